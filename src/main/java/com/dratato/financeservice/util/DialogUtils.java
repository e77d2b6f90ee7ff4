/*
 * Builds centered, wrap-content dialogs from the dialog_register layout: one shows any given
 * message and one shows a fixed verification-timeout notice. Both fill tv_msg, show only if the
 * activity is not finishing, and make tv_confirm dismiss the dialog. The timeout variant also
 * finishes three specific activity classes once it is dismissed.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.BindNewPhoneActivity;
import com.dratato.financeservice.activity.ForgetCheckStyleActivity;
import com.dratato.financeservice.activity.GetForgetPwdCodeActivity;

public class DialogUtils {

    public static void showMessageDialog(final Activity activity, final String msg) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_register,
                null, false);
        TextView msg_tv = (TextView) view.findViewById(R.id.tv_msg);
        // A null message is shown as empty text.
        if (msg == null) {
            msg_tv.setText("");
        } else {
            msg_tv.setText(msg);
        }

        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Tapping outside does not close it, so tv_confirm or the back key are the ways out.
        dialog.setCanceledOnTouchOutside(false);
        // Showing a dialog on a finishing activity can fail for lack of a valid window, so in that
        // case the dialog is built but never shown.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        view.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
    }
    /**
     * 创建一个超时提示的dialog
     *
     * @param activity 所在的activity
     */
    public static void showTimeoutDialog(final Activity activity) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_register,
                null, false);
        TextView confirmTv = (TextView) view.findViewById(R.id.tv_confirm);
        TextView msg_tv = (TextView) view.findViewById(R.id.tv_msg);
        String msg = "企业信息验证超时，请重新验证企业信息！";
        msg_tv.setText(msg);
        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        confirmTv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The dismiss listener runs however the dialog closes, including the confirm tap and the
        // back key, so each path finishes the three activities below.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Finishes any open activities of each listed class.
                com.blankj.utilcode.util.ActivityUtils.finishActivity(ForgetCheckStyleActivity.class);
                com.blankj.utilcode.util.ActivityUtils.finishActivity(GetForgetPwdCodeActivity.class);
                com.blankj.utilcode.util.ActivityUtils.finishActivity(BindNewPhoneActivity.class);
            }
        });
    }
}
