/*
 * Stores small text values, such as the gesture password, as files in the app's cache directory
 * and reads them back. writeFile and readFile both build the path from getCachePath plus a file
 * name, so they find the same file as long as the storage state does not change between the calls.
 * getGesturePwdFileName supplies the name used for the gesture password. Writing empty content
 * removes the file, which is how deleteFile works, and readFile returns an empty string for a
 * missing file, so callers see "absent" and "empty" the same way.
 */
package com.dratato.financeservice.view.mine.activity.gesture;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class GesturePwdFileHelper {

    /**
     * 外部缓存目录，外部存储不可用时使用内部缓存目录
     */
    public static String getCachePath(Context context) {
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * Deletes by writing an empty string, which writeFile treats as a request to remove the file.
     */
    public void deleteFile(Context context, String fileName) {
        writeFile(context, fileName, "");
    }

    /**
     * 写入文件
     */
    public static void writeFile(Context context, String fileName, String content) {
        File dir = new File(getCachePath(context));
        File file = new File(getCachePath(context) + "/" + fileName);
        // TextUtils.isEmpty is true for null as well as "", so both remove the file instead of
        // writing it.
        if (TextUtils.isEmpty(content)) {
            if (file.exists()) {
                file.delete();
            }
            return;
        }

        FileOutputStream fos = null;
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            if (content.length() > 0) {
                // FileOutputStream opens without append, so each write replaces the whole previous
                // content.
                fos = new FileOutputStream(file);
                fos.write(content.getBytes());
                fos.flush();
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取文件
     */
    public static String readFile(Context context, String fileName) {
        // Resolves the same path as writeFile, so a value written under a file name is read back
        // under that name.
        File file = new File(getCachePath(context) + "/" + fileName);
        if (!file.exists()) {
            return "";
        }
        StringBuffer buffer;
        FileInputStream fis = null;
        InputStreamReader isr = null;
        try {
            fis = new FileInputStream(file);
            isr = new InputStreamReader(fis, "utf-8");
            BufferedReader br = new BufferedReader(isr);
            buffer = new StringBuffer("");
            String line;
            try {
                // Lines are joined with a trailing newline each, so a file holding "1234" comes
                // back as "1234\n"; callers comparing values must allow for it. An error partway
                // through keeps the lines already read.
                while ((line = br.readLine()) != null) {
                    buffer.append(line);
                    buffer.append("\n"); // 每次换行了才代表的是一行, 所以注意每行要备注一个"\n"
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return buffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The one file name used for the gesture password by both writeFile and readFile.
     */
    public static String getGesturePwdFileName() {
        return "gesture_pwd_int.txt";
    }

}
