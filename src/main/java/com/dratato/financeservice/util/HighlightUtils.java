/*
 * Builds SpannableStrings that color parts of a text with one foreground color, either at given
 * index ranges or wherever a regex matches a lowercased copy of the text. Both return a span
 * object over the original content. On the errors they catch, they return whatever coloring had
 * been applied so far.
 */
package com.dratato.financeservice.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 关键字高亮工具类
 */

public class HighlightUtils {
    /**
     * Each inner list is read as a start index and an exclusive end index; lists of any other size
     * are skipped. For example, content "abcdef" with ranges [[1,3]] colors "bc".
     */
    public static SpannableString highlightByRanges(int color, String content, List<List<Integer>> ranges) {
        SpannableString spannableString = new SpannableString(content);
        // The try wraps the whole loop, so one out-of-range pair (or a null ranges list) stops all
        // later ranges while spans already set remain.
        try {
            for (int i = 0; i < ranges.size(); i++) {
                if (ranges.get(i).size() == 2) {
                    int start = ranges.get(i).get(0);
                    int end = ranges.get(i).get(1);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * 字符串关键字高亮
     *
     * @param color     高亮颜色
     * @param content   内容
     * @param highlight 高亮 正则表达式
     */
    public static SpannableString highlightByRegex(int color, String content, String highlight) {
        SpannableString spannableString = new SpannableString(content); //创建一个SpannableString对象
        try {
            Pattern pattern = Pattern.compile(highlight); //highlight为正则表达式
            // Matching runs on a lowercased copy so a lowercase pattern finds "Loan" as well as
            // "loan"; a pattern containing literal capital letters finds nothing there. Indices
            // map back because the copy keeps the same length.
            SpannableString spannableString1 = new SpannableString(lowerSameLength(content));
            Matcher matcher = pattern.matcher(spannableString1);
            while (matcher.find()) //遍历所有匹配的字符
            {
                int i = matcher.start();//匹配的起止位置
                int j = matcher.end();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color); //设置前景色span 即字体颜色
                spannableString.setSpan(colorSpan, i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //给匹配的字符设置前景色
            }
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * Lowercases one char at a time, which always yields exactly one char per char;
     * String.toLowerCase can change the length for some characters, and that would misalign the
     * match indices.
     */
    private static String lowerSameLength(String content) {
        char[] chars = content.toCharArray();
        for (int k = 0; k < chars.length; k++) {
            chars[k] = Character.toLowerCase(chars[k]);
        }
        return new String(chars);
    }
}
