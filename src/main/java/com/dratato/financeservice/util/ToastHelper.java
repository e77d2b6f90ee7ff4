package com.dratato.financeservice.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;

/**
 * Toast帮助类（单例，复用同一个Toast对象）
 */

public class ToastHelper {
    private Toast toast = null;
    private static ToastHelper instance; // 单例对象
    private TextView textView;

    /**
     * 私有化构造方法 保证单例模式 通过getInstance()方法获取实例
     */
    private ToastHelper() {

    }

    /**
     * 获取ToastHelper实例 单例模式
     *
     * @return ToastHelper
     */
    public static ToastHelper getInstance() {
        if (instance == null) {
            synchronized (ToastHelper.class) {
                if (instance == null) {
                    instance = new ToastHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 显示Toast，已有Toast对象时只更新文本和时长
     *
     * @param context 上下文
     * @param msg     显示提示文本
     * @param time    显示时长(Toast.LENGTH_SHORT / Toast.LENGTH_LONG)
     */
    public void showToast(Context context, String msg, int time) {
        // Only the first call's context (or the first after a custom toast) creates the Toast;
        // later calls reuse it and ignore their own context, so the singleton keeps that context referenced.
        if (toast == null || textView != null) {
            toast = Toast.makeText(context, msg, time);
            textView = null;
        } else {
            toast.setText(msg);
            toast.setDuration(time);
        }
        toast.show();
    }

    private static void showLibraryToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Posts to the calling thread's Looper, so the caller must be on a thread that has one; the
     * toast appears about 10 ms later.
     */
    public void showToastDelayed(String msg) {
        new Handler(Looper.myLooper()).postDelayed(() ->showLibraryToast(msg), 10);
    }

    public void showToastImmediate(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 自定义图标Toast
     *
     * @param context 上下文
     * @param msg     显示提示文本
     * @param imgResourceId  R.drawable
     */
    public void showCustomToast(Context context, String msg, int imgResourceId) {
        // Replaces the shared Toast; the next showToast call replaces it with a new text Toast.
        toast = new Toast(context);
        //设置toast的view
        View toastLayout = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        //设置透明度
        toastLayout.setAlpha(80);
        textView = toastLayout.findViewById(R.id.toast_custom_tv);
        ImageView imageView = toastLayout.findViewById(R.id.toast_custom_iv);
        imageView.setImageResource(imgResourceId);
        textView.setText(msg);
        toast.setView(toastLayout);
        toast.setDuration(Toast.LENGTH_LONG);
        //设置toast的位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        //1秒后取消toast
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the field when it fires, so it cancels whichever Toast is stored at that
                // moment; the LENGTH_LONG display is cut to about one second.
                toast.cancel();
            }
        }, 1000);
    }

}
