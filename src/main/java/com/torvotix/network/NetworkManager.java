/*
 * Wraps a Retrofit ApiService so callers can send GET, POST, JSON, form and multipart requests and
 * get parsed results through a RequestCallback. A single lazily built instance is set up by init,
 * which must run before any request method because every one of them reads apiService. Each public
 * method only builds an Observable<ResponseBody> and hands it to execute, which runs the call on
 * the IO scheduler and delivers on the Android main thread. parseResponse then converts the JSON
 * into the requested class, and the optional ResponseInterceptor can suppress onSuccess.
 */
package com.torvotix.network;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.torvotix.network.api.ApiService;

/**
 * 网络管理类
 */
public class NetworkManager {
    private static final String TAG = "NetUtils";

    /**
     * 静态内部类实现单例
     */
    private static class SingletonHolder {
        /**
         * Built by the JVM the first time SingletonHolder is touched, which is the first
         * getInstance call; class initialization runs once even across threads.
         */
        private static final NetworkManager INSTANCE = new NetworkManager();
    }

    private NetworkManager() {
    }

    // 获取单例
    public static NetworkManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ApiService apiService; // API接口
    private ResponseInterceptor interceptor; // 响应拦截器

    /**
     * 初始化网络
     *
     * @param client      OkHttpClient
     * @param httpUrl     baseUrl
     * @param interceptor 拦截器，可为null
     */
    public void init(OkHttpClient client, String httpUrl, ResponseInterceptor interceptor) {
        // No converter factory is added, so service methods return raw ResponseBody and all JSON
        // parsing happens in parseResponse; the RxJava2 adapter is what lets them return
        // Observable.
        final Retrofit factory = new Retrofit
                .Builder()
                .client(client)
                .baseUrl(httpUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        this.apiService = factory.create(ApiService.class);
        this.interceptor = interceptor;
    }

    /**
     * ↓ GET请求
     *
     * @param url 接口
     * @param cls 解析结果的Class
     * @param callback 回调
     */
    public void get(String url, Class cls, RequestCallback callback) {
        execute(apiService.get(url), cls, callback);
    }

    public void getWithParams(String url, Class cls, Map<String, String> params, RequestCallback callback) {
        execute(apiService.getWithQuery(url, params), cls, callback);
    }

    public void getWithHeaders(String url, Class cls, Map<String, String> params, Map<String, String> headers, RequestCallback callback) {
        execute(apiService.getWithQueryAndHeaders(url, params, headers), cls, callback);
    }


    // ↓ POST请求  --------不带 文本参数
    public void post(String url, Class cls, RequestCallback callback) {
        execute(apiService.post(url), cls, callback);
    }

    public void postForm(String url, Class cls, Map<String, String> fields, RequestCallback callback) {
        execute(apiService.postFormFields(url, fields), cls, callback);
    }

    /**
     * ↓ POST请求
     *
     * @param url     接口
     * @param cls     Class
     * @param fields  表单字段
     * @param headers 请求头
     * @param callback 回调
     */
    public void postFormWithHeaders(String url, Class cls, Map<String, String> fields, Map<String, String> headers, RequestCallback callback) {
        execute(apiService.postForm(url, fields, headers), cls, callback);
    }

    /**
     * ↓↓ 上传单个文件
     * 以Multipart/form-data方式上传
     *
     * @param url      接口
     * @param cls      Class
     * @param filePath 文件地址
     * @param headers  附带参数
     * @param callback 回调
     */
    public void uploadFile(String url, Class cls, String filePath, Map<String, String> headers, RequestCallback callback) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath));
        // The part is sent under the field name "file" with the file's own name, so a path such as
        // /sdcard/a.jpg uploads with filename a.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        execute(apiService.uploadPart(url, part, headers), cls, callback);
    }

    /**
     * ↓ POST , Body传递参数
     *
     * @param url  接口
     * @param cls  Class
     * @param body JSON格式String
     * @param callback 回调
     */
    public void postJson(String url, Class cls, String body, RequestCallback callback) {
        // The string is sent as given with an application/json content type; it is not validated
        // or re-serialized here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        execute(apiService.postBody(url, requestBody), cls, callback);
    }

    public void postWithHeaders(String url, Class cls, Map<String, String> headers, RequestCallback callback) {
        execute(apiService.postWithHeaders(url, headers), cls, callback);
    }

    /**
     * ↓ POST , Body传递参数
     *
     * @param url     接口
     * @param cls     Class
     * @param body    JSON格式String
     * @param headers 附带参数
     * @param callback 回调
     */
    public void postJsonWithParams(String url, Class cls, String body, Map<String, String> headers, RequestCallback callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        execute(apiService.postBodyWithHeaders(url, requestBody, headers), cls, callback);
    }

    // 封装post 文本参数 + 品体
    public void uploadForm(String url, Class cls, Map<String, RequestBody> formFields,
                           Map<String, String> partFields, RequestCallback callback) {
        // Multipart形式文本参数
        for (Map.Entry<String, String> part : partFields.entrySet()) { // Multipart形式文本参数转换
            // Each text entry is wrapped as a multipart body and put into the caller's formFields
            // map, which is therefore changed; null or empty values are dropped, so {name=a,
            // note=""} adds only name.
            String key = part.getKey();
            String value = part.getValue();
            Log.e(TAG, "postPartForm: " + key);
            if (!TextUtils.isEmpty(value)) {
                formFields.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), value));
            }
        }
        execute(apiService.uploadParts(url, formFields), cls, callback);
    }

    private void execute(io.reactivex.Observable<ResponseBody> observable, Class cls, RequestCallback callback) {
        // onSuccess and onFailure run on the main thread; an exception thrown inside
        // parseResponse, such as a failed body read or a parse error, ends the subscription and
        // reaches onFailure instead.
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> parseResponse(cls, callback, response), callback::onFailure);
        // The disposable is handed over right after subscribing so the caller can cancel the
        // request, for example by adding it to a CompositeDisposable.
        callback.onSubscribe(disposable);
    }

    private void parseResponse(Class cls, RequestCallback callback, ResponseBody response) throws Exception {
        String json = response.string();
        // Parsing happens before the interceptor is asked, so a body that does not fit cls fails
        // through onFailure even if the interceptor would have swallowed it.
        Object result = JSON.parseObject(json, cls);
        if (interceptor != null) {
            // When the interceptor returns true for the raw JSON, the result is dropped and
            // neither onSuccess nor onFailure is called for this request.
            if (!interceptor.isIntercept(json))
                callback.onSuccess(result);
        } else {
            callback.onSuccess(result);
        }
    }

    public interface RequestCallback {
        // 网络数据请求结果回调
        void onSuccess(Object result);

        // 网络请求出错
        void onFailure(Throwable throwable);

        // 订阅时回调 用于取消请求
        void onSubscribe(Disposable disposable);
    }

    public interface ResponseInterceptor {
        // 是否拦截请求响应
        // 返回true则拦截，不回调onSuccess
        boolean isIntercept(String json);
    }
}
