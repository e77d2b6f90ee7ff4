/*
 * Hosts three child fragments in a pager under a search bar and a row of radio-button tabs, and
 * keeps the tabs, the pager and the search hint in step. Checking a tab moves the pager to that
 * tab's index. Swiping the pager rechecks the matching tab and swaps the hint text, so the
 * fragment list order, the tab order and the hint switch must agree. The search bar opens the
 * search screen with the current page index and the hint on show. Each time the fragment is
 * unhidden it sets the activity title and records a page-view event.
 */
package com.dratato.financeservice.view.policy.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseViewBindingFragment;
import com.dratato.financeservice.binding.PolicyBinding;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.StatusBarUtil;
import com.dratato.financeservice.view.policy.activity.PolicySearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 热门Fragment逻辑
 */

public class PolicyHotFragment extends BaseViewBindingFragment<PolicyBinding> {

    /**
     * Child pages in pager order; each entry's index is the page position used by the adapter, the
     * tabs and the hint switch.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BaseMvpPresenter createPresenter() {
        //presenter初始化
        return newPresenter();
    }

    /**
     * Overriding this method changes the presenter that createPresenter returns.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView(View view) {
        // Top padding is the status bar height plus 10dp, so the content sits below the status
        // bar; the sides get 15dp and the bottom none.
        getBinding().topLayout.setPadding(ConvertUtils.dp2px(15.0F), StatusBarUtil.getStatusBarHeight(Objects.requireNonNull(getActivity())) + ConvertUtils.dp2px(10.0F), ConvertUtils.dp2px(15.0F), 0);
        // The first tab is checked before the change listener is attached below, so this initial
        // check does not move the pager.
        getBinding().tabGroup.check(getBinding().tabGroup.getChildAt(0).getId());
        // Debounced, so several quick taps open the search screen only once.
        ClickUtils.applySingleDebouncing(getBinding().searchLayout, (View v) -> openSearch(v));
        getBinding().tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
        // With three pages, a limit of two keeps every page alive instead of recreating it when it
        // is swiped away.
        getBinding().policyPager.setOffscreenPageLimit(2);
    }

    /**
     * 点击搜索框
     * @param v 触发view
     */
    private void openSearch(View v) {
        int currentPage = getBinding().policyPager.getCurrentItem();
        Intent intent = new Intent(getActivity(), PolicySearchActivity.class);
        // The search screen gets the page index and the hint currently shown, which onPageSelected
        // keeps matched to that page.
        intent.putExtra("REFER_PAGE", "热门");
        intent.putExtra("pagePosition", currentPage);
        intent.putExtra("keyword_hint", getBinding().tipText.getText().toString());
        startActivity(intent);
    }

    /**
     * 切换菜单
     * @param group 菜单view
     * @param id 菜单id
     */
    private void onTabChecked (RadioGroup group, int id) {
        // Converts the checked button id to its position in the group, so checking the third
        // button shows page 2.
        int index = group.indexOfChild(group.findViewById(id));
        getBinding().policyPager.setCurrentItem(index);
    }

    @Override
    protected void initData() {
        // The order of these adds fixes page positions 0, 1 and 2.
        fragments.add(new PolicyGuideFragment());
        fragments.add(new NewsInfoFragment());
        fragments.add(new HotPlatformFragment());
        if(getChildFragmentManager()!=null){
            getBinding().policyPager.setAdapter(new HotPagerAdapter(getChildFragmentManager()));
        }
        // Attached after the adapter, so swipes update the hint and the checked tab.
        getBinding().policyPager.setOnPageChangeListener(pageListener);
    }

    private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Positions past 2 keep the previous hint. Rechecking the tab below fires
            // onTabChecked, which asks the pager for the page it is already on.
            if(position == 0){
                getBinding().tipText.setText(appContext.getString(R.string.hint_policy));
            } else if(1 == position) {
                getBinding().tipText.setText(appContext.getString(R.string.hint_news));
            } else if(2 == position) {
                getBinding().tipText.setText(appContext.getString(R.string.hint_platform));
            }
            getBinding().tabGroup.check(getBinding().tabGroup.getChildAt(position).getId());
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Tablayout适配器
     */
    public class HotPagerAdapter extends FragmentPagerAdapter {

        public HotPagerAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
            // visible page reaches the resumed state.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the shared instances from fragments rather than creating new ones, so the
            // list must be filled before the pager asks for pages.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible, so each showing records one page view.
        if (!hidden) {
            getActivity().setTitle("热门");
            // Analysys页面 埋点
            Map<String, Object> map = new HashMap<>();
            map.put("$title", "热门");
            AnalysysTracker.getInstance().trackEvent("$pageview", map);
        }
    }

    @Override
    public void onSuccess(Object response) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy;
    }

}
