/*
 * Wraps one private SharedPreferences file, "secure_preferences", behind a single shared instance,
 * for reading values and getting an editor to write them.
 */
package com.dratato.financeservice.util.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 登录会话存储：用户 Token 与登录时写入的用户信息。
 */
public class SecurePreferences {
    private static final String FILE_NAME = "secure_preferences";
    private static final SecurePreferences INSTANCE = new SecurePreferences();

    public static SecurePreferences getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call through Utils.getApp(), so that library must be initialised first.
     * The system caches the file, so each lookup returns the same store.
     */
    private SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    /**
     * Changes take effect only after the caller commits or applies the returned editor.
     */
    public SharedPreferences.Editor newEditor() {
        return preferences().edit();
    }
}
