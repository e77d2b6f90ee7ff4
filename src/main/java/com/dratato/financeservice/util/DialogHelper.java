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
     * Each call gets a new builder bound to its own context, so a dialog never outlives the
     * screen that asked for it.
     */
    public AlertDialog.Builder getBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        return builder;
    }
}
