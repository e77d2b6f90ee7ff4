/*
 * Adjusts an activity's status bar: lets content draw under a transparent bar, switches its icons
 * between dark and light, sets whether the root layout leaves room for the bar, and reports the
 * bar's height. The combined methods pair setTranslucentStatus with setRootViewFitsSystemWindows
 * or setStatusBarDarkTheme, and several public names only forward to another method. Flag changes
 * are ORed into or cleared from the decor view's current system UI flags, so unrelated flags
 * survive.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明/沉浸、图标深浅色、高度。
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 沉浸式：状态栏透明，内容绘制到状态栏下面。
     */
    public static void setTranslucentStatus(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, which is why both flags change before the color is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 全透明状态栏。
     */
    public static void setTransparent(Activity activity) {
        setTranslucentStatus(activity);
        setRootViewFitsSystemWindows(activity, false);
    }

    /**
     * 沉浸式状态栏，深色图标。
     */
    public static void setStatusBar(Activity activity) {
        setTranslucentStatus(activity);
        setStatusBarDarkTheme(activity, true);
    }

    /**
     * 根布局是否为状态栏留出空间。
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        if (activity == null) {
            return;
        }
        // Only the first child of the content frame, the activity's own root layout, is changed;
        // requestApplyInsets makes it re-read the insets so its padding updates at once.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitSystemWindows);
            root.requestApplyInsets();
        }
    }

    public static void setFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        setRootViewFitsSystemWindows(activity, fitSystemWindows);
    }

    /**
     * dark 为 true 时状态栏文字/图标为深色（适合浅色背景）。
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        // The light-status-bar flag exists only from Android M, so on older systems nothing
        // changes and false is returned.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }

    public static boolean setDarkTheme(Activity activity, boolean dark) {
        return setStatusBarDarkTheme(activity, dark);
    }

    /**
     * 亮色状态栏模式（深色图标）。
     */
    public static boolean setLightMode(Activity activity, boolean light) {
        // light is passed straight through as dark: true sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
        // which gives dark icons.
        return setStatusBarDarkTheme(activity, light);
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // Uses the platform status_bar_height dimension; without it, 24dp rounded to pixels, e.g.
        // density 2.75 gives 24*2.75 + 0.5 = 66.5, cast down to 66.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
