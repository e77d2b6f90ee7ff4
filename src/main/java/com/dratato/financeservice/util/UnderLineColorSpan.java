/*
 * Span that underlines text in its own colour with a fixed thickness, instead of in the text
 * colour that a plain UnderlineSpan uses.
 */
package com.dratato.financeservice.util;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class UnderLineColorSpan extends UnderlineSpan {
    private int underlineColor;

    public UnderLineColorSpan(int color) {
        this.underlineColor = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.underlineColor = this.underlineColor;
        // Thickness is in pixels, so it does not scale with screen density.
        ds.underlineThickness = 3;
        ds.setAntiAlias(true);
        ds.setUnderlineText(true);
    }
}
