package com.dratato.financeservice.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.binding.AboutusBinding;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppIntentUtils;
import com.dratato.financeservice.util.CameraAndDialHelper;

/**
 * 关于我们 (route /mine/AboutUsVC, opened from the settings screen): app name and version, a
 * version-update row that opens the app's page in the app market, the official site (opened in the
 * browser) and the service phone (put into the dialer). The site and phone come from the texts of
 * official_text and ddh.
 */
public class AboutUsActivity extends BaseViewBindingActivity<AboutusBinding> {

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initView2() {
        binding.name.setText(AppUtils.getAppName());
        binding.textV.setText("V" + AppUtils.getAppVersionName());
    }

    @Override
    protected void initListener() {
        binding.newVersionUpdate.setOnClickListener(v -> openStore());
        binding.official.setOnClickListener(v -> openSite(binding.officialText.getText().toString()));
        binding.phone.setOnClickListener(v -> CameraAndDialHelper.callPhone(binding.ddh.getText().toString()));
    }

    private void openStore() {
        try {
            startActivity(AppIntentUtils.getPackageIntent(getPackageName()));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到应用市场");
        }
    }

    private void openSite(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到浏览器");
        }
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
