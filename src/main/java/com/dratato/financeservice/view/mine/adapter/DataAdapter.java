/*
 * Lists name and content text pairs in a RecyclerView. setItems swaps in a new list and redraws
 * every row. Each row copies the entry's name and content fields straight into two text views,
 * with no formatting and no click handling.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.mine.bean.DataBean;

import java.util.ArrayList;
import java.util.List;

public class DataAdapter extends RecyclerView.Adapter {
    /**
     * Package-private. Starts empty so the count is 0 before setItems, and is replaced by
     * reference rather than copied.
     */
    List<DataBean> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    public void setItems(List<DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data, parent, false));
    }

    /**
     * The position indexes the list directly, so the list must not change size without a notify,
     * or get can go out of range.
     */
    public void bindHolder(Holder holder, int position) {
        DataBean bean = items.get(position);
        holder.tvName.setText(bean.name);
        holder.tvContent.setText(bean.content);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
