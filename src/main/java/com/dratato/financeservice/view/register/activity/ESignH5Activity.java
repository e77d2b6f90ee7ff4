package com.dratato.financeservice.view.register.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.binding.H5ESignBinding;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.WebViewFileChooserHelper;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/jsjf/ESignH5Activity")
public class ESignH5Activity extends BaseViewBindingActivity<H5ESignBinding> {
    /**
     * Request code checked in onActivityResult for the local upload callbacks; results the helper
     * reports as handled never reach that check.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    private WebView webView;
    /**
     * Pending upload callbacks answered in onActivityResult; each is set back to null after it
     * receives a value, so one chooser result is delivered only once.
     */
    private ValueCallback<Uri[]> filePathCallback;
    ValueCallback<Uri> legacyFilePathCallback;
    /**
     * First URL loaded. onPermissionRequest grants only to this URL's host. In the deep-link
     * branch it is overwritten on every load; in the extra branch it is kept once set.
     */
    String sourceUrl = null;
    boolean viewFile = false;
    /**
     * Millisecond timestamp of the latest page start, refreshed in onPageStarted.
     */
    long pageStartTime = System.currentTimeMillis();

    @Override
    protected void initView() {
        // Defaults to 0 and is passed unchanged in the JSON params of both result pages opened
        // from shouldOverrideUrlLoading.
        jumpType = getIntent().getIntExtra("jumpType", 0);
        backToFinish = getIntent().getBooleanExtra("isBackToFinish", false);
        webView = binding.webView;
        // Initial title; onReceivedTitle replaces it as soon as the page reports its own title.
        binding.topTitle.tvTitle.setText("实名认证");

        binding.topTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // signState 1 is the page's report from getSignState; while it holds, the back
                // arrow is ignored.
                if (signState == 1) return;
                // "材料签署" is the title onReceivedTitle sets for the signing page, so on that page
                // the arrow closes the screen instead of stepping back through web history.
                if (binding.topTitle.tvTitle.getText().toString().trim().equals("材料签署")) {
                    finish();
                }
                if (backToFinish) {
                    finish();
                }
                // Otherwise the arrow steps back through web history and closes the screen only at
                // the first page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        // White status bar with dark icons; the root layout gets a top margin equal to the bar
        // height so content starts below it.
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rootLayout);
        BarUtils.setStatusBarLightMode(this, true);

        WebSettings settings = webView.getSettings();
        //初始化webview
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes, the cap for the application cache enabled below.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        // 开启 Application Caches 功能
        settings.setAppCacheEnabled(true);
        //缓存路径
        settings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        //启用数据库
        settings.setDatabaseEnabled(true);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 可调试包中设置webview可以被调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Remote WebView debugging is switched on only when the app's debuggable flag is set,
            // and only on API 19 and above.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        //与webview绑定
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies for this WebView, applied only on API 21 and above.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        cookieManager.setAcceptCookie(true);

        //APP内部跳转H5页面逻辑
        webView.setWebViewClient(new ESignH5ViewClient());
        webView.setWebChromeClient(new ESignH5ChromeClient(this));

        // The page calls android.getSignState(n) to report its state. WebView runs bridge methods
        // on its own thread rather than the UI thread, which is why signState is volatile.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getSignState(final  int arg) {
                signState = arg;
            }
        }, "android");

        // The helper is bound to this WebView before the first load, so uploads requested by the
        // page can be served through it.
        WebViewFileChooserHelper.getInstance().init(webView, getApplicationContext());
        // Runs last, after the clients and the bridge are in place, so the first page already has
        // them.
        loadUrlFromIntent();
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the WebView in step with the activity.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Any load still running is stopped when the activity is no longer visible.
        webView.stopLoading();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy, and any exception during teardown is caught so
        // onDestroy completes.
        try {
            if (webView != null) {
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so loadUrlFromIntent reads the new launch data rather than
        // the first intent.
        setIntent(intent);
        loadUrlFromIntent();
    }

    /**
     * 接收传参
     */
    private void loadUrlFromIntent() {
        Intent intent = getIntent();
        // A non-null data Uri means the activity was opened by a deep link rather than with
        // extras.
        Uri data = intent.getData();
        AppLogger.logVerbose("test","==="+data);
        if(data!=null) {
            String realnameUrl = data.getQueryParameter(("realnameUrl"));
            if(!TextUtils.isEmpty(realnameUrl)){
                try {
                    // The parameter is decoded once as UTF-8, so %3A%2F%2F becomes ://. An empty
                    // or missing parameter loads nothing.
                    sourceUrl = URLDecoder.decode(realnameUrl,"utf-8");
                    webView.loadUrl(sourceUrl);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }else {
            String urlPara = intent.getStringExtra("url");
            viewFile = intent.getBooleanExtra("view_file",false);
            // An alipay-prefixed URL is handed to the system as ACTION_VIEW and not loaded. If
            // starting it throws, the exception is caught and the URL is loaded in the WebView
            // instead.
            if (urlPara.startsWith("alipay")) {
                try {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(urlPara));
                    startActivity(intent1);
                    return;
                } catch (Exception e) {
                }
            }
            // Keeps the first URL, so a later onNewIntent with another url extra does not change
            // the host that onPermissionRequest accepts.
            if (sourceUrl == null) {
                sourceUrl = urlPara;
            }
            webView.loadUrl(urlPara);
        }
    }

    int jumpType = 0;
    /**
     * Starts at 100; only the value 1 is tested, in both back handlers.
     */
    volatile int signState = 100;
    Boolean backToFinish = false;
    int lastPdfSigned = 0;

    /*处理返回键*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same rules as the back arrow. While signState is 1 the method returns false without
        // calling super, so no navigation happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (signState == 1) return false;

            if (backToFinish) {
                finish();
            }
            if (binding.topTitle.tvTitle.getText().toString().trim().equals("材料签署")) {
                finish();
            }

            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            // The key is consumed in every other case, so the default back handling never runs.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The helper goes first; true means the result belonged to it and is already delivered.
        if (WebViewFileChooserHelper.getInstance().onActivityResult(requestCode, resultCode, intent)) return;

        if (requestCode != FILE_CHOOSER_REQUEST_CODE) return;
        if (legacyFilePathCallback == null && filePathCallback == null) return;

        // The Uri is null when the picker was cancelled or returned no intent.
        Uri result = (intent != null && resultCode == RESULT_OK) ? intent.getData() : null;
        // The array-based callback gets a one-element array on success and an empty array on
        // cancel. The single-Uri callback gets Uri.EMPTY on cancel.
        if (filePathCallback != null) {
            if (resultCode == RESULT_OK) {
                filePathCallback.onReceiveValue(new Uri[]{result});
                filePathCallback = null;
            } else {
                filePathCallback.onReceiveValue(new Uri[]{});
                filePathCallback = null;
            }
        } else if (legacyFilePathCallback != null) {
            if (resultCode == RESULT_OK) {
                legacyFilePathCallback.onReceiveValue(result);
                legacyFilePathCallback = null;
            } else {
                legacyFilePathCallback.onReceiveValue(Uri.EMPTY);
                legacyFilePathCallback = null;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object tResult) {

    }

    @Override
    public void onError(Throwable msg) {

    }

    private class ESignH5ViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null URL returns false, leaving the WebView's default handling.
            if (url == null) {
                return false;
            }
            // 监听jsjf协议地址，并且跳回不同的页面
            Uri parse = Uri.parse(url);
            AppLogger.logVerbose("test", "要加载的地址:" + parse.getScheme() + " " + url+" ");

            if (!url.contains("http://jsjf") && !"alipays".equals(parse.getScheme())) {
                view.loadUrl(url);
                return true;
            }

            // Success case: signResult is true or absent (absent reads as true), and tsignCode is
            // absent or "0". For example, signBack?signResult=true&tsignCode=0 opens
            // AuthenticationResultActivity with {"jumpType":0} and closes this screen.
            if (url.startsWith("http://jsjf/signBack") && parse.getBooleanQueryParameter("signResult", true)
                    && (parse.getQueryParameter("tsignCode") == null || "0".equals(parse.getQueryParameter("tsignCode")))) {
                Map params = new HashMap();
                params.put("jumpType", jumpType);
                String s = JSON.toJSONString(params);
                ARouterJumpUtil.navigateWithParams(ESignH5Activity.this, "/jsjf/AuthenticationResultActivity",s);
                Toast.makeText(ESignH5Activity.this, "认证成功", Toast.LENGTH_LONG).show();
                finish();
                return true;
            }else if( url.startsWith("http://jsjf/login")){
                UserSessionManager.showLoginElsewhereDialog();
                return true;
            }
            else if (url.startsWith("http://jsjf/realBack")) {
                String status = "";
                if (parse.getQueryParameter("status") != null) {
                    status = parse.getQueryParameter("status");
                }
                if (url.contains("state=")) {
                    String[] splits = url.split("state=");
                    String subStr = status;
                    if(splits.length>1){
                        subStr = splits[1];
                    }
                    String subStr2 = subStr;
                    if(subStr.contains("&")){
                        String[] split1 = subStr.split("&");
                        subStr2 = split1[0];
                    }
                    Map params = new HashMap();
                    params.put("state", subStr2 + "");
                    params.put("jumpType", jumpType);
                    String s = JSON.toJSONString(params);
                    ARouterJumpUtil.navigateWithParams(ESignH5Activity.this, "/jsjf/RealnameResultActivity",s);
                    Toast.makeText(ESignH5Activity.this, "认证成功", Toast.LENGTH_LONG).show();
                    finish();
                }

                return true;
            } else if (url.startsWith("http://jsjf/signBack")) {
                String signResult = "";
                if (url.contains("signResult")) {
                    // With signResult present, the toast shows its boolean, which is false when
                    // the value does not parse as true.
                    boolean result2 = parse.getBooleanQueryParameter("signResult", false);
                    Toast.makeText(ESignH5Activity.this, "签署结果：  " + "signResult = " + result2, Toast.LENGTH_LONG).show();
                } else {
                    String tsignCode = parse.getQueryParameter("tsignCode");
                    if ("0".equals(tsignCode)) {
                        signResult = "签署成功";
                    } else {
                        signResult = "签署失败";
                    }
                    Toast.makeText(ESignH5Activity.this, "签署结果： " + signResult, Toast.LENGTH_LONG).show();
                }
                finish();
                return true;
            }

            if (parse.getScheme().equals("alipays")) {
                try {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent1);
                    return true;
                } catch (Exception e) {
                    {
                        return false;
                    }
                }
            }
            return false;
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            super.onReceivedError(view, request, error);
        }

        /**
         * Every SSL error cancels the load instead of proceeding.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // SSL错误时停止加载
            handler.cancel();
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageStartTime = System.currentTimeMillis();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    }

    public class ESignH5ChromeClient extends WebChromeClient {
        private static final String TAG = "H5FaceWebChromeClient";

        public ESignH5ChromeClient(Activity activity) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Known e-sign page titles are mapped to fixed headers; the "材料签署" header also changes
            // how back navigation behaves. Any other title is shown as is.
            if (title.equals("Sign page") || title.equals("e签宝")) {
                binding.topTitle.tvTitle.setText("材料签署");
            } else if (title.equals("e签宝-电子签名、电子合同行业引领者")) {
                binding.topTitle.tvTitle.setText("实名认证服务");
            } else {
                binding.topTitle.tvTitle.setText(title);
            }
            // Mirrors the header text into the activity title.
            setTitle(binding.topTitle.tvTitle.getText());
        }


        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }


        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Runs only above API 21; on API 21 itself the request is neither granted nor denied.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                Uri origin = request.getOrigin(); // 获取当前host
                // 只给打开的签署页所在的host授权
                if (sourceUrl != null && TextUtils.equals(origin.getHost(), Uri.parse(sourceUrl).getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * Single-Uri chooser entry points used by older WebView versions; both go to the helper's
         * openFileChooser, whatever it returns.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooserSimple(uploadMsg, acceptType);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooserWithType(uploadMsg, acceptType, capture);
        }

        public void openFileChooserSimple(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (WebViewFileChooserHelper.getInstance().openFileChooser(uploadMsg, acceptType, ESignH5Activity.this))
                return;
        }

        public void openFileChooserWithType(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (WebViewFileChooserHelper.getInstance().openFileChooser(uploadMsg, acceptType, ESignH5Activity.this))
                return;

        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.d(TAG, "onShowFileChooser-------");
            // Returns true on both paths, so the WebView always waits for filePathCallback instead
            // of falling back to its own chooser.
            if (WebViewFileChooserHelper.getInstance().showFileChooser(webView, filePathCallback, ESignH5Activity.this, fileChooserParams))
                return true;
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        // Permission results are forwarded so the helper can continue a chooser request that was
        // waiting for them.
        WebViewFileChooserHelper.getInstance().onRequestPermissionsResult(this);
    }
}
