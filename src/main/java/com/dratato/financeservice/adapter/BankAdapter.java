/*
 * Shows a list of bank entries, one row per entry with its branch bank text, and reports a tapped
 * row to a registered BankClickListener. setBanks swaps in a new backing list and refreshes every
 * row, and clear empties it. Each bind attaches a fresh click handler. When tapped, that handler
 * reads the entry at the bound position and forwards its id, branch bank, level and bank to the
 * listener.
 */
package com.dratato.financeservice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.BankBean;
import com.dratato.financeservice.util.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class BankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setBanks is called. After setBanks it is the
     * caller's own list object, not a copy.
     */
    private List<BankBean.DataBean> banks = new ArrayList<>();
    private int level;

    /**
     * Set through setListener. The click handler calls it directly, so it must be set before any
     * row is tapped.
     */
    private BankClickListener listener;

    public void setListener(BankClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same bank_layout. attachToRoot is false because RecyclerView adds the
        // view to the parent itself.
        return new BankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates BankViewHolder instances.
        BankViewHolder bankViewHolder = (BankViewHolder) holder;

            bankViewHolder.bankNameView.setText(banks.get(position).getBranchBank());
            bankViewHolder.bankLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppLogger.logVerbose("TAG", "onClick: " + banks.get(position).getBank());
                    // Argument order follows BankClickListener: id as value, branch bank as bank,
                    // then level, then bank as bankName. For example, tapping the row bound at
                    // position 2 sends those four fields of banks.get(2).
                    BankAdapter.this.listener.onBankSelected(banks.get(position).getId(),
                            banks.get(position).getBranchBank(),banks.get(position).getBankLevel(),banks.get(position).getBank()
                    );
                }
            });


    }


    @Override
    public int getItemCount() {
        return banks.size();
    }

    public void setBanks(List<BankBean.DataBean> shops, int level) {
        this.level = level;
        // Keeps the given list by reference, and notifyDataSetChanged then rebinds every row
        // against it.
        this.banks = shops;
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clear() {
        // Clears in place the list last passed to setBanks, so the caller's list object is emptied
        // as well.
        this.banks.clear();
        notifyDataSetChanged();
    }

    class BankViewHolder extends RecyclerView.ViewHolder {

        public BankViewHolder(@NonNull View itemView) {
            super(itemView);
            bankNameView = itemView.findViewById(R.id.bankName);
            bankLayout = itemView.findViewById(R.id.linear_bank);
        }

        TextView bankNameView;

        LinearLayout bankLayout;

    }


    public interface BankClickListener {
        /**
         * Receives the tapped entry's id, branch bank, level and bank, in that order.
         */
        void onBankSelected(String value, String bank, int bankLevel, String bankName);
    }
}
