package com.dratato.financeservice.react;

import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.view.custom.RNLianKeYingView;

import java.util.Map;

/**
 * JavaScript uses the view under the name returned by getName, RNTSnapshot, not under the class
 * name.
 */
public class RNViewLianKeYingManager extends ViewGroupManager<RNLianKeYingView> {

    private final static String TAG = "RNViewLianKeYingManager";

    @Override
    public String getName() {
        return "RNTSnapshot";
    }

    @Override
    protected RNLianKeYingView createViewInstance(ThemedReactContext context) {
        // Each use of the component in JavaScript gets its own view instance.
        RNLianKeYingView rnLianKeYingView = new RNLianKeYingView(context);
        return rnLianKeYingView;
    }

    /**
     * 设置二维码数据(react端输入)
     */
    @ReactProp(name = "qrCodeData")
    public void setData(RNLianKeYingView view, String text) {
        // Called whenever the qrCodeData prop changes, and the string is passed to the view as it
        // is.
        AppLogger.logDebug(TAG, "setData: " + text);
        view.setData(text);
    }

    @Override
    public Map getExportedCustomBubblingEventTypeConstants() {
        // Each entry maps a native event name to the bubbling JS prop of the same name, so a JS
        // handler such as onChangeHeight receives events the view dispatches as onChangeHeight.
        return MapBuilder.builder()
                .put("onCancelAction",
                        MapBuilder.of(
                                "phasedRegistrationNames",
                                MapBuilder.of("bubbled", "onCancelAction")))
                .put("onChangeHeight",
                        MapBuilder.of(
                                "phasedRegistrationNames",
                                MapBuilder.of("bubbled", "onChangeHeight")))
                .build();
    }

    /**
     * Extra data from layout updates is ignored.
     */
    @Override
    public void updateExtraData(RNLianKeYingView view, Object extraData) {}
}
