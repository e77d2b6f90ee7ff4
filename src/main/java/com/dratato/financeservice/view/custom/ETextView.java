/*
 * A TextView whose setCustomText wraps the given text in a FixedHeightSpan sized to the view's
 * current text size, so each line of that text is laid out exactly that many pixels tall.
 */
package com.dratato.financeservice.view.custom;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

public class ETextView extends TextView {

    public ETextView(Context context) {
        super(context);
    }

    public ETextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ETextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ETextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setCustomText(CharSequence text) {
        // Null input leaves whatever text is already shown unchanged.
        if (text == null) {
            return;
        }
        // getTextSize returns pixels as a float, and the cast truncates, so 42.7 becomes a line
        // height of 42.
        int textSize = (int) getTextSize();
        // A SpannableStringBuilder passed in is given the span in place, so the caller's own
        // builder keeps it. Any other text is first copied into a new builder.
        if (text instanceof SpannableStringBuilder) {
            SpannableStringBuilder builder = (SpannableStringBuilder) text;
            builder.setSpan(new FixedHeightSpan(textSize), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(builder);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(new FixedHeightSpan(textSize), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(builder);
        }
    }

}
