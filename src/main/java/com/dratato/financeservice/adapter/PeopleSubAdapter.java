/*
 * Shows a table of organisations, each with three counts: total visits, visited and exception.
 * Tapping the name opens CityBranchActivity when the name is exactly "市分行", and SubBranchActivity
 * otherwise. Tapping a count opens SubCompanyActivity with visitorStatus "0", "1" or "2". If that
 * count is 0, only a short toast is shown instead. Values set through setCityName and setBankName
 * go into those intents, and setOrgList swaps the rows and refreshes all of them.
 */
package com.dratato.financeservice.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.dratato.financeservice.activity.CityBranchActivity;
import com.dratato.financeservice.activity.SubBranchActivity;
import com.dratato.financeservice.activity.SubCompanyActivity;
import com.dratato.financeservice.bean.FinanceHeadOfficeBean;

import java.util.ArrayList;
import java.util.List;

public class PeopleSubAdapter extends RecyclerView.Adapter<PeopleSubAdapter.PeopleSubViewHolder> {

    /**
     * Replaced by reference in setOrgList, not copied.
     */
    List<FinanceHeadOfficeBean.DataBean> orgList= new ArrayList<>();

    public void setOrgList(List<FinanceHeadOfficeBean.DataBean> orgList) {
        this.orgList = orgList;
        notifyDataSetChanged();
    }

/**
 * The click handlers read this field when tapped, not at bind time. A later setCityName or
 * setBankName therefore also affects rows already on screen.
 */
private String cityName = "";
    private String bankName = "";

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @NonNull
    @Override
    public PeopleSubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PeopleSubViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_sub, parent, false));


    }

    @Override
    public void onBindViewHolder(@NonNull PeopleSubViewHolder holder, int position) {
        // Holders are never reused, so the tint set on odd rows cannot carry over to an even row.
        holder.setIsRecyclable(false);        // 设置隔行背景颜色
        // Zero-based rows 1, 3, 5 and so on get the light blue tint, while even rows keep the
        // layout's background.
        if (position % 2 != 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }
        // This row's context is used to start every activity below.
        Context context = holder.itemView.getContext();
        // Captured by each click lambda below, so every handler uses this row's names and counts.
        FinanceHeadOfficeBean.DataBean dataBean = orgList.get(position);

        holder.tvName.setText(dataBean.getOrgName());
        holder.tvVisit.setText(String.valueOf(dataBean.getTotalCount()));
        holder.tvVisited.setText(String.valueOf(dataBean.getStatusCount1()));
        holder.tvException.setText(String.valueOf(dataBean.getStatusCount2()));
        //总走访名字
        holder.tvName.setOnClickListener(v -> {

            //如果是市分行
            if (dataBean.getOrgName().equals("市分行")) {
                Intent intent = new Intent(context, CityBranchActivity.class);
                intent.putExtra("cityName", cityName);
                intent.putExtra("orgId", dataBean.getOrgId());
                // Counts travel as strings; for example, a total count of 12 is put as "12".
                intent.putExtra("TotalCount", String.valueOf(dataBean.getTotalCount()));
                intent.putExtra("StatusCount1", String.valueOf(dataBean.getStatusCount1()));
                intent.putExtra("StatusCount2", String.valueOf(dataBean.getStatusCount2()));
                intent.putExtra("bankName",bankName);
                context.startActivity(intent);
            } else {
                // This branch sends orgName, but no cityName, bankName or TotalCount.
                Intent intent = new Intent(context, SubBranchActivity.class);
                intent.putExtra("orgId", dataBean.getOrgId());
                intent.putExtra("orgName", dataBean.getOrgName());
                intent.putExtra("StatusCount1", String.valueOf(dataBean.getStatusCount1()));
                intent.putExtra("StatusCount2", String.valueOf(dataBean.getStatusCount2()));
                context.startActivity(intent);
            }

        });

        //总走访
        holder.tvVisit.setOnClickListener(v -> {
            // A total of zero means there is nothing to list, so only the toast is shown.
            if (dataBean.getTotalCount() == 0) {
                ToastUtils.showShort("暂无走访数据");
            } else {
                Intent intent = new Intent(context, SubCompanyActivity.class);
                intent.putExtra("pciLocation", cityName);//地点
                intent.putExtra("visitBank",bankName);
                intent.putExtra("visitOrg", dataBean.getOrgName());
                // "0" goes with total visits; the visited and exception cells below send "1" and
                // "2".
                intent.putExtra("visitorStatus", "0");
                context.startActivity(intent);
            }


        });

        //已走访
        holder.tvVisited.setOnClickListener(v -> {
            // Same rule as the total cell, applied to the visited count.
            if (dataBean.getStatusCount1() == 0) {
                ToastUtils.showShort("暂无走访数据");
            } else {
                Intent intent = new Intent(context, SubCompanyActivity.class);
                intent.putExtra("pciLocation", cityName);
                intent.putExtra("visitBank",bankName);
                intent.putExtra("visitOrg", dataBean.getOrgName());
                intent.putExtra("visitorStatus", "1");
                context.startActivity(intent);
            }

        });

        //已走诉异常
        holder.tvException.setOnClickListener(v -> {
            // Same rule again, applied to the exception count.
            if (dataBean.getStatusCount2() == 0) {
                ToastUtils.showShort("暂无走访数据");
            } else {
                Intent intent = new Intent(context, SubCompanyActivity.class);
                intent.putExtra("pciLocation", cityName);
                intent.putExtra("visitBank",bankName);
                intent.putExtra("visitOrg", dataBean.getOrgName());
                intent.putExtra("visitorStatus", "2");
                context.startActivity(intent);
            }

        });


    }

    @Override
    public int getItemCount() {
        return orgList.size();
    }


    public static class PeopleSubViewHolder extends RecyclerView.ViewHolder {

        public PeopleSubViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @BindView(R.id.tv_name)
        TextView tvName;//基构名称
        @BindView(R.id.tv_visit)
        TextView tvVisit;
        @BindView(R.id.tv_visited)
        TextView tvVisited;//已走访
        @BindView(R.id.tv_exception)
        TextView tvException;//已走诉异常
    }
}
