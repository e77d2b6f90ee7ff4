/*
 * Shows a finance screen with a padded top bar, a search entry and six list pages in a ViewPager
 * kept in step with a RadioGroup of tabs. Each time the fragment becomes visible, onHiddenChanged
 * schedules restoreTabPosition on the main thread 200 ms later; its first run builds the pages,
 * and every run jumps to a page index stored in shared preferences, then clears it. Becoming
 * visible also records a page-view event and sets the activity title.
 */
package com.dratato.financeservice.view.finance.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.FragmentPagerListAdapter;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.StatusBarUtil;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FinanceFragment extends BaseFragment {
    private static final String TAG = "FinanceFragment";
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    List<Fragment> fragments = new ArrayList<>();
    private boolean firstLoad = true;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finance;
    }

    @Override
    public void onSuccess(Object response) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    protected void initView(View view) {
        // Top padding is the status bar height plus 10 dp; for example, a 72 px status bar on a 3x
        // screen gives 72 + 30 = 102 px, with 45 px on each side and none below.
        llTop.setPadding(ConvertUtils.dp2px(15.0F), StatusBarUtil.getStatusBarHeight(Objects.requireNonNull(getActivity())) + ConvertUtils.dp2px(10.0F), ConvertUtils.dp2px(15.0F), 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){

            new Handler(Looper.getMainLooper()).postDelayed(()->restoreTabPosition(),200);

            Map<String, Object> map = new HashMap<>();
            map.put("$title", "金融");
            AnalysysTracker.getInstance().trackEvent("$pageview",map);
            getActivity().setTitle("金融");
        }
    }

    private void restoreTabPosition(){
        // initTabs runs only once, because each call clears the list, creates six new page
        // fragments and replaces the adapter.
        if (firstLoad){
            initTabs();
            firstLoad = false;
        }
        // A value of -1 means nothing is stored; any non-negative value jumps without animation,
        // so 3 opens the fourth tab.
        int position = SPUtils.getInstance("financePosition").getInt("position",-1);
        if (position > -1) {
            viewPager.setCurrentItem(position,false);
        }
        // Clearing the whole store after the read makes the position a one-shot request; without
        // it, every later show would jump back to the same page.
        SPUtils.getInstance("financePosition").clear();
    }


    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        getActivity().setTitle("金融");
        ARouterJumpUtil.navigateToPath(getActivity(), "/jsjf/financeSearch");
    }

    public void initTabs() {
        fragments.clear();
        // Page order must match the RadioGroup's child order, because tab and page are linked only
        // by index; the pages get the arguments 1 to 6.
        fragments.add(new FinanceListFragment(1));
        fragments.add(new FinanceListFragment(2));
        fragments.add(new FinanceListFragment(3));
        fragments.add(new FinanceListFragment(4));
        fragments.add(new FinanceListFragment(5));
        fragments.add(new FinanceListFragment(6));

        FragmentPagerListAdapter pagerAdapter = new FragmentPagerListAdapter(getChildFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 6 covers all five other pages, so none of the six is destroyed when it is
        // swiped away.
        viewPager.setOffscreenPageLimit(6);
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            onTabChecked(radioGroup,i);
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Casts the child at the page index, so the RadioGroup needs a RadioButton at each
                // index from 0 to 5; checking it also records a tab-click event with the button
                // text.
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                rb.setChecked(true);
                Map<String, Object> map = new HashMap<>();
                map.put("$title", "金融");
                map.put("first_category",rb.getText());
                AnalysysTracker.getInstance().trackEvent("resource_click",map);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Checking the first tab fires the group listener, which moves the pager to page 0.
        RadioButton rb = (RadioButton) radioGroup.getChildAt(0);
        rb.setChecked(true);
    }

    /**
     * Reloads the list pages after a login; does nothing before the tabs are built.
     */
    public void refresh() {
        for (Fragment fragment : fragments) {
            // Only pages whose view currently exists are asked to reload.
            if (fragment instanceof FinanceListFragment && fragment.getView() != null) {
                ((FinanceListFragment) fragment).refreshFinanceList();
            }
        }
    }

    private void onTabChecked(RadioGroup radioGroup,int checkedId) {
        // Converts the checked button's view id to its child index; for example, the third button
        // gives 2, which is also the page index.
        int index = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
        viewPager.setCurrentItem(index);
    }
}
