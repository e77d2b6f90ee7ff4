/*
 * Lists one row per city with three visit counts, and reads an organization name from
 * SharedPreferences to pass along with every launch. Tapping the city name opens
 * HeadOfficeActivity for that city. Tapping a nonzero count opens PeopleCompanyActivity through
 * the private startActivity helper, with key 0, 1 or 2 for total, visited or exception and a
 * matching title. Binding casts the context to HeadOfficeHomeActivity, so the adapter works only
 * inside that screen.
 */
package com.dratato.financeservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.HeadOfficeActivity;
import com.dratato.financeservice.activity.HeadOfficeHomeActivity;
import com.dratato.financeservice.activity.PeopleCompanyActivity;
import com.dratato.financeservice.bean.FinanceOfficeHomeProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class FinanceHomeProvinceAdapter extends RecyclerView.Adapter<FinanceHomeProvinceAdapter.Holder> {

    /**
     * Must not be set to null, since getItemCount calls size on it without a check.
     */
    private List<FinanceOfficeHomeProvinceBean.DataBean> list = new ArrayList<>();

    public void setList(List<FinanceOfficeHomeProvinceBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Shared by all rows and reloaded on every bind. Click handlers read the field when tapped, so
     * each launch uses the value from the most recent bind.
     */
    private String bankName;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_home, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Turned off because odd rows are tinted and even rows never reset their background, so a
        // recycled holder would keep the stripe.
        holder.setIsRecyclable(false);
        HeadOfficeHomeActivity headOfficeHomeActivity = (HeadOfficeHomeActivity) holder.itemView.getContext();
        if (position % 2 != 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }
        FinanceOfficeHomeProvinceBean.DataBean dataBean = list.get(position);
        holder.tvName.setText(dataBean.getCityName());
        holder.tvVisit.setText("" + dataBean.getTotalCount());
        holder.tvVisited.setText("" + dataBean.getStatusCount1());
        holder.tvException.setText("" + dataBean.getStatusCount2());

        // Looks up "bankName" in the "HeadOfficeHomeOrgName" preferences file, falling back to the
        // current field value. A missing key therefore keeps whatever was loaded before, which is
        // null on the first bind.
        SPUtils spUtils = SPUtils.getInstance("HeadOfficeHomeOrgName");
        bankName = spUtils.getString("bankName", bankName);
        // Unlike the count cells, the name cell checks no count before opening the drill-down, and
        // it passes isFromProvince as true.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cityName = dataBean.getCityName();
                Intent intent = new Intent(headOfficeHomeActivity, HeadOfficeActivity.class);
                intent.putExtra("cityName", cityName);
                intent.putExtra("bankName", bankName);
                intent.putExtra("isFromProvince", true);
                headOfficeHomeActivity.startActivity(intent);
            }
        });


        holder.tvVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero count shows a toast instead of launching an empty list.
                if (dataBean.getTotalCount() == 0) {
                    ToastUtils.showShort("暂无走访数据");
                } else {
                    String cityName = dataBean.getCityName();

                    startActivity(headOfficeHomeActivity, cityName, bankName, 0, "应走访");

                }
            }
        });
        holder.tvVisited.setOnClickListener(v -> {
            if (dataBean.getStatusCount1() == 0) {
                ToastUtils.showShort("暂无走访数据");
            } else {
                String cityName = dataBean.getCityName();
                startActivity(headOfficeHomeActivity, cityName, bankName, 1, "已走访");

            }
        });
        holder.tvException.setOnClickListener(v -> {
            if (dataBean.getStatusCount2() == 0) {
                ToastUtils.showShort("暂无走访数据");
            } else {
                String cityName = dataBean.getCityName();
                startActivity(headOfficeHomeActivity, cityName, bankName, 2, "走访异常");

            }

        });

    }

    private static final String TAG = "FinanceHomeProvinceAdapter";

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A private helper, not Activity.startActivity, that launches through the passed context. It
     * builds the title by appending the status label to the city name, so cityName "Wuhan" with
     * key 1 gives titleName "Wuhan已走访".
     */
    private void startActivity(Context context, String cityName, String bankName, int key, String titleSuffix) {
        Intent intent = new Intent(context, PeopleCompanyActivity.class);
        intent.putExtra("cityName", cityName);
        intent.putExtra("bankName", bankName);
        intent.putExtra("key", key);
        intent.putExtra("isFromProvince", true);
        intent.putExtra("titleName", cityName + titleSuffix);
        context.startActivity(intent);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvVisit;
        private TextView tvVisited;
        private TextView tvException;

        public Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvVisit = itemView.findViewById(R.id.tv_visit);
            tvVisited = itemView.findViewById(R.id.tv_visited);
            tvException = itemView.findViewById(R.id.tv_exception);
        }
    }
}
