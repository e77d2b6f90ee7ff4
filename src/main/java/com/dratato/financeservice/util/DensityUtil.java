/*
 * Converts between dp, sp and pixels using the context's display metrics, and reads the window's
 * screen width in pixels.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp / sp 与像素的换算。
 */
public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(Context context, int sp) {
        // scaledDensity includes the user's font scale, so sp sizes follow that setting.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
