/*
 * Connects a WebView page's file input to Android's pickers. The chrome client passes its callback
 * to showFileChooser or openFileChooser, and launch starts either a GET_CONTENT chooser, with a
 * camera intent offered next to it, or the camera alone when capture is requested.
 * onActivityResult then parses the returned URIs and hands them back through deliver. One shared
 * instance holds the waiting callback, the MediaStore row made in advance for a photo, and the
 * accept and capture values kept while a camera permission request is open. The host activity must
 * forward its activity and permission results here. Each completed or failed pick ends in deliver,
 * which answers the callback once and clears that state.
 */
package com.dratato.financeservice.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * H5 页面 input[type=file]：相册/文件选择或拍照（录像），结果回传给 WebView。
 */
public class WebViewFileChooserHelper {

    private static final String TAG = "WebViewFileChooser";
    // 选择文件、申请相机权限的请求码
    public static final int REQUEST_FILE_CHOOSER = 0x5F01;
    /**
     * onRequestPermissionsResult takes no request code, so the host activity has to match this
     * value before calling it.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 0x5F02;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile WebViewFileChooserHelper instance;

    /**
     * Used only in onActivityResult, to delete an unused photo row. It is kept as the application
     * context because the shared instance lives longer than any single page.
     */
    private Context appContext;
    /**
     * At most one of legacyCallback and filePathCallback is set at a time, because both entry
     * points call cancelPending before storing theirs.
     */
    private ValueCallback<Uri> legacyCallback;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * MediaStore image row inserted before the camera starts. It stays null for video capture or
     * when no camera intent was built, and deliver resets it.
     */
    private Uri cameraOutputUri;
    // 等待相机权限时暂存
    private String pendingAccept;
    /**
     * Only meaningful while pendingAccept is non-null; pendingAccept being null means no
     * permission request is waiting.
     */
    private boolean pendingCapture;

    private WebViewFileChooserHelper() {
    }

    /**
     * The unsynchronized first check avoids taking the lock after the instance exists. The second
     * check stops two threads from both creating one.
     */
    public static WebViewFileChooserHelper getInstance() {
        if (instance == null) {
            synchronized (WebViewFileChooserHelper.class) {
                if (instance == null) {
                    instance = new WebViewFileChooserHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 打开文件访问，并清掉上一个页面残留的回调。
     */
    public void init(WebView webView, Context context) {
        appContext = context == null ? null : context.getApplicationContext();
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            settings.setAllowFileAccess(true);
            settings.setAllowContentAccess(true);
        }
        // Answers any callback left from the previous page with null, so it is not left waiting.
        cancelPending();
    }

    /**
     * 旧版 WebView（单文件）。
     */
    public boolean openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        // Returns false without touching any state when there is no activity or callback to
        // answer.
        if (activity == null || uploadMsg == null) {
            return false;
        }
        cancelPending();
        legacyCallback = uploadMsg;
        // The legacy path has no capture flag, so capture is false, but a camera permission
        // request is still allowed.
        launch(activity, acceptType, false, true);
        return true;
    }

    public boolean showFileChooser(WebView webView, ValueCallback<Uri[]> callback, Activity activity,
                                   WebChromeClient.FileChooserParams params) {
        if (activity == null || callback == null) {
            return false;
        }
        cancelPending();
        filePathCallback = callback;
        // Used when the page gives no accept types; firstMime and launch treat it as allowing both
        // the camera and any file.
        String accept = "*/*";
        boolean capture = false;
        if (params != null) {
            String[] types = params.getAcceptTypes();
            if (types != null && types.length > 0 && !TextUtils.isEmpty(types[0])) {
                accept = TextUtils.join(",", types);
            }
            // Reflects whether the page asked for direct capture; launch then skips the file
            // picker when a camera intent can be built.
            capture = params.isCaptureEnabled();
        }
        launch(activity, accept, capture, true);
        return true;
    }

    /**
     * 在 Activity.onActivityResult 中调用，是本类的请求时返回 true。
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Returns false for any other request code so the activity can handle it itself.
        if (requestCode != REQUEST_FILE_CHOOSER) {
            return false;
        }
        Uri[] results = null;
        // On cancel or failure results stays null, and the callback receives null.
        if (resultCode == Activity.RESULT_OK) {
            // parseResult falls back to the photo row when the returned intent has no URI.
            results = parseResult(intent);
        }
        // Runs when the user cancelled or picked something other than the photo row, so the empty
        // row made by buildCameraIntent is not kept.
        if (cameraOutputUri != null && appContext != null
                && (results == null || !Arrays.asList(results).contains(cameraOutputUri))) {
            // 未使用拍照结果，删掉预建的空记录
            try {
                // Failures here are ignored so the callback is still answered below.
                appContext.getContentResolver().delete(cameraOutputUri, null, null);
            } catch (Exception ignored) {
            }
        }
        // Must come after the deletion, because deliver resets cameraOutputUri.
        deliver(results);
        return true;
    }

    /**
     * 在 Activity.onRequestPermissionsResult 中调用：有相机权限就继续拍照，否则改为普通选择。
     */
    public void onRequestPermissionsResult(Activity activity) {
        // No saved accept value means no launch of this class is waiting on the permission, for
        // example after cancelPending cleared it.
        if (pendingAccept == null || activity == null) {
            return;
        }
        String accept = pendingAccept;
        boolean capture = pendingCapture;
        // Cleared before relaunching so a repeated call cannot start a second chooser.
        pendingAccept = null;
        if (hasCameraPermission(activity)) {
            // mayRequestPermission is false so a result cannot lead into another permission
            // request.
            launch(activity, accept, capture, false);
        } else if (capture) {
            // 只允许拍照却没有权限
            deliver(null);
        } else {
            // Permission denied but files allowed: the plain picker opens, and launch builds no
            // camera intent because CAMERA is declared but not granted.
            launch(activity, accept, false, false);
        }
    }

    private void launch(Activity activity, String accept, boolean capture, boolean mayRequestPermission) {
        String mime = firstMime(accept);
        boolean wantsCamera = mime.startsWith("image/") || mime.startsWith("video/") || "*/*".equals(mime);
        // Only asks at runtime when the manifest declares CAMERA. The values are saved and the
        // method returns; onRequestPermissionsResult resumes the launch later.
        if (mayRequestPermission && (capture || wantsCamera) && !hasCameraPermission(activity)
                && declaresCamera(activity)) {
            pendingAccept = accept;
            pendingCapture = capture;
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        // The camera is offered only when granted or not declared. buildCameraIntent may set
        // cameraOutputUri even when capture is false.
        Intent cameraIntent = hasCameraPermission(activity) || !declaresCamera(activity)
                ? buildCameraIntent(activity, mime) : null;
        Intent target;
        // A capture request whose type gets no camera intent, such as "application/pdf", falls
        // through to the picker.
        if (capture && cameraIntent != null) {
            target = cameraIntent;
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType(mime);
            if (accept != null && accept.contains(",")) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, accept.split(","));
            }
            target = Intent.createChooser(pick, "选择文件");
            if (cameraIntent != null) {
                // Adds the camera as an extra entry next to the apps that can handle GET_CONTENT.
                target.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
            }
        }
        try {
            // The result comes back through onActivityResult with REQUEST_FILE_CHOOSER.
            activity.startActivityForResult(target, REQUEST_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            AppLogger.logVerboseWithThrowable(TAG, "no chooser", e);
            // Without a handling app the callback is answered with null at once, so the page is
            // not left waiting.
            deliver(null);
        }
    }

    private Intent buildCameraIntent(Activity activity, String mime) {
        if (mime.startsWith("video/")) {
            // Video capture gets no output URI, so the recorder's URI comes back in the result
            // intent instead.
            cameraOutputUri = null;
            return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }
        if (!mime.startsWith("image/") && !"*/*".equals(mime)) {
            return null;
        }
        try {
            ContentValues values = new ContentValues();
            // The name is made unique per launch from the current time in milliseconds, for
            // example "web_<millis>.jpg".
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "web_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // A null return and an exception both leave cameraOutputUri null, which means no
            // camera intent is built.
            cameraOutputUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            cameraOutputUri = null;
        }
        if (cameraOutputUri == null) {
            return null;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
        // Lets the camera app write the photo into the row this app created.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Collects every URI from ClipData when present, as in a multi-select of three files giving
     * three URIs, skipping items without a URI. Otherwise it takes the single data URI.
     */
    private Uri[] parseResult(Intent intent) {
        List<Uri> uris = new ArrayList<>();
        if (intent != null) {
            if (intent.getClipData() != null) {
                for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                    Uri u = intent.getClipData().getItemAt(i).getUri();
                    if (u != null) {
                        uris.add(u);
                    }
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        // Only reached on RESULT_OK: a result with no URI while a photo row exists is treated as
        // the camera having written into that row.
        if (uris.isEmpty() && cameraOutputUri != null) {
            uris.add(cameraOutputUri);
        }
        // Returns null instead of an empty array, so callers see "nothing picked" as null.
        return uris.isEmpty() ? null : uris.toArray(new Uri[0]);
    }

    /**
     * Answers whichever callback is set. The legacy one gets only the first URI, or null when
     * there are none. Everything is then reset so no callback is answered twice.
     */
    private void deliver(Uri[] results) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(results);
        }
        if (legacyCallback != null) {
            legacyCallback.onReceiveValue(results == null || results.length == 0 ? null : results[0]);
        }
        filePathCallback = null;
        legacyCallback = null;
        cameraOutputUri = null;
        pendingAccept = null;
    }

    // 上一次未完成的选择回传 null，否则 WebView 不会再触发选择
    private void cancelPending() {
        if (filePathCallback != null || legacyCallback != null) {
            deliver(null);
        }
        // Also drops a saved permission request even when no callback was waiting.
        pendingAccept = null;
    }

    private static String firstMime(String accept) {
        if (TextUtils.isEmpty(accept)) {
            return "*/*";
        }
        String first = accept.split(",")[0].trim();
        if (first.startsWith(".")) {
            return "*/*";
        }
        return first.isEmpty() ? "*/*" : first;
    }

    private static boolean hasCameraPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    // 清单声明了 CAMERA 时，拍照 Intent 需要运行时授权
    private static boolean declaresCamera(Context context) {
        // Reads the permissions this package requests in its manifest; a null array means none are
        // requested.
        try {
            String[] requested = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                for (String p : requested) {
                    if (Manifest.permission.CAMERA.equals(p)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Also reached when the package lookup fails, and then the camera is treated as not
        // declared.
        return false;
    }
}
