/*
 * Holds the choices for several list filters as parallel static tables. Each list gives the labels
 * in display order, and the matching map turns a chosen label into the value sent with a request.
 * Both are filled once in the static initializer. Every label added to a list is also a key in its
 * map, so looking up any displayed option never returns null. The collections are public and
 * mutable, so code that adds to a list must add the same label to its map.
 */
package com.dratato.financeservice.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterOptions {

    /**
     * Lists hold the labels in the order they are shown; the maps below resolve a selected label
     * to its request value.
     */
    public static List<String> targetingTypes = new ArrayList<>();
    public static List<String> yesNoOptions = new ArrayList<>();
    public static List<String> followOptions = new ArrayList<>();
    public static List<String> auditOptions = new ArrayList<>();
    public static List<String> amountOptions = new ArrayList<>();
    public static List<String> termOptions = new ArrayList<>();
    public static List<String> applicantTypes = new ArrayList<>();

    public static Map<String, String> targetingValues = new HashMap<>();
    public static Map<String, String> yesNoValues = new HashMap<>();
    public static Map<String, String> followValues = new HashMap<>();
    public static Map<String, String> auditValues = new HashMap<>();
    public static Map<String, String> amountValues = new HashMap<>();
    public static Map<String, String> termValues = new HashMap<>();
    public static Map<String, String> applicantValues = new HashMap<>();

    static {
        targetingTypes.add("不限");
        targetingTypes.add("定向");
        targetingTypes.add("非定向");
        // In each group the first label, "不限", maps to an empty value, while the other labels map
        // to codes.
        targetingValues.put("不限", "");
        targetingValues.put("定向", "1");
        targetingValues.put("非定向", "0");

        yesNoOptions.add("不限");
        yesNoOptions.add("是");
        yesNoOptions.add("否");
        yesNoValues.put("不限", "");
        yesNoValues.put("是", "1");
        yesNoValues.put("否", "0");

        followOptions.add("不限");
        followOptions.add("关注");
        followOptions.add("取消关注");
        followOptions.add("撤销");
        followValues.put("不限", "");
        followValues.put("关注", "10");
        followValues.put("取消关注", "11");
        // "撤销" maps to "50" here and also in auditValues, so both filters send the same code for
        // it.
        followValues.put("撤销", "50");

        auditOptions.add("不限");
        auditOptions.add("调查通过");
        auditOptions.add("审核通过");
        auditOptions.add("审核不通过");
        auditOptions.add("撤销");
        auditValues.put("不限", "");
        auditValues.put("调查通过", "20");
        auditValues.put("审核通过", "21");
        auditValues.put("审核不通过", "22");
        auditValues.put("撤销", "50");

        amountOptions.add("不限");
        amountOptions.add("100万元及以下");
        amountOptions.add("200万元及以下");
        amountOptions.add("300万元及以下");
        amountOptions.add("500万元及以下");
        amountOptions.add("1000万元及以下");
        amountOptions.add("1000万元以上");
        amountValues.put("不限", "");
        // Amount values are in yuan: the label for 100万 maps to 1000000, which is 100 × 10,000.
        amountValues.put("100万元及以下", "1000000");
        amountValues.put("200万元及以下", "2000000");
        amountValues.put("300万元及以下", "3000000");
        amountValues.put("500万元及以下", "5000000");
        amountValues.put("1000万元及以下", "10000000");
        amountValues.put("1000万元以上", "10000000");

        termOptions.add("不限");
        termOptions.add("3个月及以下");
        termOptions.add("6个月及以下");
        termOptions.add("12个月及以下");
        termOptions.add("24个月及以下");
        termOptions.add("36个月及以下");
        termOptions.add("36个月以上");
        termValues.put("不限", "");
        termValues.put("3个月及以下", "3");
        termValues.put("6个月及以下", "6");
        termValues.put("12个月及以下", "12");
        termValues.put("24个月及以下", "24");
        termValues.put("36个月及以下", "36");
        // This is the only term value that is not a number, so term values cannot all be parsed as
        // integers.
        termValues.put("36个月以上", "more");

        applicantTypes.add("不限");
        applicantTypes.add("企业申请");
        applicantTypes.add("联合征信撮合");
        applicantTypes.add("政府撮合");
        applicantValues.put("不限", "");
        // The codes here run 4, 3, 2 while the list order runs the other way, so codes cannot be
        // derived from list positions.
        applicantValues.put("企业申请", "4");
        applicantValues.put("联合征信撮合", "3");
        applicantValues.put("政府撮合", "2");
    }
}
