/*
 * Lists visit accounts, each with a visited count and an exception count, and reports taps on
 * those counts to a BranchClickListener. setOrgList swaps in the data by reference and refreshes
 * all rows. A count cell shows a toast when its count is zero. Otherwise it passes the row's visit
 * account to the listener, if one is set.
 */
package com.dratato.financeservice.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.CountsByOrgIdBean;

import java.util.ArrayList;
import java.util.List;

public class ProvincialBranchAdapter extends RecyclerView.Adapter<ProvincialBranchAdapter.HeadOfficeViewHolder> {
    /**
     * Starts empty, so no rows show before setOrgList. After that it holds the caller's list
     * itself.
     */
    private List<CountsByOrgIdBean.DataBean> orgList = new ArrayList<>();

    public void setOrgList(List<CountsByOrgIdBean.DataBean> orgList) {
        this.orgList = orgList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HeadOfficeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeadOfficeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_office, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HeadOfficeViewHolder holder, int position) {
        // Holders are not reused, so the odd-row tint set below cannot appear on an even row.
        holder.setIsRecyclable(false);
        // 设置隔行背景颜色
        if (position % 2 != 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }
        CountsByOrgIdBean.DataBean dataBean = orgList.get(position);
        // The visit account is both the row label and the value sent to the listener as bankName.
        String name = dataBean.getVisitAccount();
        holder.tvName.setText(name);

        holder.tvVisited.setText(String.valueOf(dataBean.getStatusCount1()));

        holder.tvException.setText(String.valueOf(dataBean.getStatusCount2()));

        holder.tvVisited.setOnClickListener(v -> {
            // A visited count of zero gives a toast and no callback.
            if (dataBean.getStatusCount1()==0) {
                ToastUtils.showShort("暂无走访数据");
        }
        else {
                // With no listener set, taps on non-zero counts do nothing.
                if (listener != null) {
                    listener.onVisitedClick(name);
                }
            }
        });

        holder.tvException.setOnClickListener(v -> {
            if (dataBean.getStatusCount2()==0) {
                ToastUtils.showShort("暂无走访数据");
            }
            else {
                if (listener != null) {
                    listener.onExceptionClick(name);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return orgList.size();
    }

    /**
     * Null until setListener is called; the click handlers check for this.
     */
    BranchClickListener listener;

    public void setListener(BranchClickListener listener) {
        this.listener = listener;
    }

    public interface BranchClickListener {
        //已走访
        void onVisitedClick(String bankName);

        //已走诉异常
        void onExceptionClick(String bankName);
    }

    public static class HeadOfficeViewHolder extends RecyclerView.ViewHolder {

        public HeadOfficeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @BindView(R.id.tv_name)
        TextView tvName;//基构名称
        @BindView(R.id.tv_visited)
        TextView tvVisited;//已走访
        @BindView(R.id.tv_exception)
        TextView tvException;//已走诉异常


    }
}
