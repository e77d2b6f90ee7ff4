/*
 * Takes a Uri returned by a picker, tries to keep a lasting read grant on it, and turns it into a
 * local file path through ImageFileUtils, logging the mapping.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 相册/文件选择返回的 Uri：尽量保留读权限，并解析出本地路径。
 */
public class UriHelper {

    private static final String TAG = "UriHelper";

    private UriHelper() {
    }

    /**
     * @return 本地文件路径，失败为 null
     */
    public static String handleUri(Activity activity, Uri uri) {
        if (activity == null || uri == null) {
            return null;
        }
        // Only content Uris can hold a persistable grant; a refused grant is logged and the path
        // lookup still runs.
        if ("content".equals(uri.getScheme())) {
            try {
                // 只有可持久授权的文档 Uri 才会成功
                activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (SecurityException e) {
                AppLogger.logVerbose(TAG, "not persistable: " + uri);
            }
        }
        String path = ImageFileUtils.getFilePathFromUri(activity, uri);
        AppLogger.logVerbose(TAG, "handleUri: " + uri + " -> " + path);
        return path;
    }
}
