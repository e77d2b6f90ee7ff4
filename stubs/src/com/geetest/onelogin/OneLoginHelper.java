// Stand-in for the GeeTest OneLogin SDK (com.geetest.onelogin), which no registry here serves.
// It plays the carrier's sign-in service: once registered it has a "pre-fetched" number (the
// device's phone, system property onelogin.phone), and requestToken shows a plain authorization
// page (a dialog over the top activity: the masked number, the privacy box, the login button and
// the app's custom views). The login button with the box checked hands the app a token that names
// that phone ("onelogin-" + phone), which the server's stand-in accepts; closing the page answers
// -20301 (the user went back).
package com.geetest.onelogin;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private String appId;
    private Dialog authPage;
    private CheckBox privacy;

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public void register(String appId) {
        this.appId = appId;
    }

    /** The device's phone number, as the carrier would know it. */
    public static String phone() {
        return System.getProperty("onelogin.phone", "13800000001");
    }

    /** A number is "pre-fetched" once the app has registered. */
    public boolean isPreGetTokenResultValidate() {
        return appId != null;
    }

    public boolean isPrivacyChecked() {
        return privacy != null && privacy.isChecked();
    }

    public void addOneLoginRegisterViewConfig(String key, AuthRegisterViewConfig config) {
        registerViews.put(key, config);
    }

    /** Shows the authorization page; the result reaches onResult on the main thread. */
    public void requestToken(OneLoginThemeConfig themeConfig, final AbstractOneLoginListener listener) {
        if (listener == null) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || appId == null) {
            mainHandler.post(() -> listener.onResult(result(500, "-20200", null)));
            return;
        }
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView number = new TextView(activity);
        String p = phone();
        number.setText(p.substring(0, 3) + "****" + p.substring(7));
        page.addView(number);
        privacy = new CheckBox(activity);
        privacy.setText("已同意《用户协议》《隐私政策》");
        page.addView(privacy);
        Button login = new Button(activity);
        login.setText("本机号码一键登录/注册");
        page.addView(login);
        for (AuthRegisterViewConfig config : registerViews.values()) {
            View v = config.getView();
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            page.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (config.getCustomInterface() != null) {
                v.setOnClickListener(view -> config.getCustomInterface().onClick(view.getContext()));
            }
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setContentView(page);
        dialog.setOnCancelListener(d -> listener.onResult(result(500, "-20301", null)));
        login.setOnClickListener(v -> {
            listener.onLoginButtonClick();
            if (isPrivacyChecked()) {
                dialog.dismiss();
                listener.onResult(result(200, null, "onelogin-" + p));
            }
        });
        authPage = dialog;
        dialog.show();
    }

    private JSONObject result(int status, String errorCode, String token) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", status);
            result.put("app_id", appId == null ? "" : appId);
            if (errorCode != null) result.put("errorCode", errorCode);
            if (token != null) {
                result.put("process_id", UUID.randomUUID().toString().replace("-", ""));
                result.put("token", token);
                result.put("authcode", "");
            }
        } catch (JSONException ignored) {
            // put with a String key and plain values cannot fail.
        }
        return result;
    }

    public void dismissAuthActivity() {
        if (authPage != null) authPage.dismiss();
        authPage = null;
    }
}
