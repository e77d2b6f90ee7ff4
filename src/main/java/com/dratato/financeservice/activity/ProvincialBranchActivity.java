/*
 * Shows one province branch. The three header counts come as strings from the launching intent.
 * The sub-organisation list is fetched by orgId and the stored interview type. onSuccess hands the
 * list to the adapter, or shows the server message on a non-zero code, and then ends the refresh.
 * The header tiles and the search bar open FinanceCompanyActivity filtered by bankName, while the
 * adapter's row callbacks open it filtered by a visit account. A pull-down fetches only the list
 * again, so the header counts keep the values passed in.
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

import java.util.HashMap;
import java.util.Map;

public class ProvincialBranchActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {
    private static final String TAG = "ProvincialBranch";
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
    private ProvincialBranchAdapter adapter;
    /**
     * Identifies the branch whose list is requested. Like bankName, it is read once in initView
     * and reused on every refresh.
     */
    private String orgId;
    private String bankName;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return buildPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> buildPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        orgId = intent.getStringExtra("orgId");
        // The counts arrive already formatted as strings and are shown as given; nothing on this
        // screen recomputes them.
        String visit = intent.getStringExtra("TotalCount");
        String visited = intent.getStringExtra("StatusCount1");
        String exception = intent.getStringExtra("StatusCount2");
        bankName = intent.getStringExtra("bankName");
        tvVisit.setText(visit);
        tvVisited.setText(visited);
        tvException.setText(exception);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProvincialBranchAdapter();
        recyclerView.setAdapter(adapter);
        // Row taps come back through this listener with the row's visit account. Visited rows use
        // visitorStatus 1 and exception rows use 2, and both send visitStatus as the string "2".
        adapter.setListener(new ProvincialBranchAdapter.BranchClickListener() {
            @Override
            public void onVisitedClick(String visitAccount) {
                Intent intent = new Intent(ProvincialBranchActivity.this, FinanceCompanyActivity.class);
                intent.putExtra("title", "已走访企业");
                intent.putExtra("visitorStatus", 1);
                intent.putExtra("visitStatus", "2");
                intent.putExtra("visitAccount", visitAccount);
                startActivity(intent);
            }

            @Override
            public void onExceptionClick(String visitAccount) {
                Intent intent = new Intent(ProvincialBranchActivity.this, FinanceCompanyActivity.class);
                intent.putExtra("title", "已走访异常企业");
                intent.putExtra("visitorStatus", 2);
                intent.putExtra("visitStatus", "2");
                intent.putExtra("visitAccount", visitAccount);
                startActivity(intent);
            }
        });
        // Each pull-down reruns initData; because load-more is off, the list is always replaced in
        // full.
        smartRefresh.setOnRefreshListener((OnRefreshListener) ProvincialBranchActivity.this::onRefresh);
        smartRefresh.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    protected void initData() {
        Map<String, String> query = new HashMap<>();
        // The province branch the caller's row names; interviewType defaults to "1", the same
        // default PeopleSubActivity uses.
        query.put("orgId", orgId);
        query.put("visitBusinessFrom", SPUtils.getInstance().getString("interviewType", "1"));
        // Only CountsByOrgIdBean answers are handled in onSuccess; responses of any other type are
        // ignored.
        presenter.getWithQuery("/lota/visit/get_counts_by_orgId", CountsByOrgIdBean.class, query);
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof CountsByOrgIdBean) {
            CountsByOrgIdBean countsByOrgIdBean = (CountsByOrgIdBean) o;
            if (countsByOrgIdBean.getCode() == 0) {
                adapter.setOrgList(countsByOrgIdBean.getData());
                smartRefresh.finishRefresh(true);
            } else {
                // On a non-zero code the server's own message is shown, and the adapter keeps the
                // list from the last successful load.
                ToastUtils.showShort(countsByOrgIdBean.getMsg());
                smartRefresh.finishRefresh(false);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort("网络错误");
        AppLogger.logVerbose(TAG, "viewError: " + throwable.getMessage());
        // Any request failure ends the refresh as failed after a fixed toast, and the exception
        // message is logged.
        smartRefresh.finishRefresh(false);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposables) {
        this.disposables.add(disposables);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_provincial_branch;
    }

    @OnClick({R.id.iv_back, R.id.ll_visit, R.id.ll_visited, R.id.ll_exception, R.id.ll_search})
    public void onViewClicked(View view) {
        // Every branch sets visitStatus as the string "2" and passes bankName. visitorStatus, an
        // int, is added only for the visited (1) and exception (2) tiles, so the visit and search
        // tiles leave it unset.
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_visit:
                //走访
                intent = new Intent(this, FinanceCompanyActivity.class);
                intent.putExtra("title", "应走访企业");
                intent.putExtra("visitStatus", "2");
                intent.putExtra("bankName", bankName);
                startActivity(intent);
                break;
            case R.id.ll_visited:
                //已走访
                intent = new Intent(this, FinanceCompanyActivity.class);
                intent.putExtra("title", "已走访企业");
                intent.putExtra("visitorStatus", 1);
                intent.putExtra("visitStatus", "2");
                intent.putExtra("bankName", bankName);
                AppLogger.logVerbose(TAG, "onViewClicked: " + bankName);
                startActivity(intent);
                break;
            case R.id.ll_exception:
                //走访异常
                intent = new Intent(this, FinanceCompanyActivity.class);
                intent.putExtra("title", "已走访异常企业");
                intent.putExtra("visitorStatus", 2);
                intent.putExtra("visitStatus", "2");
                intent.putExtra("bankName", bankName);
                startActivity(intent);
                break;
            case R.id.ll_search:
                //搜索
                intent = new Intent(this, FinanceCompanyActivity.class);
                intent.putExtra("title", "企业列表");
                intent.putExtra("visitStatus", "2");
                intent.putExtra("bankName", bankName);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
