/*
 * Shows the home screen's drop-down menu under an anchor view and wires its three rows. Change
 * password and contract list open their screens and close the menu. Exit clears the autoLoginInfo
 * preferences, opens the login screen and finishes every tracked activity.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ActivityUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.CommonChangePwdActivity;
import com.dratato.financeservice.activity.CommonContractActivity;
import com.dratato.financeservice.activity.CommonLoginActivity;

import java.util.List;

public class PopupWindowUtil {




    /**
     * 首页弹出菜单
     *
     * @param context  上下文
     * @param viewDown 锚点
     */
    public static void homePW(Context context, View viewDown) {
        // The layout is inflated without a parent, so its root layout params are ignored and the
        // PopupWindow's WRAP_CONTENT size applies.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_people_home, null);
        LinearLayout llChangePwd = contentView.findViewById(R.id.ll_changePwd);
        LinearLayout llContractService = contentView.findViewById(R.id.ll_contractService);
        LinearLayout llExit = contentView.findViewById(R.id.ll_exit);


        // The final true makes the popup focusable, so it takes touch and back-key input while
        // shown.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable, so a touch outside the
        // menu dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //                弹出的位置控制
        popupWindow.showAsDropDown(viewDown, -300, -25);

        //                修改登录密码
        llChangePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no FLAG_ACTIVITY_NEW_TASK, so context must be an Activity or
                // startActivity throws.
                context.startActivity(new Intent(context, CommonChangePwdActivity.class));
                popupWindow.dismiss();
            }
        });
        //                合同列表
        llContractService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CommonContractActivity.class));
                popupWindow.dismiss();
            }
        });

        //              退出登录
        llExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit() writes synchronously, so the saved login data is gone before the login
                // screen starts and reads it.
                context.getSharedPreferences("autoLoginInfo", Context.MODE_PRIVATE).edit().clear().commit();
                context.startActivity(new Intent(context, CommonLoginActivity.class));
                // Finishes every tracked activity, including the one hosting this popup, so only
                // the login screen remains.
                List<Activity> activityList = ActivityUtils.getActivityList();
                if (activityList == null || activityList.size() <= 0) {
                    return;
                }
                for (Activity ac : activityList) {//使用行为去结束他们
                    ac.finish();
                }
            }
        });


    }



}
