/*
 * Shows request rows (company name, request number, amount, time fields) and opens a detail screen
 * when one is tapped. createHolder remembers the parent's Context, bindHolder copies the bean's
 * strings into the row and attaches a click, and onItemClick serialises the row's areaCode and
 * reqNo to JSON and navigates to the /mine/MBLoanFollowDetailVC route with it. Fast repeated taps
 * are ignored through ClickUtil.
 */
package com.dratato.financeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dratato.financeservice.R;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.mine.bean.UnFollowListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBusinessSearchResultAdapter extends RecyclerView.Adapter<MyBusinessSearchResultAdapter.PublishedViewHolder> {
    private List<UnFollowListBean.DataBean.ReqListBean> data = new ArrayList<>();
    /**
     * Taken from the latest parent passed to createHolder; onItemClick needs it, and a row can
     * only be tapped after a holder has been created.
     */
    private Context context;


    public MyBusinessSearchResultAdapter() {
    }

    /**
     * Uses the given list directly; setData replaces it later and redraws.
     */
    public MyBusinessSearchResultAdapter(List<UnFollowListBean.DataBean.ReqListBean> data) {
        this.data = data;
    }

    @Override
    public PublishedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(PublishedViewHolder myViewHolder, int i) {
        bindHolder(myViewHolder, i);
    }

    public void setData(List<UnFollowListBean.DataBean.ReqListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    public PublishedViewHolder createHolder(final ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new PublishedViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_business_search_result, viewGroup, false));
    }


    /**
     * Holders stay recyclable here because every bind overwrites all five texts and the click
     * listener, so nothing from a previous row survives.
     */
    public void bindHolder(final PublishedViewHolder itemViewHolder, final int position) {
        UnFollowListBean.DataBean.ReqListBean reqListBean = data.get(position);
        itemViewHolder.companyName.setText(reqListBean.getCorName());
        itemViewHolder.tvReqNo.setText(reqListBean.getReqNo());
        itemViewHolder.tvMoney.setText(reqListBean.getFinAmt());
        itemViewHolder.tvMonth.setText(reqListBean.getFinTime());
        itemViewHolder.tvDate.setText(reqListBean.getPubTime());
        itemViewHolder.itemView.setOnClickListener(view -> onItemClick(reqListBean, view));
    }

    private void onItemClick(UnFollowListBean.DataBean.ReqListBean reqListBean, View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        // E.g. areaCode "A1" and reqNo "R9" become {"areaCode":"A1","reqNo":"R9"}, with key order
        // following the HashMap.
        Map<String, String> map = new HashMap<>();
        map.put("areaCode", reqListBean.getAreaCode());
        map.put("reqNo", reqListBean.getReqNo());
        String params = JSON.toJSONString(map);
        ARouterJumpUtil.navigateWithParams(context, "/mine/MBLoanFollowDetailVC", params);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class PublishedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.companyName)
        TextView companyName;
        @BindView(R.id.tv_reqNo)
        TextView tvReqNo;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public PublishedViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
