/*
 * Downloads an HTTP response body into a directory and reports progress, success and failure
 * through DownloadCallback, always by posting to the main looper. The public download methods
 * build a GET or JSON POST with buildRequest and pass it to enqueue. The OkHttp callback then
 * checks the status, streams the body to disk with saveBody, and posts the outcome. One singleton
 * client serves every download, and each saved file is named from Content-Disposition or the URL's
 * last segment, prefixed with the current millisecond time.
 */
package com.dratato.financeservice.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dratato.financeservice.api.FilePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：OkHttp 下载到指定目录，回调都在主线程。
 * 文件名取自 Content-Disposition 或地址最后一段，调用方通常再重命名。
 */
public class FileDownloader {

    private static final String TAG = "FileDownloader";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile FileDownloader instance;

    private final OkHttpClient client;
    /**
     * Every callback is posted through this main-looper handler, so implementations may touch
     * views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 下载回调，两套方法名都会被调用，实现方按需重写。
     */
    public interface DownloadCallback {
        /**
         * On success this runs first, then onDownloadSuccess with the same file, so overriding
         * both handles the file twice.
         */
        default void onSuccess(File file) {
        }

        default void onDownloadSuccess(File file) {
        }

        /**
         * total is the body's content length, which is -1 when the server sends none.
         */
        default void onProgress(long current, long total) {
        }

        /**
         * On failure onError runs, then onDownloadFailed; neither receives the cause, which is
         * only logged.
         */
        default void onError() {
        }

        default void onDownloadFailed() {
        }
    }

    private FileDownloader() {
        // The read timeout applies between reads, not to the whole transfer, so large files can
        // take longer than 120 seconds in total.
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .build();
    }

    public static FileDownloader getInstance() {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * GET 下载到 dirPath 目录。
     */
    public void downloadFile(String url, String dirPath, DownloadCallback callback) {
        // An empty or malformed URL is reported through the callback like any other failure,
        // asynchronously, and is never thrown to the caller.
        Request request = buildRequest(url, null);
        if (request == null) {
            postFailure(callback);
            return;
        }
        enqueue(request, dirPath, callback);
    }

    /**
     * POST 下载，参数以 JSON 提交。
     */
    public void downloadPostMap(String url, Map<String, String> params, String dirPath, DownloadCallback callback) {
        // A null map is sent as an empty JSON object.
        String body = JSON.toJSONString(params == null ? new java.util.HashMap<String, String>() : params);
        download(url, body, dirPath, callback);
    }

    /**
     * POST 下载，body 为 JSON 字符串（为空时发 "{}"）。
     */
    public void download(String url, String jsonBody, String dirPath, DownloadCallback callback) {
        // A null or empty body becomes "{}", so the POST always carries a JSON body.
        String body = TextUtils.isEmpty(jsonBody) ? "{}" : jsonBody;
        Request request = buildRequest(url, RequestBody.create(body, JSON_TYPE));
        if (request == null) {
            postFailure(callback);
            return;
        }
        enqueue(request, dirPath, callback);
    }

    private Request buildRequest(String url, RequestBody body) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            // Request.Builder.url throws IllegalArgumentException for text it cannot parse as an
            // http or https URL, which the catch below turns into null.
            Request.Builder builder = new Request.Builder().url(url);
            // Without a body the builder keeps its default GET method.
            if (body != null) {
                builder.post(body);
            }
            return builder.build();
        } catch (IllegalArgumentException e) {
            AppLogger.logVerboseWithThrowable(TAG, "bad url: " + url, e);
            return null;
        }
    }

    private void enqueue(Request request, String dirPath, DownloadCallback callback) {
        // OkHttp runs this callback on its own worker thread, which keeps saveBody's disk writes
        // off the main thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLogger.logVerboseWithThrowable(TAG, "download failed", e);
                postFailure(callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any non-2xx status counts as failure; only the status code is logged.
                    if (!response.isSuccessful() || response.body() == null) {
                        AppLogger.logVerbose(TAG, "download http " + response.code());
                        postFailure(callback);
                        return;
                    }
                    // saveBody has already logged the reason when it returns null.
                    File file = saveBody(response, dirPath, callback);
                    if (file == null) {
                        postFailure(callback);
                        return;
                    }
                    // Handler posts run in order, so every progress post made inside saveBody
                    // reaches the callback before this success post.
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onSuccess(file);
                            callback.onDownloadSuccess(file);
                        }
                    });
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // early failure returns.
                    response.close();
                }
            }
        });
    }

    private File saveBody(Response response, String dirPath, DownloadCallback callback) {
        File dir = resolveDir(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            AppLogger.logVerbose(TAG, "mkdirs failed: " + dir);
            return null;
        }
        File file = new File(dir, fileName(response));
        ResponseBody body = response.body();
        // -1 when the length is unknown.
        long total = body.contentLength();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = body.byteStream();
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            long current = 0;
            long lastPost = 0;
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                current += len;
                long now = System.currentTimeMillis();
                // 进度回调限频
                if (now - lastPost > 100 || current == total) {
                    lastPost = now;
                    // The lambda needs an effectively final copy of the running count.
                    final long c = current;
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onProgress(c, total);
                        }
                    });
                }
            }
            out.flush();
            return file;
        } catch (IOException e) {
            AppLogger.logVerboseWithThrowable(TAG, "write file", e);
            // The partly written file is removed, so a failed write leaves no file behind.
            file.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    // 相对目录放到应用文件目录下
    private static File resolveDir(String dirPath) {
        // An empty dirPath uses the shared download directory. A relative path such as "docs" goes
        // under the base directory, and an absolute path is used as given.
        if (TextUtils.isEmpty(dirPath)) {
            return new File(FilePaths.getDownloadDir());
        }
        File dir = new File(dirPath);
        if (!dir.isAbsolute()) {
            dir = new File(FilePaths.getBaseDirPath(), dirPath);
        }
        return dir;
    }

    private static String fileName(Response response) {
        String name = null;
        String disposition = response.header("Content-Disposition");
        if (!TextUtils.isEmpty(disposition)) {
            for (String part : disposition.split(";")) {
                String p = part.trim();
                String lower = p.toLowerCase();
                // filename*= wins and ends the loop. A plain filename= is kept but can still be
                // replaced by a later filename*. Everything up to the '' (charset and language) is
                // dropped before decoding, so filename*=UTF-8''report%20v2.pdf gives "report
                // v2.pdf".
                if (lower.startsWith("filename*=")) {
                    String v = p.substring(p.indexOf('=') + 1);
                    int idx = v.indexOf("''");
                    name = decode(idx >= 0 ? v.substring(idx + 2) : v);
                    break;
                } else if (lower.startsWith("filename=")) {
                    // Quotes are stripped before URL decoding, so a '+' in the name also becomes a
                    // space.
                    name = decode(p.substring(p.indexOf('=') + 1).replace("\"", ""));
                }
            }
        }
        if (TextUtils.isEmpty(name)) {
            // The fallback is the URL's last path segment: ".../files/a.pdf" gives "a.pdf". A
            // trailing slash yields an empty last segment, and the name then becomes "download".
            String last = response.request().url().pathSegments().isEmpty() ? ""
                    : response.request().url().pathSegments().get(response.request().url().pathSegments().size() - 1);
            name = TextUtils.isEmpty(last) ? "download" : last;
        }
        // Replacing both separators keeps the name a single path component inside dir.
        name = name.replace('/', '_').replace('\\', '_');
        // 加时间戳，避免覆盖同名文件
        return System.currentTimeMillis() + "_" + name;
    }

    /**
     * Any decoding error, such as a stray '%' that makes URLDecoder throw, returns the text
     * undecoded.
     */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * The post happens even for a null callback; the null check runs inside it on the main thread.
     */
    private void postFailure(DownloadCallback callback) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onError();
                callback.onDownloadFailed();
            }
        });
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
