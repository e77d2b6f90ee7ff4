/*
 * Hosts a React Native screen whose component, title bar and initial props come from a JSON string
 * in params, which the ARouter injector fills from the intent extra. onCreate reads display
 * options from that JSON, getMainComponentName picks the component from its rnmodule key, and the
 * delegate's getLaunchOptions merges server, device and session data with the JSON's own keys into
 * the initial props. On one page the back key is also sent to JavaScript as an event. A QR scan
 * returned with request code 1 opens a web page with session details added. Several exit paths
 * clear the city name held in UserSession.
 */
package com.dratato.financeservice.react;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.huawei.hms.ml.scan.HmsScan;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.util.StatusBarUtil;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.UserSession;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class RNBaseActivity extends ZxReactActivity {

    /**
     * Public so the generated injector can assign it; onCreate and getMainComponentName both parse
     * this raw JSON text.
     */
    public String params;

    private static final String TAG = "RNBaseActivity";

    private ActionBar actionBar;
    private String rnModule;
    /**
     * Taken from the pageName key in params; onKeyDown compares it with "activityDetail".
     */
    private String pageName;

    @Override
    protected BaseMvpPresenter getPresenter() {
        // Delegates to createPresenter, which returns null here, so subclasses supply a presenter
        // by overriding that method.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        AppLogger.logDebug(TAG, "onCreate: " + params);
        // isSpace treats null, empty and whitespace-only text as absent.
        if (!StringUtils.isSpace(params)) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                rnModule = jsonObject.optString("rnmodule");
                String isnavhidden = jsonObject.optString("isnavhidden");
                String title = jsonObject.optString("title");
                pageName = jsonObject.optString("pageName");
                String statusBarLightMode = jsonObject.optString("statusBarLightMode");
                // Only the string "1" turns on light status bar mode; other values leave the
                // status bar as it is.
                if (statusBarLightMode.equals("1")) {
                    BarUtils.setStatusBarLightMode(this, true);
                }
                actionBar = getSupportActionBar();
                if (actionBar != null) {
                    // The bar is shown only when isnavhidden is present and not "1", so a missing,
                    // empty or "1" value hides it. Example: "0" shows a bar with the given title.
                    if (!TextUtils.isEmpty(isnavhidden) && !isnavhidden.equals("1")) {
                        setupActionBar(title);
                    } else {
                        actionBar.hide();
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged; the fields keep their defaults and the action bar
                // is not touched.
                AppLogger.logInfoWithThrowable(TAG, "onCreate: ", e);
            }
        } else {
            AppLogger.logVerbose(TAG, "onCreate: " + params);
        }
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }

    protected void setupActionBar(String title) {
        // The status bar is made white with dark icons before the null check, so it changes even
        // when there is no action bar.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        getWindow().setStatusBarColor(Color.WHITE);
        if (actionBar == null) {
            return;
        }
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
        );
        View customToolbar = LayoutInflater.from(this).inflate(R.layout.layout_action_bar_rn, null);
        actionBar.setCustomView(customToolbar, params);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        // The cast needs the custom view to sit inside a Toolbar, as under the AppCompat action
        // bar. Clearing its insets lets the custom layout fill the full width.
        Toolbar parent = (Toolbar) customToolbar.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        TextView tv_title = actionBar.getCustomView().findViewById(R.id.tv_title);
        ImageView iv_back = actionBar.getCustomView().findViewById(R.id.iv_back);
        // A blank title falls back to the app name.
        tv_title.setText(StringUtils.isSpace(title) ? com.blankj.utilcode.util.AppUtils.getAppName() : title);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon finishes the screen and clears the city name in the shared
                // session.
                finish();
                UserSession.getInstance().setCityName("");
            }
        });
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return null;
    }

    @Override
    protected String getMainComponentName() {
        // Also stores the module name in rnModule. A missing or empty rnmodule, empty params or
        // malformed JSON all yield "jinfuRN". Example: {"rnmodule":"Loan"} yields "Loan".
        try {
            if (!TextUtils.isEmpty(params)) {
                JSONObject jsonObject = null;
                jsonObject = new JSONObject(params);
                String module = jsonObject.optString("rnmodule");
                rnModule = module;
                if (!TextUtils.isEmpty(module)) {
                    return rnModule;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "jinfuRN";
    }

    @Override
    protected ZxReactActivityDelegate createReactActivityDelegate() {
        // The delegate is built with the component name that params gives when this method runs.
        return new ZxReactActivityDelegate(this, getMainComponentName()) {


            @Override
            protected Bundle getLaunchOptions() {
                // These are the initial props JavaScript receives; a later put with the same key
                // replaces an earlier one.
                Bundle initialProperties = new Bundle();
                initialProperties.putString("lota_baseUrl", ServerConfig.baseUrl + "/lota");
                initialProperties.putString("jf_baseUrl", ServerConfig.baseUrl);
                initialProperties.putString("appVersion", com.blankj.utilcode.util.AppUtils.getAppVersionName());
                initialProperties.putString("deviceModel", DeviceUtils.getModel());
                // userInfo is added only when a login is active, as the stored text.
                if (UserSessionManager.isLoggedIn()) {
                    SecurePreferences securePreferences = SecurePreferences.getInstance();
                    String userString = securePreferences.getString("userInfo", "");
                    initialProperties.putString("userInfo", userString);
                }

                // The action bar's current height is passed on; no such key is added when there is
                // no action bar.
                if (RNBaseActivity.this.getSupportActionBar() != null)
                    initialProperties.putInt("actionBarHeight", RNBaseActivity.this.getSupportActionBar().getHeight());
                if (UserSession.getInstance().getParams() != null) {
                    try {
                        AppLogger.logDebug(TAG, "lkyUserInfo: " + UserSession.getInstance().getParams().toString());
                        // Session params are turned into a map and written out by fastjson; a
                        // failure only leaves this key out.
                        initialProperties.putString("lkyUserInfo", JSON.toJSONString(UserSession.getInstance().getParams().toHashMap()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.logInfoWithThrowable(TAG, "getLaunchOptions-lkyUserInfo: ", e);
                    }
                }
                try {
                    AppLogger.logDebug(TAG, "getLaunchOptions: " + RNBaseActivity.this.params);
                    // Blank params return only the base props.
                    if (StringUtils.isSpace(RNBaseActivity.this.params)) {
                        return initialProperties;
                    }
                    JSONObject paramsObject = new JSONObject(RNBaseActivity.this.params);
                    // Only top-level String and Integer values are copied; booleans, decimals,
                    // nested objects and arrays are skipped. Because these puts come last, a
                    // params key such as appVersion replaces the value set above. Example:
                    // {"title":"A","id":5,"flag":true} adds title "A" and id 5 only.
                    Iterator<String> iterator = paramsObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        Object o = paramsObject.get(key);
                        if (o instanceof String) {
                            initialProperties.putString(key, (String) o);
                        } else if (o instanceof Integer) {
                            initialProperties.putInt(key, (int) o);
                        }
                    }
                    AppLogger.logDebug(TAG, "getLaunchOptions: " + initialProperties.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppLogger.logInfoWithThrowable(TAG, "getLaunchOptions: ", e);
                }
                return initialProperties;
            }
        };
    }

    /**
     * Copies each key with getString, which yields null for a value that is not a string, so such
     * entries map to null.
     */
    public static Map<String, String> bundleToMap(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            map.put(key, bundle.getString(key));
        }
        return map;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key, not only back.
        UserSession.getInstance().setCityName("");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // forward the back key to the RN page
            if ("activityDetail".equals(pageName)) {
                // On the activityDetail page the back key code is emitted to JavaScript as an
                // onKeyDown event from a new thread. The key still goes on to super, so this
                // method does not hold back the default back handling.
                new Thread() {
                    @Override
                    public void run() {
                        ReactContext reactContext = ReactModulePackage.getReactContext();
                        DeviceEventManagerModule.RCTDeviceEventEmitter jsModule = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
                        String onKeyDown = "onKeyDown";
                        jsModule.emit(onKeyDown, keyCode);
                    }
                }.start();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        UserSession.getInstance().setCityName("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserSession.getInstance().setCityName("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data is treated as a scan result.
        if (resultCode == RESULT_OK && data != null && requestCode == 1) {
            //获取扫描结果。
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                    String originalValue = ((HmsScan) obj).getOriginalValue();
                    // Only codes that start with the sign URL are accepted. The values are joined
                    // with "&", so the scanned URL is expected to carry a query already. orgName
                    // and userName are Uri-encoded; userId and orgId are not. Example:
                    // ".../sign?x=1" becomes
                    // ".../sign?x=1&userId=7&orgId=3&orgName=A%20B&enrollUserName=...".
                    if (originalValue.startsWith(ApiUrls.lkySignUrl)) {
                        ReadableMap params = UserSession.getInstance().getParams();
                        AppLogger.logWarn("ddd--->", String.valueOf(params));
                        Intent intent = new Intent(this, WebActivity.class);
                        if (params != null) {
                            intent.putExtra("url", originalValue +
                                    "&userId=" + params.getString("userId") +
                                    "&orgId=" + params.getString("orgId") +
                                    "&orgName=" + Uri.encode(params.getString("orgName")) +
                                    "&enrollUserName=" + Uri.encode(params.getString("userName")));
                        } else {
                            // Without session params the same keys are sent with empty values.
                            intent.putExtra("url", originalValue +
                                    "&userId=&orgId=&orgName=&enrollUserName=");
                        }
                        startActivity(intent);

                    } else {
                        ToastUtils.showShort("无法识别此二维码");
                    }
                }
            }

        }
    }

    /**
     * The RxJava observer callbacks below do nothing in this class.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
