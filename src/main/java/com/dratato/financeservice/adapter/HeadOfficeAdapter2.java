/*
 * Shows one row per organisation with its name and three visit counts (total, status 1, status 2),
 * and turns a tap on any count into a drill-down into PeopleCityCompanyActivity. The host calls
 * setItems and setPciLocation, and each call triggers a full rebind. bindHolder fills the four
 * text views and attaches three click listeners, which read the row's bean and the adapter's
 * current pciLocation only when tapped. Rows at odd positions get a light tint, and holders are
 * marked non-recyclable so that tint never carries over to even rows.
 */
package com.dratato.financeservice.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.HeadOfficeActivity;
import com.dratato.financeservice.activity.PeopleCityCompanyActivity;
import com.dratato.financeservice.bean.FinanceHeadOfficeBean;

import java.util.ArrayList;
import java.util.List;

public class HeadOfficeAdapter2 extends RecyclerView.Adapter {
    /**
     * Replaced wholesale by setItems and may become null, which getItemCount treats as an empty
     * list.
     */
    private List<FinanceHeadOfficeBean.DataBean> items = new ArrayList<>();
    /**
     * Read inside the click listeners at tap time, so a later setPciLocation also affects rows
     * that are already bound.
     */
    private String pciLocation;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates HeadOfficeViewHolder
        // instances.
        bindHolder((HeadOfficeViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @NonNull
    public HeadOfficeViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        return new HeadOfficeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_head_home, viewGroup, false));
    }

    public void bindHolder(@NonNull HeadOfficeViewHolder holder, int position) {
        // Without this, a holder tinted at an odd position could be reused at an even position,
        // where nothing resets the background.
        holder.setIsRecyclable(false);
        // Precondition: the list must be shown inside HeadOfficeActivity, or this cast throws
        // ClassCastException; the activity serves only as the Intent context and launcher.
        HeadOfficeActivity activity = (HeadOfficeActivity) holder.itemView.getContext();

        if (position%2 != 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }

        FinanceHeadOfficeBean.DataBean bean = items.get(position);
        holder.nameView.setText(bean.getOrgName());
        holder.nameView.setTextColor(Color.parseColor("#333333"));
        // Counts become text by concatenation with an empty string, e.g. 12 becomes "12".
        holder.visitView.setText(bean.getTotalCount()+"");
        holder.visitedView.setText(bean.getStatusCount1()+"");
        holder.exceptionView.setText(bean.getStatusCount2()+"");
        holder.visitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero count shows a no-data toast instead of opening an empty list; e.g.
                // totalCount 0 with statusCount1 3 means only the second column navigates.
                if (bean.getTotalCount() == 0) {
                    ToastUtils.showShort("暂无走访数据");
                }else {
                    String orgName = bean.getOrgName();
                    Intent intent = new Intent(activity, PeopleCityCompanyActivity.class);
                    intent.putExtra("orgName", orgName);
                    // visitorStatus is "0" for the total column and "1" or "2" for the other two;
                    // the three listeners differ only in this value and in the count they check.
                    intent.putExtra("visitorStatus", "0");
                    intent.putExtra("pciLocation", pciLocation);
                    intent.putExtra("FromCity", true);
                    intent.putExtra("OfficeCity", true);
                    activity.startActivity(intent);
                }
            }
        });

        holder.visitedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getStatusCount1() == 0) {
                    ToastUtils.showShort("暂无走访数据");
                }else {
                    String orgName = bean.getOrgName();
                    Intent intent = new Intent(activity, PeopleCityCompanyActivity.class);
                    intent.putExtra("orgName", orgName);
                    intent.putExtra("visitorStatus", "1");
                    intent.putExtra("pciLocation", pciLocation);
                    intent.putExtra("FromCity", true);
                    intent.putExtra("OfficeCity", true);
                    activity.startActivity(intent);
                }
            }
        });

        holder.exceptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getStatusCount2() == 0) {
                    ToastUtils.showShort("暂无走访数据");
                }else {
                    String orgName = bean.getOrgName();
                    Intent intent = new Intent(activity, PeopleCityCompanyActivity.class);
                    intent.putExtra("orgName", orgName);
                    intent.putExtra("visitorStatus", "2");
                    intent.putExtra("pciLocation", pciLocation);
                    intent.putExtra("FromCity", true);
                    intent.putExtra("OfficeCity", true);
                    activity.startActivity(intent);
                }
            }
        });

    }

    public void setPciLocation(String pciLocation) {
        this.pciLocation = pciLocation;
        notifyDataSetChanged();
    }

    public void setItems(List<FinanceHeadOfficeBean.DataBean> items) {
        // Keeps a reference to the caller's list, so the adapter shows whatever that list holds at
        // the next rebind.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items!=null){
            return items.size();
        }
        return 0;
    }

    public static class HeadOfficeViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView visitView;
        private TextView visitedView;
        private TextView exceptionView;

        public HeadOfficeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            visitView = itemView.findViewById(R.id.tv_visit);
            visitedView = itemView.findViewById(R.id.tv_visited);
            exceptionView = itemView.findViewById(R.id.tv_exception);
        }
    }


}
