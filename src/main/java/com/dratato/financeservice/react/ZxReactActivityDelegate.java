/*
 * Activity delegate for ZxReactActivity whose every override only calls the ReactActivityDelegate
 * version, so lifecycle, host lookup and app loading behave as in the base class.
 */
package com.dratato.financeservice.react;

import android.os.Bundle;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeHost;

public class ZxReactActivityDelegate extends ReactActivityDelegate {

    /**
     * mainComponentName is the JavaScript component name that the base delegate loads.
     */
    public ZxReactActivityDelegate(ZxReactActivity activity, String mainComponentName) {
        super(activity, mainComponentName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ReactNativeHost getReactNativeHost() {
        return super.getReactNativeHost();
    }

    @Override
    protected void loadApp(String appKey) {
        super.loadApp(appKey);
    }
}
