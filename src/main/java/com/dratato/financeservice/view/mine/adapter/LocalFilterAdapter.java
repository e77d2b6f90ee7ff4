/*
 * Shows a list of strings as a single-choice filter. The row equal to the selected string gets a
 * blue tick, a light background and bold blue text. A tap only reports the row's string to the
 * listener; the highlight moves when the caller passes the new choice to setSelected, which
 * rebinds every row. Each view holder records the label's default look when it is created, so a
 * recycled row that was highlighted can be put back to normal.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;

import java.util.List;

public class LocalFilterAdapter extends RecyclerView.Adapter<LocalFilterAdapter.LocalFilterViewHolder> {
    List<String> items;
    String selected;

    public LocalFilterAdapter.OnItemClickListener listener;

    /**
     * Rebinds all rows because the adapter does not track which positions held the old and the new
     * selection.
     */
    public void setSelected(String selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public LocalFilterAdapter(List<String> items, String selected) {
        this.items = items;
        this.selected = selected;
    }

    public LocalFilterViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        return new LocalFilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lqs_fil_local, parent, false));
    }

    public void bindItem(LocalFilterViewHolder selectBinding, int position) {
        String item = items.get(position);
        selectBinding.label.setText(item);
        // Matches by equals, so every row whose text equals selected is highlighted, and a null
        // selected highlights none.
        if (item.equals(selected)) {
            selectBinding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.tick_blue, 0);
            selectBinding.label.setBackground(new ColorDrawable(Color.parseColor("#FAFAFA")));
            selectBinding.label.setTextColor(Color.parseColor("#FF3889FF"));
            selectBinding.label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // Restores the look recorded when the holder was created, undoing any highlight left
            // from an earlier bind of this recycled view.
            Drawable[] d = selectBinding.defaultDrawables;
            selectBinding.label.setCompoundDrawables(d[0], d[1], d[2], d[3]);
            selectBinding.label.setBackground(selectBinding.defaultBackground);
            selectBinding.label.setTextColor(selectBinding.defaultTextColors);
            selectBinding.label.setTypeface(selectBinding.defaultTypeface);
        }
        // The listener gets the row's text rather than its position.
        selectBinding.itemView.setOnClickListener(view -> onItemClicked(item, view));
    }

    /**
     * With no listener set, the tap is ignored.
     */
    private void onItemClicked(String item, View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(LocalFilterAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull LocalFilterViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    @Override
    public LocalFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public static class LocalFilterViewHolder extends RecyclerView.ViewHolder {
        TextView label;   // xml 文件中的ID要与此一致
        ColorStateList defaultTextColors;
        Drawable defaultBackground;
        Typeface defaultTypeface;
        Drawable[] defaultDrawables;

        public LocalFilterViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.textView);
            // These defaults must be read here, before any bind changes the label, so that the
            // non-selected branch can restore them.
            defaultTextColors = label.getTextColors();
            defaultBackground = label.getBackground();
            defaultTypeface = label.getTypeface();
            defaultDrawables = label.getCompoundDrawables();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String string);
    }
}
