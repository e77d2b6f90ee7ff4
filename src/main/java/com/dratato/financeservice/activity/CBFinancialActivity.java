/*
 * Shows a paged, pull-to-refresh list of financing products and starts an application flow when a
 * product is tapped. initData posts the shared requestParams map with the current pageNum.
 * onLoadMore advances the page and sets isLoadingMore so the response is appended, while onRefresh
 * goes back to page 1 so the response replaces the list. A tap can start a chain of requests: an
 * enterprise query, then a company-detail query when pciState is "0". A successful detail response
 * opens a React Native page built from the detail data and the product held in selectedProduct.
 * onError and failed list responses roll back a load-more page and end the header and footer
 * animations as failed.
 */
package com.dratato.financeservice.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.BarUtils;
import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.CBFinancialBean;
import com.dratato.financeservice.bean.CBFinancialDetailBean;
import com.dratato.financeservice.bean.EnterPriseBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.AuthStatusDialog;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.finance.adapter.CBFinancialListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 融资产品列表
 */

public class CBFinancialActivity extends BaseActivity {

    private static final String LOG_TAG = "CBFinanceList";

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    @BindView(R.id.title_tv)
    TextView tvTitle;

    @BindView(R.id.classicsHeader)
    ClassicsHeader classicsHeader;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.ll_screen)
    LinearLayout llScreen;

    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    private AuthStatusDialog enterpriseDialog = null;
    private Dialog loadingDialog = null;

    private int productType;
    /**
     * 1-based page sent as pageNum; it is only stepped back after a failed load-more.
     */
    private int pageNum = 1;
    /**
     * Tells onSuccess whether to append the response (load more) or replace the list (refresh or
     * first load).
     */
    private boolean isLoadingMore = false;
    /**
     * Holds every page loaded so far, and may end with one null entry added after the last page.
     */
    private List<CBFinancialBean.DataBean.CBFinancialListBean> productList = new ArrayList<>();
    /**
     * Reused on every request, so each key keeps its last value until it is overwritten.
     */
    private Map<String, String> requestParams = new HashMap<>();
    private String[] filterTags = {};
    private Drawable arrowDownDrawable;
    private Drawable arrowUpDrawable;
    /**
     * Several labels share a code, e.g. "6个月以上" and "6个月以下" both map to "6", so a code cannot be
     * mapped back to a single label.
     */
    private Map<String, String> filterCodes;
    private CBFinancialListAdapter productAdapter;
    /**
     * Set on tap and read again when the company-detail response arrives, to take the product's
     * URL and flow number.
     */
    private CBFinancialBean.DataBean.CBFinancialListBean selectedProduct;


    @Override
    protected BaseMvpPresenter createPresenter() {
        return createPresenterImpl();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenterImpl() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(ll_parent);
        BarUtils.setStatusBarLightMode(this, true);

        tvTitle.setText("中国银行产品");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new CBFinancialListAdapter();
        // Item taps go to onProductClick with the tapped product bean.
        productAdapter.setItemClickListener(new CBFinancialListAdapter.ItemClickListener() {
            @Override public void onItemClick(CBFinancialBean.DataBean.CBFinancialListBean financeBean) {
                onProductClick(financeBean);
            }
        });
        recyclerView.setAdapter(productAdapter);

        // refresh and load more
        smartRefresh.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and is stepped back if the request fails.
                pageNum++;
                // Makes onSuccess append the next page instead of clearing the list.
                isLoadingMore = true;
                initData();
            }

            @Override public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the load-more flag, so the response
                // replaces the whole list.
                pageNum = 1;
                isLoadingMore = false;
                initData();
            }
        });

        initArrowDrawables();
        initFilterMap();
    }

    private void initArrowDrawables() {
        arrowDownDrawable = ResourceUtils.getDrawable(R.mipmap.finance_down);
        // A Drawable draws nothing until its bounds are set; here they match the image's minimum
        // width and height.
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
        arrowUpDrawable = ResourceUtils.getDrawable(R.mipmap.finance_up);
        arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
    }

    private void initFilterMap() {
        filterCodes = new HashMap<>();
        filterCodes.put("1个月以上", "1");
        filterCodes.put("6个月以上", "6");
        filterCodes.put("12个月以上", "12");
        filterCodes.put("3个月以下", "3");
        filterCodes.put("6个月以下", "6");
        filterCodes.put("12个月以下", "12");
        filterCodes.put("36个月以下", "36");
        filterCodes.put("36个月以上", "more");
        filterCodes.put("抵押", "001");
        filterCodes.put("质押", "002");
        filterCodes.put("保证", "004");
        filterCodes.put("信用", "005");
        filterCodes.put("留置", "006");
        filterCodes.put("不限", "999");
        filterCodes.put("综合评价最高", "1");
        filterCodes.put("利率最低", "2");
        filterCodes.put("对接成功数最高", "3");
        filterCodes.put("企业财产保险", "3");
        filterCodes.put("责任保险", "4");
        filterCodes.put("信用保证保险", "5");
        filterCodes.put("机动车辆保险", "6");
        filterCodes.put("意外健康保险", "7");
        filterCodes.put("信用担保类产品", "1");
        filterCodes.put("非信用担保类产品", "2");
        filterCodes.put("顾问服务", "10");
        filterCodes.put("财务服务", "11");
        filterCodes.put("网贷直联", "1");
        filterCodes.put("非网贷直联", "0");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cbfinancial;
    }

    @Override
    protected void initData() {
        // load data
        requestParams.put("pageSize", "10");
        // With the page size of 10, onSuccess treats a response with fewer than 10 items as the
        // last page.
        requestParams.put("fprStt", "1");
        requestParams.put("platformId", "0");
        requestParams.put("fprPolicyType", "2");
        // Rewritten on each call so the shared map always carries the current page.
        requestParams.put("pageNum", String.valueOf(pageNum));
        // Uses the stored city area code, or a fixed default code when none is stored.
        requestParams.put("areaCode", SecurePreferences.getInstance().getString("cityAreaCode", "320000000000"));
        // Types 1 to 6 each map to a product-type code; any other value adds nothing and leaves an
        // earlier productType entry in the map.
        switch (productType) {
            case 1:
                requestParams.put("productType", "0010");
                break;
            case 2:
                requestParams.put("productType", "0020");
                break;
            case 3:
                requestParams.put("productType", "0040");
                break;
            case 4:
                requestParams.put("productType", "0060");
                break;
            case 5:
                requestParams.put("productType", "0050");
                break;
            case 6:
                requestParams.put("productType", "0070");
                break;
            default:
                break;
        }

        // Skips the request while no presenter exists.
        if (presenter != null) {
            presenter.postJson("/biz-product/fin-prod/zh-section/prod-list", CBFinancialBean.class, JSON.toJSONString(requestParams));
        }
    }

    protected void onProductClick(CBFinancialBean.DataBean.CBFinancialListBean productBean) {
        this.selectedProduct = productBean;
        AppLogger.logVerbose("CBFinancialBean------>", JSON.toJSONString(productBean));

        String roleType = SecurePreferences.getInstance().getString("roleType", "");
        // Only a logged-in user whose stored roleType is "4" triggers the enterprise query; for
        // anyone else the tap only records and logs the product.
        if (UserSessionManager.isLoggedIn() && roleType.equals("4")) {
            Map<String, String> params = new HashMap<>();
            params.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
            params.put("fciCorNo", SecurePreferences.getInstance().getString("userId", ""));
            params.put("User-Token", SecurePreferences.getInstance().getString("User-Token", ""));
            presenter.postJson("/biz-user/enterprise/query", EnterPriseBean.class, JSON.toJSONString(params));
        }
    }

    @Override public void onSuccess(Object msg) {
        if (msg instanceof CBFinancialBean) {
            CBFinancialBean bean = (CBFinancialBean) msg;
            if (bean.getCode() == 0) {
                // success
                if (!isLoadingMore) {
                    productList.clear();
                }
                productList.addAll(bean.getData().getFinProdList());
                // Only the first page of type 1 is posted, as a sticky "popular" event, so
                // subscribers that register later still receive it.
                if (productType == 1 && pageNum ==1) {
                    BusUtils.postSticky("popular", bean);
                }
                // A short page marks the end of the list. For example, 7 items on a list that now
                // holds 17 adds a trailing null and turns off load more; 3 items on a first page
                // adds no null because the list holds fewer than 4.
                if (bean.getData().getFinProdList().size() < 10) {
                    if (productList.size() >= 4) {
                        productList.add(null);
                    }
                    smartRefresh.setEnableLoadMore(false);
                } else {
                    smartRefresh.setEnableLoadMore(true);
                }
                productAdapter.setBeansWithoutTitle(productList);
                setRefreshState(true);
            } else {
                ToastUtils.showShort(bean.getMsg());
                // Undoes onLoadMore's increment so the next load-more asks for the same page
                // again.
                if (isLoadingMore) {
                    pageNum--;
                }
                setRefreshState(false);
            }
            // Cleared after every list response, success or failure, so the next request starts
            // from refresh-or-first-load behaviour.
            isLoadingMore = false;

            // The empty-state text is shown whenever the adapter reports no items.
            if (productAdapter.getItemCount() > 0) {
                noDataTv.setVisibility(View.GONE);
            } else {
                noDataTv.setVisibility(View.VISIBLE);
            }
        } else if (msg instanceof EnterPriseBean) {
            EnterPriseBean bean = (EnterPriseBean) msg;
            if (bean.getCode() == 0) {
                // A pciState of "0" continues to the company-detail request with an empty body;
                // any other state shows AuthStatusDialog built from the enterprise bean instead.
                if ("0".equals(bean.getData().getPciState())) {
                    // go CBConfirm page
                    presenter.postJson("/biz-user/zh-section/corp-detail", CBFinancialDetailBean.class, "");
                } else {
                    enterpriseDialog = new AuthStatusDialog(this, bean);
                    enterpriseDialog.showDialog(false);
                }
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        } else if (msg instanceof CBFinancialDetailBean) {
            CBFinancialDetailBean bean = (CBFinancialDetailBean) msg;
            if (bean.getCode() == 0) {
                Map<String, String> params2 = new HashMap<>();
                params2.put("pageName", "cbconfirm");
                params2.put("isnavhidden", "0");
                // Product fields come from selectedProduct, set in onProductClick before this
                // request chain began.
                params2.put("fprUrl", selectedProduct.getFprUrl());
                params2.put("legalIdNo", bean.getData().getLegalIdNo());
                params2.put("contTel", bean.getData().getContTel());
                params2.put("title", "信息确认");
                params2.put("fprFlowNo", selectedProduct.getFprFlowNo());
                // The parameters are passed as one JSON string to the React Native route.
                ARouterJumpUtil.navigateWithParams(this, "/reactnative/RNBaseVC", JSONObject.toJSONString(params2));
            } else {
                // A failed detail response shows a full-screen image over a half-transparent
                // background, closed by tapping the image.
                ImagePopup imagePopup = new ImagePopup(this);
                imagePopup.setFullScreen(true);
                imagePopup.setHideCloseIcon(true);
                imagePopup.setImageOnClickClose(true);
                imagePopup.setBackgroundColor(getResources().getColor(R.color.halfTransparent));
                Drawable drawable = getDrawable(R.drawable.cbalert);
                imagePopup.initiatePopup(drawable);
                imagePopup.viewPopup();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort("网络错误");
        AppLogger.logVerbose(LOG_TAG, "viewError: " + throwable.getMessage());
        // Same rollback as a failed list response: step back the page and reset the flag only when
        // the failed request was a load-more.
        if (isLoadingMore) {
            pageNum--;
            isLoadingMore = false;
        }
        setRefreshState(false);
    }

    @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only iv_back is bound to this handler; any other id throws IllegalStateException.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Ends both refresh and load-more with the same result, so whichever was running stops its
     * animation, and the header and footer show success or failure.
     */
    private void setRefreshState(boolean success) {
        classicsHeader.onFinish(smartRefresh, success);
        classicsFooter.onFinish(smartRefresh, success);
        smartRefresh.finishRefresh(success); //传入false表示刷新失败
        smartRefresh.finishLoadMore(success); //传入false表示加载失败
    }

    private void scrollToTopAndRefresh() {
        // Already at the top: refresh now.
        if (!recyclerView.canScrollVertically(-1)) {
            smartRefresh.autoRefresh();
        }

        // Otherwise this listener refreshes once the list reaches the top during the scroll and
        // then removes itself.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {
                    smartRefresh.autoRefresh();
                    recyclerView.removeOnScrollListener(this);
                }
            }
        });
        // Jumps to the first item, which triggers the scroll callback above.
        recyclerView.scrollToPosition(0);
    }

    public void refreshFinanceList() {
        // autoRefresh runs the onRefresh callback, which reloads from page 1 and replaces the
        // list.
        smartRefresh.autoRefresh();
    }
}
