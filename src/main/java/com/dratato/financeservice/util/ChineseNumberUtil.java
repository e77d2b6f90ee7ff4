/*
 * Converts an integer string of at most 16 digits, with an optional leading minus, into Chinese
 * numerals. convert splits the value into four-digit sections from the low end, names each with
 * sectionToChinese plus its section unit, and puts 零 where zeros separate sections.
 */
package com.dratato.financeservice.util;

/**
 * 阿拉伯数字转中文数字："3" -> "三"，"12" -> "十二"，"105" -> "一百零五"。
 */
public class ChineseNumberUtil {

    private static final char[] DIGITS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    private ChineseNumberUtil() {
    }

    /**
     * 非整数原样返回。
     */
    public static String toChineseNumeral(String number) {
        if (number == null) {
            return "";
        }
        String s = number.trim();
        boolean negative = s.startsWith("-");
        if (negative) {
            s = s.substring(1);
        }
        // 16 digits fit in a long and need at most four sections, matching the four entries in
        // SECTIONS.
        if (s.isEmpty() || s.length() > 16) {
            return number;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return number;
            }
        }
        long value = Long.parseLong(s);
        String result = convert(value);
        return negative ? "负" + result : result;
    }

    private static String convert(long value) {
        if (value == 0) {
            return "零";
        }
        StringBuilder sb = new StringBuilder();
        int section = 0;
        boolean needZero = false;
        while (value > 0) {
            int part = (int) (value % 10000);
            if (part != 0) {
                // Example: 10500 splits into 500 and then 1. 500 gives 五百 and sets needZero, so
                // the next section becomes 一万零, and the result is 一万零五百.
                String text = sectionToChinese(part) + SECTIONS[section];
                if (needZero) {
                    text = text + "零";
                }
                sb.insert(0, text);
                // 本节不足千位，与更高节之间要补零
                needZero = part < 1000;
            } else if (sb.length() > 0) {
                // An all-zero section between nonzero ones also calls for 零 before the lower text,
                // as in 100000005, which gives 一亿零五.
                needZero = true;
            }
            value /= 10000;
            section++;
        }
        String result = sb.toString();
        if (result.endsWith("零")) {
            result = result.substring(0, result.length() - 1);
        }
        // "一十" 开头读作 "十"
        if (result.startsWith("一十")) {
            // Only the leading 一 is dropped, so 12 gives 十二 while 112 keeps 一百一十二.
            result = result.substring(1);
        }
        return result;
    }

    private static String sectionToChinese(int part) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            int unit = (int) Math.pow(10, i);
            int d = part / unit % 10;
            // Zeros before the first nonzero digit are skipped, and later zeros collapse into one
            // 零 before the next nonzero digit, so 1005 gives 一千零五 and 1500 gives 一千五百.
            if (d == 0) {
                if (sb.length() > 0) {
                    zero = true;
                }
            } else {
                if (zero) {
                    sb.append('零');
                    zero = false;
                }
                sb.append(DIGITS[d]).append(UNITS[i]);
            }
        }
        return sb.toString();
    }
}
