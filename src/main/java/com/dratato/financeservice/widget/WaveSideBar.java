/*
 * Draws the 27 index letters in a vertical column of equal rows and reports the letter under the
 * finger while it is pressed or dragged. onTouchEvent stores the touch y and the chosen row in
 * touchY and choose, calls the listener only when the row changes, and invalidates. onDraw reads
 * the same two fields to push letters within waveRadius of the finger to the left and to highlight
 * the chosen one. Lifting or cancelling resets both to -1, which straightens the column and clears
 * the highlight.
 */
package com.dratato.financeservice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引栏：竖排 A-Z 与 "#"，按住或滑动时把手指下的字母交给监听器；手指附近的字母向左鼓起成波浪状。
 */
public class WaveSideBar extends View {

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float waveRadius;
    private OnTouchLetterChangeListener listener;
    /**
     * Index of the highlighted row, or -1 while no finger is down; comparing against it stops
     * repeat callbacks for the same row.
     */
    private int choose = -1;
    /**
     * -1 means no touch; onDraw bends the column only when this is zero or more.
     */
    private float touchY = -1;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // 24dp: only letters whose centre is closer than this to the finger move left.
        waveRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // Each of the 27 rows gets an equal share of the height inside the padding; for example,
        // 540px with no padding gives 20px rows.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float baseX = getWidth() - getPaddingRight() - paint.getTextSize();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            float offset = 0;
            if (touchY >= 0) {
                float distance = Math.abs(centerY - touchY);
                if (distance < waveRadius) {
                    // A cosine falloff: distance 0 moves the letter the full waveRadius, half the
                    // radius moves it by cos(π/4), about 0.71 of it, and at the radius the shift
                    // reaches 0.
                    offset = (float) (waveRadius * Math.cos(distance / waveRadius * Math.PI / 2));
                }
            }
            paint.setColor(i == choose ? Color.parseColor("#1677FF") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // Subtracting the mean of ascent and descent centres the glyph vertically on centerY
            // rather than putting its baseline there.
            canvas.drawText(LETTERS[i], baseX - offset, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touchY = event.getY();
                // With 20px rows and no padding, y=95 gives 4, the letter E; a touch above or
                // below the column gives an out-of-range row that the next line clamps to A or #.
                int index = (int) ((touchY - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onLetterChange(LETTERS[index]);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting choose means the next press on the same letter calls the listener
                // again.
                touchY = -1;
                choose = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
