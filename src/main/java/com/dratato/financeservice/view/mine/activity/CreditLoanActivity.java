/*
 * Shows a paged, pull-to-refresh list of loan products fetched from the server. A refresh resets
 * paging to page 1, and a load-more advances one page; both go through initData, which posts the
 * query through the presenter. onSuccess either replaces the shared products list or appends to
 * it, depending on isLoadingMore, and hands the whole list to the adapter. finishLoading ends both
 * the header and footer animations and rolls the page back after a failed load-more. pageNum,
 * isLoadingMore and products are the state that ties these steps together.
 */
package com.dratato.financeservice.view.mine.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.FinProdTopListBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.mine.adapter.CreditLoanAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditLoanActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_loan;
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE);

        BarUtils.addMarginTopEqualStatusBarHeight(llTitle);
        BarUtils.setStatusBarLightMode(this, true);

        //RecyclerView设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Stored in a field so onSuccess can push each updated product list into it.
        listAdapter = new CreditLoanAdapter();
        recyclerView.setAdapter(listAdapter);
        smartRefresh.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; if the request fails, finishLoading steps
                // it back.
                pageNum++;
                isLoadingMore = true;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 with the flag cleared makes onSuccess replace the list
                // instead of appending.
                pageNum = 1;
                isLoadingMore = false;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, String> params = new HashMap<>();

        // Every value is sent as a string; for example, page 3 sends "pageNum":"3" with
        // "pageSize":"10", and a missing stored city code sends an empty areaCode.
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        params.put("areaCode", SecurePreferences.getInstance().getString("cityAreaCode", ""));
        params.put("fprGuaWay", "005");
        params.put("fprIsCulTou", "8");
        params.put("productType", "0010");
        params.put("sourceType", "1");

        // The JSON response is parsed as FinProdTopListBean and comes back through onSuccess or
        // onError.
        presenter.postJson("/biz-product/fin-prod/topList", FinProdTopListBean.class, JSONObject.toJSONString(params));
    }

    @Override
    public void onSuccess(Object o) {
        // Results of any other type are ignored.
        if (o instanceof FinProdTopListBean) {
            FinProdTopListBean bean = (FinProdTopListBean) o;
            // Code 0 counts as success; any other code shows the server message and is treated as
            // a failed load.
            if (bean.getCode() == 0) {
                List<FinProdTopListBean.DataBean.FinProdListBean> data = bean.getData().getFinProdList();
                // On refresh the old items are cleared first, so page 1 replaces the list; on
                // load-more the new page is appended, so two pages of 10 leave 20 items.
                if (!isLoadingMore) {
                    products.clear();
                }
                products.addAll(data);
                listAdapter.setItems(products);
                finishLoading(true);
            } else {
                ToastUtils.showShort(bean.getMsg());
                finishLoading(false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport error is logged and handled like a failed load, which undoes any page
        // advance.
        AppLogger.logVerboseWithThrowable(logTag, "viewError: ", e);
        finishLoading(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Each subscription is kept in the inherited disposables collection.
        disposables.add(d);
    }

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.classicsHeader)
    ClassicsHeader classicsHeader;
    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;
    //保存自定义的listAdapter
    private CreditLoanAdapter listAdapter;
    /**
     * The page that the next initData call requests, starting at 1.
     */
    private int pageNum = 1;
    /**
     * Chooses append (true) or replace (false) in onSuccess, and whether a failure rolls the page
     * back.
     */
    private boolean isLoadingMore = false;
    /**
     * Holds every item loaded since the last refresh; the adapter receives this same list each
     * time.
     */
    private List<FinProdTopListBean.DataBean.FinProdListBean> products = new ArrayList<>();

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    private void finishLoading(boolean isSuccess) {
        // Rolls back only a failed load-more: if loading page 3 fails, pageNum returns to 2, so
        // the next load-more requests page 3 again; the pageNum > 1 guard keeps it from dropping
        // below 1.
        if (!isSuccess && isLoadingMore && pageNum > 1) {
            pageNum--;
        }
        // Header and footer are both finished whichever action started the load, so the active
        // indicator always stops.
        classicsHeader.onFinish(smartRefresh, isSuccess);
        smartRefresh.finishRefresh(isSuccess);
        classicsFooter.onFinish(smartRefresh, isSuccess);
        smartRefresh.finishLoadMore(isSuccess);
    }

    private static final String logTag = "CreditLoanActivity";
}
