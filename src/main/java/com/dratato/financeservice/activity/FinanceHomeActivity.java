/*
 * Shows a paged, searchable list of visit records with two header counters, and opens one of two
 * detail screens when a row is tapped. List pages are requested by loadVisits or loadVisitsForOrg,
 * which build a nested JSON body from pageNum, the city, stored preferences and the search box.
 * Replies arrive in onSuccess, which replaces or extends visitList depending on isLoadingMore. The
 * search watcher, pull-to-refresh, load-more, the tab clicks and onResume all share pageNum and
 * isLoadingMore, and each resets or advances them before sending a request. The count request
 * sends visitOrg, which initData takes from the intent or from stored preferences.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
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
import com.dratato.financeservice.bean.PeopleHomeTopBean;
import com.dratato.financeservice.bean.VisitsBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

//金融首页：回访列表
public class FinanceHomeActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "FinanceHomeActivity";
    private SmartRefreshLayout smartRefresh;
    private ClassicsHeader refreshHeader;
    private ClassicsFooter refreshFooter;
    private TextView financeHomeText;
    private LinearLayout llVisit;
    private LinearLayout llVisited;
    private MyRecyclerView recyclerView;
    private HomeAdapter visitAdapter;//回访列表
    private TextView visitCountView;//总数
    private TextView visitedCountView;//已回访数
    private EditText searchEdit;//搜索
    /**
     * 1-based page index sent as pageNum. Load-more advances it and a failed load-more rolls it
     * back by one, so it stays at the last page that actually loaded.
     */
    int pageNum = 1;
    /**
     * True only while a load-more request is outstanding. onSuccess appends the reply when it is
     * true and replaces the list when it is false, then clears it.
     */
    boolean isLoadingMore = false;
    /**
     * Space-stripped search text of the last request the watcher sent. It suppresses repeated
     * searches and decides which query load-more uses.
     */
    private String lastSearchText = ""; // 上一次搜索文本
    /**
     * Rows accumulated across pages; the same list is handed to the adapter after every successful
     * reply.
     */
    private List<VisitsBean.DataBean> visitList = new ArrayList<>();
    /**
     * An empty string means no status filter and "1" means visited. It is sent only when
     * interviewType is not "1".
     */
    private String visitorStatusFilter = ""; // 回访状态筛选条件
    //城市名称
    private String cityName;
    private String visitOrg; //机构名称

    @Override
    protected BaseMvpPresenter createPresenter() {
        return createFinancePresenter();
    }

    protected BaseAdapterItem createFinancePresenter() {
        FinancePresenter financePresenter = new FinancePresenter();
        return financePresenter;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        visitCountView = findViewById(R.id.tv_visit);
        visitedCountView = findViewById(R.id.tv_visited);
        searchEdit = findViewById(R.id.et_search);
        smartRefresh = findViewById(R.id.smartRefresh);
        financeHomeText=findViewById(R.id.text_finance_home);
        refreshHeader = findViewById(R.id.classicsHeader);
        refreshFooter = findViewById(R.id.classicsFooter);
        llVisit = findViewById(R.id.ll_visit);
        llVisited = findViewById(R.id.ll_visited);
        llVisit.setOnClickListener(this);
        llVisited.setOnClickListener(this);
        // 设置text_finance_home为常驻显示
        financeHomeText.setVisibility(View.VISIBLE);
        //返回
        findViewById(R.id.iv_back).setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        visitAdapter = new HomeAdapter(99);
        recyclerView.setAdapter(visitAdapter);
        visitAdapter.setListener((position, bean) -> {
            openVisitDetail(position, bean);
        });

        // 添加文本变化监听器
        searchEdit.addTextChangedListener(new TextWatcher() {
            //输入前
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            //输入中
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            //输入后
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit starts a new query from page 1, so the reply replaces the list instead
                // of being appended.
                pageNum = 1;
                isLoadingMore = false;
                // Spaces are removed, so "ab c" and "abc" count as the same term, and a box
                // holding only spaces counts as empty.
                String afterText = searchEdit.getText().toString().replace(" ", "");
                // 文本清空时重新加载列表，文本有变化时按名称搜索
                if (afterText.equals("")) {
                    loadVisits();
                    lastSearchText = searchEdit.getText().toString().replace(" ", ""); // 更新上一次搜索文本
                } else if (!afterText.equals(lastSearchText)) {
                    // A term equal to lastSearchText, for example the same name with a space
                    // added, sends no request at all.
                    loadVisitsForOrg();
                    lastSearchText = searchEdit.getText().toString().replace(" ", ""); // 更新上一次搜索文本
                }
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more uses the same query as the first page: the search query while a
                // search term is active, otherwise the list query.
                isLoadingMore = true;
                // Example: with pages 1 and 2 shown, this requests page 3; if that fails, onError
                // or onSuccess turns pageNum back to 2.
                pageNum++;
                if (!TextUtils.isEmpty(lastSearchText)) {
                    loadVisitsForOrg();
                } else {
                    loadVisits();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isLoadingMore = false; // 下拉刷新时重置加载更多标志
                // Clearing a non-empty box fires the watcher, which reloads page 1, so returning
                // here avoids a second list request; on that path the counts are not reloaded.
                if (!TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                    searchEdit.setText("");
                    return;
                } else {
                    loadVisits();
                }
                loadTotalCount();
            }
        });

    }

    /**
     * @param position 下标
     */
    //打开回访详情
    private void openVisitDetail(int position, VisitsBean.DataBean bean) {
        if (ClickUtil.isFastClick()) {
            return;
        }

        // The fill flag is stored before any branching, so it is saved even when no screen is
        // opened.
        SPUtils.getInstance().put("fillSign", bean.getFillSign(), true); // 保存填写标识
        // Routing: for status "0" with interviewType "1" the credit report opens; for status "0"
        // otherwise, fillSign "1" or "2" opens the question form and any other value opens the
        // credit report. Status "1" always opens the question form, and any other status does
        // nothing.
        if (bean.getVisitorStatus().equals("0")) {
            if (SPUtils.getInstance().getString("interviewType").equals("1")) {
                Intent intent = new Intent(this, CreditReportActivity.class);
                intent.putExtra("visitId", bean.getVisitId());
                intent.putExtra("visitOrg", bean.getVisitOrg());
                intent.putExtra("pciNamecn", bean.getPciNamecn());
                intent.putExtra("pciOrgcode", bean.getPciOrgcode());
                startActivity(intent);
            } else {
                if (bean.getFillSign().equals("1") || bean.getFillSign().equals("2")) {
                    // The question form receives the manager, address and coordinate extras, while
                    // the credit report only receives the id, org, name and org code.
                    Intent intent = new Intent(this, FinanceQuestionActivity1.class);
                    intent.putExtra("pciNamecn", bean.getPciNamecn());
                    intent.putExtra("visitOrg", bean.getVisitOrg());
                    intent.putExtra("updateAt", bean.getUpdateAt());
                    intent.putExtra("visitId", bean.getVisitId());
                    intent.putExtra("name", bean.getManagerName());
                    intent.putExtra("phone", bean.getManagerTel());
                    intent.putExtra("visitAddress", bean.getVisitAddress());
                    intent.putExtra("longitude", bean.getLongitude());
                    intent.putExtra("latitude", bean.getLatitude());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, CreditReportActivity.class);
                    intent.putExtra("visitId", bean.getVisitId());
                    intent.putExtra("visitOrg", bean.getVisitOrg());
                    intent.putExtra("pciNamecn", bean.getPciNamecn());
                    intent.putExtra("pciOrgcode", bean.getPciOrgcode());
                    startActivity(intent);
                }
            }
        } else if (bean.getVisitorStatus().equals("1")) {
            Intent intent = new Intent(this, FinanceQuestionActivity1.class);
            intent.putExtra("pciNamecn", bean.getPciNamecn());
            intent.putExtra("visitOrg", bean.getVisitOrg());
            intent.putExtra("updateAt", bean.getUpdateAt());
            intent.putExtra("visitId", bean.getVisitId());
            intent.putExtra("name", bean.getManagerName());
            intent.putExtra("phone", bean.getManagerTel());
            intent.putExtra("visitAddress", bean.getVisitAddress());
            intent.putExtra("longitude", bean.getLongitude());
            intent.putExtra("latitude", bean.getLatitude());
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 当该Activity重新获得焦点时，清除EditText的焦点
        searchEdit.clearFocus();
        //刷新
        SharedPreferences datas = getSharedPreferences("FinanceRefreshData", MODE_PRIVATE);
        // The flag lives in its own preferences file, "FinanceRefreshData". Clearing the whole
        // file with a synchronous commit means the reset happens only once per set flag. The list
        // reload itself relies on the search watcher reacting to the cleared box.
        if (datas.getBoolean("isRefresh", false)) {//需要刷新时重置分页
            isLoadingMore = false;
            pageNum = 1;
            //置空输入框
            searchEdit.setText("");
            datas.edit().clear().commit();
        }
        // The counters are re-requested on every resume, whether or not the refresh flag was set.
        loadTotalCount();
    }

    //获取头部数据
    private void loadTotalCount() {
        Map<String, String> paramMap = new HashMap<>();
        // visitOrg is only assigned in initData, so the counts are scoped to the org chosen there.
        paramMap.put("orgName", visitOrg);
        paramMap.put("visitBusinessFrom", SPUtils.getInstance().getString("interviewType", "1"));
        presenter.postForm("/lota/publish/get_total_count_by_org", PeopleHomeTopBean.class, paramMap);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        cityName = intent.getStringExtra("cityName");
        // An org passed in the intent takes priority over the stored value, which defaults to an
        // empty string.
        visitOrg = intent.hasExtra("visitOrg") ? intent.getStringExtra("visitOrg") : SecurePreferences.getInstance().getString("visitOrg", "");

        loadVisits();
        loadTotalCount();
    }

    private void loadVisits() {
        Map<String, String> reqMap = new HashMap<>();
        // The body has the shape {"req":{"pageNum":"2","pageSize":"10"},"visit":{...}}, with every
        // value sent as a string.
        reqMap.put("pageNum", pageNum + "");
        reqMap.put("pageSize", "10");

        //搜索条件
        Map<String, String> visitMap = new HashMap<>();
        visitMap.put("pciLocation", cityName);
        visitMap.put("visitBank", SecurePreferences.getInstance().getString("bankName", ""));
        visitMap.put("visitBusinessFrom", SPUtils.getInstance().getString("interviewType", "1"));
        // With interviewType "1" the status is fixed at "0", and the tab filter is ignored.
        if (SPUtils.getInstance().getString("interviewType").equals("1")) {
            visitMap.put("visitorStatus", "0"); // 固定0
        } else {
            visitMap.put("visitorStatus", visitorStatusFilter);
        }
        // The raw text decides whether the name is sent, but the space-stripped text is what goes
        // out, so a box of spaces sends an empty name.
        if (!searchEdit.getText().toString().equals("")) {
            visitMap.put("pciNamecn", searchEdit.getText().toString().replaceAll(" ", ""));
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("req", reqMap);
        paramMap.put("visit", visitMap);
        String jsonString = JSON.toJSONString(paramMap);
        presenter.postJson("/lota/publish/get_visits", VisitsBean.class, jsonString);
    }

    private void loadVisitsForOrg() {
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("pageNum", pageNum + "");
        reqMap.put("pageSize", "10");

        //搜索条件
        Map<String, String> visitMap = new HashMap<>();
        // Unlike loadVisits, the city is omitted when orgLevel is "1", and visitorStatusFilter is
        // never applied; the status is "" unless interviewType is "1".
        if (!SecurePreferences.getInstance().getString("orgLevel", "").equals("1")) {
            visitMap.put("pciLocation", cityName);
        }
        visitMap.put("visitBank", SecurePreferences.getInstance().getString("bankName", ""));
        visitMap.put("visitBusinessFrom", SPUtils.getInstance().getString("interviewType", "1"));
        if (SPUtils.getInstance().getString("interviewType").equals("1")) {
            visitMap.put("visitorStatus", "0"); // 固定0
        } else {
            visitMap.put("visitorStatus", "");
        }
        if (!searchEdit.getText().toString().equals("")) {
            visitMap.put("pciNamecn", searchEdit.getText().toString().replaceAll(" ", ""));
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("req", reqMap);
        paramMap.put("visit", visitMap);
        String jsonString = JSON.toJSONString(paramMap);
        presenter.postJson("/lota/publish/get_visits", VisitsBean.class, jsonString);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        }

        // The tabs only change the filter when interviewType is "2"; in other modes clicks other
        // than back change nothing here.
        if (SPUtils.getInstance().getString("interviewType").equals("2")) {
            pageNum = 1;
            isLoadingMore = false; // 重置加载更多标志
            if (viewId == R.id.ll_visit) {
                visitorStatusFilter = "";
            } else if (viewId == R.id.ll_visited) {
                visitorStatusFilter = "1";
            }

            // 只在输入框空时才调用接口
            if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                // initData re-reads the intent extras and reloads both the list and the counters
                // with the new filter.
                initData();
            } else {
                // 输入框有内容时，清空输入（TextWatcher 会触发刷新）
                searchEdit.setText("");
            }
        }

    }

    @Override
    public void onSuccess(Object object) {

        if (object instanceof VisitsBean) {
            VisitsBean visitBean = (VisitsBean) object;
            if (visitBean.getCode() == 0) {
                List<VisitsBean.DataBean> lists = visitBean.getData();
                AppLogger.logVerbose(TAG, "viewSuccess: " + lists.size());
                // Example: a page-1 reply replaces visitList, while a page-3 load-more reply is
                // added after the rows already shown.
                if (!isLoadingMore) {
                    visitList.clear();
                }
                visitList.addAll(lists);
                visitAdapter.setVisits(visitList);
                updateEmptyView();
                setRefreshState(true);
            } else {
                // A non-zero code on a load-more undoes the page increment, so the next load-more
                // asks for the same page again.
                if (isLoadingMore && pageNum > 1) {
                    pageNum--;
                }
                setRefreshState(false);
            }
            // Cleared after every list reply, so the next refresh or search replaces the list
            // rather than extending it.
            isLoadingMore = false;
        } else if (object instanceof PeopleHomeTopBean) {
            PeopleHomeTopBean bean = (PeopleHomeTopBean) object;
            // Only the first entry in data is read, and both counts come from it; a response
            // without one leaves the counts as they are.
            if (bean.getData() == null || bean.getData().isEmpty()) {
                return;
            }
            int totalCount = bean.getData().get(0).getTotalCount();
            int statusCount1 = bean.getData().get(0).getStatusCount1();
            visitCountView.setText(totalCount + "");
            visitedCountView.setText(statusCount1 + "");
        }

    }

    @Override
    public void onError(Throwable e) {
        // onError cannot tell which request failed, so a failed count request during a pending
        // load-more also rolls the page back.
        if (isLoadingMore && pageNum > 1) {
            pageNum--;
            isLoadingMore = false;
        }
        setRefreshState(false);
        AppLogger.logVerbose("TAG", "viewError: " + e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    //刷新状态设置
    private void setRefreshState(boolean success) {
        // Both refresh and load-more are finished on every reply, because the caller does not
        // track which gesture is in progress.
        refreshHeader.onFinish(smartRefresh, success);
        refreshFooter.onFinish(smartRefresh, success);
        smartRefresh.finishLoadMore(success);
        smartRefresh.finishRefresh(success);
    }

    //空数据提示与加载更多状态
    private void updateEmptyView() {
        // 检查RecyclerView的适配器中是否有数据
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() <= 0) {
            // With no rows, load-more is disabled and the empty-state text is shown; with rows,
            // the text is hidden and load-more is enabled again.
            smartRefresh.setEnableLoadMore(false);
            financeHomeText.setVisibility(View.VISIBLE);
        } else {
            smartRefresh.setEnableLoadMore(true);
            financeHomeText.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_home;
    }
}
