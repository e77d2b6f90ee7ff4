/*
 * Base for OkHttp callbacks in which every response ends in handleResponse and every failure in
 * onFailure.
 */
package com.dratato.financeservice.util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * okhttp3.Callback 基类：失败默认只记日志，子类实现 handleResponse。handleResponse 抛出的 IOException
 * （如读取响应体失败）交给 onFailure，不会被 OkHttp 吞掉。
 */
public abstract class Callback implements okhttp3.Callback {

    private static final String TAG = "HttpCallback";

    /**
     * final, so subclasses cannot skip the routing. Only IOException is caught, so runtime
     * exceptions from handleResponse still reach OkHttp.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        try {
            handleResponse(call, response);
        } catch (IOException e) {
            onFailure(call, e);
        }
    }

    protected abstract void handleResponse(Call call, Response response) throws IOException;

    @Override
    public void onFailure(Call call, IOException e) {
        AppLogger.logVerboseWithThrowable(TAG, "request failed: " + call.request().url(), e);
    }
}
