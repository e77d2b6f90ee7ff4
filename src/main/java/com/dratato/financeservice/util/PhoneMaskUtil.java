/*
 * Masks a trimmed phone string by keeping its first 3 and last 4 characters and starring the rest.
 */
package com.dratato.financeservice.util;

/**
 * 手机号脱敏：13812345678 -> 138****5678。
 */
public class PhoneMaskUtil {

    private PhoneMaskUtil() {
    }

    public static String maskPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String p = phone.trim();
        // Null becomes empty; strings under 7 characters come back trimmed but unmasked, and
        // exactly 7 gives no stars, so 1234567 stays 1234567.
        if (p.length() < 7) {
            return p;
        }
        // 保留前 3 位和后 4 位
        StringBuilder sb = new StringBuilder(p.length());
        sb.append(p, 0, 3);
        for (int i = 3; i < p.length() - 4; i++) {
            sb.append('*');
        }
        sb.append(p.substring(p.length() - 4));
        return sb.toString();
    }

    public static String mask(String phone) {
        return maskPhone(phone);
    }
}
