/*
 * Shows a paged, searchable list of visited companies loaded from the get_visits endpoint.
 * initView reads the intent extras (status key, province and city flags, city and bank names) and
 * wires pull-to-refresh, load-more and the search box. Each of those first resets or advances
 * pageNum and isLoadMore and then calls initData, which builds the JSON request. onSuccess either
 * replaces or appends to the shared visits list, depending on isLoadMore. updateRefreshState and
 * updateEmptyState then close the refresh animations and toggle the empty-list placeholder.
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

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.HomeAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.bean.VisitsBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.ExceptionHandle;
import com.dratato.financeservice.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for FinancePresenter, so results of presenter calls come back through
 * onSuccess, onError and onSubscribe.
 */
public class PeopleCompanyActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> implements View.OnClickListener {
    private static final String TAG = "PeopleCompanyActivity";
    private SmartRefreshLayout refreshLayout;
    private MyRecyclerView recyclerView;
    /**
     * The 1-based page to request. Load-more increments it, refresh and search edits reset it to
     * 1, and a failed load-more steps it back.
     */
    int             pageNum           = 1;
    /**
     * True only while a load-more request is pending, which tells onSuccess to append rather than
     * replace.
     */
    boolean         isLoadMore        = false;
    private String  bankName;
    private String  cityName;
    private boolean isFromProvince;
    private boolean isFromCity;
    /**
     * Taken from the int extra "key", or 99 when it is absent. It selects the title, the adapter
     * mode and whether a status filter is sent.
     */
    private int     visitorStatus;
    private TextView            titleText;
    private ImageView           backImage;
    private HomeAdapter         adapter;
    private EditText            etSearch;
    private ClassicsHeader      header;
    private ClassicsFooter      footer;
    private ImageView           imageHdpi;
    private TextView            emptyText;

    @Override
    protected BaseMvpPresenter createPresenter() {
        // The presenter is the FinancePresenter built by createModel.
        return createModel();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createModel() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_company;
    }

    @Override
    protected void initView() {
        emptyText = findViewById(R.id.text_);
        imageHdpi = findViewById(R.id.imagehdpi);
        backImage = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerView);
        etSearch = findViewById(R.id.et_search);
        refreshLayout = findViewById(R.id.smartRefresh);
        // Auto load-more fetches the next page when the list is scrolled to its end, without a
        // pull.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        header = findViewById(R.id.classicsHeader);
        footer = findViewById(R.id.classicsFooter);

        // The empty placeholder shows until the first successful response reports at least one
        // item.
        imageHdpi.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.VISIBLE);

        backImage.setOnClickListener(this);
        Intent intent = getIntent();
        isFromProvince = intent.getBooleanExtra("isFromProvince", false);
        isFromCity = intent.getBooleanExtra("isFromCity", false);
        cityName = intent.getStringExtra("cityName");
        bankName = intent.getStringExtra("bankName");
        String titleName = intent.getStringExtra("titleName");
        // Callers that only pass "key" (status 0, 1, 2 or 66) get a title from getTitleForStatus;
        // with no extra at all, 99 falls to the generic title.
        visitorStatus = intent.getIntExtra("key", 99);
        // Province callers supply their own title in "titleName", so the status-based title is
        // skipped.
        if (isFromProvince) {
            titleText.setText(titleName);
        } else {
            titleText.setText(getTitleForStatus(visitorStatus));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the status so it can render rows for that list type.
        adapter = new HomeAdapter(visitorStatus);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page and marks the result to be appended.
                pageNum++;
                isLoadMore = true;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and marks the result to replace the list.
                pageNum = 1;
                isLoadMore=false;
                initData();
            }
        });
        etSearch.addTextChangedListener(searchWatcher);
        // Focus is tracked so the scroll listener below only hides the keyboard while the search
        // box is being edited.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hide the keyboard while scrolling when the search box has focus
                if (hasFocus) {
                    KeyboardUtils.hideSoftInput(PeopleCompanyActivity.this);
                }
            }
        });
    }

    /**
     * Mirrors the search box's focus state and is read by the scroll listener.
     */
    private boolean hasFocus = false;

    private void onFocusChanged(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;

    }

    /**
     * The last search text sent, with spaces removed. It is used to skip repeating an identical
     * query.
     */
    private String searchText = "";
    private TextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Any keystroke restarts paging, so a later load-more continues from the new query's
            // first page.
            pageNum = 1;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            pageNum = 1;
            isLoadMore=false;
            // A cleared box reloads the unfiltered list and forgets the previous query, so typing
            // it again triggers a new request.
            if (etSearch.getText().length() == 0) {
                initData();
                searchText = "";
                return;
            }
            // Example: if "abc" was sent and the box now holds "ab c", the space-stripped text is
            // the same, so no request is made.
            if (searchText.equals(etSearch.getText().toString().replace(" ", ""))) {
                return;
            }
            // Load-more is re-enabled because updateEmptyState turns it off after an empty result.
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setEnableLoadMore(true);
            initData();
            // Recorded after the request; initData reads the box directly, not this field.
            searchText = etSearch.getText().toString().replace(" ","");

        }
    };

    @Override
    protected void initData() {
        Map<String, String> req = new HashMap<>();
        // Paging parameters go under "req"; the page size is fixed at 10.
        req.put("pageNum", "" + pageNum);
        req.put("pageSize", "" + "10");
        Map<String, String> map = new HashMap<>();
        // The business type comes from the saved "interviewType" preference, defaulting to "1".
        map.put("visitBusinessFrom", SPUtils.getInstance().getString("interviewType", "1"));
        // Example: key 1 or 2 adds visitorStatus "1" or "2". Keys 0 (to visit), 66 (search entry)
        // and 99 (no extra) send no status filter, so all statuses are listed.
        if (visitorStatus != 0 && visitorStatus != 99 && visitorStatus != 66) {
            map.put("visitorStatus", "" + visitorStatus);
        }
        // Only province or city callers add the bank and location filters.
        if (isFromProvince || isFromCity) {
            map.put("visitBank", bankName);
            // The provincial branch is queried by status instead of by location
            if (cityName.equals("省直") || cityName.equals("省分行")) {
                map.put("visitStatus", "2");
            } else {
                map.put("pciLocation", cityName);
            }
        }
        // The company-name filter is the search text with every space removed. It is an empty
        // string when the box is empty.
        map.put("pciNamecn", etSearch.getText().toString().replaceAll(" ", ""));
        Map<String, Object> params = new HashMap<>();
        params.put("req", req);
        params.put("visit", map);
        // Example payload:
        // {"req":{"pageNum":"2","pageSize":"10"},"visit":{"visitBusinessFrom":"1","pciNamecn":"..."}}.
        String jsonString = JSON.toJSONString(params);
        presenter.postJson("/lota/publish/get_visits", VisitsBean.class, jsonString);
    }

    /**
     * Holds the rows gathered across pages. The adapter is handed this same list after each
     * success.
     */
    private List<VisitsBean.DataBean> visits = new ArrayList<>();

    @Override
    public void onSuccess(Object response) {
        if (response instanceof VisitsBean) {
            VisitsBean bean = (VisitsBean) response;
            boolean success = false;
            // Code 0 means success. Any other code leaves the list unchanged and reports a failed
            // refresh.
            if (bean.getCode() == 0) {
                success = true;
                List<VisitsBean.DataBean> data = bean.getData();
                // First pages, refreshes and search changes replace the rows; load-more appends to
                // them.
                if (!isLoadMore) {
                    visits.clear();
                }
                visits.addAll(data);
                adapter.setVisits(visits);
            }
            updateRefreshState(success);
            updateEmptyState();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        updateRefreshState(false);
        ToastUtils.showShort(ExceptionHandle.convertException(throwable).message);
    }

    private void updateRefreshState(boolean success) {
        // Example: a load-more from page 2 to 3 fails, so pageNum returns to 2 and the next
        // load-more requests page 3 again.
        if (!success && isLoadMore && pageNum > 1) {
            pageNum--;
        }
        // Both indicators and both finish calls are always closed, because the activity does not
        // record whether a refresh or a load-more started the request.
        header.onFinish(refreshLayout, success);
        footer.onFinish(refreshLayout, success);
        refreshLayout.finishLoadMore(success);
        refreshLayout.finishRefresh(success);
    }

    private void updateEmptyState() {
        // A non-empty adapter hides the placeholder and allows paging. An empty one shows the
        // placeholder and disables load-more so there is nothing to page.
        if (adapter.getItemCount() > 0) {
            refreshLayout.setEnableLoadMore(true);
            imageHdpi.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        } else {
            refreshLayout.setEnableLoadMore(false);
            imageHdpi.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Subscriptions are collected in the base class's disposables.
        disposables.add(d);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
        }
    }

    /**
     * Maps status 0, 1 and 2 to their list titles; any other value keeps the generic title.
     */
    private String getTitleForStatus(int status) {
        String title = "企业列表";
        switch (status) {
            case 0:
                title = "应走访企业";
                break;
            case 1:
                title = "已走访企业";
                break;
            case 2:
                title = "已走访异常企业";
                break;
            default:
        }
        return title;
    }
}
