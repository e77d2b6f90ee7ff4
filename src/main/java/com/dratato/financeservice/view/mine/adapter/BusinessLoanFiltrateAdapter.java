/*
 * Shows a list of filter strings as a single-choice list. Tapping an entry makes it the selected
 * item and redraws the list so the matching entry gets the highlight color and background. The
 * selection is kept as the string itself, so duplicate strings in the list would all be
 * highlighted together.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratato.financeservice.R;

import java.util.List;

public class BusinessLoanFiltrateAdapter extends RecyclerView.Adapter<BusinessLoanFiltrateAdapter.Holder> {

    private List<String> items;

    /**
     * Starts as "" so the equals check in onBindViewHolder works before any selection is made.
     */
    private String selectedItem = "";

    public BusinessLoanFiltrateAdapter(List<String> items) {
        this.items = items;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    public String getSelectedItem() {
        // Maps a null passed to setSelectedItem back to "", so callers get a non-null value.
        if (selectedItem==null){
            return "";
        }
        return selectedItem;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_loan_filtrate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Holders are never reused, so the highlight set below, which has no branch that resets
        // it, cannot leak onto another row's view.
        holder.setIsRecyclable(false);
        holder.textView.setText(items.get(position));
        if (selectedItem.equals(items.get(position))) {
            holder.textView.setTextColor(Color.parseColor("#3889FF"));
            holder.textView.setBackgroundResource(R.drawable.shape_business_loan_filtrate_select);
        }
        // The lambda captures the position at bind time; this holds because every change redraws
        // all rows.
        holder.textView.setOnClickListener(v -> selectItem(position, v));
    }

    private void selectItem(int position, View v) {
        // Replaces any earlier choice, so at most one value is selected, and redraws every row so
        // the old highlight goes away.
        selectedItem = items.get(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView textView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
