/*
 * Shows one row per yearly finance record. Each row holds the year with a "年" suffix and one
 * figure, either operating revenue or net income. displayType is fixed at construction and picks
 * the figure for every row.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.finance.bean.GetFinanceBean;

import java.util.ArrayList;
import java.util.List;

public class GetFinanceAdapter extends RecyclerView.Adapter<GetFinanceAdapter.Holder> {
    /**
     * Starts empty so getItemCount works before setData. setData replaces it with the caller's
     * list by reference.
     */
    List<GetFinanceBean.DataBean> items = new ArrayList<>();
    int displayType = 0; //0为净利润 1为营业额
    public GetFinanceAdapter(int displayType) {
        this.displayType = displayType;
    }

    public void setData(List<GetFinanceBean.DataBean> data) {
        items = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_issue_demand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GetFinanceBean.DataBean dataBean = items.get(position);
        // For example, a declare year of 2021 gives "2021年".
        String s1 = dataBean.getDeclareYear() + "年";
        holder.tv1.setText(s1);
        // The int cast drops any fractional part, so 1234.9 shows as 1234.
        int lrOperatingRevenue = (int) dataBean.getOperatingRevenue();
        int lrNetProfit = (int) dataBean.getNetIncome();
        // Only the value 1 shows revenue. Any other displayType, not just 0, shows net income.
        if(displayType == 1){
            holder.tv2.setText(String.valueOf(lrOperatingRevenue));
        }else{
            holder.tv2.setText(String.valueOf(lrNetProfit));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
