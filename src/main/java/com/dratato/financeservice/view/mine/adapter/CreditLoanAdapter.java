/*
 * Shows loan product records as RecyclerView rows and opens a web detail page when a row is
 * tapped. Each row shows the lender and product name, a five-star success rating, a match count,
 * amount, rate and term ranges, and a guarantee label. setItems replaces the list and redraws it,
 * and the two RecyclerView callbacks forward to createHolder and bindHolder. The context captured
 * in createHolder is later used by the row click listener to start the activity. formatAmount,
 * formatDouble and formatWanAmount turn numeric strings into display text.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.bean.FinProdTopListBean;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CreditLoanAdapter extends RecyclerView.Adapter {
    /**
     * Set from the parent in createHolder, so it stays null until the first holder has been
     * created.
     */
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before setItems. setItems keeps the caller's list
     * reference as given.
     */
    private List<FinProdTopListBean.DataBean.FinProdListBean> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CreditLoanAdapter.holder) holder, position);
    }

    /**
     * A null list would make getItemCount throw a NullPointerException.
     */
    public void setItems(List<FinProdTopListBean.DataBean.FinProdListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public holder createHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new holder(LayoutInflater.from(context).inflate(R.layout.item_credit_loan, parent, false));
    }

    public void bindHolder(holder holder, final int position) {
        // Holders are never reused, so each bind starts from a freshly inflated row. This matters
        // because the guarantee label is only ever hidden here, never made visible again, and the
        // star text is left untouched for rating values outside 1 to 5.
        holder.setIsRecyclable(false);
        FinProdTopListBean.DataBean.FinProdListBean item = items.get(position);
        // A non-empty root organisation name is preferred over the organisation name. For example,
        // root "A" and product "B" give "A-B".
        if (!TextUtils.isEmpty(item.getRootOrgName())){
            String s = item.getRootOrgName() + "-" + item.getFprProName();
            holder.tvName.setText(s);
        }else {
            String s = item.getOrgName() + "-" + item.getFprProName();
            holder.tvName.setText(s);
        }
        // A switch on a String throws a NullPointerException if the field is null. For "3", the
        // first three of five stars are coloured #FAD876 and the last two keep the default text
        // colour.
        switch (item.getSuccRateField()) {
            case "1":
                holder.tvStar.setText(Html.fromHtml("<font color=\"" + "#FAD876" + "\">" + "★" + "</font>" + "★★★★"));
                break;
            case "2":
                holder.tvStar.setText(Html.fromHtml("<font color=\"" + "#FAD876" + "\">" + "★★" + "</font>" + "★★★"));
                break;
            case "3":
                holder.tvStar.setText(Html.fromHtml("<font color=\"" + "#FAD876" + "\">" + "★★★" + "</font>" + "★★"));
                break;
            case "4":
                holder.tvStar.setText(Html.fromHtml("<font color=\"" + "#FAD876" + "\">" + "★★★★" + "</font>" + "★"));
                break;
            case "5":
                holder.tvStar.setText(Html.fromHtml("<font color=\"" + "#FAD876" + "\">" + "★★★★★" + "</font>"));
                break;
        }
        StringBuilder s = new StringBuilder();
        // Builds "对接 <b>N</b> 项需求" so that Html.fromHtml renders the count N in bold.
        s.append("对接").append(" <b>").append(item.getFprSuccCountSum()).append("</b> ").append("项需求");
        holder.tvAbutment.setText(Html.fromHtml(s.toString()));
        // The guarantee label stays visible only when the code is "8". A null code would throw
        // here.
        if(!item.getFprIsCulTou().equals("8")){
            holder.tvGuarantee.setVisibility(View.GONE);
        }
        StringBuilder money = new StringBuilder();
        // Both bounds are divided by 10000 and grouped. For example, "500000" and "3000000" give
        // "50-300", and an unparseable bound leaves its side empty.
        money.append(formatWanAmount(item.getFprLoanAmt(), "###,###.##")).append("-").append(formatWanAmount(item.getFprLoanToAmt(), "###,###.##"));
        holder.tvMaxLimit.setText(money.toString());
        StringBuilder rate = new StringBuilder();
        // For example, "4.35" and "6" give "4.35-6%". Empty bounds show as "0".
        rate.append(formatAmount(item.getFprBeginRate())).append("-").append(formatAmount(item.getFprEndRate())).append("%");
        holder.tvInterestRate.setText(rate.toString());
        StringBuilder date = new StringBuilder();
        // The term bounds are joined as received. StringBuilder writes a null bound as the text
        // "null".
        date.append(item.getFprLoanDate()).append("-").append(item.getFprLoanToDate());
        holder.tvDeadline.setText(date.toString());
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, WebActivity.class);
            StringBuilder builder = new StringBuilder();
            builder.append(ApiUrls.productDetailUrl)
                    .append("?areaCode=").append(item.getAreaCode())
                    .append("&fprFlowNo=").append(item.getFprFlowNo())
                    .append("&type=").append("贷款")
                    .append("&areaCodeCheck=").append(SecurePreferences.getInstance().getString("areaCode", ""))
                    .append("&userId=").append(SecurePreferences.getInstance().getString("userId", ""))
                    .append("&fprIsCulTou=").append(item.getFprIsCulTou())
                    .append("&uscc=").append(SecurePreferences.getInstance().getString("corOrgCode", ""));
            // Logged-in users send their stored userType1 value, and everyone else sends "0".
            if(UserSessionManager.isLoggedIn()){
                builder.append("&userType=").append(SecurePreferences.getInstance().getString("userType1", ""));
            }else {
                builder.append("&userType=").append("0");
            }
            // WebActivity reads the assembled address from the "url" extra.
            intent.putExtra("url", builder.toString());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Empty or null input gives "0". Numeric input goes through formatDouble, so "100.50" becomes
     * "100.5". Non-numeric input such as "abc" is returned unchanged after its stack trace is
     * printed.
     */
    public String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        double random;
        try {
            random = Double.valueOf(Double.valueOf(amount));
            return String.valueOf(formatDouble(random));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return amount;
        }
    }

    /**
     * 保留两位小数输出，整数时不带小数部分 e.g. 100 或 100.5
     * @param number 数值
     * @return 格式化后的字符串
     */
    public String formatDouble(double number) {
        // BigDecimal.valueOf takes the shortest decimal form, so 2.675 rounds to 2.68.
        BigDecimal big = BigDecimal.valueOf(number);
        //四舍五入，保留两位小数
        double value = big.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // A whole number after rounding is printed through long to drop the ".0". For example,
        // 100.004 rounds to 100.0 and prints "100", while 100.456 prints "100.46".
        if(Math.round(value) - value == 0) {
            return String.valueOf((long) value);
        }

        return String.valueOf(value);
    }

    /**
     * 将字符串数值除以10000后按格式表达式格式化
     * @param str 需要被格式化的字符串
     * @param pattern 格式表达式
     * @return 格式化后的字符串，失败时返回空串
     */
    private String formatWanAmount(String str, String pattern) {
        try {
            // Double.parseDouble throws on null or non-numeric text, and the broad catch below
            // turns that into an empty string.
            double d = Double.parseDouble(str) / 10000;
            // With "###,###.##" thousands are grouped and at most two decimals are kept. For
            // example, "12345678" becomes 1234.5678 and prints "1,234.57".
            DecimalFormat format = new DecimalFormat(pattern);
            return format.format(d);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * Row view holder whose annotated fields are filled by ButterKnife through the companion
     * binding class.
     */
    public static class holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_guarantee)
        TextView tvGuarantee;
        @BindView(R.id.tv_max_limit)
        TextView tvMaxLimit;
        @BindView(R.id.tv_interest_rate)
        TextView tvInterestRate;
        @BindView(R.id.tv_deadline)
        TextView tvDeadline;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.tv_abutment)
        TextView tvAbutment;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public holder(View itemView) {
            super(itemView);
            // The returned Unbinder is discarded, so the fields stay bound for the holder's whole
            // life.
            ButterKnife.bind(this, itemView);
        }
    }
}
