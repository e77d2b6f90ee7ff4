/*
 * Lists the enterprise requirements for one prodType page by page, with pull-to-refresh, load-more
 * and filters that arrive as BusUtils events. Every load goes through initData, which writes
 * prodType and paging into the shared params map and posts it. onSuccess replaces or appends to
 * reqList according to loadingMore. A filter event applies only when its prodType matches this
 * fragment's: a reset clears params, a confirm merges in the sent map, and each one is followed by
 * autoRefresh.
 */
package com.dratato.financeservice.view.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.bean.CodeMsgBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.mine.adapter.MyNeedsAdapter;
import com.dratato.financeservice.view.mine.bean.EnterpriseReqBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyNeedsFragment extends BaseFragment {

    private static final String TAG = "MyNeedsFragment";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.classicsHeader)
    ClassicsHeader classicsHeader;
    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private MyNeedsAdapter adapter;
    private int pageNum = 1;
    private boolean loadingMore = false;
    /**
     * Accumulated items; a refresh reply clears them and a load-more reply appends to them before
     * the list is handed to the adapter.
     */
    List<EnterpriseReqBean.DataBean.ReqListBean> reqList = new ArrayList<>();
    /**
     * Request body that persists across calls. Filter keys from a confirm event stay until a reset
     * clears them, while initData rewrites prodType, pageNum and pageSize each time.
     */
    private Map<String, String> params = new HashMap<>();
    private String prodType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_needs;
    }

    public MyNeedsFragment() {

    }

    /**
     * prodType scopes both the request and which filter events this instance reacts to.
     */
    public MyNeedsFragment(String prodType) {
        this.prodType = prodType;
    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        adapter = new MyNeedsAdapter();
        recyclerView.setAdapter(adapter);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum += 1;
                loadingMore = true;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadingMore = false;
                initData();
            }
        });
        adapter.setOnDetailListener(bean -> onItemClick(bean));
    }

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initData() {
        params.put("prodType", prodType);
        // Paging values are sent as strings because params holds only strings.
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        ((BaseAdapterItem) presenter).postJson("/bannock/enterprise/req/list", EnterpriseReqBean.class, JSON.toJSONString(params));
    }

    /**
     * Bus handler that reloads page 1 by calling initData directly rather than through
     * smartRefresh.
     */
    @BusUtils.Bus(tag = "refresh_demand")
    public void refreshData() {
        pageNum = 1;
        loadingMore = false;
        initData();
    }

    @BusUtils.Bus(tag = "need_filtrate_reset")
    public void refreshDataByReset(String type) {
        // Clearing params drops every earlier filter key; initData puts prodType and paging back.
        if (prodType != null && prodType.equals(type)) {
            params.clear();
            smartRefresh.autoRefresh();
        }
    }

    @BusUtils.Bus(tag = "need_filtrate_confirm")
    public void refreshDataByConfirm(Map<String, String> map) {
        String type = map.get("prodType");
        if (prodType != null && prodType.equals(type)) {
            params.putAll(map);
            smartRefresh.autoRefresh();
        }
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof EnterpriseReqBean) {
            EnterpriseReqBean bean = (EnterpriseReqBean) object;
            if (bean.getCode() == 0) {
                EnterpriseReqBean.DataBean data = bean.getData();
                // A null data block finishes as failed and leaves the list as it is.
                if (data != null) {
                    if (!loadingMore) reqList.clear();
                    reqList.addAll(data.getReqList());
                    adapter.setItems(reqList);

                    setRefreshEnabled(true);
                } else {
                    setRefreshEnabled(false);
                }
            } else {
                ToastUtils.showShort(bean.getMsg());

                setRefreshEnabled(false);
            }


            // Runs after every list reply, including failures, so the empty label follows the
            // adapter's current count.
            if (adapter.getItemCount() > 0) {
                tvNoData.setVisibility(View.GONE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
            }
        } else if (object instanceof CodeMsgBean) {
            CodeMsgBean bean = (CodeMsgBean) object;
            ToastUtils.showShort(bean.getMsg());
            // A successful action reloads from page 1.
            if (bean.getCode() == 0) {
                refreshData();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", e);
        if (loadingMore) {
            pageNum -= 1;
            loadingMore = false;
        }

        setRefreshEnabled(false);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    /**
     * Tells the header and footer views directly, then finishes both states on the layout with the
     * same flag.
     */
    private void setRefreshEnabled(boolean enabled) {
        classicsHeader.onFinish(smartRefresh, enabled);
        classicsFooter.onFinish(smartRefresh, enabled);

        smartRefresh.finishRefresh(enabled);
        smartRefresh.finishLoadMore(enabled);
    }

    /**
     * Drafts (reqStt "00") open the save route and any other status opens the detail route. Both
     * receive reqNo, corNo and areaCode as a JSON string.
     */
    private static void onItemClick(EnterpriseReqBean.DataBean.ReqListBean bean) {
        String reqStt = bean.getReqStt();
        AnalysysTracker.getInstance().trackButtonEvent("button_home_content");
        if ("00".equals(reqStt)) { // 草稿
            Map<String, Object> params = new HashMap<>();
            params.put("reqNo", bean.getReqNo());
            params.put("corNo", bean.getCorNo());
            params.put("areaCode", bean.getAreaCode());
            String data = JSON.toJSONString(params);
            ARouterJumpUtil.navigateWithParams(appContext, "/publish/RequireSaveVC", data);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("reqNo", bean.getReqNo());
            params.put("corNo", bean.getCorNo());
            params.put("areaCode", bean.getAreaCode());
            String data = JSON.toJSONString(params);
            ARouterJumpUtil.navigateWithParams(appContext, "/publish/RequireDetailVC", data);
        }
    }
}
