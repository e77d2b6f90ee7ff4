/*
 * Validates mainland resident ID numbers. 18-character numbers need 17 digits, a digit or X, a
 * province code, a real past birth date and a matching weighted check character; 15-digit numbers
 * need only digits, the province code and a 19xx birth date. validate adds empty-input policy and
 * optional toasts on top of isValid.
 */
package com.dratato.financeservice.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Calendar;

/**
 * 居民身份证号校验：18 位（含校验码）或 15 位旧号，地区码首位与出生日期合法。
 */
public class IdCardValidator {

    /**
     * Each of the first 17 digits is multiplied by the weight at its index, and the sum mod 11
     * indexes CHECK_CODES.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdCardValidator() {
    }

    /**
     * @param id         身份证号
     * @param allowEmpty 为空时是否算通过
     * @param context    用于提示
     * @param showToast  不通过时是否提示
     */
    public static boolean validate(String id, boolean allowEmpty, Context context, boolean showToast) {
        // null and all-blank input both count as empty.
        String value = id == null ? "" : id.trim();
        if (value.isEmpty()) {
            if (!allowEmpty && showToast) {
                toast(context, "请输入身份证号");
            }
            // Empty input returns allowEmpty whether or not a toast is shown.
            return allowEmpty;
        }
        boolean ok = isValid(value);
        if (!ok && showToast) {
            toast(context, "请输入正确身份证号");
        }
        return ok;
    }

    static boolean isValid(String id) {
        // Upper-casing lets a lowercase 'x' check digit pass.
        String s = id.toUpperCase();
        if (s.length() == 18) {
            if (!TextUtils.isDigitsOnly(s.substring(0, 17))) {
                return false;
            }
            char last = s.charAt(17);
            if (!(Character.isDigit(last) || last == 'X')) {
                return false;
            }
            // The 18-character form holds the birth date at indexes 6 to 13 as yyyyMMdd.
            if (!validArea(s) || !validDate(s.substring(6, 14))) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (s.charAt(i) - '0') * WEIGHTS[i];
            }
            // If the weighted sum is 189, then 189 % 11 = 2, so the last character must be 'X'.
            return CHECK_CODES[sum % 11] == last;
        } else if (s.length() == 15) {
            // The 15-digit form stores a two-digit year at indexes 6 to 11, read as 19xx, and has
            // no check digit.
            return TextUtils.isDigitsOnly(s) && validArea(s) && validDate("19" + s.substring(6, 12));
        }
        return false;
    }

    // 省级地区码 11-82
    private static boolean validArea(String s) {
        // Both callers have already verified these two characters are digits.
        int province = (s.charAt(0) - '0') * 10 + (s.charAt(1) - '0');
        return province >= 11 && province <= 82;
    }

    private static boolean validDate(String yyyyMMdd) {
        try {
            int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
            int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
            int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
            Calendar now = Calendar.getInstance();
            // The year must fall between 1900 and the current year, and month and day must be at
            // least 1.
            if (year < 1900 || year > now.get(Calendar.YEAR) || month < 1 || month > 12 || day < 1) {
                return false;
            }
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            // getActualMaximum gives the real length of that month, so February 29 passes only in
            // leap years.
            if (day > c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                return false;
            }
            c.set(Calendar.DAY_OF_MONTH, day);
            // A birth date later this year is still rejected.
            return !c.after(now);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static void toast(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
