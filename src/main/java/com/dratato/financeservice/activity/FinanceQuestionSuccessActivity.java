/*
 * Confirmation screen shown after a visit questionnaire uploads. The back arrow and the hardware
 * back key each store isRefresh = true in the "FinanceRefreshData" preferences, open
 * FinanceHomeActivity and finish. The guide button does the same when the stored interviewType is
 * "2"; otherwise it opens FinanceGuideActivity and leaves this screen in place. The network
 * callbacks do nothing.
 */
package com.dratato.financeservice.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.binding.FinanceQuestionSuccessBinding;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;

import io.reactivex.disposables.Disposable;

public class FinanceQuestionSuccessActivity extends BaseViewBindingActivity<FinanceQuestionSuccessBinding> implements View.OnClickListener {

    /**
     * interviewType defaults to "1", so the label changes only when "2" is stored; onClick checks
     * the same value again.
     */
    @Override
    protected void initView2() {
        binding.ivBack.setOnClickListener(this);
        binding.tvGuide.setOnClickListener(this);
        if (SPUtils.getInstance().getString("interviewType", "1").equals("2")) {
            binding.tvGuide.setText("返回企业走访列表");
        }
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * Both branches that return home set the refresh flag before starting FinanceHomeActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                Intent intent1 = new Intent(FinanceQuestionSuccessActivity.this, FinanceHomeActivity.class);
                SharedPreferences sharedPreferences = FinanceQuestionSuccessActivity.this.getSharedPreferences("FinanceRefreshData", Context.MODE_PRIVATE);
                // commit() writes synchronously, so the flag is stored before the next screen is
                // started.
                sharedPreferences.edit().putBoolean("isRefresh", true).commit();
                startActivity(intent1);
                finish();
                break;
            case R.id.tv_guide:
                if (SPUtils.getInstance().getString("interviewType", "1").equals("2")) {
                    Intent intent = new Intent(FinanceQuestionSuccessActivity.this, FinanceHomeActivity.class);
                    SharedPreferences sharedPreferences2 = FinanceQuestionSuccessActivity.this.getSharedPreferences("FinanceRefreshData", Context.MODE_PRIVATE);
                    sharedPreferences2.edit().putBoolean("isRefresh", true).commit();
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(FinanceQuestionSuccessActivity.this, FinanceGuideActivity.class);
                    startActivity(intent);
                }
                break;


        }
    }

    /**
     * Returning true consumes the back key, so only this home navigation happens; every other key
     * goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(FinanceQuestionSuccessActivity.this, FinanceHomeActivity.class);
            SharedPreferences sharedPreferences = FinanceQuestionSuccessActivity.this.getSharedPreferences("FinanceRefreshData", Context.MODE_PRIVATE);
            sharedPreferences.edit().putBoolean("isRefresh", true).commit();
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * No requests are made from this screen, so the presenter callbacks are left empty.
     */
    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
