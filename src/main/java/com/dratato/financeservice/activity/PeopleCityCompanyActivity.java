/*
 * Lists company visit records fetched from "/lota/publish/get_visits", with paging,
 * pull-to-refresh and a name search box. The FromCity extra picks one of two request builders:
 * searchVisits filters by organisation, bank, visitor status and location, while requestVisits
 * filters only by location and the typed name. Refresh, load-more and the text watcher set pageNum
 * and isLoadingMore before each request, and onSuccess and onError read them to replace or append
 * rows and to undo a failed page step. Results go to HomeAdapter, and updateEmptyState switches
 * between the list and the empty-state views and enables paging only while there are rows.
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

public class PeopleCityCompanyActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> implements View.OnClickListener {
    private ImageView backButton,searchImage;
    private TextView emptyText;
    private TextView titleView;
    private EditText searchEdit;
    private HomeAdapter adapter;
    private MyRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    /**
     * All are read from intent extras in initData; visitStatus is read only when pciLocation is
     * "省分行".
     */
    private String pciLocation, orgName, visitorStatus, visitStatus;
    private boolean fromCity, officeCity;
    /**
     * Page numbers start at 1; load-more increments it before the request and a failure decrements
     * it again.
     */
    int pageNum = 1;
    /**
     * True only while a load-more request is pending, so onSuccess appends the page instead of
     * replacing the list.
     */
    boolean isLoadingMore = false;
    /**
     * Last searched text with spaces removed, so typing "ab" and then "a b" strips both to "ab"
     * and sends no second request.
     */
    private String lastKeyword = "";
    private List<VisitsBean.DataBean> visits = new ArrayList<>();
    private boolean searchFocused = false;
    private static final String TAG = "PeopleCityCompany";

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
            backButton = findViewById(R.id.iv_back);
            titleView = findViewById(R.id.tv_title);
            searchEdit = findViewById(R.id.et_search);
            recyclerView = findViewById(R.id.recyclerView);
            searchImage = findViewById(R.id.img_serach_city_company);
            emptyText = findViewById(R.id.text_people_city_company);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new HomeAdapter(66);
            recyclerView.setAdapter(adapter);
            refreshLayout = findViewById(R.id.smartRefresh);
            header = findViewById(R.id.classicsHeader);
            footer = findViewById(R.id.classicsFooter);

            // Paging stays off until updateEmptyState sees at least one row.
            refreshLayout.setEnableLoadMore(false);
            backButton.setOnClickListener(this);
            searchEdit.addTextChangedListener(searchWatcher);

            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // For example, going from page 2 to page 3: if that request fails, onError
                    // returns pageNum to 2.
                    pageNum = pageNum + 1;
                    isLoadingMore = true;
                    if (fromCity) {
                        // In organization mode, paging and refresh send the search box text as
                        // pciNamecn, with spaces removed.
                        searchVisits(searchEdit.getText().toString().replaceAll(" ", ""));
                    } else {
                        requestVisits();
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A refresh always restarts from page 1 and replaces the whole list.
                    pageNum = 1;
                    isLoadingMore = false;
                    if (fromCity) {
                        searchVisits(searchEdit.getText().toString().replaceAll(" ", ""));
                    } else {
                        requestVisits();
                    }
                }
            });
            searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
                onSearchFocusChanged(v, hasFocus);
            });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Runs on every scroll event while the search box has focus.
                    if (searchFocused)
                        KeyboardUtils.hideSoftInput(PeopleCityCompanyActivity.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        searchFocused = hasFocus;
    }

    @Override
    protected void initData() {
        try {
            // Also called by the text watcher when the box is cleared, so it reads the extras
            // again and requests page 1.
            Intent intent = getIntent();
            pciLocation = intent.getStringExtra("pciLocation");
            officeCity = intent.getBooleanExtra("OfficeCity", false);
            fromCity = intent.getBooleanExtra("FromCity", false);
            orgName = intent.getStringExtra("orgName");
            visitorStatus = intent.getStringExtra("visitorStatus");
            // If the pciLocation extra is absent, equals throws and the catch below skips both the
            // title and the request.
            if (pciLocation.equals("省分行")) {
                visitStatus = intent.getStringExtra("visitStatus");
            }
            if (fromCity) {
                // The first organisation-mode request sends an empty keyword.
                searchVisits("");
                // Only "0", "1" and "2" set a title; any other value keeps the layout's title.
                switch (visitorStatus) {
                    case "0":
                        titleView.setText(orgName + "应走访");
                        break;
                    case "1":
                        titleView.setText(orgName + "已走访");
                        break;
                    case "2":
                        titleView.setText(orgName + "走访异常");
                        break;
                }
            } else {
                titleView.setText("企业列表");
                requestVisits();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void searchVisits(String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");

        Map<String, Object> visitMap = new HashMap<>();
        // The stored interviewType is used as the business source, "1" when none is saved.
        visitMap.put("visitBusinessFrom", SPUtils.getInstance().getString("interviewType", "1"));
        // Office-city mode with orgName "市分行" filters by visitStatus "1" and the saved bank name,
        // while any other orgName filters by visitOrg; outside office-city mode only the bank name
        // is used.
        if (officeCity) {
            if (!orgName.equals("市分行"))
                visitMap.put("visitOrg", orgName);
            else {
                visitMap.put("visitStatus", "1");
                visitMap.put("visitBank", SPUtils.getInstance().getString("bankName"));
            }
        } else
            visitMap.put("visitBank", SPUtils.getInstance().getString("bankName"));

        // Status "0" sends no visitorStatus filter.
        if (!visitorStatus.equals("0"))
            visitMap.put("visitorStatus", visitorStatus);

        // Only one of visitStatus and pciLocation is sent: "省分行" sends visitStatus, every other
        // location sends pciLocation.
        if (pciLocation.equals("省分行"))
            visitMap.put("visitStatus", visitStatus);
        else
            visitMap.put("pciLocation", pciLocation);

        visitMap.put("pciNamecn", keyword);

        // Produces a body of the form {"req":{"pageNum":"1","pageSize":"10"},"visit":{...}}, with
        // the paging values as strings.
        Map<String, Object> allParams = new HashMap<>();
        allParams.put("req", params);
        allParams.put("visit", visitMap);
        String body = JSON.toJSONString(allParams);
        presenter.postJson("/lota/publish/get_visits", VisitsBean.class, body);
    }

    private void requestVisits() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");

        Map<String, Object> visitMap = new HashMap<>();
        visitMap.put("visitBusinessFrom", SPUtils.getInstance().getString("interviewType", "1"));
        visitMap.put("pciLocation", pciLocation);
        // The keyword is read straight from the search box, with its spaces removed.
        visitMap.put("pciNamecn", searchEdit.getText().toString().replaceAll(" ", ""));

        Map<String, Object> allParams = new HashMap<>();
        allParams.put("req", params);
        allParams.put("visit", visitMap);
        String body = JSON.toJSONString(allParams);
        presenter.postJson("/lota/publish/get_visits", VisitsBean.class, body);
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof VisitsBean) {
            VisitsBean visitsBean = (VisitsBean) object;
            // Only code 0 counts as success; any other code ends the refresh as failed.
            if (visitsBean.getCode() == 0) {
                List<VisitsBean.DataBean> datas = visitsBean.getData();
                // A refresh or a new search replaces the list, and a load-more appends to it.
                if (!isLoadingMore)
                    visits.clear();
                visits.addAll(datas);
                adapter.setVisits(visits);
                finishRefresh(true);
            } else {
                // A rejected load-more gives back the page it took, so the next attempt asks for
                // the same page.
                if (isLoadingMore)
                    pageNum--;
                finishRefresh(false);
            }
            // Runs for both outcomes, so the empty views and paging always follow the adapter's
            // current row count.
            updateEmptyState();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isLoadingMore)
            pageNum--;
        finishRefresh(false);
        // The error is turned into a readable message by ExceptionHandle before it is shown.
        ToastUtils.showShort(ExceptionHandle.convertException(e).message);
    }

    private void finishRefresh(boolean success) {
        // The handlers do not track whether a pull or a load-more started the request, so both
        // indicators and both finish calls are always run.
        header.onFinish(refreshLayout, success);
        footer.onFinish(refreshLayout, success);
        refreshLayout.finishLoadMore(success);
        refreshLayout.finishRefresh(success);
    }

    private void updateEmptyState() {
        if (adapter.getItemCount() > 0) {
            refreshLayout.setEnableLoadMore(true);
            searchImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        } else {
            refreshLayout.setEnableLoadMore(false);
            searchImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    private TextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            isLoadingMore = false;
            pageNum = 1;
            // Only a truly empty box reloads through initData; a box holding just spaces is
            // compared after stripping, like any other text.
            String keyword = searchEdit.getText().toString();
            if (keyword.equals("")) {
                initData();
                lastKeyword = "";
            } else if (!lastKeyword.equals(keyword.replace(" ", ""))) {
                if (searchEdit.length() == 0) {
                    if (fromCity)
                        searchVisits(searchEdit.getText().toString().replaceAll(" ", ""));
                } else {
                    // In company-list mode requestVisits reads the box text itself.
                    if (fromCity)
                        searchVisits(searchEdit.getText().toString().replaceAll(" ", ""));
                    else
                        requestVisits();
                }
                // Recorded only after a request is sent, so later edits that strip to the same
                // text are skipped.
                lastKeyword = searchEdit.getText().toString().replace(" ", "");
            }
        }
    };

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_city_company;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
