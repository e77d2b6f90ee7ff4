/*
 * Declares the three roles of the request pattern: a view that receives outcomes, a model that
 * performs HTTP calls, and a presenter that the view calls into. Results travel back from model to
 * presenter to view through matching success, error and disposable callbacks. Each callback takes
 * the same argument type at every level.
 */
package com.dratato.financeservice.base;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * description: 契约基类
 */
public interface IContract {
    interface IView{
        void viewSuccess(Object o);
        void viewError(Throwable throwable);
        void viewDisposable(Disposable disposable);
    }

    interface IModel{
        /**
         * cls is passed down with the URL to the network layer. Results arrive only through the
         * callback, never as a return value.
         */
        void get(String url, Class cls , ModelCallback modelCallback);
        void getJson(String url, Class cls,String json, ModelCallback modelCallback);
        void getQuery(String url, Class cls , Map<String,String> map , ModelCallback modelCallback);
        void getQueryHeader(String url, Class cls , Map<String,String> bodyMap, Map<String,String> headerMap, ModelCallback modelCallback);

        void post(String url, Class cls , ModelCallback modelCallback);
        void postForm(String url, Class cls, Map<String,String> map , ModelCallback modelCallback);
        void postFormHeader(String url, Class cls, Map<String,String> bodyMap,Map<String,String> headerMap, ModelCallback modelCallback);
        void postJson(String url, Class cls, String json , ModelCallback modelCallback);
        void postHeader(String url, Class cls, Map<String,String> map , ModelCallback modelCallback);
        void postJsonHeader(String url, Class cls, String json, Map<String,String> map, ModelCallback modelCallback);
        void postFileHeader(String url, Class cls, String file, Map<String,String> map, ModelCallback modelCallback);

        /**
         * Besides the outcome, modelDisposable hands over the RxJava Disposable of the running
         * request, so the receiver can dispose it and stop further delivery.
         */
        interface ModelCallback {
            void modelSuccess(Object o);
            void modelError(Throwable throwable);
            void modelDisposable(Disposable disposable);
        }
    }

    /**
     * Same set of requests as IModel but without the callback argument. An implementation reports
     * back through the attached IView instead.
     */
    interface IPresenter{
        void get(String url, Class cls);
        void getJson(String url, Class cls,String body);
        void getQuery(String url, Class cls ,Map<String,String> map);
        void getQueryHeader(String url, Class cls, Map<String,String> bodyMap,Map<String,String> headerMap);

        void post(String url, Class cls);
        void postForm(String url, Class cls, Map<String,String> map);
        void postFormHeader(String url, Class cls, Map<String,String> bodyMap, Map<String,String> headerMap);
        void postJson(String url, Class cls, String json);
        void postHeader(String url, Class cls, Map<String,String> map);
        void postJsonHeader(String url, Class cls, String json, Map<String,String> map);
        void postFileHeader(String url, Class cls, String file, Map<String,String> map);
    }
}
