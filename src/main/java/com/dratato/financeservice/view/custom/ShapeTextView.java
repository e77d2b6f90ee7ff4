package com.dratato.financeservice.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dratato.financeservice.R;

/**
 * An AppCompatTextView whose background is a GradientDrawable rebuilt from a fill colour and a
 * corner radius. Both values come from the ShapeTextView styleable attributes or from the setters,
 * and each change rebuilds the background.
 */
public class ShapeTextView extends AppCompatTextView {
    private int solidColor;
    private float cornersRadius;

    /**
     * This constructor reads no attributes, so both fields stay 0 and the background is unchanged
     * until a setter is called.
     */
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        // The attributes are read by raw index into the styleable array, so reordering that array
        // changes which value lands where. Defaults are white fill and radius 0.
        solidColor = typedArray.getColor(1, Color.WHITE);
        cornersRadius = typedArray.getDimension(0, 0);
        typedArray.recycle();
        updateBackground();
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        updateBackground();
    }

    public void setCornersRadius(float cornersRadius) {
        this.cornersRadius = cornersRadius;
        updateBackground();
    }

    private void updateBackground() {
        // A fresh drawable each time replaces any earlier background. A colour of 0 or a radius of
        // 0 is simply not applied, leaving the drawable's own defaults.
        GradientDrawable drawable = new GradientDrawable();
        if (solidColor != 0) {
            drawable.setColor(solidColor);
        }
        if (cornersRadius != 0) {
            drawable.setCornerRadius(cornersRadius);
        }
        setBackground(drawable);
    }

}
