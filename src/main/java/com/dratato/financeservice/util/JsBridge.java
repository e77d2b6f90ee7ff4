/*
 * Lets JavaScript running in a WebView drive native screens of the host activity. Page code calls
 * webCallback with a JSON envelope holding an action and a param string, and the method dispatches
 * it to activity launches, router navigation, login, status dialogs, location lookup, sharing, map
 * navigation or a report download. Location and download finish asynchronously and report back
 * into the same WebView by loading javascript: URLs that call getPositionBack, by writing
 * localStorage, or by showing a dialog. The host activity and WebView come from the constructor,
 * while the progress dialog and location client fields are replaced on each download or location
 * request.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.CBFinancialActivity;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.activity.PdfRendererActivity;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.finance.activity.ReleaseLoanDemandActivity;
import com.dratato.financeservice.view.policy.activity.PolicyDetailActivity;
import com.dratato.financeservice.view.register.activity.SignPowerOfAttorneyActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Web interface.
 *
 */
public class JsBridge {

    /**
     * Tag used by every AppLogger call in this class.
     */
    private static final String LOG_TAG = "webInterface";
    /**
     * Host used for intents, dialogs and finishing; the pop and setTitle actions cast it to
     * WebActivity, so those actions need that host type.
     */
    Activity activity;
    /**
     * WebView whose page calls this bridge; location results are written back into it.
     */
    private WebView webView;
    /**
     * Non-null only while a download is in flight; dismissProgress sets it back to null.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept so the next location request can destroy the previous client before building a new one.
     */
    private AMapLocationClient locationClient;

    /**
     * Instantiates a new Web interface.
     *
     * @param activity the activity
     */
    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Web callback.
     *
     * @param jsonData the json data
     */
    @JavascriptInterface
    public void webCallback(String jsonData) {

        // Logs the raw payload before parsing, so malformed input is still visible in the log.
        AppLogger.logVerbose(LOG_TAG, "webCallback:" + jsonData);
        try {
            // Expected envelope, e.g. {"action":"share","param":{"title":"t"}}; optString turns a
            // nested object into its JSON text, so param may arrive as an object or as a JSON
            // string.
            JSONObject jsonObject = new JSONObject(jsonData);
            final String action = jsonObject.optString("action");
            final String jsonParam = jsonObject.optString("param");
            // A missing param gives "", and new JSONObject("") throws JSONException, which the
            // outer catch swallows, so no action runs at all.
            JSONObject jsonParamObj = new JSONObject(jsonParam);
            // These three fields are read for every action and are "" when absent; only the
            // release-demand intent uses them.
            String fprInternetLoanFlag = jsonParamObj.optString("fprInternetLoanFlag");
            String fprUrl = jsonParamObj.optString("fprUrl");
            String urlIcon = jsonParamObj.optString("urlIcon");

            // Built for every action but started only by the two release-demand cases.
            Intent intent = new Intent(activity, ReleaseLoanDemandActivity.class);
            intent.putExtra("fprInternetLoanFlag", fprInternetLoanFlag);
            intent.putExtra("fprUrl", fprUrl);
            intent.putExtra("urlIcon", urlIcon);
            // Records the title of the current top activity as the referring page.
            intent.putExtra("REFER_PAGE", com.blankj.utilcode.util.ActivityUtils.getTopActivity().getTitle());
            // Snapshot of the activity stack, used only by the pop case.
            List<Activity> activityList = com.blankj.utilcode.util.ActivityUtils.getActivityList();
            // optString never returns null, so an absent or unknown action reaches default and
            // finishes the host activity.
            switch (action) {
                case "toReleaseLoanDemandPage":
                    // Same target screen as the next case; isLoan true here and false there
                    // selects the demand type.
                    intent.putExtra("isFromWeb", true);
                    intent.putExtra("isLoan", true);
                    intent.putExtra("params", jsonParam);
                    activity.startActivity(intent);

                    break;
                case "toReleaseReLendingDemandPage":
                    intent.putExtra("isFromWeb", true);
                    intent.putExtra("isLoan", false);
                    intent.putExtra("params", jsonParam);
                    activity.startActivity(intent);
                    break;
                case "push":
                    // Passes the raw param JSON through to the router path unchanged.
                    ARouterJumpUtil.navigateWithParams(activity, "/jsjf/outH5", jsonParam);
                    break;
                case "toPolicyDetailPage":
                    // A separate intent is used, so the release-demand extras set above do not
                    // leak into this screen.
                    Intent intent2 = new Intent(activity, PolicyDetailActivity.class);
                    intent2.putExtra("params", jsonParam);
                    intent2.putExtra("isFromWeb", true);
                    intent2.putExtra("title", "政策");
                    activity.startActivity(intent2);
                    break;
                case "downloadFile":
                    // Downloading needs a session; without one the user is sent to login instead.
                    if (UserSessionManager.isLoggedIn()) {
                        // onGranted and onDenied run later, after the permission result, not
                        // inside this call.
                        com.blankj.utilcode.util.PermissionUtils.permission("STORAGE")
                                .callback(new com.blankj.utilcode.util.PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        // Skips the dialog and the download if the host was
                                        // destroyed while the permission prompt was up.
                                        if (!activity.isDestroyed()) {
                                            // Non-cancelable, so it stays until dismissProgress
                                            // runs on one of downloadReport's result paths.
                                            progressDialog = new ProgressDialog(activity);
                                            progressDialog.setMessage("正在下载，请稍后……");
                                            progressDialog.setCancelable(false);
                                            progressDialog.setCanceledOnTouchOutside(false);
                                            progressDialog.show();
                                            // The param JSON becomes the POST body, and the report
                                            // is saved under the credit directory.
                                            downloadReport(new File(FilePaths.getCreditDirPath()), ApiUrls.BASE_URL + "/lota/creport/report/download", jsonParam);
                                        }
                                    }

                                    @Override
                                    public void onDenied() {
                                        ToastHelper.getInstance().showToastDelayed("没有存储权限无法保存文件");
                                    }
                                }).request();
                    } else {
                        // Stores which page to return to after login under key nextPage; the true
                        // flag asks SPUtils to commit synchronously before login starts.
                        com.blankj.utilcode.util.SPUtils.getInstance().put("nextPage", "finishReloadEnterprise", true);
                        CommonLoginActivity.start(activity);
                    }
                    break;
                case "trademarkSearch":
                    Map<String, String> map = new HashMap<>();
                    map.put("params", jsonParam);
                    ARouterJumpUtil.navigateWithMap(activity, "/jsjf/CreditSearch", map);
                    break;
                case "toRnPage":
                    // Unlike the other fields, rnNeedLogin is read from the outer envelope, not
                    // from param.
                    String rnNeedLogin = jsonObject.optString("rnNeedLogin");
                    String callbackAction = jsonObject.optString("callbackAction");
                    // Only the exact string "1" forces login, and only when no session exists; any
                    // other value navigates directly.
                    if ("1".equals(rnNeedLogin) && !UserSessionManager.isLoggedIn()) {
                        CommonLoginActivity.start(activity);
                    } else {
                        ARouterJumpUtil.navigateWithParams(activity, "/reactnative/RNBaseVC", jsonParam);
                    }
                    // Bridge methods are called off the UI thread, and WebView.getUrl must run on
                    // it, so the check is posted there in both branches.
                    com.blankj.utilcode.util.ThreadUtils.runOnUiThread(this::finishIfLkyRelease);
                    break;
                case "login":
                    // param is parsed again so its from field can be saved as the post-login
                    // destination.
                    JSONObject loginParam = new JSONObject(jsonParam);
                    String loginFrom = loginParam.optString("from");
                    com.blankj.utilcode.util.SPUtils.getInstance().put("nextPage", loginFrom, true);
                    // Login starts from the current top activity, which may differ from the host.
                    CommonLoginActivity.start(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
                    break;
                case "startEnterpriseInformationManagementActivity":
                    // Whole strings are compared, so {"status": 1} with a space or an extra key
                    // matches none of these and falls through to status 3.
                    if (jsonParam.equals("{\"status\":1}")) {
                        //需要实名认证
                        showReleaseResultDialog(1);
                    } else if (jsonParam.equals("{\"status\":2}")) {
                        //未签署授权书
                        showReleaseResultDialog(2);
                    } else if (jsonParam.equals("{\"status\":4}")) {
                        // Status 4 shares its message and button target with status 1 in
                        // showReleaseResultDialog.
                        showReleaseResultDialog(4);
                    } else if (jsonParam.equals("{\"status\":5}")) {
                        // Status 5 shares its button target with status 3 in
                        // showReleaseResultDialog.
                        showReleaseResultDialog(5);
                    } else if (jsonParam.equals("{\"status\":6}")) {
                        //有授权书待审核
                        showReleaseResultDialog(6);
                    } else {
                        // Any param that matches none of the exact strings above is treated as
                        // status 3.
                        showReleaseResultDialog(3);
                    }
                    break;
                case "getPosition":
                    // Sends no reply here; the result reaches the page later through
                    // getPositionBack.
                    requestLocation();
                    break;
                case "jumpSetting":
                    LocationHelper.openLocationSettings();
                    break;
                case "prohibitBack":
                    // Forwards the raw param to bus subscribers under the tag rnJumpWebNoBack.
                    BusUtils.post("rnJumpWebNoBack", jsonParam);
                    break;
                case "share":
                    // Missing fields become "" and are passed to the share popup as they are.
                    String title = jsonParamObj.optString("title");
                    String description = jsonParamObj.optString("description");
                    String webpageUrl = jsonParamObj.optString("webpageUrl");
                    String imageUrl = jsonParamObj.optString("thumbImageUrl");
                    new WxShareHelper(activity, webView).showSharePopup(title, description, webpageUrl, imageUrl);
                    break;
                case "pop":
                    // The loop variable below shadows the activity field; finishToActivity with
                    // false closes the activities above each CBFinancialActivity on the stack
                    // while keeping it.
                    WebActivity webActivity = (WebActivity) activity;
                    if (webActivity.isCbBank) {
                        for (Activity activity : activityList) {
                            if (activity instanceof CBFinancialActivity) {
                                com.blankj.utilcode.util.ActivityUtils.finishToActivity(activity, false);
                            }
                        }
                    } else {
                        activity.finish();
                    }
                    break;
                case "setTitle":
                    String titleStr = jsonParamObj.optString("title");
                    // Views may only be touched on the main thread, so the title update and
                    // showing the title bar are posted there.
                    activity.runOnUiThread(() -> {
                        ((WebActivity) activity).binding.tvTitle.setText(titleStr);
                        ((WebActivity) activity).binding.titleBar.setVisibility(View.VISIBLE);
                    });
                    break;
                case "openMap":
                    // param is parsed inside openMap, which tolerates bad JSON.
                    openMap(jsonParam);
                    break;
                case "loginNoElse":
                    // Unlike login, this case sets no nextPage destination.
                    CommonLoginActivity.start(activity);
                    break;
                default:
                    // Any unrecognised action, including an empty one, closes the host.
                    activity.finish();
                    break;
            }


        } catch (JSONException e) {
            // Parse errors are only printed; the page gets no reply.
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void share(String title, String desc, String pic) {


    }

    /**
     * Closes the host when the WebView's current URL contains the given path; webCallback runs it
     * on the UI thread.
     */
    private void finishIfLkyRelease() {
        AppLogger.logDebug(LOG_TAG, "webCallback:toRnPage：" + this.webView.getUrl());
        if (this.webView.getUrl().contains("/wwwmolan/lkyRelease")) {
            activity.finish();
        }
    }

    /**
     * Request location.
     */
    private void requestLocation() {
        // onGranted fires only when all three permission groups are granted; otherwise onDenied
        // replies with an empty position.
        com.blankj.utilcode.util.PermissionUtils.permission("LOCATION", "STORAGE", "PHONE").callback(new com.blankj.utilcode.util.PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // With location services off the user is offered the settings screen, and no
                // getPositionBack reply is sent in that branch.
                if (!LocationHelper.isLocationServiceEnabled()) {
                    AlertDialog.Builder alertDlg = new AlertDialog.Builder(activity);
                    alertDlg.setTitle("定位服务未开启");
                    alertDlg.setMessage("是否立即开启定位服务？");
                    alertDlg.setPositiveButton("确定", (dialog, which) -> LocationHelper.openLocationSettings());
                    alertDlg.setNegativeButton("取消", null);
                    alertDlg.show();
                } else {
                    startLocation();
                }
            }


            @Override
            public void onDenied() {
                // coarseLocation 0 marks a permission denial; the failure reply in
                // onLocationResult uses 1 instead.
                Map<String, Object> callBackMap = new HashMap<>();
                callBackMap.put("lat", "");
                callBackMap.put("lng", "");
                callBackMap.put("coarseLocation", 0);
                callBackMap.put("address", "");
                // loadUrl must run on the WebView's thread, hence the post.
                webView.post(() -> sendEmptyPosition(callBackMap));
                ToastHelper.getInstance().showToastDelayed("权限被拒绝,请开启位置、存储、电话权限");
            }

            private void sendEmptyPosition(Map<String, Object> map) {
                // The JSON is wrapped in single quotes so the page receives it as a string; the
                // values here are only empty strings and 0.
                webView.loadUrl("javascript:getPositionBack('" + JSON.toJSONString(map) + "')");
            }
        }).request();
    }

    /**
     * Start location.
     * <p>
     * 初始化定位
     */
    private void startLocation() {

        // Destroying the old client first keeps repeated getPosition calls from leaving several
        // clients running.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(activity);
        locationClient.setLocationListener(amapLocation -> onLocationResult(amapLocation));
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        // High-accuracy, one-shot mode with the cache on, so each request yields a single callback
        // to onLocationResult.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setLocationCacheEnable(true);
        locationOption.setOnceLocation(true);
        locationClient.setLocationOption(locationOption);
        // Stopping first resets any session still running on a client before the new one starts.
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    /**
     * 定位回调
     *
     * @param amapLocation
     */
    private void onLocationResult(AMapLocation amapLocation) {
        // Only a non-null result with the success code counts; anything else takes the empty-reply
        // branch below.
        if (null != amapLocation && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            Map<String, Object> callBackMap = new HashMap<>();
            // Latitude and longitude are stored as numbers, e.g. "lat":31.23, whereas the failure
            // and denial replies use "" strings.
            callBackMap.put("lat", amapLocation.getLatitude());
            callBackMap.put("lng", amapLocation.getLongitude());
            callBackMap.put("coarseLocation", 1);
            callBackMap.put("address", amapLocation.getAddress());
            String json = JSON.toJSONString(callBackMap);
            AppLogger.logDebug(LOG_TAG, "startLocation: " + json);
            // callGetPositionBack quotes the JSON as a JavaScript string literal, so quotes inside
            // the address cannot break the call.
            webView.post(() -> callGetPositionBack(json));

            // Also stores the position in page localStorage; the address is escaped with
            // JSONObject.quote, and the coordinates are wrapped in single quotes, so all values
            // are stored as strings.
            String jsCode = "window.localStorage.setItem('address', " + JSONObject.quote(amapLocation.getAddress()) + ");" +
                    "window.localStorage.setItem('longitude', '" + amapLocation.getLongitude() + "');" +
                    "window.localStorage.setItem('latitude', '" + amapLocation.getLatitude() + "');" +
                    "window.localStorage.setItem('coarseLocation', '1');";
            AppLogger.logVerbose(LOG_TAG, "evaluateJavascript: " + jsCode);
            webView.post(() -> evaluateJavascript(jsCode));
            if (amapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                String errText = "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo();
                AppLogger.logVerbose("AmapError", errText);
                AppLogger.logVerbose(LOG_TAG, "onLocationChanged: " + amapLocation.getLocationDetail());
            }
        } else {
            // On failure the stored position is cleared, but coarseLocation is still set to '1'.
            String jsCode = "window.localStorage.setItem('address', '');" +
                    "window.localStorage.setItem('longitude', '');" +
                    "window.localStorage.setItem('latitude', '');" +
                    "window.localStorage.setItem('coarseLocation', '1');";
            AppLogger.logVerbose(LOG_TAG, "evaluateJavascript: " + jsCode);
            this.webView.evaluateJavascript(jsCode, null);

            // Failure reply: empty values with coarseLocation 1.
            Map<String, Object> callBackMap = new HashMap<>();
            callBackMap.put("lat", "");
            callBackMap.put("lng", "");
            callBackMap.put("coarseLocation", 1);
            callBackMap.put("address", "");
            webView.post(() -> sendPositionMap(callBackMap));
        }
    }

    /**
     * JSONObject.quote yields a double-quoted escaped literal, e.g. {"a":"b"} becomes
     * "{\"a\":\"b\"}".
     */
    private void callGetPositionBack(String json) {
        webView.loadUrl("javascript:getPositionBack(" + JSONObject.quote(json) + ")");
    }

    /**
     * The null callback means the script's result is ignored.
     */
    private void evaluateJavascript(String jsCode) {
        webView.evaluateJavascript(jsCode, null);
    }


    /**
     * Same single-quoted wrapping as sendEmptyPosition in requestLocation.
     */
    private void sendPositionMap(Map<String, Object> map) {
        webView.loadUrl("javascript:getPositionBack('" + JSON.toJSONString(map) + "')");
    }

    /**
     * Ensures the directory exists, POSTs json to url, streams the body into
     * file/《corpName》征信报告.pdf, copies it to the public Downloads folder, then offers to open it;
     * every exit path dismisses the progress dialog.
     */
    private void downloadReport(File file, String url, String json) {
        AppLogger.logVerbose(LOG_TAG, "downloadFile: path：" + file.getPath());
        AppLogger.logVerbose(LOG_TAG, "downloadFile: url：" + url);
        AppLogger.logVerbose(LOG_TAG, "downloadFile: json：" + json);
        // Returns true both when the directory already exists and when it is created now.
        boolean dirCreated = com.blankj.utilcode.util.FileUtils.createOrExistsDir(file);
        if (!dirCreated) {
            AppLogger.logVerbose(LOG_TAG, "文件目录创建失败: " + file.getPath());
            dismissProgress();
            ToastUtils.showShort("文件目录创建失败");
        } else {
            okhttp3.MediaType mediaType = okhttp3.MediaType.parse("application/json; charset=utf-8");
            okhttp3.RequestBody body = okhttp3.RequestBody.create(mediaType, json);
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
            // A new client is built for each download, and its callbacks run on an OkHttp
            // background thread.
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    // A network failure only closes the progress dialog and shows no message.
                    dismissProgress();
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response)
                        throws IOException {
                    // Non-2xx responses are closed unread and end the download with a toast.
                    if (!response.isSuccessful()) {
                        response.close();
                        dismissProgress();
                        ToastUtils.showShort("下载失败");
                        return;
                    }
                    InputStream is = response.body().byteStream();
                    // If corpName is absent, getString returns null and the file name becomes
                    // /《null》征信报告.pdf.
                    String corpName = JSON.parseObject(json).getString("corpName");
                    String fileName = "/《" + corpName + "》征信报告.pdf";
                    // Rejects names that resolve outside the directory; e.g. corpName "a/b" gives
                    // parent dir/《a, which is not dir, so the download stops.
                    if (!isDirectChild(file, new File(file + fileName))) {
                        is.close();
                        dismissProgress();
                        ToastUtils.showShort("下载失败");
                        AppLogger.logVerbose(LOG_TAG, "downloadFile: invalid file name");
                        return;
                    }
                    // An existing file with the same name is overwritten.
                    FileOutputStream outputStream = new FileOutputStream(file + fileName);
                    byte[] buf = new byte[2048];

                    int len;
                    try {
                        // Copies in 2048-byte chunks until read returns -1 at end of stream.
                        while ((len = is.read(buf)) != -1) {
                            outputStream.write(buf, 0, len);

                        }
                        ToastUtils.showShort("下载成功");
                    } catch (Exception e) {
                        // Read or write errors show a toast here, and the finally block below
                        // still runs.
                        ToastUtils.showShort("下载失败");
                        AppLogger.logVerbose(LOG_TAG, "Post下载异常");
                    } finally {
                        // Runs after success or failure alike: closes both streams, replaces any
                        // same-named file in public Downloads with a copy of the saved report,
                        // dismisses progress, and queues the done dialog.
                        outputStream.close();
                        is.close();
                        if (com.blankj.utilcode.util.FileUtils.isFileExists(com.blankj.utilcode.util.PathUtils.getExternalDownloadsPath() + "/" + fileName)) {
                            com.blankj.utilcode.util.FileUtils.delete(com.blankj.utilcode.util.PathUtils.getExternalDownloadsPath() + "/" + fileName);
                        }
                        ImageFileUtils.copyFileChannel(new File(FilePaths.getCreditDirPath() + "《" + corpName + "》征信报告.pdf"), com.blankj.utilcode.util.PathUtils.getExternalDownloadsPath(), fileName);
                        AppLogger.logVerbose(LOG_TAG, "流关闭");
                        dismissProgress();
                        // The callback thread cannot show dialogs, so the dialog is posted to the
                        // UI thread.
                        activity.runOnUiThread(() -> showDownloadDoneDialog(FilePaths.getCreditDirPath() + "《" + corpName + "》征信报告.pdf"));
                    }

                }
            });
        }

    }

    /**
     * Canonical paths resolve .. and symbolic links, and the check is true only when the child's
     * resolved parent is exactly dir; an IOException from resolving propagates to the caller.
     */
    private static boolean isDirectChild(File dir, File child) throws IOException {
        File parent = child.getCanonicalFile().getParentFile();
        return parent != null && parent.equals(dir.getCanonicalFile());
    }

    /**
     * The null check and reset make repeated calls harmless, since several download paths call
     * this.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Offers the map apps that are installed and opens the chosen one on the given destination; if
     * none is installed, opens a store or package page instead.
     */
    private void openMap(String jsonData) {
        boolean gaoDe = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.autonavi.minimap");//高德
        boolean baiDu = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.baidu.BaiduMap");//百度
        boolean tencent = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.map");//腾讯

        String lat = "";
        String lon = "";
        String address = "";

        // A parse failure leaves lat, lon and address as "", so a map may still open with empty
        // coordinates.
        try {
            JSONObject json = new JSONObject(jsonData);
            lat = json.optString("lat");
            lon = json.optString("lon");
            address = json.optString("address");
        } catch (JSONException e) {
            AppLogger.logVerbose(LOG_TAG, "openMap: params解析失败");
            e.printStackTrace();
        }

        // The order of insertion fixes the dialog order, and the clicked index maps back through
        // stringItems.
        List<String> list = new ArrayList<>();
        if (gaoDe) {
            list.add("高德地图");
        }
        if (baiDu) {
            list.add("百度地图");
        }
        if (tencent) {
            list.add("腾讯地图");
        }
        AppLogger.logVerbose(LOG_TAG, "openMap: " + list.size());
        // setItems needs an array, so the list is copied into one with the same order.
        final String[] stringItems = new String[list.size()];
        //遍历

        for (int i = 0; i < list.size(); i++) {
            String value = list.get(i);
            stringItems[i] = value;
        }

        if (gaoDe || baiDu || tencent) {
            // Lambdas need effectively final captures, and lat, lon and address are reassigned
            // above.
            String finalLat = lat;
            String finalLon = lon;
            String finalAddress = address;
            new AlertDialog.Builder(activity).setTitle("请选择打开导航的应用")
                    .setItems(stringItems, (dialogInterface, which) -> {
                        // Dispatch is by label text, so these case strings must match the labels
                        // added to list.
                        String string = stringItems[which];
                        switch (string) {
                            case "百度地图":
                                openBaiduMap(finalLon, finalLat);
                                break;

                            case "腾讯地图":
                                openTencentMap(finalLon, finalLat);
                                break;

                            case "高德地图":

                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                // Builds a route-planning URI with the destination's lat, lon and
                                // name, which are appended unencoded.
                                intent.setData(Uri.parse("amapuri://route/plan/?dlat=" + finalLat + "&dlon=" + finalLon + "&dname=" + finalAddress + "&dev=0&t=0"));
                                activity.startActivity(intent);
                                break;
                        }
                    })
                    .create()
                    .show();
        } else {//一个都没有就去应用市场下载
            // When RomUtils reports the matching ROM, that device's own store app is targeted;
            // otherwise AppIntentUtils supplies the intent.
            if (com.blankj.utilcode.util.RomUtils.isHuawei()) {
                openAppStore("com.autonavi.minimap", "com.huawei.appmarket");
            } else {
                activity.startActivity(AppIntentUtils.getPackageIntent("com.autonavi.minimap"));
            }
        }

    }

    /**
     * 跳转到市场客户端
     *
     * @param packageName 包名
     * @param marketPkg   市场客户端的包名 例如：华为市场（com.huawei.appmarket）
     */
    public void openAppStore(String packageName, String marketPkg) {
        // Any failure, including no app to handle the intent, is only printed.
        try {
            // An empty package name does nothing.
            if (TextUtils.isEmpty(packageName))
                return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // With a store package the intent goes only to that app; without one, any market
            // handler may take it.
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            // NEW_TASK lets the store open in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开百度地图
     *
     * @param lon
     * @param lat
     */
    public void openBaiduMap(String lon, String lat) {

        // The parameters arrive as lon, lat, but the URI puts latitude first, e.g. lon 121.4 and
        // lat 31.2 give location=31.2,121.4.
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("baidumap://map/geocoder?location=" + lat + "," + lon));
        activity.startActivity(intent);
    }

    /**
     * 打开腾讯地图
     *
     * @param lon
     * @param lat
     */
    public void openTencentMap(String lon, String lat) {

        // Driving route with an empty origin, so the map app chooses the start point; tocoord is
        // lat,lon.
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord=" + lat + "," + lon + "&policy=0&referer=appName"));
        activity.startActivity(intent);
    }

    /**
     * Chooses the message and tracked scene from status; both buttons log a click, and submit
     * routes to the next screen for that status.
     */
    private void showReleaseResultDialog(int status) {
        Map<String, Object> map = new HashMap<>();
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_release_demand_succeed1, null, false);
        TextView submit_tv = view.findViewById(R.id.submit_tv);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView success_tv = view.findViewById(R.id.success_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        View dividerView = view.findViewById(R.id.divider);
        // Message mapping: 1 and 4 use tips1, 2 uses tips3, 3 uses tips4, 5 uses tips2, 6 uses
        // tips3 with cancel hidden; any other status keeps the layout text and logs no exposure
        // event.
        if (status == 1 || status == 4) {
            confirm_tv.setText(R.string.tips1);
            map.put("scene", "企业端已登录，一般账户，提示信息认证");
            AnalysysTracker.getInstance().trackEvent("window_explore", map);
        } else if (status == 2) {
            confirm_tv.setText(R.string.tips3);
            map.put("scene", "企业端已登录，实名账户-无授权书-提示签署授权书");
            AnalysysTracker.getInstance().trackEvent("window_explore", map);
        } else if (status == 3) {
            map.put("scene", "企业端已登录，实名账户-授权书审核不通过-提示重新完善");
            AnalysysTracker.getInstance().trackEvent("window_explore", map);
            confirm_tv.setText(R.string.tips4);
        } else if (status == 5) {
            map.put("scene", "企业端已登录，实名账户-无授权书-提示签署授权书");
            AnalysysTracker.getInstance().trackEvent("window_explore", map);
            confirm_tv.setText(R.string.tips2);
        } else if (status == 6) {
            map.put("scene", "企业端已登录，实名账户-有授权书、未审核-提示授权书待审核");
            AnalysysTracker.getInstance().trackEvent("window_explore", map);
            cancel_tv.setVisibility(View.GONE);
            confirm_tv.setText(R.string.tips3);

        }
        // Centered dialog 286dp wide that an outside touch cannot close.
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(DensityUtil.dp2px(activity, 286.0F), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The map already holds the scene, so each click event carries the scene plus btn_name.
        cancel_tv.setOnClickListener(v -> {
            map.put("btn_name", "取消");
            AnalysysTracker.getInstance().trackEvent("window_click", map);
            dialog.dismiss();
        });
        // Statuses 2 and 6 only close; 1 and 4 go to company-info signing with isAuthed 0 when the
        // default status is "new", else to the auth route; 5 and 3 send isAuthed 1, else open the
        // power-of-attorney screen; any other status opens company management.
        submit_tv.setOnClickListener(v -> {
            map.put("btn_name", "确定");
            AnalysysTracker.getInstance().trackEvent("window_click", map);
            dialog.dismiss();
            if (status == 2 || status == 6) {
                dialog.dismiss();
            } else if (status == 4 || status == 1) {
                if ("new".equals(UserSession.getInstance().getDefaultStatus())) {
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("isAuthed", "0");
                    String json = JSON.toJSONString(map2);
                    ARouterJumpUtil.navigateWithParams(activity, "/jsjf/signProcessCompanyInfo", json);
                } else {
                    ARouterJumpUtil.navigateToPath(activity, "/jsjf/CompanyInfoAuthVC");
                }
            } else if (status == 5 || status == 3) {
                if ("new".equals(UserSession.getInstance().getDefaultStatus())) {
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("isAuthed", "1");
                    String json = JSON.toJSONString(map1);
                    ARouterJumpUtil.navigateWithParams(activity, "/jsjf/signProcessCompanyInfo", json);
                } else {
                    Intent intent = new Intent(activity, SignPowerOfAttorneyActivity.class);
                    activity.startActivity(intent);
                }
            } else {
                ARouterJumpUtil.navigateToPath(activity, "/mine/companyManagereVC");
            }
        });


    }

    /**
     * Offers to open the saved PDF; confirm starts PdfRendererActivity with path as filePath.
     */
    void showDownloadDoneDialog(String path) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_my_settings_gestrue, null);
        TextView tv_title = view.findViewById(R.id.tv_title);

        TextView tv_hint = view.findViewById(R.id.tv_hint);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.CENTER);

        tv_confirm.setText("立即查看");
        tv_cancel.setText("取消");

        // 270dp wide with height wrapping the content.
        dialogWindow.setLayout(com.blankj.utilcode.util.ConvertUtils.dp2px(270.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
        // The dialog is shown only while the host is alive; the listeners below are attached
        // either way.
        if (!activity.isDestroyed()) {
            dialog.show();
        }

        tv_cancel.setOnClickListener(view1 -> dialog.dismiss());

        tv_title.setText("征信报告下载完成");
        tv_hint.setText("您可以在我的-我的下载-征信文件中查看");
        // Closes the dialog before starting the viewer so it does not linger behind it.
        tv_confirm.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(activity, PdfRendererActivity.class);
            intent.putExtra("filePath", path);
            activity.startActivity(intent);
        });
    }
}
