/*
 * Shows visit statistics for the sub-branches of one organization. initView reads orgId, orgName
 * and two ready-made count strings from the Intent. It sets the title and header counts, attaches
 * a ProvincialBranchAdapter and enables pull-to-refresh. initData, which each refresh also runs,
 * queries the counts for orgId. onSuccess fills the adapter and ends the refresh. The header rows,
 * the search row and each branch row all open FinanceCompanyActivity, with different extras.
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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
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

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SubBranchActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {


    /**
     * Tag for AppLogger messages from this screen.
     */
    private static final String TAG = "SubBranchActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
     * Query key for the counts request; it comes from the "orgId" extra and is null if that extra
     * is absent.
     */
    private String orgId;
    /**
     * Parent organization name; it is used in the title and passed on as "orgName" to every
     * company list.
     */
    private String orgName;
    private ProvincialBranchAdapter branchAdapter;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        orgId = intent.getStringExtra("orgId");
        orgName = intent.getStringExtra("orgName");
        String text1 = intent.getStringExtra("StatusCount1");
        String text2 = intent.getStringExtra("StatusCount2");
        // A missing "orgName" extra makes the title start with "null", because string
        // concatenation renders null that way.
        String title = orgName + "走访详情";
        tvTitle.setText(title);
        tvVisited.setText(text1);
        tvException.setText(text2);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        branchAdapter = new ProvincialBranchAdapter();
        recyclerView.setAdapter(branchAdapter);

        // The row's own name arrives as the parameter and is sent as "visitAccount". The parameter
        // shadows the field, so the parent name needs the SubBranchActivity.this qualifier.
        branchAdapter.setListener(new ProvincialBranchAdapter.BranchClickListener() {
            @Override
            public void onVisitedClick(String orgName) {
                Intent intent = new Intent(SubBranchActivity.this, FinanceCompanyActivity.class);
                intent.putExtra("title", "已走访企业");
                // visitorStatus is an int (1 here, 2 for the exception list), while visitStatus is
                // the String "0", so the receiver must read each with the matching type.
                intent.putExtra("visitorStatus", 1);
                intent.putExtra("visitStatus", "0");
                intent.putExtra("orgName", SubBranchActivity.this.orgName);
                intent.putExtra("visitAccount", orgName);
                startActivity(intent);
            }

            @Override
            public void onExceptionClick(String orgName) {
                Intent intent = new Intent(SubBranchActivity.this, FinanceCompanyActivity.class);
                intent.putExtra("title", "已走访异常企业");
                intent.putExtra("visitorStatus", 2);
                intent.putExtra("visitStatus", "0");
                intent.putExtra("orgName", SubBranchActivity.this.orgName);
                intent.putExtra("visitAccount", orgName);
                startActivity(intent);
            }
        });

        // Each pull re-runs initData; with load-more off, every refresh reloads the whole list.
        smartRefresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            onRefresh(refreshLayout);
        });
        smartRefresh.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    protected void initData() {
        // Sent as query parameters, for example ?orgId=…&visitBusinessFrom=1.
        Map<String, String> map = new HashMap();
        map.put("orgId", orgId);
        // Reads the stored "interviewType" preference and falls back to "1" when none is saved.
        map.put("visitBusinessFrom", SPUtils.getInstance().getString("interviewType", "1"));
        presenter.getWithQuery("/lota/visit/get_counts_by_orgId", CountsByOrgIdBean.class, map);

    }

    @Override
    public void onSuccess(Object data) {
        if (data instanceof CountsByOrgIdBean) {
            CountsByOrgIdBean bean = (CountsByOrgIdBean) data;
            // Code 0 means success; any other code shows the server's msg and marks the refresh as
            // failed.
            if (bean.getCode() == 0) {
                // Replaces the adapter's list with the returned branch counts.
                branchAdapter.setOrgList(bean.getData());
                smartRefresh.finishRefresh(true);
            } else {
                ToastUtils.showShort(bean.getMsg());
                smartRefresh.finishRefresh(false);
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        // Stopping the refresh first keeps the spinner from running after a network failure; the
        // toast and log follow.
        smartRefresh.finishRefresh(false);
        ToastUtils.showShort("网络错误");
        AppLogger.e(TAG, "viewError: " + e.getMessage());

    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adds the request's subscription to the inherited disposables collection.
        disposables.add(disposable);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sub_branch;
    }

    /**
     * The header rows open the parent organization's company lists without a visitAccount, unlike
     * the per-row clicks.
     */
    @OnClick({R.id.iv_back, R.id.ll_visited, R.id.ll_exception, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_visited:
                Intent intent = new Intent(this, FinanceCompanyActivity.class);
                intent.putExtra("title", "已走访企业");
                intent.putExtra("visitorStatus", 1);
                intent.putExtra("visitStatus", "0");
                intent.putExtra("orgName", orgName);
                startActivity(intent);
                break;
            case R.id.ll_exception:
                Intent intent1 = new Intent(this, FinanceCompanyActivity.class);
                intent1.putExtra("title", "已走访异常企业");
                intent1.putExtra("visitorStatus", 2);
                intent1.putExtra("visitStatus", "0");
                intent1.putExtra("orgName", orgName);
                startActivity(intent1);
                break;
            // The search entry omits visitorStatus, so it opens the plain company list titled
            // "企业列表".
            case R.id.ll_search:
                Intent intent2 = new Intent(this, FinanceCompanyActivity.class);
                intent2.putExtra("title", "企业列表");
                intent2.putExtra("visitStatus", "0");
                intent2.putExtra("orgName", orgName);
                startActivity(intent2);
                break;
        }
    }
}
