/*
 * Shows a list of history records, one row each. A row holds the operator name, the day part of
 * the operation time, the operation text, a reason and a title. Each value is first cleaned of
 * empty or null input, and known operation codes are turned into labels through
 * NeedDict.operationMap. setData swaps in the caller's list by reference and redraws all rows.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.view.mine.bean.MyNeedDetailBean;
import com.dratato.financeservice.view.mine.bean.NeedDict;

import java.util.ArrayList;
import java.util.List;

public class TempRecordAdapter extends RecyclerView.Adapter<TempRecordAdapter.ViewHolder> {

    private List<MyNeedDetailBean.DataBean.ReqHisListBean> records = new ArrayList<>();
    private Context context;

    public void setData(List<MyNeedDetailBean.DataBean.ReqHisListBean> data) {
        records = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_demand_recorder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MyNeedDetailBean.DataBean.ReqHisListBean data = records.get(position);
        // StringUtils.isSpace is true for null, empty or all-whitespace names, and those rows show
        // "无".
        holder.operatePeopleTv.setText(StringUtils.isSpace(data.getUserName()) ? "无" : data.getUserName());
        String opTime = data.getOpTime();
        // A time with a space keeps only the part before the first space, so "A B" shows "A".
        // Empty, null or space-free values are shown as they are.
        if (StringUtils.isEmpty(opTime) || !opTime.contains(" ")) {
            holder.dealTimeTv.setText(opTime);
        } else {
            String[] temps = opTime.split(" ");
            holder.dealTimeTv.setText(temps[0]);
        }
        String operation = data.getOperation();
        // A code found in the map shows its label. Codes not in the map, including null, show the
        // raw operation text.
        if (NeedDict.operationMap.containsKey(operation)) {
            holder.operateTv.setText(NeedDict.operationMap.get(operation));
        } else {
            holder.operateTv.setText(operation);
        }
        // A null or empty reason or title becomes an empty string, so no "null" text appears.
        holder.reasonTv.setText(StringUtils.isEmpty(data.getReason())? "" : data.getReason());
        holder.titleTv.setText(StringUtils.isEmpty(data.getFinName())? "": data.getFinName());

    }

    @Override
    public int getItemCount() {
        // Unlike the other fields, records can become null through setData, so a null list counts
        // as empty instead of throwing.
        if (records != null) {
            return records.size();
        } else {
            return 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.operate_people_tv)
        TextView operatePeopleTv;
        @BindView(R.id.deal_time_tv)
        TextView dealTimeTv;
        @BindView(R.id.operate_tv)
        TextView operateTv;
        @BindView(R.id.reason_tv)
        TextView reasonTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
