/*
 * Shows an H5 page in a WebView, driven by the launching intent's extras and the JSON in params.
 * Before each load it injects the stored User-Token cookie for the platform host. After each page
 * finishes it writes app data such as version and optionally location into the page's
 * localStorage, and exposes JsBridge as "webInterface". Back handling first asks the page through
 * prohibitBack(), then steps through WebView history or closes; in CB-bank mode closing unwinds
 * the task to CBFinancialActivity. Camera and microphone requests from the page become Android
 * runtime permission requests, with one pending request held until the result arrives. Bus tags
 * let other components close or reload the page.
 */
package com.dratato.financeservice.view.common.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.analysys.AnalysysAgent;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.CBFinancialActivity;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.binding.ActivityWebBinding;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.JsBridge;
import com.dratato.financeservice.util.LocationHelper;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseViewBindingActivity<ActivityWebBinding> {
    private static final String TAG = "WebActivity";
    /**
     * Matched in onRequestPermissionsResult to pick out results for the page's camera or
     * microphone requests.
     */
    private static final int REQUEST_PERMISSION_CODE = 1234;
    /**
     * The page request waiting on the system permission dialog; a second request before the result
     * arrives replaces it.
     */
    PermissionRequest pendingPermissionRequest;
    /**
     * Read from the params JSON key "isCbBank" in initView; switches closeWebPage to unwinding to
     * CBFinancialActivity and keeps load errors from swapping in the reload page.
     */
    public boolean isCbBank;
    private WebView webView;
    /**
     * Set by onRestart before reloading the portrait page; onPageFinished then clears WebView
     * history once and resets it.
     */
    private boolean clearHistoryOnFinish = false;
    /**
     * True from onStop until the next onResume, so onResume repeats location and CB-bank work only
     * after a real stop, not on the first resume.
     */
    private boolean stopped = false;
    /**
     * Filled by ARouter injection with JSON text; may be null, which TextUtils.isEmpty treats as
     * empty.
     */
    public String params = "";
    private boolean needLocation;

    /**
     * Returns null, so createPresenter hands the base class no presenter.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> createActivityPresenter() {
        return null;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Clears every cookie in the WebView store, then sets only User-Token, and only when url's
     * host equals the host of ApiUrls.BASE_URL; for any other host the load starts with no cookies
     * at all.
     */
    public void syncCookies(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.acceptCookie();
        cookieManager.removeSessionCookie();// 移除
        cookieManager.removeAllCookie();
        // An absent token gives an empty string, which still sets the cookie as "User-Token=" on a
        // matching host.
        String cookie = SecurePreferences.getInstance().getString("User-Token", "");
        // 登录令牌只发给本平台的地址
        if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(ApiUrls.BASE_URL).getHost())) {
            cookieManager.setCookie(url, "User-Token=" + cookie);
        }
        if (AppLogger.enabled) {
            AppLogger.logVerbose(TAG, "synCookies");
        }
        // API 21 and up persists cookies with flush; older levels use CookieSyncManager instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(getApplicationContext()).sync();
        }
    }

    /**
     * Asks for the LOCATION permission group; once granted and GPS is on, each location callback
     * writes address, longitude and latitude into the page's localStorage and calls the page's
     * provideRefreshFunc().
     */
    private void requestLocation() {
        PermissionUtils.permission("LOCATION").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                boolean gpsEnable = LocationHelper.isGpsEnabled();
                if (gpsEnable) {
                    LocationHelper.register(6000, 500, new LocationHelper.LocationListener() {
                        @Override
                        public void onLocationResult(Location location) {
                            double longitude = location.getLongitude();//经度
                            double latitude = location.getLatitude();//纬度
                            Address address = LocationHelper.getAddress(latitude, longitude);
                            // JSONObject.quote turns the first address line into an escaped JS
                            // string literal, or "" when geocoding finds no Address; coordinates
                            // go in as double text in single quotes, e.g. 120.5 becomes '120.5'.
                            String js = "window.localStorage.setItem('address', " + JSONObject.quote(address == null ? "" : address.getAddressLine(0)) + ");"
                                    + "window.localStorage.setItem('longitude', '" + longitude + "');"
                                    + "window.localStorage.setItem('latitude', '" + latitude + "');";
                            AppLogger.logVerbose(TAG, "evaluateJavascript: " + js);
                            webView.evaluateJavascript(js, null);
                            // Storage is written first so provideRefreshFunc can read the new
                            // values.
                            webView.loadUrl("javascript:provideRefreshFunc()");
                        }

                        @Override
                        public void onLocationChanged(Location location) {
                            double longitude = location.getLongitude();//经度
                            double latitude = location.getLatitude();//纬度
                            Address address = LocationHelper.getAddress(latitude, longitude);
                            String js = "window.localStorage.setItem('address', " + JSONObject.quote(address == null ? "" : address.getAddressLine(0)) + ");"
                                    + "window.localStorage.setItem('longitude', '" + longitude + "');"
                                    + "window.localStorage.setItem('latitude', '" + latitude + "');";
                            AppLogger.logVerbose(TAG, "onLocationChanged: " + js);
                            webView.evaluateJavascript(js, null);
                            webView.loadUrl("javascript:provideRefreshFunc()");
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) {

                        }
                    });
                } else {
                    // GPS is off: offers to open location settings; cancelling does nothing, and
                    // location is not asked for again until the next page finish or a resume after
                    // a stop.
                    AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);
                    builder.setTitle("定位服务未开启");
                    builder.setMessage("是否立即开启定位服务？");
                    builder.setPositiveButton("确定", (dialog, which) -> openLocationSettings(dialog, which));
                    builder.setNegativeButton("取消", null);
                    builder.show();
                }
            }

            private static void openLocationSettings(DialogInterface dialog, int which) {
                LocationHelper.openGpsSettings();
            }

            @Override
            public void onDenied() {

                AppLogger.logVerbose("", "webview dennied");
            }
        }).request();
    }

    /**
     * Invoked through BusUtils when "is_web_finish" is posted; the activity unregisters in
     * onDestroy.
     */
    @BusUtils.Bus(tag = "is_web_finish")
    public void finishThisActivity() {
        closeWebPage();
    }

    @BusUtils.Bus(tag = "refreshWeb")
    public void refreshWeb() {
        // Appends with '&', so the stored financeListClickUrl must already carry a query; e.g.
        // stored "list?id=7", areaCode "31", userId "42" gives
        // "list?id=7&areaCodeCheck=31&userId=42". Values are appended without URL encoding.
        String url = SecurePreferences.getInstance().getString("financeListClickUrl", "") + "&areaCodeCheck=" + SecurePreferences.getInstance().getString("areaCode", "") + "&userId=" + SecurePreferences.getInstance().getString("userId", "");
        AppLogger.logVerbose(TAG, "refreshWeb:1 " + url);
        AppLogger.logVerbose(TAG, "refreshWeb:2 " + SecurePreferences.getInstance().getString("areaCode", ""));
        syncCookies(url);
        webView.loadUrl(url);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The url is re-read from the intent on every restart, so the appended uscc and roleType
        // don't pile up across restarts.
        String url = getIntent().getStringExtra("url");
        if (!StringUtils.isSpace(url)
                && url.contains("/wwwmolan/credit/portrait")) {
            String string = SecurePreferences.getInstance().getString("corOrgCode", "");
            String roleType = SecurePreferences.getInstance().getString("roleType", "");
            // Also uses '&', so the portrait url in the intent must already have a query string.
            url += "&uscc=" + string + "&roleType=" + roleType;
            clearHistoryOnFinish = true;

            syncCookies(url);
            webView.loadUrl(url);
        }

    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return createActivityPresenter();
    }

    @Override
    protected void onDestroy() {
        // Analytics hybrid is reset under the same AppLogger.enabled check that set it up in
        // initView; child views are removed before destroy.
        if (webView != null) {
            if (AppLogger.enabled) {
                AnalysysAgent.resetAnalysysAgentHybrid(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
        BusUtils.unregister(this);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        // The intent extra wins; the params JSON "titleBackH5" is consulted only when the extra is
        // false. Malformed JSON is only printed and leaves the flag as it was.
        boolean isTileBack = getIntent().getBooleanExtra("titleBackH5", false);
        if (!TextUtils.isEmpty(params)) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                if (!isTileBack) {
                    isTileBack = jsonObject.optBoolean("titleBackH5");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // With the flag, the title back button walks WebView history and closes only at its start;
        // without it the activity finishes at once, skipping the CB-bank unwind.
        if (isTileBack) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                closeWebPage();
            }
        } else {
            finish();
        }
    }

    protected void closeWebPage() {
        // ActivityUtils.finishToActivity with false finishes the activities above each
        // CBFinancialActivity and keeps that one; if none is in the list, nothing is finished.
        if (isCbBank) {

            for (Activity listActivity : ActivityUtils.getActivityList()) {
                if (listActivity instanceof CBFinancialActivity) {
                    ActivityUtils.finishToActivity(listActivity, false);
                }
            }
        } else {
            finish();
        }
    }

    @Override
    protected void initView2() {
    }

    @Override
    protected void initView() {
        // Blankj's fix lets the layout resize for the soft keyboard when the window is full
        // screen.
        KeyboardUtils.fixAndroidBug5497(this);
        webView = findViewById(R.id.webView);
        // Page camera and microphone requests map to CAMERA and RECORD_AUDIO runtime permissions.
        webView.setWebChromeClient(new WebChromeClient() {
            /**
             * @param view v
             * @param url url
             * @param message 拦截到的消息
             * @param defaultValue 附带的消息
             * @param result 回调
             */
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Resources other than video and audio capture are skipped. A request for both
                // calls requestWebPermission twice with the same request, and any grant hands over
                // every listed resource.
                for (String resource : request.getResources()) {
                    switch (resource) {
                        case PermissionRequest.RESOURCE_VIDEO_CAPTURE:
                            requestWebPermission(Manifest.permission.CAMERA, request);
                            break;
                        case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
                            requestWebPermission(Manifest.permission.RECORD_AUDIO, request);
                            break;
                    }

                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Claims the chooser and never calls filePathCallback, so the page gets no file.
                return true;
            }
        });
        String userAgent = webView.getSettings().getUserAgentString();
        // Appends the app marker to WebView's default user agent, separated by ';'.
        webView.getSettings().setUserAgentString(userAgent + ";app/com.torvotix.jinfu");
        Intent intent = getIntent();
        needLocation = intent.getBooleanExtra("needLocation", false);
        // Light status bar mode is on unless the intent passes false.
        BarUtils.setStatusBarLightMode(getWindow(), intent.getBooleanExtra("isLightMode", true));
        // "noStateBar" lays the page under a transparent status bar; otherwise the bar gets
        // statusColor (white by default) and the root view gains a top margin of the bar's height.
        if (intent.getBooleanExtra("noStateBar", false)) {
            BarUtils.transparentStatusBar(this);
        } else {
            BarUtils.setStatusBarColor(this.getWindow(), intent.getIntExtra("statusColor", Color.WHITE));
            BarUtils.addMarginTopEqualStatusBarHeight(binding.getRoot());
        }
        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            binding.titleBar.setVisibility(View.VISIBLE);
        }
        String url = intent.getStringExtra("url");
        // Any non-empty params shows the title bar. An intent "url" takes precedence over params
        // "url", and optString yields "" when the key is missing.
        if (!TextUtils.isEmpty(params)) {
            binding.titleBar.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject(params);
                if (TextUtils.isEmpty(url)) {
                    url = jsonObject.optString("url");
                }
                isCbBank = jsonObject.optBoolean("isCbBank");
                if (isCbBank) {
                    binding.titleBar.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // isSpace is also true for null; without a usable url, and outside CB-bank mode, a bundled
        // reload page is shown.
        if (StringUtils.isSpace(url) && !isCbBank) {
            webView.loadUrl("file:///android_asset/reload.html");
            AppLogger.logVerbose(TAG, "onCreate: url == null");
        } else {
            AppLogger.logVerbose(TAG, "url: " + url);
            syncCookies(url);
            webView.loadUrl(url);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启h5(APPcache)缓存功能
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);//最多可以缓存多少字节的内容
        webSettings.setAppCachePath(this.getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);//启用或禁止WebView访问文件数据
        webSettings.setAppCacheEnabled(true);
        // Page scripts reach JsBridge as window.webInterface.
        webView.addJavascriptInterface(new JsBridge(this, webView), "webInterface");
        // Captured for the client below: it steers URL overriding and becomes the retry target on
        // load errors.
        String initialUrl = url;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AppLogger.logVerbose(TAG, "shouldOverrideUrlLoading: " + request.getUrl());
                }
                if (!initialUrl.startsWith("http")) {
                    return false;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                AppLogger.logVerbose(TAG, "onPageStarted: " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (WebActivity.this.needLocation) {
                    requestLocation();
                }
                if (WebActivity.this.isCbBank) {
                    handleCbBank();
                }
                // With params and outside CB-bank mode, the title bar follows the page's title.
                if (!TextUtils.isEmpty(WebActivity.this.params) && !WebActivity.this.isCbBank) {
                    binding.tvTitle.setText(view.getTitle());
                }
                // The app version name is written into localStorage on every finished page.
                String js = "window.localStorage.setItem('appVersion', '" + AppUtils.getAppVersionName() + "');";
                AppLogger.logVerbose(TAG, "onPageFinished: " + js);
                view.evaluateJavascript(js, null);
                // One-shot: after the onRestart reload, history is cleared so back doesn't return
                // to earlier entries, then the flag is reset.
                if (WebActivity.this.clearHistoryOnFinish) {
                    view.clearHistory();
                    WebActivity.this.clearHistoryOnFinish = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // getErrorCode on WebResourceError needs API 23; -1 is WebViewClient.ERROR_UNKNOWN
                // and is only logged by the super call. This callback also fires for subresources,
                // so a failed image or script with a known code swaps the page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int errorCode = error.getErrorCode();
                    if (errorCode != -1) {
                        AppLogger.logVerbose(TAG, "onReceivedError: " + errorCode);
                        AppLogger.logVerbose(TAG, "onReceivedError: " + error.getDescription());
                        AppLogger.logVerbose(TAG, "onReceivedError: " + request.getUrl());
                        String redirectUrl = initialUrl;
                        try {
                            // Encoding keeps the original url as one query value, e.g. "p?x=1"
                            // becomes "p%3Fx%3D1".
                            redirectUrl = URLEncoder.encode(redirectUrl, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        if (!isCbBank) {
                            webView.loadUrl("file:///android_asset/reload.html?redirecturl=" + redirectUrl);
                        }
                        // -1 is 0xFFFFFFFF, opaque white, with light mode for dark status bar
                        // icons over the reload page.
                        BarUtils.setStatusBarColor(WebActivity.this, -1);
                        BarUtils.setStatusBarLightMode(WebActivity.this.getWindow(), true);
                    }
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AppLogger.logVerbose(TAG, "onReceivedHttpError: " + errorResponse.getStatusCode());
                    AppLogger.logVerbose(TAG, "onReceivedHttpError: " + request.getUrl());
                }
            }

            /** 处理https请求 */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load.
                handler.cancel();
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                AppLogger.logVerbose(TAG, "shouldOverrideUrlLoading: " + url);
                // 判断url前缀是否是‘tel:’，如果是，说明需要拨打电话
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

        });
        // Hybrid analytics is attached only when AppLogger.enabled, matching the reset in
        // onDestroy.
        if (AppLogger.enabled) {
            AnalysysAgent.setAnalysysAgentHybrid(webView);
        }
    }

    private void requestWebPermission(String permissionName, final PermissionRequest request) {
        // Without the Android permission, the request is parked and the system dialog shown.
        // Otherwise it is granted at once with every resource the page listed.
        if (ContextCompat.checkSelfPermission(WebActivity.this, permissionName) != PackageManager.PERMISSION_GRANTED) {
            pendingPermissionRequest = request;
            ActivityCompat.requestPermissions(WebActivity.this, new String[]{permissionName}, REQUEST_PERMISSION_CODE);
        } else {
            request.grant(request.getResources());
            request.getOrigin();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Only index 0 is read, since each call asks for one permission. An empty result, as
            // when the dialog is interrupted, takes the deny path.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingPermissionRequest != null) {
                    pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
                    pendingPermissionRequest.getOrigin();
                }
            } else {
                pendingPermissionRequest.deny();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is decided asynchronously by the page's prohibitBack(). Only "false", or "null"
        // when it returns nothing or doesn't exist, lets the app step back in history or close;
        // any other value keeps the page. The key down event is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {   //表示按返回键
            webView.evaluateJavascript("javascript:prohibitBack()", value -> {
                AppLogger.logVerbose(TAG, "onReceiveValue: " + value);
                if ("false".equals(value) || "null".equals(value)) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        closeWebPage();
                    }
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location and CB-bank work run again only after a stop; the first load is covered by
        // onPageFinished.
        if (needLocation && stopped) {
            requestLocation();
        }
        if (isCbBank && stopped) {
            handleCbBank();
        }
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
        // Location updates are unregistered only while the LOCATION permission is granted.
        if (PermissionUtils.isGranted(new String[]{"LOCATION"})) {
            LocationHelper.unregister();
        }
    }

    private void handleCbBank() {

    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; finishThisActivity then runs closeWebPage, which in CB-bank
        // mode also unwinds to CBFinancialActivity.
        super.onBackPressed();
        finishThisActivity();
    }
}
