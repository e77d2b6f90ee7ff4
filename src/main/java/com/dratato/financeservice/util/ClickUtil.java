/*
 * Keeps the last click times in app-wide static state and compares them on the boot-based clock,
 * so changes to the wall clock do not affect the checks.
 */
package com.dratato.financeservice.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * 防重复点击：间隔内的再次点击返回 true，调用方据此丢弃这次点击。
 */
public class ClickUtil {

    // 两次点击的最小间隔
    private static final long MIN_CLICK_INTERVAL = 800L;
    // 双击判定间隔
    private static final long DOUBLE_CLICK_INTERVAL = 500L;

    private static long lastClickTime;
    private static long lastDoubleClickTime;
    private static final Map<Object, Long> KEY_CLICK_TIMES = new HashMap<>();

    private ClickUtil() {
    }

    /**
     * 任意位置的快速连续点击
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A rejected click does not move lastClickTime, so the window counts from the last
        // accepted click. Accepted at 1000 ms, a click at 1500 is dropped and one at 1900 passes.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 同一个 id（控件 id 或位置）的快速连续点击
     */
    public static boolean isFastClick(int id) {
        // The int is boxed into an Integer key in the same map as isRepeatClick, so both share
        // state for equal ids.
        return isRepeatClick(id);
    }

    /**
     * 短间隔内的第二次点击
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long last = lastDoubleClickTime;
        // Every call records its time, so with three clicks 300 ms apart, the second and third
        // both report a double click.
        lastDoubleClickTime = now;
        return last != 0 && now - last < DOUBLE_CLICK_INTERVAL;
    }

    /**
     * 按 key 区分的重复点击
     */
    public static synchronized boolean isRepeatClick(Object key) {
        long now = SystemClock.elapsedRealtime();
        Long last = KEY_CLICK_TIMES.get(key);
        if (last != null && now - last < MIN_CLICK_INTERVAL) {
            return true;
        }
        KEY_CLICK_TIMES.put(key, now);
        return false;
    }
}
