/*
 * Shows exception entries, each with its text and a selection mark driven by the item's isSelect
 * flag. A tap only reports the row position to the OnItemSelectListener. The adapter itself
 * changes no flag, so the mark moves only when the data changes and the rows are rebound through
 * setItems or a notify call.
 */
package com.dratato.financeservice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.FinanceExceptionListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Exception List Adapter
 */
public class ExceptionListAdapter extends RecyclerView.Adapter {
    List<FinanceExceptionListBean.DataBean> items = new ArrayList<>();
    /**
     * Must be set through setListener before any row is tapped, since the click handler calls it
     * without a null check.
     */
    public OnItemSelectListener listener;
    public void setItems(List<FinanceExceptionListBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ExceptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExceptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finance_exception_list,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ExceptionViewHolder viewHolder = (ExceptionViewHolder) holder;
        FinanceExceptionListBean.DataBean item = items.get(position);
        viewHolder.nameText.setText(item.getExContent());
        // Both branches are set so that a rebound holder never keeps the mark of an item it showed
        // before.
        if (item.isSelect()){
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
        }else {
            viewHolder.selectIcon.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, so it matches the list
                // as it was at that bind.
                listener.onItemSelected(position);
            }
        });

    }


    public static class ExceptionViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView selectIcon;
        public ExceptionViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener{
        void onItemSelected(int position);
    }
}
