/*
 * Binds rows showing a person's name and three counts as text, and forwards taps to an optional
 * PeopleHomeClickListener. A tap on a name is always forwarded. A tap on a count is forwarded only
 * when its text is not "0"; otherwise a short toast appears. Holders are marked non-recyclable, so
 * the odd-row tint does not carry over to even rows.
 */
package com.dratato.financeservice.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.PeopleHomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 走访人员列表的适配器
 */
public class PeopleHomeAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is 0 before setBeans. setBeans keeps a reference to the
     * caller's list.
     */
    private List<PeopleHomeBean> beans = new ArrayList<>();
    PeopleHomeClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PeopleHomeViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    public void setBeans(List<PeopleHomeBean> data) {
        beans = data;
        notifyDataSetChanged();
    }

    public PeopleHomeViewHolder createItemHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pb_home, parent, false);
        return new PeopleHomeViewHolder(view);
    }

    public void bindItem(PeopleHomeViewHolder holder, final int position) {
        // Odd rows get a tint and even rows set no colour, so a reused holder would keep the tint;
        // keeping holders out of recycling avoids that.
        holder.setIsRecyclable(false);
        // Example: positions 1 and 3 are tinted, while 0 and 2 keep the layout's background.
        if (position % 2 != 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }
        final PeopleHomeBean bean = beans.get(position);
        holder.nameView.setText(bean.getTvName());
        holder.visitView.setText(bean.getTvVisit());
        holder.visitedView.setText(bean.getTvVisited());
        holder.exceptionView.setText(bean.getTvException());

        // Each lambda captures the bean for this position, not the position itself.
        holder.nameView.setOnClickListener((View v) -> {
            onNameClicked(bean, v);
        });
        holder.visitView.setOnClickListener((View v) -> {
            onVisitClicked(bean, v);
        });
        holder.visitedView.setOnClickListener((View v) -> {
            onVisitedClicked(bean, v);
        });
        holder.exceptionView.setOnClickListener((View v)->{
            onExceptionClicked(bean,v);
        });
    }

    /**
     * Name taps skip the count check used by the other three handlers.
     */
    private void onNameClicked(PeopleHomeBean bean, View v) {
        if (listener != null) {
            listener.onNameClick(bean);
        }
    }

    private void onVisitClicked(PeopleHomeBean bean, View v) {
        // Compares the text exactly with "0", so "00" or " 0" still forwards; a null count throws
        // here.
        if (!bean.getTvVisit().equals("0")) {
            if (listener != null) {
                listener.onVisitClick(bean);
            }
        } else {
            // Each of the three count handlers shows this same message.
            ToastUtils.showShort("暂无走访数据");
        }

    }

    private void onVisitedClicked(PeopleHomeBean bean, View v) {
        if (!bean.getTvVisited().equals("0")) {
            if (listener != null) {
                listener.onVisitedClick(bean);
            }
        } else {
            ToastUtils.showShort("暂无走访数据");
        }
    }

    private void onExceptionClicked(PeopleHomeBean bean, View v) {
        if (!bean.getTvException().equals("0")) {
            if (listener != null) {
                listener.onExceptionClick(bean);
            }
        } else {
            ToastUtils.showShort("暂无走访数据");
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * With no listener set, taps on non-zero counts do nothing.
     */
    public void setListener(PeopleHomeClickListener listener){
        this.listener = listener;
    }

    public static class PeopleHomeViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView visitView;
        private TextView visitedView;
        private TextView exceptionView;
        public PeopleHomeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            visitView = itemView.findViewById(R.id.tv_visit);
            visitedView = itemView.findViewById(R.id.tv_visited);
            exceptionView = itemView.findViewById(R.id.tv_exception);
        }
    }
    public interface PeopleHomeClickListener {
        void onNameClick(PeopleHomeBean bean);

        void onVisitClick(PeopleHomeBean bean);

        void onVisitedClick(PeopleHomeBean bean);

        void onExceptionClick(PeopleHomeBean bean);
    }
}
