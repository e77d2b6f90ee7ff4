/*
 * Keeps one process-wide handle to a SharedPreferences file and one shared Editor. Getters default
 * to "" or false, and each setter commits synchronously.
 */
package com.dratato.financeservice.util;

import android.content.SharedPreferences;

import com.dratato.financeservice.app.MyApp;

public class SharedPreferencesUtils {
    private static SharedPreferencesUtils instance;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    private SharedPreferencesUtils(String name, int mode) {
        sp = MyApp.context.getSharedPreferences(name, mode);
        editor = sp.edit();
    }

    /**
     * The first call fixes the file name and mode. Later calls with other arguments return the
     * same instance, still bound to the first file.
     */
    public static SharedPreferencesUtils getInstance(String name, int mode) {
        if (instance == null) {
            instance = new SharedPreferencesUtils(name, mode);
        }

        return instance;
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    /**
     * Writes both pairs in one commit, so they are stored together.
     */
    public void putString(String key, String value, String key2, String value2) {
        editor.putString(key, value);
        editor.putString(key2, value2);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }


    public void putBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    /**
     * Removes every key in the file and commits at once.
     */
    public void clearDate() {
        editor.clear();
        editor.commit();
    }

    /**
     * Unlike the one-argument overload, the caller supplies the default for a missing key.
     */
    public Boolean getBoolean(String key, Boolean value) {
        return sp.getBoolean(key, value);
    }


}
