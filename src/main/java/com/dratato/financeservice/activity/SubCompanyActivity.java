/*
 * Shows a paged, searchable list of visit records for one organization and visit status, both
 * taken from the launching Intent. initView reads the extras, builds the title and wires the list,
 * pull-to-refresh, load-more, the search box and keyboard hiding. Every trigger first sets the
 * shared pageNum and loadMore fields and then calls initData, which posts a JSON query through the
 * presenter. onSuccess reads loadMore to decide whether to replace or append rows, while onError
 * uses it to roll back a failed page step. Both close the refresh indicators, so the two fields
 * must be set before each request.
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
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

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubCompanyActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {

    private static final String TAG = "SubCompanyActivity";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.classicsHeader)
    ClassicsHeader classicsHeader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Created in initView; onSuccess hands it the whole accumulated list each time, and its item
     * count decides whether the empty view shows.
     */
    private CompanyAdapter adapter;
    private String pciLocation;
    private String visitBank;
    private String visitOrg;
    /**
     * One-based page index sent as req.pageNum; refresh and search reset it to 1, load-more raises
     * it by one.
     */
    private int pageNum = 1;
    /**
     * Read when the response arrives: false makes onSuccess clear visits first, true makes it
     * append.
     */
    private boolean loadMore = false;
    /**
     * Rows from every page loaded since the last reset, passed as one list to the adapter.
     */
    private List<VisitsBean.DataBean> visits = new ArrayList<>();
    /**
     * Mirrors the search box focus so scrolling hides the keyboard only while the user is typing.
     */
    private boolean focused = false;
    /**
     * Status code from the Intent; "0", "1" and "2" pick the title, and any value but "0" is sent
     * as a filter.
     */
    private String visitorStatus;

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sub_company;
    }


    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here, so a subclass can change the presenter by overriding this
     * method alone.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        try {
            Intent intent = getIntent();
            pciLocation = intent.getStringExtra("pciLocation");
            visitBank = intent.getStringExtra("visitBank");
            visitOrg = intent.getStringExtra("visitOrg");
            visitorStatus = intent.getStringExtra("visitorStatus");
            String title = "";
            // Appends a status phrase to the organization name; a value outside "0" to "2" leaves
            // the title empty.
            switch (visitorStatus) {
                case "0":
                    title = visitOrg + "应走访";
                    break;
                case "1":
                    title = visitOrg + "已走访";
                    break;
                case "2":
                    title = visitOrg + "走访异常";
                    break;
            }
            tvTitle.setText(title);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new CompanyAdapter();
            recyclerView.setAdapter(adapter);
            // The casts pick which listener interface each lambda implements; pull-down restarts
            // at page 1.
            smartRefresh.setOnRefreshListener((OnRefreshListener) (refreshLayout -> onRefresh(refreshLayout)));
            smartRefresh.setOnLoadMoreListener((OnLoadMoreListener) (refreshLayout -> onLoadMore(refreshLayout)));
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit, including a deletion, restarts at page 1 and sends a new query,
                    // so results follow the text as it is typed.
                    pageNum = 1;
                    loadMore = false;
                    initData();
                }
            });
            etSearch.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Without the focus check, every scroll of the list would try to hide the
                    // keyboard.
                    if (focused) {
                        KeyboardUtils.hideSoftInput(SubCompanyActivity.this);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadMore = false;
        initData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request; if it fails, onError lowers it again. Example:
        // page 3 becomes 4, the call fails, it returns to 3, and the next pull asks for 4 again.
        pageNum += 1;
        loadMore = true;
        initData();
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        focused = hasFocus;
    }

    @Override
    protected void initData() {
        try {
            Map<String, String> req = new HashMap<>();
            // Page size is fixed at 10. Example body:
            // {"req":{"pageNum":"2","pageSize":"10"},"visit":{...}}.
            req.put("pageNum", pageNum + "");
            req.put("pageSize", "10");

            Map<String, String> visit = new HashMap<>();
            // Uses the stored "interviewType" preference, or "1" when none is saved.
            visit.put("visitBusinessFrom", SPUtils.getInstance().getString("interviewType", "1"));
            visit.put("pciLocation", pciLocation);
            visit.put("visitBank", visitBank);
            // For this one fixed organization name the query filters on visitStatus "1" and sends
            // no visitOrg.
            if ("市分行".equals(visitOrg))
                visit.put("visitStatus", "1");
            else
                visit.put("visitOrg", visitOrg);
            // Status "0" adds no visitorStatus key, so that query has no visitor-status filter.
            if (!visitorStatus.equals("0")) {
                visit.put("visitorStatus", visitorStatus);
            }
            // An empty search box sends an empty name rather than leaving the key out.
            visit.put("pciNamecn", etSearch.getText().toString());

            Map<String, Object> params = new HashMap<>();
            params.put("req", req);
            params.put("visit", visit);

            String json = JSON.toJSONString(params);

            presenter.postJson("/lota/publish/get_visits", VisitsBean.class, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSuccess(Object data) {
        if (data instanceof VisitsBean) {
            VisitsBean visitsBean = (VisitsBean) data;
            if (visitsBean.getCode() == 0) {
                List<VisitsBean.DataBean> data1 = visitsBean.getData();
                // A refresh or new search replaces the rows; a load-more keeps them and adds the
                // new page.
                if (!loadMore) {
                    visits.clear();
                }
                visits.addAll(data1);
                adapter.setCompanies(visits);
            } else {
                ToastUtils.showShort(visitsBean.getMsg());
            }
        }
        // Success is false only for a VisitsBean with a nonzero code; other response types count
        // as success.
        finishLoading(!(data instanceof VisitsBean) || ((VisitsBean) data).getCode() == 0);

        // frameLayout is the empty-state view, shown only when the adapter has no rows.
        if (adapter.getItemCount() > 0) {
            frameLayout.setVisibility(View.GONE);
        } else {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends the header and the footer together, because the caller does not track which gesture
     * started the request.
     */
    private void finishLoading(boolean success) {
        classicsHeader.onFinish(smartRefresh, success);
        classicsFooter.onFinish(smartRefresh, success);
        smartRefresh.finishRefresh(success);
        smartRefresh.finishLoadMore(success);
    }

    @Override
    public void onError(Throwable error) {
        ToastUtils.showShort("网络错误");
        AppLogger.logVerbose(TAG, "viewError: " + error.getMessage());
        // Only a load-more moved the page forward, so only that case is rolled back; a refresh
        // stays on page 1.
        if (loadMore) {
            pageNum -= 1;
        }
        finishLoading(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Collects the subscription in the inherited disposables collection.
        disposables.add(d);
    }
}
