/*
 * Opens a local file in another app by wrapping it in a FileProvider content URI, tagging it with
 * a MIME type guessed from its extension, and launching an ACTION_VIEW chooser. A missing file, no
 * usable provider or no matching app each end in a short toast instead of an exception.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.Locale;

/**
 * 用系统中能处理该类型的应用打开本地文件。
 */
public class FileOpenUtil {

    private static final String TAG = "FileOpenUtil";

    private FileOpenUtil() {
    }

    public static void openFile(Activity activity, File file) {
        if (activity == null || file == null || !file.exists()) {
            ToastUtils.showShort("文件不存在");
            return;
        }
        Uri uri = toContentUri(activity, file);
        if (uri == null) {
            ToastUtils.showShort("无法打开该文件");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType(file));
        // Without this grant the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // The chooser lists every matching app each time instead of opening a remembered
            // default.
            activity.startActivity(Intent.createChooser(intent, "打开方式"));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开该文件的应用");
        }
    }

    // 依次尝试应用与 utilcode 的 FileProvider
    private static Uri toContentUri(Activity activity, File file) {
        // The two authorities are tried in order. getUriForFile throws when an authority is not
        // registered or the file lies outside its configured paths, so the next one is tried, and
        // the method returns null after both fail.
        String pkg = activity.getPackageName();
        String[] authorities = {pkg + ".provider", pkg + ".utilcode.fileprovider"};
        for (String authority : authorities) {
            try {
                return FileProvider.getUriForFile(activity, authority, file);
            } catch (Exception e) {
                AppLogger.logVerbose(TAG, "no provider " + authority);
            }
        }
        return null;
    }

    static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && dot < name.length() - 1) {
            String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
            // The platform table is asked first, and the switch below only covers extensions it
            // returns null for.
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (mime != null) {
                return mime;
            }
            switch (ext) {
                case "pdf":
                    return "application/pdf";
                case "doc":
                    return "application/msword";
                case "docx":
                    return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                case "xls":
                    return "application/vnd.ms-excel";
                case "xlsx":
                    return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                case "jpg":
                case "jpeg":
                    return "image/jpeg";
                case "png":
                    return "image/png";
                default:
                    break;
            }
        }
        return "*/*";
    }
}
