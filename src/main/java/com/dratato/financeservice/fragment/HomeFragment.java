/*
 * Runs the home screen: it asks a presenter for one recommended finance product and for platform
 * statistics, fills the matching cards when answers arrive, and routes taps to web pages, search
 * screens, login or the finance tab. initView wires three radio buttons that set searchMode, a
 * pull-to-refresh that re-runs initData, and a scroll listener that shows a second title bar.
 * initData sends two postJson requests, and onSuccess tells the answers apart by their bean class;
 * each call of onSuccess or onError ends the refresh animation. The recommended product's
 * productType, areaCode and flowNo are kept in fields so the detail button can build its URL
 * later.
 */
package com.dratato.financeservice.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.bean.FinProdBean;
import com.dratato.financeservice.bean.FinProdListBean;
import com.dratato.financeservice.bean.PlatformDataBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.view.home.AmountFormatter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.RoleRouter;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.finance.activity.FinanceSearchActivity;
import com.dratato.financeservice.view.policy.activity.PolicySearchActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides being a BaseFragment, this class is the presenter's view: onSuccess, onError and
 * onSubscribe are overrides that receive request results and subscriptions, so both home requests
 * report back through the same three methods.
 */
public class HomeFragment extends BaseFragment {

    private static final String TAG = "HomeFragment";
    /**
     * Area code of the recommended product, set in onSuccess and read only when building the
     * detail URL; it is null until the first product answer arrives.
     */
    private String areaCode;
    private ProgressDialog loadingDialog;
    /**
     * 0 = credit search, 1 = policy search, 2 = finance search; written by the three radio
     * handlers and read by the search click cases. Starts at 0, which matches rb1 being the bright
     * button in initView.
     */
    private int searchMode = 0;
    /**
     * Flow number of the recommended product, copied in onSuccess and passed as fprFlowNo in the
     * detail URL; empty until a product arrives.
     */
    private String flowNo = "";
    /**
     * Product type code of the recommended product; the tv_finance_btn case maps it to an index
     * and then to a text label. Empty until a product arrives, which falls to the default branch.
     */
    private String productType = "";
    @BindView(R.id.cv_search)
    CardView cvSearch;
    @BindView(R.id.cv_red)
    CardView cvRed;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.home_sv)
    ScrollView homeSv;

    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.relative_title1)
    LinearLayout relativeTitle1;

    @BindView(R.id.search_tv1)
    TextView searchTv1;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.company_num_tv)
    TextView companyNumTv;
    @BindView(R.id.product_num_tv)
    TextView productNumTv;
    @BindView(R.id.requestCountCurrentYear_tv)
    TextView requestCountCurrentYearTv;
    @BindView(R.id.creditCountCurrentYear_tv)
    TextView creditCountCurrentYearTv;

    // 金融产品推荐布局中金融产品的名字
    @BindView(R.id.tv_finance_name)
    TextView tvFinanceName;
    @BindView(R.id.tv_finance_rate)
    TextView tvFinanceRate;
    @BindView(R.id.tv_finance_date)
    TextView tvFinanceDate;
    @BindView(R.id.tv_finance_money)
    TextView tvFinanceMoney;
    @BindView(R.id.tv_finance_more)
    TextView tvFinanceMore;
    @BindView(R.id.tv_finance_btn)
    TextView tvFinanceBtn;
    // 六个点击事件
    @BindView(R.id.tv_serve1)
    TextView tvServe1;
    @BindView(R.id.tv_serve2)
    TextView tvServe2;
    @BindView(R.id.tv_serve3)
    TextView tvServe3;
    @BindView(R.id.tv_serve4)
    TextView tvServe4;
    @BindView(R.id.tv_serve5)
    TextView tvServe5;
    @BindView(R.id.tv_serve6)
    TextView tvServe6;

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Delegates to createPresenter2 so the presenter is typed as BaseAdapterItem; initData
        // casts the field back to BaseAdapterItem to reach postJson.
        return createPresenter2();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter2() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // Only rb2 and rb3 are dimmed here, so rb1 starts as the bright choice, in step with
        // searchMode starting at 0.
        rb2.setTextColor(Color.parseColor("#BFFFFFFF"));
        rb3.setTextColor(Color.parseColor("#BFFFFFFF"));
        // Each handler acts only when its button becomes checked and then unchecks the other two.
        // Unchecking fires their listeners with false, which they ignore, so the calls do not
        // bounce between buttons.
        rb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectCreditSearch(buttonView, isChecked);
        });
        rb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectPolicySearch(buttonView, isChecked);
        });
        rb3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectFinanceSearch(buttonView, isChecked);
        });

        // Only pull-down refresh is used; the home page has no paged list to load more of.
        smartRefresh.setEnableLoadMore(false);


        //刷新监听
        smartRefresh.setOnRefreshListener((OnRefreshListener) (refreshlayout) -> {
            onRefresh(refreshlayout);
        });

        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage("数据加载中...");
        // Cancelling the dialog, for example with the back key, dismisses it.
        loadingDialog.setOnCancelListener(dialog -> {
            onCancelLoading(dialog);
        });
        // setOnScrollChangeListener exists on View only from API 23 (M), so on older devices the
        // second title bar is never shown by scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            homeSv.setOnScrollChangeListener((View.OnScrollChangeListener) (view1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                onScrollChanged(view1, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }

    }

    private void onCancelLoading(DialogInterface dialog) {
        loadingDialog.dismiss();
    }

    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Pixel threshold: scrollY 501 shows relativeTitle1 and 500 hides it, so the bar follows
        // the scroll position in both directions.
        if (scrollY > 500) {
            relativeTitle1.setVisibility(View.VISIBLE);
        } else {
            relativeTitle1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posts the "requestMsg" bus tag on every resume; onHiddenChanged posts it too, so it goes
        // out whenever the page comes back into view.
        BusUtils.post("requestMsg");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible is handled: the activity title is set, a "$pageview"
        // event goes to AnalysysTracker, and "requestMsg" is posted again. Hiding the fragment
        // does nothing here.
        if (!hidden) {
            getActivity().setTitle("首页");
            //埋点-页面浏览
            Map<String, Object> pageViewAttribute = new HashMap<>();
            pageViewAttribute.put("$title", "首页");
            AnalysysTracker.getInstance().trackEvent("$pageview", pageViewAttribute);
            BusUtils.post("requestMsg");
        }
    }

    @Override
    protected void initData() {
        // Builds two independent request bodies as maps and serializes them with fastjson; both
        // requests are sent one after another without waiting, so their answers can arrive in
        // either order.
        Map<String, Object> paramMap = new HashMap<>();

        // A logged-in user gets the "cityAreaCode" saved in SecurePreferences, with the same
        // default when it is missing; a guest always gets the default code.
        if (UserSessionManager.isLoggedIn()) {
            paramMap.put("areaCode", SecurePreferences.getInstance().getString("cityAreaCode", "320000000000"));
        } else {
            paramMap.put("areaCode", "320000000000");
        }

        // pageSize "1" asks for a single product, and onSuccess reads only element 0 of the list.
        // All paging and filter values are sent as strings.
        paramMap.put("pageNum", "1");
        paramMap.put("pageSize", "1");
        paramMap.put("fprInternetLoanFlag", "0");
        paramMap.put("fprPolicyType", "2");
        paramMap.put("productType", "0010");
        // 获取首页推荐金融产品
        if (presenter != null) {
            ((BaseAdapterItem) presenter).postJson("/biz-product/fin-prod/recommend", FinProdListBean.class, JSON.toJSONString(paramMap));
        }

        Map<String, Object> paramMap1 = new HashMap<>();
        // The statistics request uses the fixed area code whether or not the user is logged in,
        // unlike the product request above.
        paramMap1.put("areaCode", "320000000000");
        // 获取首页金融数据
        if (presenter != null) {
            ((BaseAdapterItem) presenter).postJson("/biz-tongji/metrics/home/query", PlatformDataBean.class, JSON.toJSONString(paramMap1));
        }
    }

    @Override
    public void onSuccess(Object o) {
        // Both answers come through here; the bean class decides which card is filled. Any other
        // object skips both branches but still ends the refresh.
        if (o instanceof FinProdListBean) {
            FinProdListBean.Data data = ((FinProdListBean) o).getData();
            if (data != null) {
                List<FinProdBean> finProdList = data.getFinProdList();
                // A null list or an empty one leaves the product card showing its previous values.
                if (finProdList != null && finProdList.size() > 0) {
                    FinProdBean finProdBean = finProdList.get(0);
                    AppLogger.e(TAG, "viewSuccess: " + finProdBean.toString());
                    // Saved for the tv_finance_btn click, which builds the detail URL from these
                    // three fields.
                    productType = finProdBean.getProductType();
                    areaCode = finProdBean.getAreaCode();
                    flowNo = finProdBean.getFprFlowNo();
                    // Shown as organization name, a spaced bar, then product name, e.g. "OrgA |
                    // LoanB".
                    tvFinanceName.setText(finProdBean.getOrgName() + " | " + finProdBean.getFprProName());
                    // 提前判断 起始与结束的利率是否存在 以确保最终结果的正确性
                    String beginRate = finProdBean.getFprBeginRate();
                    String endRate = finProdBean.getFprEndRate();
                    // If both rate strings are empty (StringUtils.isEmpty), an em dash is shown. Otherwise the
                    // two are joined, e.g. "3.5" and "6" give "3.5%-6%".
                    if (StringUtils.isEmpty(beginRate) && StringUtils.isEmpty(endRate)) {
                        tvFinanceRate.setText("—");
                    } else {
                        tvFinanceRate.setText(finProdBean.getFprBeginRate() + "%-" + finProdBean.getFprEndRate() + "%");
                    }
                    String beginDate = finProdBean.getFprLoanDate();
                    String endDate = finProdBean.getFprLoanToDate();
                    // Four cases: both dates are empty (StringUtils.isEmpty), giving "-"; only one passes, so
                    // the other is shown alone; neither passes, giving "begin-end".
                    if (StringUtils.isEmpty(beginDate) && StringUtils.isEmpty(endDate)) {
                        tvFinanceDate.setText("-");
                    } else if (StringUtils.isEmpty(beginDate)) {
                        tvFinanceDate.setText(endDate);
                    } else if (StringUtils.isEmpty(endDate)) {
                        tvFinanceDate.setText(beginDate);
                    } else {
                        tvFinanceDate.setText(beginDate + "-" + endDate);
                    }
                    String beginAmount = finProdBean.getFprLoanAmt();
                    String endAmount = finProdBean.getFprLoanToAmt();
                    // Both start at 0, so an empty amount counts the same as one below 10000 in
                    // the check further down.
                    int startValueOfMoney = 0;
                    int endValueOfMoney = 0;
                    if (!TextUtils.isEmpty(beginAmount)) {
                        // Amounts are divided by 10000 and truncated, e.g. "500000" gives
                        // 50 and "15000" gives 1. Any amount below 10000 ends up as 0, the same as
                        // an empty one.
                        startValueOfMoney = (int) (Double.parseDouble(beginAmount) / 10000);
                    }
                    if (!TextUtils.isEmpty(endAmount)) {
                        endValueOfMoney = (int) (Double.parseDouble(endAmount) / 10000);
                    }
                    // 起始与结束金额都为0则显示 -
                    if (startValueOfMoney == 0 && endValueOfMoney == 0) {
                        tvFinanceMoney.setText("-");
                    } else {
                        tvFinanceMoney.setText(AmountFormatter.formatAmount(String.valueOf(startValueOfMoney)) + "-"
                                + AmountFormatter.formatAmount(String.valueOf(endValueOfMoney)));
                    }
                }
            }
        } else if (o instanceof PlatformDataBean) {
            PlatformDataBean.DataBean dataBean = ((PlatformDataBean) o).getData();
            if (dataBean != null) {
                // The four statistics are passed as returned to
                // AmountFormatter.formatAmountIntPart, with no scaling here, unlike the product
                // amounts above.
                companyNumTv.setText(AmountFormatter.formatAmountIntPart(dataBean.getCompanyCount()));
                productNumTv.setText(AmountFormatter.formatAmountIntPart(dataBean.getProductCount()));
                requestCountCurrentYearTv.setText(AmountFormatter.formatAmountIntPart(dataBean.getHistoryRequestAmount()));
                creditCountCurrentYearTv.setText(AmountFormatter.formatAmountIntPart(dataBean.getHistoryCreditAmount()));
            }
        }
        // Called after either answer type, so with two requests in flight the first answer to
        // arrive ends the refresh animation.
        smartRefresh.finishRefresh(true);
    }

    /**
     * Reached both through the "refresh_home_info" bus tag and through pull-to-refresh via
     * onRefresh; it re-sends both requests with freshly built parameters.
     */
    @BusUtils.Bus(tag = "refresh_home_info")
    public void refreshHomeInfo() {
        initData();
    }

    @Override
    public void onError(Throwable t) {
        // On failure the refresh ends with false and the views keep whatever values they showed
        // before.
        smartRefresh.finishRefresh(false);
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", t);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Subscriptions are collected in the inherited disposables container.
        disposables.add(d);
    }

    @OnClick({R.id.cv_search, R.id.ll_achievement1, R.id.ll_achievement2, R.id.ll_achievement3, R.id.ll_search, R.id.ll_feature1, R.id.ll_feature2, R.id.ll_feature3, R.id.ll_feature4, R.id.ll_feature5, R.id.ll_feature6, R.id.iv_scan, R.id.tv_finance_more
            , R.id.tv_serve1, R.id.tv_serve2, R.id.tv_serve3, R.id.tv_serve4, R.id.tv_serve5, R.id.tv_serve6, R.id.ll_phjr, R.id.ll_achievement4, R.id.tv_finance_btn
    })
    public void onViewClicked(View view) {
        // ClickUtil.isFastClick drops repeated taps before any tracking or navigation happens.
        if (ClickUtil.isFastClick())
            return;
        // Filled per case with the title, resource domain and name, and for web cases the target
        // URL, then sent as a "resource_click" event before navigating.
        Map<String, Object> sensorsParams = new HashMap();
        switch (view.getId()) {
            // Opens dofUrl with noStateBar set but without the isLightMode extra that openWebPage
            // adds.
            case R.id.ll_phjr:
                sensorsParams.put("$title", "首页");
                sensorsParams.put("resource_domain", "普惠金融发展基金");
                sensorsParams.put("resource_name", "普惠金融发展基金");
                sensorsParams.put("next_page_url", ApiUrls.dofUrl);
                AnalysysTracker.getInstance().trackEvent("resource_click", sensorsParams);
                Intent intent1 = new Intent(appContext, WebActivity.class);
                intent1.putExtra("url", ApiUrls.dofUrl);
                intent1.putExtra("noStateBar", true);
                startActivity(intent1);
                break;
            case R.id.iv_scan:
                //                启动扫描二维码界面


                PermissionUtils.permission("CAMERA").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        //有权限
                        ARouterJumpUtil.navigateForResult((Activity) appContext, "/jsjf/QRScanVC", 1);
                    }

                    @Override
                    public void onDenied() {
                        //                拒绝权限
                        ToastHelper.getInstance().showToastDelayed("权限被拒绝,请开启存储和相机权限");
                    }
                }).request();

                break;
            // Both search views route by searchMode: 0 goes to the credit search through a router
            // path, while 1 and 2 start activities that get the hint text currently shown in
            // tvSearch as "keyword_hint". Only the policy search also gets "REFER_PAGE".
            case R.id.cv_search:// 搜索
            case R.id.ll_search:// 搜索
                if (searchMode == 0) {
                    ARouterJumpUtil.navigateToPath(appContext, "/jsjf/CreditSearch");
                } else if (1 == searchMode) {
                    Intent intent = new Intent(getActivity(), PolicySearchActivity.class);
                    intent.putExtra("keyword_hint", tvSearch.getText().toString());
                    intent.putExtra("REFER_PAGE", "首页");
                    startActivity(intent);
                } else if (2 == searchMode) {
                    Intent intent = new Intent(getActivity(), FinanceSearchActivity.class);
                    intent.putExtra("keyword_hint", tvSearch.getText().toString());
                    startActivity(intent);
                }
                break;
            // The four achievement cases differ only in label and chart URL; they open WebActivity
            // with the URL alone and no display extras.
            case R.id.ll_achievement2:
                sensorsParams.put("resource_domain", "展示详情");
                sensorsParams.put("resource_name", "金融产品/项");
                sensorsParams.put("next_page_url", ApiUrls.financeProductChartUrl);
                sensorsParams.put("$title", "首页");
                AnalysysTracker.getInstance().trackEvent("resource_click", sensorsParams);
                Intent intent2 = new Intent(appContext, WebActivity.class);
                intent2.putExtra("url", ApiUrls.financeProductChartUrl);
                startActivity(intent2);
                break;
            case R.id.ll_achievement1:
                sensorsParams.put("resource_domain", "展示详情");
                sensorsParams.put("resource_name", "注册企业/家");
                sensorsParams.put("next_page_url", ApiUrls.registeredEnterpriseChartUrl);
                sensorsParams.put("$title", "首页");
                AnalysysTracker.getInstance().trackEvent("resource_click", sensorsParams);
                Intent intent = new Intent(appContext, WebActivity.class);
                intent.putExtra("url", ApiUrls.registeredEnterpriseChartUrl);
                startActivity(intent);
                break;
            case R.id.ll_achievement3:
                sensorsParams.put("resource_domain", "展示详情");
                sensorsParams.put("resource_name", "发布需求/亿元");
                sensorsParams.put("next_page_url", ApiUrls.demandPublishChartUrl);
                sensorsParams.put("$title", "首页");
                AnalysysTracker.getInstance().trackEvent("resource_click", sensorsParams);
                Intent intent3 = new Intent(appContext, WebActivity.class);
                intent3.putExtra("url", ApiUrls.demandPublishChartUrl);
                startActivity(intent3);
                break;
            case R.id.ll_achievement4:
                sensorsParams.put("resource_domain", "展示详情");
                sensorsParams.put("resource_name", "解决需求/亿元");
                sensorsParams.put("next_page_url", ApiUrls.demandSolveChartUrl);
                sensorsParams.put("$title", "首页");
                AnalysysTracker.getInstance().trackEvent("resource_click", sensorsParams);
                Intent intent4 = new Intent(appContext, WebActivity.class);
                intent4.putExtra("url", ApiUrls.demandSolveChartUrl);
                startActivity(intent4);
                break;
            // The six feature cases each track their label and then open their URL through
            // openWebPage.
            case R.id.ll_feature1:
                sensorsParams.put("resource_domain", "特色专版");
                sensorsParams.put("resource_name", "小微e贷");
                sensorsParams.put("next_page_url", ApiUrls.eLoanUrl);
                sensorsParams.put("$title", "首页");
                AnalysysTracker.getInstance().trackEvent("resource_click", sensorsParams);
                openWebPage(ApiUrls.eLoanUrl);
                break;
            case R.id.ll_feature2:
                sensorsParams.put("resource_domain", "特色专版");
                sensorsParams.put("resource_name", "小微e贴");
                sensorsParams.put("next_page_url", ApiUrls.eloanLegacyUrl);
                sensorsParams.put("$title", "首页");
                AnalysysTracker.getInstance().trackEvent("resource_click", sensorsParams);
                openWebPage(ApiUrls.eloanLegacyUrl);
                break;
            case R.id.ll_feature3:
                sensorsParams.put("resource_domain", "特色专版");
                sensorsParams.put("resource_name", "环保金融平台");
                sensorsParams.put("next_page_url", ApiUrls.envUrl);
                sensorsParams.put("$title", "首页");
                AnalysysTracker.getInstance().trackEvent("resource_click", sensorsParams);
                openWebPage(ApiUrls.envUrl);
                break;
            case R.id.ll_feature4:
                sensorsParams.put("resource_domain", "特色专版");
                sensorsParams.put("resource_name", "乡村振兴平台");
                sensorsParams.put("next_page_url", ApiUrls.coaUrl);
                sensorsParams.put("$title", "首页");
                AnalysysTracker.getInstance().trackEvent("resource_click", sensorsParams);
                openWebPage(ApiUrls.coaUrl);
                break;
            case R.id.ll_feature5:
                sensorsParams.put("resource_domain", "特色专版");
                sensorsParams.put("resource_name", "人才金融平台");
                sensorsParams.put("next_page_url", ApiUrls.zzbUrl);
                sensorsParams.put("$title", "首页");
                AnalysysTracker.getInstance().trackEvent("resource_click", sensorsParams);
                openWebPage(ApiUrls.zzbUrl);
                break;
            case R.id.ll_feature6:
                sensorsParams.put("resource_domain", "特色专版");
                sensorsParams.put("resource_name", "人行专版");
                sensorsParams.put("next_page_url", ApiUrls.pbcUrl);
                sensorsParams.put("$title", "首页");
                AnalysysTracker.getInstance().trackEvent("resource_click", sensorsParams);
                openWebPage(ApiUrls.pbcUrl);
                break;
            // 下面是首页金融布局的 6个点击事件
            case R.id.tv_serve1:
                SPUtils.getInstance("financePosition").put("position", 0, true);
                BusUtils.post("home_to_finance_animation");
                break;
            case R.id.tv_serve2:
                SPUtils.getInstance("financePosition").put("position", 1, true);
                BusUtils.post("home_to_finance_animation");
                break;
            case R.id.tv_serve3:
                SPUtils.getInstance("financePosition").put("position", 2, true);
                BusUtils.post("home_to_finance_animation");
                break;
            case R.id.tv_serve4:
                SPUtils.getInstance("financePosition").put("position", 3, true);
                BusUtils.post("home_to_finance_animation");
                break;
            case R.id.tv_serve5:
                SPUtils.getInstance("financePosition").put("position", 4, true);
                BusUtils.post("home_to_finance_animation");
                break;
            case R.id.tv_serve6:
                SPUtils.getInstance("financePosition").put("position", 5, true);
                BusUtils.post("home_to_finance_animation");
                break;
            // 下面是首页金融布局的 全部 按钮的点击事件
            case R.id.tv_finance_more:
                // "More" uses index 0, the same as tv_serve1.
                SPUtils.getInstance("financePosition").put("position", 0, true);
                BusUtils.post("home_to_finance_animation");
                break;
            case R.id.tv_finance_btn:
                // Two-step mapping: the code gives an index and the index gives a label. For
                // example, "0040" gives 2, whose label is "保险". A code not listed, including the
                // empty default, gives -1, matches no label case, and leaves typeText as "".
                int type = 0;
                String typeText = "";
                switch (productType) {
                    case "0010":
                        type = 0;
                        break;
                    case "0020":
                        type = 1;
                        break;
                    case "0040":
                        type = 2;
                        break;
                    case "0050":
                        type = 3;
                        break;
                    case "0060":
                        type = 4;
                        break;
                    case "0070":
                        type = 5;
                        break;
                    default:
                        type = -1;
                        break;
                }
                switch (type) {
                    case 0:
                        typeText = "贷款";
                        break;
                    case 1:
                        typeText = "担保";
                        break;
                    case 2:
                        typeText = "保险";
                        break;
                    case 3:
                        typeText = "租赁";
                        break;
                    case 4:
                        typeText = "转贷";
                        break;
                    case 5:
                        typeText = "服务";
                        break;
                }
                // The query is built by plain concatenation from the fields saved in onSuccess and
                // three SecurePreferences values that default to "". Before any product answer,
                // areaCode is null and flowNo is empty.
                String webUrl1 = ApiUrls.productDetailUrl + "?areaCode=" + areaCode + "&fprFlowNo=" + flowNo + "&type=" + typeText +
                        "&userType=" + SecurePreferences.getInstance().getString("userType1", "") +
                        "&areaCodeCheck=" + SecurePreferences.getInstance().getString("areaCode", "") +
                        "&userId=" + SecurePreferences.getInstance().getString("userId", "");
                Intent intent5 = new Intent(appContext, WebActivity.class);
                intent5.putExtra("url", webUrl1);
                startActivity(intent5);
                break;
        }
    }

    /**
     * All four targets require login; without it, every tap opens CommonLoginActivity.start. The
     * cast requires appContext to be an Activity.
     */
    @OnClick({R.id.iv_interview_ybj, R.id.iv_interview_pbc, R.id.ll_visit, R.id.iv_home_inform})
    public void onClick(View view) {
        if (ClickUtil.isFastClick())
            return;
        Map<String, Object> sensorsParams = new HashMap();
        if (UserSessionManager.isLoggedIn()) {
            switch (view.getId()) {
                case R.id.iv_home_inform:
                    ARouterJumpUtil.navigateToPath(getActivity(), "/mine/MineMessageVC");
                    break;
                case R.id.iv_interview_ybj:
                    sensorsParams.put("resource_domain", "普惠金融发展基金");
                    sensorsParams.put("resource_name", "普惠金融发展基金");
                    sensorsParams.put("$title", "首页");
                    AnalysysTracker.getInstance().trackEvent("resource_click", sensorsParams);
                    // The interview type is committed synchronously, "2" here and "1" in the next
                    // case, before routeByRole runs, so a read made during routing sees the new
                    // value.
                    SPUtils.getInstance().put("interviewType", "2", true);
                    RoleRouter.routeByRole(appContext);
                    break;
                case R.id.iv_interview_pbc:
                case R.id.ll_visit:
                    sensorsParams.put("resource_domain", "金融顾问服务");
                    sensorsParams.put("resource_name", "金融顾问服务");
                    sensorsParams.put("$title", "首页");
                    AnalysysTracker.getInstance().trackEvent("resource_click", sensorsParams);
                    SPUtils.getInstance().put("interviewType", "1", true);
                    RoleRouter.routeByRole(appContext);
                    break;
            }
        } else {
            CommonLoginActivity.start((Activity) appContext);
        }
    }

    /**
     * Shared by the six feature cases: noStateBar is true and isLightMode is false, while the
     * other WebActivity starts in this class set at most noStateBar.
     */
    private void openWebPage(String url) {
        Intent intent = new Intent(appContext, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("noStateBar", true);
        intent.putExtra("isLightMode", false);
        startActivity(intent);
    }

    /**
     * 监听全局的数字角标事件
     */
    public void requestMsgCallback(int countall) {
        if (countall > 0) {
            cvRed.setVisibility(View.VISIBLE);
        } else {
            cvRed.setVisibility(View.GONE);
        }
    }


    /**
     * Checking rb1 sets mode 0 and writes the same hint into both tvSearch and searchTv1, so the
     * main search bar and the second title bar always show the same prompt. The policy and finance
     * handlers below do the same for modes 1 and 2.
     */
    private void selectCreditSearch(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rb1.setTextColor(Color.parseColor("#FFFFFF"));
            rb2.setChecked(false);
            rb3.setChecked(false);
            rb2.setTextColor(Color.parseColor("#BFFFFFFF"));
            rb3.setTextColor(Color.parseColor("#BFFFFFFF"));
            searchMode = 0;
            tvSearch.setText(getResources().getString(R.string.home_search_tip));
            searchTv1.setText(getResources().getString(R.string.home_search_tip));
        }
    }

    private void selectPolicySearch(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rb2.setTextColor(Color.parseColor("#FFFFFF"));
            rb1.setChecked(false);
            rb1.setTextColor(Color.parseColor("#BFFFFFFF"));
            rb3.setTextColor(Color.parseColor("#BFFFFFFF"));
            rb3.setChecked(false);
            searchMode = 1;
            tvSearch.setText(getResources().getString(R.string.hint_policy));
            searchTv1.setText(getResources().getString(R.string.hint_policy));
        }
    }

    private void selectFinanceSearch(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rb3.setTextColor(Color.parseColor("#FFFFFF"));
            rb2.setChecked(false);
            rb1.setChecked(false);
            rb1.setTextColor(Color.parseColor("#BFFFFFFF"));
            rb2.setTextColor(Color.parseColor("#BFFFFFFF"));
            searchMode = 2;
            tvSearch.setText(getResources().getString(R.string.home_search_tip2));
            searchTv1.setText(getResources().getString(R.string.home_search_tip2));
        }
    }

    /**
     * Delegates to refreshHomeInfo, so a pull and a "refresh_home_info" bus post do the same
     * reload.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        refreshHomeInfo();
    }
}
