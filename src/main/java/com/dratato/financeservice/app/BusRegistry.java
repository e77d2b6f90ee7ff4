package com.dratato.financeservice.app;

import com.blankj.utilcode.util.BusUtils;

import java.lang.reflect.Method;

/**
 * Registers the @BusUtils.Bus handlers with BusUtils: the table that utilcode's Gradle plugin
 * generated at build time. Written by build/bus.py from the annotations; do not edit by hand.
 */
final class BusRegistry {
    private static final String[][] HANDLERS = {
            {"cutPageById", "com.dratato.financeservice.activity.MainActivity", "cutPageById", "int", "id", "false", "POSTING"},
            {"home_to_finance_animation", "com.dratato.financeservice.activity.MainActivity", "homeToFinance", "", "", "false", "POSTING"},
            {"login_state_change", "com.dratato.financeservice.activity.MainActivity", "loginStateChange", "", "", "false", "POSTING"},
            {"refresh_home_info", "com.dratato.financeservice.activity.MainActivity", "refreshHomeInfo", "", "", "false", "POSTING"},
            {"refresh_page", "com.dratato.financeservice.activity.MainActivity", "refreshPage", "java.lang.String", "reason", "false", "POSTING"},
            {"requestMsg", "com.dratato.financeservice.activity.MainActivity", "requestMsg", "", "", "false", "POSTING"},
    };

    static void register() {
        try {
            Method bus = BusUtils.class.getDeclaredMethod("registerBus4Test", String.class, String.class,
                    String.class, String.class, String.class, boolean.class, String.class, int.class);
            bus.setAccessible(true);
            for (String[] h : HANDLERS) {
                bus.invoke(null, h[0], h[1], h[2], h[3], h[4], Boolean.parseBoolean(h[5]), h[6], 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
