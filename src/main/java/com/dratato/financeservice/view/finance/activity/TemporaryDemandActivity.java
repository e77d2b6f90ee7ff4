/*
 * Shows a loan demand that was saved but not yet published, and lets the user publish it. initData
 * turns the injected params JSON into reqNo, corNo and areaCode and requests the demand detail.
 * onSuccess branches on the response type. A MyNeedDetailBean fills the detail rows, the optional
 * three-year finance tables and the history list, then sends a page-view analytics event. A
 * ReleaseBean reports the publish result, posts bus events and closes the screen. Publishing sends
 * reqCode, and its success handler reads detail; both are set only when a detail response arrives.
 */
package com.dratato.financeservice.view.finance.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.binding.ActivityTemporaryDemandBinding;
import com.dratato.financeservice.bean.DataBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.credit.adapter.BusinessWuAdapter;
import com.dratato.financeservice.view.finance.adapter.GetFinanceAdapter;
import com.dratato.financeservice.view.finance.adapter.TempRecordAdapter;
import com.dratato.financeservice.view.finance.bean.GetFinanceBean;
import com.dratato.financeservice.view.finance.bean.ReleaseBean;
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

import io.reactivex.disposables.Disposable;

@SuppressWarnings("CanBeFinal")
public class TemporaryDemandActivity extends BaseViewBindingActivity<ActivityTemporaryDemandBinding> implements View.OnClickListener {

    private static final String TAG = "TemporaryDemandActivity";
    /**
     * 传入的需求JSON
     */
    public String params;

    /**
     * 传递的条件
     */
    EnterpriseReqBean.DataBean.ReqListBean reqListBean = new EnterpriseReqBean.DataBean.ReqListBean();

    /**
     * 需求编号
     */
    public String reqNo;

    /**
     * 企业编号
     */
    public String corNo;

    /**
     * 机构地区
     */
    public String areaCode;
    /**
     * 上一页
     */
    public String referPage = "";
    /**
     * Kept from the latest successful detail response so that openWebPage, the publish-success
     * branch and trackDemandDetail can read it.
     */
    private MyNeedDetailBean.DataBean detail;//详情bean
    private BusinessWuAdapter businessAdapter;//页面adapter
    private TempRecordAdapter tempRecordAdapter;//历史需求adapter
    private GetFinanceAdapter profitAdapter;//综合收益
    private GetFinanceAdapter loanAdapter;//负债
    /**
     * Copied from the detail's reqNo when the detail response arrives and sent as "reqCode" on
     * publish; it is null until then.
     */
    private String reqCode;

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Delegates to buildPresenter, which a subclass can override to supply a different
        // presenter.
        return buildPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> buildPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        // A white status bar with light mode gives dark status icons, so they stay readable on the
        // white background.
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        // The finance section stays hidden unless onSuccess finds statement figures to show.
        binding.financeLayout.setVisibility(View.GONE);
        binding.includeTitle.tvTitle.setText("暂存需求");
        binding.recordRv.setLayoutManager(new LinearLayoutManager(this));
        binding.profitRv.setLayoutManager(new LinearLayoutManager(TemporaryDemandActivity.this));
        binding.loanRv.setLayoutManager(new LinearLayoutManager(TemporaryDemandActivity.this));
        // A one-column grid with vertical scrolling turned off, so the detail list never scrolls
        // on its own.
        binding.detailRv.setLayoutManager(new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        businessAdapter = new BusinessWuAdapter();
        tempRecordAdapter = new TempRecordAdapter();
        // Both finance adapters later receive the same three-row list; the constructor flag (1
        // here, 0 for loanAdapter) is the only difference between them.
        profitAdapter = new GetFinanceAdapter(1);
        loanAdapter = new GetFinanceAdapter(0);
        binding.recordRv.setAdapter(tempRecordAdapter);
        binding.detailRv.setAdapter(businessAdapter);
        binding.profitRv.setAdapter(profitAdapter);
        binding.loanRv.setAdapter(loanAdapter);
    }

    @Override
    protected void initView2() {
    }

    @Override
    protected void initListener() {
        binding.includeTitle.ivBack.setOnClickListener(this);
        binding.returnTv.setOnClickListener(this);
        binding.releaseTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Repeated quick taps are dropped, so a double tap cannot post the publish request twice.
        if (ClickUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        // The back arrow and the return button are handled alike: they log a "返回" action with the
        // demand id and close the screen.
        if (id == R.id.iv_back || id == R.id.return_tv) {
            Map<String, Object> param = new HashMap<>();
            param.put("btn_name", "返回");
            param.put("demand_id", reqNo);
            AnalysysTracker.getInstance().trackEvent("demand_action", param);
            finish();
        } else if (id == R.id.release_tv) {
            Map<String, String> map = new HashMap<>();
            map.put("reqCode", reqCode);
            //为空时使用默认地区编码，否则只保留前四位
            if (StringUtils.isEmpty(areaCode)) {
                // The normalized value is written back to the areaCode field, so any later use
                // sees it too.
                areaCode = "320000000000";
            } else {
                if (areaCode.length() > 4) {
                    // Example: "320583123456" keeps "3205" and becomes "320500000000"; a code of
                    // four characters or fewer is sent unchanged.
                    areaCode = areaCode.substring(0, 4) + "00000000";
                }
            }
            map.put("areaCode", areaCode);
            // The reply comes back through onSuccess as a ReleaseBean.
            presenter.postJson("/bannock/enterprise/request/publish", ReleaseBean.class, JSON.toJSONString(map));
        }
    }

    @Override
    protected void initData() {
        try {
            // With no params the method returns before any request. A parse failure below is only
            // reported, and the detail request is still sent with whatever reqNo, corNo and
            // areaCode hold.
            if (params == null || "".equals(params)) {
                ToastUtils.showLong("参数异常");
                return;
            }
            reqListBean = JSON.parseObject(params, EnterpriseReqBean.DataBean.ReqListBean.class);
            reqNo = reqListBean.getReqNo();
            corNo = reqListBean.getCorNo();
            areaCode = reqListBean.getAreaCode();
        } catch (Exception e) {
            ToastUtils.showLong("json参数异常");
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>();
        map.put("reqNo", reqNo);
        map.put("corNo", corNo);
        map.put("areaCode", areaCode);
        // The reply comes back through onSuccess as a MyNeedDetailBean.
        presenter.postJson("/bannock/enterprise/req-detail", MyNeedDetailBean.class, JSON.toJSONString(map));
    }

    @Override
    public void onSuccess(Object data) {
        if (data instanceof MyNeedDetailBean) {
            MyNeedDetailBean bean = (MyNeedDetailBean) data;
            // Only code 0 fills the page; any other code shows the server's message instead.
            if (bean.getCode() == 0) {
                detail = bean.getData();
                List<DataBean> arrayList = new ArrayList<>();

                reqCode = detail.getReqNo();
                // The internet-loan entry appears only when a URL is present and the flag is "1";
                // tapping it opens that URL through openWebPage.
                if (!TextUtils.isEmpty(detail.getFprUrl())
                        && detail.getInternetLoanFlag().equals("1")) {
                    binding.internetLoanView.setVisibility(View.VISIBLE);
                    binding.internetLoanView.setOnClickListener(TemporaryDemandActivity.this::openWebPage);
                }

                // Rows appear in the order they are added here.
                arrayList.add(new DataBean("需求编号", detail.getReqNo(), 1));
                arrayList.add(new DataBean("企业名称", detail.getCorName(), 1));
                arrayList.add(new DataBean("统一社会信用代码", detail.getUscc()));
                String finAmt = detail.getFinAmt();
                try {
                    // The amount is converted from yuan to units of ten thousand: "1234567" gives
                    // 123.4567, which "0.###" shows as "123.457", and 50000 shows as "5". A null
                    // or non-numeric amount shows "无".
                    double newA = Double.parseDouble(finAmt) / 10000;
                    DecimalFormat df = new DecimalFormat("0.###");
                    arrayList.add(new DataBean("贷款金额（万元整，小写）", df.format(newA), 1));
                } catch (Exception e) {
                    arrayList.add(new DataBean("贷款金额（万元整，小写）", "无", 1));
                }
                arrayList.add(new DataBean("贷款用途", detail.getFinPurpose(), 1));
                arrayList.add(new DataBean("贷款期限（个月整）", detail.getFinTime(), 1));
                String guaType = detail.getGuaType();
                StringBuilder guaTypeBuilder = new StringBuilder();
                for (String string : guaType.split(",")) {
                    guaTypeBuilder.append(NeedDict.guaTypeMap.get(string));
                    guaTypeBuilder.append(",");
                }
                boolean result = guaTypeBuilder.substring(0, guaTypeBuilder.length() - 1).equals("");

                arrayList.add(new DataBean("担保方式", detail.getGuaTypeDesc(), 1));
                // Example: a rate begin of "3.5" and a rate end of "4.2" give "3.5%-4.2%".
                String rateRange = detail.getRateBegin() + "%-" + detail.getRateEnd() + "%";
                arrayList.add(new DataBean("利率范围（年化）", rateRange, 1));
                // An empty cost ceiling shows "无"; otherwise a percent sign is appended.
                arrayList.add(new DataBean("融资综合成本上限（年化）", StringUtils.isEmpty(detail.getFinCostTopLimit()) ? "无" : detail.getFinCostTopLimit() + "%", 2));
                StringBuilder bankNames = new StringBuilder();
                // Joins the bank names with "、": [A, B, C] becomes "A、B、C". The first name seeds
                // the builder, and an empty list leaves the row blank.
                if (detail.getRootOrgNameList().size() > 0) {
                    for (String string : detail.getRootOrgNameList()) {
                        if (bankNames.toString().equals("")) {
                            bankNames = new StringBuilder(string);
                            continue;
                        }
                        bankNames.append("、");
                        bankNames.append(string);
                    }
                }
                arrayList.add(new DataBean("选择银行", bankNames.toString(), 1));

                // Only "1" shows "是"; any other value shows "否".
                arrayList.add(new DataBean("对地方金融机构可见", detail.getVisibility().equals("1") ? "是" : "否", 1));
                arrayList.add(new DataBean("提供报税报表", detail.getProvideTaxReport().equals("1") ? "是" : "否", 1));
                try {
                    // The loan balance is converted to ten-thousands and passed to formatAmount:
                    // 123456 gives 12.3456 and shows "12.35", while 50000 gives 5.0 and shows "5".
                    // Any parse failure shows "无".
                    String temp = formatAmount(Double.parseDouble(detail.getLoanBalance().toString()) / 10000);
                    arrayList.add(new DataBean("贷款余额(万元)", String.valueOf(temp), 2));
                } catch (Exception e) {
                    arrayList.add(new DataBean("贷款余额(万元)", "无", 2));
                }
                arrayList.add(new DataBean("贷款需求概况", detail.getFinStation(), 1));
                arrayList.add(new DataBean("备注", detail.getRemark(), 3));

                // The finance section is shown only when FprIsCulTou is "8" and at least one of
                // the seven income, profit or personal-balance figures is non-empty.
                if (detail.getFprIsCulTou().equals("8") && (!TextUtils.isEmpty(detail.getFirstIncome())
                        || !TextUtils.isEmpty(detail.getFirstProfit())
                        || !TextUtils.isEmpty(detail.getSecondIncome())
                        || !TextUtils.isEmpty(detail.getSecondProfit())
                        || !TextUtils.isEmpty(detail.getThirdIncome())
                        || !TextUtils.isEmpty(detail.getThirdProfit())
                        || !TextUtils.isEmpty(detail.getPersonLoanBalance()))) {
                    binding.financeLayout.setVisibility(View.VISIBLE);
                    // Uses the device's current year Y; the three rows are for Y-1, Y-2 and Y-3,
                    // built from the first, second and third income and profit pairs.
                    int PerYear = Calendar.getInstance().get(Calendar.YEAR);
                    List<GetFinanceBean.DataBean> list = new ArrayList<>();

                    // Only the income, profit and year arguments carry data; the remaining
                    // constructor arguments are zeros and empty strings.
                    GetFinanceBean.DataBean dataBean0 = new GetFinanceBean.DataBean("",
                            "", "", "", 0.00,
                            0.00, 0.00,
                            parseWanYuan(detail.getFirstIncome()),
                            parseWanYuan(detail.getFirstProfit()),
                            PerYear - 1,
                            "");
                    list.add(dataBean0);

                    GetFinanceBean.DataBean dataBean1 = new GetFinanceBean.DataBean("",
                            "", "", "", 0.00,
                            0.00, 0.00,
                            parseWanYuan(detail.getSecondIncome()),
                            parseWanYuan(detail.getSecondProfit()),
                            PerYear - 2,
                            "");
                    list.add(dataBean1);
                    GetFinanceBean.DataBean dataBean2 = new GetFinanceBean.DataBean("",
                            "", "", "", 0.00,
                            0.00, 0.00,
                            parseWanYuan(detail.getThirdIncome()),
                            parseWanYuan(detail.getThirdProfit()),
                            PerYear - 3,
                            "");
                    list.add(dataBean2);
                    profitAdapter.setData(list);
                    loanAdapter.setData(list);
                    // The personal loan balance is shown in ten-thousands: "1234567" gives
                    // 123.4567, which "##.##" displays as "123.46". A missing or non-numeric value
                    // becomes 0 through parseWanYuan.
                    double temp = parseWanYuan(detail.getPersonLoanBalance());
                    DecimalFormat decimalFormat = new DecimalFormat("##.##");
                    String format = decimalFormat.format(temp);
                    binding.personLoanBalanceTv.setText(format);
                }

                // The rows and the history list are handed over only after every row is built, and
                // the analytics event is sent once the page is filled.
                businessAdapter.setItems(arrayList);
                tempRecordAdapter.setData(detail.getReqHisList());
                trackDemandDetail();
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        } else if (data instanceof ReleaseBean) {
            ReleaseBean bean = (ReleaseBean) data;
            // On success the publish is logged, "refresh_demand" is posted through BusUtils and a
            // toast confirms it; the screen then closes in both branches below.
            if (bean.getCode() == 0) {
                Map<String, Object> param = new HashMap<>();
                param.put("btn_name", "发布");
                param.put("is_success", true);
                param.put("demand_id", reqNo);
                AnalysysTracker.getInstance().trackEvent("demand_action", param);
                BusUtils.post("refresh_demand");
                ToastUtils.showShort("发布成功");
                // For internet-loan demands, posts "show_wdzl_window" with a JSON payload holding
                // the flag, the fprUrl and an icon URL built as baseUrl +
                // "/bannock/file/download?f=" + the logo, before finishing.
                if ("1".equals(detail.getInternetLoanFlag())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("fprInternetLoanFlag", detail.getInternetLoanFlag());
                    map.put("fprUrl", detail.getFprUrl());

                    String logo = detail.getAppOrgLogo();
                    String iconUrl = ServerConfig.baseUrl + "/bannock/file/download";
                    iconUrl = iconUrl + "?f=" + logo;
                    map.put("urlIcon", iconUrl);

                    BusUtils.post("show_wdzl_window", JSON.toJSONString(map));

                    finish();
                } else {
                    finish();
                }
            } else {
                // A failed publish logs the server's message as the reason and shows it; the
                // screen stays open.
                Map<String, Object> param = new HashMap<>();
                param.put("btn_name", "发布");
                param.put("is_success", false);
                param.put("reason", bean.getMsg());
                param.put("demand_id", reqNo);
                AnalysysTracker.getInstance().trackEvent("demand_action", param);
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    /**
     * Takes a View so it can be passed as a click-listener method reference; it reads detail,
     * which is set whenever the entry is visible.
     */
    private void openWebPage(View view) {
        //在WebActivity中打开fprUrl
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", detail.getFprUrl());
        startActivity(intent);
    }

    /**
     * Converts a yuan string to ten-thousands: "250000" gives 25.0. Null or non-numeric input
     * returns 0, so missing figures show as zero.
     */
    private double parseWanYuan(String data) {
        try {
            double newA = Double.parseDouble(data);
            return newA / 10000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Rounds half-up to two decimals and drops a zero fraction: 12.3456 gives "12.35" and 3.999
     * gives "4".
     */
    public String formatAmount(double p) {
        BigDecimal decimal = new BigDecimal(p);
        double f1 = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // A zero difference between the value and its rounded long means it is whole, so it is
        // printed without ".0".
        if (Math.round(f1) - f1 == 0) {
            return String.valueOf((long) f1);
        }
        return String.valueOf(f1);
    }

    @Override
    public void onError(Throwable throwable) {
        // Any request failure shows a generic network-error toast and logs the throwable under
        // TAG.
        ToastUtils.showShort("网络错误");
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", throwable);
    }

    /**
     * 数据埋点
     */
    void trackDemandDetail() {
        // Collects the demand fields into param, which only seeds param2 below; param2 is the only
        // map sent.
        Map<String, Object> param = new HashMap<>();
        SecurePreferences.getInstance().getString("orgName", "");
        param.put("organization_name", detail.getOrgName());//拥有者机构名称
        param.put("object_name", detail.getCorName());//流程意向客户名称
        // The permissions bean is read from the user session if one is stored; when absent, no
        // "code" is put here.
        UserPermissionsBean bean = (UserPermissionsBean) UserSessionManager.loadSerializable(this, "UserPermissionsBean");
        if (null != bean) {
            param.put("code", bean.getData().getUserInfo().getCorOrgCode());//流程意向客户统一代码
        }
        try {
            // item_id is added only when the product id parses as an int; otherwise the key is
            // left out.
            param.put("item_id", Integer.parseInt(detail.getProdId()));//意向产品ID
        } catch (Exception e) {
            e.printStackTrace();
        }
        param.put("item_name", detail.getProdName());//意向产品名称
        try {
            double finAmt = Double.parseDouble(detail.getFinAmt());
            // Rounded half-up to two decimals, so "1234567.891" gives 1234567.89; a null or
            // non-numeric amount records 0. Both rate fields below follow the same rule.
            param.put("amount", new BigDecimal(finAmt).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());//融资金额
        } catch (NumberFormatException | NullPointerException e) {
            param.put("amount", 0);//融资金额
            e.printStackTrace();
        }
        try {
            double rateBegin = Double.parseDouble(detail.getRateBegin());
            param.put("rate", new BigDecimal(rateBegin).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());//最低利率
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            param.put("rate", 0);
        }
        try {
            double rateEnd = Double.parseDouble(detail.getRateEnd());//最高利率
            param.put("rate_max", new BigDecimal(rateEnd).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            param.put("rate_max", 0);
        }
        try {
            // Integer.parseInt throws NumberFormatException on null as well, so a null or
            // non-integer term leaves "month" out.
            param.put("month", Integer.parseInt(detail.getFinTime()));//融资期限
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        param.put("guaranty_type", detail.getGuaTypeDesc());//担保方式描述
        param.put("purpose", detail.getFinPurpose());//融资用途描述
        param.put("is_providing", detail.getProvideTaxReport().equals("1") ? "是" : "否");//是否提供报税报表
        try {
            // The balance is recorded in ten-thousands, and any failure records 0.
            param.put("loan_balance", Double.parseDouble(detail.getLoanBalance()) / 10000);//贷款余额
        } catch (Exception e) {
            param.put("loan_balance", 0);//贷款余额
        }
        // These two puts replace the earlier "object_name" and "code" values, so the event carries
        // the demand's company name and its USCC.
        param.put("object_name", detail.getCorName());//所在企业名称
        param.put("code", detail.getUscc());//所在企业统一代码
        // "0" records "否"; any other flag records "是".
        param.put("is_direct", detail.getDirFlag().equals("0") ? "否" : "是");//是否定向产品
        // Maps status codes to stage names, so "26" gives "授信". A code with no case leaves
        // "status" out.
        switch (detail.getReqStt()) {
            case "01"://申请
                param.put("status", "申请");
                break;
            case "10"://关注
                param.put("status", "关注");
                break;
            case "20"://审核
                param.put("status", "审核");
                break;
            case "25"://授信
            case "26":
            case "30":
                param.put("status", "授信");
                break;
            case "27":
            case "28":
            case "51":
            case "56":
            case "60":
            case "90":
                param.put("status", "结束");
                break;
            case "40"://放款
                param.put("status", "放款");
                break;
            case "80"://还款
                param.put("status", "还款");
                break;
        }
        param.put("is_success", true);
        param.put("demand_id", reqNo);

        //浏览需求详情页面
        Map<String, Object> param2 = new HashMap<>();
        // The page-view copy drops "is_success", adds the referring page and replaces item_name.
        // Non-directed demands (flag "0") get "非定向产品" plus the publish time; directed ones use the
        // product name, or "定向产品" when it is empty.
        param2.putAll(param);
        param2.remove("is_success");
        param2.put("refer_page_title", referPage);//页面来源
        if (detail.getDirFlag().equals("0")) {
            param2.put("item_name", "非定向产品" + detail.getPubTime());//意向产品名称
        } else {
            if (TextUtils.isEmpty(detail.getProdName())) {
                param2.put("item_name", "定向产品");//意向产品名称
            } else {
                param2.put("item_name", detail.getProdName());//意向产品名称
            }
        }
        AnalysysTracker.getInstance().trackEvent("view_demand_detail_page", param2);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Each request's Disposable is added to the inherited disposables container.
        disposables.add(disposable);
    }
}
