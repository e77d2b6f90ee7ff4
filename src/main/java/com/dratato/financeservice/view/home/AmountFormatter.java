package com.dratato.financeservice.view.home;

import java.text.DecimalFormat;

public class AmountFormatter {

    /**
     * Groups thousands with no decimals and rounds half-even, so "1234567.5" gives "1,234,568".
     * Null or non-numeric input gives "—".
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
     * Drops the fraction before formatting, so "1234.99" gives "1,234". ".5" leaves an empty
     * integer part and gives "—".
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
}
