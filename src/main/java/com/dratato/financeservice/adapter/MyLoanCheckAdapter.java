/*
 * Shows CheckBusinessManger.DataDTO.ListDTO records as rows inflated from
 * item_check_befor_loan_layout and opens an audit screen when a row is tapped. RecyclerView's
 * onCreateViewHolder and onBindViewHolder hand off to buildViewHolder and bindHolder.
 * buildViewHolder also stores the parent's Context, which openAuditPage later uses for navigation,
 * so a tap can only happen after at least one holder has been built. setData replaces the whole
 * list and redraws every row.
 */
package com.dratato.financeservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dratato.financeservice.R;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.mine.bean.CheckBusinessManger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLoanCheckAdapter extends RecyclerView.Adapter<MyLoanCheckAdapter.PublishedViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 when the viewType constructor is used. The list
     * constructor and setData keep the caller's list itself rather than a copy, and it must not be
     * null.
     */
    private List<CheckBusinessManger.DataDTO.ListDTO> dataList = new ArrayList<>();
    private int viewType = 1;
    /**
     * Null until buildViewHolder runs for the first time, then the Context of the RecyclerView's
     * parent.
     */
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull PublishedViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @NonNull
    @Override
    public PublishedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    public MyLoanCheckAdapter(int viewType) {
        this.viewType = viewType;
    }

    public MyLoanCheckAdapter(  List<CheckBusinessManger.DataDTO.ListDTO> dataList) {
        this.dataList = dataList;
    }

    public void setData(List<CheckBusinessManger.DataDTO.ListDTO> dataList) {
        this.dataList = dataList;
        // notifyDataSetChanged rebinds every visible row, because the adapter cannot tell which
        // entries changed.
        notifyDataSetChanged();
    }

    public PublishedViewHolder buildViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new PublishedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_befor_loan_layout, parent, false));
    }
    /**
     * The tag style is chosen from getOpStt. For example, "21" gives the green tag with #18C654
     * text, "22" the red tag with #FF564C text, and "50" the gray tag.
     */
    public void bindHolder(@NonNull PublishedViewHolder holder, int position) {
        CheckBusinessManger.DataDTO.ListDTO model = dataList.get(position);
        // getOpStt must not be null, because a switch on a null String throws
        // NullPointerException. Codes not listed use the gray background and text color.
        switch (model.getOpStt()){
            case "10":
            case "20":
            case "13":
            case "21":
                holder.companytage.setBackgroundResource(R.drawable.shape_green_tage);
                holder.companytage.setTextColor(Color.parseColor("#18C654"));
                break;
            case "11":
            case "22":
                holder.companytage.setBackgroundResource(R.drawable.shape_red_tage);
                holder.companytage.setTextColor(Color.parseColor("#FF564C"));
                break;
            case "03":
            case "50":
            default:
                holder.companytage.setBackgroundResource(R.drawable.shape_gray_tage);
                holder.companytage.setTextColor(Color.parseColor("#999999"));
                break;
        }
        // The tag label comes from getOpSttDesc, whichever color branch ran above.
        holder.companytage.setText(model.getOpSttDesc());
        holder.companyName.setText(model.getCorName());
        holder.tvReqNo.setText(model.getReqNo());
        // tvPublicNo is filled with the publish time from getPubTime.
        holder.tvPublicNo.setText(model.getPubTime());
        // The lambda captures this row's model, and each bind sets a new listener, so a recycled
        // holder always opens the record it currently shows.
        holder.itemView.setOnClickListener(v->openAuditPage(model,v));
    }
    private void  openAuditPage(CheckBusinessManger.DataDTO.ListDTO model,View view){
        // A tap that ClickUtil.isFastClick reports as fast is dropped before any navigation.
        if (ClickUtil.isFastClick()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        // fastjson serializes the whole record, and that JSON string is the single parameter
        // passed to the "/mine/MBInspectAuditVC" route.
        String jsonUser = JSON.toJSONString(model);
        ARouterJumpUtil.navigateWithParams(context, "/mine/MBInspectAuditVC", jsonUser);
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

   static class PublishedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.companyName)
        TextView companyName;
        @BindView(R.id.companytage)
        TextView companytage;
        @BindView(R.id.requestNumber)
        TextView requestNumber;
        @BindView(R.id.tv_reqNo)
        TextView tvReqNo;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.publicNumber)
        TextView publicNumber;
        @BindView(R.id.tv_publicNo)
        TextView tvPublicNo;
        @BindView(R.id.ll_no)
        LinearLayout llNo;

        public PublishedViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
