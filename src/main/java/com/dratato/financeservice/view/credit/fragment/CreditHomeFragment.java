/*
 * Builds a credit home screen with two swipeable pagers of child pages and two debounced entry
 * points. Each entry point sends a JSON parameter map to the same route path. initView takes the
 * views from the binding, gives the hot-search pager one page and the credit-service pager two,
 * and links the credit-service page position to the image's scale type. When the fragment is shown
 * again after being hidden, onHiddenChanged resets the activity title and records a page-view
 * event.
 */
package com.dratato.financeservice.view.credit.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.FragmentPagerListAdapter;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseViewBindingFragment;
import com.dratato.financeservice.binding.CreditHomeFragmentBinding;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.home.fragment.CreditService1Fragment;
import com.dratato.financeservice.view.home.fragment.CreditService2Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditHomeFragment extends BaseViewBindingFragment<CreditHomeFragmentBinding> {


    private static final String TAG = "CreditHomeFragment";

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }


    @Override
    protected void initView(View view) {
        // The listeners attached below read these fields, so the fields are assigned first; before
        // initView runs they are null.
        hotSearchPager = getBinding().hotSearchPager;
        creditServicePager = getBinding().creditServicePager;
        creditServiceImage = getBinding().creditServiceImage;

        //热门查询
        List<Fragment> hotSearchFragments = new ArrayList<>();
        hotSearchFragments.add(new HotSearch1Fragment());

        // The child fragment manager nests the pages' lifecycle under this fragment; the
        // activity's manager is used only when the child manager is null.
        FragmentPagerListAdapter hotSearchFragmentPagerAdapter = new FragmentPagerListAdapter(getChildFragmentManager() != null ? getChildFragmentManager() : getActivity().getSupportFragmentManager(), hotSearchFragments);
        hotSearchPager.setAdapter(hotSearchFragmentPagerAdapter);
        hotSearchPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        //信用服务
        List<Fragment> creditServiceFragments = new ArrayList<>();
        creditServiceFragments.add(new CreditService1Fragment());
        creditServiceFragments.add(new CreditService2Fragment());

        FragmentPagerListAdapter creditServiceFragmentPagerAdapter = new FragmentPagerListAdapter(getChildFragmentManager() != null ? getChildFragmentManager() : getActivity().getSupportFragmentManager(), creditServiceFragments);
        creditServicePager.setAdapter(creditServiceFragmentPagerAdapter);
        creditServicePager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 pins the image content to the start edge and page 1 to the end edge. With
                // the two pages added above, these are the only positions the pager can report, so
                // the default branch never changes the image.
                switch (position) {
                    case 0:
                        creditServiceImage.setScaleType(ImageView.ScaleType.FIT_START);
                        break;
                    case 1:
                        creditServiceImage.setScaleType(ImageView.ScaleType.FIT_END);
                        break;
                }
            }
        });

        bindClickListeners();
    }

    private void bindClickListeners() {
        // applySingleDebouncing drops repeated taps inside its debounce window, so a quick double
        // tap opens one page, not two.
        ClickUtils.applySingleDebouncing(getBinding().searchTv, (view) -> {
            openCreditService(view);
        });
        ClickUtils.applySingleDebouncing(getBinding().couLayout, (view) -> {
            openSolutionPage(view);
        });
    }

    /**
     * Static helper that needs no fragment state: it builds the route parameters and picks the tab
     * from the id saved under mainSwitchId.
     */
    private static void openCreditService(View v) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageName", "creditService");
        map.put("creditType", 5);
        int checkId = SPUtils.getInstance().getInt("mainSwitchId");
        // If the saved id equals the home menu item, tabIndex is 0; any other or absent value
        // gives tabIndex 2.
        if (checkId == R.id.ll_menu_home) {
            map.put("tabIndex", 0);
        } else {
            map.put("tabIndex", 2);
        }
        // For example, from the home menu this sends pageName "creditService", creditType 5 and
        // tabIndex 0 as one JSON object; the key order follows the HashMap.
        ARouterJumpUtil.navigateWithParams(appContext, "/reactnative/RNBaseVC", JSONObject.toJSONString(map));
    }

    /**
     * The tracking event is recorded before navigation starts, so the click is logged even if the
     * navigation call throws.
     */
    private static void openSolutionPage(View v) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("resource_domain", "商务合作");
        properties.put("resource_name", "解决方案");
        properties.put("$title", "征信");
        AnalysysTracker.getInstance().trackEvent("resource_click", properties);

        Map<String, Object> map = new HashMap<>();
        map.put("pageName", "introduction");
        // type is sent as the string "6", whereas creditType above is the number 5, so the JSON
        // carries "6" quoted and 5 bare.
        map.put("type", "6");
        ARouterJumpUtil.navigateWithParams(appContext, "/reactnative/RNBaseVC", JSON.toJSONString(map));
    }


    @Override
    protected void initData() {


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only on show and hide transactions, not when the fragment is first
        // added, so this branch runs only when the fragment becomes visible again.
        if(!hidden) {
            getActivity().setTitle("征信");
            Map<String, Object> map = new HashMap<>();
            map.put("$title", "征信");
            AnalysysTracker.getInstance().trackEvent("$pageview", map);
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * hotSearchPager, creditServicePager and creditServiceImage are filled from the binding in
     * initView.
     */
    ViewPager hotSearchPager;
    ImageView hotSearchImage;
    ViewPager creditServicePager;
    ImageView creditServiceImage;

    /**
     * createPresenter delegates here, and because the method is protected, a subclass can override
     * it to supply another presenter.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }
}
