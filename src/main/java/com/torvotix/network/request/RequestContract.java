package com.torvotix.network.request;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Groups three things: the view callback, the listener-free request methods, and the
 * listener-based request methods that RequestDispatcher implements.
 */
public interface RequestContract {

    /**
     * Implemented by the view. ResultPresenter forwards each listener event here only while
     * getView() is non-null, so a detached view gets nothing.
     */
    interface ResultCallback {

        /**
         * 请求结果回调
         * @param result 结果
         */
        void onSuccess(Object result);

        /**
         * 返回异常信息
         * @param e 异常
         */
        void onError(Throwable e);

        /**
         * 注册事件返回接口
         * @param disposable
         */
        void onSubscribe(io.reactivex.disposables.Disposable disposable);
    }

    /**
     * 网络请求，返回请求结果回调。
     */
    interface RequestMethods {

        /**
         * These take no listener, so any result has to reach the caller some other way; clzz names
         * the entity class the caller expects the result as.
         */
        void get(String url, Class clzz);

        void getWithQuery(String url, Class clzz, Map<String, String> params);

        void getWithQueryAndHeaders(String url, Class clzz, Map<String, String> params, Map<String, String> headers);

        void postJson(String url, Class clzz, String requestBody);

        void postJsonWithHeaders(String url, Class clzz, String requestBody, Map<String, String> headers);

        void post(String url, Class clzz);

        void postForm(String url, Class clzz, Map<String, String> fields);

        /**
         * The first map is sent as form fields, the second as request headers.
         */
        void postFormWithHeaders(String url, Class clzz, Map<String, String> fields, Map<String, String> headers);

        void postWithHeaders(String url, Class clzz, Map<String, String> headers);

        void uploadFile(String url, Class clzz, String filePath, Map<String, String> headers);

        void uploadParts(String url, Class clzz, Map<String, RequestBody> parts, Map<String, String> headers);

    }

    /**
     * Same requests as RequestMethods, but each call reports back through the ResultListener
     * passed in as its last argument.
     */
    interface CallbackRequests {

        /**
         * 网络请求，返回请求结果回调。该方法请求一个GET链接 (Query地址传参)
         * @param hosts 接口地址
         * @param clzz 自动将结果据封装成Clzz的实体类返回
         * @param params 请求参数
         */
        void getWithQuery(String hosts, Class clzz, Map<String, String> params, RequestContract.CallbackRequests.ResultListener resultListener);

        /**
         * 网络请求，返回请求结果回调。该方法请求一个GET链接 (Query地址传参 , 可通过headers自定义请求头)
         * @param hosts 接口地址
         * @param clzz 自动将结果据封装成Clzz的实体类返回
         * @param params 请求参数
         * @param headers 自定义请求头
         */
        void getWithQueryAndHeaders(String hosts, Class clzz, Map<String, String> params, Map<String, String> headers, RequestContract.CallbackRequests.ResultListener resultListener);

        /**
         * 网络请求，返回请求结果回调。该方法请求一个GET链接
         * @param hosts 接口地址
         * @param clzz 自动将结果据封装成Clzz的实体类返回
         */
        void get(String hosts, Class clzz, RequestContract.CallbackRequests.ResultListener resultListener);

        /**
         * 网络请求，返回请求结果回调。传递字符串参数
         */
        void postJson(String hosts, Class clzz, String requestBody, RequestContract.CallbackRequests.ResultListener resultListener);

        /**
         * 网络请求，返回请求结果回调。传递字符串参数 (可通过headers自定义请求头)
         */
        void postJsonWithHeaders(String hosts, Class clzz, String requestBody, Map<String, String> headers, RequestContract.CallbackRequests.ResultListener resultListener);

        /**
         * 网络请求，返回请求结果回调。该方法请求一个POST链接
         * @param hosts 接口地址
         * @param clzz 自动将结果据封装成Clzz的实体类返回
         */
        void post(String hosts, Class clzz, RequestContract.CallbackRequests.ResultListener resultListener);

        /**
         * 网络请求，返回请求结果回调。
         * @param hosts 接口地址
         * @param clzz 自动将结果据封装成Clzz的实体类返回
         * @param fields Field表单字段参数
         */
        void postForm(String hosts, Class clzz, Map<String, String> fields, RequestContract.CallbackRequests.ResultListener resultListener);

        /**
         * 网络请求，返回请求结果回调。
         * @param hosts 接口地址
         * @param clzz 自动将结果据封装成Clzz的实体类返回
         * @param fields Field表单字段参数
         * @param headers 自定义请求头
         */
        void postFormWithHeaders(String hosts, Class clzz, Map<String, String> fields, Map<String, String> headers, RequestContract.CallbackRequests.ResultListener resultListener);

        /**
         * 网络请求，返回请求结果回调。
         * @param hosts 接口地址
         * @param clzz 自动将结果据封装成Clzz的实体类返回
         * @param headers 自定义请求头
         */
        void postWithHeaders(String hosts, Class clzz, Map<String, String> headers, RequestContract.CallbackRequests.ResultListener resultListener);

        /**
         * 网络请求，返回请求结果回调。以Multipart/form-data方式上传单个文件
         * @param hosts 接口地址
         * @param clzz 自动将结果据封装成Clzz的实体类返回
         * @param filePath 文件地址
         * @param headers 自定义请求头
         */
        void uploadFile(String hosts, Class clzz, String filePath, Map<String, String> headers, RequestContract.CallbackRequests.ResultListener resultListener);

        /**
         * 网络请求，返回请求结果回调。该方法请求一个POST链接， Multipart上传文件并返回json字符串请求结果(可传递多文件参数)
         * @param hosts 接口地址
         * @param clzz 自动将结果据封装成Clzz的实体类返回
         * @param parts 上传文件封装
         * @param headers 自定义请求头
         */
        void uploadParts(String hosts, Class clzz, Map<String, RequestBody> parts, Map<String, String> headers, RequestContract.CallbackRequests.ResultListener resultListener);

        /**
         * Same three events as ResultCallback. RequestDispatcher calls them from the NetUtils
         * callbacks and turns NetUtils onFailure into onError.
         */
        interface ResultListener {
            /**
             * 请求结果回调
             * @param result 结果
             */
            void onSuccess(Object result);

            /**
             * 返回异常信息
             * @param e 异常
             */
            void onError(Throwable e);

            /**
             * 注册事件返回接口
             * @param disposable
             */
            void onSubscribe(io.reactivex.disposables.Disposable disposable);
        }
    }

}
