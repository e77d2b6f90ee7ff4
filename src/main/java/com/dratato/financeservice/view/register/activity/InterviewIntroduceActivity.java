/*
 * Shows an introduction screen whose texts depend on a stored interview type. The value "1" picks
 * one set of title, work and guidance texts, and any other value, including a missing one read as
 * empty, picks the other set. The back icon closes the screen. The login text records that the
 * next page after login is the home visit, then opens the login screen. The presenter hook and the
 * network callbacks do nothing here.
 */
package com.dratato.financeservice.view.register.activity;

import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.binding.InterviewIntroduceBinding;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.util.UserSessionManager;

import io.reactivex.disposables.Disposable;

public class InterviewIntroduceActivity extends BaseViewBindingActivity<InterviewIntroduceBinding> {

    @Override
    protected BaseMvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The status bar is made transparent, so the back icon gets a top margin equal to the
        // status bar height to stay below it.
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backIcon);
        // Defaults to an empty string, so equals never sees null and an unset type falls through
        // to the else branch.
        String interviewType = SPUtils.getInstance().getString("interviewType", "");
        if (interviewType.equals("1")) {
            binding.titleText.setText("\u6c5f\u82cf\u91d1\u878d\u987e\u95ee\u670d\u52a1");
            binding.titleText2.setText("\u4e0a\u95e8\u8d70\u8bbf    \u8d34\u8fd1\u670d\u52a1");
            // In this branch the login text keeps the visibility set in the layout, whatever the
            // login state.
            binding.workText.setText(R.string.interview_work_pbc);
            binding.guidanceText.setText("\u6307\u5bfc\u5355\u4f4d\uff1a\u4e2d\u5171\u6c5f\u82cf\u7701\u59d4\u91d1\u878d\u59d4\u5458\u4f1a\u529e\u516c\u5ba4\u3001\u4e2d\u56fd\u4eba\u6c11\u94f6\u884c\u6c5f\u82cf\u7701\u5206\u884c");
        } else {
            binding.titleText.setText("\u9996\u8d37\u5bf9\u63a5\u5e73\u53f0");
            binding.titleText2.setText("\u9996\u8d37\u6269\u9762\u4e13\u9879\u884c\u52a8");
            binding.workText.setText(R.string.interview_work_ybj);
            binding.guidanceText.setText("\u6307\u5bfc\u5355\u4f4d\uff1a\u6c5f\u82cf\u94f6\u4fdd\u76d1\u5c40\uff0c\u4e2d\u5171\u6c5f\u82cf\u7701\u59d4\u91d1\u878d\u59d4\u5458\u4f1a\u529e\u516c\u5ba4");
            // hide the login entry when already logged in
            if (UserSessionManager.isLoggedIn()) {
                binding.loginText.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void initView2() {
        binding.backIcon.setOnClickListener(this::onBackClicked);
        binding.loginText.setOnClickListener(v -> onHomeVisitClicked(v));
    }
    private void onBackClicked(View view) {finish();}

    private void onHomeVisitClicked(View view) {
        // Saved with commit set to true, so the flag is written synchronously and is stored before
        // the login screen starts.
        SPUtils.getInstance().put("nextPage", "homeVisit", true);
        CommonLoginActivity.start(this);
    }

    public void finishTouristActivity() {
        finish();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * 请求成功返回
     */
    @Override
    public void onSuccess(Object responseObj) {

    }

    /**
     * 网络请求失败
     */
    @Override
    public void onError(Throwable e) {

    }

    protected BaseAdapterItem<FinanceContract.FinanceView> buildPresenter() {
        return null;
    }
}
