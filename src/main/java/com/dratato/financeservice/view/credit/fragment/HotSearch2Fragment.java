/*
 * Shows a single hot-search entry whose click records a tracking event and opens the introduction
 * page with type "5". Unlike the five-entry page, it has no login check. The companion binding
 * class routes ll1 to onViewClicked.
 */
package com.dratato.financeservice.view.credit.fragment;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.torvotix.network.base.BaseMvpPresenter;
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

public class HotSearch2Fragment extends BaseFragment {


    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_search2;
    }

    @Override
    protected void initView(View view) {


    }

    @Override
    protected void initData() {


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

    @OnClick({R.id.ll1})
    public void onViewClicked(View view) {
        // A fast repeat click returns before the map is built, so nothing is tracked.
        if (ClickUtil.isFastClick()) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title","征信");
        // ll1 is the only id bound to this handler, so the switch has a single case and any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.ll1:
                properties.put("resource_domain", "热门查询");
                properties.put("resource_name","行政处罚");
                AnalysysTracker.getInstance().trackEvent("resource_click",properties);
                openIntroductionPage("5");
                break;
        }
    }

    /**
     * For example, "5" sends pageName "introduction" and type "5" as one JSON object to the route.
     */
    public void openIntroductionPage(String type){
        Map<String, Object> map = new HashMap<>();
        map.put("pageName", "introduction");
        map.put("type", type);
        ARouterJumpUtil.navigateWithParams(appContext, "/reactnative/RNBaseVC", JSONObject.toJSONString(map));
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return null;
    }

}
