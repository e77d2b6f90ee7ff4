package com.dratato.financeservice.util;

import java.io.IOException;

import okhttp3.Call;

/**
 * okhttp3.Callback 基类：失败默认只记日志，子类实现 onResponse。
 */
public abstract class Callback implements okhttp3.Callback {

    private static final String TAG = "HttpCallback";

    @Override
    public void onFailure(Call call, IOException e) {
        AppLogger.logVerboseWithThrowable(TAG, "request failed: " + call.request().url(), e);
    }
}
