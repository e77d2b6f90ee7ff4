/*
 * Shows an authorisation result screen, records a completed-registration analytics event and
 * refreshes the cached user permissions. Options arrive as JSON text in params, and initView reads
 * jumpType and REFER_PAGE from it before wiring the buttons. Every exit path closes any open
 * ChooseAuthenticationActivity together with this screen. initData posts the auth-list request.
 * onSuccess stores a code-0 reply in the session under the key "UserPermissionsBean", which
 * ChooseAuthenticationActivity reads.
 */
package com.dratato.financeservice.view.register.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.binding.ActivityAuthenticationResultBinding;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.finance.activity.ReleaseLoanDemandActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 授权结果
 */
public class AuthenticationResultActivity extends BaseViewBindingActivity<ActivityAuthenticationResultBinding> {

    /**
     * JSON text filled from the intent's "params" extra. Null means no options, so jumpType stays
     * 0 and referPage stays empty.
     */
    public String params;
    public int jumpType = 0; //0 默认  1 回首页
    /**
     * Sent as refer_page_title in the analytics event, and set only when params carries
     * REFER_PAGE.
     */
    public String referPage = "";

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        if (params != null) {
            // Each key is read only if present. For example, {"jumpType":1} sets jumpType to 1 and
            // leaves referPage empty.
            JSONObject param = JSONObject.parseObject(params);
            if (param != null && param.containsKey("jumpType")) {
                jumpType = param.getIntValue("jumpType");
            }
            if (param != null && param.containsKey("REFER_PAGE")) {
                referPage = param.getString("REFER_PAGE");
            }
        }

        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        // Pushes the root layout down by the status bar height, so content sits below the white,
        // light-mode status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layout);
        BarUtils.setStatusBarLightMode(this, true);

        // This local map shadows the params field for the rest of initView. The event records a
        // successful step with the current title and the refer page read above.
        Map<String, Object> params = new HashMap<>();
        params.put("mode", "快速注册");
        params.put("step", "完成");
        params.put("authorize_type", "电子授权书");
        params.put("is_success", true);
        params.put("$title", getTitle());
        params.put("refer_page_title", referPage);
        AnalysysTracker.getInstance().trackEvent("register", params);

        binding.titleBar.tvTitle.setText("授权结果");
        binding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With jumpType 1 the home screen starts before closing. With 0 only this screen
                // and the chooser close, which returns to whatever lies below them.
                if (jumpType == ChooseAuthenticationActivity.TYPE_RETURN_MAIN) {
                    Intent intent = new Intent(AuthenticationResultActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
                finish();
            }
        });

        binding.releaseDemandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes jumpType on unchanged. REFER_PAGE is the title of whichever activity is
                // on top at click time.
                Intent intent = new Intent(AuthenticationResultActivity.this, ReleaseLoanDemandActivity.class);
                intent.putExtra("jumpType", jumpType);
                intent.putExtra("REFER_PAGE",  ActivityUtils.getTopActivity().getTitle());
                intent.putExtra("isLoan", true);
                startActivity(intent);
                ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
                finish();
            }
        });

        binding.backHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the back icon, this button opens the home screen whatever jumpType holds.
                Intent intent = new Intent(AuthenticationResultActivity.this, MainActivity.class);
                startActivity(intent);
                ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back follows the same rule as the title-bar back icon and consumes the event by
        // returning true. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (jumpType == ChooseAuthenticationActivity.TYPE_RETURN_MAIN) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        requestAuthList();
    }

    @Override
    protected void initView2() {

    }

    void requestAuthList() {
        // Without a login nothing is posted, so no reply follows from this call.
        boolean hasLogin = UserSessionManager.isLoggedIn();
        if (hasLogin) {
            // The stored token travels as the User-Token request header.
            String token = SecurePreferences.getInstance().getString("User-Token", "");
            Map<String, String> headParams = new HashMap<>();
            headParams.put("User-Token", token);
            presenter.postWithHeaders("/biz-user/resource/auth-list", UserPermissionsBean.class, headParams);
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof UserPermissionsBean) {
            UserPermissionsBean bean = (UserPermissionsBean) result;
            // Code 0 replaces the session data and the serialized copy under
            // "UserPermissionsBean". Any other code only shows the server's message.
            if (bean.getCode() == 0) {
                UserSessionManager.onLoginSuccess(bean, "");
                UserSessionManager.saveSerializable(this, bean, "UserPermissionsBean");
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Shows the exception's text as a short toast; nothing is retried.
        ToastUtils.showShort(throwable.toString());
    }
}
