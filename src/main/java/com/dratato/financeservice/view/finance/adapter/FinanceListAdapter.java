/*
 * Fills a RecyclerView with financial product cards, picks one of three row layouts per item, and
 * opens a product detail web page when a card is tapped. setData or setDataWithKeyword swap in the
 * list and trigger a full rebind. getItemViewType then maps each item to a footer (null item), a
 * service card (type 0070) or the general loan card, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder writes names, star ratings, amounts, rates and terms into the holder
 * through the formatting helpers. A click builds the detail URL from the item and stored
 * preferences, saves a copy, sends two analytics events and starts WebActivity.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.bean.ProdListBean;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：金融产品列表adapter
 **/

public class FinanceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list; a null entry turns that position into the footer row. It starts empty so
     * getItemCount works before any data arrives.
     */
    private List<ProdListBean.DataBean.FinProdListBean> data = new ArrayList<>();

    private static final String TAG = "FinanceListAdapter";

    private Context context;
    /**
     * Search term sent as the $title property of the search click event.
     */
    private String keyword = "";

    /**
     * 每次有新数据都会调用
     *
     * @param data 新数据
     */
    public void setDataWithKeyword(List<ProdListBean.DataBean.FinProdListBean> data, String keyword) {
        // Keeps the caller's list object itself, so later changes to that list appear only after
        // another notify call; a null list would fail in getItemCount.
        this.data = data;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    /**
     * 每次有新数据都会调用
     *
     * @param data 新数据
     */
    public void setData(List<ProdListBean.DataBean.FinProdListBean> data) {
        // keyword is not touched, so click events keep reporting the last search term given.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Turns a numeric string into display form: empty or null gives "0", a parsable number goes
     * through trimDecimal ("3.456" to "3.46", "5.00" to "5"), and text that does not parse is
     * returned unchanged.
     */
    public String formatNumber(String source) {
        if (TextUtils.isEmpty(source)) {
            return "0";
        }
        Double result;
        try {
            result = Double.valueOf(Double.parseDouble(source));
            return String.valueOf(trimDecimal(result));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return source;
        }

    }

    /**
     * Rounds half up to two decimals and drops the fraction when it is zero. BigDecimal.valueOf
     * works from the double's shortest decimal string, so 2.005 becomes 2.01; 7.0 prints as "7"
     * through the long cast, while 1.5 stays "1.5".
     */
    public String trimDecimal(double num) {
        double result = BigDecimal.valueOf(num).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // A zero difference between the rounded value and the value itself means no fractional
        // part is left.
        if (Math.round(result) - result == 0) {
            return String.valueOf((long) result);
        }
        return String.valueOf(result);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // viewType comes from getItemViewType: 1 is the service card, 99 is the footer for a null
        // item, and every other value is the general loan card.
        if (viewType == 1) {
            return new FinanceListAdapter.Loans3VH(LayoutInflater.from(context).inflate(R.layout.item_finance_loans3, parent, false));
        } else if (viewType == 99) {
            return new FinanceListAdapter.FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_foot, parent, false));
        } else {
            return new FinanceListAdapter.LoansVH(LayoutInflater.from(context).inflate(R.layout.item_finance_loans, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are kept out of the recycle pool, so a scrolled-off holder is not handed to
        // another position. State set only in some branches, such as the zeroed margins at
        // position 0 or a star text left untouched, therefore does not carry into a different row.
        holder.setIsRecyclable(false);
        // Footer rows carry no data, and returning first avoids calling methods on the null item
        // at this position.
        if (holder instanceof FooterViewHolder) {
            return;
        }
        final ProdListBean.DataBean.FinProdListBean loan = data.get(position);
        //点击行为
        holder.itemView.setOnClickListener(v -> onItemClick(holder, loan, v));
        if (holder instanceof FinanceListAdapter.LoansVH) {
            FinanceListAdapter.LoansVH holder2 = (FinanceListAdapter.LoansVH) holder;
            // Only the first card gets new layout params with zero margins; other cards keep the
            // params from the layout file.
            if (position == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(0, 0, 0, 0);

                holder2.llParent.setLayoutParams(layoutParams);
            }
            //名称
            String name = loan.getRootOrgName() + "-" + loan.getFprProName();
            holder2.tvName.setText(name);

            //网贷之路
            if ("1".equals(loan.getFprInternetLoanFlag())) {
                holder2.tvWdzl.setVisibility(View.VISIBLE);
            } else {
                holder2.tvWdzl.setVisibility(View.GONE);
            }


            //成功率/或者星级
            switch (loan.getSuccRateField()) {
                case "1":
                    holder2.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★</font>★★★★"));
                    break;
                case "2":
                    holder2.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★</font>★★★"));
                    break;
                case "3":
                    holder2.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★★</font>★★"));
                    break;
                case "4":
                    holder2.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★★★</font>★"));
                    break;
                case "5":
                    holder2.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★★★★</font>"));
                    break;

            }
            //对接项目
            String abutment = "对接 <b>" + loan.getFprSuccCountSum() + "</b> 项需求";
            holder2.tvAbutment.setText(Html.fromHtml(abutment));
            //担保方式
            setGuaranteeText(holder2.tvGuarantee, loan);

            //产品类型(0010=贷款，0020=担保，0040=保险，0050=租赁，0060=转贷，0070=服务)
            switch (loan.getProductType()) {
                case "0020": //担保
                    holder2.tvBottom1.setText("融资担保额度");
                    holder2.tvBottom2.setText("担保费率(年化)");
                    holder2.tvBottom3.setText("融资担保期限");
                    break;
                case "0040": //保险
                    holder2.tvBottom1.setText("最低承保额");
                    holder2.tvBottom2.setText("保险费率(年化)");
                    holder2.tvBottom3.setText("承保期限");
                    // Rate type "0" shows a price range in 元 instead of a percent rate. For begin
                    // 100 and end 200 the text is "100-200元": the last character gets a 12dp size
                    // span and the numbers before it are bold.
                    if (loan.getFprRateType().equals("0")) {
                        String rate = loan.getFprBeginRate() + "-" + loan.getFprEndRate() + "元";
                        holder2.tvBottom2.setText("保费价格范围");
                        SpannableString ss = new SpannableString(rate);
                        boolean sp = false;
                        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(holder.itemView.getContext(), 12), sp), rate.length() - 1, rate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, rate.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder2.tvInterestRate.setText(ss);
                    } else {
                        // Other rate types show a bold percent range with each bound passed
                        // through formatNumber, so "0.5" and "1.20" give "0.5-1.2%".
                        String rate = formatNumber(loan.getFprBeginRate()) + "-" + formatNumber(loan.getFprEndRate()) + "%";
                        holder2.tvBottom2.setText("保险费率(年化)");
                        SpannableString ss = new SpannableString(rate);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, rate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder2.tvInterestRate.setText(ss);
                    }
                    break;
                default:
                    break;
            }

            //额度(以万为单位)
            if (loan.getProductType().equals("0040")) {
                String total = formatAmount(loan.getFprLoanAmt(), "###,###.######");
                holder2.tvMaxLimit.setText(total);
            } else {
                String total = formatAmount(loan.getFprLoanAmt(), "###,###.##") + "-" + formatAmount(loan.getFprLoanToAmt(), "###,###.##");
                holder2.tvMaxLimit.setText(total);
            }

            //利率(保险除外)
            if (!loan.getProductType().equals("0040")) {
                // Insurance is skipped because its rate text was already set in the switch above
                // and would otherwise be overwritten.
                String finPloanRate = formatNumber(loan.getFprBeginRate()) + "-" + formatNumber(loan.getFprEndRate()) + "%";
                holder2.tvInterestRate.setText(finPloanRate);
            }
            //年限
            String time = loan.getFprLoanDate() + "-" + loan.getFprLoanToDate();
            holder2.tvDeadline.setText(time);
        } else if (holder instanceof FinanceListAdapter.Loans3VH) {

            FinanceListAdapter.Loans3VH holder2 = (FinanceListAdapter.Loans3VH) holder;
            // Same first-card margin reset as in the general card branch.
            if (position == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(0, 0, 0, 0);
                holder2.llParent.setLayoutParams(layoutParams);
            }
            //名称
            String name = loan.getRootOrgName() + "-" + loan.getFprProName();
            holder2.tvName.setText(name);
            //成功率/或者星级
            switch (loan.getSuccRateField()) {
                case "1":
                    holder2.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★</font>★★★★"));
                    break;
                case "2":
                    holder2.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★</font>★★★"));
                    break;
                case "3":
                    holder2.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★★</font>★★"));
                    break;
                case "4":
                    holder2.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★★★</font>★"));
                    break;
                case "5":
                    holder2.tvStar.setText(Html.fromHtml("<font color=\"#FAD876\">★★★★★</font>"));
                    break;

            }
            //对接项目
            String abutment = "对接 <b>" + loan.getFprSuccCountSum() + "</b> 项需求";
            holder2.tvAbutment.setText(Html.fromHtml(abutment));
            //担保类型  信用，非信用
            String guarantee = describeProductType(loan.getFprProductType());
            holder2.tvGuarantee.setText(guarantee);
            /**
             * .tvMoney 钱
             * .tvTime 多少个月以上
             */
            //价格区间
            DecimalFormat decimalFormat = new DecimalFormat("###,###");
            // getFprRateType must be non-null because equals is called on it.
            if (loan.getFprRateType().equals("0")) {
                double beginMoney = Double.parseDouble(StringUtils.isSpace(loan.getFprBeginRate()) ? "0" : loan.getFprBeginRate());
                // Each bound falls back to "0" when bb.b returns true for it. The value is then parsed
                // as a decimal number.
                double endMoney = Double.parseDouble(StringUtils.isSpace(loan.getFprEndRate()) ? "0" : loan.getFprEndRate());
                // For bounds 1000 and 5000 the text is "1,000-5,000元/月". The last three characters
                // 元/月 get a 12dp size span and everything before them is bold. A bound that is
                // neither blank nor numeric makes parseDouble throw.
                String finPloanRate = decimalFormat.format(beginMoney) + "-" + decimalFormat.format(endMoney) + "元/月";
                SpannableString ss = new SpannableString(finPloanRate);
                boolean sp = false;
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(holder.itemView.getContext(), 12), sp), finPloanRate.length() - 3, finPloanRate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, finPloanRate.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder2.tvMoney.setText(ss);
            } else { //按协议定

                // Any other rate type shows the two-character text 协议 at 18dp and bold over its
                // whole length, which is why the range is fixed at 0 to 2.
                SpannableString ss = new SpannableString("协议");
                boolean sp = false;
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(holder.itemView.getContext(), 18), sp), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder2.tvMoney.setText(ss);

            }

            //合作期限
            //.tvTime 多少个月以上
            String time = loan.getFprServicePeriod() + "个月及以上";
            Spannable ss = new SpannableString(time);
            boolean sp = false;
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(holder.itemView.getContext(), 12), sp), loan.getFprServicePeriod().length(), time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, loan.getFprServicePeriod().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder2.tvTime.setText(ss);
        }
    }

    /**
     * Builds two versions of the detail URL. url also carries the stored areaCode as areaCodeCheck
     * and the stored userId, and is opened in WebActivity; saveUrl lacks those two parameters and
     * is persisted. Two analytics events are sent before the activity starts.
     */
    private void onItemClick(RecyclerView.ViewHolder holder, ProdListBean.DataBean.FinProdListBean loan, View v) {
        Intent intent = new Intent(holder.itemView.getContext(), WebActivity.class);
        String type = loan.getProductType();
        // Replaces the product type code with its Chinese label for the type parameter; a code
        // outside the list is sent unchanged, and a null type would throw on the switch.
        switch (type) {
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
        // A missing preference value is appended as an empty string, giving for example "&userId="
        // when no user id is stored.
        String url = ApiUrls.productDetailUrl + "?areaCode=" + loan.getAreaCode() + "&fprFlowNo=" + loan.getFprFlowNo() + "&type=" + type + "&areaCodeCheck=" + SecurePreferences.getInstance().getString("areaCode", "")+ "&userId=" + SecurePreferences.getInstance().getString("userId", "");
        String saveUrl = ApiUrls.productDetailUrl + "?" + "areaCode=" + loan.getAreaCode() + "&fprFlowNo=" + loan.getFprFlowNo() + "&type=" + type ;

        // 已登录时传 userType1 的值作为 userType，否则传 0
        if (UserSessionManager.isLoggedIn()) {
            url = url + "&userType=" + SecurePreferences.getInstance().getString("userType1", "");
            saveUrl = saveUrl + "&userType=" + SecurePreferences.getInstance().getString("userType1", "");
        } else {
            url = url + "&userType=0";
            saveUrl = saveUrl + "&userType=0";
        }
        // Saved before startActivity, so the stored URL already matches this tap when the web page
        // opens.
        SecurePreferences.getInstance().newEditor().putString("financeListClickUrl", saveUrl).commit();

        intent.putExtra("url", url);

        Map<String, Object> properties = new HashMap<>();
        properties.put("search_scene", "金融产品");
        properties.put("$url", url);
        // If reading the finance id throws, the error is printed and the event still goes out
        // without item_id.
        try {
            properties.put("item_id", loan.getFprFinanceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        properties.put("item_name", loan.getFprProName());
        properties.put("$title", keyword);
        AnalysysTracker.getInstance().trackEvent("search_result_click", properties);

        Map<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("first_category", "金融");

        // Same code-to-label mapping as above; for an unknown code, second_category is absent from
        // the event.
        switch (loan.getProductType()) {
            case "0010":
                eventProperties.put("second_category", "贷款");
                break;
            case "0020":
                eventProperties.put("second_category", "担保");
                break;
            case "0040":
                eventProperties.put("second_category", "保险");
                break;
            case "0050":
                eventProperties.put("second_category", "租赁");
                break;
            case "0060":
                eventProperties.put("second_category", "转贷");
                break;
            case "0070":
                eventProperties.put("second_category", "服务");
                break;
        }
        // Appending an empty string turns the id into its string form for the event.
        eventProperties.put("item_id", loan.getId() + "");
        eventProperties.put("item_name", loan.getFprProName());
        eventProperties.put("organization_name", loan.getOrgName());
        AnalysysTracker.getInstance().trackEvent("column_page_click", eventProperties);

        // 跳H5页面
        holder.itemView.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Footer entries are counted too, since null items live in the same list.
        return data.size();
    }

    /**
     * Loan, leasing and re-lending products show their guarantee-way label, while guarantee,
     * insurance and service products list their product type codes instead. Any other product type
     * leaves the text unchanged.
     */
    private void setGuaranteeText(TextView tvGuarantee, ProdListBean.DataBean.FinProdListBean loan) {
        switch (loan.getProductType()) {
            case "0010": //贷款
            case "0050": //租赁
            case "0060": //转贷
                tvGuarantee.setText(guaranteeWayName(loan.getFprGuaWay()));
                break;
            case "0020": //担保
            case "0040": //保险
            case "0070": //服务
                tvGuarantee.setText(describeProductType(loan.getFprProductType()));
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        //服务列表为一种样式
        if (data.get(position) == null) {
            return 99;
        }
        if (data.get(position).getProductType().equals("0070")) {
            return 1;
        }
        return 0;
    }

    /**
     * 描述
     *
     * @param cdty 字符串码
     */
    private String describeProductType(String cdty) {
        // cdty is a comma-separated list of codes and must not be null. Unknown codes add nothing,
        // so "1,99" yields only the first label.
        String[] ids = cdty.split(",");
        StringBuilder result = new StringBuilder();
        for (String id : ids) {
            String cd = "";
            switch (id) {
                case "1":
                    cd = "信用担保类产品，";
                    break;
                case "2":
                    cd = "非信用担保类产品，";
                    break;
                case "3":
                    cd = "企业财产保险，";
                    break;
                case "4":
                    cd = "责任保险，";
                    break;
                case "5":
                    cd = "信用保证保险，";
                    break;
                case "6":
                    cd = "机动车辆保险，";
                    break;
                case "7":
                    cd = "意外健康保险，";
                    break;
                case "10":
                    cd = "顾问服务，";
                    break;
                case "11":
                    cd = "财务服务，";
                    break;
            }
            result.append(cd);
        }
        // Each label ends with a full-width comma, and dropping the last one turns "1,10" into
        // "信用担保类产品，顾问服务". Input with no known code returns an empty string.
        if (result.length() > 0 && result.charAt(result.length() - 1) == '，') {
            return result.substring(0, result.length() - 1);
        } else {
            return result.toString();
        }
    }

    /**
     * Converts a raw amount into units of ten thousand and formats it with the given pattern, so
     * "1234567" with "###,###.##" gives "123.46". Null or non-numeric input is caught and yields
     * an empty string.
     */
    private String formatAmount(String amount, String format) {
        try {
            double doubleAmount = Double.parseDouble(amount) / 10000;
            DecimalFormat df = new DecimalFormat(format);
            return df.format(doubleAmount);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 担保方式名称
     *
     * @param cd 字符串码
     */
    private String guaranteeWayName(String cd) {
        // Any code outside 001 to 006 falls to the default label 不限担保; a null code would throw on
        // the switch.
        switch (cd) {
            case "001":
                return "抵押担保";
            case "002":
                return "质押担保";
            case "003":
                return "信保基金担保";
            case "004":
                return "保证担保";
            case "005":
                return "信用担保";
            case "006":
                return "留置担保";
            default:
                return "不限担保";
        }
    }

    //数据项为 null 时显示的底部布局
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        /**
         * No fields; the footer only displays layout_foot.
         */
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * General card used for every non-service product. ButterKnife fills the annotated fields from
     * the row view in the constructor.
     */
    public static class LoansVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_wdzl)
        TextView tvWdzl;
        @BindView(R.id.tv_guarantee)
        TextView tvGuarantee;
        @BindView(R.id.tv_max_limit)
        TextView tvMaxLimit;
        //利率或费率
        @BindView(R.id.tv_interest_rate)
        TextView tvInterestRate;

        //期限
        @BindView(R.id.tv_deadline)
        TextView tvDeadline;
        //星级
        @BindView(R.id.tv_star)
        TextView tvStar;
        //对接项目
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

        public LoansVH(View itemView) {

            super(itemView);
            // Binding happens in the constructor, so the fields are set before onBindViewHolder
            // writes to them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Card for service products (type 0070), with a price field and a period field in place of the
     * loan amount and rate.
     */
    public static class Loans3VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_guarantee)
        TextView tvGuarantee;
        //钱
        @BindView(R.id.tv_money)
        TextView tvMoney;
        //时间
        @BindView(R.id.tv_time)
        TextView tvTime;
        //星级
        @BindView(R.id.tv_star)
        TextView tvStar;
        //对接项目
        @BindView(R.id.tv_abutment)
        TextView tvAbutment;


        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.ll_foot)
        LinearLayout ll_foot;

        public Loans3VH(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
