/*
 * Home page whose sections ("floors") come from a server template chosen by the user's role type.
 * initView builds the adapter and first renders a cached HomeBean, from UserSession or else the
 * HomeDataCache.txt file. initData then requests the template for role "1" or "4", and every
 * result comes back through onSuccess, which dispatches on the result's runtime type. A successful
 * HomeBean is saved, rendered and followed by loadHomeData, which sends the secondary requests and
 * binds the adapter's event listener. For role "1" that listener drives location checks and a
 * nearby-company request. onStop and onResume use mNeedReload to redo the location step after the
 * page has been covered.
 */
package com.dratato.financeservice.view.home.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.EnterpriseHomeActivity;
import com.dratato.financeservice.activity.FinanceHomeActivity;
import com.dratato.financeservice.activity.HeadOfficeActivity;
import com.dratato.financeservice.activity.HeadOfficeHomeActivity;
import com.dratato.financeservice.activity.PeopleHomeCityActivity;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseViewBindingFragment;
import com.dratato.financeservice.bean.CorpDetectRequestBean;
import com.dratato.financeservice.bean.CorpDetectResultBean;
import com.dratato.financeservice.bean.FinProdBean;
import com.dratato.financeservice.bean.FinProdListBean;
import com.dratato.financeservice.bean.HomeBean;
import com.dratato.financeservice.bean.HomeFloorBean;
import com.dratato.financeservice.bean.PlatformDataBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.binding.VisitorNewBinding;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.ActionUrlResolver;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.LocationHelper;
import com.dratato.financeservice.util.UserSession;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.home.adapter.HomeFloorAdapter;
import com.dratato.financeservice.view.home.adapter.OnEventListener;
import com.dratato.financeservice.view.home.adapter.OnIndexSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.disposables.Disposable;

public class NewHomeFragment extends BaseViewBindingFragment<VisitorNewBinding> {
    private static final String TAG = "NewHomeFragment";
    /**
     * 用户类型
     */
    private String roleType;


    /**
     * True until scheduleAdapterRefresh first registers its layout listener, so only that first
     * call waits for recHome to be laid out.
     */
    private boolean isFirst = true;
    /**
     * Final and shared with homeFloorAdapter. renderHomeBean clears and refills this same list
     * instead of replacing it.
     */
    private final List<HomeFloorBean.HomeFloorFirstBean> floorList = new ArrayList<>();

    private HomeFloorAdapter homeFloorAdapter;
    private FinProdListBean finProdListBean;
    private CorpDetectResultBean corpDetectResultBean;
    /**
     * Set in onStop for role "1", read and then always cleared in onResume.
     */
    private boolean mNeedReload;
    /**
     * Built once, on the first "show_open_system_location_dialog" event, and reused afterwards.
     */
    private AlertDialog dialog;

    /**
     * Subclasses can override this to supply another presenter. createPresenter hands its result
     * to the base class, which exposes it as presenter.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> createHomePresenter() {
        return new FinancePresenter();
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return createHomePresenter();
    }

    /**
     * Builds a separate fragment carrying the given arguments. The fragment this is called on is
     * not changed.
     */
    public NewHomeFragment newInstance(Bundle bundle) {
        NewHomeFragment fragment = new NewHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When there are no arguments, roleType stays null, initData sends no request, and
            // loadHomeCache looks up the key "releasenull".
            roleType = (String) bundle.get("roleType");
        }

        BusUtils.post("mineLoadHeadPic");

        // A pull reruns initData. The spinner is stopped later by finishRefresh in onSuccess or
        // onError.
        getBinding().refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            //下拉刷新列表数据
            onRefresh(refreshLayout);
        });
        getBinding().refreshLayout.setEnableLoadMore(false);
        // With vertical scrolling disabled, the RecyclerView never scrolls on its own and lays out
        // all its floors in place.
        getBinding().recHome.setLayoutManager(new LinearLayoutManager(appContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        homeFloorAdapter = new HomeFloorAdapter(floorList, getActivity(), getChildFragmentManager(), 0);
        homeFloorAdapter.setHomeType(roleType);
        homeFloorAdapter.setIndexSelectedListener(new OnIndexSelectedListener() {
            @Override
            public void onIndexSelected(int position) {
                // Only the positions 999 and 1000 are acted on, and any other value does nothing.
                // 999 stores position 0 under the "financePosition" preferences and posts the
                // animation event.
                if (position == 999) {//跳转到金融人页面
                    SPUtils.getInstance("financePosition").put("position", 0, true);
                    BusUtils.post("home_to_finance_animation");
                }
                if (position == 1000) {
                    // 前往开发企业页面
                    Intent intent = new Intent(appContext, WebActivity.class);
                    // The query uses the roleType stored in SecurePreferences, not the field. A
                    // stored "1", for example, yields ENTERPRISE_CUSTOMERS_URL + "?roleType=1".
                    intent.putExtra("url", ApiUrls.ENTERPRISE_CUSTOMERS_URL + "?roleType=" + SecurePreferences.getInstance().getString("roleType", ""));
                    intent.putExtra("needLocation", true);
                    startActivity(intent);
                }
            }
        });
        getBinding().recHome.setAdapter(homeFloorAdapter);
        // The cached data is rendered before any network result arrives, so the page is not empty
        // while initData's request is in flight.
        loadHomeCache();
    }

    /**
     * The RefreshLayout argument is not used. A pull behaves exactly like initData.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    /**
     * Changes the role and requests its template right away. The adapter's home type set in
     * initView is not updated here, although renderHomeBean passes the new role to setFloors.
     */
    public void setRoleType(String roleType) {
        this.roleType = roleType;
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Cache order: the UserSession entry for "release" + roleType first, then the same key in the
     * JSON object read from HomeDataCache.txt. For roleType "4" the key is "release4". If neither
     * is found, renderHomeBean receives null and returns without change.
     */
    private void loadHomeCache() {
        // 角色类型
        HomeBean homeBean = UserSession.getInstance().loadHome("release" + roleType);
        if (homeBean == null) {
            String json = ActionUrlResolver.getInstance().readFile("HomeDataCache.txt");
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObj = JSONObject.parseObject(json);
                String key = "release" + roleType;
                if (jsonObj != null) {
                    if (jsonObj.containsKey(key)) {
                        homeBean = JSON.parseObject(jsonObj.getString(key), HomeBean.class);
                    }
                }
            }
        }
        renderHomeBean(homeBean);
    }

    /**
     * Only roles "1" and "4" send a request. Both use the same endpoint with a different fixed
     * templateId, and any other role sends nothing.
     */
    @Override
    protected void initData() {
        // 首页数据
        Map<String, String> params = new HashMap<>();

        if (TextUtils.equals(roleType, "1")) {
            params.put("templateId", "1660217740QPALX");
            if (presenter != null) {
                presenter.getWithQuery("/lota/template/queryTemplate", HomeBean.class, params);
            }
        }
        if (TextUtils.equals(roleType, "4")) {
            params.put("templateId", "1658827366CSAGD");
            if (presenter != null) {
                presenter.getWithQuery("/lota/template/queryTemplate", HomeBean.class, params);
            }
        }
    }


    /**
     * 监听adapter传递的事件
     */
    public void bindAdapterCallbacks() {
        // Each call replaces the adapter's listener. Role "1" handles the three location and
        // company events, while every other role handles only "refresh_tese_list". loadHomeData
        // calls this after each successful template load.
        if (TextUtils.equals(roleType, "1")) {
            homeFloorAdapter.setEventListener(new OnEventListener() {
                @Override
                public void onEvent(String eventName, Object data) {
                    if (TextUtils.equals("show_open_system_location_dialog", eventName)) {//定位未开启
                        // The isShowing check keeps the same dialog from being shown twice, and a
                        // destroyed activity is never used to show it. requireNonNull throws if
                        // the fragment has lost its activity.
                        if (dialog == null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
                            builder.setTitle("定位服务未开启");
                            builder.setMessage("是否立即开启定位服务？");
                            builder.setPositiveButton("确定", (dialog, which) -> LocationHelper.openLocationSettings());
                            builder.setNegativeButton("取消", (dialog, which) ->
                                    dialog.dismiss());
                            dialog = builder.create();
                        }
                        if (!dialog.isShowing()) {
                            if (!Objects.requireNonNull(getActivity()).isDestroyed()) {
                                dialog.show();
                            }
                        }
                    } else if (TextUtils.equals("request_corp_data", eventName)) {// 定位成功后，开始请求企业列表
                        // For this event, data must be a Location, because the cast fails on any
                        // other type.
                        Location location = (Location) data;
                        double lat = location.getLatitude();
                        double lng = location.getLongitude();
                        CorpDetectRequestBean requestBean = new CorpDetectRequestBean();
                        // The request asks for 3 results inside a circle centred on the fix with
                        // radius "5". For example, lat 32.06 and lng 118.79 become lat "32.06" and
                        // lon "118.79" as strings.
                        requestBean.setGraphType(1);
                        requestBean.setPageSize(3);
                        CorpDetectRequestBean.CircleBean circle = new CorpDetectRequestBean.CircleBean();
                        circle.setLon(String.valueOf(lng));
                        circle.setLat(String.valueOf(lat));
                        circle.setRadius("5");
                        requestBean.setCircle(circle);
                        // The body carries the target path as tranfUrl while the POST goes to
                        // /lota/transf/postTransf. The reply reaches onSuccess as a
                        // CorpDetectResultBean, then showCorpResults, then updateSpecialList.
                        requestBean.setTranfUrl("/gis/poi/corp-detect");
                        if (presenter != null) {
                            presenter.postJson("/lota/transf/postTransf", CorpDetectResultBean.class, com.alibaba.fastjson.JSONObject.toJSONString(requestBean));
                        }
                    } else if (TextUtils.equals("refresh_load_address", eventName)) {
                        // Reruns the location step. By now isFirst is usually false, so the
                        // adapter is asked directly.
                        scheduleAdapterRefresh();
                    }
                }
            });
        } else {
            homeFloorAdapter.setEventListener(new OnEventListener() {
                @Override
                public void onEvent(String eventName, Object data) {
                    if (TextUtils.equals("refresh_tese_list", eventName)) {
                        updateSpecialList(data);
                    }
                }
            });
        }
    }

    /**
     * Runs only after a successful HomeBean. The metrics request always uses the fixed areaCode,
     * and its result reaches the adapter through setPlatformData in onSuccess.
     */
    private void loadHomeData() {
        Map<String, String> params = new HashMap<>();
        // 金融数据
        params.put("areaCode", "320000000000");
        if (presenter != null) {
            presenter.postJson("/biz-tongji/metrics/home/query", PlatformDataBean.class, JSON.toJSONString(params));
        }
        // Recommended products are requested for every role except "1". Logged-in users send their
        // stored cityAreaCode, which falls back to the same fixed code, while guests always send
        // the fixed code.
        if (!TextUtils.equals(roleType, "1")) {
            Map<String, String> params1 = new HashMap<>();
            if (UserSessionManager.isLoggedIn()) {
                params1.put("areaCode", SecurePreferences.getInstance().getString("cityAreaCode", "320000000000"));
            } else {
                params1.put("areaCode", "320000000000");
            }
            // Asks for the first page of 3 products, with both flags sent as fixed strings.
            params1.put("pageNum", "1");
            params1.put("pageSize", "3");
            params1.put("fprInternetLoanFlag", "0");
            params1.put("fprPolicyType", "2");
            if (presenter != null) {
                presenter.postJson("/biz-product/fin-prod/recommend", FinProdListBean.class, JSON.toJSONString(params1));
            }
        }
        // The listener is rebound and the location step rerun on every successful template load,
        // not just the first.
        bindAdapterCallbacks();
        scheduleAdapterRefresh();
    }

    /**
     * Does something only for role "1". The first call defers checkLocationPermission until recHome has
     * laid out. isFirst is cleared at once, so any later call refreshes directly.
     */
    private void scheduleAdapterRefresh() {
        if (TextUtils.equals(roleType, "1")) {
            if (!isFirst) {
                homeFloorAdapter.checkLocationPermission();
            } else {
                // Returning here leaves isFirst true, so a later call tries the deferred path
                // again.
                if (getBinding() == null) return;
                getBinding().recHome.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removing the listener first makes it run only once. API 16 and
                                // above use removeOnGlobalLayoutListener, and older versions use
                                // the older removeGlobalOnLayoutListener name.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    getBinding().recHome.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                else getBinding().recHome.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                // Posting runs checkLocationPermission after the current layout pass
                                // finishes, not inside it.
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        homeFloorAdapter.checkLocationPermission();
                                    }
                                });
                            }
                        });
                // Cleared as soon as the listener is registered, before it fires. A second call
                // made before layout goes straight to checkLocationPermission.
                isFirst = false;
            }
        }
    }


    @Override
    public void onSuccess(Object data) {
        // Each branch checks the result's code. 0 applies the data, and anything else toasts the
        // server's msg.
        if (data instanceof PlatformDataBean) {//平台数据
            PlatformDataBean platformDataBean = (PlatformDataBean) data;
            if (platformDataBean.getCode() == 0) {
                homeFloorAdapter.setPlatformData(platformDataBean);
            } else {
                ToastUtils.showShort(platformDataBean.getMsg());
            }
        } else if (data instanceof UserPermissionsBean) {//用户跳转
            UserPermissionsBean userInfo = (UserPermissionsBean) data;
            AppLogger.logVerbose(TAG, "viewSuccess: " + userInfo.getCode());
            if (userInfo != null) {
                if (userInfo.getCode() == 0) {
                    UserPermissionsBean.DataBean.UserInfoBean info = userInfo.getData().getUserInfo();
                    String loginName = info.getLoginName();
                    SecurePreferences.getInstance().newEditor().putString("loginName", loginName).commit();
                    // cityName holds the first four characters of the area code. For example,
                    // 320100000000 gives "3201", which is passed to CityNameResolver.
                    String cityName = String.valueOf(info.getAreaCode()).substring(0, 4);
                    switch (info.getRoleType()) {
                        case "2":
                            // Only the prefix "3200" opens the /jsjf/rhHome route. Any other
                            // prefix opens PeopleHomeCityActivity with the resolved name, which is
                            // empty if no resource entry matches.
                            if (cityName.equals("3200")) {
                                ARouterJumpUtil.navigateToPath(appContext, "/jsjf/rhHome");
                            } else {
                                //前往市一级的页面
                                Intent visitorIntent = new Intent(appContext, PeopleHomeCityActivity.class);
                                if (getActivity() == null) return;
                                String cityName_ = CityNameResolver.getCityNameByCode(getActivity(), cityName);
                                visitorIntent.putExtra("cityName", cityName_);
                                startActivity(visitorIntent);
                            }
                            break;
                        case "1":
                            //保存用户信息
                            SPUtils.getInstance().put("bankName", info.getOrgName(), true);
                            // Assumes the user has at least one role. Only the first role's id is
                            // used for routing.
                            String roleId = info.getRoleList().get(0).getRoleId();

                            if (getActivity() == null) return;
                            String address = CityNameResolver.getCityNameByCode(getActivity(), cityName);
                            // orgLevel 1 or 2 routes by roleId: admins go to
                            // HeadOfficeHomeActivity (level 1) or HeadOfficeActivity (level 2),
                            // and visitors go to FinanceHomeActivity. Level 3 always goes to
                            // FinanceHomeActivity, and any other level starts nothing.
                            int orgLevel = info.getOrgLevel();
                            AppLogger.logVerbose(TAG, "orgLevel: " + orgLevel);
                            if (orgLevel == 1) {//机构等级1
                                if ("role_app_admin".equals(roleId)) {//机构管理员
                                    Intent intent = new Intent(appContext, HeadOfficeHomeActivity.class);
                                    intent.putExtra("bankName", info.getOrgName());
                                    startActivity(intent);
                                } else if ("role_app_visit".equals(roleId)) {//用户身份
                                    Intent intent = new Intent(appContext, FinanceHomeActivity.class);
                                    intent.putExtra("orgName", info.getOrgName());
                                    intent.putExtra("cityName", address);
                                    intent.putExtra("visitOrg", info.getOrgName());
                                    startActivity(intent);
                                }
                            } else if (orgLevel == 2) {//机构等级2

                                if (roleId.equals("role_app_admin")) {//机构管理员
                                    Intent intent = new Intent(appContext, HeadOfficeActivity.class);
                                    intent.putExtra("cityName", address);
                                    intent.putExtra("bankName", info.getOrgName());
                                    startActivity(intent);
                                } else if (roleId.equals("role_app_visit")) {

                                    Intent intent = new Intent(appContext, FinanceHomeActivity.class);
                                    intent.putExtra("orgName", info.getOrgName());
                                    intent.putExtra("cityName", address);
                                    intent.putExtra("visitOrg", info.getOrgName());

                                    startActivity(intent);
                                }
                            } else if (orgLevel == 3) {//机构等级3
                                Intent intent = new Intent(appContext, FinanceHomeActivity.class);
                                intent.putExtra("orgName", info.getOrgName());
                                intent.putExtra("cityName", address);
                                intent.putExtra("visitOrg", info.getOrgName());

                                startActivity(intent);
                            }

                            // orgId is saved whether or not an activity was started, but only if
                            // the getActivity check above passed.
                            SPUtils.getInstance().put("orgId", info.getOrgId(), true);

                            break;
                        // Roles "1" and "2" have their own cases, so every other role type
                        // reaching here opens EnterpriseHomeActivity.
                        default:
                            if ("1".equals(info.getRoleType())) {
                                ToastUtils.showShort("没有用户权限");
                            } else {
                                startActivity(new Intent(appContext, EnterpriseHomeActivity.class));
                            }
                            break;
                    }
                } else {
                    ToastUtils.showShort(userInfo.getMsg());
                }
            }
        } else if (data instanceof FinProdListBean) {// 金融产品列表
            // The result is kept in a field, and showFinProducts checks the code again before
            // applying it.
            finProdListBean = (FinProdListBean) data;
            if (finProdListBean.getCode() == 0) {//金融产品列表的请求成功
                showFinProducts(finProdListBean);
            } else {
                ToastUtils.showShort(finProdListBean.getMsg());
            }
        } else if (data instanceof HomeBean) {//首页数据
            HomeBean homeBean = (HomeBean) data;
            if (homeBean.code == 0) {
                // Saving under "release" + roleType is the entry loadHomeCache reads first on the
                // next start. loadHomeData sends no template request, so this does not loop.
                UserSession.getInstance().saveHome(homeBean, "release" + roleType);
                renderHomeBean(homeBean);
                loadHomeData();
            } else {
                ToastUtils.showShort(homeBean.msg);
            }
        } else if (data instanceof CorpDetectResultBean) {//企业列表
            corpDetectResultBean = (CorpDetectResultBean) data;
            if (corpDetectResultBean.getCode() == 0) {//企业列表的请求成功
                showCorpResults(corpDetectResultBean);
            } else {
                ToastUtils.showShort(corpDetectResultBean.getMsg());
            }
        }
        // Runs after every result type, including non-zero codes, so a pull-to-refresh always ends
        // as successful here.
        if (getBinding() != null) {
            getBinding().refreshLayout.finishRefresh(true);
        }
    }

    /**
     * Used for both cached and network data. Only the first entry of homeBean.data is parsed, as a
     * HomeFloorBean, and its list replaces the floors. An empty data list leaves the current
     * floors unchanged.
     */
    private void renderHomeBean(HomeBean homeBean) {
        if (homeBean == null) return;
        if (homeBean.code == 0) {
            if (!homeBean.data.isEmpty()) {
                //首页数据
                HomeFloorBean homeFloorBean = JSON.parseObject(homeBean.data.get(0).data, HomeFloorBean.class);
                List<HomeFloorBean.HomeFloorFirstBean> list = homeFloorBean.list;
                floorList.clear();
                floorList.addAll(list);
                // The adapter gets the role and the refreshed list, and notifyDataSetChanged
                // redraws every floor.
                homeFloorAdapter.setFloors(floorList, roleType);
                homeFloorAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort(homeBean.msg);
        }
    }

    public void updateSpecialList(Object obj) {
        // While recHome is computing a layout, the update is posted to run after that pass. In
        // that path, roles "1" and "4" receive obj through setCorpList.
        if (getBinding() != null && getBinding().recHome != null && getBinding().recHome.isComputingLayout()) {
            getBinding().recHome.post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(roleType, "1")) {
                        homeFloorAdapter.setCorpList((List) obj);
                    } else if (TextUtils.equals(roleType, "4")) {
                        homeFloorAdapter.setCorpList((List) obj);
                    }
                }
            });
        } else {
            // With no layout in progress, non-"1" roles call refreshTeSeList and ignore obj, while
            // role "1" gets obj through setCorpList.
            if (!TextUtils.equals(roleType, "1")) {
                homeFloorAdapter.refreshTeSeList();
            } else {
                if (TextUtils.equals(roleType, "1")) {
                    homeFloorAdapter.setCorpList((List) obj);
                }
            }
        }
    }

    /**
     * 金融产品列表的请求成功
     */
    private void showFinProducts(FinProdListBean list) {
        // An empty product list leaves the adapter's current products unchanged.
        if (list.getCode() == 0) {
            List<FinProdBean> finProdList = list.getData().getFinProdList();
            if (finProdList.size() > 0) {
                homeFloorAdapter.setFinProducts(finProdList);
            }
        } else {
            ToastUtils.showShort(list.getMsg());
        }
    }

    /**
     * 企业列表的请求成功
     */
    private void showCorpResults(CorpDetectResultBean resultBean) {
        if (resultBean.getCode() == 0) {
            // The raw corp list goes to updateSpecialList, which hands it to the adapter only for
            // role "1", or for "4" when the update is posted.
            List data = resultBean.getData().getCorpList();
            //刷新特色企业列表
            updateSpecialList(data);
        } else {
            ToastUtils.showShort(resultBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stops the spinner as failed and logs the error. No message is shown to the user.
        if (getBinding() != null) {
            getBinding().refreshLayout.finishRefresh(false);
        }
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The home tab counts as selected when the stored "mainSwitchId" equals R.id.ll_menu_home.
        // "requestMsg" is posted on every resume whatever the tab.
        int presentId = SPUtils.getInstance().getInt("mainSwitchId", 0);
        boolean selected = presentId == R.id.ll_menu_home;
        BusUtils.post("requestMsg");
        if (selected) {
            // The location step reruns only for a logged-in role "1" user on the selected home tab
            // after an onStop. mNeedReload is cleared afterwards in every case.
            if (TextUtils.equals(roleType, "1")) {
                if (mNeedReload) {
                    //如果首页被遮挡过，需要刷新数据
                    if (UserSessionManager.isLoggedIn()) {
                        scheduleAdapterRefresh();
                    }
                }
            }
        }
        mNeedReload = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (TextUtils.equals(roleType, "1")) {
            // Marks the page so the next onResume refreshes the address. Location is stopped only
            // when PermissionUtils.isGranted accepts the "LOCATION" group.
            mNeedReload = true;

            if (PermissionUtils.isGranted(new String[]{
                    "LOCATION"
            })) {
                LocationHelper.stopLocation();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the page becomes visible, it tracks a "$pageview" titled "首页", asks for the
        // message count and sets the activity title.
        if (!hidden) {
            //页面埋点
            Map<String, Object> event = new HashMap<>();
            event.put("$title", "首页");
            AnalysysTracker.getInstance().trackEvent("$pageview", event);

            BusUtils.post("requestMsg");

            if (getActivity() != null) {
                getActivity().setTitle("首页");
            }
        }
    }

    /**
     * 更新消息状态
     */
    public void requestMsgCallback(int count) {
        // The count is passed straight to the adapter, which requires initView to have created
        // homeFloorAdapter first.
        homeFloorAdapter.setNewNumber(count);
    }
}
