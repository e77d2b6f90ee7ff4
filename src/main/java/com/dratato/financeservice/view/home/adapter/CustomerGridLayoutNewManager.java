/*
 * A GridLayoutManager whose scrolling can be switched off at runtime: while disabled, both
 * canScroll checks report false, and while enabled they defer to the superclass, which still
 * allows only the configured orientation.
 */
package com.dratato.financeservice.view.home.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可切换是否可以上下滑动的GridLayoutManager
 */
public class CustomerGridLayoutNewManager extends GridLayoutManager {

    //是否支持滑动
    private boolean scrollEnabled = true;

    public CustomerGridLayoutNewManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomerGridLayoutNewManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public CustomerGridLayoutNewManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Takes effect at the next scroll check; the default is enabled.
     */
    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollHorizontally() {//是否支持横向滚动
        return scrollEnabled && super.canScrollHorizontally();

    }

    @Override
    public boolean canScrollVertically() {//是否支持 纵向(竖向)滚动
        return scrollEnabled && super.canScrollVertically();
    }
}
