/*
 * Converts Chinese characters in a string to lowercase pinyin without tones and copies other
 * characters unchanged. toPinyin walks the text and sends each character in 0x4E00–0x9FA5 to
 * charToPinyin. charToPinyin tries the ICU Han-Latin transliterator on Android Q and later and
 * otherwise falls back to one initial letter found from the character's GB2312 position. The
 * transliterator is built once and shared under the class lock.
 */
package com.dratato.financeservice.util;

import android.os.Build;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * 汉字转拼音（小写、无声调）。系统 ICU 可用时转全拼，否则按 GB2312 区位取首字母。
 */
public class PinyinUtil {

    private static final String TAG = "PinyinUtil";

    // GB2312 一级汉字各声母的区位起点
    private static final int[] SEC_POS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * 23 letters against 24 bounds, so SEC_POS[i + 1] in gb2312Initial stays in range; letter i
     * covers positions from SEC_POS[i] up to just below SEC_POS[i + 1].
     */
    private static final char[] LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private static Object transliterator;
    /**
     * Set on the first attempt, so getInstance is never retried; after any failure transliterator
     * stays null and every later call skips ICU.
     */
    private static boolean icuTried;

    private PinyinUtil() {
    }

    /**
     * @param separator 每个汉字拼音之间的分隔符
     */
    public static String toPinyin(String text, String separator) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        String sep = separator == null ? "" : separator;
        StringBuilder sb = new StringBuilder();
        boolean lastWasHan = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isHan(c)) {
                if (sb.length() > 0) {
                    sb.append(sep);
                }
                sb.append(charToPinyin(c));
                lastWasHan = true;
            } else {
                if (lastWasHan && sb.length() > 0) {
                    sb.append(sep);
                }
                sb.append(c);
                lastWasHan = false;
            }
        }
        return sb.toString();
    }

    private static boolean isHan(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    private static String charToPinyin(char c) {
        String full = icuPinyin(c);
        if (full != null && !full.isEmpty()) {
            return full;
        }
        // A character that matches no range gives 0, and then the character itself is returned.
        char initial = gb2312Initial(c);
        return initial == 0 ? String.valueOf(c) : String.valueOf(initial);
    }

    private static synchronized String icuPinyin(char c) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        try {
            if (!icuTried) {
                icuTried = true;
                transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Lower");
            }
            if (transliterator == null) {
                return null;
            }
            String out = ((android.icu.text.Transliterator) transliterator).transliterate(String.valueOf(c));
            out = out == null ? null : out.trim().toLowerCase(Locale.ROOT);
            // 没转换成功时仍是汉字
            return out != null && !out.isEmpty() && out.charAt(0) < 0x80 ? out : null;
        } catch (Throwable e) {
            AppLogger.logVerbose(TAG, "icu unavailable: " + e);
            transliterator = null;
            return null;
        }
    }

    private static char gb2312Initial(char c) {
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            // A character GB2312 cannot encode turns into a single replacement byte, so fewer than
            // two bytes means no initial.
            if (bytes.length < 2) {
                return 0;
            }
            // Subtracting 160 from each byte gives a row*100 + column position; e.g. bytes 0xB0,
            // 0xA1 give 16*100 + 1 = 1601, which equals SEC_POS[0], so LETTERS[0] is returned.
            // Positions below the first bound or at or past the last one return 0.
            int secPos = ((bytes[0] & 0xFF) - 160) * 100 + ((bytes[1] & 0xFF) - 160);
            for (int i = 0; i < LETTERS.length; i++) {
                if (secPos >= SEC_POS[i] && secPos < SEC_POS[i + 1]) {
                    return LETTERS[i];
                }
            }
        } catch (Exception e) {
            AppLogger.logVerbose(TAG, "gb2312: " + e);
        }
        return 0;
    }
}
