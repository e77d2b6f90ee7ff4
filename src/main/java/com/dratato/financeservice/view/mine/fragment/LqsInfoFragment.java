/*
 * Shows a paged list of track messages, filtered by a date label, a level label and a set of
 * dimension codes chosen in drop-down popups. initView requests the dimension tree once. initData
 * builds each list request from the current filter fields and pageNum, and onSuccess either
 * replaces or appends to trackList depending on loadingMore. Pull-to-refresh resets pageNum to 1,
 * load-more increments it, and onError rolls back the increment when a load-more fails. A filter
 * change, a confirm, a reset or showing the fragment again each calls smartRefresh.autoRefresh(),
 * which goes through onRefresh and so restarts at page 1.
 */
package com.dratato.financeservice.view.mine.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseViewBindingFragment;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.binding.LqsInfoBinding;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.custom.PinnedHeaderExpandableListView;
import com.dratato.financeservice.view.mine.adapter.LocalFilterAdapter;
import com.dratato.financeservice.view.mine.adapter.TrackDimensionTreeAdapter;
import com.dratato.financeservice.view.mine.adapter.TrackMsgAdapter;
import com.dratato.financeservice.view.mine.bean.TrackDimensionTreeBean;
import com.dratato.financeservice.view.mine.bean.TrackMsgListBean;
import com.dratato.financeservice.view.mine.filter.FilterOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LqsInfoFragment extends BaseViewBindingFragment<LqsInfoBinding> {
    private TrackMsgAdapter adapter;
    /**
     * Backing list shared with the adapter; onSuccess clears it on a refresh, appends to it on a
     * load-more, and may end it with a footer marker item.
     */
    private List<TrackMsgListBean.DataBean.ListBean> trackList = new ArrayList<>();
    private static final String TAG = "LQSInfoFragment";
    /**
     * 1-based page index sent with each list request; onError moves it back when a load-more
     * fails.
     */
    private int pageNum = 1;
    /**
     * True while the current request is a load-more; onSuccess reads it to decide whether
     * trackList is cleared first.
     */
    private boolean loadingMore = false;
    /**
     * Selected date label; the popup marks it, and initData looks it up in
     * FilterOptions.dateValues to fill happenDate.
     */
    private String dateFilter = "全部";
    /**
     * Selected level label; initData looks it up in FilterOptions.riskValues to fill msgLevel.
     */
    private String levelFilter = "全部";
    /**
     * One instance is reused by every dimension popup, and initData reads the selected codes from
     * it.
     */
    private final TrackDimensionTreeAdapter dimensionAdapter = new TrackDimensionTreeAdapter();
    /**
     * Starts empty and is replaced by the server tree in onSuccess; onResetDimension clears the
     * selection flags on this list.
     */
    private List<TrackDimensionTreeBean.DataBean> dimensionTree = new ArrayList<>();
    /**
     * Kept so the scroll listener can read the first visible position for the back-to-top button.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Sent as corpId only when it is non-empty.
     */
    private String corpId;

    public LqsInfoFragment() {

    }

    /**
     * The prodType argument is stored as the initial level filter label, and corpId narrows the
     * list requests.
     */
    public LqsInfoFragment(String prodType, String corpId) {
        this.levelFilter = prodType;
        this.corpId = corpId;
    }


    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    /**
     * Sets up the list and its listeners, then requests the dimension tree through the postTransf
     * endpoint, passing the target path as tranfUrl. The message list itself is loaded by
     * initData.
     */
    @Override
    protected void initView(View view) {
        getBinding().smartRefresh.setEnableOverScrollDrag(false);
        layoutManager = new LinearLayoutManager(appContext);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter = new TrackMsgAdapter(trackList, appContext);
        getBinding().recyclerView.setAdapter(adapter);

        bindListeners();
        Map<String, Object> param = new HashMap<>();
        param.put("tranfUrl", "/corpa/corp/track/dimension/tree");
        presenter.postJson("/lota/transf/postTransf", TrackDimensionTreeBean.class, JSONObject.toJSONString(param));
    }

    private void bindListeners() {
        getBinding().tvFiltrate1.setOnClickListener(view -> onDateClick(view));
        getBinding().tvFiltrate2.setOnClickListener(view -> onDimensionClick(view));
        getBinding().tvFiltrate3.setOnClickListener(view -> onLevelClick(view));
        adapter.setOnItemClickListener(bean -> onMsgItemClick(bean));
        // Both callbacks reuse initData; only pageNum and loadingMore differ.
        getBinding().smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadingMore = true;
                pageNum += 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is re-enabled here because onSuccess turns it off once the whole list
                // has been loaded.
                getBinding().smartRefresh.setEnableLoadMore(true);
                loadingMore = false;
                pageNum = 1;
                initData();
            }

        });
        // Shows the button when scrolling down with the first visible position at 10 or more, and
        // hides it whenever that position drops below 10. Scrolling up while past position 9
        // leaves it unchanged.
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && layoutManager.findFirstVisibleItemPosition() > 9) {
                    getBinding().ivBackTop.setVisibility(View.VISIBLE);
                } else if (layoutManager.findFirstVisibleItemPosition() < 10) {
                    getBinding().ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        getBinding().ivBackTop.setOnClickListener(view -> onScrollToTop(view));
    }

    private void onDateClick(View v) {
        showFilterPopup(1);
    }

    private void onDimensionClick(View v) {
        showDimensionPopup();
    }

    private void onLevelClick(View v) {
        showFilterPopup(3);
    }

    /**
     * Opens the detail route with the item's promptMsgId serialized as a JSON string; rapid repeat
     * taps are dropped through ClickUtil.
     */
    private static void onMsgItemClick(TrackMsgListBean.DataBean.ListBean bean) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("promptMsgId", bean.getPromptMsgId());
        String data = JSON.toJSONString(params);
        ARouterJumpUtil.navigateWithParams(appContext, "/mine/LQSCaseDetailsVC", data);
    }

    private void onScrollToTop(View v) {
        // Scrolls only while no refresh or load is running.
        if (getBinding().smartRefresh.getState() == RefreshState.None)
            getBinding().recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Builds a list popup for the date filter (type 1) or the level filter (any other type; it is
     * called with 3). While the popup is open, the matching tab shows the up arrow and bold text,
     * and the current label is passed in so the adapter can mark it. A selection goes to
     * onFilterSelected, and dismissal restores the tab through resetFilterArrow.
     */
    private void showFilterPopup(int type) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        View view = LayoutInflater.from(appContext).inflate(R.layout.dialog_finance_comdition, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayout llBtn = view.findViewById(R.id.ll_btn);
        View viewMask = view.findViewById(R.id.view);

        recyclerView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        llBtn.setVisibility(View.GONE);
        // Shrinks the mask view once its size is known; see adjustPopupHeight.
        SizeUtils.forceGetViewSize(viewMask, v -> adjustPopupHeight(v));

        // The popup is focusable and drops below the date tab for both filter types.
        PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置触摸外面时消失
        popupWindow.setOutsideTouchable(true);
        // 设置点击返回键Activity能消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(getBinding().tvFiltrate1, 0, 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        LocalFilterAdapter popupAdapter;
        if (type == 1) {
            getBinding().tvFiltrate1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.finance_up, 0);
            popupAdapter = new LocalFilterAdapter(FilterOptions.dateLabels, dateFilter);
            getBinding().tvFiltrate1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            getBinding().tvFiltrate3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.finance_up, 0);
            popupAdapter = new LocalFilterAdapter(FilterOptions.riskLabels, levelFilter);
            getBinding().tvFiltrate3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        recyclerView.setAdapter(popupAdapter);
        popupWindow.setOnDismissListener(() -> resetFilterArrow(type));
        viewMask.setOnClickListener(v -> dismissFilterPopup(popupWindow, v));
        popupAdapter.setOnItemClickListener(bean -> onFilterSelected(type, popupWindow, bean));
    }

    /**
     * Runs as the forceGetViewSize callback after the mask has been measured. Example: a measured
     * 600px on a 3x screen, minus 49dp = 147px, gives 453px.
     */
    private static void adjustPopupHeight(View v) {
        int height = v.getHeight();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height = height - SizeUtils.dp2px(49.0F);
        v.setLayoutParams(lp);
    }

    /**
     * Undoes the arrow and bold typeface that showFilterPopup set for the same type.
     */
    private void resetFilterArrow(int type) {
        if (type == 1) {
            getBinding().tvFiltrate1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.finance_down, 0);
            getBinding().tvFiltrate1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            getBinding().tvFiltrate3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.finance_down, 0);
            getBinding().tvFiltrate3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    private static void dismissFilterPopup(PopupWindow popupWindow, View v) {
        popupWindow.dismiss();
    }

    /**
     * Stores the label only; the request reads it in initData after smartRefresh.autoRefresh().
     */
    private void onFilterSelected(int type, PopupWindow popupWindow, String bean) {
        if (type == 1) {
            dateFilter = bean;
        } else {
            levelFilter = bean;
        }
        // autoRefresh leads to onRefresh, which resets pageNum to 1 before initData runs.
        getBinding().smartRefresh.autoRefresh();
        popupWindow.dismiss();
    }

    /**
     * Shows dimensionAdapter inside a pinned-header expandable list, dropped 1dp below the date
     * tab. Confirm and reset both reload through autoRefresh, and dismissal restores tab 2's arrow
     * and typeface.
     */
    private void showDimensionPopup() {
        if (ClickUtil.isFastClick()) {
            return;
        }
        getBinding().tvFiltrate2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.finance_up, 0);
        getBinding().tvFiltrate2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        View view = LayoutInflater.from(appContext).inflate(R.layout.popup_lqs_fil, null);
        PinnedHeaderExpandableListView elvLqsFill = view.findViewById(R.id.expandable);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        View viewMask = view.findViewById(R.id.view);
        SizeUtils.forceGetViewSize(viewMask, v -> adjustDimensionPopupHeight(v));

        // Before the tree reply arrives, this is still the initial empty list.
        dimensionAdapter.setDimensions(dimensionTree);
        elvLqsFill.setHeaderData(dimensionTree);
        elvLqsFill.setGroupIndicator(null);
        elvLqsFill.setDivider(null);
        elvLqsFill.setAdapter(dimensionAdapter);

        PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置触摸外面时消失
        popupWindow.setOutsideTouchable(true);
        // 设置点击返回键Activity能消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(getBinding().tvFiltrate1, 0, SizeUtils.dp2px(1.0F));

        popupWindow.setOnDismissListener(() -> resetMsgLevelArrow());
        viewMask.setOnClickListener(v -> dismissDimensionPopup(popupWindow, v));
        tvConfirm.setOnClickListener(v -> onConfirmDimension(popupWindow, v));
        tvReset.setOnClickListener(v -> onResetDimension(popupWindow, v));
    }

    /**
     * Applies the same 49dp reduction as adjustPopupHeight, to the dimension popup's mask.
     */
    private static void adjustDimensionPopupHeight(View v) {
        int height = v.getHeight();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height = height - SizeUtils.dp2px(49.0F);
        v.setLayoutParams(lp);
    }

    private void resetMsgLevelArrow() {
        getBinding().tvFiltrate2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.finance_down, 0);
        getBinding().tvFiltrate2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private static void dismissDimensionPopup(PopupWindow popupWindow, View v) {
        popupWindow.dismiss();
    }

    /**
     * initData reads the selection flags straight from dimensionAdapter, so confirming only has to
     * reload and close.
     */
    private void onConfirmDimension(PopupWindow popupWindow, View view) {
        getBinding().smartRefresh.autoRefresh();
        popupWindow.dismiss();
    }

    /**
     * Clears every selection flag in dimensionTree, the list last passed to dimensionAdapter, then
     * reloads and closes the popup.
     */
    private void onResetDimension(PopupWindow popupWindow, View view) {
        for (TrackDimensionTreeBean.DataBean dataBean : dimensionTree) {
            for (TrackDimensionTreeBean.DataBean.ListBean listBean : dataBean.getList()) {
                listBean.setSelect(false);
            }
        }
        getBinding().smartRefresh.autoRefresh();
        popupWindow.dismiss();
    }

    @Override
    protected void initData() {
        List<String> tagIds = new ArrayList<>();
        StringBuilder codeIds = new StringBuilder();
        for (TrackDimensionTreeBean.DataBean dataBean : dimensionAdapter.getDimensions()) {
            for (TrackDimensionTreeBean.DataBean.ListBean listBean : dataBean.getList()) {
                if (listBean.isSelect()) {
                    tagIds.add(listBean.getDimensionCode());
                    codeIds.append(listBean.getDimensionCode()).append(",");
                }
            }
        }
        // Drops the trailing comma, so "A,B," becomes "A,B"; the guard stops a delete at index -1
        // when nothing is selected.
        if (codeIds.length() > 0) {
            codeIds.deleteCharAt(codeIds.length() - 1);
        }
        Map<String, Object> params = new HashMap<>();

        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // Falls back to an empty string when no userId is stored.
        params.put("userId", SecurePreferences.getInstance().getString("userId", ""));
        params.put("happenDate", FilterOptions.dateValues.get(dateFilter));
        params.put("msgLevel", FilterOptions.riskValues.get(levelFilter));
        // The selected codes are sent as a list, in tree order.
        params.put("dimensionType", tagIds);
        params.put("tranfUrl", "/corpa/corp/track/msg-list");
        if (!TextUtils.isEmpty(corpId)) {
            params.put("corpId", corpId);
        }
        presenter.postJson("/lota/transf/postTransf", TrackMsgListBean.class, JSON.toJSONString(params));
    }
    @Override
    public void onSuccess(Object o) {
        if (o instanceof TrackMsgListBean) {
            TrackMsgListBean bean = (TrackMsgListBean) o;
            if (bean.getCode().intValue() == 0) {
                TrackMsgListBean.DataBean data = bean.getData();
                adapter.setFooterText("加载完毕,共" + data.getTotal() + "条提示信息");
                if (!loadingMore) {
                    trackList.clear();
                }
                trackList.addAll(data.getList());
                setRefreshEnabled(true);
                //查询条件查询不到的时候为0  防止加载状态的时候0==0
                if (trackList.size() == data.getTotal() && trackList.size() != 0) {
                    // Example: with total 23 and pages of 10, the list holds 23 after page 3, so a
                    // footer item is appended, giving 24 entries and no further load-more.
                    TrackMsgListBean.DataBean.ListBean dataBean = new TrackMsgListBean.DataBean.ListBean();
                    dataBean.setFooter(true);
                    trackList.add(dataBean);
                    getBinding().smartRefresh.setEnableLoadMore(false);
                }
                adapter.setMessages(trackList);
                // The size includes the footer item, but a footer is only ever added to a
                // non-empty list.
                if (trackList.size() > 0) {
                    getBinding().tvNoData.setVisibility(View.GONE);
                } else {
                    getBinding().tvNoData.setVisibility(View.VISIBLE);
                }

            } else {
                setRefreshEnabled(false);

                ToastUtils.showShort(bean.getMsg());
            }
        } else if (o instanceof TrackDimensionTreeBean) {
            TrackDimensionTreeBean bean = (TrackDimensionTreeBean) o;
            // A failed tree reply is ignored and the previous tree is kept.
            if (bean.getCode() == 0) {
                dimensionTree = bean.getData();
                dimensionAdapter.setDimensions(dimensionTree);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (loadingMore && getBinding().smartRefresh.getState() == RefreshState.Loading) {
            pageNum -= 1;
        }
        setRefreshEnabled(false);
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", e);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Keeps each request's subscription in disposables.
        disposables.add(d);
    }

    /**
     * Ends both the refresh and the load-more state with the same success flag, whichever one is
     * running.
     */
    private void setRefreshEnabled(boolean enabled) {
        getBinding().smartRefresh.finishRefresh(enabled);
        getBinding().smartRefresh.finishLoadMore(enabled);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it calls smartRefresh.autoRefresh(), as the filter handlers
        // do after a change.
        if (!hidden) {
            getBinding().smartRefresh.autoRefresh();
        }
    }
}
