/*
 * Shows a list of finance products in a RecyclerView, with one of three row layouts per item.
 * getItemViewType sorts each entry: a null entry becomes a footer row, product type "0070" gets
 * the Loans3VH layout, and every other type gets the LoansVH layout. onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it from the entry. It uses helpers that turn
 * codes into labels and amounts into display text. After setBeans the list is shared by reference
 * with the caller, and taps reach the registered ItemClickListener only while a user session is
 * logged in.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.app.MyApp;
import com.dratato.financeservice.bean.CBFinancialBean;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.UserSessionManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CBFinancialListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Entries may be null; each null marks a footer row and still counts as a position in
     * getItemCount.
     */
    private List<CBFinancialBean.DataBean.CBFinancialListBean> beans;
    private String title;

    private static final String TAG = "CBFinancialListAdapter";
    public ItemClickListener itemClickListener;

    public CBFinancialListAdapter() {
        beans = new ArrayList<>();
        title = "";
    }

    public void setBeans(List<CBFinancialBean.DataBean.CBFinancialListBean> data, String title) {
        // Keeps the caller's list itself, so later changes the caller makes to that list are seen
        // here too. notifyDataSetChanged redraws every row.
        this.beans = data;
        this.title = title;
        notifyDataSetChanged();
    }

    // 仅仅更新数据，不更新title
    public void setBeansWithoutTitle(List<CBFinancialBean.DataBean.CBFinancialListBean> data) {
        this.beans = data;
        notifyDataSetChanged();
    }

    /**
     * 格式化金额，无法解析时原样返回
     */
    public String formatAmount(String valueStr) {
        // Null or empty input yields "0" rather than an exception.
        if (TextUtils.isEmpty(valueStr)) {
            return "0";
        }
        String formatAmount = "";
        double amount;
        try {
            Double value = Double.valueOf(Double.parseDouble(valueStr));
            amount = value.doubleValue();
            // Parsed values go through the double overload, so "12.50" becomes "12.5" and "8"
            // becomes "8". Text such as "abc" fails parsing and is returned unchanged.
            formatAmount = formatAmount(amount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return valueStr;
        }
        return String.valueOf(formatAmount);
    }

    /**
     * 格式化金额，保留两位小数，整数时去掉小数部分
     */
    public String formatAmount(double amount) {
        // BigDecimal.valueOf(double) takes the shortest decimal form before rounding half up. So
        // 1.005 becomes "1.01", and 3.456 becomes "3.46".
        BigDecimal bigDecimal = BigDecimal.valueOf(amount);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        double doubleValue = bigDecimal.doubleValue();
        // A zero difference from the nearest long means the rounded value is whole, so 5.0 prints
        // as "5". Otherwise String.valueOf keeps the shortest decimal form, so 2.50 prints as
        // "2.5".
        if ((Math.round(doubleValue) - doubleValue) == 0) {
            return String.valueOf((long) doubleValue);
        }
        return String.valueOf(doubleValue);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept in the field and used for inflation. Binding reads each
        // item view's own context instead.
        context = parent.getContext();
        // These numbers match getItemViewType: 1 is a Loans3VH row and 99 is the footer. Any other
        // value, including 0, inflates the LoansVH layout.
        if (viewType == 1) {
            return new Loans3VH(LayoutInflater.from(context).inflate(R.layout.item_finance_loans3, parent, false));
        } else if (viewType == 99) {
            return new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_foot, parent, false));
        } else {
            return new LoansVH(LayoutInflater.from(context).inflate(R.layout.item_finance_loans, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder marked not recyclable is kept out of RecyclerView's recycled pool. So text and
        // layout params set below for one item, such as position 0's margins or labels that only
        // some product types overwrite, are not handed to another item.
        holder.setIsRecyclable(false);
        // Footer rows hold a null entry and have no fields to fill, so they return before
        // beans.get(position) is read.
        if (holder instanceof FootViewHolder) {
            return;
        }
        CBFinancialBean.DataBean.CBFinancialListBean data = beans.get(position);
        // The lambda captures this position's entry, so a tap reports the item that was bound
        // here.
        holder.itemView.setOnClickListener(v -> onItemClick(data, v));
        if (holder instanceof LoansVH) {
            LoansVH loansVH = (LoansVH) holder;
            // Only the first row gets llParent replaced with zero-margin LinearLayout params;
            // other rows keep their inflated params.
            if (position == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                loansVH.llParent.setLayoutParams(layoutParams);

            }
            String name = data.getRootOrgName() + "-" + data.getFprProName();

            loansVH.tvName.setText(name);

            // Only the exact string "1" shows tvWdzl; any other value hides it.
            if ("1".equals(data.getFprInternetLoanFlag())) {
                loansVH.tvWdzl.setVisibility(View.VISIBLE);
            } else {
                loansVH.tvWdzl.setVisibility(View.GONE);
            }
            String succRateField = data.getSuccRateField();
            // Values "1" to "5" colour that many of the five stars gold, and any other value
            // leaves tvStar's text as it was. A null value throws NullPointerException in a String
            // switch.
            switch (succRateField) {
                case "1":
                    loansVH.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★</font>★★★★"));
                    break;
                case "2":
                    loansVH.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★</font>★★★"));
                    break;
                case "3":
                    loansVH.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★★</font>★★"));
                    break;
                case "4":
                    loansVH.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★★★</font>★"));
                    break;
                case "5":
                    loansVH.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★★★★</font>"));
                    break;
            }


            // Html.fromHtml renders the success count in bold: a count of 12 gives "对接 12 项需求",
            // with 12 bold.
            loansVH.tvAbutment.setText(Html.fromHtml("对接 <b>" + data.getFprSuccCountSum() + "</b>" + " 项需求"));

            // The product type decides whether tvGuarantee shows a guarantee-way name or the
            // product-type list.
            setGuaranteeText(loansVH.tvGuarantee, data);
            // 根据产品类型设置底部标签
            switch (data.getProductType()) {
                case "0020":
                    // 融资担保类
                    loansVH.tvBottom1.setText("融资担保额度");
                    loansVH.tvBottom2.setText("担保费率(年化)");
                    loansVH.tvBottom3.setText("融资担保期限");
                    break;
                case "0040":
                    // 保险类产品
                    loansVH.tvBottom1.setText("最低承保额");
                    loansVH.tvBottom2.setText("保险费率(年化)");
                    loansVH.tvBottom3.setText("承保期限");
                    // Rate type "0" treats the two rates as a price and joins them raw: begin
                    // "100" and end "500" give "100-500元", with the final 元 at 12sp and the
                    // numbers bold. Other rate types show formatted percentages, so "0.5" and
                    // "1.20" give "0.5-1.2%", all bold.
                    if (data.getFprRateType().equals("0")) {
                        String ratePrice = data.getFprBeginRate() + "-" + data.getFprEndRate() + "元";
                        loansVH.tvBottom2.setText("保费价格范围");
                        SpannableString ss = new SpannableString(ratePrice);
                        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(holder.itemView.getContext(), 12)
                                , false), ratePrice.length() - 1, ratePrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ratePrice.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        loansVH.tvInterestRate.setText(ss);
                    } else {
                        String ratePrice = formatAmount(data.getFprBeginRate()) + "-" + formatAmount(data.getFprEndRate()) + "%";
                        loansVH.tvBottom2.setText("保险费率(年化)");
                        SpannableString ss = new SpannableString(ratePrice);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ratePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        loansVH.tvInterestRate.setText(ss);
                    }
                    break;
                case "0010":
                case "0030":
                    break;
                default:
                    break;

            }

            // Insurance shows one amount, divided by 10000 with up to six decimals, so "12345"
            // gives "1.2345". Other types show a range with up to two decimals, so "500000" and
            // "3000000" give "50-300".
            if (data.getProductType().equals("0040")) {
                String maxMount = formatByPattern(data.getFprLoanAmt(), "###,###.######") + "";
                loansVH.tvMaxLimit.setText(maxMount);
            } else {
                String maxMount = formatByPattern(data.getFprLoanAmt(), "###,###.##") + "-" + formatByPattern(data.getFprLoanToAmt(), "###,###.##");
                loansVH.tvMaxLimit.setText(maxMount);
            }
            // "0040" is skipped because its tvInterestRate was already set in the switch above.
            // Every other type gets a percentage range, so "3.85" and "6" give "3.85-6%".
            if (!data.getProductType().equals("0040")) {
                String interestRate = formatAmount(data.getFprBeginRate()) + "-" + formatAmount(data.getFprEndRate()) + "%";
                loansVH.tvInterestRate.setText(interestRate);
            }

            // The two period values are joined as received, with no formatting.
            String sensitivePeriodValue = data.getFprLoanDate() + "-" + data.getFprLoanToDate();
            loansVH.tvDeadline.setText(sensitivePeriodValue);
        } else if (holder instanceof Loans3VH) {
            Loans3VH loans3VH = (Loans3VH) holder;
            // Same first-row margin reset as for LoansVH rows.
            if (position == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                loans3VH.llParent.setLayoutParams(layoutParams);

            }
            String name = data.getRootOrgName() + "-" + data.getFprProName();
            loans3VH.tvName.setText(name);
            String succRateField = data.getSuccRateField();
            switch (succRateField) {
                case "1":
                    loans3VH.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★</font>★★★★"));
                    break;
                case "2":
                    loans3VH.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★</font>★★★"));
                    break;
                case "3":
                    loans3VH.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★★</font>★★"));
                    break;
                case "4":
                    loans3VH.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★★★</font>★"));
                    break;
                case "5":
                    loans3VH.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★★★★</font>"));
                    break;
            }
            loans3VH.tvAbutment.setText(Html.fromHtml("对接 <b>" + data.getFprSuccCountSum() + "</b>" + " 项需求"));
            // Loans3VH rows always show the product-type list, because only type "0070" reaches
            // this branch.
            loans3VH.tvGuarantee.setText(formatProductTypes(data.getFprProductType()));
            // "###,###" drops decimals and rounds with DecimalFormat's default half-even mode, so
            // 2500.5 prints "2,500" and 12000 prints "12,000".
            DecimalFormat decimalFormat = new DecimalFormat("###,###");
            if (data.getFprRateType().equals("0")) {
                // Both rates are parsed as decimals, empty ones as 0, and only for this branch.
                double minMount = Double.parseDouble(StringUtils.isSpace(data.getFprBeginRate()) ? "0" : data.getFprBeginRate());
                double maxMount = Double.parseDouble(StringUtils.isSpace(data.getFprEndRate()) ? "0" : data.getFprEndRate());
                // Begin "1500" and end "12000" give "1,500-12,000元/月". The last three characters,
                // 元/月, get 12sp and the rest is bold, so the span offset 3 must match the suffix
                // appended here.
                String money = decimalFormat.format(minMount) + "-" + decimalFormat.format(maxMount) + "元/月";
                SpannableString ss = new SpannableString(money);
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(holder.itemView.getContext(), 12)
                        , false), money.length() - 3, money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, money.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                loans3VH.tvMoney.setText(ss);
            } else {
                // Any rate type other than "0" shows 协议, bold at 18sp, instead of an amount.
                String money = "协议";
                SpannableString ss = new SpannableString(money);
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(holder.itemView.getContext(), 18)
                        , false), 0, money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                loans3VH.tvMoney.setText(ss);
            }
            // The span boundaries come from the period's own length. For "12" the text is
            // "12个月及以上": characters 0 to 2 are bold and the rest is at 12sp.
            String time = data.getFprServicePeriod() + "个月及以上";
            SpannableString ss = new SpannableString(time);
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(holder.itemView.getContext(), 12)
                    , false), data.getFprServicePeriod().length(), time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, data.getFprServicePeriod().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            loans3VH.tvTime.setText(ss);
        }
    }

    private void onItemClick(CBFinancialBean.DataBean.CBFinancialListBean data, View v) {
        // Logged-out taps open the login screen from the application context and never reach the
        // listener. Logged-in taps need setItemClickListener to have been called, because
        // itemClickListener is used with no null check.
        if (!UserSessionManager.isLoggedIn()) {
            CommonLoginActivity.start(MyApp.appContext);//跳转到登录界面
        } else {
            itemClickListener.onItemClick(data);
        }
    }

    @Override
    public int getItemCount() {
        // Null footer entries count as items.
        return beans.size();
    }

    private void setGuaranteeText(TextView loansVHTvGuarantee, CBFinancialBean.DataBean.CBFinancialListBean data) {
        // "0010", "0050", "0060" and any unlisted type show the guarantee-way name. "0020", "0040"
        // and "0070" show the product-type list.
        switch (data.getProductType()) {
            case "0010":
            case "0050":
            case "0060":
                loansVHTvGuarantee.setText(getGuaranteeTypeName(data.getFprGuaWay()));
                break;
            case "0020":
            case "0040":
            case "0070":
                loansVHTvGuarantee.setText(formatProductTypes(data.getFprProductType()));
                break;
            default:
                loansVHTvGuarantee.setText(getGuaranteeTypeName(data.getFprGuaWay()));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the footer position, and the product type is read only for non-null
        // entries. Type "0070" selects the Loans3VH layout.
        if (beans.get(position) == null) {
            return 99;
        } else if (beans.get(position).getProductType().equals("0070")) {
            return 1;
        } else {
            return 0;
        }
    }


    private String formatProductTypes(String fprProductType) {
        // Codes are comma-separated and matched exactly, so a space after a comma leaves that code
        // unmatched. For example, "1,4,9" gives "信用担保类产品，责任保险", because 9 is unknown.
        String[] products = fprProductType.split(",");
        StringBuilder sb = new StringBuilder();
        for (String product : products) {
            switch (product) {
                case "1":
                    sb.append("信用担保类产品，");
                    break;
                case "2":
                    sb.append("非信用担保类产品，");
                    break;
                case "3":
                    sb.append("企业财产保险，");
                    break;
                case "4":
                    sb.append("责任保险，");
                    break;
                case "5":
                    sb.append("信用保证保险，");
                    break;
                case "6":
                    sb.append("机动车辆保险，");
                    break;
                case "7":
                    sb.append("意外健康保险，");
                    break;
                case "10":
                    sb.append("顾问服务，");
                    break;
                case "11":
                    sb.append("财务服务，");
                    break;
                default:
                    break;
            }
        }
        // Each label ends with a full-width comma, so only the last one needs stripping. Input
        // with no known codes returns an empty string.
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '，') {
            return sb.substring(0, sb.length() - 1);
        } else {
            return sb.toString();
        }
    }

    /**
     * 将金额换算为万元后按给定格式格式化，失败时返回空字符串
     */
    private String formatByPattern(String Num, String patterns) {
        double d_Num = 0;
        String newNum;
        try {
            // "123456789" with "###,###.##" becomes 12345.6789 and prints "12,345.68". Null or
            // non-numeric input lands in the catch and yields "".
            d_Num = Double.parseDouble(Num) / 10000;
            DecimalFormat df = new DecimalFormat(patterns);
            newNum = df.format(d_Num);
        } catch (Exception e) {
            newNum = "";
            e.printStackTrace();
        }
        return newNum;
    }

    private String getGuaranteeTypeName(String fprGuaWay) {
        String guaranteeTypeName;
        // Codes "001" to "006" map to named guarantee ways; any other code falls to 不限担保.
        switch (fprGuaWay) {
            case "001":
                guaranteeTypeName = "抵押担保";
                break;
            case "002":
                guaranteeTypeName = "质押担保";
                break;
            case "003":
                guaranteeTypeName = "信保基金担保";
                break;
            case "004":
                guaranteeTypeName = "保证担保";
                break;
            case "005":
                guaranteeTypeName = "信用担保";
                break;
            case "006":
                guaranteeTypeName = "留置担保";
                break;
            default:
                guaranteeTypeName = "不限担保";
                break;
        }
        return guaranteeTypeName;
    }


    public static class LoansVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_wdzl)
        TextView tvWdzl;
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
        @BindView(R.id.tv_bottom1)
        TextView tvBottom1;
        @BindView(R.id.tv_bottom2)
        TextView tvBottom2;
        @BindView(R.id.tv_bottom3)
        TextView tvBottom3;

        public LoansVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for "0070" rows, bound the same way against item_finance_loans3.
     */
    public static class Loans3VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_guarantee)
        TextView tvGuarantee;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.tv_abutment)
        TextView tvAbutment;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.ll_foot)
        LinearLayout ll_foot;

        public Loans3VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder with no bound views; onBindViewHolder returns before touching it.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the bound entry of a tapped row, and only while the user is logged in.
     */
    public interface ItemClickListener {
        public void onItemClick(CBFinancialBean.DataBean.CBFinancialListBean data);
    }

    /**
     * Replaces any earlier listener. It must be set before a logged-in user taps a row.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
