/*
 * Lists loan products in a pull-to-refresh, load-more list, requesting ten per page from the
 * product list endpoint through FinancePresenter. A pull-to-refresh goes back to page 1 and turns
 * load-more on again. A load-more increments pageNum and sets loadingMore, so onSuccess appends to
 * productList instead of replacing it. onSuccess turns off further loading once a page returns
 * fewer than ten items, shows the empty text or the footer depending on the count, and ends the
 * refresh animations; onError moves the page number back.
 */
package com.dratato.financeservice.view.register.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.FinProdTopListBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.mine.adapter.CreditLoanAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YouQiLoanActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {


    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;
    @BindView(R.id.classicsHeader)
    ClassicsHeader classicsHeader;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.ll_foot)
    LinearLayout ll_foot;
    private CreditLoanAdapter adapter;
    /**
     * 1-based page index sent as pageNum. It moves forward before a load-more request and back if
     * that request fails.
     */
    private int pageNum = 1;
    /**
     * True while the latest request is a load-more, which tells onSuccess to append rather than
     * clear.
     */
    private boolean loadingMore = false;
    /**
     * Every row loaded so far, across all pages. The adapter is given this list.
     */
    private List<FinProdTopListBean.DataBean.FinProdListBean> productList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_su_xin_loan;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return buildPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> buildPresenter() {
        return new FinancePresenter();
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onSuccess(Object t) {
        // Responses of any other type are ignored, and code 0 marks success.
        if (t instanceof FinProdTopListBean) {
            FinProdTopListBean listBean = (FinProdTopListBean) t;
            if (listBean.getCode() == 0) {
                if (!loadingMore) {
                    productList.clear();
                }
                productList.addAll(listBean.getData().getFinProdList());
                // A page shorter than pageSize (10) is taken as the last page. For example, 7
                // items on page 3 turns load-more off until the next pull-to-refresh turns it on
                // again.
                if (listBean.getData().getFinProdList().size()<10){
                    smartRefresh.setEnableLoadMore(false);
                }
                if (productList.size() > 0) {
                    no_data.setVisibility(View.GONE);
                    adapter.setItems(productList);
                    // With fewer than five rows the footer is shown under the list; with five or
                    // more it is hidden.
                    if (productList.size()<5){
                        ll_foot.setVisibility(View.VISIBLE);
                    }else {
                        ll_foot.setVisibility(View.GONE);
                    }
                } else {
                    adapter.setItems(new ArrayList<>());
                    no_data.setVisibility(View.VISIBLE);
                    smartRefresh.setEnableLoadMore(false);
                    ll_foot.setVisibility(View.VISIBLE);
                }
                // Ends whichever of refresh or load-more is running, with true marking the load as
                // successful.
                setRefreshState(true);
            } else {
                ll_foot.setVisibility(View.VISIBLE);
                // On a non-zero code the server message is shown as a toast, and the list is left
                // as it was.
                ToastUtils.showShort(listBean.getMsg());
                setRefreshState(false);
                smartRefresh.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only a failed load-more undoes the page increment, so the next load-more asks for the
        // same page again. A failed refresh stays on page 1.
        if (loadingMore) {
            pageNum--;
            loadingMore = false;
        }
        setRefreshState(false);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llTitle);
        BarUtils.setStatusBarLightMode(this, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CreditLoanAdapter();
        recyclerView.setAdapter(adapter);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, and onError moves it back if
                // the request fails.
                pageNum++;
                loadingMore = true;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadingMore = false;
                // An earlier short page or empty result turned load-more off, so a refresh turns
                // it back on.
                smartRefresh.setEnableLoadMore(true);
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("fprStt", "1");
        map.put("platformId", "0");
        map.put("fprInternetLoanFlag", "0");
        map.put("fprPolicyType", "1");
        map.put("pageNum", String.valueOf(pageNum));
        // Uses the stored city area code, or a fixed default code when none has been saved.
        map.put("areaCode", SecurePreferences.getInstance().getString("cityAreaCode", "320000000000"));
        map.put("productType", "0010");
        map.put("fprIsCulTou", "8");
        map.put("sourceType", "1");

        // The request body is the map serialized as a JSON object whose values are all strings.
        // FinProdTopListBean is the reply type that onSuccess checks for.
        presenter.postJson("/biz-product/fin-prod/list", FinProdTopListBean.class, JSON.toJSONString(map));
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    private void setRefreshState(boolean enable) {
        // Finishes both header and footer every time, because this one method serves both refresh
        // and load-more.
        classicsHeader.onFinish(smartRefresh, enable);
        smartRefresh.finishRefresh(enable);
        classicsFooter.onFinish(smartRefresh, enable);
        smartRefresh.finishLoadMore(enable);
    }

    public void suXinDaiReload() {
        // Lets other code reload the list: autoRefresh plays the refresh animation and triggers
        // onRefresh, which goes back to page 1.
        smartRefresh.autoRefresh();
    }
}
