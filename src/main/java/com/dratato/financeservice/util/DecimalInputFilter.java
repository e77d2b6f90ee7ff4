/*
 * Checks each edit to a text field by building the text it would produce, and rejects the edit
 * unless that text is a non-negative decimal with no leading zero, at most decimalDigits fraction
 * digits and a value no larger than maxValue. Returning "" drops the typed characters, and
 * returning null keeps the edit as typed.
 */
package com.dratato.financeservice.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数字输入过滤：限制小数位数和最大值，不合法的输入直接丢弃。
 */
public class DecimalInputFilter implements InputFilter {

    private int decimalDigits = 2;
    private double maxValue = Double.MAX_VALUE;

    public void setDecimalDigits(int decimalDigits) {
        // A negative count is clamped to 0, and 0 rejects any decimal point.
        this.decimalDigits = Math.max(0, decimalDigits);
    }

    // 同 setDecimalDigits
    public void setDecimalPlaces(int decimalPlaces) {
        setDecimalDigits(decimalPlaces);
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String old = dest.toString();
        // This is the text the field would hold after the edit: the part before dstart, the
        // inserted range, then the part after dend. For example, typing "4" at the end of "12.3"
        // gives "12.34".
        String result = old.substring(0, dstart) + source.subSequence(start, end) + old.substring(dend);
        if (result.isEmpty()) {
            // Clearing the field is always accepted.
            return null;
        }
        int dot = result.indexOf('.');
        // Two or more dots make the first and last index differ.
        if (dot != result.lastIndexOf('.')) {
            return "";
        }
        if (dot >= 0 && decimalDigits == 0) {
            return "";
        }
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return "";
            }
        }
        if (dot == 0) {
            // "." 开头
            return "";
        }
        // Only the integer part is checked for a leading zero, so "0.5" passes and "05" is
        // rejected.
        String intPart = dot >= 0 ? result.substring(0, dot) : result;
        // 不允许 "01" 这样的前导 0
        if (intPart.length() > 1 && intPart.charAt(0) == '0') {
            return "";
        }
        // This counts the digits after the dot. "1.234" has 3, which is more than the default 2,
        // so it is rejected. "12." has 0 and is accepted while typing.
        if (dot >= 0 && result.length() - dot - 1 > decimalDigits) {
            return "";
        }
        try {
            if (Double.parseDouble(result) > maxValue) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
