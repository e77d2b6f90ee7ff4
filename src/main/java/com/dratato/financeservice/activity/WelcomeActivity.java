/*
 * Runs the launch gate. initData checks the stored consent flag and either routes on at once or
 * fetches the agreement text. onSuccess shows that text in a dialog the user cannot dismiss.
 * "Agree" saves the flag and routes; "disagree" closes the app without saving. next() registers
 * OneLogin and chooses between the guide and the main screen, and this activity always finishes
 * after routing.
 */
package com.dratato.financeservice.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.bean.GetAgreementPrivacyBean;
import com.dratato.financeservice.binding.PrivacyPolicyWindowBinding;
import com.dratato.financeservice.binding.WelcomeBinding;
import com.dratato.financeservice.util.OneLoginUtils;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.view.common.activity.GuideActivity;
import com.geetest.onelogin.OneLoginHelper;
import com.torvotix.network.base.BaseMvpPresenter;

/**
 * 启动页：首次启动先征得隐私政策同意（同意后 privacyPolicy/PRIVACY_AGREEMENT 记为 2，拒绝则退出），
 * 每个版本首次打开时展示引导页，之后进入首页。
 */
public class WelcomeActivity extends BaseViewBindingActivity<WelcomeBinding> {
    /**
     * This value is stored once the user agrees. Any other stored value, including the default 0,
     * makes initData fetch and show the agreement again.
     */
    public static final int AGREED = 2;
    /**
     * Kept as a field because the button listeners are created before the dialog exists. It is
     * assigned before show(), so it is set by the time a button can be clicked.
     */
    private Dialog privacyDialog;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        binding.ivSplashBg.setImageResource(R.mipmap.background);
    }

    @Override
    protected void initView2() {
    }

    @Override
    protected void initData() {
        if (SPUtils.getInstance("privacyPolicy").getInt("PRIVACY_AGREEMENT", 0) == AGREED) {
            next();
        } else {
            // The reply arrives in onSuccess. On failure onError only shows a toast and the splash
            // stays on screen.
            presenter.get("/system/fsp-user-agreement-privacy/get-agreement-privacy", GetAgreementPrivacyBean.class);
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof GetAgreementPrivacyBean) {
            GetAgreementPrivacyBean bean = (GetAgreementPrivacyBean) result;
            // Only code 0 shows the dialog. Any other code shows the server's msg as a toast.
            if (bean.getCode() == 0) {
                showPrivacy(bean.getData().getAgreementContent());
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort("网络异常，请稍后重试");
    }

    private void showPrivacy(String content) {
        PrivacyPolicyWindowBinding window = PrivacyPolicyWindowBinding.inflate(getLayoutInflater());
        window.getRoot().setBackgroundColor(Color.WHITE);
        TextView text = new TextView(this);
        text.setText(Html.fromHtml(content));
        window.contentView.addView(text);
        window.tvJump.setText("用户协议与隐私政策");
        window.tvBottomTip.setText("点击“同意”即表示您已阅读并同意上述条款");
        window.tvAgree.setText("同意");
        window.tvNotAgree.setText("不同意并退出");
        window.tvAgree.setOnClickListener(v -> {
            // With the last argument true, the write is committed at once, so the flag is saved
            // before next() finishes this activity.
            SPUtils.getInstance("privacyPolicy").put("PRIVACY_AGREEMENT", AGREED, true);
            privacyDialog.dismiss();
            next();
        });
        // Nothing is stored on refusal, so the next launch asks again.
        window.tvNotAgree.setOnClickListener(v -> {
            privacyDialog.dismiss();
            finish();
        });
        privacyDialog = new Dialog(this, R.style.DialogTheme);
        privacyDialog.setContentView(window.getRoot());
        // Back presses and taps outside cannot close the dialog, so the user has to choose one of
        // the two buttons.
        privacyDialog.setCancelable(false);
        Window w = privacyDialog.getWindow();
        if (w != null) w.setGravity(Gravity.CENTER);
        privacyDialog.show();
    }

    /** 每个版本只展示一次引导页（GuideActivity 展示后写入 false）。 */
    private void next() {
        // OneLogin is registered only on this path, which means after consent.
        OneLoginHelper.with().register(OneLoginUtils.APP_KEY);
        // The key carries the version code. For version 12 it reads "showGuide12" and defaults to
        // true, so each new version shows the guide once.
        boolean showGuide = SPUtils.getInstance("showGuide").getBoolean("showGuide" + AppUtils.getAppVersionCode(), true);
        startActivity(new Intent(this, showGuide ? GuideActivity.class : MainActivity.class));
        // Finishing here keeps back navigation from the next screen from returning to the splash.
        finish();
    }
}
