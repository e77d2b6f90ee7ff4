/*
 * Shows visit statistics for one city, whose name comes from the launching intent. initData fires
 * two requests through the presenter: one for the overall counts shown in the header, and one for
 * the per-bank rows given to the adapter. onSuccess tells the two replies apart by their bean
 * type. Pull-to-refresh repeats both requests, and load-more is turned off. Tapping a count panel
 * or the search bar opens PeopleCompanyActivity with a key for the chosen subset.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.PeopleBankAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.PeopleHomeCityBean;
import com.dratato.financeservice.bean.PeopleHomeTopBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 走访统计 -> 市
 *
 */

public class PeopleHomeCityActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.ll_visit)
    LinearLayout llVisit;
    @BindView(R.id.tv_visited)
    TextView tvVisited;
    @BindView(R.id.ll_visited)
    LinearLayout llVisited;
    @BindView(R.id.tv_exception)
    TextView tvException;
    @BindView(R.id.ll_exception)
    LinearLayout llException;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Tag used when logging request errors in onError.
     */
    private static final String TAG = "PeopleHomeCityActivity";
    private String cityName;
    private boolean fromPeopleHome;
    private PeopleBankAdapter adapter;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        // Default title, replaced by a city-specific title only when the launcher passed
        // fromPeopleHome as true.
        tvTitle.setText("走访统计");
        Intent intent = getIntent();
        cityName = intent.getStringExtra("cityName");
        fromPeopleHome = intent.getBooleanExtra("fromPeopleHome", false);
        if (fromPeopleHome) {
            tvTitle.setText(cityName + "走访详情");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PeopleBankAdapter();
        // The adapter gets the city name before any rows arrive.
        adapter.setCityName(cityName);
        recyclerView.setAdapter(adapter);
        smartRefresh.setOnRefreshListener((OnRefreshListener) j -> onRefresh(j)); // 刷新
        // Only pull-to-refresh is offered; the city data is not paged.
        smartRefresh.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout j) {
        initData();
    }

    @Override
    protected void initData() {
        // Business source is read from preferences with default "1" and is sent in the query
        // string of both URLs, while the city goes in the form body.
        String interviewType = SPUtils.getInstance().getString("interviewType", "1");
        try {
            Map<String, String> map = new HashMap<>();
            // One specific city label is sent as a different name; any other value, including
            // null, is sent as it is.
            if ("省直".equals(cityName)) {
                map.put("cityName", "省分行");
            } else {
                map.put("cityName", cityName);
            }
            // The two requests run independently; their replies can arrive in either order.
            presenter.postForm("/lota/publish/get_total_count_by_city?visitBusinessFrom=" + interviewType, PeopleHomeTopBean.class, map);
            presenter.postForm("/lota/publish/get_count_by_city?visitBusinessFrom=" + interviewType, PeopleHomeCityBean.class, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Api请求成功
    @Override
    public void onSuccess(Object data) {
        if (data instanceof PeopleHomeTopBean) {
            PeopleHomeTopBean bean = (PeopleHomeTopBean) data;
            // Reads only the first element; a response without one leaves the counts as they are.
            if (bean.getData() == null || bean.getData().isEmpty()) {
                smartRefresh.finishRefresh(true);
                return;
            }
            // statusCount1 fills the visited count, statusCount2 the exception count, and
            // totalCount the total.
            int m = bean.getData().get(0).getStatusCount1();
            int d = bean.getData().get(0).getStatusCount2();
            int v = bean.getData().get(0).getTotalCount();
            tvVisit.setText(String.valueOf(v));
            tvVisited.setText(String.valueOf(m));
            tvException.setText(String.valueOf(d));
        } else if (data instanceof PeopleHomeCityBean) {
            // The same adapter is set again before its bank rows are replaced.
            recyclerView.setAdapter(adapter);
            PeopleHomeCityBean peopleHomeCityBean = (PeopleHomeCityBean) data;
            adapter.setBanks(peopleHomeCityBean.getData());
        }
        // Runs after each of the two replies, so one refresh calls finishRefresh twice.
        smartRefresh.finishRefresh(true);
    }

    //Api请求失败
    @Override
    public void onError(Throwable e) {
        // 打印错误信息
        ToastUtils.showShort("网络错误");
        // After the toast, the exception message is logged under TAG, and the refresh is closed as
        // failed.
        AppLogger.logVerbose(TAG, "viewError: " + e.getMessage());
        smartRefresh.finishRefresh(false);
    }

    //Api请求初始化
    @Override
    public void onSubscribe(Disposable d) {
        //将Api请求加入到Disposable管理
        disposables.add(d);
    }

    @OnClick({R.id.iv_back, R.id.ll_visit, R.id.ll_visited, R.id.ll_exception, R.id.ll_search})
    public void onViewClicked(View view) {
        // Each count panel opens the company list with the key from startCompanyList's table, and
        // the search bar uses 66.
        switch (view.getId()) {
            case R.id.iv_back:// 返回
                finish();
                break;
            case R.id.ll_visit:// 走访总数
                startCompanyList(0);
                break;
            case R.id.ll_visited:// 已走访
                startCompanyList(1);
                break;
            case R.id.ll_exception:// 走访数据异常
                startCompanyList(2);
                break;
            case R.id.ll_search:// 走访市搜索
                startCompanyList(66);
                break;
        }
    }



    /**
     * @param key 0 走访总数 1 已走访 2 走访数据异常 66 搜索栏搜索
     */
    private void startCompanyList(int key) {
        // The company list gets the key and the city, plus isFromCity set to true.
        Intent mIntent = new Intent(this, PeopleCompanyActivity.class);
        mIntent.putExtra("key", key);
        mIntent.putExtra("cityName", cityName);
        mIntent.putExtra("isFromCity", true);
        startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_home_city;
    }

}
