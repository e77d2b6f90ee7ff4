/*
 * Static helpers for the request layer: a tap debounce that keeps one shared static timestamp, a
 * JSON summary of the app and device, an MD5 signature over key-sorted parameters, paired AES-GCM
 * encrypt and decrypt routines, and an unescaper for Java-style backslash escapes. encryptAes
 * writes a Base64 string holding a random 12-byte nonce followed by the ciphertext and tag, and
 * decryptAes reads exactly that layout back. Both crypto methods return an empty string below
 * Android M or when any exception is thrown.
 */
package com.dratato.financeservice.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApiUtils {
    private static long lastClickTime;
    private static final int clickIntervalMs = 300;

    /**
     * Returns true when under 300 ms have passed since the previous call; the timestamp is updated
     * on every call, rapid or not, so taps arriving every 200 ms keep returning true. The field is
     * static and unsynchronized, so all callers share one debounce window.
     */
    public static boolean isRapidClick() {
        long nowMs = System.currentTimeMillis();
        boolean isFastClick = nowMs - lastClickTime < clickIntervalMs;
        lastClickTime = nowMs;
        return isFastClick;
    }

    public static String getAppInfoJson() {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_version", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        map.put("os_version", DeviceInfo.getOsVersion());

        // Brand and model are joined with a colon into a single field.
        String deviceInfo = DeviceInfo.getBrand() + ":" + DeviceInfo.getModel();
        map.put("device_info", deviceInfo);

        map.put("os", "Android");
        map.put("business_line", "jinfu_app");
        return JSON.toJSONString(map);
    }

    /**
     * Keys are visited in natural String order via the TreeSet, so the result does not depend on
     * insertion order: {b=2, a=1} becomes "a=1&b=2", which is MD5-hashed and upper-cased. A null
     * value is concatenated as the text "null".
     */
    public static String signParams(HashMap<String, String> data) {
        String keys = "";
        Set<String> keySet = new TreeSet<String>(data.keySet());
        for (String key : keySet) {
            String val = data.get(key);
            // The string is empty only before the first pair, since each pair adds at least "=",
            // so only the first pair is written without a leading "&".
            if (TextUtils.isEmpty(keys)) {
                keys = "";
                keys += key + "=" + val;
            } else {
                keys += "&" + key + "=" + val;
            }
        }
        String md5Sign = Md5Util.md5(keys).toUpperCase();
        return md5Sign;
    }

    public static String encryptAes(String data) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 秘钥数据
                byte[] key = "YOUR_AES_KEY_16B".getBytes();

                // 偏移数据
                byte[] nonce = new byte[12];
                // A fresh nonce per call is needed because GCM must never reuse a nonce under the
                // same key.
                SecureRandom secureRandom = new SecureRandom();
                secureRandom.nextBytes(nonce);

                // 获取key
                SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                Cipher aesGCMNoPadding = Cipher.getInstance("AES/GCM/NoPadding");
                AlgorithmParameterSpec params = new GCMParameterSpec(128, nonce);

                aesGCMNoPadding.init(Cipher.ENCRYPT_MODE, keySpec, params);
                // 加密字节
                byte[] encryptBytes = aesGCMNoPadding.doFinal(data.getBytes(StandardCharsets.UTF_8));

                // nonce followed by ciphertext
                byte[] encryptArray = new byte[nonce.length + encryptBytes.length];
                System.arraycopy(nonce, 0, encryptArray, 0, nonce.length);
                System.arraycopy(encryptBytes, 0, encryptArray, nonce.length, encryptBytes.length);

                // Base64.DEFAULT wraps long output with line breaks; decryptAes decodes with the
                // same flag.
                return Base64.encodeToString(encryptArray, Base64.DEFAULT);
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logVerbose("", e.toString());
            return "";
        }
    }

    public static String decryptAes(String data) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 秘钥数据
                byte[] key = "YOUR_AES_KEY_16B".getBytes();

                // 获取key
                SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                // Must be the Base64 layout produced by encryptAes.
                byte[] encryptedData = Base64.decode(data, Base64.DEFAULT);
                // the first 12 bytes are the nonce
                byte[] nonce = Arrays.copyOfRange(encryptedData, 0, 12);

                Cipher aesGCMNoPadding = Cipher.getInstance("AES/GCM/NoPadding");
                AlgorithmParameterSpec params = new GCMParameterSpec(128, nonce);


                // 解密
                aesGCMNoPadding.init(Cipher.DECRYPT_MODE, keySpec, params);
                // Decryption starts after the nonce; a wrong key or altered data fails tag
                // verification, throws, and ends in the catch returning "".
                byte[] decryptData = aesGCMNoPadding.doFinal(encryptedData, nonce.length, encryptedData.length - nonce.length);

                byte[] decryptArray = new byte[nonce.length + decryptData.length];
                return new String(decryptData, "UTF8");
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logVerbose("", e.toString());
            return "";
        }
    }

    /**
     * Scans left to right, replacing each backslash escape with its character and copying other
     * characters unchanged.
     */
    public static String unescapeJava(String escaped) {
        StringBuilder builder = new StringBuilder(escaped.length());
        for (int i = 0; i < escaped.length(); i++) {
            char ch = escaped.charAt(i);
            if (ch == '\\') {
                // A trailing lone backslash is treated as an escaped backslash, so it yields one
                // backslash and the loop then ends.
                char next = (i == escaped.length() - 1) ? '\\' : escaped.charAt(i + 1);

                // octal escape of up to three digits
                if (next >= '0' && next <= '7') {
                    String code = "" + next;
                    // Moves onto the first digit; up to two more digits are taken only while they
                    // are octal, so "\101" yields char 65 and "\18" yields char 1 followed by '8'.
                    i++;
                    if (i < escaped.length() - 1 && escaped.charAt(i + 1) >= '0' && escaped.charAt(i + 1) <= '7') {
                        code += escaped.charAt(i + 1);
                        i++;
                        if (i < escaped.length() - 1 && escaped.charAt(i + 1) >= '0' && escaped.charAt(i + 1) <= '7') {
                            code += escaped.charAt(i + 1);
                            i++;
                        }
                    }
                    builder.append((char) Integer.parseInt(code, 8));
                    continue;
                }

                switch (next) {
                    case '"':
                        ch = '"';
                        break;
                    case '\'':
                        ch = '\'';
                        break;
                    case '\\':
                        ch = '\\';
                        break;
                    case 'b':
                        ch = '\b';
                        break;
                    case 'f':
                        ch = '\f';
                        break;
                    case 'n':
                        ch = '\n';
                        break;
                    case 'r':
                        ch = '\r';
                        break;
                    case 't':
                        ch = '\t';
                        break;
                    case 'u':
                        if (i < escaped.length() - 5) {
                            String hex = "" + escaped.charAt(i + 2) + escaped.charAt(i + 3)
                                    + escaped.charAt(i + 4) + escaped.charAt(i + 5);
                            i += 5;
                            builder.append(Character.toChars(Integer.parseInt(hex, 16)));
                            continue;
                        }
                        // Too few characters left: the backslash is dropped and a plain 'u' is
                        // written.
                        ch = 'u';
                        break;
                    default:
                        // unknown escape: the backslash is kept and the following character skipped
                        break;
                }
                // Skips the escape letter so the loop resumes after it.
                i++;
            }
            builder.append(ch);
        }
        return builder.toString();
    }

}
