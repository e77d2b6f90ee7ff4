/*
 * Shows five hot-search entries that share one click handler. The handler records which entry was
 * tapped and opens an introduction page with a type code from "1" to "5". Only a logged-in user
 * reaches the switch; other users are sent to the login screen. The companion binding class routes
 * each of the five entry views to onViewClicked.
 */
package com.dratato.financeservice.view.credit.fragment;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class HotSearch1Fragment extends BaseFragment {

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the ll1 to ll5 ids, because the binding class requires each
        // one.
        return R.layout.fragment_hot_search1;
    }

    @Override
    protected void initView(View view) {


    }

    @Override
    protected void initData() {


    }

    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3,R.id.ll4,R.id.ll5})
    public void onViewClicked(View view) {
        // The domain and title keys are shared by all entries; each case then adds its own
        // resource_name before tracking.
        Map<String, Object> properties = new HashMap<>();
        properties.put("resource_domain", "热门查询");
        properties.put("$title","征信");
        // This check runs in addition to the binding's debouncing listener, so a click has to pass
        // both filters before any event is sent.
        if (ClickUtil.isFastClick()) return;
        // A logged-out click records no tracking event and goes straight to login.
        if (UserSessionManager.isLoggedIn()) {
            switch (view.getId()) {
                case R.id.ll1:
                    properties.put("resource_name", "商标查询");
                    AnalysysTracker.getInstance().trackEvent("resource_click", properties);
                    openIntroductionPage("1");
                    break;

                case R.id.ll2:
                    properties.put("resource_name", "专利查询");
                    AnalysysTracker.getInstance().trackEvent("resource_click", properties);
                    openIntroductionPage("2");
                    break;

                case R.id.ll3:
                    properties.put("resource_name", "著作权查询");
                    AnalysysTracker.getInstance().trackEvent("resource_click", properties);
                    openIntroductionPage("3");
                    break;

                case R.id.ll4:
                    properties.put("resource_name","终本案件");
                    AnalysysTracker.getInstance().trackEvent("resource_click",properties);
                    openIntroductionPage("4");
                    break;

                case R.id.ll5:
                    properties.put("resource_domain","热门查询");
                    properties.put("resource_name","行政处罚");
                    AnalysysTracker.getInstance().trackEvent("resource_click",properties);
                    openIntroductionPage("5");
                    break;
            }
        }
        else
            CommonLoginActivity.start((Activity) appContext);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * For example, openIntroductionPage("3") sends pageName "introduction" and type "3" as one
     * JSON object to the route.
     */
    public void openIntroductionPage(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageName", "introduction");
        map.put("type", type);
        ARouterJumpUtil.navigateWithParams(appContext, "/reactnative/RNBaseVC", JSONObject.toJSONString(map));
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return null;
    }

}
