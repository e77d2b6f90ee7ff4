/*
 * Shows a three-page swipeable guide and writes a per-version flag into the "showGuide"
 * preferences file. initView builds the pager from GuideFragment instances numbered 0 to 2, and
 * initData stores false under a key built from the app version code. No presenter is created, and
 * the request callbacks do nothing.
 */
package com.dratato.financeservice.view.common.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.FragmentPagerListAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.view.common.fragment.GuideFragment;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    protected BaseMvpPresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Returns null, so initPresenter hands the base class no presenter; this screen makes no
     * requests.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The status bar is made transparent first and then switched to light mode, which draws
        // its icons dark over the guide pages.
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new GuideFragment(0));
        fragmentList.add(new GuideFragment(1));
        fragmentList.add(new GuideFragment(2));
        // List order is page order, so GuideFragment(0) is the first page the user sees.
        viewPager.setAdapter(new FragmentPagerListAdapter(getSupportFragmentManager(),fragmentList));
    }

    @Override
    protected void initData() {
        // The key is "showGuide" followed by the app version code, so a change in that value yields
        // a different key.
        SPUtils.getInstance("showGuide").put("showGuide" + com.blankj.utilcode.util.AppUtils.getAppVersionCode(), false, true);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
