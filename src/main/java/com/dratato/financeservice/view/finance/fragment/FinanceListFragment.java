/*
 * Shows a paged, pull-to-refresh list of finance products for one category, chosen by listType,
 * with a row of filter tabs above it. initView wires the refresh layout, whose refresh and
 * load-more callbacks reset or advance pageNum and then call initData. initData fills the shared
 * requestParams map and posts it as JSON through the presenter, and onSuccess or onError then
 * update the list, the footer and the refresh indicators. Each filter tab opens a popup of option
 * labels: confirming writes the label's mapped value into requestParams, resetting removes it, and
 * either one triggers a reload from the top. Filters therefore stay in force for every later page
 * request.
 */
package com.dratato.financeservice.view.finance.fragment;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.bean.ProdListBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.finance.adapter.FinanceListAdapter;
import com.dratato.financeservice.view.finance.adapter.PopupAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on BaseFragment for presenter, disposables and appContext, and needs initView to have run
 * before any response arrives, since onSuccess uses adapter and the bound views.
 */
public class FinanceListFragment extends BaseFragment {
    /**
     * Category selector from 1 to 6. It picks both the productType code in initData and the filter
     * tabs in buildFilterTabs.
     */
    private int listType;
    private FinanceListAdapter adapter;
    private Drawable arrowDownDrawable;
    private Drawable arrowUpDrawable;
    /**
     * Label-to-value table filled by initConditionValues. Several labels share a value, for
     * example both 6个月以上 and 6个月以下 map to "6", so lookups only go from label to value.
     */
    private Map<String, String> conditionValueMap;
    /**
     * True only while a load-more request is pending. onSuccess uses it to append instead of
     * replace, and failures use it to roll pageNum back.
     */
    private boolean loadingMore = false;
    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;
    @BindView(R.id.classicsHeader)
    ClassicsHeader classicsHeader;
    /**
     * Tab labels for this listType; empty until buildFilterTabs runs, and still empty for an
     * unknown listType.
     */
    private String[] conditionNames = new String[0];
    /**
     * Rows handed to the adapter. The list may end with a null entry that onSuccess adds after the
     * last page arrives when at least four products are loaded.
     */
    private List<ProdListBean.DataBean.FinProdListBean> prodList = new ArrayList<>();
    /**
     * Body of every list request, shared across calls. initData overwrites only its fixed keys and
     * pageNum, while applyCondition and resetCondition add and remove the filter keys.
     */
    private Map<String, String> requestParams = new HashMap<>();
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private static final String TAG = "FinanceListFragment";
    @BindView(R.id.ll_foot)
    LinearLayout llFoot;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 1-based page index: reset to 1 on refresh, incremented on load-more, and decremented again
     * if that load fails.
     */
    private int pageNum = 1;

    public FinanceListFragment(int listType) {
        this.listType = listType;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Leaves listType at 0, so initData sends no productType and buildFilterTabs adds no tabs.
     */
    public FinanceListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finance_list;
    }

    /**
     * Triggers the refresh layout's onRefresh callback, which resets to page 1 and reloads; the
     * views must already be bound.
     */
    public void refreshFinanceList() {
        smartRefresh.autoRefresh();
    }

    /**
     * Presenter factory used by createPresenter. initData casts the presenter back to
     * BaseAdapterItem to call postJson.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> buildPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FinanceListAdapter();
        recyclerView.setAdapter(adapter);
        // Both callbacks funnel into initData; the loadingMore flag set here decides in onSuccess
        // whether to append or replace.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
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
        // The arrows must exist before buildFilterTabs, which attaches arrowDownDrawable to each
        // tab.
        initArrowDrawables();
        initConditionValues();
        buildFilterTabs();
    }

    private void initArrowDrawables() {
        arrowDownDrawable = ResourceUtils.getDrawable(R.mipmap.finance_down);
        // setCompoundDrawables draws a drawable at its existing bounds, so the bounds are set here
        // to the drawable's own minimum size.
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
        arrowUpDrawable = ResourceUtils.getDrawable(R.mipmap.finance_up);
        arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
    }

    /** Maps the option labels shown in the filter popups to the values sent to the server. */
    private void initConditionValues() {
        conditionValueMap = new HashMap<>();
        conditionValueMap.put("1个月以上", "1");
        conditionValueMap.put("6个月以上", "6");
        conditionValueMap.put("12个月以上", "12");
        conditionValueMap.put("3个月以下", "3");
        conditionValueMap.put("6个月以下", "6");
        conditionValueMap.put("12个月以下", "12");
        conditionValueMap.put("36个月以下", "36");
        // The only non-numeric value; applyCondition's 服务期限 branch matches "more" explicitly.
        conditionValueMap.put("36个月以上", "more");
        conditionValueMap.put("抵押", "001");
        conditionValueMap.put("质押", "002");
        conditionValueMap.put("保证", "004");
        conditionValueMap.put("信用", "005");
        conditionValueMap.put("留置", "006");
        // 担保方式, 贷款期限 and 排序 send "999" for 不限 as is, while the other tabs test for 不限 and remove
        // their key instead.
        conditionValueMap.put("不限", "999");
        conditionValueMap.put("综合评价最高", "1");
        conditionValueMap.put("利率最低", "2");
        conditionValueMap.put("对接成功数最高", "3");
        conditionValueMap.put("企业财产保险", "3");
        conditionValueMap.put("责任保险", "4");
        conditionValueMap.put("信用保证保险", "5");
        conditionValueMap.put("机动车辆保险", "6");
        conditionValueMap.put("意外健康保险", "7");
        conditionValueMap.put("信用担保类产品", "1");
        conditionValueMap.put("非信用担保类产品", "2");
        conditionValueMap.put("顾问服务", "10");
        conditionValueMap.put("财务服务", "11");
        conditionValueMap.put("网贷直联", "1");
        conditionValueMap.put("非网贷直联", "0");
    }

    @Override
    protected void initData() {
        // Fixed keys are rewritten on every call, while filter keys already in requestParams are
        // left untouched.
        requestParams.put("pageSize", "10");
        requestParams.put("fprStt", "1");
        requestParams.put("platformId", "0");
        requestParams.put("fprPolicyType", "2");
        requestParams.put("pageNum", pageNum + "");
        // The area code is read on each request, so a stored city change applies on the next load;
        // the literal is only the fallback used when nothing is stored.
        requestParams.put("areaCode", SecurePreferences.getInstance().getString("cityAreaCode", "320000000000"));
        // listType 1 to 6 each select one productType code; any other value leaves productType
        // unset.
        switch (listType) {
            case 1:
                requestParams.put("productType", "0010");
                break;
            case 2:
                requestParams.put("productType", "0020");
                break;
            case 3:
                requestParams.put("productType", "0040");
                break;
            case 4:
                requestParams.put("productType", "0060");
                break;
            case 5:
                requestParams.put("productType", "0050");
                break;
            case 6:
                requestParams.put("productType", "0070");
                break;
        }
        // With no presenter, no request is sent and the refresh indicators are not finished.
        if (presenter != null) {
            ((BaseAdapterItem) presenter).postJson("/biz-product/fin-prod/list", ProdListBean.class, JSON.toJSONString(requestParams));
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Collects each request's subscription in the disposables container shared with the base
        // class.
        disposables.add(disposable);
    }

    @Override
    public void onSuccess(Object result) {
        // Results of any other type are ignored entirely, including the refresh-state update.
        if (result instanceof ProdListBean) {
            ProdListBean prodListBean = (ProdListBean) result;
            // Only code 0 is treated as success; any other code shows the server's message as a
            // toast.
            if (prodListBean.getCode() == 0) {
                // A refresh replaces the rows, and a load-more appends to them.
                if (!loadingMore) {
                    prodList.clear();
                }
                prodList.addAll(prodListBean.getData().getFinProdList());
                if (listType == 1 && pageNum == 1) {
                    // Sticky post, so a subscriber that registers later still receives this first
                    // page of category 1.
                    BusUtils.postSticky("popular", prodListBean);
                }
                // A page shorter than the page size of 10 is taken as the last page, so load-more
                // is disabled. For example, 8 products after a refresh give a prodList size of 8,
                // which is at least 4, so llFoot stays hidden and a null row is appended. With
                // only 2 products, llFoot is shown and no null is added.
                if (prodListBean.getData().getFinProdList().size() < 10) {
                    if (prodList.size() < 4) {
                        llFoot.setVisibility(View.VISIBLE);
                    } else {
                        llFoot.setVisibility(View.GONE);
                        // The null becomes an extra adapter row. prodList.clear on the next
                        // refresh removes it, and load-more is disabled, so nothing is appended
                        // after it.
                        prodList.add(null);
                    }
                    smartRefresh.setEnableLoadMore(false);
                } else {
                    // A full page turns load-more back on after an earlier short page switched it
                    // off.
                    smartRefresh.setEnableLoadMore(true);
                    llFoot.setVisibility(View.GONE);
                }
                adapter.setData(prodList);
                updateRefreshState(true);
            } else {
                ToastUtils.showShort(prodListBean.getMsg());
                if (loadingMore) {
                    // Undoes the load-more increment so the same page is requested next time.
                    pageNum--;
                }
                updateRefreshState(false);
            }
            loadingMore = false;
            // The empty-state text follows the adapter's count, which includes any trailing null
            // row.
            if (adapter.getItemCount() > 0) {
                noDataTv.setVisibility(View.GONE);
            } else {
                noDataTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort("网络错误");
        AppLogger.e(TAG, "viewError: " + throwable.getMessage());
        // The list is left as it was; only a pending load-more rolls back its page, and
        // loadingMore can only be true in that case.
        if (loadingMore) {
            pageNum--;
            loadingMore = false;
        }
        updateRefreshState(false);
    }

    /**
     * Ends the header and footer animations and both the refresh and load-more states with the
     * same flag, whichever of them was running.
     */
    private void updateRefreshState(boolean success) {
        classicsHeader.onFinish(smartRefresh, success);
        classicsFooter.onFinish(smartRefresh, success);
        smartRefresh.finishRefresh(success);
        smartRefresh.finishLoadMore(success);
    }

    /**
     * Builds one TextView tab per label into llScreen, each with a down arrow, and binds it to its
     * own option list. Labels not matched by the chain below get an empty list.
     */
    private void buildFilterTabs() {
        switch (listType) {
            case 1:
                conditionNames = new String[]{"贷款期限", "担保方式", "排序", "全部产品"};
                break;
            case 2:
                conditionNames = new String[]{"融资担保期限", "信用类型"};
                break;
            case 3:
                conditionNames = new String[]{"保险类型"};
                break;
            case 4:
            case 5:
                conditionNames = new String[]{"贷款期限", "担保方式", "排序"};
                break;
            case 6:
                conditionNames = new String[]{"服务期限", "服务类型"};
                break;
        }
        for (int i = 0; i < conditionNames.length; i++) {
            String conditionName = conditionNames[i];
            final TextView textView = new TextView(appContext);
            textView.setText(conditionName);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first tab gets 10dp of left padding and a 5dp left margin; later tabs get 2dp of
            // each, so the gaps between tabs stay narrow.
            if (i == 0) {
                layoutParams.setMargins(DensityUtil.dp2px(appContext, 5.0f), 0, 0, 0);
                textView.setPadding(DensityUtil.dp2px(appContext, 10.0f), DensityUtil.dp2px(appContext, 15.0f), DensityUtil.dp2px(appContext, 2.0f), DensityUtil.dp2px(appContext, 15.0f));
            } else {
                textView.setPadding(DensityUtil.dp2px(appContext, 2.0f), DensityUtil.dp2px(appContext, 15.0f), DensityUtil.dp2px(appContext, 2.0f), DensityUtil.dp2px(appContext, 15.0f));
                layoutParams.setMargins(DensityUtil.dp2px(appContext, 2.0f), 0, 0, 0);
            }
            textView.setLayoutParams(layoutParams);
            textView.setCompoundDrawables(null, null, arrowDownDrawable, null);
            textView.setCompoundDrawablePadding(DensityUtil.dp2px(appContext, 7.0f));
            textView.setTextColor(Color.parseColor("#555555"));
            llScreen.addView(textView);
            String[] options = new String[0];
            // Option labels must match keys in conditionValueMap for applyCondition to send a
            // value.
            if (conditionName.equals("贷款期限") || conditionName.equals("融资担保期限")) {
                options = new String[]{"不限", "3个月以下", "6个月以下", "12个月以下", "36个月以下", "36个月以上"};
            } else if (conditionName.equals("担保方式")) {
                options = new String[]{"不限", "抵押", "质押", "保证", "信用", "留置"};
            } else if (conditionName.equals("排序")) {
                options = new String[]{"不限", "综合评价最高", "利率最低", "对接成功数最高"};
            } else if (conditionName.equals("全部产品")) {
                options = new String[]{"不限", "网贷直联", "非网贷直联"};
            } else if (conditionName.equals("保险类型")) {
                options = new String[]{"不限", "企业财产保险", "责任保险", "信用保证保险", "机动车辆保险", "意外健康保险"};
            } else if (conditionName.equals("信用类型")) {
                options = new String[]{"信用担保类产品", "非信用担保类产品"};
            } else if (conditionName.equals("服务类型")) {
                options = new String[]{"不限", "顾问服务", "财务服务"};
            } else if (conditionName.equals("服务期限")) {
                options = new String[]{"不限", "1个月以上", "6个月以上", "12个月以上", "36个月以下", "36个月以上"};
            }
            // Copied into a final local because options is reassigned above, so the anonymous
            // listener cannot capture it directly.
            final String[] finalOptions = options;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showConditionPopup(textView, finalOptions, conditionName, view);
                }
            });
        }
    }

    /**
     * Opens a drop-down popup under the tab row that lists options in a three-column grid, and
     * flips the tab arrow up. A tap outside, a tap on the mask, confirm and reset all dismiss the
     * popup, and its dismiss listener restores the down arrow.
     */
    private void showConditionPopup(TextView textView, String[] options, final String conditionName, View view) {
        textView.setCompoundDrawables(null, null, arrowUpDrawable, null);
        int bottomHeight = SPUtils.getInstance().getInt("bottomHeight");
        View contentView = LayoutInflater.from(appContext).inflate(R.layout.dialog_finance_comdition, (ViewGroup) null);
        final RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        TextView resetTv = (TextView) contentView.findViewById(R.id.tv_reset);
        TextView confirmTv = (TextView) contentView.findViewById(R.id.tv_confirm);
        final View maskView = contentView.findViewById(R.id.view);
        // A one-element array lets the anonymous listener flip a flag, which a captured local
        // could not do.
        final boolean[] firstLayout = {true};
        // Shrinks the mask view by the bottom bar height once, after its first layout pass
        maskView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout[0]) {
                    int height = maskView.getHeight();
                    ViewGroup.LayoutParams layoutParams = maskView.getLayoutParams();
                    // For example, a mask laid out at 1200px with bottomHeight 150 is set to
                    // 1050px. The flag stops later layout passes, including the one this change
                    // triggers, from shrinking it again.
                    layoutParams.height = height - bottomHeight;
                    maskView.setLayoutParams(layoutParams);
                    firstLayout[0] = false;
                }
            }
        });
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // On older Android versions a PopupWindow dismisses on outside touches only when it has a
        // background, so an empty drawable is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored under llScreen and pulled up by 10dp so that it overlaps the bottom of the tab
        // row.
        popupWindow.showAsDropDown(llScreen, 0, -DensityUtil.dp2px(appContext, 10.0f));
        recyclerView.setLayoutManager(new GridLayoutManager(appContext, 3));
        // The tab's current text is passed in as the preselected label: after a confirm it is the
        // chosen option, after a reset it is the condition name.
        final PopupAdapter popupAdapter = new PopupAdapter(options, textView.getText().toString());
        recyclerView.setAdapter(popupAdapter);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setArrowDown(textView);
            }
        });
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                popupWindow.dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                applyCondition(popupAdapter, conditionName, popupWindow, textView, view2);
            }
        });
        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                resetCondition(popupAdapter, conditionName, popupWindow, textView, view2);
            }
        });
    }

    private void setArrowDown(TextView textView) {
        textView.setCompoundDrawables(null, null, arrowDownDrawable, null);
    }

    /**
     * Turns the selected label into request keys for this tab and dismisses the popup. It then
     * reloads from page 1, unless a refresh is already running; in that case only a toast appears,
     * the tab text stays unchanged, and the params are already updated.
     */
    private void applyCondition(PopupAdapter popupAdapter, String conditionName, PopupWindow popupWindow, TextView textView, View view) {
        String selected = popupAdapter.getSelected();
        AppLogger.e(TAG, "showCondition: " + conditionName);
        switch (conditionName) {
            case "服务期限":
                if ("不限".equals(selected)) {
                    requestParams.remove("fprServicePeriod");
                    requestParams.remove("fprLoanDate");
                } else {
                    String periodValue = conditionValueMap.get(selected);
                    if (!StringUtils.isTrimEmpty(periodValue)) {
                        // 服务期限 writes one of two mutually exclusive keys: "1", "6" and "12" go to
                        // fprServicePeriod, while "36" and "more" go to fprLoanDate, and the other
                        // key is removed. For example, 36个月以下 looks up "36", removes
                        // fprServicePeriod and sets fprLoanDate to "36".
                        switch (periodValue) {
                            case "1":
                            case "6":
                            case "12":
                                requestParams.remove("fprLoanDate");
                                requestParams.put("fprServicePeriod", periodValue);
                                break;
                            case "36":
                                requestParams.remove("fprServicePeriod");
                                requestParams.put("fprLoanDate", periodValue);
                                break;
                            case "more":
                                requestParams.remove("fprServicePeriod");
                                requestParams.put("fprLoanDate", periodValue);
                                break;
                        }
                    } else {
                        // A label with no mapped value, or only a blank one, clears both period
                        // keys.
                        requestParams.remove("fprLoanDate");
                        requestParams.remove("fprServicePeriod");
                    }
                }
                break;
            case "全部产品":
                requestParams.put("fprInternetLoanFlag", conditionValueMap.get(selected));
                // 不限 removes the flag and 非网贷直联 sends "0"; any other label sends its mapped value,
                // for example 网贷直联 sends "1".
                if ("不限".equals(selected)) {
                    requestParams.remove("fprInternetLoanFlag");
                } else if ("非网贷直联".equals(selected)) {
                    requestParams.put("fprInternetLoanFlag", "0");
                } else {
                    requestParams.put("fprInternetLoanFlag", conditionValueMap.get(selected));
                }
                break;
            case "信用类型":
            case "保险类型":
            case "服务类型":
                // All three product-type tabs share the fprProductType key; for example, 责任保险
                // sends "4".
                if ("不限".equals(selected)) {
                    requestParams.remove("fprProductType");
                } else {
                    requestParams.put("fprProductType", conditionValueMap.get(selected));
                }
                break;
            case "担保方式":
                requestParams.put("fprGuaWay", conditionValueMap.get(selected));
                break;
            case "贷款期限":
            case "融资担保期限":
                requestParams.put("fprLoanDate", conditionValueMap.get(selected));
                break;
            case "排序":
                requestParams.put("orderType", conditionValueMap.get(selected));
                break;
        }
        popupWindow.dismiss();
        // Compares the refresh layout's state name as text; only the Refreshing state blocks the
        // reload.
        if (smartRefresh.getState().toString().equals("Refreshing")) {
            ToastUtils.showShort("正在刷新请稍后");
        } else {
            textView.setText(selected);
            refreshWhenAtTop();
        }
    }

    /**
     * Clears the popup selection and removes this tab's request keys. Like applyCondition, it then
     * dismisses the popup and reloads unless a refresh is running, and restores the tab label to
     * its condition name.
     */
    private void resetCondition(PopupAdapter popupAdapter, String conditionName, PopupWindow popupWindow, TextView textView, View view) {
        popupAdapter.clearSelection();
        switch (conditionName) {
            case "服务期限":
                if (requestParams.containsKey("fprLoanDate")) {
                    requestParams.remove("fprLoanDate");
                }
                requestParams.remove("fprServicePeriod");
                break;
            case "全部产品":
                requestParams.remove("fprInternetLoanFlag");
                break;
            case "信用类型":
            case "保险类型":
            case "服务类型":
                requestParams.remove("fprProductType");
                break;
            case "担保方式":
                requestParams.remove("fprGuaWay");
                break;
            case "贷款期限":
            case "融资担保期限":
                requestParams.remove("fprLoanDate");
                requestParams.remove("fprLoanDateMax");
                break;
            case "排序":
                requestParams.remove("orderType");
                break;
        }
        popupWindow.dismiss();
        if (smartRefresh.getState().toString().equals("Refreshing")) {
            ToastUtils.showShort("正在刷新请稍后");
        } else {
            textView.setText(conditionName);
            refreshWhenAtTop();
        }
    }

    /**
     * Reloads once the list is at the top. It refreshes immediately if the list is already there,
     * then registers a scroll listener and scrolls to position 0, so a list that was scrolled down
     * refreshes when it reaches the top.
     */
    private void refreshWhenAtTop() {
        if (!recyclerView.canScrollVertically(-1)) {
            smartRefresh.autoRefresh();
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {
                    smartRefresh.autoRefresh();
                    // The listener removes itself after its single refresh.
                    recyclerView.removeOnScrollListener(this);
                }
            }
        });
        recyclerView.scrollToPosition(0);
    }
}
