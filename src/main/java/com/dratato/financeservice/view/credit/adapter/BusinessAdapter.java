/*
 * Shows a list of DataBean entries in a RecyclerView as title/content rows inflated from
 * item_business. setItems swaps in a new list and refreshes every row. onCreateViewHolder and
 * onBindViewHolder hand off to createHolder and bindItem.
 */
package com.dratato.financeservice.view.credit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.DataBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessAdapter extends RecyclerView.Adapter {
    private List<DataBean> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because createHolder is the only holder factory this adapter uses.
        BusinessVH holder1 = (BusinessVH) holder;
        bindItem(holder1, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setItems(List<DataBean> items) {
        // The caller's list is kept, not copied, so later changes to it show after the next
        // refresh. It must be non-null, since getItemCount calls size() on it.
        this.items = items;
        notifyDataSetChanged();
    }

    public BusinessVH createHolder(ViewGroup parent, int viewType) {
        return new BusinessVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business, parent, false));
    }


    public void bindItem(BusinessVH holder, int position) {
        DataBean dataBean = items.get(position);
        holder.tvTitle.setText(dataBean.name);
        String content = dataBean.content;
        // Null or zero-length content shows a dash so the row never looks blank; for example,
        // content "" displays "-".
        if (StringUtils.isEmpty((CharSequence) content)) {
            holder.tvContent.setText("-");
        } else {
            holder.tvContent.setText(content);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class BusinessVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public BusinessVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
