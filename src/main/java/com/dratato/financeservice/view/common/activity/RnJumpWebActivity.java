/*
 * Shows one web page in a WebView, configured by a JSON string in params, which must be set before
 * initView runs. initView reads url, needLocation, isLightMode and transparentStatusBar, styles
 * the status bar, writes the User-Token cookie and loads the page; a blank url or a failed
 * main-frame or SSL load swaps in the local reload.html. The page gets data through localStorage
 * keys (app version, status bar height and optionally location) and through a JsBridge object.
 * BusUtils-tagged methods let other code finish, reload or lock the back key of this screen. File
 * inputs run through a permission request, a gallery/camera chooser and onActivityResult, which
 * answers the stored filePathCallback with a processed image Uri or with null.
 */
package com.dratato.financeservice.view.common.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.util.ActionUrlResolver;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.JsBridge;
import com.dratato.financeservice.util.LocationHelper;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

public class RnJumpWebActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {
    private static final String TAG = "RnJumpWebActivity";
    /**
     * openImageChooser starts the chooser with this code and onActivityResult only handles results
     * carrying it, so both sides must use the same constant.
     */
    public static final int REQUEST_CODE_IMAGE = 666;
    private WebView webView;
    /**
     * Set in onShowFileChooser and nulled as soon as it is answered, so each stored callback
     * receives at most one value.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Regenerated on every chooser launch; onActivityResult falls back to this file when the
     * result has no Uri, and checks that it exists first.
     */
    private String cameraImagePath;
    //是否清除webview历史
    private boolean clearHistoryOnLoad = false;

    /**
     * Written by the ARouter injector from the "params" extra and parsed as a JSON object in
     * initView.
     */
    public String params = "";

    private String url = "";
    /**
     * Flags count as on only when they equal "1"; a missing key gives "" from optString, which
     * counts as off. transparentStatusBar starts null, which the "1".equals(...) test tolerates
     * when parsing fails.
     */
    private String needLocation = "";
    private String isLightMode = "";
    private String transparentStatusBar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        KeyboardUtils.fixAndroidBug5497(this);
        try {
            // A parse failure is only logged; url then stays "" and the blank-url branch below
            // loads reload.html.
            JSONObject jsonObject = new JSONObject(params);
            url = jsonObject.optString("url");
            needLocation = jsonObject.optString("needLocation");
            isLightMode = jsonObject.optString("isLightMode");
            transparentStatusBar = jsonObject.optString("transparentStatusBar");

        } catch (Exception e) {
            AppLogger.logVerboseWithThrowable(TAG, "onCreate: ", e);
        }

        webView = findViewById(R.id.webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Kept so onActivityResult or onDenied can answer it later; returning true tells
                // WebView the app will deliver the result itself.
                RnJumpWebActivity.this.filePathCallback = filePathCallback;
                PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        openImageChooser();
                    }

                    @Override
                    public void onDenied() {
                        ToastHelper.getInstance().showToastDelayed("权限被拒绝,请开启存储和相机权限");
                        resetFilePathCallback();
                    }
                }).request();
                return true;
            }
        });

        // Transparent mode draws the page under the status bar and tells it so through a query
        // parameter joined with & or ? depending on whether url already has a query, e.g. "p?a=1"
        // becomes "p?a=1&transparentStatusBar=1" and "p" becomes "p?transparentStatusBar=1".
        if ("1".equals(transparentStatusBar)) {
            BarUtils.transparentStatusBar(this);
            BarUtils.setStatusBarLightMode(getWindow(), isLightMode.equals("1"));
            if (url.contains("?")) {
                url = url + "&transparentStatusBar=1";
            } else {
                url = url + "?transparentStatusBar=1";
            }
        } else {
            // Otherwise the status bar keeps dark icons and the web view is pushed down by its
            // height, so the page never sits under it.
            BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
            BarUtils.setStatusBarLightMode(getWindow(), true);
            BarUtils.addMarginTopEqualStatusBarHeight(webView);
        }

        // The request also runs again after every page finish in onPageFinished.
        if (needLocation.equals("1")) {
            requestLocationPermission();
        }

        // isSpace treats null, empty and whitespace-only strings as blank.
        if (StringUtils.isSpace(url)) {
            webView.loadUrl("file:///android_asset/reload.html");
            AppLogger.logVerbose(TAG, "onCreate: url == null");
        } else {
            AppLogger.logVerbose(TAG, "url: " + url);
            //同步cookie
            syncCookies(url);
            webView.loadUrl(url);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置缓存
        webSettings.setAppCacheMaxSize(8388608L);
        String appCacheDir = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        //设置js桥接
        webView.addJavascriptInterface(new JsBridge(this, webView), "webInterface");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AppLogger.logVerbose(TAG, "shouldOverrideUrlLoading: " + request.getUrl());
                }
                if (!request.getUrl().toString().startsWith("http") && !"tel".equals(request.getUrl().getScheme())) {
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

                // Each finished page, including later navigations, triggers another location
                // permission check and update request.
                if (needLocation.equals("1")) {
                    requestLocationPermission();
                }

                // After each load the page receives appVersion and statusBarHeight in
                // localStorage, spliced into single-quoted JavaScript string literals.
                String appVersion = com.blankj.utilcode.util.AppUtils.getAppVersionName();
                String statusBarHeight = String.valueOf(BarUtils.getStatusBarHeight());
                String javascript = "window.localStorage.setItem('appVersion', '" + appVersion +
                        "');" + "window.localStorage.setItem('statusBarHeight', '" + statusBarHeight + "');";

                view.evaluateJavascript(javascript, null);

                // Clearing only after the new page has finished leaves it as the first history
                // entry; resetting the flag lets later loads keep their history.
                if (clearHistoryOnLoad) {
                    view.clearHistory();
                    clearHistoryOnLoad = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                int errorCode;
                // getErrorCode needs API 23, so older devices only get the super call. Main-frame
                // errors other than ERROR_UNKNOWN show reload.html with the activity's url field
                // (not the failing request) as redirecturl and switch to a white status bar with
                // dark icons; sub-resource errors are ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    errorCode = error.getErrorCode();
                    if (errorCode != ERROR_UNKNOWN && request.isForMainFrame()) {
                        AppLogger.logVerbose(TAG, "onReceivedError: " + errorCode);
                        AppLogger.logVerbose(TAG, "onReceivedError: " + error.getDescription());
                        AppLogger.logVerbose(TAG, "onReceivedError: " + request.getUrl());
                        webView.loadUrl("file:///android_asset/reload.html?redirecturl=" + url);
                        BarUtils.setStatusBarColor(RnJumpWebActivity.this, Color.WHITE);
                        BarUtils.setStatusBarLightMode(RnJumpWebActivity.this.getWindow(), true);
                    }
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP error responses are only logged; the received page stays shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AppLogger.logVerbose(TAG, "onReceivedHttpError: " + errorResponse.getStatusCode());
                    AppLogger.logVerbose(TAG, "onReceivedHttpError: " + request.getUrl());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default super handling cancels the SSL load; the page is then replaced by
                // reload.html pointing back to the activity's url.
                super.onReceivedSslError(view, handler, error);
                AppLogger.logVerbose(TAG, "onReceivedSslError: " + error.getUrl());
                webView.loadUrl("file:///android_asset/reload.html?redirecturl=" + url);
                BarUtils.setStatusBarColor(RnJumpWebActivity.this, Color.WHITE);
                BarUtils.setStatusBarLightMode(RnJumpWebActivity.this.getWindow(), true);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLogger.logVerbose(TAG, "shouldOverrideUrlLoading: " + url);
                if (url.startsWith("tel:")) {
                    //手机拨号
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
        });
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // Location updates start only after the permission is granted and location services are
        // on; with services off a dialog offers the settings screen, and a denial does nothing.
        PermissionUtils.permission("LOCATION").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (LocationHelper.isLocationEnabled()) {
                    //获取位置
                    LocationHelper.requestLocationUpdates(6000L, 500L,
                            new LocationHelper.LocationListener() {
                                @Override
                                public void onStatusChanged(String provider, int status, Bundle extras) {
                                    // 位置状态发生改变
                                }

                                @Override
                                public void onLocationChanged(Location location) {
                                    // 获取当前位置
                                    double longitude = location.getLongitude();
                                    double latitude = location.getLatitude();

                                    Address address = LocationHelper.getAddress(latitude, longitude);
                                    //将经纬度和地址传递到js
                                    String addressStr = "";
                                    if (address != null) {
                                        addressStr = address.getAddressLine(0);
                                    }
                                    String javascript = "window.localStorage.setItem('address', " + JSONObject.quote(addressStr) +
                                            ");" + "window.localStorage.setItem('longitude', '" + longitude + "');" +
                                            "window.localStorage.setItem('latitude', '" + latitude + "');";
                                    AppLogger.logVerbose(TAG, "evaluateJavascript: " + javascript);
                                    webView.evaluateJavascript(javascript, null);

                                }

                                @Override
                                public void onLastKnownLocation(Location location) {
                                }
                            });
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RnJumpWebActivity.this);
                    builder.setTitle("定位服务未开启");
                    builder.setMessage("是否立即开启定位服务？");
                    builder.setPositiveButton(
                            "确定",
                            (RnJumpWebActivity.OpenLocationSettings));
                    // A null listener just dismisses the dialog.
                    builder.setNegativeButton("取消", null);
                    builder.show();
                }
            }


            @Override
            public void onDenied() {
            }
        }).request();
    }

    /**
     *finish退出页面
     */
    @BusUtils.Bus(tag = "is_web_finish")
    public void finishThisActivity() {
        // Runs when a BusUtils post tagged is_web_finish reaches this instance.
        finish();
    }

    /**
     * js做刷新操作，刷新用户存储的url，重新加载
     */
    @BusUtils.Bus(tag = "refreshWeb")
    public void refreshWeb() {
        // Appends areaCodeCheck and userId with "&", so the stored URL is expected to already
        // contain a query; e.g. stored "p?x=1", areaCode "86" and userId "7" give
        // "p?x=1&areaCodeCheck=86&userId=7". Missing keys add empty values.
        String financeListClickUrl = SecurePreferences.getInstance().getString("financeListClickUrl", "")
                + "&areaCodeCheck=" + SecurePreferences.getInstance().getString("areaCode", "") + "&" +
                "userId=" + SecurePreferences.getInstance().getString("userId", "");

        AppLogger.logVerbose(TAG, "refreshWeb:1 " + financeListClickUrl);
        AppLogger.logVerbose(TAG, "refreshWeb:2 " + SecurePreferences.getInstance().getString("areaCode", ""));
        syncCookies(financeListClickUrl);
        webView.loadUrl(financeListClickUrl);
    }

    /**
     * 重新加载页面，并同步cookie
     * @param url url地址
     */
    @BusUtils.Bus(tag = "finishReloadEnterprise")
    public void finishReloadEnterprise(String url) {
        // Cookies are synced before the load, and the flag makes onPageFinished clear history once
        // this page completes, so back cannot return to the pages before it.
        syncCookies(url);
        clearHistoryOnLoad = true;
        webView.loadUrl(url);
    }

    /**
     * 监听物理按键，禁用返回键
     * @param key 参数
     */
    @BusUtils.Bus(tag = "rnJumpWebNoBack")
    public void rnJumpWebNoBack(final String key) {
        // Replaces any earlier key listener on the WebView. With key "close", back key-down events
        // are consumed while the WebView has focus and never reach onKeyDown; any other key passes
        // every event on. key must not be null, since key.equals runs on each back key-down.
        webView.setOnKeyListener((view, keyCode, event) -> isCloseKeyEvent(key, view, keyCode, event));
    }

    private static boolean isCloseKeyEvent(String key, View view, int keyCode, KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_BACK && key.equals("close");
    }

    /**
     * Holds no activity reference, so one static instance serves every location dialog.
     */
    private static final DialogInterface.OnClickListener OpenLocationSettings =
            (dialog, which) -> {
                                                                                    LocationHelper.openLocationSettings();
                                                                                };

    /**
     * webview保存cookie
     */
    public void syncCookies(String webUrl) {
        // Session and persistent cookies are all removed first, then only User-Token is written,
        // and only when webUrl's host equals the host of ApiUrls.BASE_URL; a missing token is
        // written as an empty value.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.acceptCookie();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();

        String userToken = SecurePreferences.getInstance().getString("User-Token", "");
        //需要同步的关键key
        String cookieString = "User-Token=" + userToken;
        // 登录令牌只发给本平台的地址
        if (TextUtils.equals(Uri.parse(webUrl).getHost(), Uri.parse(ApiUrls.BASE_URL).getHost())) {
            cookieManager.setCookie(webUrl, cookieString);
        }
        AppLogger.logVerbose(TAG, "synCookies: " + webUrl);

        // API 21+ persists cookies with flush; older versions sync through CookieSyncManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(getApplicationContext()).sync();
        }
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        // providePresenter returns null here, so this screen has no presenter unless a subclass
        // overrides it.
        return providePresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> providePresenter() {
        return null;
    }

    /**
     * Results arriving through these callbacks are ignored.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy, and unregistering afterwards stops
        // further tagged bus calls to this instance.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, and handleJsResult decides later from the page's answer
        // whether to go back. The "javascript:" prefix is parsed by JavaScript as a statement
        // label, so the evaluated expression is prohibitBack().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //优先执行webview的js的后退事件
            webView.evaluateJavascript("javascript:prohibitBack()", RnJumpWebActivity.this::handleJsResult);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * js处理返回事件
     * @param value js返回值
     */
    private void handleJsResult(String value) {
        AppLogger.logVerbose(TAG, "onReceiveValue: " + value);
        // The value arrives as JSON text: "false" or "null" means the page did not handle back,
        // and any other value, such as "true", means it did and nothing more happens.
        boolean jsexecuted = !"false".equals(value) && !"null".equals(value);//注意js方法返回了false和null
        if (!jsexecuted) {//如果返回了false或null,说明js没处理后退事件,webview没有必要覆盖前端处理，让webview执行
            // When the page does not handle back, the WebView steps back through its history, or
            // the activity finishes if there is none.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMAGE) {
            // A picked gallery image arrives as data.getData() with RESULT_OK; a cancel or a
            // result without data gives null.
            Uri result = data != null && resultCode == RESULT_OK ? data.getData() : null;
            // With no Uri, the camera output file is decoded, rotated by correctOrientation from
            // its path and saved under photos with a millisecond-timestamp name. On success its
            // file Uri replaces result and a media-scan broadcast is sent, and the block below
            // then decodes, rotates and saves that copy again.
            if (result == null && cameraImagePath != null) {
                File cameraFile = new File(cameraImagePath);
                if (cameraFile.exists()) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(cameraFile.getPath());
                    Bitmap bitmap2 = ActionUrlResolver.getInstance().correctOrientation(bitmap1, cameraFile.getPath());
                    String compressPath = PathUtils.getExternalAppDownloadPath() + File.separator + "photos"
                            + File.separator + System.currentTimeMillis() + ".jpg";
                    if (saveBitmap(bitmap2, compressPath)) {
                        result = Uri.fromFile(new File(compressPath));
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                    }
                }
            }
            if (result != null) {
                // The Uri must resolve to an existing regular file; otherwise, or if saving fails,
                // control reaches resetFilePathCallback and the page gets null.
                File imageFile = UriUtils.uri2File(result);
                if (imageFile != null && imageFile.exists() && imageFile.isFile()) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(imageFile.getPath());
                    ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(bitmap1, 80));
                    //调整图片角度
                    Bitmap bitmap2 = ActionUrlResolver.getInstance().correctOrientation(bitmap1, imageFile.getPath());
                    //保存图片
                    String compressPath = PathUtils.getExternalAppDownloadPath() + File.separator + "photos"
                            + File.separator + System.currentTimeMillis() + ".jpg";
                    // The .jpg suffix makes saveBitmap write JPEG at quality 100. The page then
                    // receives a FileProvider content Uri on API 24+ or a plain file Uri on older
                    // versions.
                    if (saveBitmap(bitmap2, compressPath)) {
                        Uri compressResult;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            compressResult = FileProvider.getUriForFile(this,
                                    "com.dratato.financeservice.provider", new File(compressPath));
                        } else {
                            compressResult = Uri.fromFile(new File(compressPath));
                        }
                        //返回此文件的路径
                        if (filePathCallback != null && compressResult != null) {
                            filePathCallback.onReceiveValue(new Uri[]{compressResult});
                            filePathCallback = null;
                            // Returning here skips resetFilePathCallback; every other path through
                            // this branch ends there.
                            return;
                        }
                    }
                }
            }
            resetFilePathCallback();
        }
    }

    private void resetFilePathCallback() {
        // Answering null tells WebView the selection was cancelled, which releases the page's file
        // input.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    private void openImageChooser() {
        // File Chooser
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, null);
        pickImageIntent.setDataAndType(MediaStore.Images.
                Media.EXTERNAL_CONTENT_URI, "image/*");

        // Camera
        Intent takePictureIntent = new Intent(MediaStore.
                ACTION_IMAGE_CAPTURE);
        cameraImagePath = PathUtils.getExternalAppDownloadPath() + File.separator + System.currentTimeMillis() + ".jpg";

        // API 24+ needs a content Uri from the FileProvider authority for the camera output; older
        // versions take a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, "com.dratato.financeservice.provider",
                            new File(cameraImagePath)));
        } else {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(cameraImagePath)));
        }

        //Intents
        try {
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "请选择照片来源");
            chooserIntent.putExtra(Intent.EXTRA_INTENT, pickImageIntent);

            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    new Intent[]{takePictureIntent});
            startActivityForResult(chooserIntent, REQUEST_CODE_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 压缩图片
     * @param image 图片
     * @param maxSize 最大大小(KB)
     * @return 压缩后的图片
     */
    public static Bitmap compressBitmap(Bitmap image, int maxSize) {
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //循环判断压缩后图片是否大于maxSize(KB),大于继续压缩
        int options = 100;
        // The first pass uses quality 100, then each loop pass recompresses 10 lower while the
        // output exceeds maxSize KB by integer division (1500 bytes counts as 1). Example: maxSize
        // 200 and a 350 KB first pass retry at quality 90, then 80, until the size fits.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        options -= 10;
        while (baos.toByteArray().length / 1024 > maxSize) {
            baos.reset();
            //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;//每次都减少10
        }
        // The returned Bitmap is decoded from the final JPEG bytes; the input bitmap is not
        // changed.
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        return bitmap;
    }

    /**
     * 保存图片
     * @param bitmap 图片
     * @param filePath 文件地址
     * @return 保存成功返回true
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath) {
        // Any exception, including a path with no parent directory, is swallowed and reported as
        // false.
        try {
            File file = new File(filePath);
            file.deleteOnExit();
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                boolean result;
                // The extension picks the format: ".png" in any case gives PNG, anything else
                // JPEG, both at quality 100; the return value is what compress reported.
                if (filePath.toLowerCase().endsWith(".png")) {
                    result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                } else {
                    result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                }
                bos.flush();
                bos.close();
                return result;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
