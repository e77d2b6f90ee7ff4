/*
 * Hosts a web page in a WebView whose address comes from the routed params JSON, and lets that
 * page upload photos from the gallery or the camera. initView configures the WebView, exposes
 * JsBridge, writes cookies for the URL and only then loads it. The chrome client's
 * onShowFileChooser stores the page's callback, asks for camera and storage permission and opens
 * the chooser. onActivityResult turns the picked or captured image into a processed JPEG copy and
 * hands its URI back through the stored callback, or answers null through cancelFileChooser. The
 * back key walks the web history before closing the screen.
 */
package com.dratato.financeservice.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.binding.WebViewLayoutBinding;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.ActionUrlResolver;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.JsBridge;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class YiQiXunActivity extends BaseViewBindingActivity<WebViewLayoutBinding> {
    private static final String TAG = "YiQiXunActivity";
    /**
     * Marked for ARouter injection; initView expects a JSON object with a url key, e.g. {"url":
     * "..."}, and keeps url as an empty string if the text is not valid JSON or has no url.
     */
    @Autowired
    public String params = "";
    /**
     * Pending WebView callback for the current file-input request; set in onShowFileChooser and
     * nulled once answered, so a later result cannot answer it a second time.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Target file for the camera intent; chosen in openImageChooser and read back in
     * onActivityResult when the result carries no URI.
     */
    private String cameraImagePath;
    /**
     * Links the chooser started in openImageChooser to the branch in onActivityResult; both must
     * use this same value.
     */
    public static final int REQUEST_CODE_FILE_CHOOSER = 666;   //上传文件标识码

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView2() {

    }

    /**
     * Order matters: settings and the JS interface come first, cookies are written for the URL,
     * and only then is the page loaded, so the first request already carries the cookie.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Pushes the WebView down by the status bar height so page content is not drawn under the
        // white status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.webView);
        // Light mode gives dark status bar icons so they stay visible on the white background.
        BarUtils.setStatusBarLightMode(this, true);
        //支持javascript
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Fixed at 100 percent so the system font size setting does not rescale page text.
        webSettings.setTextZoom(100);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //启用缓存
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        JsBridge jsBridge = new JsBridge(this, binding.webView);
        // Exposes JsBridge to page scripts as the global object webInterface; its annotated
        // methods become callable from JavaScript.
        binding.webView.addJavascriptInterface(jsBridge, "webInterface");

        String url = "";
        try {
            // On a parse failure the exception is only printed and url stays empty; syncCookies
            // then writes no cookie.
            JSONObject jsonObject = new JSONObject(params);
            url = jsonObject.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        syncCookies(url);
        binding.webView.loadUrl(url);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true below means this callback must be answered later, with URIs or
                // with null, or the page's file input stays blocked.
                YiQiXunActivity.this.filePathCallback = filePathCallback;
                PermissionUtils.permission("CAMERA", "STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // 使用上传文件
                                openImageChooser();
                            }

                            @Override
                            public void onDenied() {
                                // Answering null releases the page's file input so the user can
                                // try again after granting permission.
                                cancelFileChooser();
                                ToastHelper.getInstance().showToastDelayed("权限被拒绝,请开启存储和相机权限");
                            }
                        })
                        .request();
                return true;
            }

        });
    }

    /**
     * 同步一下cookie
     */
    @SuppressWarnings("deprecation")
    public void syncCookies(String url) {
        // cookie相关
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.acceptCookie();
        // All existing cookies are removed first, so only the one cookie chosen below is written
        // for this page.
        cookieManager.removeSessionCookie();// 移除
        cookieManager.removeAllCookie();
        String cookieValue = SecurePreferences.getInstance().getString("User-Token", "");
        if (!TextUtils.isEmpty(url)) {
            //年货节
            if (url.contains(ApiUrls.yearsFestivalUrl)) {
                cookieManager.setCookie(url, "areaCode=" + SecurePreferences.getInstance().getString("areaCode", ""));
            } else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(ApiUrls.BASE_URL).getHost())) {
                // 登录令牌只发给本平台的地址
                cookieManager.setCookie(url, "User-Token=" + SecurePreferences.getInstance().getString("User-Token", ""));
            }
        }
        // Logs only whether a token is stored, never its value.
        AppLogger.logVerbose(TAG, "synCookies: " + (TextUtils.isEmpty(cookieValue) ? "no token" : "token set"));
        // From API 21 CookieManager.flush persists the cookies; older versions need
        // CookieSyncManager to push them to the WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(getApplicationContext()).sync();
        }
    }

    // 重写返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page's history while there is one; at the first page it closes
        // the activity, and both branches consume the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {      //表示按返回键
                binding.webView.goBack();   //后退
                return true;    //已处理^-^
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 打开图片选择器
     */
    private void openImageChooser() {
        Intent intentPick = new Intent(Intent.ACTION_PICK, null);
        intentPick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        //新建拍照图片保存路径
        cameraImagePath = PathUtils.getExternalAppDownloadPath() + File.separator + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriForFile = FileProvider.getUriForFile(this, "com.dratato.financeservice.provider", new File(cameraImagePath));
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        } else {
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraImagePath)));
        }
        try {
            Intent intentChooser = new Intent(Intent.ACTION_CHOOSER);
            intentChooser.putExtra(Intent.EXTRA_TITLE, "请选择照片来源");
            intentChooser.putExtra(Intent.EXTRA_INTENT, intentPick);
            // The gallery pick is the main intent and the camera is added as an extra choice, so
            // one chooser offers both sources.
            intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{intentCamera});
            startActivityForResult(intentChooser, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            Uri resultUri = null;
            // A gallery pick carries the image URI in data; a camera capture with EXTRA_OUTPUT may
            // return none, so a null URI falls back to the file at cameraImagePath, and a cancel
            // with no such file ends in cancelFileChooser.
            if (data != null && resultCode == RESULT_OK) {
                resultUri = data.getData();
            }
            // 没有选中图片时, 使用拍照保存的图片
            if (resultUri == null) {
                File file = new File(cameraImagePath);
                if (file.exists()) {
                    // The captured photo is decoded, passed through
                    // ActionUrlResolver.processBitmap, saved under photos/ and announced to the
                    // media scanner; its file URI then takes the same path as a gallery pick
                    // below.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    bitmap = ActionUrlResolver.getInstance().processBitmap(bitmap, file.getPath());
                    String path = PathUtils.getExternalAppDownloadPath() + File.separator + "photos" + File.separator + System.currentTimeMillis() + ".jpg";
                    if (saveBitmap(bitmap, path)) {
                        resultUri = Uri.fromFile(new File(path));
                        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", resultUri);
                        sendBroadcast(localIntent);
                    }
                }
            }
            if (resultUri != null) {
                // Every image, picked or captured, is resolved to a file, decoded, run through
                // processBitmap and saved again as a new JPEG under photos/, so the page receives
                // a copy, never the original URI; a captured photo is thus processed twice.
                File file = UriUtils.uri2File(resultUri);
                //判断文件是否存在
                if (file != null && file.exists() && file.isFile()) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(file.getPath());
                    ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(bitmap1, 80));
                    Bitmap bitmap2 = ActionUrlResolver.getInstance().processBitmap(bitmap1, file.getPath());
                    String path = PathUtils.getExternalAppDownloadPath() + File.separator + "photos" + File.separator + System.currentTimeMillis() + ".jpg";
                    if (saveBitmap(bitmap2, path)) {
                        Uri uri;
                        // On API 24 and later the copy is handed over as a FileProvider content
                        // URI, as in the camera branch.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(this, "com.dratato.financeservice.provider", new File(path));
                        } else {
                            uri = Uri.fromFile(new File(path));
                        }
                        if (filePathCallback != null && uri != null) {
                            filePathCallback.onReceiveValue(new Uri[]{uri});
                            filePathCallback = null;
                            return;
                        }
                    }
                }
            }
            // Reached on every outcome but a delivered URI (no URI, missing file, failed save), so
            // the page still gets an answer.
            cancelFileChooser();
        }
    }

    /**
     * Answers the pending request with null, which WebView treats as no file chosen, and clears
     * it; does nothing when no request is pending.
     */
    private void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * 保存图片到指定路径..
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        // Creates missing parent folders, then writes PNG when the path ends in .png in any letter
        // case (e.g. a.PNG) and JPEG otherwise, both at quality 100; callers here always pass
        // .jpg. Returns the compress result, or false on any exception, such as a null bitmap.
        try {
            File file = new File(path);
            file.deleteOnExit();
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            boolean result;
            try {
                if (path.toLowerCase().endsWith(".png")) {
                    result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                } else {
                    result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                }
                bos.flush();
            } finally {
                // Closed in finally so the file stream is released even if compress throws.
                bos.close();
            }
            return result;
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onSuccess(Object resposne) {


    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    protected void onDestroy() {
        // The WebView drops its child views and is destroyed before the base class tears down the
        // activity; the null checks cover a binding that was never created.
        if (binding != null && binding.webView != null) {
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        super.onDestroy();
    }
}
