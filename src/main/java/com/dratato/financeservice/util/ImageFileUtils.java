/*
 * Resolves file and content URIs to readable paths and also copies files, saves JPEGs, downscales
 * bitmaps and notifies the media scanner. getFilePathFromUri first uses a file URI's own path,
 * then the MediaStore _data column through queryDataColumn, and finally copies the content into
 * the cache with copyUriToCache. Most helpers report failure by logging and returning null or
 * false.
 */
package com.dratato.financeservice.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * 图片与文件工具：Uri 转路径、复制、保存 JPEG、缩放、媒体库扫描。
 */
public class ImageFileUtils {

    private static final String TAG = "ImageFileUtils";
    // 缩放后最长边
    private static final int MAX_SIDE = 1280;
    /**
     * Quality on Bitmap.compress's 0 to 100 scale.
     */
    private static final int JPEG_QUALITY = 90;

    private ImageFileUtils() {
    }

    /**
     * Uri 对应的本地文件路径；拿不到真实路径时复制到缓存目录并返回副本路径，失败返回 null。
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A URI without a scheme is treated as a bare path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Other schemes, such as http, give null.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = queryDataColumn(context, uri);
        // The _data path can exist but be unreadable by this app, so it is used only when canRead
        // passes; otherwise the content is copied.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyUriToCache(context, uri);
    }

    /**
     * 同 getFilePathFromUri。
     */
    public static String getPathFromUri(Context context, Uri uri) {
        return getFilePathFromUri(context, uri);
    }

    private static String queryDataColumn(Context context, Uri uri) {
        Uri target = uri;
        String selection = null;
        String[] args = null;
        try {
            // Document URIs from the system picker are mapped to a path or a MediaStore row first.
            // Any other content URI is queried directly with no selection.
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String authority = uri.getAuthority();
                if ("com.android.externalstorage.documents".equals(authority)) {
                    String[] split = docId.split(":");
                    // "primary:DCIM/a.jpg" becomes the external storage root plus "/DCIM/a.jpg";
                    // documents on other volumes give null.
                    if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                    return null;
                } else if ("com.android.providers.media.documents".equals(authority)) {
                    String[] split = docId.split(":");
                    if (split.length < 2) {
                        return null;
                    }
                    // "image:42" is looked up in the Images table with _id = 42.
                    if ("image".equals(split[0])) {
                        target = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(split[0])) {
                        target = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(split[0])) {
                        target = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        // Unknown media types are looked up in the general Files table.
                        target = MediaStore.Files.getContentUri("external");
                    }
                    selection = "_id=?";
                    args = new String[]{split[1]};
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            AppLogger.logVerboseWithThrowable(TAG, "document uri", e);
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(target, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null);
            // Only the first row is read.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex returns -1 when the provider lacks the column.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            AppLogger.logVerboseWithThrowable(TAG, "query _data", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String queryDisplayName(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            AppLogger.logVerboseWithThrowable(TAG, "query name", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    // 把 content 流复制到缓存目录
    private static String copyUriToCache(Context context, Uri uri) {
        // The display name lets the copy keep its original extension.
        String name = queryDisplayName(context, uri);
        if (TextUtils.isEmpty(name)) {
            name = "uri_" + System.currentTimeMillis();
        }
        // Replacing '/' keeps the copy directly inside uri_files.
        name = name.replace('/', '_');
        File dir = new File(context.getCacheDir(), "uri_files");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // A later URI with the same display name overwrites this copy.
        File out = new File(dir, name);
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // writeStream closes only the output; the input is closed in the finally below.
            writeStream(in, out);
            return out.getAbsolutePath();
        } catch (Exception e) {
            AppLogger.logVerboseWithThrowable(TAG, "copy uri", e);
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * 复制 src 到 destDir/fileName。
     */
    public static boolean copyFile(File src, String destDir, String fileName) {
        return copyFileChannel(src, destDir, fileName);
    }

    /**
     * 用 FileChannel 复制 src 到 destDir/fileName，目标已存在时覆盖。
     */
    public static boolean copyFileChannel(File src, String destDir, String fileName) {
        // src must be an existing regular file.
        if (src == null || !src.isFile() || destDir == null || fileName == null) {
            return false;
        }
        File dir = new File(destDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File dest = new File(dir, fileName);
        // Copying a file onto itself returns true without opening it, since opening a
        // FileOutputStream on the destination would truncate the source before it is read.
        if (dest.getAbsolutePath().equals(src.getAbsolutePath())) {
            return true;
        }
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(src);
            fos = new FileOutputStream(dest);
            FileChannel in = fis.getChannel();
            FileChannel out = fos.getChannel();
            long size = in.size();
            long pos = 0;
            // transferTo may move fewer bytes than asked, so the loop continues until pos reaches
            // size.
            while (pos < size) {
                pos += in.transferTo(pos, size - pos, out);
            }
            return true;
        } catch (IOException e) {
            AppLogger.logVerboseWithThrowable(TAG, "copy file", e);
            return false;
        } finally {
            closeQuietly(fis);
            closeQuietly(fos);
        }
    }

    /**
     * 保存为 JPEG，文件路径是 path + fileName 直接拼接。
     */
    public static boolean saveJpegToFile(Bitmap bitmap, String path, String fileName) {
        if (path == null || fileName == null) {
            return false;
        }
        // The two parts are joined with no separator: "/x/pics" plus "a.jpg" gives "/x/picsa.jpg",
        // so path must end with a separator.
        return saveBitmapAsJpeg(bitmap, path + fileName);
    }

    /**
     * 保存为 JPEG 到指定文件路径，父目录不存在时创建。
     */
    public static boolean saveBitmapAsJpeg(Bitmap bitmap, String filePath) {
        // A recycled bitmap cannot be compressed.
        if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, fos);
            fos.flush();
            // This is compress's result; when it is false, a file may still have been created.
            return ok;
        } catch (IOException e) {
            AppLogger.logVerboseWithThrowable(TAG, "save jpeg", e);
            return false;
        } finally {
            closeQuietly(fos);
        }
    }

    /**
     * 等比缩放到最长边不超过 MAX_SIDE，本身够小时原样返回。
     */
    public static Bitmap resizeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int max = Math.max(w, h);
        if (max <= MAX_SIDE) {
            return bitmap;
        }
        // A 4000x3000 image gets a scale of 1280/4000 = 0.32 and becomes 1280x960.
        float scale = (float) MAX_SIDE / max;
        // The floor of 1 keeps very thin images valid: 5000x1 scales to round(0.256) = 0, which is
        // raised to 1.
        int nw = Math.max(1, Math.round(w * scale));
        int nh = Math.max(1, Math.round(h * scale));
        // This returns a new bitmap; the original is not recycled, so the caller owns both.
        return Bitmap.createScaledBitmap(bitmap, nw, nh, true);
    }

    /**
     * 通知媒体库扫描文件，相册里才能看到。
     */
    public static void scanMediaFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // The scan runs asynchronously with no callback, and the null MIME type leaves the type to
        // the scanner.
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{file.getAbsolutePath()}, null, null);
    }

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The caller owns and closes in.
     */
    private static void writeStream(InputStream in, File out) throws IOException {
        OutputStream os = new FileOutputStream(out);
        try {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.flush();
        } finally {
            closeQuietly(os);
        }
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
