/*
 * Shows a paged list of tracked companies, optionally filtered by a company name passed in at
 * construction. initData posts one page request through the presenter, and onSuccess either
 * replaces or appends to trackList, which the adapter renders directly. The refresh layout drives
 * paging: pull-to-refresh resets to page 1, and load-more advances pageNum. setLoadState closes
 * both indicators and rolls pageNum back when a load-more fails. Taps on the search bar or on an
 * item navigate to other routes, and a bus event can trigger a refresh from elsewhere.
 */
package com.dratato.financeservice.view.mine.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dratato.financeservice.binding.LqsTailBinding;
import com.dratato.financeservice.base.BaseViewBindingFragment;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.mine.adapter.TrackListAdapter;
import com.dratato.financeservice.view.mine.bean.TrackListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跟踪列表
 */
public class TrackListFragment extends BaseViewBindingFragment<LqsTailBinding> {
    /**
     * Renders trackList directly, so list changes only appear after notifyDataSetChanged.
     */
    TrackListAdapter adapter;
    private static final String TAG = "LQSTailFragment";
    /**
     * Shared with the adapter. It is cleared on refresh and appended to on load-more, so it holds
     * every page loaded so far.
     */
    private List<TrackListBean.DataBean.ListBean> trackList = new ArrayList<>();
    /**
     * One-based page index sent with each request. It is incremented before a load-more and
     * decremented again if that load fails.
     */
    private int pageNum = 1;
    /**
     * Tells onSuccess whether to append rather than replace, and tells setLoadState whether a
     * failure must undo the page increment.
     */
    private boolean isLoadingMore = false;
    /**
     * Optional filter. When set, it is shown in the search box and sent as the corpName parameter;
     * otherwise an empty string is sent.
     */
    private String corpName;


    public TrackListFragment() {
    }

    /**
     * Used when the list is opened with a company-name filter; openSearch also relies on this
     * field being non-null.
     */
    public TrackListFragment(String corpName) {
        this.corpName = corpName;
    }

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }


    @Override
    protected void initView(View view) {
        // The adapter is bound to the same trackList instance that onSuccess mutates; replacing
        // the list object would disconnect the adapter.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        adapter = new TrackListAdapter(trackList, appContext);
        getBinding().recyclerView.setAdapter(adapter);
        // 设置回显；
        if (!TextUtils.isEmpty(corpName)){
            getBinding().tvSearch.setText(corpName);
        }

        // Must run after the adapter is created, because the item click listener is set on it.
        setListeners();
    }

    private void setListeners() {
        // Opens the search route; see openSearch for when the host activity closes.
        getBinding().llSearch.setOnClickListener(v -> openSearch(v));
        // 跳转到取消跟踪界面；
        adapter.setOnItemClickListener((data, isOpen) -> cancelTrack(data, isOpen));
        // Both branches call initData with the same request builder; only pageNum and
        // isLoadingMore differ. For example, on page 2, load-more asks for page 3 and appends the
        // results.
        getBinding().smartRefresh.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                isLoadingMore = true;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isLoadingMore = false;
                initData();
            }
        });
    }

    /**
     * When this instance was built with a corpName, the host activity is finished after the search
     * route opens, so the filtered list does not stay behind it.
     */
    private void openSearch(View v) {
        ARouterJumpUtil.navigateToPath(appContext, "/mine/LQSTrackSearchVC");
        if (corpName != null) {
            getActivity().finish();
        }
    }

    /**
     * Static because it uses only its arguments and appContext. The item's isOpen value is
     * forwarded as msgLevel, together with the company name and id.
     */
    private static void cancelTrack(TrackListBean.DataBean.ListBean data, String isOpen) {
        Map<String, Object> cancelMap = new HashMap<>();
        cancelMap.put("corpName", data.getCorpName());
        cancelMap.put("msgLevel", isOpen);
        cancelMap.put("corpId", data.getCorpId());
        ARouterJumpUtil.navigateWithMap(appContext, "/mine/LQSCancelTrack", cancelMap);

    }


    @Override
    protected void initData() {
        // Page size is fixed at 10. userId falls back to an empty string when it is not stored.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("userId", SecurePreferences.getInstance().getString("userId", ""));
        map.put("corpName", corpName != null ? corpName : "");
        // The real list path travels as tranfUrl inside the body and is posted to a generic
        // transfer endpoint. The reply is parsed as TrackListBean and arrives in onSuccess.
        map.put("tranfUrl", "/corpa/corp/track/list");
        presenter.postJson("/lota/transf/postTransf", TrackListBean.class, JSON.toJSONString(map));

    }


    @Override
    public void onSuccess(Object obj) {
        // Responses of any other type are ignored, and the refresh indicators are left running.
        if (obj instanceof TrackListBean) {
            TrackListBean bean = (TrackListBean) obj;
            if (bean.getCode() == 0) {
                TrackListBean.DataBean data = bean.getData();

                // The total comes from the server, not from trackList, so it counts all tracked
                // companies rather than the loaded rows.
                getBinding().tvNum.setText(Html.fromHtml("共跟踪了" + "<font color=\"#FF0000\">" + data.getTotal() + "</font>" + "家企业"));
                // A refresh replaces the list; a load-more keeps the earlier pages. An empty page
                // on load-more leaves the list unchanged.
                if (!isLoadingMore) {
                    trackList.clear();
                }
                trackList.addAll(data.getList());
                adapter.notifyDataSetChanged();
                // The empty view is chosen from the adapter's row count after merging, not from
                // the size of this page.
                if (adapter.getItemCount() > 0) {
                    getBinding().tvNoData.setVisibility(View.GONE);
                    getBinding().tvNum.setVisibility(View.VISIBLE);
                    getBinding().tvNum.setText(Html.fromHtml("共跟踪了" + "<font color=\"#FF0000\">" + data.getTotal() + "</font>" + "家企业"));
                } else {
                    getBinding().tvNoData.setVisibility(View.VISIBLE);
                    getBinding().tvNum.setVisibility(View.GONE);
                }
                setLoadState(true);
            } else {
                // A non-zero code counts as a failure, so a pending load-more page is rolled back.
                ToastUtils.showShort(bean.getMsg());
                setLoadState(false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        setLoadState(false);
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", e);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    /**
     * Both finish calls run because the caller does not track which gesture started the request.
     * Example: load-more moves pageNum from 2 to 3; if that fails, it returns to 2, so the next
     * load-more asks for 3 again.
     */
    private void setLoadState(boolean isSuccess) {
        if (!isSuccess && isLoadingMore) {
            pageNum--;
        }
        getBinding().smartRefresh.finishRefresh(isSuccess);
        getBinding().smartRefresh.finishLoadMore(isSuccess);
    }

    /**
     * Posting this bus tag starts an animated refresh, which goes through onRefresh and reloads
     * from page 1.
     */
    @BusUtils.Bus(tag = "refresh_track_list")
    public void refreshTrackList() {
        getBinding().smartRefresh.autoRefresh();
    }
}
