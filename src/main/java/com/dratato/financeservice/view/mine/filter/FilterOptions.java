/*
 * Supplies the date and risk filter choices: each label list gives the display order, and each map
 * turns the selected label into the value string to send. Every label in a list is a key in its
 * matching map, so a lookup by a listed label always finds a value.
 */
package com.dratato.financeservice.view.mine.filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterOptions {

    public static List<String> dateLabels = new ArrayList<>();
    public static List<String> riskLabels = new ArrayList<>();
    public static Map<String, String> dateValues = new HashMap<>();
    public static Map<String, String> riskValues = new HashMap<>();

    static {
        dateLabels.add("全部");
        dateLabels.add("近一日");
        dateLabels.add("近三日");
        dateLabels.add("近七日");
        dateLabels.add("近三十日");

        riskLabels.add("全部");
        riskLabels.add("风险");
        riskLabels.add("利好");
        riskLabels.add("警示");
        riskLabels.add("提示");

        // "全部" maps to an empty string in both maps, while every other label maps to a fixed code.
        dateValues.put("全部", "");
        dateValues.put("近一日", "0");
        dateValues.put("近三日", "10");
        dateValues.put("近七日", "20");
        dateValues.put("近三十日", "30");

        riskValues.put("全部", "");
        riskValues.put("风险", "30");
        riskValues.put("利好", "40");
        riskValues.put("警示", "20");
        riskValues.put("提示", "10");
    }
}
