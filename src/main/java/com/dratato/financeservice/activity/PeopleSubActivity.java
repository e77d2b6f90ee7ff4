/*
 * Shows the visit figures for one bank in one city. The bank and city names come from the
 * launching intent. initData sends two requests through the presenter: one for the header counts
 * and one for the organisation list. onSuccess tells the two answers apart by bean class, fills
 * the three count tiles or the adapter, and ends the pull-to-refresh. Tapping a tile or the search
 * bar opens PeopleCompanyActivity with a numeric key and the same city and bank. A pull-down
 * repeats both requests.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.view.View;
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
import com.dratato.financeservice.adapter.PeopleSubAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.FinanceHeadOfficeBean;
import com.dratato.financeservice.bean.PeopleHomeTopBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleSubActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {
    private static final String TAG = "PeopleSubActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_visited)
    TextView tvVisited;
    @BindView(R.id.tv_exception)
    TextView tvException;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private PeopleSubAdapter adapter;
    /**
     * Both names are read once from the launching intent in initView. They are then reused on
     * every refresh, for the title, the adapter and the intents built by startCompanyActivity.
     */
    private String bankName;
    private String cityName;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * createPresenter only delegates here, so a subclass can override this method to supply
     * another presenter; each call builds a new FinancePresenter.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> buildPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        bankName = intent.getStringExtra("bankName");
        cityName = intent.getStringExtra("cityName");
        // The title is the city name, then the bank name, then a fixed suffix, joined with no
        // separator.
        String title = cityName + this.bankName + "走访详情";
        tvTitle.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PeopleSubAdapter();
        adapter.setCityName(cityName);
        adapter.setBankName(bankName);
        recyclerView.setAdapter(adapter);
        // The cast picks the refresh-listener interface for the method reference; each pull-down
        // reruns initData, which sends both requests again.
        smartRefresh.setOnRefreshListener((OnRefreshListener) PeopleSubActivity.this::onRefresh);
        // Load-more stays off because the whole organisation list arrives in one response.
        smartRefresh.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    protected void initData() {
        // The stored interview type defaults to "1" and is appended to each URL directly, while
        // bank and city travel in the query map.
        String type = SPUtils.getInstance().getString("interviewType", "1");
        Map<String, String> query = new HashMap<>();
        query.put("bankName", bankName);
        query.put("cityName", cityName);
        // The two requests are independent, and each answer reaches onSuccess separately and is
        // matched by its bean class, so their arrival order does not matter.
        presenter.getWithQuery("/lota/publish/get_total_count_by_cao?visitBusinessFrom=" + type, PeopleHomeTopBean.class, query);
        presenter.getWithQuery("/lota/publish/get_count_by_ca?visitBusinessFrom=" + type, FinanceHeadOfficeBean.class, query);
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof PeopleHomeTopBean) {
            PeopleHomeTopBean peopleHomeTopBean = (PeopleHomeTopBean) o;
            // With null or empty data the method returns early and the counts from the previous
            // load stay on screen.
            if (peopleHomeTopBean.getData() == null || peopleHomeTopBean.getData().isEmpty()) {
                return;
            }
            // Only the first data entry is read; its total and two status counts fill the visit,
            // visited and exception tiles in that order.
            int total = peopleHomeTopBean.getData().get(0).getTotalCount();
            int status1 = peopleHomeTopBean.getData().get(0).getStatusCount1();
            int status2 = peopleHomeTopBean.getData().get(0).getStatusCount2();
            tvVisit.setText(String.valueOf(total));
            tvVisited.setText(String.valueOf(status1));
            tvException.setText(String.valueOf(status2));
        } else if (o instanceof FinanceHeadOfficeBean) {
            FinanceHeadOfficeBean headOfficeBean = (FinanceHeadOfficeBean) o;
            if (headOfficeBean.getCode() == 0) {
                List<FinanceHeadOfficeBean.DataBean> lists = headOfficeBean.getData();
                FinanceHeadOfficeBean.DataBean bean1;
                // move the city branch entry to the top of the list
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).getOrgName().equals("市分行")) {
                        bean1 = lists.get(i);
                        lists.remove(bean1);
                        lists.add(0, bean1);
                    }
                }
                adapter.setOrgList(lists);
                // smartRefresh.u is called for the list response: true when the code is 0,
                // false otherwise. onError calls it with false; the counts response never calls it.
                smartRefresh.finishRefresh(true);
            } else {
                smartRefresh.finishRefresh(false);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort("网络异常");
        AppLogger.logVerbose(TAG, "viewError: " + throwable.getMessage());
        // A failure of either request ends the refresh as failed, even if the other request
        // succeeds later.
        smartRefresh.finishRefresh(false);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposables) {
        // Each subscription is added to the disposables held by the base class.
        this.disposables.add(disposables);
    }

    @OnClick({R.id.iv_back, R.id.ll_visit, R.id.ll_visited, R.id.ll_exception, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_visit:
                //应走访
                startCompanyActivity(0);
                break;
            case R.id.ll_visited:
                //已走访
                startCompanyActivity(1);
                break;
            case R.id.ll_exception:
                //走访异常
                startCompanyActivity(2);
                break;
            case R.id.ll_search:
                //搜索
                startCompanyActivity(66);
                break;
            default:
                break;
        }
    }

    /**
     * Keys 0, 1 and 2 stand for the three tiles and 66 for the search bar; isFromCity is always
     * true from this screen, and city and bank are passed along unchanged.
     */
    private void startCompanyActivity(int key) {
        Intent intent = new Intent(this, PeopleCompanyActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("cityName", cityName);
        intent.putExtra("bankName", bankName);
        intent.putExtra("isFromCity", true);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_sub;
    }
}
