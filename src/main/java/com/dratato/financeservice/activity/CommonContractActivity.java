/*
 * Gives the page a white status bar with dark icons and a title, and handles clicks in
 * onViewClicked. The back icon closes the page, and the phone text opens a dial confirmation with
 * that text as the number. Subscriptions passed to onSubscribe are collected in disposables.
 */
package com.dratato.financeservice.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.CallPhoneDialog;

import io.reactivex.disposables.Disposable;

/**
 * 联系我们：客服电话，点击号码确认后拨号。路由 /jsjf/connetcCS。
 */
public class CommonContractActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_contract;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        // Light mode switches the status bar icons to dark so they stay visible on the white bar.
        BarUtils.setStatusBarLightMode(getWindow(), true);
        ((TextView) findViewById(R.id.tv_title)).setText("联系我们");
    }

    @Override
    protected void initData() {
    }

    /** Clicks of iv_back and tv_phone1, bound by CommonContractActivity_ViewBinding. */
    public void onViewClicked(View view) {
        // Any other id falls through to the default case and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_phone1:
                // The number is read from the clicked TextView itself, so whatever text the layout
                // shows is what gets dialled.
                new CallPhoneDialog(this).dial(((TextView) view).getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // disposables is inherited rather than declared here; each subscription is added so it is
        // held alongside the page's others.
        disposables.add(d);
    }
}
