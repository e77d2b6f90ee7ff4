/*
 * Shows two kinds of AlertDialog on the given activity: a call confirmation that passes the
 * trimmed number to CameraAndDialHelper.callPhone, and a list of other login methods that routes
 * to the login page and finishes the activity. Both do nothing if the activity is null or
 * finishing. A non-empty callbackAction given at construction goes along to the login page.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 底部选项对话框：拨打电话确认（dial），或手势登录页的“更多登录方式”（show）。
 */
public class CallPhoneDialog {

    // 登录页 showType：1 账号密码，2 短信验证码
    private static final int SHOW_TYPE_PASSWORD = 1;
    private static final int SHOW_TYPE_SMS = 2;

    private final Activity activity;
    private final String callbackAction;

    public CallPhoneDialog(Activity activity) {
        this(activity, "");
    }

    public CallPhoneDialog(Activity activity, String callbackAction) {
        this.activity = activity;
        // Null is stored as "", so toLogin needs only an emptiness check.
        this.callbackAction = callbackAction == null ? "" : callbackAction;
    }

    /**
     * 确认后打开拨号盘。
     */
    public void dial(final String phone) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(phone)) {
            return;
        }
        final String number = phone.trim();
        new AlertDialog.Builder(activity)
                .setTitle("拨打电话")
                .setMessage(number)
                .setPositiveButton("呼叫", (dialog, which) -> CameraAndDialHelper.callPhone(number))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 更多登录方式，showType 为当前登录方式（0 表示无），不再列出。
     */
    public void show(int showType) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final String[] labels;
        final int[] types;
        // labels and types are parallel arrays, and the tapped position indexes types. Type 1
        // lists only SMS, type 2 lists only password, and any other value, such as 0, lists both.
        if (showType == SHOW_TYPE_PASSWORD) {
            labels = new String[]{"短信验证码登录"};
            types = new int[]{SHOW_TYPE_SMS};
        } else if (showType == SHOW_TYPE_SMS) {
            labels = new String[]{"账号密码登录"};
            types = new int[]{SHOW_TYPE_PASSWORD};
        } else {
            labels = new String[]{"账号密码登录", "短信验证码登录"};
            types = new int[]{SHOW_TYPE_PASSWORD, SHOW_TYPE_SMS};
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    dialog.dismiss();
                    toLogin(types[which]);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void toLogin(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("showType", type);
        if (!TextUtils.isEmpty(callbackAction)) {
            params.put("callbackAction", callbackAction);
        }
        ARouterJumpUtil.navigateWithMap(activity, "/jsjf/login", params);
        // The current screen finishes right after navigation starts, so leaving the login page
        // does not return here.
        activity.finish();
    }
}
