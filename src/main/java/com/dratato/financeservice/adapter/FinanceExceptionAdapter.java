/*
 * Lists exception reasons, each row showing its text and a check icon while the item's select flag
 * is set. A click reports only the row position to OnItemClickListener, so the caller changes the
 * flags in its own list and calls setData again to redraw.
 */
package com.dratato.financeservice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.FinanceExceptionListBean;

import java.util.ArrayList;
import java.util.List;

public class FinanceExceptionAdapter extends RecyclerView.Adapter<FinanceExceptionAdapter.Holder> {
    public OnItemClickListener onItemClickListener;
    List<FinanceExceptionListBean.DataBean> data = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes to it appear
     * on the next rebind.
     */
    public void setData(List<FinanceExceptionListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finance_exception_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        FinanceExceptionListBean.DataBean bean = data.get(position);
        holder.tvName.setText(bean.getExContent());
        // Both branches set visibility, and GONE removes the icon's space, so a reused row never
        // keeps a stale check mark.
        if (bean.isSelect()) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnItemClickListener must run before any row
                // can be tapped.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivSelect;

        public Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);

            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }

}
