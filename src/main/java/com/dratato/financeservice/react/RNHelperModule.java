/*
 * Lets native code push string events to JavaScript: the constructor stores the React context in a
 * static field, and the static sendEvent emits through RCTDeviceEventEmitter, where JS listeners
 * subscribe by channel name.
 */
package com.dratato.financeservice.react;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.dratato.financeservice.util.AppLogger;

public class RNHelperModule extends ReactContextBaseJavaModule {

    /**
     * Static, so the most recently constructed module's context is used; before any module exists
     * it is null and sendEvent emits nothing.
     */
    private static ReactContext context;
    private final static String TAG = "RNHelperModule";

    public RNHelperModule(ReactContext reactContext) {
        context = reactContext;
    }

    /**
     * 发送消息到 rn
     *
     * @param channel 事件名
     * @param data    消息主体
     */
    public static void sendEvent(String channel, String data) {
        // Any exception is logged and not rethrown, so callers never see an emit failure.
        try {
            AppLogger.logVerbose(TAG, "sendEvent: " + channel);
            AppLogger.logVerbose(TAG, "sendEvent: " + data);
            if (context != null) {
                context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(channel, data);
            }
        } catch (Exception e) {
            AppLogger.logVerboseWithThrowable(TAG, "sendEvent: ", e);
        }
    }

    @Override
    public String getName() {
        return "RNHelper";
    }
}
