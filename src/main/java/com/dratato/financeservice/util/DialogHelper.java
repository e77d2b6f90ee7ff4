package com.dratato.financeservice.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogHelper {

    private static DialogHelper instance = new DialogHelper();
    private AlertDialog.Builder builder;

    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        return instance;
    }

    /**
     * The builder is created with the first context only; later calls return that same builder and
     * ignore their context.
     */
    public AlertDialog.Builder getBuilder(Context context) {
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        return builder;
    }
}
