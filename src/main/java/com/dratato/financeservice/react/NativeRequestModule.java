/*
 * Exposes a React Native method that turns a JavaScript options map into an HTTP GET or POST
 * through ApiClient and settles the JavaScript promise with the raw response text. request() reads
 * control keys from the NativeMap entry, may show a blocking progress dialog and check login,
 * strips the control keys, and sends the keys that remain as the JSON body (post) or as query
 * parameters (get). Both response callbacks check the business code in the reply, react to session
 * codes or show a toast, and then call dismissDialog(). The progressDialog and dialogShowTime
 * fields are shared by every call on this module instance, so a new request replaces the dialog of
 * an earlier one.
 */
package com.dratato.financeservice.react;

import android.app.ProgressDialog;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.app.MyApp;
import com.dratato.financeservice.util.ApiClient;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.UserSessionManager;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeRequestModule extends ReactContextBaseJavaModule {


    private static final String TAG = "NativeRequestModule";

    NativeRequestModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        // JavaScript looks the module up under this name on NativeModules, not under the class
        // name.
        return "RNNativeRequest";
    }


    @ReactMethod
    public void request(ReadableMap options, Promise promise) {
        // Any earlier dialog still on screen is closed first. A new dialog is built on every call
        // but shown only when showLoading is true.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(getCurrentActivity());
            progressDialog.setMessage("请稍后...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            // The map's string form is parsed as JSON; a parse failure lands in the outer catch,
            // which rejects the promise.
            String json = options.toString();
            JSONObject object = new JSONObject(json);
            AppLogger.logDebug(TAG, "request: " + json);
            JSONObject nativeMap = object.optJSONObject("NativeMap");
            // Without a NativeMap entry nothing is sent and the promise is not settled by this
            // method.
            if (nativeMap != null) {
                String method = nativeMap.optString("method");
                String baseURL = nativeMap.optString("baseURL");
                StringBuilder path = new StringBuilder(nativeMap.optString("path"));
                String extraHeaders = nativeMap.optString("extraHeaders");
                // Flags are read as strings and compared with "1"; optString yields "" for a
                // missing key, so a missing flag counts as off.
                String needLogin = nativeMap.optString("needLogin");
                String needsToken = nativeMap.optString("needsToken");
                String needsEncrypt = nativeMap.optString("needsEncrypt");
                boolean showLoading = nativeMap.optBoolean("showLoading");
                // optInt gives 0 for a missing or non-numeric value, which later selects the call
                // without a timeout argument.
                int timeoutInterval = nativeMap.optInt("timeoutInterval");
                String showToast = nativeMap.optString("showToast");
                if (showLoading) {
                    progressDialog.show();
                    // Recorded so dismissDialog can keep the dialog up for a moment; when
                    // showLoading is false the earlier value stays.
                    dialogShowTime = TimeUtils.getNowMills();
                }
                // When login is required and no session exists, the login screen is opened from
                // the application context and the promise is rejected before any request is sent.
                if (needLogin.equals("1")) {
                    if (!UserSessionManager.isLoggedIn()) {
                        CommonLoginActivity.start(MyApp.appContext);
                        dismissDialog();
                        promise.reject(TAG, "not logged in");
                        return;
                    }
                }
                // Removing through the keys iterator deletes the control entries from nativeMap
                // itself, so the later loops see only the caller's request parameters. Example:
                // {method:"get", path:"/list", page:1} leaves {page:1}.
                Iterator<String> iterator = nativeMap.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (key.equals("method")) {
                        iterator.remove();
                    }
                    if (key.equals("baseURL")) {
                        iterator.remove();
                    }
                    if (key.equals("path")) {
                        iterator.remove();
                    }
                    if (key.equals("extraHeaders")) {
                        iterator.remove();
                    }
                    if (key.equals("needLogin")) {
                        iterator.remove();
                    }
                    if (key.equals("needsToken")) {
                        iterator.remove();
                    }
                    if (key.equals("needsEncrypt")) {
                        iterator.remove();
                    }
                    if (key.equals("showLoading")) {
                        iterator.remove();
                    }
                    if (key.equals("showToast")) {
                        iterator.remove();
                    }
                    if (key.equals("timeoutInterval")) {
                        iterator.remove();
                    }
                }
                // Only the exact lowercase values "post" and "get" send a request; any other
                // value, including an empty one, matches no case.
                switch (method) {
                    case "post":
                        // Each remaining value becomes text through String.valueOf, so a number 1
                        // becomes "1" and a nested object becomes its JSON text; fastjson then
                        // writes this flat string map as the body.
                        Map<String, String> map = new HashMap<>();
                        Iterator<String> iterator1 = nativeMap.keys();
                        while (iterator1.hasNext()) {
                            String key = iterator1.next();
                            String s = String.valueOf(nativeMap.get(key));
                            map.put(key, s);
                        }
                        ApiClient.Callback callback = new ApiClient.Callback() {
                            @Override
                            public void onSuccess(String res) {
                                AppLogger.logDebug(TAG, "onSuccess: " + res);
                                try {
                                    JSONObject jsonObject = new JSONObject(res);
                                    int code = jsonObject.optInt("code");
                                    String msg = jsonObject.optString("msg");
                                    // Codes 2011 and 2014 open the login-elsewhere dialog, code 0
                                    // resolves, and other codes show msg as a toast when showToast
                                    // is "1". The resolve after this chain runs for every parsed
                                    // reply, so JavaScript gets the raw text whatever the code and
                                    // must check code itself.
                                    if (code == 2011 || code == 2014) {
                                        UserSessionManager.showLoginElsewhereDialog();
                                    } else if (code == 0) {
                                        promise.resolve(res);
                                    } else if (showToast.equals("1")) {
                                        ToastUtils.showShort(msg);
                                    }
                                    promise.resolve(res);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    promise.reject(e);
                                }
                                dismissDialog();
                            }

                            @Override
                            public void onError(Throwable error) {
                                AppLogger.logDebug(TAG, "onError: " + error);
                                promise.reject(error);
                                dismissDialog();
                            }
                        };
                        // A positive timeoutInterval picks the timeout variant. The URL is baseURL
                        // and path joined with no separator added.
                        if (timeoutInterval > 0) {
                            ApiClient.getInstance().postJsonWithTimeout(baseURL + path, JSON.toJSONString(map), timeoutInterval, callback);
                        } else {
                            ApiClient.getInstance().postJson(baseURL + path, JSON.toJSONString(map), callback);
                        }
                        break;
                    case "get":
                        // isF marks the first parameter, which gets "?", while every later one
                        // gets "&". Only values are URL-encoded; keys go in as they are. Example:
                        // path "/list" with {page:1, size:20} becomes "/list?page=1&size=20", in
                        // the object's key order.
                        boolean isF = true;
                        iterator = nativeMap.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            Object o = nativeMap.get(key);
                            String s = String.valueOf(o);
                            if (isF) {
                                path.append("?" + key + "=" + URLEncoder.encode(s, "UTF-8"));
                            } else {
                                path.append("&" + key + "=" + URLEncoder.encode(s, "UTF-8"));
                            }
                            isF = false;
                        }
                        callback = new ApiClient.Callback() {
                            @Override
                            public void onSuccess(String res) {
                                AppLogger.logDebug(TAG, "onSuccess: " + res);
                                try {
                                    JSONObject jsonObject = new JSONObject(res);
                                    int code = jsonObject.optInt("code");
                                    String msg = jsonObject.optString("msg");
                                    if (code == 2011 || code == 2014) {
                                        UserSessionManager.showLoginElsewhereDialog();
                                    } else if (code == 0) {
                                        promise.resolve(res);
                                    } else if (showToast.equals("1")) {
                                        ToastUtils.showShort(msg);
                                    }
                                    // Non-zero codes, including 2011 and 2014, also resolve with
                                    // the raw text, so the caller gets the reply unless the
                                    // transport itself fails.
                                    if (code != 0) {
                                        promise.resolve(res);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Here a reply that is not valid JSON is still resolved with
                                    // its raw text instead of rejected.
                                    promise.resolve(res);
                                }
                                dismissDialog();
                            }

                            @Override
                            public void onError(Throwable error) {
                                AppLogger.logWarnWithThrowable(TAG, "onError: ", error);
                                promise.reject(error);
                                dismissDialog();
                            }
                        };
                        if (timeoutInterval > 0) {
                            ApiClient.getInstance().getWithTimeout(baseURL + path, timeoutInterval, callback);
                        } else {
                            ApiClient.getInstance().get(baseURL + path, callback);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Errors thrown while building the request, such as bad JSON or an encoding failure,
            // reject the promise.
            promise.reject(e);
        }
    }

    /**
     * Shared across calls: request() replaces it, and dismissDialog closes whichever dialog the
     * field holds when it runs.
     */
    private ProgressDialog progressDialog;
    private long dialogShowTime;

    /**
     * Keeps a newly shown dialog up for about a second. Example: shown at t=0 ms with the reply at
     * t=300 ms, 300 is not over 1000, so the dismiss runs at t=1300 ms; a reply at t=1500 ms
     * dismisses at once. The delay is always a full 1000 ms and not the time left.
     */
    private void dismissDialog() {
        if (TimeUtils.getNowMills() - dialogShowTime > 1000) {
            progressDialog.dismiss();
        } else {
            Handler handler = new Handler();
            handler.postDelayed(() -> progressDialog.dismiss(), 1000);
        }
    }
}
