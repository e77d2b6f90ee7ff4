/*
 * Checks a server for a newer React Native bundle and installs it. checkLatestBundle posts the app
 * version name as JSON, parses the reply into a bundle description and passes its download URL and
 * a zip file name to downloadBundle. downloadBundle fetches the file into an app download folder,
 * renames it and calls unzipBundle to extract it into a current subfolder. Each step runs inside
 * an asynchronous callback, so the chain continues on the threads OkHttp and FileDownloader call
 * back on, and a failure at any step ends the chain.
 */
package com.dratato.financeservice.react;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dratato.financeservice.view.register.bean.VersionBean;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.FileDownloader;
import com.dratato.financeservice.util.ImageFileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.lingala.zip4j.exception.ZipException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BundleUpdater {
    private final OkHttpClient client;
    /**
     * Created lazily by getInstance and reused by the callbacks below, so every step shares one
     * OkHttpClient.
     */
    private static BundleUpdater instance;

    public static BundleUpdater getInstance() {
        if (instance == null) {
            instance = new BundleUpdater();
        }
        return instance;
    }

    private BundleUpdater() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Connect, write and read timeouts are each set to 100000 seconds.
        client = builder.connectTimeout(100000, TimeUnit.SECONDS).writeTimeout(100000, TimeUnit.SECONDS).readTimeout(100000, TimeUnit.SECONDS)
                .build();
    }

    public void checkLatestBundle() {
        final Map<String, String> mapParams = new HashMap<>();
        mapParams.put("version", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        // The body is a one-key JSON object holding the version name from
        // AppUtils.getAppVersionName().
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(mapParams));
        Request request = new Request.Builder()
                .url("http://172.18.68.208:3000/api/latestbundle")
                .post(requestBody)
                .addHeader("client_type", "Android")
                .build();

        // enqueue returns at once; the request runs on OkHttp's dispatcher and the result arrives
        // in one of the two callbacks.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors and timeouts end here, so no download is started.
                AppLogger.logVerbose("onResponse-ddddd", "");
                //失败了
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //成功了
                String string = response.body().string();
                // The body is read before the status check so that error replies are logged too; a
                // response body can be read only once.
                AppLogger.logVerbose("onResponse", "onResponse: " + string);
                if (!response.isSuccessful()) {
                    return;
                }
                final VersionBean.BundleBean bundleBean;
                try {
                    // Malformed JSON is caught and ends the update quietly.
                    bundleBean = JSON.parseObject(string, VersionBean.BundleBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // The reply needs both a download URL and a file name; otherwise the file name has
                // ".pdf" swapped for ".zip" (bundle.pdf becomes bundle.zip) before downloadBundle
                // is called.
                if (bundleBean == null || bundleBean.getDownloadUrl() == null || bundleBean.getFileName() == null) {
                    return;
                }
                //请求成功之后，下载新版本包
                BundleUpdater.getInstance().downloadBundle(bundleBean.getDownloadUrl(), bundleBean.getFileName().replaceAll(".pdf", ".zip"));
            }
        });
    }

    public void downloadBundle(String bundleUrl, final String fileName) {
        // Without mounted external storage the user sees a toast and nothing is downloaded.
        if (!ImageFileUtils.isSdCardMounted()) {
            ToastUtils.showShort("SD卡不可用");
            return;
        }
        // Downloads land under the app's external download path in download/lhzx/rn/, and fileDir
        // is the final path of the renamed bundle inside it.
        final String rootDir = PathUtils.getExternalAppDownloadPath() + "/download/lhzx/rn/";
        final String fileDir = rootDir + fileName;
        FileDownloader.getInstance().downloadFile(bundleUrl, rootDir,new FileDownloader.DownloadCallback() {
            @Override
            public void onSuccess(File file) {
                // The renamed file at fileDir is the one unzipBundle opens next.
                file.renameTo(new File(fileDir));
                // Extraction goes to a current folder inside rootDir.
                String unZipPath = rootDir + "/current/";

                // No password is passed, and the 0 or -1 result is not checked here.
                BundleUpdater.getInstance().unzipBundle(fileDir, unZipPath, null);
            }

            @Override
            public void onProgress(long total, long allTotal) {

                // total is logged as the progress value with a percent label; allTotal is not
                // logged.
                AppLogger.logInfo("download", "progress is:" + total + "%");
            }

            @Override
            public void onError() {

                AppLogger.logInfo("download", "download failed");
            }
        });
    }


    /**
     * 解压Zip
     *
     * @param zipFile    压缩文件路径
     * @param folderPath 解压到指定目录
     * @param password   解压密码
     * @return 0 成功，-1 失败
     */
    public int unzipBundle(String zipFile, String folderPath, String password) {
        // srcFile is the archive to open and destDir is the target folder.
        File srcFile = null;
        File destDir = null;
        srcFile = new File(zipFile);
        destDir = new File(folderPath);
        try {
            net.lingala.zip4j.core.ZipFile zipFile1 = new net.lingala.zip4j.core.ZipFile(srcFile);

            // Entry names are decoded as GBK so archives with Chinese file names extract under
            // readable names.
            zipFile1.setFileNameCharset("GBK");
            // A file zip4j cannot read as a zip archive raises ZipException, which the catch below
            // turns into -1.
            if (!zipFile1.isValidZipFile()) {
                throw new ZipException("压缩文件不合法,可能被损坏.");
            }
            if (destDir.isDirectory() && !destDir.exists()) {
                destDir.mkdir();
            }
            // The password is only applied when the archive is encrypted.
            if (zipFile1.isEncrypted()) {
                zipFile1.setPassword(password.toCharArray());
            }
            zipFile1.extractAll(folderPath);
            AppLogger.logWarn("CompressOperate_zip4j", "uncompressZip4j: 解压成功");
            // 0 means every entry was extracted into folderPath.
            return 0;
        } catch (ZipException e) {
            AppLogger.logVerbose("CompressOperate_zip4j", "uncompressZip4j: 异常：" + e);
            // Any ZipException from opening, checking or extracting is logged and reported as -1.
            return -1;
        }
    }

}
