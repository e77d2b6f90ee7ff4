/*
 * Wraps android.util.Log so every call checks the static enabled flag, and setting it false
 * silences all methods at once. Several methods are aliases: log and logDebug write debug, e and
 * logError write errors, and the WithThrowable variants add the stack trace.
 */
package com.dratato.financeservice.util;

import android.util.Log;

/**
 * 日志工具：统一的日志出口。
 */
public class AppLogger {
    /**
     * Public and mutable, so any code can switch logging at runtime, and the change applies to all
     * later calls.
     */
    public static boolean enabled = true;

    /**
     * String.valueOf lets any object be logged, and null prints as "null".
     */
    public static void log(String tag, Object msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg, Throwable e) {
        if (enabled) Log.d(tag, msg, e);
    }

    public static void e(String tag, String msg) {
        if (enabled) Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        if (enabled) Log.e(tag, msg, e);
    }

    public static void logError(String tag, String msg) {
        e(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void logDebugWithThrowable(String tag, String msg, Throwable e) {
        if (enabled) Log.d(tag, msg, e);
    }

    public static void logInfo(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }

    public static void logInfoWithThrowable(String tag, String msg, Throwable e) {
        if (enabled) Log.i(tag, msg, e);
    }

    public static void logVerbose(String tag, Object msg) {
        if (enabled) Log.v(tag, String.valueOf(msg));
    }

    public static void logVerboseWithThrowable(String tag, String msg, Throwable e) {
        if (enabled) Log.v(tag, msg, e);
    }

    public static void logWarn(String tag, String msg) {
        if (enabled) Log.w(tag, msg);
    }

    public static void logWarnWithThrowable(String tag, String msg, Throwable e) {
        if (enabled) Log.w(tag, msg, e);
    }
}
