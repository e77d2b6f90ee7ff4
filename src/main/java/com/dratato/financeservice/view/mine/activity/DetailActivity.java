/*
 * Shows one financing demand in detail and lets the user withdraw it. initView parses the JSON in
 * requestJson into reqNo, corNo and areaCode, and sets up the row list, the record/credit/loan tab
 * list and the step view icons. initData posts those ids to the detail endpoint, so initView has
 * to run first. onSuccess turns the MyNeedDetailBean reply into label/value rows, an optional
 * three-year revenue and profit table, the tab lists, the progress icons through drawStatusMap,
 * and an analytics event. The withdraw dialog posts a cancel request; a CodeMsgBean reply with
 * code 0 posts "refresh_demand" and closes the screen.
 */
package com.dratato.financeservice.view.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.CodeMsgBean;
import com.dratato.financeservice.bean.DataBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.FinanceserviceStepView;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.credit.adapter.BusinessWuAdapter;
import com.dratato.financeservice.view.finance.adapter.GetFinanceAdapter;
import com.dratato.financeservice.view.finance.bean.GetFinanceBean;
import com.dratato.financeservice.view.mine.adapter.CreditAdapter;
import com.dratato.financeservice.view.mine.adapter.LoanAdapter;
import com.dratato.financeservice.view.mine.adapter.RecordAdapter;
import com.dratato.financeservice.view.mine.bean.EnterpriseReqBean;
import com.dratato.financeservice.view.mine.bean.MyNeedDetailBean;
import com.dratato.financeservice.view.mine.bean.NeedDict;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Its presenter is the FinancePresenter from createPresenter; replies come back through onSuccess,
 * onError and onSubscribe.
 */
public class DetailActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {

    private static final String TAG = "DetailActivity";

    @BindView(R.id.rv_tab)
    RecyclerView rvTab;

    @BindView(R.id.lv_wdzl)
    LinearLayout lvWdzl;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.rv_revenue)
    RecyclerView rvRevenue;
    @BindView(R.id.rv_profit)
    RecyclerView rvProfit;
    @BindView(R.id.tv_cx)
    TextView tvCx;
    @BindView(R.id.lv_cx)
    LinearLayout lvCx;
    @BindView(R.id.tv_loan_balance)
    TextView tvLoanBalance;
    @BindView(R.id.tv_state1)
    TextView tvState1;
    @BindView(R.id.tv_state2)
    TextView tvState2;
    @BindView(R.id.tv_state3)
    TextView tvState3;
    @BindView(R.id.tv_state4)
    TextView tvState4;
    @BindView(R.id.tv_state5)
    TextView tvState5;
    @BindView(R.id.tv_state6)
    TextView tvState6;
    @BindView(R.id.tv_state7)
    TextView tvState7;

    /**
     * Both table adapters get the same three-year list in onSuccess; the only difference here is
     * the constructor argument, 1 for revenue and 0 for profit.
     */
    private GetFinanceAdapter revenueAdapter;
    private GetFinanceAdapter profitAdapter;


    /**
     * 需求Id
     */
    public String reqNo;
    /**
     * corNo and areaCode, like reqNo, are copied from the parsed requestJson in initView; initData
     * sends all three, and cancelDemand sends areaCode and reqNo.
     */
    public String corNo;
    public String areaCode;
    /**
     * Raw JSON of the demand, filled from the "params" extra by the generated injector; if it is
     * null or empty, initView stops early.
     */
    public String requestJson;
    /**
     * Sent unchanged as refer_page_title in the analytics event; it starts as an empty string.
     */
    public String referPage="";
    /**
     * Starts as a default instance so the field is non-null until initView replaces it with the
     * parsed object.
     */
    EnterpriseReqBean.DataBean.ReqListBean reqListBean = new EnterpriseReqBean.DataBean.ReqListBean();


    /**
     * Mutable copy made in initView and recycled in onDestroy; it is passed with the other two
     * icons to every stepView.setData call.
     */
    Bitmap defaultIconBitmap;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }


    /**
     * 回收bitmap资源
     */
    @Override
    protected void onDestroy() {
        // Each owned bitmap copy is recycled and then nulled after super.onDestroy; the null
        // checks skip icons that failed to load in initView.
        super.onDestroy();
        if (completedBitmap != null) {
            completedBitmap.recycle();
            completedBitmap = null;
        }
        if (attentionBitmap != null) {
            attentionBitmap.recycle();
            attentionBitmap = null;
        }
        if (defaultIconBitmap != null) {
            defaultIconBitmap.recycle();
            defaultIconBitmap = null;
        }
        // System.gc only asks the runtime to collect; it does not force a collection.
        System.gc();
    }

    @Override
    protected void initView() {
        // Paints a white status bar with dark icons and moves the title bar down by the status bar
        // height, so the title does not sit under the status bar.
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llTitle);
        BarUtils.setStatusBarLightMode(this, true);

        try {
            // If requestJson is null or empty, a toast is shown and the method returns before any
            // list or step view setup, so the adapters and stepView stay null. A parse failure
            // shows a different toast and falls through, and setup continues with reqNo, corNo and
            // areaCode left null.
            if (requestJson != null && !"".equals(requestJson)) {
                reqListBean = JSON.parseObject(requestJson, EnterpriseReqBean.DataBean.ReqListBean.class);
                reqNo = reqListBean.getReqNo();
                corNo = reqListBean.getCorNo();
                areaCode = reqListBean.getAreaCode();
            } else {
                ToastUtils.showLong("参数异常");
                return;
            }
        } catch (Exception e) {
            ToastUtils.showLong("json参数异常");
            e.printStackTrace();
        }

        // The revenue/profit block stays hidden unless onSuccess finds qualifying financial data.
        llData.setVisibility(View.GONE);


        rvRevenue.setLayoutManager(new LinearLayoutManager(this));
        rvProfit.setLayoutManager(new LinearLayoutManager(this));
        revenueAdapter = new GetFinanceAdapter(1);
        profitAdapter = new GetFinanceAdapter(0);
        rvRevenue.setAdapter(revenueAdapter);
        rvProfit.setAdapter(profitAdapter);

        // Width in pixels, passed to every stepView.setData call.
        screenWidth = getScreenWidth(this);
        // The first tab is checked before the listener is attached, so the listener does not fire
        // for this first check, and rvTab starts with recordAdapter, set below.
        RadioButton rb0 = (RadioButton) radioGroup.getChildAt(0);
        rb0.setChecked(true);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> switchAdapter(group, checkedId));

        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.businessAdapter = new BusinessWuAdapter();
        recyclerView.setAdapter(businessAdapter);

        // Vertical scrolling is turned off on rvTab's layout manager, so the list never scrolls by
        // itself; nested scrolling is also turned off for both lists below.
        rvTab.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recordAdapter = new RecordAdapter();
        rvTab.setAdapter(recordAdapter);
        // The credit and loan adapters are built now but are only attached when their tab is
        // chosen in switchAdapter; onSuccess fills all three whichever tab is showing.
        creditAdapter = new CreditAdapter();
        loanAdapter = new LoanAdapter();

        recyclerView.setNestedScrollingEnabled(false);
        rvTab.setNestedScrollingEnabled(false);


        // Each icon is copied into a mutable ARGB_4444 bitmap that this activity owns and recycles
        // in onDestroy. If any step throws, all three are set to null, so the step view gets no
        // icons at all rather than a mix.
        try {
            Resources resources = getResources();
            BitmapDrawable bitmapDrawable = (BitmapDrawable) resources.getDrawable(R.mipmap.complted);
            completedBitmap = bitmapDrawable.getBitmap();
            completedBitmap = completedBitmap.copy(Bitmap.Config.ARGB_4444, true);

            bitmapDrawable = (BitmapDrawable) resources.getDrawable(R.mipmap.attention);
            attentionBitmap = bitmapDrawable.getBitmap();
            attentionBitmap = attentionBitmap.copy(Bitmap.Config.ARGB_4444, true);

            bitmapDrawable = (BitmapDrawable) resources.getDrawable(R.mipmap.default_icon);
            defaultIconBitmap = bitmapDrawable.getBitmap();
            defaultIconBitmap = defaultIconBitmap.copy(Bitmap.Config.ARGB_4444, true);
        } catch (Exception e) {
            completedBitmap = null;
            attentionBitmap = null;
            defaultIconBitmap = null;
        }
        // Draws step 1 of 7 to begin with; drawStatusMap and the "03" branch of onSuccess redraw
        // it once the status is known.
        stepView = (FinanceserviceStepView) findViewById(R.id.hflowview6);
        stepView.setData(1, 7, getResources().getStringArray(R.array
                .hflow6), null, completedBitmap, attentionBitmap, defaultIconBitmap, screenWidth);
    }

    /**
     * Maps the position of the checked button, not its id, to an adapter: 0 is record, 1 is
     * credit, 2 is loan. Any other position, such as -1 when the view is not found, leaves rvTab
     * as it is.
     */
    private void switchAdapter(RadioGroup group, int checkedId) {
        switch (group.indexOfChild(group.findViewById(checkedId))) {
            case 0:
                rvTab.setAdapter(recordAdapter);
                break;
            case 1:
                rvTab.setAdapter(creditAdapter);
                break;
            case 2:
                rvTab.setAdapter(loanAdapter);
                break;
        }
    }

    @Override
    protected void initData() {
        // The three ids come from initView's parse and are null in the map if that parse failed;
        // request_type is always "0" here.
        Map<String, String> map = new HashMap<>();
        map.put("reqNo", reqNo);
        map.put("corNo", corNo);
        map.put("areaCode", areaCode);
        map.put("request_type", "0");
        // MyNeedDetailBean.class is the expected reply type, and it matches the instanceof branch
        // in onSuccess.
        presenter.postJson("/bannock/enterprise/req-detail", MyNeedDetailBean.class, JSON.toJSONString(map));
    }


    /**
     * Reads the width of the default display in pixels through a new DisplayMetrics.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    @Override
    public void onSuccess(Object data) {
        if (data instanceof CodeMsgBean) {
            CodeMsgBean bean = (CodeMsgBean) data;
            if (bean.getCode() == 0) {
                // After a successful cancel, posts the "refresh_demand" bus tag and closes this
                // screen.
                BusUtils.post("refresh_demand");
                finish();
            } else {
                ToastUtils.showShort(bean.getMsg());
            }

        } else if (data instanceof MyNeedDetailBean) {
            MyNeedDetailBean bean = (MyNeedDetailBean) data;
            if (bean.getCode() == 0) {
                final MyNeedDetailBean.DataBean detail = bean.getData();
                // The online material row appears only when fprUrl is non-empty and
                // internetLoanFlag is "1"; tapping it opens WebActivity with that URL and a
                // single-space title.
                if (!TextUtils.isEmpty(detail.getFprUrl()) && detail.getInternetLoanFlag().equals("1")) {
                    lvWdzl.setVisibility(View.VISIBLE);
                    lvWdzl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(DetailActivity.this, WebActivity.class);
                            intent.putExtra("url", detail.getFprUrl());
                            intent.putExtra("title", " ");
                            startActivity(intent);
                        }
                    });
                }
                // Rows for businessAdapter, in display order; the trailing int (1, 2, 3 or none)
                // is passed to DataBean as given.
                List<DataBean> data1 = new ArrayList<>();
                data1.add(new DataBean("需求编号", detail.getReqNo(), 1));
                data1.add(new DataBean("企业名称", detail.getCorName(), 1));
                data1.add(new DataBean("统一社会信用代码", detail.getUscc()));
                String finAmt = detail.getFinAmt();
                try {
                    // The amount arrives in yuan and is shown in units of ten thousand, with up to
                    // three decimals and no trailing zeros: "1500000" gives 150 and "1234567"
                    // gives 123.457. A null or non-numeric value shows "无" instead.
                    double finAmt1 = Double.parseDouble(finAmt) / 10000.00;
                    DecimalFormat df = new DecimalFormat("0.###");
                    data1.add(new DataBean("贷款金额（万元整，小写）", df.format(finAmt1), 1));
                } catch (Exception e) {
                    AppLogger.error(TAG, "viewSuccess: ", e);
                    data1.add(new DataBean("贷款金额（万元整，小写）", "无", 1));
                }
                data1.add(new DataBean("贷款用途", detail.getFinPurpose(), 1));
                data1.add(new DataBean("贷款期限（个月整）", detail.getFinTime(), 1));

                StringBuilder builder = new StringBuilder();
                String[] split = detail.getGuaType().split(",");
                for (String s : split) {
                    builder.append(NeedDict.guaTypeMap.get(s));
                    builder.append(",");
                }
                String guaType = builder.substring(0, builder.length() - 1);
                if (guaType.equals("")) {
                }

                data1.add(new DataBean("担保方式", detail.getGuaTypeDesc()));
                // Shows both bounds as given, each followed by a percent sign, e.g. "4.35%～6%";
                // the values are not parsed.
                String rate = detail.getRateBegin() + "%～" + detail.getRateEnd() + "%";
                data1.add(new DataBean("利率范围（年化）", rate, 1));
                // An empty cost ceiling shows "无"; otherwise the raw value is shown with a percent
                // sign added.
                data1.add(new DataBean("融资综合成本上限（年化）", StringUtils.isEmpty((CharSequence) detail.getFinCostTopLimit()) ? "无" : detail.getFinCostTopLimit() + "%", 2));
                StringBuilder builder1 = new StringBuilder();
                // Joins the bank names with "、": [A, B, C] gives "A、B、C" and an empty list gives
                // an empty string. A new builder replaces the old one while the text is still
                // empty, so leading empty names are dropped.
                List<String> rootOrgNameList = detail.getRootOrgNameList();
                if (rootOrgNameList.size() > 0)
                    for (String s : rootOrgNameList) {
                        if (builder1.toString().equals(""))
                            builder1 = new StringBuilder(s);
                        else
                            builder1.append("、").append(s);

                    }

                data1.add(new DataBean("选择银行", builder1.toString(), 1));
                // For these yes/no rows, only the exact string "1" reads as yes.
                data1.add(new DataBean("对地方金融机构可见", detail.getVisibility().equals("1") ? "是" : "否", 1));
                data1.add(new DataBean("提供报税报表", detail.getProvideTaxReport().equals("1") ? "是" : "否", 1));
                String loanBalance = "无";
                try {
                    // The loan balance is converted to units of ten thousand and formatted by
                    // formatAmount: "1250000" gives 125. Input that cannot be parsed shows "无".
                    double v = Double.parseDouble(detail.getLoanBalance()) / 10000.00;
                    String s = formatAmount(v);
                    data1.add(new DataBean("贷款余额(万元)", String.valueOf(s), 2));
                } catch (Exception e) {
                    data1.add(new DataBean("贷款余额(万元)", loanBalance, 2));
                }
                data1.add(new DataBean("贷款需求概况", detail.getFinStation(), 1));
                data1.add(new DataBean("备注", detail.getRemark(), 3));

                // The three-year table appears only when fprIsCulTou is "8" and at least one
                // income, profit or personal loan balance value is non-empty; otherwise llData
                // stays GONE, as set in initView.
                if (detail.getFprIsCulTou().equals("8") && (!TextUtils.isEmpty(detail.getFirstIncome()) || !TextUtils.isEmpty(detail.getFirstProfit())
                        || !TextUtils.isEmpty(detail.getSecondIncome()) || !TextUtils.isEmpty(detail.getSecondProfit())
                        || !TextUtils.isEmpty(detail.getThirdIncome()) || !TextUtils.isEmpty(detail.getThirdProfit())
                        || !TextUtils.isEmpty(detail.getPersonLoanBalance()))) {
                    llData.setVisibility(View.VISIBLE);

                    // Rows are labelled with the three calendar years before the current one on
                    // the device clock: current year Y gives Y-1, Y-2 and Y-3 for the first,
                    // second and third values.
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    List<GetFinanceBean.DataBean> finaceData = new ArrayList<>();
                    // Only the income, profit and year arguments differ between rows; the other
                    // arguments are the same empty strings and zeros each time, and parseWanYuan
                    // turns an empty or bad value into 0.
                    finaceData.add(new GetFinanceBean.DataBean("", "", "", "", 0, 0, 0.0, parseWanYuan(detail.getFirstIncome()), parseWanYuan(detail.getFirstProfit()), year - 1, ""));
                    finaceData.add(new GetFinanceBean.DataBean("", "", "", "", 0, 0, 0.0, parseWanYuan(detail.getSecondIncome()), parseWanYuan(detail.getSecondProfit()), year - 2, ""));
                    finaceData.add(new GetFinanceBean.DataBean("", "", "", "", 0, 0, 0.0, parseWanYuan(detail.getThirdIncome()), parseWanYuan(detail.getThirdProfit()), year - 3, ""));

                    revenueAdapter.setData(finaceData);
                    profitAdapter.setData(finaceData);

                    // The personal loan balance is also shown in units of ten thousand, with at
                    // most two decimals: 36500 yuan gives 3.65, and a missing value shows 0.
                    double v = parseWanYuan(detail.getPersonLoanBalance());
                    String loanBalanceText = new DecimalFormat("##.##").format(v);
                    tvLoanBalance.setText(loanBalanceText);
                }
                // The withdraw button only opens the confirmation dialog, and it works only after
                // a successful detail load has set this listener.
                tvCx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCancelDialog();
                    }
                });
                businessAdapter.setItems(data1);

                List<MyNeedDetailBean.DataBean.ReqHisListBean> reqHisList = detail.getReqHisList();
                // The record adapter also gets corNo and reqNo from the intent JSON, plus areaCode
                // and the company name from the reply.
                recordAdapter.setData(reqHisList, corNo, reqNo, detail.getAreaCode(), detail.getCorName());

                List<MyNeedDetailBean.DataBean.CreditListBean> creditList = detail.getCreditList();
                creditAdapter.setCreditList(creditList);

                List<MyNeedDetailBean.DataBean.LoanListBean> loanList = detail.getLoanList();
                loanAdapter.setLoans(loanList);
                Map<String, Object> map = new HashMap<>();

                // Runs before the status switch below, so for "03" the setData call there replaces
                // the step 7 drawing made here with step 0.
                drawStatusMap(detail.getReqStt());
                // Analytics event properties; the values are a mix of strings, ints and doubles.
                map.put("demand_id", detail.getReqNo());
                map.put("first_category", "贷款类");
                try {
                    // item_id is left out of the event when prodId is not an integer.
                    int prodId = Integer.parseInt(detail.getProdId());
                    map.put("item_id", prodId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                map.put("organization_name", SecurePreferences.getInstance().getString("orgName", ""));
                try {
                    // Unlike the displayed amount, the event amount stays in yuan, rounded half up
                    // to two decimals: "1234.567" gives 1234.57. A null or non-numeric value gives
                    // 0.
                    double amountValue = Double.parseDouble(detail.getFinAmt());
                    double finAmt1 = new BigDecimal(amountValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    map.put("amount", finAmt1);
                } catch (NumberFormatException | NullPointerException e) {
                    map.put("amount", 0);
                    e.printStackTrace();
                }

                try {
                    // Both rate bounds are rounded the same way, and each one falls back to 0 on
                    // its own.
                    double rateBegin = Double.parseDouble(detail.getRateBegin());
                    map.put("rate", new BigDecimal(rateBegin).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                } catch (NumberFormatException | NullPointerException e) {
                    map.put("rate", 0);
                    e.printStackTrace();
                }
                try {
                    double rateEnd = Double.parseDouble(detail.getRateEnd());
                    map.put("rate_max", new BigDecimal(rateEnd).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                } catch (NumberFormatException | NullPointerException e) {
                    map.put("rate_max", 0);
                    e.printStackTrace();
                }
                try {
                    // month is left out when finTime is not an integer; Integer.parseInt also
                    // throws NumberFormatException for null, so this catch covers a null value
                    // too.
                    map.put("month", Integer.parseInt(detail.getFinTime()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                map.put("guaranty_type", detail.getGuaTypeDesc());
                map.put("purpose", detail.getFinPurpose());
                map.put("is_providing", detail.getProvideTaxReport().equals("1") ? "是" : "否");
                try {
                    // loan_balance is sent in units of ten thousand without rounding, and is 0 on
                    // any failure.
                    double loanBalanceValue = Double.parseDouble(detail.getLoanBalance()) / 10000.00;
                    map.put("loan_balance", loanBalanceValue);
                } catch (Exception e) {
                    map.put("loan_balance", 0);
                }
                map.put("object_name", detail.getCorName());
                // district and is_direct both come from dirFlag: "0" gives "否" and any other value
                // gives "是".
                map.put("district", detail.getDirFlag().equals("0") ? "否" : "是");
                map.put("code", detail.getUscc());
                map.put("is_direct", detail.getDirFlag().equals("0") ? "否" : "是");
                // Sets the event status label and the visibility of the withdraw row; only "01",
                // "10" and "20" show the row. A code not listed here adds no status key and leaves
                // the row as it was.
                switch (detail.getReqStt()) {
                    case "01":
                        map.put("status", "申请");
                        lvCx.setVisibility(View.VISIBLE);
                        break;
                    case "03":
                        map.put("status", "已撤销");
                        lvCx.setVisibility(View.GONE);
                        stepView.setData(0, 7, getResources().getStringArray(R.array
                                .hflow6), null, completedBitmap, attentionBitmap, defaultIconBitmap, screenWidth);
                        break;
                    case "10":
                        map.put("status", "关注");
                        lvCx.setVisibility(View.VISIBLE);
                        break;
                    case "20":
                        map.put("status", "审核");
                        lvCx.setVisibility(View.VISIBLE);
                        break;
                    case "25":
                    case "26":
                    case "30":
                        map.put("status", "授信");
                        lvCx.setVisibility(View.GONE);
                        break;
                    case "40":
                        map.put("status", "放款");
                        lvCx.setVisibility(View.GONE);
                        break;
                    case "80":
                        map.put("status", "还款");
                        lvCx.setVisibility(View.GONE);
                        break;
                    case "27":
                    case "28":
                    case "51":
                    case "56":
                    case "60":
                    case "90":
                        map.put("status", "结束");
                        lvCx.setVisibility(View.GONE);
                        break;
                }
                map.put("refer_page_title", referPage);
                // Item name: when dirFlag is "0", it is a fixed prefix plus pubTime; otherwise it
                // is prodName, or a fixed label when prodName is empty.
                if (detail.getDirFlag().equals("0")) {
                    map.put("item_name", "非定向产品" + detail.getPubTime());
                } else {
                    if (TextUtils.isEmpty(detail.getProdName())) {
                        map.put("item_name", "定向产品");
                    } else {
                        map.put("item_name", detail.getProdName());
                    }
                }
                AnalysysTracker.getInstance().trackEvent("view_demand_detail_page", map);

            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    /**
     * 将元转为万元，解析失败时返回0
     */
    private double parseWanYuan(String money) {
        // A null input makes parseDouble throw NullPointerException and "" makes it throw
        // NumberFormatException; both are caught and give 0. "250000" gives 25.0.
        double v = 0.00;
        try {
            v = Double.parseDouble(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v / 10000;
    }

    /**
     * 保留两位小数，为整数时不带小数部分
     */
    public String formatAmount(double v) {
        //1.double转化为BigDecimal
        BigDecimal grossIncome = new BigDecimal(v);
        //2.使用setScale(2,BigDecimal.ROUND_HALF_UP);保留2位小数
        //采用四舍五入的方式
        double v1 = grossIncome.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Math.round gives the nearest whole number; if it equals v1, v1 has no fraction and is
        // printed without ".0". So 125.0 gives "125", 12.5 gives "12.5", and 3.004 rounds to 3.0
        // and gives "3".
        double tmp = Math.round(v1);
        if (tmp - v1 == 0.0) {
            return String.valueOf((long) (v1));
        }
        return String.valueOf(v1);
    }

    /**
     * 根据需求状态绘制当前进度
     */
    private void drawStatusMap(String status) {
        AppLogger.log(TAG, "drawMap: " + status);
        // If any cached icon is missing or recycled, the drawables' own bitmaps are taken again,
        // without the mutable copy made in initView.
        if (defaultIconBitmap == null || attentionBitmap == null || completedBitmap == null || completedBitmap
                .isRecycled() || attentionBitmap.isRecycled() || defaultIconBitmap.isRecycled()) {
            Resources resources = getResources();
            BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R
                    .mipmap.complted);
            completedBitmap = bitmapDrawable.getBitmap();
            bitmapDrawable = (BitmapDrawable) resources.getDrawable(R
                    .mipmap.attention);
            attentionBitmap = bitmapDrawable.getBitmap();
            bitmapDrawable = (BitmapDrawable) resources.getDrawable(R
                    .mipmap.default_icon);
            defaultIconBitmap = bitmapDrawable.getBitmap();
        }
        // Each status turns the earlier step labels black and the current one blue, then draws
        // that step out of 7. "03", "54", "55", "56" and "60" all draw step 7 and call
        // setStartAddEnd(true). Codes not listed, including "25" or "90" from onSuccess, change
        // nothing here.
        switch (status) {
            case "01":
            case "50":
                // Step 1 only turns the first label blue, since no earlier steps exist.
                setStateIcon(tvState1, R.mipmap.need_detail1_blue);
                stepView.setData(1, 7, getResources().getStringArray(R.array
                        .hflow6), null, completedBitmap, attentionBitmap, defaultIconBitmap, screenWidth);
                break;
            case "10":
                setStateIcon(tvState1, R.mipmap.need_detail1_black);
                setStateIcon(tvState2, R.mipmap.need_detail2_blue);
                stepView.setData(2, 7, getResources().getStringArray(R.array
                        .hflow6), null, completedBitmap, attentionBitmap, defaultIconBitmap, screenWidth);
                break;
            case "20":
                setStateIcon(tvState1, R.mipmap.need_detail1_black);
                setStateIcon(tvState2, R.mipmap.need_detail2_black);
                setStateIcon(tvState3, R.mipmap.need_detail3_blue);
                stepView.setData(3, 7, getResources().getStringArray(R.array
                        .hflow6), null, completedBitmap, attentionBitmap, defaultIconBitmap, screenWidth);
                break;
            case "30":
                setStateIcon(tvState1, R.mipmap.need_detail1_black);
                setStateIcon(tvState2, R.mipmap.need_detail2_black);
                setStateIcon(tvState3, R.mipmap.need_detail3_black);
                setStateIcon(tvState4, R.mipmap.need_detail4_blue);
                stepView.setData(4, 7, getResources().getStringArray(R.array
                        .hflow6), null, completedBitmap, attentionBitmap, defaultIconBitmap, screenWidth);
                break;
            case "40":
                setStateIcon(tvState1, R.mipmap.need_detail1_black);
                setStateIcon(tvState2, R.mipmap.need_detail2_black);
                setStateIcon(tvState3, R.mipmap.need_detail3_black);
                setStateIcon(tvState4, R.mipmap.need_detail4_black);
                setStateIcon(tvState5, R.mipmap.need_detail5_blue);
                stepView.setData(5, 7, getResources().getStringArray(R.array
                        .hflow6), null, completedBitmap, attentionBitmap, defaultIconBitmap, screenWidth);
                break;
            case "80":
                setStateIcon(tvState1, R.mipmap.need_detail1_black);
                setStateIcon(tvState2, R.mipmap.need_detail2_black);
                setStateIcon(tvState3, R.mipmap.need_detail3_black);
                setStateIcon(tvState4, R.mipmap.need_detail4_black);
                setStateIcon(tvState5, R.mipmap.need_detail5_black);
                setStateIcon(tvState6, R.mipmap.need_detail6_blue);
                stepView.setData(6, 7, getResources().getStringArray(R.array
                        .hflow6), null, completedBitmap, attentionBitmap, defaultIconBitmap, screenWidth);
                break;
            case "03":
            case "54":
            case "55":
            case "56":
            case "60":
                setStateIcon(tvState1, R.mipmap.need_detail1_black);
                setStateIcon(tvState2, R.mipmap.need_detail2_black);
                setStateIcon(tvState3, R.mipmap.need_detail3_black);
                setStateIcon(tvState4, R.mipmap.need_detail4_black);
                setStateIcon(tvState5, R.mipmap.need_detail5_black);
                setStateIcon(tvState6, R.mipmap.need_detail6_black);
                setStateIcon(tvState7, R.mipmap.need_detail7_blue);
                stepView.setStartAddEnd(true);
                stepView.setData(7, 7, getResources().getStringArray(R.array
                        .hflow6), null, completedBitmap, attentionBitmap, defaultIconBitmap, screenWidth);
                break;
        }

    }

    private void setStateIcon(TextView tv, int id) {
        // Sets the text colour and puts the icon above the text; setCompoundDrawables draws using
        // the drawable's bounds, so the bounds are set to its minimum size first.
        tv.setTextColor(Color.parseColor("#030303"));
        Drawable d = ResourceUtils.getDrawable(id);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tv.setCompoundDrawables(null, d, null, null);
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only logged; the user sees no message.
        AppLogger.error(TAG, "viewError: ", e);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Adds the subscription to the activity's disposables container.
        disposables.add(d);
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // The back icon closes the screen without sending anything.
        finish();
    }

    /**
     * The dialog is dismissed before the request is sent; the result comes back to onSuccess as a
     * CodeMsgBean.
     */
    private void confirmCancel(Dialog commonDialog, View v2) {
        commonDialog.dismiss();
        cancelDemand();
    }

    /**
     * Sends only areaCode and reqNo, both taken from the intent JSON in initView.
     */
    void cancelDemand() {
        Map<String, String> map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("reqNo", reqNo);
        presenter.postJson("/bannock/enterprise/req/cancel", CodeMsgBean.class, JSON.toJSONString(map));

    }

    void showCancelDialog() {
        // Reuses a shared dialog layout with the title hidden, 270dp wide and centred; the button
        // texts and listeners are set after show().
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_my_settings_gestrue, null);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvHint = inflate.findViewById(R.id.tv_hint);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
        Dialog commonDialog = new Dialog(this, R.style.DialogTheme);
        commonDialog.setContentView(inflate);
        Window dialogWindow = commonDialog.getWindow();
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ConvertUtils.dp2px(270.0f), ViewGroup.LayoutParams
                .WRAP_CONTENT);
        commonDialog.show();
        tvConfirm.setText("确定");
        tvCancel.setText("取消");
        View.OnClickListener dismissOnClickLister = v2 -> dismissDialog(commonDialog, v2);
        tvCancel.setOnClickListener(dismissOnClickLister);
        tvTitle.setText("撤销");
        tvTitle.setVisibility(View.GONE);
        tvHint.setText("确认撤销该需求？");
        tvConfirm.setOnClickListener(v2 -> confirmCancel(commonDialog, v2));
    }

    /**
     * Closes the dialog without sending any request.
     */
    private static void dismissDialog(Dialog commonDialog, View v2) {
        commonDialog.dismiss();
    }

    //绘图控件
    FinanceserviceStepView stepView;

    //屏幕宽度
    int screenWidth = 0;
    //完成的图片
    Bitmap completedBitmap;
    //关注的图片
    Bitmap attentionBitmap;

    /**
     * Shows the label/value rows through businessAdapter; nested scrolling for it is turned off in
     * initView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * All four adapters are created in initView; businessAdapter and recordAdapter are attached
     * there, and the credit and loan adapters only by switchAdapter.
     */
    private BusinessWuAdapter businessAdapter;
    private RecordAdapter recordAdapter;
    private CreditAdapter creditAdapter;
    private LoanAdapter loanAdapter;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.iv_arrow4)
    ImageView ivArrow4;
    @BindView(R.id.iv_arrow5)
    ImageView ivArrow5;
    @BindView(R.id.iv_arrow6)
    ImageView ivArrow6;
}
