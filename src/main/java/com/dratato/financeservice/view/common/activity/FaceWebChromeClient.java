/*
 * Adapts WebView page events for the given Activity. JavaScript prompts, confirms and console
 * messages fall through to the default WebChromeClient handling. A page's camera or microphone
 * request is answered through a dialog. A file chooser request is claimed without opening any
 * picker.
 */
package com.dratato.financeservice.view.common.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FaceWebChromeClient extends WebChromeClient {
    private static final String TAG = "CBH5FaceWebChromeClient";

    private final Activity activity;

    public FaceWebChromeClient(Activity activity) {
        this.activity = activity;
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
        // Runs only when SDK_INT is above LOLLIPOP (21), so API 22 and up; at lower levels no
        // dialog is shown and the request is left unanswered.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // OK grants every resource the page listed. Cancel, or dismissing the dialog by back
            // or outside touch, denies it, so a shown dialog answers the request exactly once.
            new AlertDialog.Builder(activity)
                    .setMessage(request.getOrigin() + " 请求使用摄像头或麦克风")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> request.grant(request.getResources()))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> request.deny())
                    .setOnCancelListener(dialog -> request.deny())
                    .show();
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true tells WebView the app owns the chooser; filePathCallback is never called
        // here.
        return true;
    }
}
