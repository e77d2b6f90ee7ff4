/*
 * Lists banks with three counts each and opens follow-up screens from any of the four cells.
 * setBanks stores the list and setCityName stores the city, which decides the target screen and
 * extras: "省直", and in two handlers also "省分行", routes to provincial screens or locations. A name
 * tap opens a detail screen. A count tap opens PeopleCityCompanyActivity filtered by visitorStatus
 * "0", "1" or "2", or shows a toast when that count is zero.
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

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.PeopleCityCompanyActivity;
import com.dratato.financeservice.activity.PeopleSubActivity;
import com.dratato.financeservice.activity.ProvincialBranchActivity;
import com.dratato.financeservice.bean.PeopleHomeCityBean;

import java.util.ArrayList;
import java.util.List;

public class PeopleBankAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list as passed, without copying; getItemCount treats null as empty.
     */
    private List<PeopleHomeCityBean.DataBean> banks = new ArrayList<>();
    /**
     * Must be set before any cell is tapped, since each handler calls equals on it and a null
     * would throw.
     */
    private String cityName;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBankHolder((BankViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateBankHolder(parent, viewType);
    }

    public void setBanks(List<PeopleHomeCityBean.DataBean> banks) {
        this.banks = banks;
        notifyDataSetChanged();
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public BankViewHolder inflateBankHolder(ViewGroup parent, int viewType) {
        return new BankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pb_home, parent, false));
    }


    public void bindBankHolder(BankViewHolder holder, final int position) {
        // Rows are never recycled because the odd-row background below is set but never cleared; a
        // reused holder would otherwise carry the tint to an even row.
        holder.setIsRecyclable(false);
        Context context = holder.itemView.getContext();
        // Odd positions, meaning the second, fourth and later alternate rows, get a light tint.
        if (position % 2 != 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }
        PeopleHomeCityBean.DataBean bank = banks.get(position);
        holder.nameView.setText(bank.getBankName());
        holder.visitView.setText(String.valueOf(bank.getTotalCount()));
        holder.visitedView.setText(String.valueOf(bank.getStatusCount1()));
        holder.exceptionView.setText(String.valueOf(bank.getStatusCount2()));
        // Each listener captures this row's bean and Context, so a tap acts on the bean bound
        // here.
        holder.nameView.setOnClickListener((v) -> {
            openBankDetail(context, bank, v);
        });
        holder.visitView.setOnClickListener((v) -> {
            openTotalCompanies(bank, context, v);
        });
        holder.visitedView.setOnClickListener((v) -> {
            openStatusOneCompanies(bank, context, v);
        });
        holder.exceptionView.setOnClickListener((v) -> {
            openStatusTwoCompanies(bank, context, v);
        });

    }

    /**
     * "省直" opens ProvincialBranchActivity with orgId, the three counts as strings and
     * fromPeopleHome set to true. Any other city opens PeopleSubActivity with the bank and city
     * names and also saves the bank name in SPUtils without the commit flag.
     */
    private void openBankDetail(Context context, PeopleHomeCityBean.DataBean bank, View v) {
        if (cityName.equals("省直")) {
            Intent intent = new Intent(context, ProvincialBranchActivity.class);
            intent.putExtra("orgId", bank.getOrgId());
            intent.putExtra("TotalCount", String.valueOf(bank.getTotalCount()));
            intent.putExtra("StatusCount1", String.valueOf(bank.getStatusCount1()));
            intent.putExtra("StatusCount2", String.valueOf(bank.getStatusCount2()));
            intent.putExtra("fromPeopleHome", true);
            intent.putExtra("bankName", bank.getBankName());
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, PeopleSubActivity.class);
            intent.putExtra("bankName", bank.getBankName());
            SPUtils.getInstance().put("bankName", bank.getBankName());
            intent.putExtra("cityName", cityName);
            context.startActivity(intent);
        }

    }

    private void openTotalCompanies(PeopleHomeCityBean.DataBean bank, Context context, View v) {
        if (bank.getTotalCount() != 0) {
            String orgName = bank.getBankName();
            // The true flag asks SPUtils to commit the bank name synchronously before the next
            // screen starts.
            SPUtils.getInstance().put("bankName", bank.getBankName(), true);
            Intent intent = new Intent(context, PeopleCityCompanyActivity.class);
            intent.putExtra("orgName", orgName);
            intent.putExtra("visitorStatus", "0");
            intent.putExtra("pciLocation", cityName);
            // The later putExtra replaces pciLocation. This handler checks only "省直", while the
            // two status handlers also accept "省分行".
            if (cityName.equals("省直")) {
                intent.putExtra("pciLocation", "省分行");
                intent.putExtra("visitStatus", "2");
            }
            intent.putExtra("FromCity", true);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort("暂无走访数据");
        }
    }

    /**
     * Same flow as the total handler, guarded by the status-one count and filtered by
     * visitorStatus "1".
     */
    private void openStatusOneCompanies(PeopleHomeCityBean.DataBean bank, Context context, View v) {
        if (bank.getStatusCount1() != 0) {
            String orgName = bank.getBankName();
            SPUtils.getInstance().put("bankName", bank.getBankName(), true);

            Intent intent = new Intent(context, PeopleCityCompanyActivity.class);
            intent.putExtra("orgName", orgName);
            intent.putExtra("pciLocation", cityName);
            if (cityName.equals("省直") || cityName.equals("省分行")) {
                intent.putExtra("pciLocation", "省分行");
                intent.putExtra("visitStatus", "2");
            }
            intent.putExtra("FromCity", true);
            intent.putExtra("visitorStatus", "1");
            context.startActivity(intent);

        } else {
            ToastUtils.showShort("暂无走访数据");
        }
    }

    /**
     * Same flow again, guarded by the status-two count and filtered by visitorStatus "2".
     */
    private void openStatusTwoCompanies(PeopleHomeCityBean.DataBean bank, Context context, View v) {
        if (bank.getStatusCount2() != 0) {
            String orgName = bank.getBankName();
            SPUtils.getInstance().put("bankName", bank.getBankName(), true);


            Intent intent = new Intent(context, PeopleCityCompanyActivity.class);
            intent.putExtra("orgName", orgName);
            intent.putExtra("visitorStatus", "2");
            intent.putExtra("pciLocation", cityName);

            if (cityName.equals("省直") || cityName.equals("省分行")) {
                intent.putExtra("pciLocation", "省分行");
                intent.putExtra("visitStatus", "2");
            }
            intent.putExtra("FromCity", true);
            intent.putExtra("visitorStatus", "2");
            context.startActivity(intent);
        } else {
            ToastUtils.showShort("暂无走访数据");
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe, so setBanks(null) shows no rows.
        return banks != null ? banks.size() : 0;
    }

    public static class BankViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView visitView;
        private TextView visitedView;
        private TextView exceptionView;

        public BankViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            visitView = itemView.findViewById(R.id.tv_visit);
            visitedView = itemView.findViewById(R.id.tv_visited);
            exceptionView = itemView.findViewById(R.id.tv_exception);
        }
    }
}
