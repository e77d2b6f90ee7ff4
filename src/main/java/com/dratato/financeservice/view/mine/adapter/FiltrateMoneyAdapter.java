/*
 * Shows text options as cards with a single selection. The option equal to selectedText gets blue
 * text and a light-blue card background. Tapping a row makes its text the selection and redraws
 * every row. Callers can read or set the choice through getSelectedText and setSelectedText.
 * Selection matches by string equality, so duplicate option strings are highlighted together.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratato.financeservice.R;

import java.util.ArrayList;
import java.util.List;

public class FiltrateMoneyAdapter extends RecyclerView.Adapter {
    private List<String> items = new ArrayList<>();
    /**
     * An empty string means no option is selected, as long as no option is itself empty.
     */
    private String selectedText = "";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    public void setItems(List<String> items, String selectedText) {
        this.items = items;
        this.selectedText = selectedText;
        notifyDataSetChanged();
    }

    public String getSelectedText() {
        return selectedText;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
        notifyDataSetChanged();
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filtrate_money, parent, false));
    }

    public void bindHolder(Holder holder, final int position) {
        // Rows are kept out of recycling because the highlight colours are only ever applied here,
        // never reset. A reused highlighted row would otherwise keep its colours.
        holder.setIsRecyclable(false);
        holder.textView.setText(items.get(position));
        // A null option would throw here, while a null selectedText simply matches nothing.
        if (items.get(position).equals(selectedText)) {
            holder.textView.setTextColor(Color.parseColor("#3889FF"));
            holder.cardView.setCardBackgroundColor(Color.parseColor("#E7F1FF"));
        }
        // The position is captured at bind time. It stays valid because every change to the list
        // or the selection redraws all rows.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    /**
     * Tapping the current selection leaves it selected, so there is no way to clear a choice by
     * tapping.
     */
    private void onItemClick(int position, View view) {
        selectedText = items.get(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.cardView)
        CardView cardView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
