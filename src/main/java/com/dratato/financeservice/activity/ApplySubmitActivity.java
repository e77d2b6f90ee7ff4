/*
 * A screen with no logic of its own: the back icon and the guide text both just close it, no
 * presenter is created and both request callbacks do nothing.
 */
package com.dratato.financeservice.activity;

import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.binding.ApplySubmitBinding;

/**
 * 走访申请已提交：ApplyActivity 提交成功后打开，返回即回到企业首页。
 */
public class ApplySubmitActivity extends BaseViewBindingActivity<ApplySubmitBinding> {

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initView2() {
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvGuide.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
