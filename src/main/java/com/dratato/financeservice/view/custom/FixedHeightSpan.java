/*
 * A LineHeightSpan that makes each line it covers a fixed pixel height by scaling the font's
 * descent and then deriving the ascent from it.
 */
package com.dratato.financeservice.view.custom;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public class FixedHeightSpan implements LineHeightSpan {
    private final int height;

    public FixedHeightSpan(int height) {
        this.height = height;
    }

    @Override
    public void chooseHeight(CharSequence charSequence, int start, int end, int spanStartV, int lineHeight, Paint.FontMetricsInt fontMetricsInt) {
        int originalHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        // A zero or negative metric height would divide by zero or flip the scale, so the metrics
        // are left as they are.
        if (originalHeight <= 0) {
            return;
        }
        // Example: ascent -30, descent 10, height 20 gives original 40 and ratio 0.5. Descent
        // becomes 5 and ascent 5 - 20 = -15, so descent minus ascent is exactly 20.
        float ratio = this.height * 1.0f / originalHeight;
        fontMetricsInt.descent = Math.round(fontMetricsInt.descent * ratio);
        fontMetricsInt.ascent = fontMetricsInt.descent - this.height;
    }
}
