/*
 * Implements the model role as a thin adapter over the NetUtil singleton. Every method forwards
 * its arguments unchanged to the NetUtil method of the same name and wraps the given ModelCallback
 * in a NetCallback. Each of the three net callbacks is relayed one to one to its model
 * counterpart, with no filtering, mapping or thread switching here. Whatever NetUtil delivers,
 * whenever it delivers it, reaches the presenter as is.
 */
package com.dratato.financeservice.base;

import com.dratato.financeservice.util.NetUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * description: 网络请求Model类
 */
public class MyModel implements IContract.IModel {
    /**
     * Plain request with no extra arguments. modelCallback is captured by the anonymous
     * NetCallback, which is why the parameter must stay effectively final.
     */
    @Override
    public void get(String url, Class cls, ModelCallback modelCallback) {
        NetUtil.getInstance().get(url, cls, new NetUtil.NetCallback() {
            @Override
            public void netSuccess(Object o) {
                modelCallback.modelSuccess(o);
            }

            @Override
            public void netError(Throwable throwable) {
                modelCallback.modelError(throwable);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                // Relaying the Disposable is what gives the caller a handle to cancel the request;
                // without it nothing upstream could dispose the call.
                modelCallback.modelDisposable(disposable);
            }
        });
    }

    /**
     * The JSON travels to NetUtil.getJson as a raw String. Any request body built from it is built
     * there, not in this class.
     */
    @Override
    public void getJson(String url, Class cls, String json, ModelCallback modelCallback) {
        NetUtil.getInstance().getJson(url, cls, json, new NetUtil.NetCallback() {
            @Override
            public void netSuccess(Object o) {
                modelCallback.modelSuccess(o);
            }

            @Override
            public void netError(Throwable throwable) {
                modelCallback.modelError(throwable);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                modelCallback.modelDisposable(disposable);
            }
        });
    }

    /**
     * map is passed through untouched, with no null or empty check here, so such input is left to
     * NetUtil.getQuery.
     */
    @Override
    public void getQuery(String url, Class cls, Map<String, String> map, ModelCallback modelCallback) {
        NetUtil.getInstance().getQuery(url, cls, map, new NetUtil.NetCallback() {
            @Override
            public void netSuccess(Object o) {
                modelCallback.modelSuccess(o);
            }

            @Override
            public void netError(Throwable throwable) {
                modelCallback.modelError(throwable);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                modelCallback.modelDisposable(disposable);
            }
        });
    }

    /**
     * bodyMap precedes headerMap both here and in the NetUtil call, so maps swapped at a call site
     * are passed on swapped without any detection.
     */
    @Override
    public void getQueryHeader(String url, Class cls, Map<String, String> bodyMap, Map<String, String> headerMap, ModelCallback modelCallback) {
        NetUtil.getInstance().getQueryHeader(url, cls, bodyMap, headerMap, new NetUtil.NetCallback() {
            @Override
            public void netSuccess(Object o) {
                modelCallback.modelSuccess(o);
            }

            @Override
            public void netError(Throwable throwable) {
                modelCallback.modelError(throwable);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                modelCallback.modelDisposable(disposable);
            }
        });
    }

    /**
     * Same relay as get, routed to NetUtil.post; no body or parameters are added here.
     */
    @Override
    public void post(String url, Class cls, ModelCallback modelCallback) {
        NetUtil.getInstance().post(url, cls, new NetUtil.NetCallback() {
            @Override
            public void netSuccess(Object o) {
                modelCallback.modelSuccess(o);
            }

            @Override
            public void netError(Throwable throwable) {
                modelCallback.modelError(throwable);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                modelCallback.modelDisposable(disposable);
            }
        });
    }

    /**
     * Form fields in map go straight to NetUtil.postForm. Each key appears once, since a Map holds
     * no duplicate keys.
     */
    @Override
    public void postForm(String url, Class cls, Map<String, String> map, ModelCallback modelCallback) {
        NetUtil.getInstance().postForm(url, cls, map, new NetUtil.NetCallback() {
            @Override
            public void netSuccess(Object o) {
                modelCallback.modelSuccess(o);
            }

            @Override
            public void netError(Throwable throwable) {
                modelCallback.modelError(throwable);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                modelCallback.modelDisposable(disposable);
            }
        });
    }

    /**
     * Mirror of getQueryHeader for form posts, keeping the same bodyMap then headerMap order.
     */
    @Override
    public void postFormHeader(String url, Class cls, Map<String, String> bodyMap, Map<String, String> headerMap, ModelCallback modelCallback) {
        NetUtil.getInstance().postFormHeader(url, cls, bodyMap, headerMap, new NetUtil.NetCallback() {
            @Override
            public void netSuccess(Object o) {
                modelCallback.modelSuccess(o);
            }

            @Override
            public void netError(Throwable throwable) {
                modelCallback.modelError(throwable);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                modelCallback.modelDisposable(disposable);
            }
        });
    }

    /**
     * json is relayed as a String to NetUtil.postJson and is neither parsed nor validated here.
     */
    @Override
    public void postJson(String url, Class cls, String json, ModelCallback modelCallback) {
        NetUtil.getInstance().postJson(url, cls, json, new NetUtil.NetCallback() {
            @Override
            public void netSuccess(Object o) {
                modelCallback.modelSuccess(o);
            }

            @Override
            public void netError(Throwable throwable) {
                modelCallback.modelError(throwable);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                modelCallback.modelDisposable(disposable);
            }
        });
    }

    /**
     * Only one map is taken and forwarded to NetUtil.postHeader; unlike postFormHeader there is no
     * second map.
     */
    @Override
    public void postHeader(String url, Class cls, Map<String, String> map, ModelCallback modelCallback) {
        NetUtil.getInstance().postHeader(url, cls, map, new NetUtil.NetCallback() {
            @Override
            public void netSuccess(Object o) {
                modelCallback.modelSuccess(o);
            }

            @Override
            public void netError(Throwable throwable) {
                modelCallback.modelError(throwable);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                modelCallback.modelDisposable(disposable);
            }
        });
    }

    /**
     * A JSON string and one map are forwarded in that order to NetUtil.postJsonHeader.
     */
    @Override
    public void postJsonHeader(String url, Class cls, String json, Map<String, String> map, ModelCallback modelCallback) {
        NetUtil.getInstance().postJsonHeader(url, cls, json, map, new NetUtil.NetCallback() {
            @Override
            public void netSuccess(Object o) {
                modelCallback.modelSuccess(o);
            }

            @Override
            public void netError(Throwable throwable) {
                modelCallback.modelError(throwable);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                modelCallback.modelDisposable(disposable);
            }
        });
    }

    /**
     * file is a String, not a File or stream, and NetUtil.postFileHeader receives it as given
     * together with map.
     */
    @Override
    public void postFileHeader(String url, Class cls, String file, Map<String, String> map, ModelCallback modelCallback) {
        NetUtil.getInstance().postFileHeader(url, cls, file, map, new NetUtil.NetCallback() {
            @Override
            public void netSuccess(Object o) {
                modelCallback.modelSuccess(o);
            }

            @Override
            public void netError(Throwable throwable) {
                // Errors pass on raw. Conversion happens later in the presenter, and there only
                // for get.
                modelCallback.modelError(throwable);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                modelCallback.modelDisposable(disposable);
            }
        });
    }
}
