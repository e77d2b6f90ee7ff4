/*
 * Lists one row per city with three visit counts inside PeopleHomeActivity. Tapping a city name
 * opens another PeopleHomeActivity at level 1 for that city, so the same screen serves as its own
 * drill-down. Tapping a nonzero count opens PeopleCompanyActivity through the private
 * startActivity helper, with key 0, 1 or 2 and a title built from the city name. Rows arrive only
 * through setList, which refreshes the whole list.
 */
package com.dratato.financeservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.PeopleCompanyActivity;
import com.dratato.financeservice.activity.PeopleHomeActivity;
import com.dratato.financeservice.bean.PeopleHomeProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class PeopleHomeProvinceAdapter extends RecyclerView.Adapter<PeopleHomeProvinceAdapter.Holder> {

    /**
     * Must not be set to null, because getItemCount calls size without a check.
     */
    private List<PeopleHomeProvinceBean.DataBean> list = new ArrayList<>();

    public void setList(List<PeopleHomeProvinceBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pb_home, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Disabled because odd rows get a tint that even rows never clear, so a recycled holder
        // would show the wrong stripe.
        holder.setIsRecyclable(false);
        // The cast ties the adapter to PeopleHomeActivity; any other context throws
        // ClassCastException.
        PeopleHomeActivity peopleHomeActivity = (PeopleHomeActivity) holder.itemView.getContext();
        if (position % 2 != 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }
        PeopleHomeProvinceBean.DataBean dataBean = list.get(position);
        holder.tvName.setText(dataBean.getCityName());
        holder.tvVisit.setText(dataBean.getTotalCount() + "");
        holder.tvVisited.setText(dataBean.getStatusCount1() + "");
        holder.tvException.setText(dataBean.getStatusCount2() + "");

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cityName = dataBean.getCityName();

                // Starts a new instance of the hosting activity class with level 1 and the tapped
                // city, so the province list drills into a city list on the same screen type.
                Intent intent = new Intent(peopleHomeActivity, PeopleHomeActivity.class);
                intent.putExtra("level", 1);
                intent.putExtra("cityName", cityName);
                intent.putExtra("isFromProvince", true);
                // Logs the tapped city at error level under TAG before launching.
                Log.e(TAG, "onClick: " + cityName);
                peopleHomeActivity.startActivity(intent);

            }
        });

        holder.tvVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero count shows a toast instead of opening an empty company list.
                if (dataBean.getTotalCount() == 0) {
                    ToastUtils.showShort("暂无走访数据");
                } else {
                    String cityName = dataBean.getCityName();
                    startActivity(peopleHomeActivity, cityName, 0, "应走访");

                }
            }
        });
        holder.tvVisited.setOnClickListener(v -> {
            if (dataBean.getStatusCount1() == 0) {
                ToastUtils.showShort("暂无走访数据");
            } else {
                String cityName = dataBean.getCityName();
                startActivity(peopleHomeActivity, cityName, 1, "已走访");

            }
        });
        holder.tvException.setOnClickListener(v -> {
            if (dataBean.getStatusCount2() == 0) {
                ToastUtils.showShort("暂无走访数据");
            } else {
                String cityName = dataBean.getCityName();
                startActivity(peopleHomeActivity, cityName, 2, "走访异常");

            }

        });

    }

    private static final String TAG = "PeopleHomeProvinceAdapt";

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Unlike FinanceHomeProvinceAdapter's helper, this one sends no bankName extra. titleName
     * appends the status label, so cityName "Wuhan" with key 2 gives "Wuhan走访异常".
     */
    private void startActivity(Context context, String cityName, int key, String titleSuffix) {
        Intent intent = new Intent(context, PeopleCompanyActivity.class);
        intent.putExtra("cityName", cityName);
        intent.putExtra("key", key);
        intent.putExtra("isFromProvince", true);
        intent.putExtra("titleName", cityName + titleSuffix);
        context.startActivity(intent);
    }

    /**
     * Caches the four TextViews of item_pb_home once per holder, so binding does no view lookups.
     */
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
