/*
 * A five-star RatingBar that rates in half stars until setIntegerMark(true) switches it to whole
 * stars; getStarMark() reports getRating().
 */
package com.dratato.financeservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * 评价星级：五颗星，点击或拖动打分；setIntegerMark(true) 时只取整星。
 */
public class StarBar extends RatingBar {
    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setMax(5);
        setStepSize(0.5f);
    }

    public void setIntegerMark(boolean integerMark) {
        // true gives a step of 1, so a touch between stars snaps to a whole star; false restores
        // the 0.5 step set in the constructor.
        setStepSize(integerMark ? 1f : 0.5f);
    }

    public float getStarMark() {
        return getRating();
    }
}
