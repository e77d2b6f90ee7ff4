/*
 * Shows three more credit-service tiles and opens the same React Native route as the other credit
 * fragment, with a JSON map holding pageName and creditType 5, 6 or 7 by tile. Only the first tile
 * records a resource_click event and chooses tabIndex from the saved mainSwitchId; the other two
 * always send tabIndex 4. The presenter and lifecycle callbacks are empty.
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
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CreditService2Fragment extends BaseFragment {
    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_credit_service2;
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

    @OnClick({R.id.ll_service1, R.id.ll_service2, R.id.ll_service3})
    public void onViewClicked(View view) {
        // Fast repeated taps, as judged by ClickUtil, are ignored.
        if (ClickUtil.isFastClick()) {
            return;
        }
        Map<String, Object> p = new HashMap<>();
        p.put("pageName", "creditService");
        switch (view.getId()) {
            case R.id.ll_service1:
                p.put("creditType", 5);
                // tabIndex is 0 when the saved main tab is the home menu and 2 otherwise; for
                // example, tapping the first tile from another tab sends creditType 5 and tabIndex
                // 2.
                if (SPUtils.getInstance().getInt("mainSwitchId") == R.id.ll_menu_home) {
                    p.put("tabIndex", 0);
                } else {
                    p.put("tabIndex", 2);
                }
                Map<String, Object> resourceMap = new HashMap<>();
                resourceMap.put("resource_domain", "征信服务");
                resourceMap.put("resource_name", "苏企查");
                // This event's $title differs from the one CreditService1Fragment uses for the
                // same resource domain.
                resourceMap.put("$title", "首页");
                AnalysysTracker.getInstance().trackEvent("resource_click", resourceMap);
                break;
            case R.id.ll_service2:
                p.put("creditType", 6);
                // The second and third tiles send tabIndex 4 regardless of the saved tab and track
                // nothing.
                p.put("tabIndex", 4);
                break;
            case R.id.ll_service3:
                p.put("creditType", 7);
                p.put("tabIndex", 4);
                break;
        }
        ARouterJumpUtil.navigateWithParams(appContext, "/reactnative/RNBaseVC", JSONObject.toJSONString(p));
    }
}
