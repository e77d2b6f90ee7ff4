/*
 * Shows one tab of a paged loan-demand list and queries it again when the user pulls to refresh,
 * scrolls for more, applies a filter or resets one. The constructor's tabType chooses the adapter
 * in initView, the endpoint and response class in initData and loadNextPage, and the
 * first_category label in onSuccess; responses are handled in onSuccess and onError. Bus events
 * from the hosting screen set filterParams, filtered, pendingButtonName and extraParams, which the
 * next request and the analytics maps read. Each finished request posts canOpenFiltrate true,
 * undoing the false posted when a filter or reset starts a refresh.
 */
package com.dratato.financeservice.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.MyBusinessSearchResultAdapter;
import com.dratato.financeservice.adapter.MyLoanCheckAdapter;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.mine.activity.MyBusinessSearchActivity;
import com.dratato.financeservice.view.mine.bean.CheckBusinessManger;
import com.dratato.financeservice.view.mine.bean.UnFollowListBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 贷款查询的fragment
 */
public class MyBusinessLoanListFragment extends BaseFragment {


    /**
     * Log tag used by onError.
     */
    private static final String TAG = "MyBusinessLoanListFrag";
    @BindView(R.id.rcv_my_business_search)
    RecyclerView rcvMyBusinessSearch;
    @BindView(R.id.classicsHeader)
    ClassicsHeader classicsHeader;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Created only for tab 1; onSuccess writes UnFollowListBean results to it.
     */
    MyBusinessSearchResultAdapter searchResultAdapter;
    /**
     * Created for tabs 2 and 3, with mode 1 or 2 respectively; onSuccess writes
     * CheckBusinessManger results to it.
     */
    MyLoanCheckAdapter loanCheckAdapter;



    /**
     * Supplied through the myBusinessLoanFiltrateReset111111 bus tag; when non-empty it is merged
     * into map3, and it is the condition for sending demand_query_result_display.
     */
    Map<String, Object> extraParams;
    /**
     * 未关注列表
     */
    List<UnFollowListBean.DataBean.ReqListBean> unfollowList = new ArrayList<>();
    /**
     * 待我审批/待我调查列表
     */
    List<CheckBusinessManger.DataDTO.ListDTO> checkList = new ArrayList<>();

    /**
     * 1 关注列表 2 贷前调查 3 待审核
     */
    private int tabType;
    // 产品类型
    private String prodType;

    /**
     * Index 0 is sent as reqStt for tab 1 and index 1 for tab 3; tab 2 sends no reqStt.
     */
    private String[] reqStatusCodes = {"01", "2", "1"};// 需求状态码
    /**
     * Tab 3 sends this instead of the constructor's prodType.
     */
    private String[] prodTypeCodes = {"0010"}; // 产品类型
    /**
     * True after a confirmed filter for this tab; while true, filterParams are added to every
     * request.
     */
    private boolean filtered = false;
    /**
     * Holds the last confirmed filter map, including the rewritten pubTimeBegin and pubTimeEnd;
     * onSuccess reads it for analytics even when filtered is false.
     */
    private Map<String, String> filterParams = new HashMap<>();

    /**
     * 1-based page index; initData resets it to 1 and loadNextPage increments it before building
     * the request.
     */
    int pageNum = 1;
    /**
     * Also the threshold for ending paging: a page with fewer items than this marks the list as
     * having no more data.
     */
    int pageSize = 10;
    /**
     * Set by the confirm and reset handlers and consumed by the next successful UnFollowListBean
     * response, so demand_action is sent once per button press.
     */
    String pendingButtonName = null; //待埋点的按钮名



    /**
     * tabType should be 1, 2 or 3; any other value leaves both adapters null and sends no request.
     */
    public MyBusinessLoanListFragment(int tabType, String prodType) {
        this.tabType = tabType;
        this.prodType = prodType;
    }

    /**
     * Supplies FinancePresenter, whose postJson sends every list request in this fragment.
     */
    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_business_search_list;
    }

    @Override
    protected void initView(View view) {
        // Tab 1 uses the search-result adapter; tabs 2 and 3 share MyLoanCheckAdapter, told apart
        // by its constructor argument.
        rcvMyBusinessSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        switch (tabType) {
            case 1:
                searchResultAdapter = new MyBusinessSearchResultAdapter();
                rcvMyBusinessSearch.setAdapter(searchResultAdapter);
                break;
            case 2:
                loanCheckAdapter = new MyLoanCheckAdapter(1);
                rcvMyBusinessSearch.setAdapter(loanCheckAdapter);
                break;
            case 3:
                loanCheckAdapter = new MyLoanCheckAdapter(2);
                rcvMyBusinessSearch.setAdapter(loanCheckAdapter);
                break;
        }

        // Pull-down runs initData (page 1, list cleared); pull-up runs loadNextPage, which keeps
        // the list so the new page is appended.
        smartRefresh.setOnRefreshListener((OnRefreshListener) this::onRefresh);
        smartRefresh.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    /**
     * 获取更多，加载下一页
     */
    void loadNextPage() {
        // Incremented before the request, e.g. after page 1 the first load-more asks for pageNum 2
        // with pageSize 10.
        pageNum = pageNum + 1;
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("prodType", prodType); // 产品类型

        // Same per-tab endpoints and parameters as initData, but the accumulated list is not
        // cleared, so onSuccess appends.
        switch (tabType) {
            case 1:// 关注列表
                params.put("reqStt", reqStatusCodes[0]);
                // Filter entries are added after the fixed keys, so a filter key with the same
                // name replaces the fixed value.
                if (filtered) {
                    params.putAll(filterParams);
                }

                ((BaseAdapterItem) presenter).postJson("/bannock/fin-org/req/unfollow/list", UnFollowListBean.class, JSONObject.toJSONString(params));
                break;
            case 2: //贷前调查
                if (filtered) {
                    params.putAll(filterParams);
                }
                ((BaseAdapterItem) presenter).postJson("/bannock/app-fin-org/common-loan/pre-loan-list", CheckBusinessManger.class, JSONObject.toJSONString(params));

                break;
            case 3:
                params.put("reqStt", reqStatusCodes[1]);
                // Replaces the prodType put above.
                params.put("prodType", prodTypeCodes[0]);
                if (filtered) {
                    params.putAll(filterParams);
                }
                ((BaseAdapterItem) presenter).postJson("/bannock/app-fin-org/common-loan/audit-list", CheckBusinessManger.class, JSONObject.toJSONString(params));
                break;

        }
    }

    @Override
    protected void initData() {
        // Clears a no-more-data state left by an earlier short page so load-more works again after
        // a refresh.
        smartRefresh.setNoMoreData(false);
        pageNum = 1;
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("prodType", prodType); // 产品类型

        switch (tabType) {
            case 1:// 关注列表
                // Clearing before the response arrives lets onSuccess's addAll rebuild the list
                // from page 1.
                unfollowList.clear();
                params.put("reqStt", reqStatusCodes[0]);
                if (filtered) {
                    params.putAll(filterParams);
                }

                ((BaseAdapterItem) presenter).postJson("/bannock/fin-org/req/unfollow/list", UnFollowListBean.class, JSONObject.toJSONString(params));
                break;
            case 2: //贷前调查
                checkList.clear();
                if (filtered) {
                    params.putAll(filterParams);
                }
                ((BaseAdapterItem) presenter).postJson("/bannock/app-fin-org/common-loan/pre-loan-list", CheckBusinessManger.class, JSONObject.toJSONString(params));
                break;
            case 3:
                checkList.clear();
                params.put("reqStt", reqStatusCodes[1]);
                params.put("prodType", prodTypeCodes[0]);
                if (filtered) {
                    params.putAll(filterParams);
                }
                ((BaseAdapterItem) presenter).postJson("/bannock/app-fin-org/common-loan/audit-list", CheckBusinessManger.class, JSONObject.toJSONString(params));
                break;

        }
    }

    @Override
    public void onSuccess(Object o) {
        // Ends any load-more in progress for every response type; refresh is ended separately in
        // each branch.
        smartRefresh.finishLoadMore();
        // The response class picks the branch: UnFollowListBean comes from the tab 1 endpoint,
        // CheckBusinessManger from tabs 2 and 3.
        if (o instanceof UnFollowListBean) {
            UnFollowListBean unFollowListBean = (UnFollowListBean) o;
            if (unFollowListBean.getCode() == 0) {
                UnFollowListBean.DataBean data = unFollowListBean.getData();
                // Appends the page to the accumulated list and hands the whole list to the
                // adapter.
                unfollowList.addAll(data.getReqList()); //总列表
                searchResultAdapter.setData(unfollowList);

                classicsHeader.onFinish(smartRefresh, true);
                smartRefresh.finishRefresh(true);
                //返回数据小于pageSize,更多不可点
                if (data.getReqList().size() < pageSize) {
                    smartRefresh.finishLoadMoreWithNoMoreData();
                }

                // Re-enables the filter entry that a confirm or reset disabled.
                BusUtils.post("canOpenFiltrate", true);
                // actions gathers the demand_action fields: tab label, filter month, organisation
                // code, direct flag and, below, the button name.
                Map<String, Object> actions = new HashMap<>();
                SecurePreferences.getInstance().getString("orgName", "");
                switch (tabType) {
                    case 1:
                        actions.put("first_category", "\u5173\u6ce8");
                        break;
                    case 2:
                        actions.put("first_category", "\u8d37\u524d\u8c03\u67e5");
                        break;
                    case 3:
                        actions.put("first_category", "\u5ba1\u6838");
                        break;
                }
                if (filterParams.containsKey("finTime") && !TextUtils.isEmpty(filterParams.get("finTime"))) {
                    // finTime must parse as an integer; it is read only when present and
                    // non-empty.
                    actions.put("month", Integer.parseInt(filterParams.get("finTime")));
                }
                // 获取金融机构code
                UserPermissionsBean permissionsBean = (UserPermissionsBean) UserSessionManager.loadSerializable(getContext(),
                        "UserPermissionsBean");
                if(permissionsBean != null){
                    // The organisation code comes from the permissions object stored in the user
                    // session and is skipped when none is stored.
                    actions.put("code", permissionsBean.getData().getUserInfo().getCorOrgCode());
                }
                // 将是否定向埋入参数中
                if (filterParams.containsKey("dirFlag")) {
                    // dirFlag 1 and 0 map to two fixed labels; any other value adds no is_direct
                    // entry.
                    if (filterParams.get("dirFlag").equals("1")) {
                        actions.put("is_direct", "\u662f");
                    }
                    if (filterParams.get("dirFlag").equals("0")) {
                        actions.put("is_direct", "\u5426");
                    }
                }
                actions.put("is_success", true);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyymmdd hh:mm:ss");
                String time = sdf.format(new Date());
                try {
                    sdf.parse(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Sent only after a confirm or reset; clearing the name afterwards keeps plain
                // pull-to-refresh and load-more from sending it again.
                if (pendingButtonName != null) {
                    actions.put("btn_name", pendingButtonName);
                    AnalysysTracker.getInstance().trackEvent("demand_action", actions);
                    pendingButtonName = null;
                }

                // action2 gathers the filter values for the query-result event: product name,
                // month, amount range, direct flag and source.
                Map<String, Object> action2 = new HashMap<>();
                if (filterParams.containsKey("prodName")) {
                    action2.put("input_object_name", filterParams.get("prodName"));
                }
                if (filterParams.containsKey("finTime") && !TextUtils.isEmpty(filterParams.get("finTime"))) {
                    action2.put("month", Integer.parseInt(filterParams.get("finTime")));
                }
                if (filterParams.containsKey("reqAmtBegin")) {
                    try {
                        double aDouble = Double.parseDouble(filterParams.get("reqAmtBegin"));
                        // Rounds half-up to two decimals, e.g. "2.125" gives 2.13; a value that
                        // does not parse is recorded as 0.
                        action2.put("quota", new BigDecimal(aDouble).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    } catch (NumberFormatException e) {
                        action2.put("quota", 0);
                        e.printStackTrace();
                    }

                }
                if (filterParams.containsKey("reqAmtEnd")) {
                    try {
                        double aDouble = Double.parseDouble(filterParams.get("reqAmtEnd"));
                        action2.put("quota_max", new BigDecimal(aDouble).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    } catch (NumberFormatException e) {
                        action2.put("quota_max", 0);
                        e.printStackTrace();
                    }
                }

                if (filterParams.containsKey("dirFlag")) {
                    action2.put("demand_type", filterParams.get("dirFlag"));
                }
                if (filterParams.containsKey("reqSource")) {
                    action2.put("demand_source", filterParams.get("reqSource"));
                }
                action2.put("is_success", true);

                // 合并 actions、action2 和 extraParams 的参数到新增的map里边
                Map<String, Object> map3 = new HashMap<>();
                // Later putAll calls win on duplicate keys, so action2 overrides actions and
                // extraParams override both.
                map3.putAll(actions);
                map3.putAll(action2);
                if (extraParams != null && extraParams.size() > 0) {
                    map3.putAll(extraParams);
                }
                // The success flag, tab label and both amount bounds are dropped from the merged
                // map before it is sent.
                if (map3.containsKey("is_success")) {
                    map3.remove("is_success");
                }
                if (map3.containsKey("first_category")) {
                    map3.remove("first_category");
                }
                if (map3.containsKey("quota_max")) {
                    map3.remove("quota_max");
                }
                if (map3.containsKey("quota")) {
                    map3.remove("quota");
                }
                if (action2.containsKey("quota_max")) {
                    action2.remove("quota_max");
                }
                if (action2.containsKey("quota")) {
                    action2.remove("quota");
                }
                // 添加$title 传参
                action2.put("$title", ((MyBusinessSearchActivity) getActivity()).getReferPage());
                map3.put("$title", ((MyBusinessSearchActivity) getActivity()).getReferPage());


                // The merged event is sent only when extraParams has been supplied and is
                // non-empty.
                if (extraParams != null && extraParams.size() > 0) {
                    AnalysysTracker.getInstance().trackEvent("demand_query_result_display", map3);
                }

            } else {
                // On a non-zero code, m and map1 gather the same fields as the success path, plus
                // the server message as reason and is_success false.
                Map<String, Object> m = new HashMap<>();
                SecurePreferences.getInstance().getString("orgName", "");
                switch (tabType) {
                    case 1:
                        m.put("first_category", "\u5173\u6ce8");
                        break;
                    case 2:
                        m.put("first_category", "\u8d37\u524d\u8c03\u67e5");
                        break;
                    case 3:
                        m.put("first_category", "\u5ba1\u6838");
                        break;
                }
                if (filterParams.containsKey("finTime") && !TextUtils.isEmpty(filterParams.get("finTime"))) {
                    m.put("month", Integer.parseInt(filterParams.get("finTime")));
                }
                // 获取金融机构code
                UserPermissionsBean permissionsBean = (UserPermissionsBean) UserSessionManager.loadSerializable(getContext(),
                        "UserPermissionsBean");
                if(permissionsBean != null){
                    m.put("code", permissionsBean.getData().getUserInfo().getCorOrgCode());
                }
                // 将是否定向埋入参数中
                if (filterParams.containsKey("dirFlag")) {
                    if (filterParams.get("dirFlag").equals("1")) {
                        m.put("is_direct", "\u662f");
                    }
                    if (filterParams.get("dirFlag").equals("0")) {
                        m.put("is_direct", "\u5426");
                    }
                }
                m.put("is_success", true);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyymmdd hh:mm:ss");
                String time = sdf.format(new Date());
                try {
                    sdf.parse(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                m.put("reason", unFollowListBean.getMsg());
                // btn_name may be null here when no confirm or reset came before the request.
                m.put("btn_name", pendingButtonName);
                Map<String, Object> map1 = new HashMap<>();
                if (filterParams.containsKey("prodName")) {
                    map1.put("input_object_name", filterParams.get("prodName"));
                }
                if (filterParams.containsKey("finTime") && !TextUtils.isEmpty(filterParams.get("finTime"))) {
                    map1.put("month", Integer.parseInt(filterParams.get("finTime")));
                }
                if (filterParams.containsKey("reqAmtBegin")) {
                    try {
                        double parseDouble = Double.parseDouble(filterParams.get("reqAmtBegin"));
                        map1.put("quota", new BigDecimal(parseDouble).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue());
                    } catch (NumberFormatException e) {
                        map1.put("quota", 0);
                        e.printStackTrace();
                    }
                }
                if (filterParams.containsKey("reqAmtEnd")) {
                    try {
                        double parseDouble = Double.parseDouble(filterParams.get("reqAmtEnd"));
                        map1.put("quota_max", new BigDecimal(parseDouble).setScale(2,
                                BigDecimal.ROUND_HALF_UP).doubleValue());
                    } catch (NumberFormatException e) {
                        map1.put("quota_max", 0);
                        e.printStackTrace();
                    }

                }
                if (filterParams.containsKey("dirFlag")) {
                    map1.put("demand_type", filterParams.get("dirFlag"));
                }
                if (filterParams.containsKey("reqSource")) {
                    map1.put("demand_source", filterParams.get("reqSource"));
                }
                map1.put("is_success", false);
                map1.put("reason", unFollowListBean.getMsg());
                // 添加$title 传参
                map1.put("$title", ((MyBusinessSearchActivity) getActivity()).getReferPage());
                // Shows the server message and ends the refresh as failed; the list already loaded
                // is left as it was.
                ToastUtils.showShort(unFollowListBean.getMsg());
                classicsHeader.onFinish(smartRefresh, false);
                smartRefresh.finishRefresh(false);
                BusUtils.post("canOpenFiltrate", true);
            }

        } else if (o instanceof CheckBusinessManger) {
            CheckBusinessManger checkBusiness = (CheckBusinessManger) o;
            // Same append, short-page and refresh handling as the unfollow branch, with no
            // analytics.
            if (checkBusiness.getCode() == 0) {

                checkList.addAll(checkBusiness.getData().getList());
                loanCheckAdapter.setData(checkList);
                if (checkBusiness.getData().getList().size() < pageSize) {
                    smartRefresh.finishLoadMoreWithNoMoreData();
                }
                classicsHeader.onFinish(smartRefresh, true);
                smartRefresh.finishRefresh(true);
                BusUtils.post("canOpenFiltrate", true);

            } else {
                // A failure keeps the existing checkList and shows the server message.
                ToastUtils.showShort(checkBusiness.getMsg());
                classicsHeader.onFinish(smartRefresh, false);
                smartRefresh.finishRefresh(false);
                BusUtils.post("canOpenFiltrate", true);

            }


        } else if (o instanceof CheckBusinessManger) {
            CheckBusinessManger checkBusiness = (CheckBusinessManger) o;
            if (checkBusiness.getCode() == 0) {
                checkList.addAll(checkBusiness.getData().getList());
                loanCheckAdapter.setData(checkList);

                if (checkBusiness.getData().getList().size() < pageSize) {
                    smartRefresh.finishLoadMoreWithNoMoreData();
                }
                classicsHeader.onFinish(smartRefresh, true);
                smartRefresh.finishRefresh(true);
                BusUtils.post("canOpenFiltrate", true);

            } else {
                ToastUtils.showShort(checkBusiness.getMsg());
                classicsHeader.onFinish(smartRefresh, false);
                smartRefresh.finishRefresh(false);
                BusUtils.post("canOpenFiltrate", true);
            }
        }
    }

    /**
     * Network or parsing failures come here: log, show a fixed toast, end both refresh and
     * load-more, and re-enable the filter entry.
     */
    @Override
    public void onError(Throwable throwable) {
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", throwable);
        ToastUtils.showShort("\u7f51\u7edc\u9519\u8bef");
        classicsHeader.onFinish(smartRefresh, false);
        smartRefresh.finishRefresh(false);
        smartRefresh.finishLoadMore();

        BusUtils.post("canOpenFiltrate", true);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Keeps each request's subscription in the inherited disposables collection.
        disposables.add(disposable);
    }


    /**
     * Bus tag refreshDate reloads page 1 with the current filter state.
     */
    @BusUtils.Bus(tag = "refreshDate")
    public void refreshDate() {
        initData();
    }

    /**
     * 筛选结果
     */
    @BusUtils.Bus(tag = "myBusinessLoanFiltrate")
    public void myBusinessLoanFiltrate(Map<String, String> params) {
        // Every loan-list fragment registered on the bus receives this; only the one whose tabType
        // matches the position string acts, e.g. tabType 2 handles position "2".
        if (params.get("position").equals(tabType + "")) {//确认
            pendingButtonName = "\u786e\u5b9a";
            // position is removed before the map becomes filterParams so it is not sent with
            // requests.
            params.remove("position");
            // filterParams is the caller's map itself, so the date rewrites below also change the
            // stored filter.
            filterParams = params;

            // 处理时间格式 yyyy-M-d --》 yyyyMMddHHmmss
            String pubTimeBegin = params.get("pubTimeBegin");
            // Pads month and day to two digits and appends a time, e.g. month 3 and day 7 become
            // 03 and 07 followed by 000000; the end date gets 235959 so the whole last day is
            // included.
            if (!StringUtils.isSpace(pubTimeBegin)) {
                String[] split = pubTimeBegin.split("-");
                if (split[1].length() < 2) {
                    split[1] = "0" + split[1];
                }
                if (split[2].length() < 2) {
                    split[2] = "0" + split[2];
                }
                params.put("pubTimeBegin", split[0] + split[1] + split[2] + "000000");
            }
            String pubTimeEnd = params.get("pubTimeEnd");
            if (!StringUtils.isSpace(pubTimeEnd)) {
                String[] split2 = pubTimeEnd.split("-");
                if (split2[1].length() < 2) {
                    split2[1] = "0" + split2[1];
                }
                if (split2[2].length() < 2) {
                    split2[2] = "0" + split2[2];
                }
                params.put("pubTimeEnd", split2[0] + split2[1] + split2[2] + "235959");
            }

            // autoRefresh goes through the pull-down path, so initData runs with filtered now
            // true; the filter entry stays disabled until a response or error posts
            // canOpenFiltrate true.
            filtered = true;
            smartRefresh.autoRefresh();
            BusUtils.post("canOpenFiltrate", false);

        }


    }

    /**
     * 重置
     */
    @BusUtils.Bus(tag = "myBusinessLoanFiltrateReset")
    public void myBusinessLoanFiltrateReset(int tabIndex) {

        // Only the matching tab drops its filter, but every receiving instance refreshes;
        // filterParams itself is kept and still feeds analytics.
        if (tabIndex == tabType) {
            filtered = false;
        }

        smartRefresh.autoRefresh();
        BusUtils.post("canOpenFiltrate", false);
        // The reset label is consumed by the next successful tab 1 response.
        pendingButtonName = "\u91cd\u7f6e";

    }


    /**
     * Shares its name with the reset handler but takes a Map; it only stores the map for the next
     * result-display event.
     */
    @BusUtils.Bus(tag = "myBusinessLoanFiltrateReset111111")
    public void myBusinessLoanFiltrateReset(Map<String, Object> params) {
        extraParams = params;
    }
}
