// Stand-in for the Analysys analytics SDK (com.analysys.AnalysysAgent), which no registry here
// serves: nothing is recorded or sent; calls only go to Logcat when tag "AnalysysAgent" is DEBUG.
package com.analysys;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import java.util.Map;

public final class AnalysysAgent {
    private static final String TAG = "AnalysysAgent";

    private AnalysysAgent() {
    }

    public static void registerSuperProperties(Context context, Map<String, Object> properties) {
        log("registerSuperProperties " + properties);
    }

    public static void track(Context context, String eventName, Map<String, Object> properties) {
        log("track " + eventName + " " + properties);
    }

    public static void alias(Context context, String id) {
        log("alias " + id);
    }

    public static void profileSet(Context context, Map<String, Object> properties) {
        log("profileSet " + properties);
    }

    /** The real SDK links its JavaScript side into the page; this stand-in has none. */
    public static void setAnalysysAgentHybrid(WebView webView) {
    }

    public static void resetAnalysysAgentHybrid(WebView webView) {
    }

    private static void log(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }
}
