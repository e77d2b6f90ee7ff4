/*
 * Forwards each callback-style request to the NetworkManager singleton. The caller's
 * ResultListener is wrapped in an anonymous NetworkManager.RequestCallback. Each call goes to
 * NetworkManager.getInstance(). Later, when NetworkManager fires an event, it reaches the matching
 * ResultListener method, with onFailure delivered as onError and the result or Disposable handed
 * over as is. Several methods forward to a NetworkManager method with a different name, so the
 * call line, not the method name, shows the target. ResultPresenter holds one instance and calls
 * it for every request it makes.
 */
package com.torvotix.network.request;

import android.os.Build;

import com.torvotix.network.NetworkManager;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Adapts each CallbackRequests call to NetworkManager.getInstance() and translates
 * NetworkManager.RequestCallback events into ResultListener events one to one. It keeps no fields, so
 * one instance can serve any number of requests. Every method is gated on API 21 (Lollipop). Below
 * that level no request is made and the listener never hears back, not even onError, so callers
 * cannot tell a skipped request from a pending one.
 */
public class RequestDispatcher implements RequestContract.CallbackRequests {

    /**
     * The public no-argument constructor lets callers such as ResultPresenter create an instance
     * with new and no setup.
     */
    public RequestDispatcher() {
    }

    @Override
    public void get(String hosts, Class clzz, ResultListener resultListener) {
        // The version check wraps the whole call, so on older devices not even onSubscribe is
        // delivered and the caller never gets a Disposable to dispose of.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // The anonymous callback captures resultListener. A null listener is not rejected here
            // and fails only when NetworkManager fires the first event.
            NetworkManager.getInstance().get(hosts, clzz, new NetworkManager.RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    resultListener.onSuccess(result);
                }

                // NetworkManager calls its failure event onFailure. It is relayed under the
                // ResultListener name onError.
                @Override
                public void onFailure(Throwable e) {
                    resultListener.onError(e);
                }

                // The Disposable is relayed so the caller can dispose of this request's
                // subscription.
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    resultListener.onSubscribe(disposable);
                }
            });
        }
    }

    @Override
    public void getWithQuery(String hosts, Class clzz, Map<String, String> topics, ResultListener resultListener) {
        // The query map arrives as topics and goes unchanged to NetworkManager.getWithParams, not
        // to a method named getWithQuery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            NetworkManager.getInstance().getWithParams(hosts, clzz, topics, new NetworkManager.RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    resultListener.onSuccess(result);
                }

                @Override
                public void onFailure(Throwable e) {
                    resultListener.onError(e);
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    resultListener.onSubscribe(disposable);
                }
            });
        }
    }

    @Override
    public void getWithQueryAndHeaders(String hosts, Class clzz, Map<String, String> topics, Map<String, String> headers, ResultListener resultListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Forwards to getWithHeaders with the query map before the header map. Both are
            // Map<String, String>, so swapping them would still compile.
            NetworkManager.getInstance().getWithHeaders(hosts, clzz, topics, headers, new NetworkManager.RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    resultListener.onSuccess(result);
                }

                @Override
                public void onFailure(Throwable e) {
                    resultListener.onError(e);
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    resultListener.onSubscribe(disposable);
                }
            });
        }
    }

    @Override
    public void post(String hosts, Class clzz, ResultListener resultListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // A bare POST: only the URL and the result class are sent, with no body, fields or
            // headers.
            NetworkManager.getInstance().post(hosts, clzz, new NetworkManager.RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    resultListener.onSuccess(result);
                }

                @Override
                public void onFailure(Throwable e) {
                    resultListener.onError(e);
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    resultListener.onSubscribe(disposable);
                }
            });
        }
    }

    @Override
    public void postForm(String hosts, Class clzz, Map<String, String> fields, ResultListener resultListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // The form fields map is passed to NetworkManager.postForm without being read or
            // copied here.
            NetworkManager.getInstance().postForm(hosts, clzz, fields, new NetworkManager.RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    resultListener.onSuccess(result);
                }

                @Override
                public void onFailure(Throwable e) {
                    resultListener.onError(e);
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    resultListener.onSubscribe(disposable);
                }
            });
        }
    }

    @Override
    public void postFormWithHeaders(String hosts, Class clzz, Map<String, String> fields, Map<String, String> headers, ResultListener resultListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Fields come before headers, and both maps share one type. Keep this order when
            // changing the call.
            NetworkManager.getInstance().postFormWithHeaders(hosts, clzz, fields, headers, new NetworkManager.RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    resultListener.onSuccess(result);
                }

                @Override
                public void onFailure(Throwable e) {
                    resultListener.onError(e);
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    resultListener.onSubscribe(disposable);
                }
            });
        }
    }

    @Override
    public void postJson(String hosts, Class clzz, String requestBody, ResultListener resultListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // requestBody stays a raw String. Nothing here builds or validates the HTTP body; that
            // is left to NetworkManager.postJson.
            NetworkManager.getInstance().postJson(hosts, clzz, requestBody, new NetworkManager.RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    resultListener.onSuccess(result);
                }

                @Override
                public void onFailure(Throwable e) {
                    resultListener.onError(e);
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    resultListener.onSubscribe(disposable);
                }
            });
        }
    }

    @Override
    public void postWithHeaders(String hosts, Class clzz, Map<String, String> headers, ResultListener resultListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Only a header map goes with this POST. No body or fields are passed.
            NetworkManager.getInstance().postWithHeaders(hosts, clzz, headers, new NetworkManager.RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    resultListener.onSuccess(result);
                }

                @Override
                public void onFailure(Throwable e) {
                    resultListener.onError(e);
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    resultListener.onSubscribe(disposable);
                }
            });
        }
    }

    @Override
    public void postJsonWithHeaders(String hosts, Class clzz, String requestBody, Map<String, String> headers, ResultListener resultListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Forwards to postJsonWithParams even though the fourth argument is the header map,
            // not request parameters.
            NetworkManager.getInstance().postJsonWithParams(hosts, clzz, requestBody, headers, new NetworkManager.RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    resultListener.onSuccess(result);
                }

                @Override
                public void onFailure(Throwable e) {
                    resultListener.onError(e);
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    resultListener.onSubscribe(disposable);
                }
            });
        }
    }

    @Override
    public void uploadFile(String hosts, Class clzz, String filePath, Map<String, String> headers, ResultListener resultListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // filePath is passed through as a string. Nothing here checks that the file exists or
            // can be read.
            NetworkManager.getInstance().uploadFile(hosts, clzz, filePath, headers, new NetworkManager.RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    resultListener.onSuccess(result);
                }

                @Override
                public void onFailure(Throwable e) {
                    resultListener.onError(e);
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    resultListener.onSubscribe(disposable);
                }
            });
        }
    }

    @Override
    public void uploadParts(String hosts, Class clzz, Map<String, RequestBody> parts, Map<String, String> headers, ResultListener resultListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Forwards to NetworkManager.uploadForm. The part names and RequestBody values pass
            // through unchanged, together with the headers.
            NetworkManager.getInstance().uploadForm(hosts, clzz, parts, headers, new NetworkManager.RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    resultListener.onSuccess(result);
                }

                @Override
                public void onFailure(Throwable e) {
                    resultListener.onError(e);
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    resultListener.onSubscribe(disposable);
                }
            });
        }
    }
}
