/*
 * Shows a list of SortModel names, one row each, and tints rows whose select flag is set. Taps are
 * passed to a single listener as the row position, and the caller decides what a tap changes. Two
 * helpers map between row positions and first-letter sections, using the first character of each
 * model's letters string.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.finance.bean.SortModel;

import java.util.List;

public class BankSortAdapter extends RecyclerView.Adapter<BankSortAdapter.BankViewHolder> {
    /**
     * Stays null until setData is called, and getItemCount treats null as an empty list. The
     * caller's list is held by reference, so later edits to it show only after another setData or
     * notify call.
     */
    private List<SortModel> sortModels;

    public void setData(List<SortModel> sortModels) {
        this.sortModels = sortModels;
        // This redraws every row because no per-item change is computed.
        notifyDataSetChanged();

    }

    /**
     * This is captured in onCreateViewHolder and read in onBindViewHolder to look up colours.
     * RecyclerView creates a holder before it binds it, so the field is set before any bind.
     */
    private Context context;

    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BankViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bank_cfin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BankViewHolder holder, final int position) {
        SortModel model = sortModels.get(position);
        holder.nameTv.setText(model.getName());
        // Selected rows get the tinted colour and all other rows get white. Both branches set a
        // colour, so a reused holder never keeps the previous row's tint.
        if (model.isSelectFlag()) {
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_9963a6ff));
        } else {
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
        // The listener is read when the tap happens, so a listener set after binding still gets
        // the tap. The position passed is the one captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        if (sortModels == null) {
            return 0;
        } else {

            return sortModels.size();
        }
    }

    public BankSortAdapter.OnItemClickListener listener;

    public void setOnItemClickListener(BankSortAdapter.OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    class BankViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;
        private LinearLayout itemLayout;

        public BankViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.bankName);
            itemLayout = itemView.findViewById(R.id.item_ll);

        }
    }

    /**
     * Returns the char code of the first letter as it is stored, not uppercased. For example,
     * letters "Bank" gives 66. It throws when the letters string is empty.
     */
    public int getSectionForPosition(int position) {
        return sortModels.get(position).getLetters().charAt(0);
    }

    /**
     * Scans from the top and returns the first row whose uppercased first letter equals section,
     * or -1 when no row matches. For example, section 66 matches a row with letters "bank",
     * because "b" becomes "B" (66).
     */
    public int getPositionForSection(int section) {

        for (int i = 0; i < getItemCount(); i++) {

            String sortStr = sortModels.get(i).getLetters().toUpperCase();

            char firstChar = sortStr.charAt(0);

            if (firstChar == section) {

                return i;

            }

        }

        return -1;

    }
}
