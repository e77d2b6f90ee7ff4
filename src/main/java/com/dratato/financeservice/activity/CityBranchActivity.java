/*
 * Shows a city-level breakdown of visit counts for one organisation and routes taps to a company
 * list screen. The city, org id, bank name and three counts arrive as intent extras. initView
 * fills the header counters, attaches a ProvincialBranchAdapter and wires pull-to-refresh so that
 * it calls initData. initData posts orgId and the stored interview type through the presenter, and
 * onSuccess hands the returned list to the adapter and ends the refresh. Header taps and row taps
 * each start FinanceCompanyActivity with a title and filter extras, and row taps also add the
 * tapped account.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.dratato.financeservice.adapter.ProvincialBranchAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.CountsByOrgIdBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.preference.SecurePreferences;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CityBranchActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {
    private static final String TAG = "CityBranchActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ProvincialBranchAdapter branchAdapter;
    /**
     * cityName and bankName are read from the launching intent and forwarded in every intent this
     * screen starts. orgId is used only as the request parameter in initData and is null if the
     * extra was absent.
     */
    private String cityName;
    private String orgId;
    private String bankName;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_branch;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        cityName = intent.getStringExtra("cityName");
        orgId = intent.getStringExtra("orgId");
        bankName = intent.getStringExtra("bankName");
        SecurePreferences.getInstance().newEditor().putString("cityName", "").commit();
        // The three counters are read as strings from the intent and shown as they are. A missing
        // extra yields null, and setText(null) leaves that counter blank.
        String total = intent.getStringExtra("TotalCount");
        String canVisit = intent.getStringExtra("StatusCount1");
        String exception = intent.getStringExtra("StatusCount2");
        tvVisit.setText(total);
        tvVisited.setText(canVisit);
        tvException.setText(exception);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        branchAdapter = new ProvincialBranchAdapter();
        recyclerView.setAdapter(branchAdapter);
        // Row taps reuse the header filters but add visitAccount, so the company list is narrowed
        // to the tapped row's account. visitorStatus 1 matches the ll_visited header and 2 matches
        // the ll_exception header in onViewClicked.
        branchAdapter.setListener(new ProvincialBranchAdapter.BranchClickListener() {
            @Override
            public void onVisitedClick(String account) {
                //已走访\正常走访
                Intent intent = new Intent(CityBranchActivity.this, FinanceCompanyActivity.class);
                intent.putExtra("title", "已走访企业");
                // visitorStatus is put as an int and visitStatus as a String. The receiver must
                // read each with the matching typed getter, because a typed getter returns its
                // default when the stored extra has another type.
                intent.putExtra("visitorStatus", 1);
                intent.putExtra("visitStatus", "1");
                intent.putExtra("visitAccount",account);
                intent.putExtra("cityName",cityName);
                intent.putExtra("bankName",bankName);
                startActivity(intent);
            }

            @Override
            public void onExceptionClick(String account) {
                //已走访 异常
                Intent intent = new Intent(CityBranchActivity.this, FinanceCompanyActivity.class);
                intent.putExtra("title", "已走访异常企业");
                intent.putExtra("visitStatus", "1");
                intent.putExtra("visitorStatus", 2);
                intent.putExtra("visitAccount",account);
                intent.putExtra("cityName",cityName);
                intent.putExtra("bankName",bankName);
                startActivity(intent);
            }
        });

        // Load-more is turned off, so pulling the refresh header is the only gesture here that
        // issues a request.
        smartRefresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> onRefresh(refreshLayout));
        smartRefresh.setEnableLoadMore(false);
    }

    /**
     * The RefreshLayout argument is unused; each pull reissues the whole count request through
     * initData.
     */
    private void onRefresh(RefreshLayout smartRefresh) {
        initData();
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        // A null orgId is sent as an empty string so the form map never holds null.
        map.put("orgId", orgId == null ? "" : orgId);
        // visitBusinessFrom is read from the SPUtils store, not SecurePreferences, and falls back
        // to "1" when "interviewType" was never saved.
        map.put("visitBusinessFrom", SPUtils.getInstance().getString("interviewType", "1"));
        presenter.postForm("/lota/visit/get_counts_by_orgId", CountsByOrgIdBean.class, map);
    }

    @Override
    public void onSuccess(Object t) {
        // Only a CountsByOrgIdBean result is handled. Code 0 replaces the adapter's list with data
        // and ends the refresh as successful. Any other code toasts the server message and ends
        // the refresh as failed.
        if (t instanceof CountsByOrgIdBean) {
            CountsByOrgIdBean responseBody = ((CountsByOrgIdBean) t);
            if (responseBody.getCode() == 0) {
                branchAdapter.setOrgList(responseBody.getData());
                smartRefresh.finishRefresh(true);
            } else {
                ToastUtils.showShort(responseBody.getMsg());
                smartRefresh.finishRefresh(false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only logged, not shown to the user. Ending the refresh as failed releases
        // the refresh header so the user can pull again.
        AppLogger.logVerbose(TAG, "viewError: " + e.getMessage());
        smartRefresh.finishRefresh(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    @OnClick({R.id.iv_back, R.id.ll_visit,R.id.ll_visited, R.id.ll_exception, R.id.ll_search})
    public void onViewClicked(View view) {
        // All four entries open FinanceCompanyActivity with visitStatus "1". ll_visit and
        // ll_search put no visitorStatus and no visitAccount, so the receiver finds no
        // visitorStatus extra. ll_visited puts visitorStatus 1 and ll_exception puts 2.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_visit:
                //所有
                Intent intent1 = new Intent(CityBranchActivity.this, FinanceCompanyActivity.class);
                intent1.putExtra("title", "应走访企业");
                intent1.putExtra("visitStatus", "1");
                intent1.putExtra("bankName",bankName);
                intent1.putExtra("cityName",cityName);
                startActivity(intent1);
                break;
            case R.id.ll_visited:
                //已走访
                Intent intent3 = new Intent(CityBranchActivity.this, FinanceCompanyActivity.class);
                intent3.putExtra("title", "已走访企业");
                intent3.putExtra("visitorStatus", 1);
                intent3.putExtra("visitStatus", "1");
                intent3.putExtra("cityName",cityName);
                intent3.putExtra("bankName",bankName);
                startActivity(intent3);
                break;
            case R.id.ll_exception:
                //异常
                Intent intent2 = new Intent(CityBranchActivity.this, FinanceCompanyActivity.class);
                intent2.putExtra("title", "已走访异常企业");
                intent2.putExtra("visitorStatus", 2);
                intent2.putExtra("visitStatus", "1");
                intent2.putExtra("cityName",cityName);
                intent2.putExtra("bankName",bankName);
                startActivity(intent2);
                break;
            case R.id.ll_search:
                //搜索
                Intent intent = new Intent(CityBranchActivity.this, FinanceCompanyActivity.class);
                intent.putExtra("title", "企业列表");
                intent.putExtra("visitStatus", "1");
                intent.putExtra("cityName",cityName);
                intent.putExtra("bankName",bankName);
                startActivity(intent);
                break;
        }
    }
}
