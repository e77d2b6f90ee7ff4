/*
 * Wraps one shared OkHttpClient to send GET, form POST and JSON POST requests asynchronously,
 * reading each response body fully as a string and handing it to the caller's Callback on the
 * Android main thread. The timeout variants build a one-off client from the shared one, and
 * postEncoded prefixes ServerConfig.baseUrl and pre-encodes values. The other methods act on
 * results themselves. downloadBundle unpacks a downloaded zip into the app's bundle directory and
 * records its MD5, queryEnterprise asks NetworkManager for enterprise data and shows an
 * AuthStatusDialog, and downloadHeadPic stores a scaled avatar and announces it through BusUtils.
 * The instance is obtained through getInstance.
 */
package com.dratato.financeservice.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.torvotix.network.NetworkManager;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.bean.EnterPriseBean;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.register.bean.VersionBean;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiClient {
    /**
     * Log tag passed to AppLogger in queryEnterprise and downloadHeadPic.
     */
    private static final String TAG = "OkHttpUtils";
    /**
     * Built once in the constructor. The timeout variants derive from it with newBuilder, which
     * keeps its LoggingInterceptor and, in OkHttp, shares its connection pool and dispatcher.
     */
    private OkHttpClient client;
    /**
     * Bound to the main looper, so callback calls posted through it run on the UI thread rather
     * than on OkHttp's worker threads.
     */
    private Handler mainHandler;

    /**
     * Receives the outcome of the request methods on the main thread, so implementations may touch
     * views. onSuccess gets the raw body text, or the literal "body == null" when the response
     * carries no body.
     */
    public interface Callback {
        void onSuccess(String responseBody);
        void onError(Throwable e);
    }

    /**
     * Private, so SingletonHolder is the only creator. Each request defaults to 60000 ms (60 s)
     * for connect, read and write and passes through LoggingInterceptor.
     */
    private ApiClient() {
        client = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .writeTimeout(60000, TimeUnit.MILLISECONDS)
                .build();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the instance created when SingletonHolder is first loaded. The JVM runs that class
     * initializer once, so concurrent first calls still get the same client.
     */
    public static ApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }

    /**
     * GET 请求
     */
    public void get(String url, Callback callback) {
        // The url must be absolute, since unlike postEncoded nothing is prefixed to it.
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        // enqueue returns at once. handleResponse and onFailure run later on an OkHttp thread,
        // which is why each result is re-posted through mainHandler.
        client.newCall(request).enqueue(new com.dratato.financeservice.util.Callback() {
            @Override
            protected void handleResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (body != null) {
                    // string() reads the whole body into memory and can be consumed only once, so
                    // the text is captured here before the lambda is posted.
                    String bodyStr = body.string();
                    if (callback != null) {
                        mainHandler.post(() -> callback.onSuccess(bodyStr));
                    }
                } else {
                    // A response without a body is still reported as success, with the literal
                    // text "body == null" as the payload.
                    mainHandler.post(() -> callback.onSuccess("body == null"));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
    }

    public void getWithTimeout(String url, int timeoutSecond, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        // Derived client for this call only. For example, timeoutSecond 10 makes connect, read and
        // write each wait up to 10 seconds instead of the shared 60000 ms; the unit here is
        // seconds, not milliseconds. The shared client is left unchanged.
        OkHttpClient client = this.client.newBuilder()
                .connectTimeout(timeoutSecond, TimeUnit.SECONDS)
                .readTimeout(timeoutSecond, TimeUnit.SECONDS)
                .writeTimeout(timeoutSecond, TimeUnit.SECONDS)
                .build();
        // Uses the local derived client, which shadows the field; going through this.client would
        // drop the requested timeout.
        client.newCall(request).enqueue(new com.dratato.financeservice.util.Callback() {
            @Override
            protected void handleResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (body != null) {
                    String bodyStr = body.string();
                    if (callback != null) {
                        mainHandler.post(() -> callback.onSuccess(bodyStr));
                    }
                } else {
                    mainHandler.post(() -> callback.onSuccess("body == null"));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
    }

    /**
     * POST 表单提交
     */
    public void post(String url, HashMap<String, String> params, Callback callback) {
        // params must be non-null. Fields are added in HashMap iteration order, which is
        // unspecified, and FormBody escapes each key and value itself.
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        FormBody formBody = builder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(formBody) // POST
                .build();

        // callback is used here without a null check, so callers of post must pass one.
        client.newCall(request).enqueue(new com.dratato.financeservice.util.Callback() {
            @Override
            protected void handleResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (body != null) {
                    String bodyStr = body.string();
                    mainHandler.post(() -> callback.onSuccess(bodyStr));
                } else {
                    mainHandler.post(() -> callback.onSuccess("body == null"));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(e));
            }
        });
    }

    public void postWithTimeout(String url, HashMap<String, String> params, int timeoutSec, Callback callback) {
        // Same derivation as getWithTimeout, with timeoutSec in seconds for connect, read and
        // write; the form body is then built exactly as in post.
        OkHttpClient client = this.client.newBuilder()
                .connectTimeout(timeoutSec, TimeUnit.SECONDS)
                .readTimeout(timeoutSec, TimeUnit.SECONDS)
                .writeTimeout(timeoutSec, TimeUnit.SECONDS)
                .build();
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        FormBody formBody = builder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(formBody) // POST
                .build();

        // The local client carries the custom timeouts; the shared field is not used for this
        // call.
        client.newCall(request).enqueue(new com.dratato.financeservice.util.Callback() {
            @Override
            protected void handleResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (body != null) {
                    String bodyStr = body.string();
                    mainHandler.post(() -> callback.onSuccess(bodyStr));
                } else {
                    mainHandler.post(() -> callback.onSuccess("body == null"));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(e));
            }
        });
    }


    /**
     * url is a path appended to ServerConfig.baseUrl, not a full address.
     */
    public void postEncoded(String url, HashMap<String, String> params, Callback callback) {
        FormBody.Builder builder = new FormBody.Builder();

        for (Map.Entry<String, String> entry : params.entrySet()) {
            try {
                // 对参数值进行 URL 编码
                String encodedValue = URLEncoder.encode(entry.getValue(), "utf-8");
                // URLEncoder turns a value such as "a b&c" into "a+b%26c". addEncoded treats both
                // name and value as already encoded and keeps those percent escapes rather than
                // escaping the % signs again, so keys go out as given.
                builder.addEncoded(entry.getKey(), encodedValue);
            } catch (UnsupportedEncodingException e) {
                // If encoding throws, that parameter is left out of the body and the request is
                // still sent with the rest.
                e.printStackTrace();
            }
        }

        FormBody formBody = builder.build();

        Request request = new Request.Builder()
                .url(ServerConfig.baseUrl + url) // 拼接完整的 URL
                .post(formBody)
                .build();

        client.newCall(request).enqueue(new com.dratato.financeservice.util.Callback() {
            @Override
            protected void handleResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (body != null) {
                    String bodyStr = body.string();
                    mainHandler.post(() -> callback.onSuccess(bodyStr));
                } else {
                    mainHandler.post(() -> callback.onSuccess("body == null"));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(e));
            }
        });
    }

    public void downloadBundle(String url, String version, VersionBean.BundleBean versionBean){
        //下载bundle-----------
        FileDownloader.getInstance().downloadFile(url, version, new FileDownloader.DownloadCallback() {
            @Override
            public void onSuccess(File file) {
                // The rename, delete, unzip and hash steps run inside ThreadUtils.runOnUiThread,
                // so this file work happens on the main thread after FileDownloader reports
                // success.
                ThreadUtils.runOnUiThread(() -> {
                    File renamedFile = new File( FilePaths.getBundleZipPath()+"bundle.zip");
                    // Moves the download to the fixed name bundle.zip in the bundle zip directory.
                    // The result of renameTo is not checked, so the later steps read whatever
                    // bundle.zip is present.
                    file.renameTo(renamedFile);
                    try {
                        File bundledir = new File(PathUtils.getInternalAppFilesPath()+"/bundle");
                        // The old bundle directory is removed first so that files absent from the
                        // new zip do not remain beside the unpacked ones.
                        if(bundledir.exists())
                            FileUtils.delete(bundledir);
                        ZipUtils.unzipFile(FilePaths.getBundleZipPath()+"bundle.zip", PathUtils.getInternalAppFilesPath()+"/bundle");
                        // The MD5 is taken from the zip, not the unpacked files, and stored under
                        // "bundlemd5" with the SPUtils commit flag set. Because it follows the
                        // unzip, an IOException there skips storing the hash.
                        String md5value = FileUtils.getFileMD5ToString(FilePaths.getBundleZipPath()+"bundle.zip");
                        SPUtils.getInstance().put("bundlemd5", md5value, true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            }
            // Only downloadedBytes is logged; totalBytes is not used.
            @Override
            public void onProgress(long downloadedBytes, long totalBytes) {
                // 输出下载进度日志
                AppLogger.logInfo("download", "progress is:"+downloadedBytes+"%");
            }
            // Failure only shows a short toast. Nothing is deleted or retried, so the existing
            // bundle directory stays as it was.
            @Override
            public void onError() {
                // 处理下载失败的情况
                ToastUtils.showShort("bundle下载失败");
            }
        });

    }

    /**
     * POST JSON 提交
     */
    public void postJson(String url, String json, Callback callback) {
        // With a String body and a content type lacking a charset, OkHttp 3 encodes json as UTF-8
        // and adds charset=utf-8 to the header.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody) // POST JSON
                .build();

        client.newCall(request).enqueue(new com.dratato.financeservice.util.Callback() {
            @Override
            protected void handleResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (body != null) {
                    String result = body.string();
                    if (callback != null) {
                        mainHandler.post(() -> callback.onSuccess(result));
                    }
                } else {
                    mainHandler.post(() -> callback.onSuccess("body == null"));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
    }

    /**
     * POST JSON 提交
     */
    public void postJsonWithTimeout(String url, String json, int timeoutSec, Callback callback) {
        // Same body and request as postJson; only the client below differs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody) // POST JSON
                .build();
        // Per-call client with timeoutSec seconds for connect, read and write, derived as in
        // getWithTimeout.
        OkHttpClient client = this.client.newBuilder()
                .connectTimeout(timeoutSec, TimeUnit.SECONDS)
                .readTimeout(timeoutSec, TimeUnit.SECONDS)
                .writeTimeout(timeoutSec, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new com.dratato.financeservice.util.Callback() {
            @Override
            protected void handleResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (body != null) {
                    String result = body.string();
                    if (callback != null) {
                        mainHandler.post(() -> callback.onSuccess(result));
                    }
                } else {
                    mainHandler.post(() -> callback.onSuccess("body == null"));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
    }
    /**
     * Does work only while MainActivity.enterpriseQueryCount is 0. The counter is raised before
     * the login and role checks, so even a call that sends nothing blocks later calls until
     * something resets the counter.
     */
    public void queryEnterprise(Context context) {
        if(MainActivity.enterpriseQueryCount == 0) {
            MainActivity.enterpriseQueryCount++;
            String roleType = SecurePreferences.getInstance().getString("roleType", "");
            // Only a logged-in user whose stored roleType is "4" triggers the query. Other roles,
            // or the empty default, do nothing.
            if (UserSessionManager.isLoggedIn() && roleType.equals("4")) {
                Map<String, String> jsonbody = new HashMap();
                jsonbody.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
                // The stored userId is sent as fciCorNo together with areaCode; a missing
                // preference becomes an empty string.
                jsonbody.put("fciCorNo", SecurePreferences.getInstance().getString("userId", ""));
                // postJson receives the relative path, the EnterPriseBean class and the serialized
                // map, and delivers its result as an Object in onSuccess.
                NetworkManager.getInstance().postJson("/biz-user/enterprise/query", EnterPriseBean.class, JSON.toJSONString(jsonbody), new NetworkManager.RequestCallback() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(Object response) {
                        // A response of any other type is ignored without a message.
                        if (response instanceof EnterPriseBean) {
                            EnterPriseBean enterPriseBean = (EnterPriseBean) response;
                            // Code 0 opens the authentication status dialog with the bean; any
                            // other code shows the server's msg as a toast.
                            if (enterPriseBean.getCode() == 0) {
                                //设置用户认证界面
                                AuthStatusDialog dialog = new AuthStatusDialog(context, (EnterPriseBean) response);
                                dialog.showDialog(false);
                            } else {
                                ToastUtils.showShort(enterPriseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Network failures are only logged under TAG. The counter stays raised, so
                        // this method will not retry.
                        AppLogger.logVerboseWithThrowable(TAG, "netError: ", throwable);
                    }
                });
            }
        }

    }

    /**
     * Fetches the avatar at url, scales it to 200 by 200 pixels, and stores it both as headPic.jpg
     * and in processed form under the stored user value.
     */
    public void downloadHeadPic(String url, String params) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        client.newCall(request).enqueue(new com.dratato.financeservice.util.Callback() {
            @Override
            protected void handleResponse(Call call, Response response) throws IOException {
                try {
                    // Bitmap.createScaledBitmap ignores aspect ratio and, with false, skips
                    // filtering; for example, a 400x300 image becomes 200x200 and is stretched. If
                    // decodeStream returns null, the scaling throws, and the catch below logs it.
                    if (response.body() != null) {
                        // 获取图片的Bitmap对象
                        Bitmap originalBitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        // 缩放Bitmap
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, 200, 200, false);
                        ImageFileUtils.saveJpegToFile(scaledBitmap, PathUtils.getExternalAppDownloadPath()+"/","headPic.jpg");
                        // The scaled bitmap, not the original, goes through
                        // ActionUrlResolver.processBitmap with the stored user value, and the
                        // result is written with that same value.
                        Bitmap newbitmap = ActionUrlResolver.getInstance().processBitmap(scaledBitmap,FilePaths.getStoredUserValue());
                        ImageFileUtils.saveBitmapAsJpeg(newbitmap, FilePaths.getStoredUserValue());
                        String roleType = SecurePreferences.getInstance().getString("roleType", "");
                        // Each role posts its own bus tag so the matching screen reloads the
                        // picture. Roles other than "1", "2" and "4" get no event, though both
                        // files are still written.
                        switch (roleType){
                            case "1":
                                BusUtils.post("finaceloadHeadPic");
                            break;
                            case "2":
                                BusUtils.post("peopleloadHeadPic");
                            break;
                            case "4":
                                BusUtils.post("mineLoadHeadPic");
                            break;
                        }
                        AppLogger.logVerbose(TAG, "onResponse_headpic_: 下载成功");
                    } else {
                        AppLogger.logVerbose(TAG, "onResponse: body == null");
                    }
                } catch (Exception e) {
                    // Any exception from decoding, saving or posting is caught here, so it does
                    // not escape onto the OkHttp thread.
                    AppLogger.logVerboseWithThrowable(TAG, "onResponse_headpic_onFailure: ", e);
                    e.printStackTrace(); // 打印堆栈跟踪信息
                } finally {
                    // Closing in finally releases the response and its connection even when
                    // decoding or saving fails.
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Failure is only logged. No bus event is posted, so listeners keep showing their
                // current picture.
                AppLogger.logVerboseWithThrowable(TAG, "headpic-onFailure: ", e);
            }
        });

    }

}
