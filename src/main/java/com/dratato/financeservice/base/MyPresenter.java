/*
 * Implements the presenter role on top of a MyModel. Each request method calls the matching model
 * method and relays the three model callbacks to the view returned by getView(). Each callback
 * looks the view up at the moment it fires, not when the request is made. Only get converts a
 * failure through ExceptionHandle before viewError; every other method passes the throwable
 * unchanged.
 */
package com.dratato.financeservice.base;

import com.dratato.financeservice.util.ExceptionHandle;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * description: 网络请求Presenter类
 */
public class MyPresenter extends BasePresenter {
    /**
     * One model per presenter, created along with it. MyModel has no fields, so it only routes
     * calls on to NetUtil.
     */
    MyModel model = new MyModel();

    @Override
    public void get(String url, Class cls) {
        // The anonymous ModelCallback captures this presenter rather than the view, so the view is
        // fetched only when a result arrives.
        model.get(url, cls, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object o) {
                getView().viewSuccess(o);
            }

            @Override
            public void modelError(Throwable throwable) {
                // Only here is the raw throwable mapped through ExceptionHandle.convertException.
                // For get failures the view receives a ResponeThrowable; for every other request
                // it receives the original throwable.
                ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.convertException(throwable);
                getView().viewError(responeThrowable);
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                // Handing the Disposable to the view gives the view the means to dispose the
                // running request.
                getView().viewDisposable(disposable);
            }
        });
    }

    @Override
    public void getJson(String url, Class cls, String json) {
        // Same relay as get except for errors: the model's throwable reaches viewError
        // unconverted.
        model.getJson(url, cls, json, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object o) {
                getView().viewSuccess(o);
            }

            @Override
            public void modelError(Throwable throwable) {
                getView().viewError(throwable);
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                getView().viewDisposable(disposable);
            }
        });
    }

    @Override
    public void getQuery(String url, Class cls, Map<String, String> map) {
        // map is forwarded untouched to MyModel.getQuery, and its outcome follows the same
        // three-way relay.
        model.getQuery(url, cls, map, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object o) {
                getView().viewSuccess(o);
            }

            @Override
            public void modelError(Throwable throwable) {
                getView().viewError(throwable);
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                getView().viewDisposable(disposable);
            }
        });
    }

    @Override
    public void getQueryHeader(String url, Class cls, Map<String, String> bodyMap, Map<String, String> headerMap) {
        // bodyMap and headerMap keep their order through the model and on into NetUtil.
        model.getQueryHeader(url, cls, bodyMap, headerMap, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object o) {
                getView().viewSuccess(o);
            }

            @Override
            public void modelError(Throwable throwable) {
                getView().viewError(throwable);
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                getView().viewDisposable(disposable);
            }
        });
    }

    @Override
    public void post(String url, Class cls) {
        // Post with no payload; its callbacks match those of getJson.
        model.post(url, cls, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object o) {
                getView().viewSuccess(o);
            }

            @Override
            public void modelError(Throwable throwable) {
                getView().viewError(throwable);
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                getView().viewDisposable(disposable);
            }
        });
    }

    @Override
    public void postForm(String url, Class cls, Map<String, String> map) {
        // Form fields in map go unchanged to MyModel.postForm.
        model.postForm(url, cls, map, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object o) {
                getView().viewSuccess(o);
            }

            @Override
            public void modelError(Throwable throwable) {
                getView().viewError(throwable);
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                getView().viewDisposable(disposable);
            }
        });
    }

    @Override
    public void postFormHeader(String url, Class cls, Map<String, String> bodyMap, Map<String, String> headerMap) {
        // Form body and headers are passed as two separate maps, in bodyMap then headerMap order.
        model.postFormHeader(url, cls, bodyMap, headerMap, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object o) {
                getView().viewSuccess(o);
            }

            @Override
            public void modelError(Throwable throwable) {
                getView().viewError(throwable);
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                getView().viewDisposable(disposable);
            }
        });
    }

    @Override
    public void postJson(String url, Class cls, String json) {
        // json stays a String all the way to NetUtil; the presenter does no encoding.
        model.postJson(url, cls, json, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object o) {
                getView().viewSuccess(o);
            }

            @Override
            public void modelError(Throwable throwable) {
                getView().viewError(throwable);
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                getView().viewDisposable(disposable);
            }
        });
    }

    @Override
    public void postHeader(String url, Class cls, Map<String, String> map) {
        // Only a single map is forwarded here, and the failure path reports the raw throwable.
        model.postHeader(url, cls, map, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object o) {
                getView().viewSuccess(o);
            }

            @Override
            public void modelError(Throwable throwable) {
                getView().viewError(throwable);
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                getView().viewDisposable(disposable);
            }
        });
    }

    @Override
    public void postJsonHeader(String url, Class cls, String json, Map<String, String> map) {
        // The JSON string comes before the map, matching the parameter order of
        // MyModel.postJsonHeader.
        model.postJsonHeader(url, cls, json, map, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object o) {
                getView().viewSuccess(o);
            }

            @Override
            public void modelError(Throwable throwable) {
                getView().viewError(throwable);
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                getView().viewDisposable(disposable);
            }
        });
    }

    @Override
    public void postFileHeader(String url, Class cls, String file, Map<String, String> map) {
        // file is forwarded as the same String, and success, error and disposable each go straight
        // to the current view.
        model.postFileHeader(url, cls, file, map, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object o) {
                getView().viewSuccess(o);
            }

            @Override
            public void modelError(Throwable throwable) {
                getView().viewError(throwable);
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                getView().viewDisposable(disposable);
            }
        });
    }
}
