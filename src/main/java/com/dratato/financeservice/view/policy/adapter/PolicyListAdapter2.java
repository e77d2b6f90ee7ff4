/*
 * Displays policy entries as rows with keyword-highlighted titles and an optional publish-date
 * footer, using the same row layout as HotPlatformAdapter2. updateData swaps in the list and
 * display settings and rebinds all rows. onCreateViewHolder keeps the parent's Context for the
 * date fallback text. A tap does not navigate here; it reports the row's position to the
 * OnItemClickListener that the caller registered.
 */
package com.dratato.financeservice.view.policy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.util.HighlightUtils;
import com.dratato.financeservice.view.policy.bean.PolicyListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：政策首页列表
 */
public class PolicyListAdapter2 extends RecyclerView.Adapter {
    /**
     * Set in inflateViewHolder and read only when a missing date needs the horizontal_line
     * fallback.
     */
    private Context context;
    List<PolicyListBean.DataBean.PolicyDtoListBean> policyList = new ArrayList<>();
    private String keyword;
    private boolean showTime;
    /**
     * Must be set through setOnItemClickListener before any row is tapped, because handleItemClick
     * calls it without a check.
     */
    public OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return policyList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PolicyViewHolder) holder, position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<PolicyListBean.DataBean.PolicyDtoListBean> policyList, String keyword, boolean showTime) {
        // Keeps the caller's list reference; notifyDataSetChanged redraws every row, so the
        // positions passed to clicks line up with this new list.
        this.policyList = policyList;
        this.keyword = keyword;
        this.showTime = showTime;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public PolicyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_policy_home, parent, false);
        return new PolicyViewHolder(itemView);
    }

    public void bindViewHolder(PolicyViewHolder holder, int position) {
        PolicyListBean.DataBean.PolicyDtoListBean policyDtoListBean = policyList.get(position);
        String policyTitle = policyDtoListBean.getPolicyTitle();
        // The title is reset on every bind; unlike the hotspot adapter, this list has no top
        // marker.
        holder.titleView.setText(HighlightUtils.highlightByRegex(Color.RED, policyTitle, keyword));
        if (showTime) {
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.VISIBLE);
            // This getter can return null, so null is checked before replace; slashes become
            // dashes, and null or empty shows the horizontal_line string.
            String publishDate = policyDtoListBean.getPublishDate() == null ? null : policyDtoListBean.getPublishDate().replace("/", "-");
            if (TextUtils.isEmpty(publishDate)) {
                publishDate = context.getResources().getString(R.string.horizontal_line);
            }
            holder.timeView.setText("发布时间" + "　" + publishDate);
        } else {
            holder.bottomLayout.setVisibility(View.GONE);
        }
        // The position is captured when the row is bound, so the caller should look it up in the
        // same list it last passed to updateData.
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
    }

    private void handleItemClick(int position, View v) {
        itemClickListener.onItemClick(position);
    }

    /**
     * Looks up the title, time and footer views once per inflated row, matching the
     * item_policy_home layout that HotPlatformAdapter2 also uses.
     */
    public static class PolicyViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, timeView;
        RelativeLayout bottomLayout;

        public PolicyViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_tv);
            timeView = itemView.findViewById(R.id.time_tv);
            bottomLayout = itemView.findViewById(R.id.rl_bottom);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Receives the adapter position of the tapped row; the caller then decides what to open.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
