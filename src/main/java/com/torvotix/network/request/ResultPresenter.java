/*
 * Issues requests through one RequestDispatcher and hands each outcome to the attached view. Each
 * request method builds an anonymous ResultListener. Each of its three events asks getView() when
 * the event arrives and drops the event when no view is attached, so late results are discarded
 * rather than queued. No per-request state is kept, so several requests can be in flight at once.
 * Their events reach the same view in whatever order they arrive.
 */
package com.torvotix.network.request;

import com.torvotix.network.base.BaseMvpPresenter;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * The view type is RequestContract.ResultCallback, whose onSuccess, onError and onSubscribe match
 * ResultListener's one to one.
 */
public class ResultPresenter extends BaseMvpPresenter<RequestContract.ResultCallback> {

    /**
     * One dispatcher is created with each presenter. Its methods keep nothing between calls, so
     * this single instance serves every request made here.
     */
    RequestDispatcher dispatcher = new RequestDispatcher();

    @Override
    public void get(String hosts, Class clzz) {
        // The anonymous listener keeps a reference to this presenter, because it calls getView().
        // The presenter therefore stays reachable while the callback chain is held.
        dispatcher.get(hosts , clzz , new RequestContract.CallbackRequests.ResultListener() {
            @Override
            public void onSuccess(Object result) {
                // The check runs when the event arrives. It reflects whether a view is attached
                // then, not when the request started.
                if (getView()!=null) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // With no attached view, a failure is dropped silently; nothing logs or rethrows
                // it.
                if (getView()!=null) {
                    getView().onError(e);
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // With no attached view, the Disposable is dropped too, so nothing here can
                // dispose of that request later.
                if (getView()!=null) {
                    getView().onSubscribe(disposable);
                }
            }
        });
    }

    @Override
    public void getWithQuery(String hosts, Class clzz, Map<String, String> topics) {
        // topics carries the query parameters and is passed to the dispatcher untouched.
        dispatcher.getWithQuery(hosts, clzz, topics, new RequestContract.CallbackRequests.ResultListener() {
            @Override
            public void onSuccess(Object result) {
                if (getView()!=null) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView()!=null) {
                    getView().onError(e);
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                if (getView()!=null) {
                    getView().onSubscribe(disposable);
                }
            }
        });
    }

    @Override
    public void getWithQueryAndHeaders(String hosts, Class clzz, Map<String, String> topics, Map<String, String> headers) {
        // The query map goes before the header map. Both have the same type, so their order must
        // match the dispatcher's parameters.
        dispatcher.getWithQueryAndHeaders(hosts, clzz, topics, headers, new RequestContract.CallbackRequests.ResultListener() {
            @Override
            public void onSuccess(Object result) {
                if (getView()!=null) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView()!=null) {
                    getView().onError(e);
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                if (getView()!=null) {
                    getView().onSubscribe(disposable);
                }
            }
        });
    }

    @Override
    public void postJson(String hosts, Class clzz, String requestBody) {
        // requestBody stays a String here and is not parsed before dispatch.
        dispatcher.postJson(hosts, clzz, requestBody, new RequestContract.CallbackRequests.ResultListener() {
            @Override
            public void onSuccess(Object result) {
                if (getView()!=null) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView()!=null) {
                    getView().onError(e);
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                if (getView()!=null) {
                    getView().onSubscribe(disposable);
                }
            }
        });
    }

    @Override
    public void postJsonWithHeaders(String hosts, Class clzz, String requestBody, Map<String, String> headers) {
        // The same String body as postJson, plus a header map. Events are relayed with the same
        // null check on the view.
        dispatcher.postJsonWithHeaders(hosts, clzz, requestBody, headers, new RequestContract.CallbackRequests.ResultListener() {
            @Override
            public void onSuccess(Object result) {
                if (getView()!=null) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView()!=null) {
                    getView().onError(e);
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                if (getView()!=null) {
                    getView().onSubscribe(disposable);
                }
            }
        });
    }

    @Override
    public void post(String hosts, Class clzz) {
        // A POST with no parameters. Only success, error and subscribe events come back.
        dispatcher.post(hosts, clzz, new RequestContract.CallbackRequests.ResultListener() {
            @Override
            public void onSuccess(Object result) {
                if (getView()!=null) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView()!=null) {
                    getView().onError(e);
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                if (getView()!=null) {
                    getView().onSubscribe(disposable);
                }
            }
        });
    }

    @Override
    public void postForm(String hosts, Class clzz, Map<String, String> fields) {
        // The form fields are handed to the dispatcher unchanged.
        dispatcher.postForm(hosts, clzz, fields, new RequestContract.CallbackRequests.ResultListener() {
            @Override
            public void onSuccess(Object result) {
                if (getView()!=null) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView()!=null) {
                    getView().onError(e);
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                if (getView()!=null) {
                    getView().onSubscribe(disposable);
                }
            }
        });
    }

    @Override
    public void postFormWithHeaders(String hosts, Class clzz, Map<String, String> fields, Map<String, String> headers) {
        // Fields first, then headers, in the same order the dispatcher expects.
        dispatcher.postFormWithHeaders(hosts, clzz, fields, headers, new RequestContract.CallbackRequests.ResultListener() {
            @Override
            public void onSuccess(Object result) {
                if (getView()!=null) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView()!=null) {
                    getView().onError(e);
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                if (getView()!=null) {
                    getView().onSubscribe(disposable);
                }
            }
        });
    }

    @Override
    public void uploadFile(String hosts, Class clzz, String filePath, Map<String, String> headers) {
        // filePath is not checked here. Any problem with it can only come back through onError,
        // and only if a view is attached then.
        dispatcher.uploadFile(hosts, clzz, filePath, headers, new RequestContract.CallbackRequests.ResultListener() {
            @Override
            public void onSuccess(Object result) {
                if (getView()!=null) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView()!=null) {
                    getView().onError(e);
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                if (getView()!=null) {
                    getView().onSubscribe(disposable);
                }
            }
        });
    }

    @Override
    public void postWithHeaders(String hosts, Class clzz, Map<String, String> headers) {
    // The same relay pattern as the other methods, with only a header map for the request.
    dispatcher.postWithHeaders(hosts, clzz, headers, new RequestContract.CallbackRequests.ResultListener() {
        @Override
        public void onSuccess(Object result) {
            if (getView()!=null) {
                getView().onSuccess(result);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (getView()!=null) {
                getView().onError(e);
            }
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            if (getView()!=null) {
                getView().onSubscribe(disposable);
            }
        }
    });
    }

    @Override
    public void uploadParts(String hosts, Class clzz, Map<String, RequestBody> parts, Map<String, String> headers) {
        // Multipart parts and headers go to the dispatcher, which sends them on to
        // NetworkManager.uploadForm.
        dispatcher.uploadParts(hosts, clzz, parts, headers, new RequestContract.CallbackRequests.ResultListener() {
            @Override
            public void onSuccess(Object result) {
                // getView() is read once into a local, so the null check and the call use the same
                // reference even if the attached view changes between them.
                RequestContract.ResultCallback view = getView();
                if (view !=null) {
                    view.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                RequestContract.ResultCallback view = getView();
                if (view != null) {
                    view.onError(e);
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                RequestContract.ResultCallback view = getView();
                if (view != null) {
                    view.onSubscribe(disposable);
                }
            }
        });
    }
}
