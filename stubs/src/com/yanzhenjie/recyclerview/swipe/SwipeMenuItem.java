// Stand-in for recyclerview-swipe 1.1.4 (com.yanzhenjie.recyclerview.swipe), which no registry
// here serves for AndroidX: one text button of a swipe menu.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;

public class SwipeMenuItem {
    private final Context context;
    String text;
    int textColor = Color.BLACK;
    int backgroundColor = Color.LTGRAY;
    /** px */
    int width;
    /** px, or ViewGroup.LayoutParams.MATCH_PARENT for the row height */
    int height = -1;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    @SuppressWarnings("deprecation")
    public SwipeMenuItem setBackgroundColorResource(int colorRes) {
        this.backgroundColor = context.getResources().getColor(colorRes);
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
