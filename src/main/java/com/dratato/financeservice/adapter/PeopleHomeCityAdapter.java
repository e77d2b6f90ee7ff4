/*
 * Shows one row per bank with its name and three visit counts, and each cell opens a deeper
 * screen. The name opens HeadOfficeActivity with the bank and the current pciLocation as the city.
 * A nonzero count opens PeopleCityCompanyActivity with visitorStatus "0", "1" or "2" for total,
 * visited or exception. The host supplies rows through setList and the location through
 * setPciLocation, and binding casts the context to PeopleHomeActivity, so the adapter works only
 * inside that screen.
 */
package com.dratato.financeservice.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.HeadOfficeActivity;
import com.dratato.financeservice.activity.PeopleCityCompanyActivity;
import com.dratato.financeservice.activity.PeopleHomeActivity;
import com.dratato.financeservice.bean.PeopleHomeCityBean;

import java.util.ArrayList;
import java.util.List;

public class PeopleHomeCityAdapter extends RecyclerView.Adapter<PeopleHomeCityAdapter.Holder> {

    private List<PeopleHomeCityBean.DataBean> list = new ArrayList<>();
    /**
     * Read when a cell is tapped rather than at bind time. It is sent as the "cityName" extra from
     * the name cell and as "pciLocation" from the count cells, and it is null until setPciLocation
     * runs.
     */
    private String pciLocation;

    public void setList(List<PeopleHomeCityBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setPciLocation(String pciLocation) {
        this.pciLocation = pciLocation;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pb_home, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Recycling is off because only odd rows receive a background; a reused holder would
        // otherwise keep the tint on an even row.
        holder.setIsRecyclable(false);
        // Throws ClassCastException under any context other than PeopleHomeActivity.
        PeopleHomeActivity activity = (PeopleHomeActivity) holder.itemView.getContext();
        // Positions 1, 3, 5 and so on are tinted, striping the list.
        if (position % 2 != 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }
        PeopleHomeCityBean.DataBean dataBean = list.get(position);
        holder.tvName.setText(dataBean.getBankName());
        // Concatenating with "" turns each count into its text form before setText.
        holder.tvVisit.setText(dataBean.getTotalCount() + "");
        holder.tvVisited.setText(dataBean.getStatusCount1() + "");
        holder.tvException.setText(dataBean.getStatusCount2() + "");

        // Launches with isFromProvince set to true and no count check, so the drill-down opens
        // even for a bank with no visits.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, HeadOfficeActivity.class);
                intent.putExtra("bankName", dataBean.getBankName());
                intent.putExtra("cityName", pciLocation);
                intent.putExtra("isFromProvince", true);
                activity.startActivity(intent);

            }
        });

        // A zero count shows a toast and opens nothing. Unlike FinanceHomeCityAdapter, no
        // OfficeCity extra is sent.
        holder.tvVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getTotalCount() == 0){
                    ToastUtils.showShort("暂无走访数据");
                }else {
                    String bankName = dataBean.getBankName();
                    Intent intent = new Intent(activity, PeopleCityCompanyActivity.class);
                    intent.putExtra("orgName", bankName);
                    intent.putExtra("visitorStatus", "0");
                    intent.putExtra("pciLocation", pciLocation);
                    intent.putExtra("FromCity", true);

                    activity.startActivity(intent);

                }
            }
        });
        holder.tvVisited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getStatusCount1() == 0){
                    ToastUtils.showShort("暂无走访数据");
                }else {
                    String bankName = dataBean.getBankName();
                    Intent intent = new Intent(activity, PeopleCityCompanyActivity.class);
                    intent.putExtra("orgName", bankName);
                    intent.putExtra("visitorStatus", "1");
                    intent.putExtra("pciLocation", pciLocation);
                    intent.putExtra("FromCity", true);
                    activity.startActivity(intent);
                }
            }
        });
        holder.tvException.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getStatusCount2() == 0){
                    ToastUtils.showShort("暂无走访数据");
                }else {
                    String bankName = dataBean.getBankName();
                    Intent intent = new Intent(activity, PeopleCityCompanyActivity.class);
                    intent.putExtra("orgName", bankName);
                    intent.putExtra("visitorStatus", "2");
                    intent.putExtra("pciLocation", pciLocation);
                    intent.putExtra("FromCity", true);
                    activity.startActivity(intent);

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 after setList(null), so no row is bound from a null list.
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the four TextViews of item_pb_home, looked up once when the holder is created.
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
