/*
 * Hosts two fragments in one frame, an info list and a track list, and switches between them with
 * a two-button radio group. In initView, params is parsed as JSON, and an optional searchKey picks
 * the mode. With a key, the screen opens on the track list with the tabs hidden and the add button
 * shown. Without one, it opens on the info tab. initView2 wires the back, add and tab-change
 * handlers. A bus event closes the screen only in search mode.
 */
package com.dratato.financeservice.view.mine.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.binding.LianQiShiBinding;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.mine.fragment.LqsInfoFragment;
import com.dratato.financeservice.view.mine.fragment.TrackListFragment;

/**
 * 廉企视
 */

public class LianQiShiActivity extends BaseViewBindingActivity<LianQiShiBinding> {

    private LqsInfoFragment caseListFragment;
    private TrackListFragment searchResultFragment;

    /**
     * Expected to be filled in before initView runs. If it is null, unparsable to an object, or
     * lacks searchKey, then searchKey stays null and the tabbed mode is used.
     */
    public String params;
    public String searchKey;
    @Override
    protected void initView() {
        JSONObject jsonObject =  JSONObject.parseObject(params);
        if(jsonObject!=null&&jsonObject.containsKey("searchKey")){
            searchKey = jsonObject.getString("searchKey");
        }
        // A colour of -1 is opaque white as an ARGB int. Light mode then gives dark status-bar
        // icons, and the root's top margin keeps content below the status bar.
        BarUtils.setStatusBarColor(getWindow(), -1);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.getRoot());
        BarUtils.setStatusBarLightMode(getWindow(), true);


        caseListFragment = new LqsInfoFragment();
        // Gets searchKey even when it is null, since both fragments are created in both modes.
        searchResultFragment = new TrackListFragment(searchKey);


        if(searchKey != null){
            binding.addText.setVisibility(View.VISIBLE);
            ((RadioButton) binding.radioGroup.getChildAt(1)).setChecked(true);
            binding.radioGroup.setVisibility(View.GONE);
            // Both fragments are added up front. The trailing true adds the second one hidden, so
            // the tabs later only toggle visibility and never re-add or recreate fragments.
            FragmentUtils.add(getSupportFragmentManager(), searchResultFragment, R.id.frameLayout);
            FragmentUtils.add(getSupportFragmentManager(), caseListFragment, R.id.frameLayout, true);
        }else{
            ((RadioButton) binding.radioGroup.getChildAt(0)).setChecked(true);
            binding.radioGroup.setVisibility(View.VISIBLE);
            FragmentUtils.add(getSupportFragmentManager(), caseListFragment, R.id.frameLayout);
            FragmentUtils.add(getSupportFragmentManager(), searchResultFragment, R.id.frameLayout, true);

        }
    }

    @Override
    protected void initView2() {
        binding.backIcon.setOnClickListener(v -> onBackClick(v));
        binding.addText.setOnClickListener(v->onTrackAddClick(v));
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onTabChanged(group,checkedId);
        });
    }
    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }
    /**
     * isFastClick drops repeated taps so one burst opens the add screen only once.
     */
    private void onTrackAddClick(View v) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        ARouterJumpUtil.navigateToPath(this,"/mine/LQSTrackAddVC");
    }

    @Override
    protected void initData() {
    }


    @Override

    public void onSuccess(Object o) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
    /**
     * 返回
     */
    private void onBackClick(View v) {
        finish();
    }


    private void onTabChanged(RadioGroup checkRadioGroup, int checkedId) {
        // Goes by the checked button's index rather than its id: index 0 shows the info list and
        // hides the add button; any other index shows the track list with the add button.
        if (checkRadioGroup.indexOfChild(checkRadioGroup.findViewById(checkedId)) == 0) {
            binding.addText.setVisibility(View.GONE);
            FragmentUtils.show(caseListFragment);
            FragmentUtils.hide(searchResultFragment);
        } else {
            binding.addText.setVisibility(View.VISIBLE);
            FragmentUtils.show(searchResultFragment);
            FragmentUtils.hide(caseListFragment);
        }
    }

    /**
     * Registered on the bus tag. In tabbed mode the event is ignored, so only the search-mode
     * instance closes.
     */
    @BusUtils.Bus(tag = "finish_lqs_search_activity")
    public void isFinishActivity(){
        if(searchKey != null){
            finish();
        }
    }

}
