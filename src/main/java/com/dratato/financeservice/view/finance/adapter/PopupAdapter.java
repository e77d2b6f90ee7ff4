/*
 * Presents a fixed array of string options as a single-choice list. The option equal to the
 * selected value is drawn in blue on the selection background. Tapping a different option makes it
 * the selected one and redraws the list. getSelected reads the current choice, and clearSelection
 * empties it.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ResourceUtils;
import com.dratato.financeservice.R;

public class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.PopupVH> {

    private String[] options;
    private String selected;

    public PopupAdapter(String[] items2, String selectedValue) {
        this.options = items2;
        this.selected = selectedValue;
    }

    public void clearSelection() {
        // This does not notify the list, so rows keep their old highlight until the next redraw.
        // The empty string keeps the equals check below safe, and no option matches unless one is
        // itself empty.
        this.selected = "";
    }

    public String getSelected() {
        return this.selected;
    }

    @NonNull
    @Override
    public PopupVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PopupVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finance_popup, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PopupVH holder, int position) {
        // Holders are not returned to the pool, so a row styled as selected is not rebound as
        // another option. Unselected rows keep the layout's default styling, because nothing here
        // resets it.
        holder.setIsRecyclable(false);
        String option = options[position];
        holder.textView.setText(option);
        // Options are compared with equals, so duplicate entries equal to the selection are all
        // highlighted.
        if (option.equals(selected)) {
            holder.textView.setTextColor(Color.parseColor("#3889FF"));
            holder.textView.setBackground(ResourceUtils.getDrawable(R.drawable.shape_finance_popup_select));
        }
        holder.textView.setOnClickListener(view -> PopupAdapter.this.selectOption(option, view));
    }

    @Override
    public int getItemCount() {
        return options.length;
    }

    public static class PopupVH extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView textView;

        public PopupVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void selectOption(String option, View v) {
        // Tapping the option that is already selected does nothing. A tap never clears the
        // selection.
        if (!option.equals(selected)) {
            selected = option;
            notifyDataSetChanged();
        }
    }
}
