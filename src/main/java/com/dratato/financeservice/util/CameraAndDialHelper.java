/*
 * Starts the system camera and dialer with implicit intents, and shows a short toast instead of
 * crashing when no app can handle them.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 拍照与拨号。拍照不指定输出文件，结果在 onActivityResult 的 extras "data"（缩略图）里。
 */
public class CameraAndDialHelper {

    // openCamera 的默认请求码
    public static final int REQUEST_CAMERA = 1001;

    private CameraAndDialHelper() {
    }

    public static void openCamera(Activity activity) {
        // Uses REQUEST_CAMERA, so the result arrives with request code 1001.
        openCameraForResult(activity, REQUEST_CAMERA);
    }

    public static void openCameraForResult(Activity activity, int requestCode) {
        // A null activity is ignored, with no result and no toast.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到相机应用");
        }
    }

    /**
     * 打开拨号盘并填入号码（不直接拨出，无需权限）。
     */
    public static void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // The application context is used, so the dial activity needs FLAG_ACTIVITY_NEW_TASK,
        // added below.
        Context context = Utils.getApp();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到拨号应用");
        }
    }
}
