/*
 * Lists visit records page by page, with pull-to-refresh, load-more and a search box. The
 * launching intent supplies the title and filter values. initData posts a JSON body with paging
 * under req and filters under visit, and onSuccess either replaces or appends to visits depending
 * on loadMore. pageNum and loadMore are shared state: refresh and search reset them, load-more
 * advances them, and failures roll pageNum back. The empty-state frame shows whenever the adapter
 * holds no items.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.CompanyAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.VisitsBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceCompanyActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {
    private static final String TAG = "FinanceCompanyActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.classicsHeader)
    ClassicsHeader classicsHeader;
    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    private String bankName;
    /**
     * Defaults to 0 when the extra is absent, and 0 leaves the visitorStatus filter out of the
     * request.
     */
    private int visitorStatus;
    /**
     * Sent as a filter and also compared with "1" and "0" in initData to choose the city or
     * organisation filter.
     */
    private String visitStatus;
    private String orgName;
    private CompanyAdapter adapter;
    //分页
    private int pageNum = 1;
    //是否加载更多
    private boolean loadMore = false;
    /**
     * Collects every page loaded since the last reset and is handed whole to the adapter after
     * each successful response.
     */
    private List<VisitsBean.DataBean> visits = new ArrayList<>();
    private String visitAccount;
    private String cityName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_company;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {

        // Any exception while reading extras or wiring views is printed and swallowed, so a
        // failure here leaves the screen partly set up instead of crashing.
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new CompanyAdapter();
            recyclerView.setAdapter(adapter);
            Intent intent = getIntent();
            visitorStatus = intent.getIntExtra("visitorStatus", 0);
            String title = intent.getStringExtra("title");
            visitStatus = intent.getStringExtra("visitStatus");
            orgName = intent.getStringExtra("orgName");
            visitAccount = intent.getStringExtra("visitAccount");
            bankName = intent.getStringExtra("bankName");
            cityName = intent.getStringExtra("cityName");

            tvTitle.setText(title);
            // The casts select SmartRefreshLayout's listener types for the lambdas, and both
            // routes end in initData.
            smartRefresh.setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) layout -> onRefresh(layout));
            smartRefresh.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) layout -> onLoadMore(layout));
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit, including each typed character, restarts from page 1 and
                    // replaces the list, so one request goes out per change.
                    pageNum = 1;
                    loadMore = false;
                    initData();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRefresh(RefreshLayout layout) {
        pageNum = 1;
        loadMore = false;
        initData();
    }

    private void onLoadMore(RefreshLayout layout) {
        // pageNum is raised before the request. If that page fails, onSuccess or onError lowers it
        // again, so a failed load of page 3 leaves pageNum at 2 and the next load-more asks for 3
        // again.
        pageNum++;
        loadMore = true;
        initData();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

        try {
            Map<String, String> req = new HashMap<>();
            // pageSize is fixed at 10. Like every other value in these maps, pageNum is sent as a
            // string.
            req.put("pageNum", pageNum + "");
            req.put("pageSize", 10 + "");

            Map<String, String> visit = new HashMap<>();
            // Falls back to "1" when interviewType has not been stored.
            visit.put("visitBusinessFrom", SPUtils.getInstance().getString("interviewType", "1"));
            if (visitorStatus != 0) {
                visit.put("visitorStatus", visitorStatus + "");
            }
            visit.put("pciNamecn", etSearch.getText().toString());
            visit.put("visitStatus", visitStatus);
            // visitStatus "1" adds the city filter and "0" adds the organisation filter. Any other
            // value adds neither.
            if (visitStatus.equals("1")) {
                visit.put("pciLocation", cityName);
            }
            if (visitStatus.equals("0")) {
                visit.put("visitOrg", orgName);
            }
            // A stored bankName overrides the intent's value. The intent's bankName is used only
            // when the stored one is empty.
            if (SPUtils.getInstance().getString("bankName").equals("")) {
                visit.put("visitBank", bankName);
            } else {
                visit.put("visitBank", SPUtils.getInstance().getString("bankName"));
            }

            // visitAccount is sent only when it is present and non-empty.
            if (visitAccount != null && !visitAccount.equals("")) {
                visit.put("visitAccount", visitAccount);
            }
            // The posted body has the shape {"req":{pageNum,pageSize},"visit":{filters}}, and the
            // reply returns to onSuccess as a VisitsBean.
            Map<String, Object> reqAll = new HashMap<>();
            reqAll.put("req", req);
            reqAll.put("visit", visit);

            String json = JSON.toJSONString(reqAll);
            presenter.postJson("/lota/publish/get_visits", VisitsBean.class, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onSuccess(Object result) {
        // success starts as true, so a result of any other type still closes the indicators as
        // successful.
        boolean success = true;
        if (result instanceof VisitsBean) {
            VisitsBean visitsBean = (VisitsBean) result;
            if (visitsBean.getCode() == 0) {
                List<VisitsBean.DataBean> data = visitsBean.getData();
                // A refresh or search replaces the collected list, while a load-more appends to
                // it.
                if (!loadMore) {
                    visits.clear();
                }
                visits.addAll(data);
                adapter.setCompanies(visits);
            } else {
                ToastUtils.showShort(visitsBean.getMsg());
                // A failed code on load-more undoes the earlier increment, so the same page is
                // requested next time.
                if (loadMore) {
                    pageNum--;
                }
                success = false;
            }
        }
        // The indicators are closed whether or not the code was 0, so the user can pull again.
        finishRefresh(success);

        // The empty-state frame depends only on the adapter's item count, so an earlier page stays
        // visible after a failed load-more.
        if (adapter.getItemCount() > 0) {
            frameLayout.setVisibility(View.GONE);
        } else {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort("网络错误");
        AppLogger.logVerbose(TAG, "viewError: " + throwable.getMessage());
        // Network errors roll back a load-more page the same way a failed code does. The
        // empty-state frame keeps its current visibility.
        if (loadMore) {
            pageNum--;
        }
        finishRefresh(false);
    }


    /**
     * Finishes both header and footer, and ends both refresh and load-more, so one helper serves
     * whichever action started the request.
     */
    private void finishRefresh(boolean success) {
        classicsHeader.onFinish(smartRefresh, success);
        classicsFooter.onFinish(smartRefresh, success);
        smartRefresh.finishRefresh(success);
        smartRefresh.finishLoadMore(success);
    }

}
