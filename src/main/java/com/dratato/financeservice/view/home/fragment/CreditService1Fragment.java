/*
 * Shows four credit-service tiles and, on a tap, records an analytics click and opens a shared
 * React Native route with a JSON argument map. onViewClicked builds two maps: resourceMap for the
 * tracked resource_click event, and p for the route. p always carries pageName and a tabIndex
 * chosen from the saved mainSwitchId, plus a creditType from 1 to 4 picked by the tapped tile. The
 * presenter and lifecycle callbacks are empty, so the tap handler is the only behaviour.
 */
package com.dratato.financeservice.view.home.fragment;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CreditService1Fragment extends BaseFragment{
    private final static String TAG = "CreditService1Fragment";

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_credit_service1;
    }

    @Override
    protected void initView(View parentView) {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_service1, R.id.ll_service2, R.id.ll_service3, R.id.ll_service4})
    public void onViewClicked(View view) {
        // Taps that ClickUtil reports as too fast are dropped before anything is tracked or
        // opened.
        if (ClickUtil.isFastClick()) {
            return;
        }
        Map<String, Object> p = new HashMap<>();
        Map<String, Object> resourceMap = new HashMap<>();
        resourceMap.put("resource_domain", "征信服务");
        resourceMap.put("$title", "征信");
        p.put("pageName", "creditService");
        // tabIndex is 0 when the saved main tab id equals the home menu id, and 2 for any other
        // stored value.
        if (SPUtils.getInstance().getInt("mainSwitchId") == R.id.ll_menu_home) {
            p.put("tabIndex", 0);
        } else {
            p.put("tabIndex", 2);
        }
        switch (view.getId()) {
            case R.id.ll_service1:
                resourceMap.put("resource_name", "苏信码");
                AnalysysTracker.getInstance().trackEvent("resource_click", resourceMap);
                p.put("creditType", 1);
                // Only the first tile also passes corName, read from SecurePreferences with an
                // empty string as the default.
                p.put("corName", SecurePreferences.getInstance().getString("corName", ""));
                break;
            case R.id.ll_service2:
                resourceMap.put("resource_name", "苏信分");
                AnalysysTracker.getInstance().trackEvent("resource_click", resourceMap);
                p.put("creditType", 2);
                break;
            case R.id.ll_service3:
                resourceMap.put("resource_name", "优企搜");
                AnalysysTracker.getInstance().trackEvent("resource_click", resourceMap);
                p.put("creditType", 3);
                break;
            case R.id.ll_service4:
                resourceMap.put("resource_name", "优企贷");
                AnalysysTracker.getInstance().trackEvent("resource_click", resourceMap);
                p.put("creditType", 4);
                break;
        }
        // The map is serialized to a JSON string for the route; for example, the second tile
        // tapped from the home tab sends pageName creditService, tabIndex 0 and creditType 2.
        ARouterJumpUtil.navigateWithParams(appContext, "/reactnative/RNBaseVC", JSONObject.toJSONString(p));
    }
}
