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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.binding.H5ESignBinding;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.WebViewFileChooserHelper;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

@Route(path = "/jsjf/ESignH5FaceActivity3D")
public class ESignH5FaceActivity extends BaseViewBindingActivity<H5ESignBinding> {
    private WebView webView;
    /**
     * Start URL, replaced on each loadUrlFromIntent. onPermissionRequest grants only to its host.
     */
    private String url = null;
    long pageStartTime = System.currentTimeMillis();
    /**
     * Filled by the ARouter injector from the params extra; each reader checks the parsed result
     * for null before use.
     */
    public String params;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        JSONObject parse = JSONObject.parseObject(params);
        // backToFinish changes only when params holds the isBackToFinish key; otherwise it keeps
        // false.
        if (parse != null && parse.containsKey("isBackToFinish"))
            backToFinish = parse.getBoolean("isBackToFinish");
        webView = binding.webView;
        binding.topTitle.ivBack.setOnClickListener(view -> onBackClicked(view));
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rootLayout);
        BarUtils.setStatusBarLightMode(this, true);
        WebSettings settings = webView.getSettings();
        //初始化webview
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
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
            WebView.setWebContentsDebuggingEnabled(true);
        }
        //与webview绑定
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        cookieManager.setAcceptCookie(true);

        //APP内部跳转H5页面逻辑
        webView.setWebViewClient(new ESignH5FaceViewClient());
        webView.setWebChromeClient(new ESignH5FaceChromeClient());

        // The page reports its signing state through android.getSignState(n). Bridge calls arrive
        // on a WebView thread, hence the volatile field.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getSignState(final int arg) {
                signState = arg;
            }
        }, "android");

        // The helper is bound before the first load so uploads from the page can be served.
        WebViewFileChooserHelper.getInstance().init(webView, getApplicationContext());
        loadUrlFromIntent();
    }

    /**
     * Only the value 1 is tested: both back handlers do nothing while it holds.
     */
    private volatile int signState = 100;

    /**
     * Back arrow: while signState is 1 nothing happens; otherwise it steps back through web
     * history and closes the screen at the first page.
     */
    private void onBackClicked(View v) {
        if (signState == 1) return;
        if (backToFinish) {
            finish();
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private Boolean backToFinish = false;

    @Override
    protected void onPause() {
        super.onPause();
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
        webView.stopLoading();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        setIntent(intent);
        // Re-injection must come before loadUrlFromIntent; without it params would still hold the
        // old JSON and the old URL would reload.
        ARouter.getInstance().inject(this);
        loadUrlFromIntent();
    }

    /**
     * 接收传参
     */
    private void loadUrlFromIntent() {
        Intent intent = getIntent();
        // The params "url" key wins over the url extra. For example, params {"url":"A"} with extra
        // "B" loads A.
        JSONObject parse = JSONObject.parseObject(params);
        if (parse != null && parse.containsKey("url"))
            url = parse.getString("url");
        else
            url = intent.getStringExtra("url");
        webView.loadUrl(url);
    }

    /*处理返回键*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Mirrors the back arrow; while signState is 1 it returns false without calling super.
            if (signState == 1) return false;
            if (backToFinish) {
                finish();
            }
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the helper handles activity results here.
        if (WebViewFileChooserHelper.getInstance().onActivityResult(requestCode, resultCode, intent)) return;


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        // Permission results are forwarded so the helper can continue a pending chooser request.
        WebViewFileChooserHelper.getInstance().onRequestPermissionsResult(this);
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

    @Override
    protected void initView2() {

    }

    private class ESignH5FaceViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty URL returns false, leaving the default handling.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            Uri parse = Uri.parse(url);
            // The whole URL is decoded before parsing, so query values such as msg arrive decoded
            // (%20 becomes a space). The raw url is still used for the prefix checks and for
            // loading.
            try {
                String urlUTF8 = URLDecoder.decode(url, "utf-8");
                parse = Uri.parse(urlUTF8);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            AppLogger.logWarn("test", "要加载的地址:" + parse.getScheme() + " " + url + " ");

            if (!url.contains("http://jsjf")) {
                view.loadUrl(url);
                return true;
            }


            if ((url.startsWith("http://jsjf/login"))) {
                UserSessionManager.showLoginElsewhereDialog();
                return true;
            }
            // Acts only when the passed parameter exists; without it the URL is consumed and the
            // page stays. passed=true posts "show_identification_dialog" and closes the screen.
            if (url.startsWith("http://jsjf/face/realBack")) {
                if (parse.getQueryParameter("passed") != null) {
                    boolean passed = parse.getBooleanQueryParameter("passed", false);
                    if (passed) {
                        BusUtils.post("show_identification_dialog");
                        finish();
                    } else {
                        // 认证失败：返回提示信息，由上一页弹窗取消或重试
                        String msg = parse.getQueryParameter("msg");
                        // A failed check still returns RESULT_OK, carrying msg and the labels "取消"
                        // and "重试", so the caller can offer a cancel or retry prompt.
                        Intent intent1 = new Intent();
                        intent1.putExtra("msg",msg);
                        intent1.putExtra("cancleTxt","取消");
                        intent1.putExtra("submitTxt","重试");
                        ESignH5FaceActivity.this.setResult(Activity.RESULT_OK, intent1);
                        finish();
                    }
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        /**
         * Every SSL error cancels the load.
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

    public class ESignH5FaceChromeClient extends WebChromeClient {
        private static final String TAG = "H5FaceWebChromeClient";

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The page's title is shown unchanged and mirrored into the activity title.
            binding.topTitle.tvTitle.setText(title);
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
            // Only above API 21. Every requested resource is granted when the origin host equals
            // url's host; any other host, or a null url, is denied.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                Uri origin = request.getOrigin(); // 获取当前host
                // 只给打开的签署页所在的host授权
                if (url != null && TextUtils.equals(origin.getHost(), Uri.parse(url).getHost())) {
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
            if (WebViewFileChooserHelper.getInstance().openFileChooser(uploadMsg, acceptType, ESignH5FaceActivity.this))
                return;
        }

        public void openFileChooserWithType(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (WebViewFileChooserHelper.getInstance().openFileChooser(uploadMsg, acceptType, ESignH5FaceActivity.this))
                return;

        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.d(TAG, "onShowFileChooser-------");
            // Returns true on both paths, so the WebView always waits for filePathCallback.
            if (WebViewFileChooserHelper.getInstance().showFileChooser(webView, filePathCallback, ESignH5FaceActivity.this, fileChooserParams))
                return true;
            return true;
        }
    }

}
