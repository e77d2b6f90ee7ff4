/*
 * Wraps a cancelable two-button AlertDialog that is created in the constructor and displayed by
 * show().
 */
package com.dratato.financeservice.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class SimpleAlertDialog {
    public Dialog dialog;
    public SimpleAlertDialog(Context context, View.OnClickListener onClickListener,String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null or empty message falls back to the built-in camera permission explanation.
        if (msg == null || msg.isEmpty()) {
            builder.setMessage("相机权限使用说明：实现您扫码、拍摄、录视频等功能。");
        }
        else {
            builder.setMessage(msg);
        }
        // A back-key cancel closes the dialog without calling the callback, just like the negative
        // button.
        builder.setCancelable(true);
        builder.setPositiveButton("使用", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Only the positive button runs the callback, and it passes a null View, so the
                // listener must not rely on its argument.
                onClickListener.onClick(null);
            }
        });
        builder.setNegativeButton("不使用", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        dialog=builder.create();

    }
    public void show(){
        dialog.show();
    }
}
