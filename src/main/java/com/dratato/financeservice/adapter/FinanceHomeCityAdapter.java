/*
 * Shows one row per organization with its name and three visit counts (total, visited, exception),
 * and turns a tap on a nonzero count into a launch of PeopleCityCompanyActivity filtered by that
 * status. The host fills rows through setList and the location through setPciLocation, and both
 * refresh the whole list. pciLocation is read when a count is tapped, so a later setPciLocation
 * also reaches rows already bound. Binding casts the item's context to HeadOfficeActivity, so the
 * adapter works only inside that screen.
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
import com.dratato.financeservice.bean.FinanceHeadOfficeBean;

import java.util.ArrayList;
import java.util.List;

public class FinanceHomeCityAdapter extends RecyclerView.Adapter<FinanceHomeCityAdapter.Holder> {

    /**
     * Starts empty so getItemCount returns 0 before the first setList; setList swaps in the
     * caller's reference, so the caller's later edits appear on the next refresh.
     */
    private List<FinanceHeadOfficeBean.DataBean> list = new ArrayList<>();
    /**
     * Passed on as the "pciLocation" extra; it stays null until setPciLocation is called, and a
     * null value is passed through unchanged.
     */
    private String pciLocation;

    public void setList(List<FinanceHeadOfficeBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setPciLocation(String pciLocation) {
        this.pciLocation = pciLocation;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_home, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Holders are never recycled because the odd-row tint below is set but never cleared on
        // even rows; a reused holder would otherwise carry the tint to the wrong row.
        holder.setIsRecyclable(false);
        // Throws ClassCastException under any context other than HeadOfficeActivity.
        HeadOfficeActivity headOfficeActivity = (HeadOfficeActivity) holder.itemView.getContext();
        // Positions 1, 3, 5 and so on get the light tint, striping the list; position 0 keeps the
        // layout's own background.
        if (position % 2 != 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }
        FinanceHeadOfficeBean.DataBean dataBean = list.get(position);
        holder.tvName.setText(dataBean.getOrgName());
        holder.tvName.setTextColor(Color.parseColor("#333333"));
        holder.tvVisit.setText("" + dataBean.getTotalCount());
        holder.tvVisited.setText("" + dataBean.getStatusCount1());
        holder.tvException.setText("" + dataBean.getStatusCount2());

        // The three count cells open the same screen and differ only in visitorStatus: "0" for the
        // total, "1" for visited and "2" for exceptions. A zero count shows a toast instead of
        // opening an empty list.
        holder.tvVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getTotalCount() == 0) {
                    ToastUtils.showShort("暂无走访数据");
                } else {
                    String bankName = dataBean.getOrgName();
                    Intent intent = new Intent(headOfficeActivity, PeopleCityCompanyActivity.class);
                    intent.putExtra("orgName", bankName);
                    intent.putExtra("visitorStatus", "0");
                    intent.putExtra("pciLocation", pciLocation);
                    // FromCity and OfficeCity are both true here, while PeopleHomeCityAdapter
                    // builds the same intent without OfficeCity.
                    intent.putExtra("FromCity", true);
                    intent.putExtra("OfficeCity", true);
                    headOfficeActivity.startActivity(intent);

                }
            }
        });
        holder.tvVisited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getStatusCount1() == 0) {
                    ToastUtils.showShort("暂无走访数据");
                } else {
                    String bankName = dataBean.getOrgName();
                    Intent intent = new Intent(headOfficeActivity, PeopleCityCompanyActivity.class);
                    intent.putExtra("orgName", bankName);
                    intent.putExtra("visitorStatus", "1");
                    intent.putExtra("pciLocation", pciLocation);
                    intent.putExtra("FromCity", true);
                    intent.putExtra("OfficeCity", true);
                    headOfficeActivity.startActivity(intent);

                }
            }
        });
        holder.tvException.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getStatusCount2() == 0) {
                    ToastUtils.showShort("暂无走访数据");
                } else {
                    String bankName = dataBean.getOrgName();
                    Intent intent = new Intent(headOfficeActivity, PeopleCityCompanyActivity.class);
                    intent.putExtra("orgName", bankName);
                    intent.putExtra("visitorStatus", "2");
                    intent.putExtra("pciLocation", pciLocation);
                    intent.putExtra("FromCity", true);
                    intent.putExtra("OfficeCity", true);

                    headOfficeActivity.startActivity(intent);


                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 after setList(null), so no row is ever bound from a null list.
        return list != null ? list.size() : 0;
    }

    /**
     * Caches the four TextViews of item_head_home once per holder, so binding does not search the
     * view tree again.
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
