/*
 * A NumberPicker that restyles its text field as children are added. Each addView overload first
 * lets NumberPicker attach the child and then passes it to configText, which changes only EditText
 * children and leaves other children as the platform styled them.
 */
package com.dratato.financeservice.view.register.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * 城市选择对话框中的滚轮选择器：滚轮上的文字统一为深灰色、16sp。
 */
public class TextConfigNumberPicker extends NumberPicker {
    public TextConfigNumberPicker(Context context) {
        super(context);
    }

    public TextConfigNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three overloads are overridden so the styling applies whichever addView variant the
     * superclass calls.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        configText(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        configText(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        configText(child);
    }

    /**
     * The size is set in sp, so the text follows the user's font-scale setting.
     */
    private void configText(View view) {
        if (view instanceof EditText) {
            ((EditText) view).setTextColor(Color.parseColor("#333333"));
            ((EditText) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }
}
