/*
 * Renders visit records as company rows, and rows whose visitor status is "1" open a questionnaire
 * screen when tapped. setCompanies swaps in the backing list and triggers a full rebind.
 * onBindViewHolder fills the name, contact and phone labels, tints odd rows, then branches on the
 * visitor status. The tap handler stores the row's fill sign in shared preferences, reads the
 * stored interview type to choose FinanceQuestionActivity or FinanceQuestionActivity1, and passes
 * the visit's fields as intent extras.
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
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.FinanceQuestionActivity;
import com.dratato.financeservice.activity.FinanceQuestionActivity1;
import com.dratato.financeservice.bean.VisitsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Company Adapter
 * Used for rendering the company list
 */
public class CompanyAdapter extends RecyclerView.Adapter {
    List<VisitsBean.DataBean> companies = new ArrayList<>();

    public void setCompanies(List<VisitsBean.DataBean> companies) {
        // The given list is held by reference, so getItemCount and binding read whatever that list
        // contains.
        this.companies = companies;
        notifyDataSetChanged();
    }

    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompanyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finance_company,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CompanyViewHolder viewHolder = (CompanyViewHolder) holder;
        // Holders are kept out of the recycle pool, so the odd-row tint and click listener set
        // below never carry over to another position; even rows rely on the layout's default
        // background.
        viewHolder.setIsRecyclable(false);
        // Example: positions 1 and 3 get the light tint, while 0 and 2 keep the default.
        if (position % 2 != 0){
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }
        Context context = viewHolder.itemView.getContext();
        final VisitsBean.DataBean visit = companies.get(position);
        viewHolder.nameText.setText(visit.getPciNamecn());
        viewHolder.contractText.setText("联系人："+visit.getPciCon1name());
        viewHolder.telText.setText("联系电话："+visit.getPciCon1phone());
        // Status "1" makes the row clickable, and "2" swaps the contact and phone lines for the
        // visiting organization and the cause; any other value leaves the row as filled above. A
        // null status throws NullPointerException in this string switch.
        switch (visit.getVisitorStatus()){
            case "1":
                viewHolder.nameText.setTextColor(Color.parseColor("#3292fa"));
                viewHolder.itemView.setOnClickListener(v->{
                    // The true flag commits the fill sign synchronously, so it is stored before
                    // the questionnaire activity starts and reads it.
                    SPUtils.getInstance().put("fillSign",visit.getFillSign(),true);
                    Intent intent;
                    // Interview type "1", or no stored value, selects FinanceQuestionActivity; any
                    // other value selects FinanceQuestionActivity1.
                    if (SPUtils.getInstance().getString("interviewType","1").equals("1")){
                         intent = new Intent(viewHolder.itemView.getContext(), FinanceQuestionActivity.class);
                    }else {
                        intent = new Intent(viewHolder.itemView.getContext(), FinanceQuestionActivity1.class);
                    }
                    intent.putExtra("pciNamecn",visit.getPciNamecn());
                    intent.putExtra("visitOrg",visit.getVisitOrg());
                    intent.putExtra("updateAt",visit.getUpdateAt());
                    intent.putExtra("visitId",visit.getVisitId());
                    intent.putExtra("name",visit.getManagerName());
                    intent.putExtra("phone",visit.getManagerTel());
                    intent.putExtra("visitAddress",visit.getVisitAddress());
                    intent.putExtra("longitude",visit.getLongitude());
                    intent.putExtra("latitude",visit.getLatitude());
                    intent.putExtra("isFromPeople",true);
                    context.startActivity(intent);

                });
                break;
            case "2":
                viewHolder.contractText.setText("走访机构："+visit.getVisitOrg());
                viewHolder.telText.setText("异常原因："+visit.getAssignableCause());
                break;
        }

    }


    public static class CompanyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView contractText;
        TextView telText;
        public CompanyViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            contractText = itemView.findViewById(R.id.tv_contract);
            telText = itemView.findViewById(R.id.tv_tel);
        }
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }
}
