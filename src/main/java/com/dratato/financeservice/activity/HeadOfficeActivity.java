/*
 * Shows visit statistics for one bank in one city: three header counts and a list of
 * organizations, each of which leads to a deeper screen. initData reads bankName and cityName from
 * the launching intent and interviewType from stored preferences, then sends two form posts with
 * the same body. onSuccess tells the replies apart by bean class, filling the header from one and
 * the adapter from the other. Pull-to-refresh reruns initData. Header taps and list callbacks
 * start other activities, reading bankName and cityName as initData last set them.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.HeadOfficeAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.FinanceHeadOfficeBean;
import com.dratato.financeservice.bean.PeopleHomeTopBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 走访统计界面
 */
public class HeadOfficeActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>>
        implements View.OnClickListener {

    private HeadOfficeAdapter adapter;
    /**
     * Set from the intent extra on every initData call. It goes into the request body and is
     * passed on to the company-list and city-branch screens.
     */
    private String bankName;
    /**
     * Also set in initData. Besides the request body, it goes out as cityName or pciLocation in
     * every intent this screen starts.
     */
    private String cityName;
    /**
     * Refreshed by pull only; load-more is turned off at the end of initView.
     */
    private SmartRefreshLayout refreshLayout;
    private TextView titleView;
    private TextView visitCountView;
    private TextView visitedCountView;
    private TextView exceptionCountView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_office;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        titleView = findViewById(R.id.tv_title);
        visitCountView = findViewById(R.id.tv_visit);
        // The three header rows and the search row are clickable containers; only their count
        // views are kept in fields.
        LinearLayout visitLayout = findViewById(R.id.ll_visit);
        visitedCountView = findViewById(R.id.tv_visited);
        LinearLayout visitedLayout = findViewById(R.id.ll_visited);
        exceptionCountView = findViewById(R.id.tv_exception);
        LinearLayout exceptionLayout = findViewById(R.id.ll_exception);
        LinearLayout searchLayout = findViewById(R.id.ll_search);
        refreshLayout = findViewById(R.id.smartRefresh);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        visitLayout.setOnClickListener(this);
        visitedLayout.setOnClickListener(this);
        exceptionLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HeadOfficeAdapter();
        adapter.highlight();
        recyclerView.setAdapter(adapter);

        // Each callback builds an intent from the tapped row and from the bankName and cityName
        // fields as they stand at tap time.
        adapter.setListener(new HeadOfficeAdapter.HeadOfficeListener() {
            @Override
            public void onOrgClick(FinanceHeadOfficeBean.DataBean orgName) {
                String orgBranch = orgName.getOrgName();

                // A row named "市分行" opens CityBranchActivity with all three counts and bankName.
                // Every other row opens SubBranchActivity with its name and only the two status
                // counts. Counts are sent as strings, so a TotalCount of 12 becomes the extra
                // "12".
                if (orgBranch.equals("市分行")) {//点击市分行 跳转市分行界面
                    Intent intent = new Intent(HeadOfficeActivity.this, CityBranchActivity.class);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("TotalCount", String.valueOf(orgName.getTotalCount()));
                    intent.putExtra("StatusCount1", String.valueOf(orgName.getStatusCount1()));
                    intent.putExtra("StatusCount2", String.valueOf(orgName.getStatusCount2()));
                    intent.putExtra("orgId", orgName.getOrgId());
                    intent.putExtra("bankName", bankName);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(HeadOfficeActivity.this, SubBranchActivity.class);
                    intent.putExtra("orgName", orgBranch);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("orgId", orgName.getOrgId());
                    intent.putExtra("StatusCount1", String.valueOf(orgName.getStatusCount1()));
                    intent.putExtra("StatusCount2", String.valueOf(orgName.getStatusCount2()));
                    startActivity(intent);
                }
            }

            @Override
            public void onVisitedClick(String orgName) {
                // visitorStatus "1" matches StatusCount1, which this screen shows as the visited
                // count.
                Intent intent = new Intent(HeadOfficeActivity.this, PeopleCityCompanyActivity.class);//进入已走访的企业列表
                intent.putExtra("orgName", orgName);
                intent.putExtra("visitorStatus", "1");
                intent.putExtra("pciLocation", cityName);
                intent.putExtra("FromCity", true);
                intent.putExtra("OfficeCity", true);
                startActivity(intent);
            }

            @Override
            public void onExceptionClick(String orgName) {
                // visitorStatus "2" matches StatusCount2, which this screen shows as the exception
                // count.
                Intent intent = new Intent(HeadOfficeActivity.this, PeopleCityCompanyActivity.class);//进入走访异常的企业列表
                intent.putExtra("orgName", orgName);
                intent.putExtra("visitorStatus", "2");
                intent.putExtra("pciLocation", cityName);
                intent.putExtra("FromCity", true);
                intent.putExtra("OfficeCity", true);
                startActivity(intent);
            }
        });

        // The cast gives the lambda its target type. The callback ignores the layout argument and
        // simply reloads both requests.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refresh -> onRefresh(refresh));
        refreshLayout.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    protected void initData() {
        // The stored preference, or "1" when absent, is appended to both endpoints as the
        // visitBusinessFrom query value.
        String interviewType = SPUtils.getInstance().getString("interviewType", "1");
        Intent intent = getIntent();
        bankName = intent.getStringExtra("bankName");
        cityName = intent.getStringExtra("cityName");
        // With isFromProvince the title names the city, so a cityName of X gives "X走访详情";
        // otherwise the fixed title is shown.
        boolean isFromProvince = intent.getBooleanExtra("isFromProvince", false);
        if (isFromProvince) {
            String title = cityName + "走访详情";
            titleView.setText(title);
        } else {
            titleView.setText("走访统计");
        }
        // Both requests share this body, so the header and the list are always queried with the
        // same bank and city.
        Map<String, String> map = new HashMap<>();
        map.put("bankName", bankName);
        map.put("cityName", cityName);
        // The two posts are sent one after the other without waiting for a reply, which is why
        // onSuccess branches on the result class.
        presenter.postForm("/lota/publish/get_total_count_by_cao?visitBusinessFrom=" + interviewType, PeopleHomeTopBean.class, map);
        presenter.postForm("/lota/publish/get_count_by_ca?visitBusinessFrom=" + interviewType, FinanceHeadOfficeBean.class, map);
    }

    @Override
    public void onClick(View view) {
        // Taps on the header rows and on search open PeopleCompanyActivity with the keys 0, 1, 2
        // and 66, passed on unchanged.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_visit:
                openCompanyList(0);
                break;
            case R.id.ll_visited:
                openCompanyList(1);
                break;
            case R.id.ll_exception:
                openCompanyList(2);
                break;
            case R.id.ll_search:
                openCompanyList(66);
                break;
        }
    }

    @Override
    public void onSuccess(Object s) {
        // The header response is shown without checking its code and never ends the refresh.
        // Only the list response and onError do.
        if (s instanceof PeopleHomeTopBean) {
            PeopleHomeTopBean bean = (PeopleHomeTopBean) s;
            // Only the first data entry is read; a response without one leaves the header as it is.
            // StatusCount1 fills the visited count and StatusCount2 fills the exception count.
            if (bean.getData() == null || bean.getData().isEmpty()) {
                return;
            }
            int totalCount = bean.getData().get(0).getTotalCount();
            int statusCount1 = bean.getData().get(0).getStatusCount1();
            int statusCount2 = bean.getData().get(0).getStatusCount2();
            visitCountView.setText(String.valueOf(totalCount));
            visitedCountView.setText(String.valueOf(statusCount1));
            exceptionCountView.setText(String.valueOf(statusCount2));
        } else if (s instanceof FinanceHeadOfficeBean) {
            FinanceHeadOfficeBean bean = (FinanceHeadOfficeBean) s;
            // A nonzero code leaves the current list as it is and ends the refresh as failed.
            if (bean.getCode() == 0) {
                List<FinanceHeadOfficeBean.DataBean> data = bean.getData();
                // 市分行移到列表最前
                for (int i = 0; i < data.size(); i++) {
                    // Worked case: for [A, 市分行, B], the match at i = 1 is removed and inserted at
                    // 0, giving [市分行, A, B]. The rows that shifted right were already checked, so
                    // the loop goes on with B. With several matches, each is moved in turn and the
                    // last one ends up first.
                    if (data.get(i).getOrgName().equals("市分行")) {
                        FinanceHeadOfficeBean.DataBean remove = data.get(i);
                        data.remove(remove);
                        data.add(0, remove);
                    }
                }
                // The reordered list is the bean's own list, changed in place, and it replaces the
                // adapter's rows.
                adapter.setData(data);
                refreshLayout.finishRefresh(true);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }


    }

    @Override
    public void onError(Throwable e) {
        // A failed request leaves the header and list showing their previous values and stops the
        // refresh indicator as failed.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Each request's subscription is kept in the inherited disposables collection.
        disposables.add(d);
    }

    /**
     * Every company-list launch carries the current city and bank and sets isFromCity; the key
     * chooses which list to show.
     */
    private void openCompanyList(int key) {
        Intent intent = new Intent(this, PeopleCompanyActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("cityName", cityName);
        intent.putExtra("bankName", bankName);
        intent.putExtra("isFromCity", true);
        startActivity(intent);
    }
}
