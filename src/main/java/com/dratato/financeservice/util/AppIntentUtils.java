/*
 * Builds an intent that opens the app store details page for a package name.
 */
package com.dratato.financeservice.util;

import android.content.Intent;
import android.net.Uri;

/**
 * 应用相关 Intent。
 */
public class AppIntentUtils {

    private AppIntentUtils() {
    }

    /**
     * 应用市场中指定包名的详情页。
     */
    public static Intent getPackageIntent(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets the intent be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
