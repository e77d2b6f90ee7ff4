/*
 * Turns numeric strings into comma-grouped whole numbers for display, with "—" when parsing fails,
 * and rewrites the text of an amount EditText into a plain decimal with at most two fractional
 * digits. The two formatters return new strings; limitAmountInput reads the field, runs normalize
 * on it, and writes back only when the text changed.
 */
package com.dratato.financeservice.view.home;

import android.text.Editable;
import android.widget.EditText;

import java.text.DecimalFormat;

public class AmountFormatter {

    /**
     * The pattern has no fraction part, so the value is rounded to a whole number and grouped by
     * threes: "1234567" gives "1,234,567". Null or non-numeric input is caught and yields "—".
     */
    public static String formatAmount(String amount) {
        String str = "";
        try {
            double value;
            value = Double.parseDouble(amount);
            DecimalFormat decimalFormat = new DecimalFormat("#,###,###");
            str = decimalFormat.format(value);
        } catch (Exception e) {
            e.printStackTrace();
            str = "—";
        }
        return str;
    }

    /**
     * Drops everything from the first "." before parsing, so "12345.99" gives "12,345" rather than
     * rounding up; ".5" leaves an empty integer part, which fails to parse and yields "—".
     */
    public static String formatAmountIntPart(String amount) {
        String str = "";
        try {
            double value;
            if (amount.contains(".")) {
                String[] split = amount.split("\\.");
                value = Double.parseDouble(split[0]);
            } else {
                value = Double.parseDouble(amount);
            }
            DecimalFormat decimalFormat = new DecimalFormat("#,###,###");
            str = decimalFormat.format(value);
        } catch (Exception e) {
            e.printStackTrace();
            str = "—";
        }
        return str;
    }

    /**
     * 规范金额输入：去掉多余前导 0，"." 开头补 0，小数最多两位，只保留一个小数点。
     */
    public static void limitAmountInput(EditText editText) {
        if (editText == null) {
            return;
        }
        Editable editable = editText.getText();
        if (editable == null) {
            return;
        }
        String text = editable.toString();
        String fixed = normalize(text);
        // Writing back only on change, with the cursor moved to the end, leaves an already valid
        // field alone.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }

    /**
     * Keeps digits and the first dot and drops every other character. Later dots are skipped, but
     * digits after them still count as decimals: "007.1234" gives "7.12" and "1.2.3" gives "1.23".
     */
    private static String normalize(String text) {
        StringBuilder sb = new StringBuilder();
        boolean dotSeen = false;
        int decimals = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '.') {
                if (dotSeen) {
                    continue;
                }
                dotSeen = true;
                if (sb.length() == 0) {
                    sb.append('0');
                }
                sb.append(c);
            } else if (c >= '0' && c <= '9') {
                if (dotSeen) {
                    if (decimals >= 2) {
                        continue;
                    }
                    decimals++;
                } else if (sb.length() == 1 && sb.charAt(0) == '0') {
                    // "05" -> "5"，"00" -> "0"
                    sb.setLength(0);
                }
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
