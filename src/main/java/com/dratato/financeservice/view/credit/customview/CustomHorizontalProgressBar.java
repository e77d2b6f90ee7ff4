/*
 * Draws a horizontal bar whose filled length is progress / max times the view width, painted with
 * a two-color linear gradient and labelled with the progress text plus a percent sign. Initial
 * progress, max, gradient start ratio, background flag and both colors come from the ProgressView
 * styled attributes. setMax, setProgress, setmIsShowBg and setProgressText change them later.
 * setProgress clamps to the current max, so setMax must come first, and setProgressText does not
 * redraw, so set the text before the progress. onMeasure fixes width and height, which onDraw uses
 * for every coordinate.
 */
package com.dratato.financeservice.view.credit.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.dratato.financeservice.R;

/**
 * 描述：自定义ProgressBar
 */
public class CustomHorizontalProgressBar extends View {

    /**
     * Kept at or below max by setProgress; zero leaves the view blank, text included.
     */
    private float progress;

    private float max;

    /**
     * Fraction of the filled length where the gradient begins; before that point the first color
     * is held, and 0 starts the blend at the left edge.
     */
    private float gradientRatio;

    /**
     * Per instance, so each bar keeps the colors read from its own attributes.
     */
    private final int[] gradientColors = new int[2];

    /**
     * Set only in onMeasure and read by onDraw; both stay 0 until the first measure pass.
     */
    private int width, height;

    /**
     * The background band is drawn only when this equals exactly 1.
     */
    private int showBg;

    private Paint paint;

    /**
     * Drawn before the percent sign as given, not derived from progress, so it can differ from the
     * bar length.
     */
    private String progressText;


    public CustomHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so attributes are read once whichever path creates the
        // view.
        readStyledAttributes(context, attrs);
    }

    private void readStyledAttributes(Context context, AttributeSet attrs) {
        // Values are read by index within ProgressView, with defaults of 0 progress, 100 max, 0
        // gradient ratio, no background and fixed ARGB fallbacks for the two colors.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
        try {
            progress = ta.getFloat(5, 0f);
            max = ta.getFloat(4, 100f);
            gradientRatio = ta.getFloat(6, 0f);
            showBg = ta.getColor(3, 0);
            gradientColors[0] = ta.getColor(7, 0xffff0000);
            gradientColors[1] = ta.getColor(2, 0xff0000ff);
        } finally {
            // Recycled in finally so the TypedArray goes back even if a read throws.
            ta.recycle();
        }

        // Created once here and reset at the start of every draw.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reset drops the previous frame's shader before a new gradient is set.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        //记录中心位置
        float center = (height / 2);
        //计算百分比
        float ratio = progress / max;
        if (progress != 0) {
            // Text and background paints are built anew on each draw; only the bar paint is
            // reused. Order matters: the background goes first, then the rounded bar, then a plain
            // rectangle from x = 0 that squares the bar's left corners while the right end stays
            // rounded.
            Paint textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(Color.parseColor("#333333"));  //字体深灰色
            textPaint.setTextSize(ConvertUtils.sp2px(12f));
            textPaint.setStyle(Paint.Style.FILL);
            // Offsets the baseline so the text's vertical middle sits at y = 7.5dp, the middle of
            // the default 15dp height.
            int baseline = (int) (-(textPaint.descent() + textPaint.ascent()) / 2) + ConvertUtils.dp2px(7.5f);

            //前景
            LinearGradient lg = new LinearGradient(width * ratio * gradientRatio, height / 2, width * ratio, height / 2,
                    gradientColors, null, Shader.TileMode.CLAMP);
            // The gradient runs from x = width*ratio*gradientRatio to width*ratio; with width 300,
            // ratio 0.5 and gradientRatio 0.4 that is x = 60 to 150.
            paint.setShader(lg);
            //background
            Paint bgPaint = new Paint();
            bgPaint.setAntiAlias(true);
            bgPaint.setColor(Color.parseColor("#4d3889ff"));
            bgPaint.setStyle(Paint.Style.FILL);
            //percent 大于百分之90
            if (getProgress() > 90) {
                //背景
                if (1 == showBg) {
                    // The test compares raw progress with 90, not the ratio. In this branch the
                    // bar ends 20dp short of width*ratio and the text starts 15dp short, so the
                    // text begins 5dp past the bar. Once width*ratio reaches width - center, all
                    // ends are pinned to width - center.
                    canvas.drawRect(new RectF(0,
                                    0,
                                    width * ratio < width - center ? width * ratio - ConvertUtils.dp2px(17f) : width - center - ConvertUtils.dp2px(17f),
                                    height + ConvertUtils.dp2px(2f)),
                            bgPaint);
                }
                //画第一个长条矩形
                canvas.drawRoundRect(new RectF(0,
                                ConvertUtils.dp2px(4f),
                                width * ratio < width - center ? width * ratio - ConvertUtils.dp2px(20f) : width - center,
                                height - ConvertUtils.dp2px(4f)),
                        15, 15, paint);
                //画百分比数字
                canvas.drawText((getProgressText() + "%"),
                        width * ratio < width - center ? width * ratio - ConvertUtils.dp2px(15f) : width - center,
                        baseline,
                        textPaint);
                //画第二个矩形，为了盖住角
                canvas.drawRect(new RectF(0,
                                ConvertUtils.dp2px(4f),
                                width * ratio < width - center ? width * ratio - ConvertUtils.dp2px(30f) : width - center - ConvertUtils.dp2px(30f),
                                height - ConvertUtils.dp2px(4f)),
                        paint);
            } else {
                //percent 不大于百分之90
                //百分比数字
                canvas.drawText((getProgressText() + "%"),
                        Math.min(width * ratio, width - center) + ConvertUtils.dp2px(4f),
                        baseline,
                        textPaint);
                //1.背景
                if (1 == showBg) {
                    // Example with width 300px, height 40px and progress 50 of 100: center is 20,
                    // the bar ends at min(150, 280) = 150, the text starts 4dp later, and the band
                    // reaches 3dp past the bar. At full ratio the end stops at 280.
                    canvas.drawRect(new RectF(0,
                                    0,
                                    Math.min(width * ratio, width - center) + ConvertUtils.dp2px(3f),
                                    height + ConvertUtils.dp2px(2f)),
                            bgPaint);
                }
                //画第一个长条矩形
                canvas.drawRoundRect(new RectF(0,
                                ConvertUtils.dp2px(4f),
                                Math.min(width * ratio, width - center),
                                height - ConvertUtils.dp2px(4f)),
                        15, 15, paint);
                //画第二个矩形，为了盖住角
                canvas.drawRect(new RectF(0,
                                ConvertUtils.dp2px(4f),
                                Math.min(width * ratio, width - center) - ConvertUtils.dp2px(3f),
                                height - ConvertUtils.dp2px(4f)),
                        paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //EXACTLY或AT_MOST时使用给定宽度
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            // AT_MOST takes the whole offered width like EXACTLY, so wrap_content fills the space
            // the parent allows.
            width = widthSize;
        } else {
            // UNSPECIFIED width gives 0, so onDraw has no room to paint.
            width = 0;
        }
        //只有EXACTLY时使用给定高度，否则默认15dp
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // At density 2.75 this gives 15 * 2.75 = 41.25, plus 0.5 = 41.75, cast to 41px.
            height = dpToPx(15);
        }
        setMeasuredDimension(width, height);
    }

    private int dpToPx(final int dp) {
        // Rounds half away from zero: it adds 0.5 for non-negative dp and subtracts 0.5 for
        // negative dp before truncating.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + (dp >= 0 ? 0.5f : -0.5f));
    }

    public void setMax(float max) {
        // Neither redraws nor re-clamps the current progress, so call it before setProgress.
        this.max = max;
    }

    public void setProgress(float progress) {
        // Clamps only from above, so negative values are kept; invalidate schedules a new onDraw.
        this.progress = progress > this.max ? this.max : progress;
        invalidate();
    }


    public int getmIsShowBg() {
        return showBg;
    }

    public void setmIsShowBg(int showBg) {
        this.showBg = showBg;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public float getMax() {
        return max;
    }

    public String getProgressText() {
        // Null until setProgressText is called; onDraw appends "%" to whatever is here.
        return progressText;
    }

    public void setProgressText(String progressText) {
        // There is no invalidate here, so new text appears at the next redraw, such as the one
        // setProgress triggers.
        this.progressText = progressText;
    }

    /**
     * 将sp转换为px
     *
     * @param context
     * @param spValue 要转换的sp值
     * @return 对应的px值
     */
    public static int dipToPx(Context context, float spValue) {
        // The result is truncated rather than rounded, unlike dpToPx; 12 at a scaled density of
        // 2.0 gives 24.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

}
