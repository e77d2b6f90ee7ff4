/*
 * Shows an update prompt that cannot be dismissed over the given activity. Both buttons end by
 * finishing every activity: "去更新" first tries to open this package's store page, and "退出" simply
 * exits.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 强制更新：版本过低时不可取消，只能去应用市场更新或退出应用。
 */
public class ForceUpdateDialog {

    private final Activity activity;

    public ForceUpdateDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // A finishing activity cannot reliably host a new window, so nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("版本更新")
                .setMessage("当前版本过低，请更新到最新版本后使用。")
                .setCancelable(false)
                .setPositiveButton("去更新", (d, which) -> openStore())
                .setNegativeButton("退出", (d, which) -> ActivityUtils.finishAllActivities())
                .create();
        // setCancelable(false) already blocks the back key; this also blocks taps outside the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void openStore() {
        try {
            activity.startActivity(AppIntentUtils.getPackageIntent(activity.getPackageName()));
        } catch (ActivityNotFoundException e) {
            com.blankj.utilcode.util.ToastUtils.showShort("未找到应用市场");
        }
        // This runs even when the store could not be opened, so the app exits either way.
        ActivityUtils.finishAllActivities();
    }
}
