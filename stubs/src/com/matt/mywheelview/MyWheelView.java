// Stand-in for MyWheelView (com.matt.mywheelview), a small wheel-picker library that no registry
// here serves: a vertical wheel of text items, one of them selected at the centre.
package com.matt.mywheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Drag or fling to turn the wheel; it always comes to rest on an item. A tap on an item above or
 * below the centre turns it there. Text size is in sp. The wheel position is kept in items, so it
 * survives size changes.
 */
public class MyWheelView extends View {
    private static final int SNAP_MS = 250;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocityTracker;

    private int visibleCount = 7;
    private boolean cyclic;
    private float textSizePx;
    private int centerTextColor = Color.BLACK;
    private int outerTextColor = Color.GRAY;
    /** Wheel position in items: 0 = first item centred. */
    private float position;
    private float itemHeight = 1;
    private float lastY;
    private float downY;
    private boolean moved;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
        textSizePx = sp(18);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setItems(List<String> newItems) {
        scroller.forceFinished(true);
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        position = clampIndex(Math.round(position));
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        position = clampIndex(index);
        invalidate();
    }

    /** The item at the centre, or where a running fling will stop; 0 when there are no items. */
    public int getCurrentItem() {
        float at = scroller.isFinished() ? position : scroller.getFinalY() / itemHeight;
        return normalize(Math.round(at));
    }

    /** Rows shown at once; an even count is raised by one so that one row sits at the centre. */
    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        position = clampIndex(Math.round(position));
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /** In sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSizePx = sp(size);
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = Math.round(textSizePx * 2f * visibleCount) + getPaddingTop() + getPaddingBottom();
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scroller.forceFinished(true);
        position = clampIndex(Math.round(position));
        itemHeight = Math.max(1f, (float) (h - getPaddingTop() - getPaddingBottom()) / visibleCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        float half = itemHeight / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, dividerPaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        int base = (int) Math.floor(position);
        int reach = visibleCount / 2 + 1;
        float size = Math.min(textSizePx, itemHeight * 0.8f);
        for (int i = base - reach; i <= base + reach; i++) {
            if (!cyclic && (i < 0 || i >= items.size())) {
                continue;
            }
            float distance = i - position;
            float y = centerY + distance * itemHeight;
            float away = Math.min(1f, Math.abs(distance) / (visibleCount / 2f + 0.5f));
            textPaint.setTextSize(size * (1f - 0.25f * away));
            textPaint.setColor(Math.abs(distance) < 0.5f ? centerTextColor : outerTextColor);
            textPaint.setAlpha(Math.round(255 * (1f - 0.7f * away)));
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = y - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(items.get(normalize(i)), centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                moved = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                position = clampPosition(position - (event.getY() - lastY) / itemHeight);
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                float velocity = velocityTracker.getYVelocity();
                if (!moved) {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int steps = Math.round((event.getY() - centerY) / itemHeight);
                    scrollTo(Math.round(position) + steps);
                } else if (Math.abs(velocity) > minFling) {
                    int startY = Math.round(position * itemHeight);
                    int minY = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int maxY = cyclic ? Integer.MAX_VALUE / 2 : Math.round((items.size() - 1) * itemHeight);
                    scroller.fling(0, startY, 0, Math.round(-velocity), 0, 0, minY, maxY);
                    int stop = Math.round(scroller.getFinalY() / itemHeight);
                    scroller.setFinalY(Math.round(clampIndex(stop) * itemHeight));
                    postInvalidateOnAnimation();
                } else {
                    scrollTo(Math.round(position));
                }
                releaseTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollTo(Math.round(position));
                releaseTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            position = scroller.getCurrY() / itemHeight;
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        releaseTracker();
        super.onDetachedFromWindow();
    }

    private void scrollTo(int index) {
        int target = Math.round(clampIndex(index) * itemHeight);
        int start = Math.round(position * itemHeight);
        scroller.forceFinished(true);
        scroller.startScroll(0, start, 0, target - start, SNAP_MS);
        postInvalidateOnAnimation();
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** Keeps a whole index in range; a cyclic wheel may run past the ends. */
    private int clampIndex(int index) {
        if (cyclic || items.isEmpty()) {
            return cyclic ? index : 0;
        }
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    private float clampPosition(float value) {
        if (cyclic || items.isEmpty()) {
            return value;
        }
        return Math.max(0f, Math.min(items.size() - 1, value));
    }

    /** Maps any index onto the items. */
    private int normalize(int index) {
        if (items.isEmpty()) {
            return 0;
        }
        int n = items.size();
        if (!cyclic) {
            return Math.max(0, Math.min(n - 1, index));
        }
        return ((index % n) + n) % n;
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
