/*
 * Lists company search results, drawing each company name with highlighted ranges and reporting a
 * tapped row to the registered ItemClickListener. setItems replaces the list, turning null into an
 * empty list, and refreshes every row. A tap is ignored when ClickUtil reports a fast click.
 * Otherwise it hides the soft keyboard and then calls the listener with that row's EsBaseInfo.
 */
package com.dratato.financeservice.view.credit.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.HighlightUtils;
import com.dratato.financeservice.view.credit.bean.EsBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class CompanySearchAdapter extends RecyclerView.Adapter {
    List<EsBaseInfo> items = new ArrayList<>();
    private String keyword;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompanyVH holder1 = (CompanyVH) holder;
        bindItem(holder1, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setItems(List<EsBaseInfo> items, String keyword) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }

        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public CompanyVH createHolder(ViewGroup parent, int viewType) {
        return new CompanyVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_search, parent, false));
    }


    public void bindItem(CompanyVH holder, int position) {
        EsBaseInfo esBaseInfo = items.get(position);

        String corpName = esBaseInfo.getCorpName();
        List<List<Integer>> corpNameHighlightPos = esBaseInfo.getCorpNameHighlightPos();
        // The name is coloured with the color parsed from "#ff3b30" over the ranges returned by
        // getCorpNameHighlightPos.
        holder.companyNameTv.setText(HighlightUtils.highlightByRanges(Color.parseColor("#ff3b30"), corpName, corpNameHighlightPos));

        // A new listener is set on every bind, so a recycled row reports the entry it now shows.
        // The lambda captures esBaseInfo, not the position.
        holder.itemView.setOnClickListener((v) -> {
            if (ClickUtil.isFastClick()) return;

            // The keyboard is hidden before the listener is notified.
            KeyboardUtils.hideSoftInput(v);
            listener.onItemClick(esBaseInfo);
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * The listener must be set before the first row tap, since the click handler calls it without
     * a check.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(EsBaseInfo esBaseInfo);
    }

    class CompanyVH extends RecyclerView.ViewHolder {
        private TextView companyNameTv;

        public CompanyVH(View itemView) {
            super(itemView);

            companyNameTv = itemView.findViewById(R.id.company_name_tv);
        }
    }


}
