/*
 * Draws a 3x3 point grid and turns touch strokes into an ordered list of point indices.
 * onTouchEvent feeds each touch sample to hit, which grows the selected list, and when the finger
 * lifts finishDraw checks the length and routes the list to finishSetting or finishCheck by mode.
 * onSizeChanged computes the centres and radius that both onDraw and hit read. Results and tip
 * text go out through the optional GestureCallback.
 */
package com.dratato.financeservice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 手势密码盘。点编号 0-8，按行从左上开始。
 * <p>
 * startSetting()：设置模式，第一次绘制回调 onFirstDrawFinished，第二次与第一次一致时回调 onConfirmFinished；
 * 连续 MAX_CONFIRM_ERRORS 次不一致回调 onMaxReached(true)。
 * startCheck(password, maxTimes)：校验模式。password 为空时每次绘制都交给 onCheckFinished（由服务端校验）；
 * 不为空时一致才回调 onCheckFinished，不一致计数，达到 maxTimes 回调 onMaxReached(true)。
 * 不调用 start 的实例只用于展示（showPreview），不接收触摸。
 */
public class EasyGestureLockLayout extends View {

    /** 至少连接的点数 */
    public static final int MIN_POINTS = 4;
    /**
     * Limit on mismatched confirmations in setting mode, compared with confirmErrors in
     * finishSetting.
     */
    private static final int MAX_CONFIRM_ERRORS = 3;
    private static final int COLOR_NORMAL = Color.parseColor("#DDDDDD");
    private static final int COLOR_SELECTED = Color.parseColor("#1677FF");
    private static final int COLOR_ERROR = Color.parseColor("#E86464");
    private static final int COLOR_TIP = Color.parseColor("#333333");
    private static final int COLOR_WARN = Color.parseColor("#F0B508");
    /**
     * Milliseconds a failed drawing stays red before clearRunnable wipes it.
     */
    private static final long ERROR_CLEAR_DELAY = 1000;

    /**
     * MODE_NONE makes onTouchEvent ignore touches, so until a start method runs the view only
     * displays previews and results.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_SETTING = 1;
    private static final int MODE_CHECK = 2;

    /**
     * 绘制结果回调，按需重写。
     */
    public abstract static class GestureCallback {
        /** 校验模式下得到的手势 */
        public void onCheckFinished(List<Integer> gesturePassword) {
        }

        /** 设置模式第一次绘制完成 */
        public void onFirstDrawFinished(List<Integer> gesturePassword) {
        }

        /** 设置模式第二次绘制与第一次一致 */
        public void onConfirmFinished(List<Integer> gesturePassword) {
        }

        /** 错误次数达到上限 */
        public void onMaxReached(boolean isMax) {
        }

        /** 需要抖动提示 */
        public void onShakeTip() {
        }

        /** 提示文字变化，color 为 0 时不改颜色 */
        public void onTipChanged(String text, int color) {
        }
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    /**
     * Point indices in drawing order, with no repeats: hit skips points already present, and
     * showPreview filters out duplicates.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Circle centres per point index, filled in onSizeChanged; they are all zero until the view is
     * first laid out.
     */
    private final float[] centerX = new float[9];
    private final float[] centerY = new float[9];
    private float radius;
    private float touchX;
    private float touchY;
    /**
     * drawing is true from ACTION_DOWN to ACTION_UP and gates both hit on move and the trailing
     * segment to the finger; error switches onDraw to the red colour.
     */
    private boolean drawing;
    private boolean error;

    private GestureCallback callback;
    private int mode = MODE_NONE;
    /**
     * First drawing in setting mode; null means the next finished drawing is treated as the first.
     */
    private List<Integer> firstDraw;
    private int confirmErrors;
    /**
     * Expected pattern in check mode, held as a private copy; an empty list sends every valid
     * drawing to onCheckFinished.
     */
    private List<Integer> password;
    private int maxTimes;
    private int checkErrors;

    /**
     * A single Runnable instance, so removeCallbacks can cancel a pending delayed clear.
     */
    private final Runnable clearRunnable = this::clearGesture;

    public EasyGestureLockLayout(Context context) {
        this(context, null);
    }

    public EasyGestureLockLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Stroke widths are set later in onSizeChanged, because they scale with the radius; round caps
     * and joins smooth the path corners.
     */
    public EasyGestureLockLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * May be null: every call site checks it first, so without a callback the view still draws but
     * reports nothing.
     */
    public void setGestureFinishedCallback(GestureCallback callback) {
        this.callback = callback;
    }

    /** 进入设置模式，清空已画的手势和第一次的记录。 */
    public void startSetting() {
        mode = MODE_SETTING;
        firstDraw = null;
        confirmErrors = 0;
        clearGesture();
        tip("请绘制手势密码", COLOR_TIP);
    }

    /** 进入校验模式。 */
    public void startCheck(List<Integer> password, int maxTimes) {
        mode = MODE_CHECK;
        // The copy keeps later changes by the caller from affecting checks, and null is treated as
        // empty.
        this.password = password == null ? new ArrayList<>() : new ArrayList<>(password);
        // A maxTimes of zero or less makes the first wrong drawing report onMaxReached, because
        // left is then at most -1.
        this.maxTimes = maxTimes;
        checkErrors = 0;
        clearGesture();
        tip("请绘制手势密码", COLOR_TIP);
    }

    public void clearGesture() {
        removeCallbacks(clearRunnable);
        selected.clear();
        drawing = false;
        error = false;
        invalidate();
    }

    /** 展示一组点（预览用），null 清空。 */
    public void showPreview(List<Integer> points) {
        removeCallbacks(clearRunnable);
        selected.clear();
        if (points != null) {
            for (Integer p : points) {
                // Only indices 0 to 8 are kept, and null or repeated entries are skipped, so [0,
                // 4, 4, 12, 8] shows as 0, 4, 8.
                if (p != null && p >= 0 && p < 9 && !selected.contains(p)) {
                    selected.add(p);
                }
            }
        }
        drawing = false;
        error = false;
        invalidate();
    }

    /** 以成功（蓝）或失败（红）显示当前手势，失败时稍后清除。 */
    public void showResult(boolean success) {
        error = !success;
        drawing = false;
        invalidate();
        // Any earlier delayed clear is cancelled, so a success shown within a second of a failure
        // stays on screen.
        removeCallbacks(clearRunnable);
        if (!success) {
            postDelayed(clearRunnable, ERROR_CLEAR_DELAY);
        }
    }

    public void showResultMessage(boolean success, String message) {
        showResult(success);
        tip(message, success ? COLOR_SELECTED : COLOR_ERROR);
    }

    private void tip(String text, int color) {
        if (callback != null) {
            callback.onTipChanged(text, color);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size;
        // Always measures a square. If both sides are exact, the smaller one wins, so exactly 1080
        // x 800 gives 800 x 800; if the width is unspecified, the height is used; otherwise the
        // width is used, reduced to the height when the height is bounded and positive.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            size = Math.min(width, height);
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = height;
        } else {
            size = width;
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && height > 0) {
                size = Math.min(width, height);
            }
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The grid is a centred square of the smaller side, split into three cells; the radius is
        // 30% of a cell. For a 900 x 1200 view: size 900, cell 300, top 150, radius 90, and point
        // 4 sits at (450, 600).
        int size = Math.min(w, h);
        float cell = size / 3f;
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        radius = cell * 0.3f;
        for (int i = 0; i < 9; i++) {
            // i % 3 is the column and i / 3 the row, so indices run left to right and then top to
            // bottom.
            centerX[i] = left + cell * (i % 3) + cell / 2f;
            centerY[i] = top + cell * (i / 3) + cell / 2f;
        }
        circlePaint.setStrokeWidth(Math.max(1f, radius * 0.08f));
        linePaint.setStrokeWidth(Math.max(1f, radius * 0.12f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One colour serves every selected circle, dot and line: red after a failed result, blue
        // otherwise.
        int active = error ? COLOR_ERROR : COLOR_SELECTED;
        for (int i = 0; i < 9; i++) {
            boolean on = selected.contains(i);
            circlePaint.setColor(on ? active : COLOR_NORMAL);
            canvas.drawCircle(centerX[i], centerY[i], radius, circlePaint);
            if (on) {
                dotPaint.setColor(active);
                canvas.drawCircle(centerX[i], centerY[i], radius * 0.35f, dotPaint);
            }
        }
        // With nothing selected no path is drawn, so a finger that never entered a circle leaves
        // no trailing line.
        if (selected.isEmpty()) {
            return;
        }
        path.reset();
        int first = selected.get(0);
        path.moveTo(centerX[first], centerY[first]);
        for (int k = 1; k < selected.size(); k++) {
            int p = selected.get(k);
            path.lineTo(centerX[p], centerY[p]);
        }
        if (drawing) {
            path.lineTo(touchX, touchY);
        }
        linePaint.setColor(active);
        canvas.drawPath(path, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch pass on; otherwise every action is consumed, so the later
        // MOVE and UP events keep arriving here.
        if (mode == MODE_NONE || !isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke cancels a pending error clear and drops the previous drawing, so a
                // red pattern vanishes as soon as the user touches again.
                removeCallbacks(clearRunnable);
                selected.clear();
                error = false;
                drawing = true;
                hit(touchX, touchY);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    hit(touchX, touchY);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Clearing drawing before finishDraw removes the trailing segment to the finger
                // from the final picture.
                if (drawing) {
                    drawing = false;
                    invalidate();
                    finishDraw();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke is discarded without any callback.
                clearGesture();
                return true;
            default:
                return true;
        }
    }

    /** 手指经过的点按顺序加入；跳过中间点时把中间点也加入（例如 0 到 2 经过 1）。 */
    private void hit(float x, float y) {
        // Points are tested by squared distance against the squared radius; points already
        // selected are skipped.
        for (int i = 0; i < 9; i++) {
            if (selected.contains(i)) {
                continue;
            }
            float dx = x - centerX[i];
            float dy = y - centerY[i];
            if (dx * dx + dy * dy <= radius * radius) {
                if (!selected.isEmpty()) {
                    int last = selected.get(selected.size() - 1);
                    // Both sums are even only when the two points are two apart along a row, a
                    // column or a diagonal, and then the point between them has the average index:
                    // 0 and 8 give 4, and 0 and 6 give 3.
                    if ((last % 3 + i % 3) % 2 == 0 && (last / 3 + i / 3) % 2 == 0) {
                        int middle = (last + i) / 2;
                        // A midpoint that was already used is not added again, which keeps the
                        // list free of repeats.
                        if (!selected.contains(middle)) {
                            selected.add(middle);
                        }
                    }
                }
                selected.add(i);
                // Returns at the first hit, so one touch sample adds at most one reached point
                // plus its midpoint.
                return;
            }
        }
    }

    private void finishDraw() {
        // A stroke that never entered a circle ends silently, with no tip and no callback.
        if (selected.isEmpty()) {
            return;
        }
        // The copy keeps the list passed to callbacks and stored as firstDraw intact when the next
        // touch clears selected.
        List<Integer> drawn = new ArrayList<>(selected);
        // A short stroke fails in either mode and does not count toward confirmErrors or
        // checkErrors.
        if (drawn.size() < MIN_POINTS) {
            showResult(false);
            tip("至少连接" + MIN_POINTS + "个点，请重新绘制", COLOR_WARN);
            if (callback != null) {
                callback.onShakeTip();
            }
            return;
        }
        if (mode == MODE_SETTING) {
            finishSetting(drawn);
        } else if (mode == MODE_CHECK) {
            finishCheck(drawn);
        }
    }

    private void finishSetting(List<Integer> drawn) {
        if (firstDraw == null) {
            // The first drawing is cleared from the grid at once, so the confirmation is drawn on
            // an empty board.
            firstDraw = drawn;
            clearGesture();
            tip("请再次绘制手势密码", COLOR_TIP);
            if (callback != null) {
                callback.onFirstDrawFinished(drawn);
            }
        } else if (firstDraw.equals(drawn)) {
            // firstDraw stays set after a match, so any further drawing is compared with it again.
            showResult(true);
            if (callback != null) {
                callback.onConfirmFinished(drawn);
            }
        } else {
            confirmErrors++;
            showResult(false);
            tip("与上次绘制不一致，请重新绘制", COLOR_ERROR);
            // onMaxReached fires on the third mismatch and on every later one, until startSetting
            // resets the count.
            if (confirmErrors >= MAX_CONFIRM_ERRORS && callback != null) {
                callback.onMaxReached(true);
            }
        }
    }

    private void finishCheck(List<Integer> drawn) {
        // On success nothing is shown or cleared here; the pattern stays blue until the host calls
        // showResult, clearGesture or a start method.
        if (password.isEmpty() || password.equals(drawn)) {
            if (callback != null) {
                callback.onCheckFinished(drawn);
            }
            return;
        }
        // Only startCheck resets checkErrors, and checking goes on past the limit: with maxTimes
        // 5, the third miss shows 2 left, and every miss from the fifth on reports onMaxReached.
        checkErrors++;
        showResult(false);
        int left = maxTimes - checkErrors;
        if (left > 0) {
            tip("密码错误，还可以再输入" + left + "次", COLOR_ERROR);
        } else {
            tip("密码错误次数已达上限", COLOR_ERROR);
            if (callback != null) {
                callback.onMaxReached(true);
            }
        }
    }
}
