/*
 * Shows one row per city of a province with three visit counts and routes taps to one of three
 * activities. Tapping the name opens ProvincialBranchActivity for two province-level names, or
 * HeadOfficeActivity for any other city. Tapping a count opens PeopleCompanyActivity through
 * startPeopleActivity with key 0, 1 or 2. A zero count, or all three counts zero for the name,
 * shows a toast instead; bankName is set separately from the items and read at tap time.
 */
package com.dratato.financeservice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.dratato.financeservice.activity.HeadOfficeHomeActivity;
import com.dratato.financeservice.activity.PeopleCompanyActivity;
import com.dratato.financeservice.activity.ProvincialBranchActivity;
import com.dratato.financeservice.bean.FinanceOfficeHomeProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter {

    /**
     * Passed along in every Intent; setBankName does not rebind, and none is needed because the
     * field is only read when a row is tapped.
     */
    private String bankName;
    private List<FinanceOfficeHomeProvinceBean.DataBean> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ProvinceViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public ProvinceViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        return new ProvinceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_head_home, parent, false));
    }

    @SuppressLint("SetTextI18n")
    public void bindHolder(@NonNull ProvinceViewHolder holder, int position) {
        // Keeps holders out of the recycled pool so the odd-row tint set below never carries over
        // to an even row, which has no code resetting its background.
        holder.setIsRecyclable(false);
        // The list must live in HeadOfficeHomeActivity, otherwise this cast throws
        // ClassCastException.
        HeadOfficeHomeActivity activity = (HeadOfficeHomeActivity) holder.itemView.getContext();
        if (position % 2 != 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }
        FinanceOfficeHomeProvinceBean.DataBean bean = items.get(position);
        holder.nameView.setText(bean.getCityName());
        holder.visitView.setText(bean.getTotalCount() + "");
        holder.visitedView.setText(bean.getStatusCount1() + "");
        holder.exceptionView.setText(bean.getStatusCount2() + "");
        // Each listener captures this row's bean, so a tap acts on the data bound here, e.g.
        // position 3 uses items.get(3) as it was at bind time.
        holder.nameView.setOnClickListener(view -> openCityOrProvince(bean, activity, view));
        holder.visitView.setOnClickListener(view -> openVisitDetail(bean, activity, view));
        holder.visitedView.setOnClickListener(view -> openVisitedDetail(bean, activity, view));
        holder.exceptionView.setOnClickListener(view -> openExceptionDetail(bean, activity, view));
    }



    private void openCityOrProvince(FinanceOfficeHomeProvinceBean.DataBean bean, HeadOfficeHomeActivity activity, View view){
        String cityName = bean.getCityName();
        // The name opens a page only if at least one count is non-zero; e.g. counts 0, 0, 4 still
        // navigate.
        if (bean.getTotalCount() == 0 && bean.getStatusCount1() == 0 && bean.getStatusCount2() == 0) {
            ToastUtils.showShort("暂无走访数据");
        } else {
            // Only these two names lead to the branch page with counts and orgId; every other name
            // goes to the area list below.
            if (cityName.equals("省直") || cityName.equals("省分行")) {
                Intent intent = new Intent(activity,ProvincialBranchActivity.class);
                intent.putExtra("bankName", bankName);
                // Counts travel as strings here, while startPeopleActivity passes its key as an
                // int.
                intent.putExtra("TotalCount",String.valueOf(bean.getTotalCount()));
                intent.putExtra("StatusCount1",String.valueOf(bean.getStatusCount1()));
                intent.putExtra("StatusCount2",String.valueOf(bean.getStatusCount2()));
                intent.putExtra("orgId",bean.getOrgId());
                activity.startActivity(intent);
                // Returning here skips the area-list Intent below.
                return;
            }

            //点击地市 底下有对应的地区 跳转到对应的地区列表中
            Intent intent = new Intent(activity, HeadOfficeActivity.class);
            intent.putExtra("cityName", cityName);
            intent.putExtra("bankName", bankName);
            intent.putExtra("isFromProvince", true);
            activity.startActivity(intent);
        }
    }

    private void openVisitDetail(FinanceOfficeHomeProvinceBean.DataBean bean, HeadOfficeHomeActivity activity, View view) {
        if (bean.getTotalCount() != 0) {
            startPeopleActivity(activity, bean.getCityName(), bankName, 0,"应走访");
        } else {
            ToastUtils.showShort("暂无走访数据");
        }
    }

    private void openVisitedDetail(FinanceOfficeHomeProvinceBean.DataBean bean, HeadOfficeHomeActivity activity, View view) {
        if (bean.getStatusCount1() != 0) {
            startPeopleActivity(activity, bean.getCityName(), bankName, 1,"已走访");
        } else {
            ToastUtils.showShort("暂无走访数据");
        }
    }

    private void openExceptionDetail(FinanceOfficeHomeProvinceBean.DataBean bean, HeadOfficeHomeActivity activity, View view) {
        if (bean.getStatusCount2() != 0) {
            startPeopleActivity(activity, bean.getCityName(), bankName, 2,"走访异常");
        } else {
            ToastUtils.showShort("暂无走访数据");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<FinanceOfficeHomeProvinceBean.DataBean> items) {
        this.items = items;
        // Holds the caller's list rather than a copy, and must not be null since getItemCount
        // reads its size.
        notifyDataSetChanged();
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public static class ProvinceViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView visitView;
        private TextView visitedView;
        private TextView exceptionView;

        public ProvinceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            visitView = itemView.findViewById(R.id.tv_visit);
            visitedView = itemView.findViewById(R.id.tv_visited);
            exceptionView = itemView.findViewById(R.id.tv_exception);
        }
    }

    /**
     * key selects the column (0 total, 1 status 1, 2 status 2), and the title joins the city name
     * with the column label, e.g. cityName "A" and label "已走访" give "A已走访".
     */
    private void startPeopleActivity(Context context, String cityName, String bankName, int key,String titleName) {
        Intent intent = new Intent(context, PeopleCompanyActivity.class);
        intent.putExtra("cityName", cityName);
        intent.putExtra("bankName", bankName);
        intent.putExtra("key", key);
        intent.putExtra("isFromProvince", true);
        intent.putExtra("titleName", cityName+titleName);
        context.startActivity(intent);
    }

}
