/*
 * Shows a list of financial products as RecyclerView rows: each bind fills in the organisation and
 * product name, a rate range, a loan date range and an amount range in units of ten thousand.
 * Tapping a row records two analytics events, builds a product detail URL, adds user fields when
 * logged in, and opens the URL in WebActivity. The Context used by the click handler is captured
 * in onCreateViewHolder, so clicks rely on a row having been created first. The product list is
 * held by reference and replaced whole by either setter.
 */
package com.dratato.financeservice.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.bean.FinProdBean;
import com.dratato.financeservice.view.home.AmountFormatter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FinanceAdapter extends RecyclerView.Adapter<FinanceAdapter.Holder> {

    /**
     * Taken from the parent of the last created row; null until any row exists.
     */
    private Context context;
    List<FinProdBean> products = new ArrayList<>();

    public void setProducts(List<FinProdBean> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    //不触发数据刷新动作
    public void setProductsQuietly(List<FinProdBean> products) {
        // The caller must notify the adapter itself, or the RecyclerView keeps showing rows bound
        // from the old list.
        this.products = products;
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_finance, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        FinProdBean finProdBean = products.get(position);
        // These three values are captured for the click listener set at the end of this bind.
        String productType = finProdBean.getProductType();
        String areaCode = finProdBean.getAreaCode();
        String fprFlowNo = finProdBean.getFprFlowNo();
        h.tvFinanceName.setText(finProdBean.getOrgName() + " | " + finProdBean.getFprProName());

        //利率范围
        String fprBeginRate = finProdBean.getFprBeginRate();
        String fprEndRate = finProdBean.getFprEndRate();
        // The dash appears only when both ends are empty; with one end empty, formatRate gives "0"
        // for it, so "" and "4.35" show "0-4.35%".
        if (StringUtils.isEmpty(fprBeginRate) && StringUtils.isEmpty(fprEndRate)) {
            h.tvFinanceRate.setText("—");
        } else {
            h.tvFinanceRate.setText(formatRate(finProdBean.getFprBeginRate()) + "-" + formatRate(finProdBean.getFprEndRate()) + "%");
        }

        //时间范围
        String fprLoanDate = finProdBean.getFprLoanDate();
        String fprLoanToDate = finProdBean.getFprLoanToDate();
        // When one end is empty, the other is shown alone without a dash; for example, only a
        // start date shows just that date.
        if (StringUtils.isEmpty(fprLoanDate) && StringUtils.isEmpty(fprLoanToDate)) {
            h.tvFinanceDate.setText("-");
        } else if (StringUtils.isEmpty(fprLoanDate) && !StringUtils.isEmpty(fprLoanToDate)) {
            h.tvFinanceDate.setText(fprLoanToDate);
        } else if (!StringUtils.isEmpty(fprLoanDate) && StringUtils.isEmpty(fprLoanToDate)) {
            h.tvFinanceDate.setText(fprLoanDate);
        } else {
            h.tvFinanceDate.setText(fprLoanDate + "-" + fprLoanToDate);
        }

        //金额范围
        String fprLoanAmt = finProdBean.getFprLoanAmt();  //额度下限
        String fprLoanToAmt = finProdBean.getFprLoanToAmt();  //额度上限
        int intFprLoanAmt = 0;
        int intFprLoanToAmt = 0;
        // The amount is divided by 10000 and truncated, so "350000" gives 35
        // and "15000" gives 1.
        if (!TextUtils.isEmpty(fprLoanAmt)) {
            intFprLoanAmt = (int) (Double.parseDouble(fprLoanAmt) / 10000);
        }
        if (!TextUtils.isEmpty(fprLoanToAmt)) {
            intFprLoanToAmt = (int) (Double.parseDouble(fprLoanToAmt) / 10000);
        }
        // Anything under 10000 truncates to 0, so "8000" with an empty upper bound shows "-",
        // while "350000" with an empty upper bound shows "35-0".
        if (intFprLoanAmt == 0 && intFprLoanToAmt == 0) {
            h.tvFinanceMoney.setText("-");
        } else {
            // formatAmount adds grouping, so "123450000" becomes 12345 and shows "12,345".
            h.tvFinanceMoney.setText(AmountFormatter.formatAmount(String.valueOf(intFprLoanAmt))
                    + "-" + AmountFormatter.formatAmount(String.valueOf(intFprLoanToAmt)));
        }

        // The listener is set again on every bind, so a reused row opens its current product.
        h.itemView.setOnClickListener(view -> onItemClick(productType, areaCode, fprFlowNo, finProdBean, view));
    }

    private void onItemClick(String productType, String areaCode, String fprFlowNo, FinProdBean finProdBean, View view) {
        AnalysysTracker.getInstance().trackButtonEvent("button_home_content");
        String type = "";
        // Codes not listed leave type empty, so the URL ends in "&type="; a null productType
        // throws here, because a switch on a String dereferences it.
        switch (productType) {
            case "0010":
                type = "贷款";
                break;
            case "0020":
                type = "担保";
                break;
            case "0040":
                type = "保险";
                break;
            case "0050":
                type = "租赁";
                break;
            case "0060":
                type = "转贷";
                break;
            case "0070":
                type = "服务";
                break;
        }

        String url = ApiUrls.PRODUCT_DETAIL_URL + "?areaCode=" + areaCode + "&fprFlowNo=" + fprFlowNo + "&type=" + type;

        // Three stored values are appended only for a logged-in user; a missing key contributes an
        // empty value.
        if (UserSessionManager.isLoggedIn()) {
            url = url + "&userType=" + SecurePreferences.getInstance().getString("userType1", "")
                    + "&areaCodeCheck=" + SecurePreferences.getInstance().getString("areaCode", "")
                    + "&userId=" + SecurePreferences.getInstance().getString("userId", "");
        }

        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);

        //报数-我要贷款-首页
        HashMap<String, Object> pm = new HashMap<>();
        pm.put("resource_domain", "我要贷款");
        pm.put("resource_name", finProdBean.getOrgName() + " | " + finProdBean.getFprProName());
        pm.put("item_name", finProdBean.getOrgName() + " | " + finProdBean.getFprProName());
        pm.put("item_id", finProdBean.getId());
        pm.put("next_page_url", url);
        pm.put("$title", "首页");
        AnalysysTracker.getInstance().trackEvent("resource_click", pm);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    //去掉.00
    public String formatRate(String rate) {
        // Empty or null input gives "0"; text that is not a number, such as "N/A", is returned
        // unchanged; anything else goes through formatNumber, so "4.350" gives "4.35".
        String str = "";
        if (TextUtils.isEmpty(rate)) {
            return "0";
        }
        try {
            double rateNum = Double.valueOf(Double.parseDouble(rate));
            str = formatNumber(rateNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return rate;
        }
        return String.valueOf(str);
    }

    /**
     * 保留两位小数，如果全是0则抹去
     *
     * @param numberValue 待转换的数值
     * @return 全是0返回整数，否则返回保留两位小数的数值
     */
    public String formatNumber(double numberValue) {
        // BigDecimal.valueOf(double) takes the shortest decimal form, then rounds half-up to two places:
        // 3.456 gives "3.46", 5.0 gives "5", 4.50 gives "4.5".
        BigDecimal bigDecimal = BigDecimal.valueOf(numberValue);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        // remnant is zero exactly when rounding left no fraction; the long cast then keeps
        // String.valueOf from adding ".0".
        double remnant = Math.round(bigDecimal.doubleValue()) - bigDecimal.doubleValue();
        if (remnant == 0) {
            return String.valueOf((long) bigDecimal.doubleValue());
        }
        return String.valueOf(bigDecimal.doubleValue());
    }


    /**
     * The fields are package-private so that FinanceAdapter$Holder_ViewBinding, which
     * ButterKnife.bind uses for this class, can assign them.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_finance_name)
        TextView tvFinanceName;
        @BindView(R.id.tv_finance_btn)
        TextView tvFinanceBtn;
        @BindView(R.id.tv_finance_rate)
        TextView tvFinanceRate;
        @BindView(R.id.tv_finance_date)
        TextView tvFinanceDate;
        @BindView(R.id.tv_finance_money)
        TextView tvFinanceMoney;

        public Holder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
