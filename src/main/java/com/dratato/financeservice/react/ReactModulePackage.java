/*
 * Registers the app's native pieces with React Native: createNativeModules returns three modules
 * and createViewManagers returns the one view manager, while also saving the context in a static
 * field that getReactContext reads.
 */
package com.dratato.financeservice.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 注册react原生模块与视图管理器
 */
public class ReactModulePackage implements ReactPackage {

    /**
     * Static, written in createViewManagers through this; getReactContext returns null until React
     * Native has asked this package for its view managers.
     */
    private static ReactContext reactContext;

    public static ReactContext getReactContext() {
        return reactContext;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
        return Arrays.<ViewManager>asList(
                new RNViewLianKeYingManager()
        );
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        // Each call builds new module instances bound to the context passed in.
        modules.add(new RNCommonHelperModule(reactContext));
        modules.add(new NativeRequestModule(reactContext));
        modules.add(new RNHelperModule(reactContext));
        return modules;
    }
}
