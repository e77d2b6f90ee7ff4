/*
 * Shows FollowCommonBean.DataDTO.ReqListDTO records in item_check_befor_loan_layout rows. Each row
 * has two panels, rv_second1 and rv_second2, and bindHolder makes one of them visible according to
 * the record's status code. A tap on rv_second1 opens the audit screen with a converted
 * CheckBusinessManger record. A tap on rv_second2 opens the follow detail screen with the area
 * code and request number. Both navigations use the Context saved by buildViewHolder, which
 * RecyclerView calls through onCreateViewHolder before any bind. The second panel's amount is
 * divided by 10000 and shortened by formatAmount.
 */
package com.dratato.financeservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.FollowCommonBean;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.mine.bean.CheckBusinessManger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLoanCheckAdapter1 extends RecyclerView.Adapter<MyLoanCheckAdapter1.PublishedViewHolder> {

    /**
     * Starts empty, and the list given to the constructor or setData is kept as is, not copied.
     * getItemCount reads its size, so it must not be null.
     */
    private List<FollowCommonBean.DataDTO.ReqListDTO> dataList = new ArrayList<>();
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

    public MyLoanCheckAdapter1() {
    }

    public MyLoanCheckAdapter1( List<FollowCommonBean.DataDTO.ReqListDTO> dataList) {
        this.dataList = dataList;
    }

    public void setData(List<FollowCommonBean.DataDTO.ReqListDTO> dataList) {
        this.dataList = dataList;
        // Every visible row is rebound, because the adapter does not track which entries changed.
        notifyDataSetChanged();
    }

    public PublishedViewHolder buildViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved here for openAuditPage and openFollowDetail, which run later from click listeners.
        context = parent.getContext();
        return new PublishedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_befor_loan_layout, parent, false));
    }
    public void bindHolder(@NonNull PublishedViewHolder holder, int position) {
        FollowCommonBean.DataDTO.ReqListDTO model = dataList.get(position);
        // A null status shows only rv_second2 and skips both switches, so companytage's text,
        // background and color are not set for that record.
        if(model.getOpStt()==null){
            holder.rv_second2.setVisibility(View.VISIBLE);
            holder.rv_second1.setVisibility(View.GONE);
        }else {
            holder.companytage.setText(model.getOpSttDesc());
            // Only "08" shows rv_second2. "10", "22" and every other non-null code show
            // rv_second1.
            switch (model.getOpStt()){
                case "10":
                case "20":
                case "13":
                case "21":
                    holder.rv_second2.setVisibility(View.GONE);
                    holder.rv_second1.setVisibility(View.VISIBLE);
                    break;
                case "08":
                    holder.rv_second2.setVisibility(View.VISIBLE);
                    holder.rv_second1.setVisibility(View.GONE);
                    break;
                case "03":
                case "50":
                case "11":
                case "22":
                default:
                    holder.rv_second2.setVisibility(View.GONE);
                    holder.rv_second1.setVisibility(View.VISIBLE);
                    break;
            }
            // This switch sets colors only. Codes outside these cases use the gray background
            // and text color.
            switch (model.getOpStt()){
                case "10":
                case "20":
                case "13":
                case "21":
                    holder.companytage.setBackgroundResource(R.drawable.shape_green_tage);
                    holder.companytage.setTextColor(Color.parseColor("#18C654"));
                    break;
                // Red applies to "22" and "11", matching the colors MyLoanCheckAdapter uses for
                // the same codes.
                case "22":
                case "11":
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

        } 
        // The first panel's name, request number and publish time are set for every record, even
        // when that panel is hidden.
        holder.companyName.setText(model.getPciNamecn());
        holder.tvReqNo.setText(model.getCreReqno());
        holder.tvPublicNo.setText(model.getCrePubtime());
        // Each panel gets its own listener tied to this model, so the visible panel decides which
        // screen a tap opens.
        holder.rv_second1.setOnClickListener(v->openAuditPage(model,v));
        holder.rv_second2.setOnClickListener(v->openFollowDetail(model,v));

        holder.companyName1.setText(model.getPciNamecn());
        holder.tvReqNo1.setText(model.getCreReqno());
        // A null or empty amount skips the block and leaves tvMoney's text unchanged.
        if(model.getCreFinanceamt()!= null && !"".equals(model.getCreFinanceamt())) {
            // A non-numeric amount clears tvMoney.
            try {
              // Worked example: "1234567" becomes 123.4567, which formatAmount turns into
              // "123.46"; "50000" becomes 5.0, which shows as "5".
              Double doubleMoney = Double.parseDouble(model.getCreFinanceamt()) / 10000;
                String moneyStr = formatAmount(doubleMoney);
                holder.tvMoney.setText(String.valueOf(moneyStr));
            } catch (NumberFormatException ex) {
                holder.tvMoney.setText("");
            }
        }
        holder.tvMonth.setText(model.getCreFinancetime());
        // substring(0,10) keeps the first ten characters, so getCrePubtime must be non-null and at
        // least ten characters long, or this line throws.
        holder.tvDate.setText(model.getCrePubtime().substring(0,10));
    }
    private void  openAuditPage(FollowCommonBean.DataDTO.ReqListDTO model, View view){
        if (ClickUtil.isFastClick()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Only the area code, status and request number are copied into a new CheckBusinessManger
        // record. Its other fields keep their defaults when it is sent to the same route
        // MyLoanCheckAdapter uses.
        CheckBusinessManger.DataDTO.ListDTO model1= new CheckBusinessManger.DataDTO.ListDTO();
        if(model.getAreaCode() != null){
            // The area code is a String here and is parsed to long. A non-numeric value throws
            // NumberFormatException, and nothing here catches it.
            model1.setAreaCode(Long.parseLong(model.getAreaCode()));
        }
        model1.setOpStt(model.getOpStt());
        model1.setReqNo(model.getCreReqno());
        String jsonUser = JSON.toJSONString(model1);
        ARouterJumpUtil.navigateWithParams(context, "/mine/MBInspectAuditVC", jsonUser);
    }
    private void openFollowDetail(FollowCommonBean.DataDTO.ReqListDTO dto, View view){
        if (ClickUtil.isFastClick()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // The area code is passed as the original String, not parsed as in openAuditPage.
        params.put("areaCode",dto.getAreaCode());
        params.put("reqNo",dto.getCreReqno());
        String json = JSON.toJSONString(params);
        ARouterJumpUtil.navigateWithParams(context, "/mine/MBLoanFollowDetailVC", json);
    }
    /**
     * new BigDecimal(double) uses the exact binary value, and setScale rounds it HALF_UP to two
     * places. For example, 2.5 gives 2.50, then 2.5, and returns "2.5"; 3.0 returns "3".
     */
    public String formatAmount(double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        // 保留两位小数并四舍五入
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        // 获取新的小数值
        double newValue = bigDecimal.doubleValue();

        // Math.round returns a long. A zero difference means the rounded value has no fraction, so
        // the decimal point is dropped.
        if (Math.round(newValue) - newValue == 0) {
            // 如果新的小数值是整数，则返回整数格式的字符串
            return String.valueOf((long) newValue);
        } else {
            // 否则返回带小数的字符串
            return String.valueOf(newValue);
        }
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
        @BindView(R.id.rv_second1)
        RelativeLayout rv_second1;
        @BindView(R.id.rv_second2)
        RelativeLayout rv_second2;
        @BindView(R.id.companyName1)
        TextView companyName1;
        @BindView(R.id.tv_reqNo1)
        TextView tvReqNo1;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public PublishedViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
