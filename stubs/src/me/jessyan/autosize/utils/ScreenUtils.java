// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: the one
// helper the app uses, the screen's width and height in px.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** {width, height} of the whole display in px (system bars included); {0, 0} if unknown. */
    @SuppressWarnings("deprecation")
    public static int[] getScreenSize(Context context) {
        if (context == null) {
            return new int[]{0, 0};
        }
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            Display display = manager.getDefaultDisplay();
            if (display != null) {
                Point size = new Point();
                display.getRealSize(size);
                return new int[]{size.x, size.y};
            }
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
