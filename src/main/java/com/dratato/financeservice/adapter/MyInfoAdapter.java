/*
 * Renders a list of name and content pairs, two text views per row, from DataBean entries supplied
 * through setItems. Rows whose content is null or empty show a fixed placeholder text instead.
 */
package com.dratato.financeservice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.DataBean;

import java.util.ArrayList;
import java.util.List;

public class MyInfoAdapter extends RecyclerView.Adapter {

    /**
     * Package-visible and replaced by setItems; the adapter holds the caller's list rather than a
     * copy.
     */
    List<DataBean> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((MyInfoViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public MyInfoViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_my,parent,false);
        return new MyInfoViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    public void bindHolder(@NonNull MyInfoViewHolder holder, int position) {

        holder.nameView.setText(items.get(position).name);
        String content = items.get(position).content;
        // Both null and the empty string fall through to the placeholder; a string of spaces
        // counts as content and is shown as is.
        if (content != null && !content.equals("")) {
            holder.contentView.setText(content);
        } else {
            holder.contentView.setText("—暂无信息—");
        }

    }

    public void setItems(List<DataBean> items) {
        // Must not be null, since getItemCount calls size() on it.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyInfoViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView contentView;

        public MyInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

}
