/*
 * Lists the loan records of a need as RecyclerView rows. Each row shows the contract number,
 * lender, start and end dates, credit and loan amounts, guarantee type and confirmation state.
 * setLoans replaces the list and redraws it. createHolder captures the context that navigation
 * later uses. Tapping a row's card serialises that whole loan record to JSON with fastjson and
 * passes it to the "/publish/RequireLoanDetailVC" route through ARouterJumpUtil.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.mine.bean.MyNeedDetailBean;
import com.dratato.financeservice.view.mine.bean.NeedDict;

import java.util.ArrayList;
import java.util.List;

public class LoanAdapter extends RecyclerView.Adapter {
    /**
     * Package-private and replaced by reference in setLoans. A null list would make getItemCount
     * throw.
     */
    List<MyNeedDetailBean.DataBean.LoanListBean> loans = new ArrayList<>();
    /**
     * Taken from the parent in createHolder. It must be set before any card is tapped, because
     * openLoanDetail navigates with it.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    public void setLoans(List<MyNeedDetailBean.DataBean.LoanListBean> loans) {
        this.loans = loans;
        notifyDataSetChanged();
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_need_detail_loan, parent, false));
    }

    public void bindHolder(Holder holder, int position) {
        MyNeedDetailBean.DataBean.LoanListBean loanListBean = loans.get(position);
        holder.tvTitle.setText("放款合同号：" + loanListBean.getLoanReceiptNo());
        // StringUtils.isSpace treats null, empty and all-whitespace names as blank, and those show
        // "无".
        holder.tvOrg.setText(StringUtils.isSpace(loanListBean.getOrgName()) ? "无" : loanListBean.getOrgName());
        // An 8-character value is split into 4, 2 and 2 characters joined with dashes, so
        // "12345678" shows "1234-56-78". Any other length is shown unchanged.
        if (loanListBean.getLoanStartDate() != null && (loanListBean.getLoanStartDate().length() == 8)) {
            holder.tvDateBegin.setText(loanListBean.getLoanStartDate().substring(0, 4) + "-" + loanListBean.getLoanStartDate().substring(4, 6) + "-" + loanListBean.getLoanStartDate().substring(6, 8));
        } else {
            holder.tvDateBegin.setText(loanListBean.getLoanStartDate());
        }
        if (loanListBean.getLoanEndDate() != null && (loanListBean.getLoanEndDate().length() == 8)) {
            holder.tvDateEnd.setText(loanListBean.getLoanEndDate().substring(0, 4) + "-" + loanListBean.getLoanEndDate().substring(4, 6) + "-" + loanListBean.getLoanEndDate().substring(6, 8));
        } else {
            holder.tvDateEnd.setText(loanListBean.getLoanEndDate());
        }
        holder.tvMoney.setText(loanListBean.getCreditAmt());
        holder.tvMoneyLoan.setText(loanListBean.getLoanAmt());
        // The guarantee type code is shown through its text in NeedDict.guaTypeMap rather than
        // raw.
        holder.tvGuaType.setText(NeedDict.guaTypeMap.get(loanListBean.getGuaType()));
        // Only "1" counts as confirmed. A null state would throw a NullPointerException here.
        holder.tvLoanConStt.setText(loanListBean.getLoanConStt().equals("1") ? "已确认" : "未确认");
        // The listener captures this row's record, so a tap opens the record bound at that time.
        holder.cvBtn.setOnClickListener(view -> openLoanDetail(loanListBean, view));
    }

    private void openLoanDetail(MyNeedDetailBean.DataBean.LoanListBean needBean, View view) {
        // fastjson builds the JSON from the bean's getters, and the route receives it as one
        // string parameter.
        String jsonObj = JSONObject.toJSONString(needBean);
        ARouterJumpUtil.navigateWithParams(context, "/publish/RequireLoanDetailVC", jsonObj);
    }

    @Override
    public int getItemCount() {
        return loans.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_org)
        TextView tvOrg;
        @BindView(R.id.tv_date_begin)
        TextView tvDateBegin;
        @BindView(R.id.tv_date_end)
        TextView tvDateEnd;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_money_loan)
        TextView tvMoneyLoan;
        @BindView(R.id.tv_guaType)
        TextView tvGuaType;
        @BindView(R.id.tv_loanConStt)
        TextView tvLoanConStt;
        @BindView(R.id.cv_btn)
        CardView cvBtn;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
