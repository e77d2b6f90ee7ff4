/*
 * Draws its text justified to the full view width and does not call TextView's own drawing. onDraw
 * walks the lines the normal layout produced. It draws the last line, and any line ending in a
 * newline, left-aligned, and hands every other line to drawAlignedLine, which spreads the leftover
 * width evenly between characters. The shared baseline field carries the current line's y position
 * from onDraw into drawAlignedLine.
 */
package com.dratato.financeservice.view.register.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 实现自定义两端对齐效果
 */
public class WeDroidAlignTextView extends AppCompatTextView {
    private int viewWidth;
    /**
     * Y position of the line being drawn. It starts at the text size and grows by one line height
     * per line.
     */
    private int baseline;

    public WeDroidAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint tPaint = getPaint();
        tPaint.setColor(getCurrentTextColor());
        tPaint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();
        String text = getText().toString();
        int firstLineY = 0;
        // The first baseline sits one text size below the top, and padding is not added.
        firstLineY += getTextSize();
        baseline = firstLineY; // 记录基准行的底部
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        Paint.FontMetrics fm = tPaint.getFontMetrics();
        // Line height is the font's ascent-to-descent height rounded up, then scaled by the
        // layout's line spacing. For example, 40.2 px rounds up to 41, and 41 × 1.2 + 0 gives 49.
        int textHeight = (int) (Math.ceil(fm.descent - fm.ascent));
        textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

        // 循环绘制每行文字
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            // Natural width of the line's characters. drawAlignedLine subtracts it from viewWidth
            // to get the space it spreads out.
            float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);

            // 1. 段落的最后一行不进行两端对齐，直接左对齐
            // 2. 段落折行特殊处理
            if (i < layout.getLineCount() - 1) {
                if (needsAlignment(line)) {
                    drawAlignedLine(canvas, lineStart, line, width);
                } else {
                    canvas.drawText(line, 0, baseline, tPaint);
                }
            } else {
                canvas.drawText(line, 0, baseline, tPaint);
            }
            baseline += textHeight;
        }
    }

    private void drawAlignedLine(Canvas canvas, int lineStart, String line, float width) {
        float x = 0;
        // 如果是段落的首行，则在开头空两格
        if (hasIndent(lineStart, line)) {
            String blank = "  ";
            canvas.drawText(blank, x, baseline, getPaint());
            x += StaticLayout.getDesiredWidth(blank, getPaint());
            line = line.substring(2);
        }
        // Gaps sit between characters, so n characters give n − 1 gaps.
        int numberOfGaps = line.length() - 1;
        int index = 0;
        // 行首的两个全角空格原样绘制，不进行分散处理
        if (line.length() > 2 && line.charAt(0) == '\u3000' && line.charAt(1) == '\u3000') {
            String blank = line.substring(0, 2);
            float blankWidth = StaticLayout.getDesiredWidth(blank, getPaint());
            canvas.drawText(blank, x, baseline, getPaint());
            x += blankWidth;
            index = 2;
        }
        // Extra space per gap. With viewWidth 300, width 260 and 9 characters, d = 40 / 8 = 5 px
        // is added after each character.
        float d = (viewWidth - width) / numberOfGaps;
        for (int i = index; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, baseline, getPaint());
            x += (d + cw);
        }
    }

    /**
     * 行以两个空格开头且长度大于3时，先绘制缩进，再对其余文字两端对齐
     */
    private boolean hasIndent(int lineStart, String line) {
        // Requires more than three characters, so a line holding only the two spaces and one
        // character is not treated as indented.
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    private boolean needsAlignment(String line) {
        // 如果行尾是换行符，说明是段落的最后一行，不需要两端对齐
        return !(line == null || line.length() == 0 || line.charAt(line.length() - 1) == '\n');
    }
}
