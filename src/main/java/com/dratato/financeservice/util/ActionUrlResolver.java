/*
 * Groups three unrelated helpers behind one lazily created instance: turning a floor action into a
 * route path, reading text from the files directory or assets, and rotating and shrinking a camera
 * bitmap. processBitmap first calls correctOrientation, which gets the angle from readDegree, and
 * only then caps the longest side at MAX_SIDE. readFile decodes through readAll, which buffers the
 * whole stream first.
 */
package com.dratato.financeservice.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 首页楼层动作地址转路由路径；另带本地文本读取和拍照图片方向校正。
 */
public class ActionUrlResolver {

    private static final String TAG = "ActionUrlResolver";
    // 处理后图片的最长边
    private static final int MAX_SIDE = 1280;

    /**
     * volatile lets the double-checked locking in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile ActionUrlResolver instance;

    private ActionUrlResolver() {
    }

    public static ActionUrlResolver getInstance() {
        if (instance == null) {
            synchronized (ActionUrlResolver.class) {
                if (instance == null) {
                    instance = new ActionUrlResolver();
                }
            }
        }
        return instance;
    }

    /**
     * 动作转路由路径："jsjf.CreditSearch" -> "/jsjf/CreditSearch"；已是路径的原样返回。
     */
    public String resolve(String action) {
        if (TextUtils.isEmpty(action)) {
            return "";
        }
        String a = action.trim();
        // A string that already looks like a path or carries a scheme is returned trimmed but
        // otherwise unchanged.
        if (a.startsWith("/") || a.contains("://")) {
            return a;
        }
        // Only a dot with text on both sides splits the name, so "jsjf.a.b" becomes "/jsjf/a/b",
        // while ".abc" and "abc." fall through to "/.abc" and "/abc.".
        int dot = a.indexOf('.');
        if (dot > 0 && dot < a.length() - 1) {
            return "/" + a.substring(0, dot) + "/" + a.substring(dot + 1).replace('.', '/');
        }
        return "/" + a;
    }

    /**
     * 读取文本：先找 files 目录，再找 assets；都没有返回 ""。
     */
    public String readFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        Context context = Utils.getApp();
        InputStream in = null;
        try {
            // An absolute path is read as given, and a relative name is looked up under the app
            // files directory.
            File file = new File(fileName);
            if (!file.isAbsolute()) {
                file = new File(context.getFilesDir(), fileName);
            }
            // If no such regular file exists, the name is tried in assets, and a missing asset
            // throws IOException, which yields "".
            if (file.isFile()) {
                in = new FileInputStream(file);
            } else {
                in = context.getAssets().open(fileName);
            }
            return readAll(in);
        } catch (IOException e) {
            AppLogger.logVerbose(TAG, "readFile: no " + fileName);
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 按 EXIF 转正并限制尺寸。
     */
    public Bitmap processBitmap(Bitmap bitmap, String path) {
        Bitmap rotated = correctOrientation(bitmap, path);
        if (rotated == null) {
            return null;
        }
        // Example: a 4000x3000 image gets scale 1280/4000 = 0.32 and becomes 1280x960. Math.max(1,
        // ...) keeps a very thin image from getting a zero side, which createScaledBitmap rejects.
        int max = Math.max(rotated.getWidth(), rotated.getHeight());
        if (max <= MAX_SIDE) {
            return rotated;
        }
        float scale = (float) MAX_SIDE / max;
        return Bitmap.createScaledBitmap(rotated,
                Math.max(1, Math.round(rotated.getWidth() * scale)),
                Math.max(1, Math.round(rotated.getHeight() * scale)), true);
    }

    /**
     * 按图片文件的 EXIF 方向旋转，读不到方向时原样返回。
     */
    public Bitmap correctOrientation(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return bitmap;
        }
        int degree = readDegree(path);
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // If the rotated copy cannot be allocated, the unrotated bitmap is returned instead.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            AppLogger.logVerbose(TAG, "rotate OOM");
            return bitmap;
        }
    }

    private static int readDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Only the three pure rotations are mapped. Mirrored orientations, a missing tag and
            // an unreadable file all give 0, meaning no rotation.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        // Decoding once, after all bytes are in, keeps a UTF-8 character that spans two 8192-byte
        // reads intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
