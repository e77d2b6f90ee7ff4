// Stand-in for the GeeTest OneLogin SDK (com.geetest.onelogin), which no registry here serves:
// one-tap login is never available, so every token request fails and the app uses its own login.
package com.geetest.onelogin;

import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private String appId;

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public void register(String appId) {
        this.appId = appId;
    }

    /** There is never a pre-fetched token here. */
    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    /** No authorization page is ever shown, so its privacy box is never checked. */
    public boolean isPrivacyChecked() {
        return false;
    }

    public void addOneLoginRegisterViewConfig(String key, AuthRegisterViewConfig config) {
        registerViews.put(key, config);
    }

    /** Answers onResult on the main thread with a failure status; no page is opened. */
    public void requestToken(OneLoginThemeConfig themeConfig, final AbstractOneLoginListener listener) {
        if (listener == null) {
            return;
        }
        final JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", "-1");
            result.put("msg", "one-tap login is not available in this build");
            result.put("app_id", appId == null ? "" : appId);
        } catch (JSONException ignored) {
            // put with a String key and plain values cannot fail.
        }
        mainHandler.post(() -> listener.onResult(result));
    }

    public void dismissAuthActivity() {
        registerViews.clear();
    }
}
