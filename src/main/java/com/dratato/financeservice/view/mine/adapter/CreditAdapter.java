/*
 * Shows a list of credit contracts, one card per entry, filled from MyNeedDetailBean credit list
 * entries. setCreditList replaces the list and redraws. Each bind writes the contract fields into
 * the row's views and rewrites eight-digit dates with dashes. Tapping the card serializes that
 * entry to JSON and opens the credit detail route with it.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.dratato.financeservice.R;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.mine.bean.MyNeedDetailBean;

import java.util.ArrayList;
import java.util.List;

public class CreditAdapter extends RecyclerView.Adapter<CreditAdapter.Holder> {

    /**
     * Captured in onCreateViewHolder and used later by openCreditDetail, so a click only works
     * after at least one row has been created.
     */
    private Context context;
    /**
     * Starts empty so getItemCount is 0 before setCreditList is called; setCreditList keeps the
     * given list object rather than copying it.
     */
    List<MyNeedDetailBean.DataBean.CreditListBean> creditList = new ArrayList<>();

    public void setCreditList(List<MyNeedDetailBean.DataBean.CreditListBean> creditList) {
        this.creditList = creditList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_need_detail_credit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MyNeedDetailBean.DataBean.CreditListBean bean = creditList.get(position);
        holder.tvTitle.setText("授信合同号：" + bean.getCreditNo());
        holder.tvOrg.setText(bean.getFinName());
        holder.tvPeople.setText(bean.getUserName());
        // Only an eight-character value is reformatted, for example "12345678" becomes
        // "1234-56-78"; any other length, or null, is shown as it is.
        if (bean.getStartDate() != null && bean.getStartDate().length() == 8) {
            holder.tvDateBegin.setText(bean.getStartDate().substring(0, 4) + "-" + bean.getStartDate().substring(4, 6) + "-" + bean.getStartDate().substring(6, 8));
        } else {
            holder.tvDateBegin.setText(bean.getStartDate());
        }
        if (bean.getEndDate() != null && bean.getEndDate().length() == 8) {
            holder.tvDateEnd.setText(bean.getEndDate().substring(0, 4) + "-" + bean.getEndDate().substring(4, 6) + "-" + bean.getEndDate().substring(6, 8));
        } else {
            holder.tvDateEnd.setText(bean.getEndDate());
        }
        holder.tvMoney.setText(bean.getCreditAmt());
        holder.tvTel.setText(bean.getUserPhone());
        // The lambda captures this row's bean, so the click opens the entry that was bound, not
        // one looked up later by position.
        holder.cvBtn.setOnClickListener(v -> openCreditDetail(bean, v));
    }


    private void openCreditDetail(MyNeedDetailBean.DataBean.CreditListBean bean, View v) {
        // The whole entry travels to the detail screen as one JSON string, so fields added to the
        // bean are passed along without changing this call.
        String beanStr = JSONObject.toJSONString(bean);
        ARouterJumpUtil.navigateWithParams(context, "/publish/RequireCreditDetailVC", beanStr);
    }

    @Override
    public int getItemCount() {
        return creditList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_org)
        TextView tvOrg;

        @BindView(R.id.tv_people)
        TextView tvPeople;

        @BindView(R.id.tv_date_begin)
        TextView tvDateBegin;

        @BindView(R.id.tv_date_end)
        TextView tvDateEnd;

        @BindView(R.id.tv_money)
        TextView tvMoney;

        @BindView(R.id.tv_tel)
        TextView tvTel;

        @BindView(R.id.cv_btn)
        CardView cvBtn;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
