/*
 * Shows a paged, searchable list of visit records for one bank and visitor status, both read from
 * the launching intent. Pull-to-refresh, load-more and edits to the search box each reset or
 * advance pageNum and loadingMore, then call initData. initData posts a JSON query through the
 * presenter. The reply arrives in onSuccess, which replaces the rows on a fresh load or appends
 * them on a load-more, then hands the whole list to the adapter. finishRefreshing closes the
 * refresh header and footer and steps the page back when a load-more fails. updateEmptyView then
 * shows or hides the empty placeholder.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.HomeAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.VisitsBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.ExceptionHandle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleHomeBankCompanyActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.imagehdpi)
    ImageView imagehdpi;
    @BindView(R.id.text_)
    TextView text;
    @BindView(R.id.classicsHeader)
    ClassicsHeader classicsHeader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private HomeAdapter adapter;
    /**
     * Status and bank come from the intent extras and are sent in every query; a status of "0" is
     * left out of the query instead.
     */
    private String visitorStatus;
    private String visitBank;
    /**
     * Page to request next, starting at 1; refresh and search reset it, load-more raises it, and a
     * failed load-more lowers it again.
     */
    int pageNum = 1;
    /**
     * Tells onSuccess and finishRefreshing whether the pending request is a load-more, so its
     * reply is appended instead of replacing earlier rows.
     */
    boolean loadingMore = false;
    /**
     * Rows gathered across pages, passed whole to the adapter after each successful reply.
     */
    private List<VisitsBean.DataBean> visits = new ArrayList<>();
    /**
     * Follows the search box focus so the scroll listener hides the keyboard only while the user
     * is typing.
     */
    private boolean searchFocused = false;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        try {
            Intent intent = getIntent();
            visitorStatus = intent.getStringExtra("visitorStatus");
            visitBank = intent.getStringExtra("visitBank");
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is built from the numeric status; a missing or non-numeric extra makes
            // parseInt throw NumberFormatException, which the catch below prints, and the setup
            // after this line does not run.
            adapter = new HomeAdapter(Integer.parseInt(visitorStatus));
            recyclerView.setAdapter(adapter);
            etSearch.setOnFocusChangeListener((view1, b) -> onSearchFocusChanged(view1, b));
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // ag.b is called on scroll only while the search box has focus.
                    if (searchFocused) {
                        KeyboardUtils.hideSoftInput(PeopleHomeBankCompanyActivity.this);
                    }
                }
            });
            smartRefresh.setOnRefreshListener((OnRefreshListener) j -> onRefresh(j)); // 刷新
            smartRefresh.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) j -> onLoadMore(j)); // 加载更多正常
            etSearch.addTextChangedListener(new TextWatcher() {// 搜索框监听
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit to the search text restarts from page 1 and replaces the list, so
                    // typing "ab" sends two queries, one for "a" and one for "ab".
                    pageNum = 1;
                    loadingMore = false;
                    initData();
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        searchFocused = hasFocus;
    }

    private void onRefresh(RefreshLayout j){
        pageNum = 1;
        loadingMore = false;
        initData();
    }

    private void onLoadMore(RefreshLayout j){
        // The page is advanced before the request; if it fails, finishRefreshing subtracts one so
        // the next load-more asks for the same page.
        pageNum += 1;
        loadingMore = true;
        initData();
    }

    @Override
    protected void initData() {
        try {
            Map<String, String> map = new HashMap<>();
            // Request shape is {"req":{pageNum, pageSize "10"}, "visit":{filters}}, serialized
            // with fastjson below.
            map.put("pageNum", pageNum + "");
            map.put("pageSize", "10");

            Map<String, Object> map1 = new HashMap<>();
            // Business source is read from shared preferences and defaults to "1" when nothing was
            // stored.
            map1.put("visitBusinessFrom", SPUtils.getInstance().getString("interviewType", "1")); // 走访业务来源
            if (!"0".equals(visitorStatus)) {
                map1.put("visitorStatus", visitorStatus);
            }
            map1.put("visitBank", visitBank); // 走访机构
            // All spaces are removed from the search text, so "ab c" is searched as "abc".
            map1.put("pciNamecn",etSearch.getText().toString().replaceAll(" ","")); // 搜索栏名字
            Map<String, Object> map2 = new HashMap<>();
            map2.put("req", map);
            map2.put("visit", map1);
            String s = JSON.toJSONString(map2);
            // The reply comes back later in onSuccess or onError, not as a return value.
            presenter.postJson("/lota/publish/get_visits", VisitsBean.class, s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Api请求成功
    @Override
    public void onSuccess(Object data) {
        if (data instanceof VisitsBean) {
            VisitsBean visitsBean = (VisitsBean) data;
            if (visitsBean.getCode() == 0) {
                List<VisitsBean.DataBean> datas = visitsBean.getData();
                // A refresh or new search drops earlier pages; with loadingMore true, page 2's
                // rows are added after page 1's.
                if (!loadingMore) {
                    visits.clear();
                }
                visits.addAll(datas);
                adapter.setVisits(visits);
                // Only code 0 counts as success; any other code finishes as failed, which also
                // undoes a load-more page increment.
                finishRefreshing(true);
            } else {
                finishRefreshing(false);
            }
            // Runs for both success and error codes, so the placeholder always matches the adapter
            // after a visits reply.
            updateEmptyView();
        }
    }

    /**
     * 更新空页面
     */

    private void updateEmptyView() {
        // Load-more is enabled only when the adapter reports rows; an empty result shows the
        // placeholder image and text and turns load-more off.
        if (adapter.getItemCount() > 0) {
            smartRefresh.setEnableLoadMore(true);
            imagehdpi.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
        } else {
            smartRefresh.setEnableLoadMore(false);
            imagehdpi.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }

    //Api请求失败
    @Override
    public void onError(Throwable e) {
        // A failed request finishes the refresh as failed and shows the converted exception
        // message as a toast.
        finishRefreshing(false);
        ToastUtils.showShort(ExceptionHandle.convertException(e).message);
    }

    //Api请求初始化
    @Override
    public void onSubscribe(Disposable d) {
        //将Api请求加入到Disposable管理
        disposables.add(d);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void finishRefreshing(boolean isRequestSuccess) {
        // Example: a load-more moves pageNum from 2 to 3; if it fails, pageNum returns to 2, so
        // the next pull asks for page 3 again. A failed refresh leaves pageNum at 1.
        if (!isRequestSuccess && loadingMore) {
            pageNum -= 1;
        }
        // Both header and footer get the outcome, and both finish calls run, because this method
        // ends either a refresh or a load-more.
        classicsHeader.onFinish(smartRefresh, isRequestSuccess);
        classicsFooter.onFinish(smartRefresh, isRequestSuccess);
        smartRefresh.finishLoadMore(isRequestSuccess);
        smartRefresh.finishRefresh(isRequestSuccess);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_home_bank_company;
    }
}
