/*
 * Draws a horizontal step indicator: a grey base line with a node bitmap at every step, a progress
 * line and bitmaps up to the current step, and titles below each node. The constructor reads
 * sizes, the step count and the current step from styled attributes, and most colours are fixed.
 * onMeasure sets startX, endX and centerY; onDraw derives stepWidth, then draws the base, the
 * progress and the titles in that order, so later layers paint over earlier ones. setData must
 * supply the three bitmaps before the first draw, because every draw method dereferences them and
 * they start out null. startAddEnd and keyColors change the colouring, and steps count from 1, so
 * currentStep is the number of steps reached.
 */
package com.dratato.financeservice.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.xyz.step.R;

import java.util.Map;

public class FinanceserviceStepView extends View {

    private float startX, endX;
    private float centerY;
    private int baseColor;
    private Paint baseLinePaint;
    private String[] stepTitles = new String[]{};
    private String[] stepSubtitles = new String[]{};
    private Paint progressPaint;
    private Paint defaultPaint;
    private Bitmap activeBitmap, normalBitmap, nodeBitmap;
    private float horizontalPadding, verticalPadding;
    private int baseStrokeWidth;
    /**
     * 已完成的步骤颜色
     */
    private int activeTextColor;
    private int activeColor;
    /**
     * 未完成的步骤颜色
     */
    private int inactiveColor;
    /**
     * 当前的步骤颜色
     */
    private int currentColor;
    private int currentStep;
    private int stepCount;
    /**
     * Fallback progress colour that setPaintColor uses when a keyColors entry does not match the
     * title; it is the only colour read from the attributes.
     */
    private int defaultColor;
    private int strokeWidth;
    private int stepWidth, textSize, titleOffset, subtitleOffset, screenWidth;


    /**
     * When true, only the first step and the current step get a marker, and no progress line is
     * drawn.
     */
    boolean startAddEnd = false;
    /**
     * Maps a substring of a step title to a colour string; Color.parseColor throws
     * IllegalArgumentException on a value it cannot parse.
     */
    private Map<String, String> keyColors;

    public FinanceserviceStepView(Context context) {
        this(context, null);
    }

    public FinanceserviceStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinanceserviceStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index in the order of the FlowViewHorizontal styleable; the
        // defaults passed to getDimension are raw pixels, not dp.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowViewHorizontal);

        horizontalPadding = ta.getDimension(1, 10);
        verticalPadding = ta.getDimension(5, 8);
        baseStrokeWidth = (int) ta.getDimension(2, 3);
        // These colours are fixed in code, so XML attributes cannot override them.
        activeTextColor = Color.parseColor("#333333");


        strokeWidth = (int) ta.getDimension(7, 3);
        baseColor = Color.parseColor("#E6E6E6");
        activeColor = Color.parseColor("#438EF7");
        inactiveColor = Color.parseColor("#999999");
        currentColor = Color.parseColor("#2C66E8");
        defaultColor = ta.getColor(4, Color.parseColor("#999999"));
        titleOffset = (int) ta.getDimension(8, 20);
        subtitleOffset = (int) ta.getDimension(10, 30);
        // Defaults of 5 steps with step 1 current apply until setData replaces them.
        stepCount = ta.getInt(3, 5);
        textSize = (int) ta.getDimension(9, 20);
        currentStep = ta.getInt(6, 1);

        // Must come after every read, since a recycled TypedArray cannot be used again.
        ta.recycle();

        initPaints();
    }

    private void initPaints() {
        baseLinePaint = new Paint();
        baseLinePaint.setAntiAlias(true);
        baseLinePaint.setStyle(Paint.Style.FILL);
        baseLinePaint.setColor(baseColor);
        baseLinePaint.setStrokeWidth(baseStrokeWidth);
        baseLinePaint.setTextSize(textSize);
        baseLinePaint.setTextAlign(Paint.Align.CENTER);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(activeColor);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setTextSize(textSize);
        progressPaint.setTextAlign(Paint.Align.CENTER);

        defaultPaint = new Paint();
        defaultPaint.setAntiAlias(true);
        defaultPaint.setStyle(Paint.Style.FILL);
        defaultPaint.setColor(baseColor);
        defaultPaint.setStrokeWidth(strokeWidth);
        defaultPaint.setTextSize(textSize);
        defaultPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width, height;

        // width
        if (widthMode == MeasureSpec.EXACTLY) {
            // Padding is removed first, so width is the content width; without an exact size the
            // fallback is 311dp.
            width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        } else {
            width = DensityUtil.dp2px(getContext(), 311.0F);
        }

        // height
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        } else {
            height = DensityUtil.dp2px(getContext(), 49.0F);
        }

        startX = getPaddingLeft() + horizontalPadding;
        // Example: paddingLeft 0, width 600, horizontalPadding 10 gives startX 10 and endX 590.
        endX = getPaddingLeft() + width - horizontalPadding;
        // Integer division: a height of 147 gives centerY 73, not 73.5.
        centerY = height / 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Truncated to int: a span of 580 with 5 steps gives 145. stepCount must be at least 2 for
        // a finite spacing.
        stepWidth = (int) ((endX - startX) / (stepCount - 1));

        drawBase(canvas);
        drawProgress(canvas);
        drawTitles(canvas);
    }

    private void drawTitles(Canvas canvas) {
        int limit = 0;
        // screenWidth comes from setData. Above 1300 the extra gap is the full bitmap height,
        // otherwise a third of it: a 60px bitmap gives 20.
        if (screenWidth > 1300) {
            limit = activeBitmap.getHeight();
        } else {
            limit = activeBitmap.getHeight() / 3;
        }

        for (int i = 0; i < stepCount; i++) {
            // Reached steps get a fresh Paint; later steps switch to the shared defaultPaint, so
            // changes made to it below carry over to later steps and frames.
            Paint paint = new Paint();
            /**此步骤的标题文字显示样式*/
            if (i < currentStep - 1) {
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(activeTextColor);
                paint.setStrokeWidth(strokeWidth);
                paint.setTextSize(textSize);
                paint.setFakeBoldText(false);
                paint.setTextAlign(Paint.Align.CENTER);
            } else if (i == currentStep - 1) {
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(currentColor);
                paint.setStrokeWidth(strokeWidth);
                paint.setTextSize(textSize);
                paint.setFakeBoldText(true); //加粗
                paint.setTextAlign(Paint.Align.CENTER);
            } else {
                paint.setFakeBoldText(false);
                paint = defaultPaint;
            }


            // Overrides the colours above: the first title uses the active text colour, the
            // current one is bold in the current colour, and the others are inactive.
            if (startAddEnd) {
                if (i == 0) {

                    paint.setColor(activeTextColor);
                } else if (i == currentStep - 1) {
                    paint.setAntiAlias(true);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(currentColor);
                    paint.setStrokeWidth(strokeWidth);
                    paint.setTextSize(textSize);
                    paint.setFakeBoldText(true); //加粗
                    paint.setTextAlign(Paint.Align.CENTER);
                } else {
                    paint.setColor(inactiveColor);
                }
            }
            if (stepTitles != null && i < stepTitles.length) {
                // Titles sit below the node by titleOffset plus the bitmap height plus limit;
                // subtitles use only centerY plus subtitleOffset.
                if (i < currentStep) {
                    setPaintColor(i);
                    canvas.drawText(stepTitles[i], startX + stepWidth * i, centerY + titleOffset + activeBitmap.getHeight() + limit, paint);
                    if (stepSubtitles != null && i < stepSubtitles.length) {
                        canvas.drawText(stepSubtitles[i], startX + stepWidth * i, centerY + subtitleOffset, paint);
                    }
                } else {
                    if (stepTitles == null || i >= stepTitles.length || stepTitles[i] == null) {
                        continue;
                    }
                    String title = stepTitles[i];
                    // Pending titles are always forced to the inactive, non-bold style, whatever
                    // startAddEnd set above.
                    paint.setAntiAlias(true);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(inactiveColor);
                    paint.setStrokeWidth(strokeWidth);
                    paint.setTextSize(textSize);
                    paint.setFakeBoldText(false);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // A recycled bitmap ends the whole title pass, not just this step.
                    if (activeBitmap.isRecycled()) {
                        return;
                    }
                    canvas.drawText(title, startX + stepWidth * i, centerY + titleOffset + activeBitmap.getHeight() + limit, paint);
                }
            }

        }
    }

    /**
     * Sets progressPaint from the first keyColors entry whose key appears in title i. An entry
     * that does not match sets defaultColor, but a later match overrides it. Example: with {"Fail"
     * to "#FF0000"}, "Step Fail" draws red and "Done" draws defaultColor. With an empty map the
     * colour is left unchanged.
     */
    private void setPaintColor(int i) {
        //根据关键颜色问题，设置progressPaint颜色
        if (stepTitles != null && keyColors != null) {
            // Requires stepTitles to have a non-null entry for every reached step whenever
            // keyColors is set.
            String stepTitle = stepTitles[i];
            // If several keys match, the map's iteration order decides which colour wins.
            for (Map.Entry<String, String> entry : keyColors.entrySet()) {
                if (stepTitle.contains(entry.getKey())) {
                    progressPaint.setColor(Color.parseColor(entry.getValue()));
                    break;
                } else {
                    progressPaint.setColor(defaultColor);
                }
            }
        }
    }

    /**
     * 绘制进度
     *
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        // In this mode only the first and current nodes get normalBitmap. Horizontal centring uses
        // getHeight, so markers are centred only when the bitmap is square.
        if (startAddEnd) {
            for (int i = 0; i < currentStep; i++) {
                //根据关键颜色问题，设置progressPaint颜色
                setPaintColor(i);
                if (i == currentStep - 1 || i == 0) {
                    if (normalBitmap.isRecycled()) {
                        return;
                    }
                    canvas.drawBitmap(normalBitmap,
                            startX + i * stepWidth - normalBitmap.getHeight() / 2,
                            centerY - normalBitmap.getHeight() / 2, progressPaint);
                }
            }
        } else {
            // Each step after the first draws one segment from the previous node. With startX 10,
            // stepWidth 145 and currentStep 3, the segments run from 10 to 155 and from 155 to
            // 300.
            float x = startX;
            int margin;
            for (int i = 0; i < currentStep; i++) {

                //根据关键颜色问题，设置progressPaint颜色
                setPaintColor(i);

                // The first step adds no line; the last step uses the same width as the middle
                // ones.
                if (i == 0) {
                    margin = 0;
                } else if (i == stepCount - 1) {
                    margin = stepWidth;
                } else {
                    margin = stepWidth;
                }
                canvas.drawLine(x, centerY, x + margin, centerY, progressPaint);
                x += margin;

                //绘制已经完成的进度
                if (i == currentStep - 1) {
                    if (activeBitmap.isRecycled()) {
                        return;
                    }
                    canvas.drawBitmap(activeBitmap,
                            startX + i * stepWidth - activeBitmap.getHeight() / 2,
                            centerY - activeBitmap.getHeight() / 2, progressPaint);
                } else {
                    if (normalBitmap.isRecycled()) {
                        return;
                    }
                    canvas.drawBitmap(normalBitmap,
                            startX + i * stepWidth - normalBitmap.getHeight() / 2,
                            centerY - normalBitmap.getHeight() / 2, progressPaint);
                }
            }
        }
    }

    /**
     * 绘制底部
     *
     * @param canvas
     */
    private void drawBase(Canvas canvas) {
        // The grey line spans the whole width, and then every step, reached or not, gets
        // nodeBitmap, which the progress markers cover later.
        canvas.drawLine(startX, centerY, endX, centerY, baseLinePaint);
        for (int i = 0; i < stepCount; i++) {
            if (nodeBitmap.isRecycled()) {
                return;
            }
            canvas.drawBitmap(nodeBitmap,
                    startX + i * stepWidth - nodeBitmap.getHeight() / 2,
                    centerY - nodeBitmap.getHeight() / 2, progressPaint);
        }
    }

    /**
     * Keeps the caller's arrays and bitmaps as they are, so later edits to them show on the next
     * draw. It only invalidates and does not request layout, so the measured coordinates stay the
     * same.
     */
    public void setData(int currentStep, int stepCount, String[] stepTitles, String[] stepSubtitles, Bitmap activeBitmap, Bitmap normalBitmap, Bitmap nodeBitmap, int screenWidth) {
        this.currentStep = currentStep;
        this.stepCount = stepCount;
        this.stepTitles = stepTitles;
        this.stepSubtitles = stepSubtitles;
        this.activeBitmap = activeBitmap;
        this.normalBitmap = normalBitmap;
        this.nodeBitmap = nodeBitmap;
        this.screenWidth = screenWidth;
        invalidate();
    }

    /**
     * No redraw is triggered here; the new mode shows on the next invalidate, for example from
     * setData.
     */
    public void setStartAddEnd(boolean startAddEnd) {
        this.startAddEnd = startAddEnd;
    }

    /**
     * Like setStartAddEnd, this waits for the next redraw before it takes effect.
     */
    public void setKeyColor(Map<String, String> keyColor) {
        keyColors = keyColor;
    }
}
