/*
 * Wraps one Retrofit ApiService in a lazily built instance and offers GET and POST helpers that
 * each build a body or part, call the matching ApiService method and pass the resulting Observable
 * to doObservable. doObservable runs the call on an IO thread and delivers on the main thread.
 * When the response code marks an expired token it sends the user to the login screen; otherwise
 * it parses the body into the caller's class and reports through NetCallback. Every request passes
 * through an interceptor that attaches the User-Token header from getHeaderMap. Static helpers
 * read the stored token and rebuild a client with the platform's default TLS trust manager.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.api.ApiService;
import com.dratato.financeservice.app.MyApp;
import com.dratato.financeservice.bean.LoginOutBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求操作类
 *
 */
public class NetUtil {

    /**
     * 超时时间 S
     */
    private static final int DEFAULT_TIME_OUT = 60;
    private static final int DEFAULT_READ_TIME_OUT = 60;
    private static CompositeDisposable compositeDisposable;
    Cache cache = new Cache(new File("/Users/user/Desktop/temp"), 1024 * 100);
    private final ApiService apiService;

    /**
     * Private, so the only instance is the one SingleHolder creates.
     */
    private NetUtil() {

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        //添加公共参数
                        String token = NetUtil.getHeaderMap(MyApp.context).get("User-Token");
                        Request request = chain.request().newBuilder()
                                .addHeader("User-Token", token)
                                .build();
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)    //连接超时
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS)
                .build();

        // No converter factory is added, so ApiService methods yield raw ResponseBody and JSON
        // parsing happens later in doObservable through fastjson.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://app.example")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        apiService = retrofit.create(ApiService.class);
    }

    public static NetUtil getInstance() {
        // SingleHolder delays construction until the first call, and class initialization
        // guarantees a single construction even with concurrent callers.
        return SingleHolder.UTIL;
    }

    /**
     * 1.GET
     */
    public void get(String url, Class clazz, NetCallback netCallback) {
        Observable<ResponseBody> observable = apiService.get(url);
        doObservable(observable, clazz, netCallback);
    }

    /**
     * 2.GET[JSON]"Body"
     */
    public void getJson(String url, Class clazz, String json, NetCallback netCallback) {
        // The json string is sent verbatim as a GET body, so the caller must serialize it
        // beforehand.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        Observable<ResponseBody> observable = apiService.getJson(url, requestBody);
        doObservable(observable, clazz, netCallback);
    }

    /**
     * 3.GET"requestMap.url?map"
     */
    public void getQuery(String url, Class clazz, Map<String, String> queryMap, NetCallback netCallback) {
        Observable<ResponseBody> observable = apiService.getQuery(url, queryMap);
        doObservable(observable, clazz, netCallback);
    }

    /**
     * 4.GET"header.requestMap.url?map"
     */
    public void getQueryHeader(String url, Class clazz, Map<String, String> requestMap, Map<String, String> headerMap, NetCallback netCallback) {
        Observable<ResponseBody> observable = apiService.getQueryHeader(url, requestMap, headerMap);
        doObservable(observable, clazz, netCallback);
    }

    /**
     * 5.POST
     */
    public void post(String url, Class clazz, NetCallback netCallback) {
        Observable<ResponseBody> observable = apiService.post(url);
        doObservable(observable, clazz, netCallback);
    }

    /**
     * 6.POST[FORM]"requestMap"
     */
    public void postForm(String url, Class clazz, Map<String, String> requestMap, NetCallback netCallback) {
        Observable<ResponseBody> observable = apiService.postForm(url, requestMap);
        doObservable(observable, clazz, netCallback);
    }

    /**
     * 7.POST[FORM]"header.requestMap"
     */
    public void postFormHeader(String url, Class clazz, Map<String, String> requestMap, Map<String, String> headerMap, NetCallback netCallback) {
        Observable<ResponseBody> observable = apiService.postFormHeader(url, requestMap, headerMap);
        doObservable(observable, clazz, netCallback);
    }

    /**
     * 8.POST[FILE]"header.file"
     */
    public void postFileHeader(String url, Class clazz, String filePath, Map<String, String> headerMap, NetCallback netCallback) {
        // Uploads the file as a multipart part named "file" carrying the file's own name. OkHttp
        // reads the file only when it writes the body on the IO thread, so a missing file surfaces
        // through netError rather than here.
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath));
        MultipartBody.Part fileBodyPart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        Observable<ResponseBody> observable = apiService.postFileHeader(url, fileBodyPart, headerMap);
        doObservable(observable, clazz, netCallback);
    }

    /**
     * 9.POST[JSON]"Body"
     */
    public void postJson(String url, Class clazz, String json, NetCallback netCallback) {
        // Same JSON body handling as getJson, but sent with POST.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        Observable<ResponseBody> observable = apiService.postJson(url, requestBody);
        doObservable(observable, clazz, netCallback);
    }

    /**
     * 10.POST"header"
     */
    public void postHeader(String url, Class clazz, Map<String, String> headerMap, NetCallback netCallback) {
        Observable<ResponseBody> observable = apiService.postHeader(url, headerMap);
        doObservable(observable, clazz, netCallback);
    }

    /**
     * 11.POST[JSON]"header.Body"
     */
    public void postJsonHeader(String url, Class clazz, String json, Map<String, String> headerMap, NetCallback netCallback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        Observable<ResponseBody> observable = apiService.postJsonHeader(url, requestBody, headerMap);
        doObservable(observable, clazz, netCallback);
    }

    /**
     * 统一处理subscribe
     */
    private void doObservable(Observable<ResponseBody> observable, final Class clazz, final NetCallback netCallback) {
        // The request runs on the RxJava IO scheduler, and both consumers below run on the Android
        // main thread, so callbacks may touch views.
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // string() reads and closes the body and can be called only once, so the
                        // same string feeds both parses below.
                        String result = responseBody.string();
                        // Every response is first parsed as LoginOutBean only to check its code,
                        // whatever class the caller asked for.
                        LoginOutBean loginOutBean = JSON.parseObject(result, LoginOutBean.class);

                        // In this branch neither netSuccess nor netError is called, so the caller
                        // receives no result for this request.
                        if (2011 == loginOutBean.getCode()) {
                            //token 过期


                            SPUtils.getInstance("autoLoginInfo").clear(true);
                            //跳转登录界面、清除activity集合
                            final Activity activity = ActivityUtils.getTopActivity();
                            // With no activity on top, the application context starts the login
                            // screen instead.
                            final Context starter = activity != null ? activity : MyApp.context;
                            Intent intent = new Intent(starter, CommonLoginActivity.class);
                            intent.putExtra("showElseLogin", true);
                            // Starting an activity from a non-Activity context requires
                            // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
                            if (activity == null) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            starter.startActivity(intent);
                            // Finishes every activity ActivityUtils tracks, so the user cannot go
                            // back into screens that relied on the expired session.
                            List<Activity> activityList = ActivityUtils.getActivityList();
                            if (activityList == null || activityList.size() <= 0) {
                                return;
                            }
                            for (Activity ac : activityList) {//使用行为去结束他们
                                ac.finish();
                            }


                        } else {
                            // netSuccess receives an Object that the caller must cast to clazz. If
                            // this parse throws, RxJava 2's LambdaObserver passes the exception to
                            // the error consumer, so it reaches netError.
                            Object object = JSON.parseObject(result, clazz);
                            netCallback.netSuccess(object);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives connection and timeout failures, HttpException from the RxJava2
                        // adapter for non-2xx responses, and exceptions thrown in the success
                        // consumer above.
                        netCallback.netError(throwable);
                    }
                });

        // Called on the caller's thread right after subscribing, before any result, so the caller
        // can keep the Disposable and dispose it to drop pending callbacks.
        netCallback.netDisposable(disposable);
    }

    /**
     * netDisposable arrives on the calling thread. At most one of netSuccess or netError follows
     * on the main thread, and neither follows on the expired-token path.
     */
    public interface NetCallback {
        void netSuccess(Object object);

        void netError(Throwable throwable);

        void netDisposable(Disposable disposable);
    }

    //-----------------------------------Https------------------------------------------------------------------------
    private static final X509TrustManager defaultTrustManager;
    private static final SSLSocketFactory defaultSslSocketFactory;

    static {
        // Runs when NetUtil loads, before the singleton is built. A failure is rethrown as
        // RuntimeException during class initialization, which leaves the whole class unusable.
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificate
            // authorities.
            trustManagerFactory.init((KeyStore) null);
            defaultTrustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented. Trust decisions come only
            // from the default trust manager.
            sslContext.init(null, new TrustManager[]{defaultTrustManager}, new SecureRandom());
            defaultSslSocketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the first X509TrustManager in the array, or throws IllegalStateException if none is
     * present.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * Returns a new client derived from the given one through newBuilder, with the default socket
     * factory and trust manager set. The passed client is not modified.
     */
    public static OkHttpClient trustAllSslClient(OkHttpClient client) {
        OkHttpClient.Builder builder = client.newBuilder();
        builder.sslSocketFactory(defaultSslSocketFactory, defaultTrustManager);
        return builder.build();
    }

    /** The signed-in session's User-Token (the one the login screens store) as a request header. */
    public static Map<String, String> getAuthHeaders(final Context context) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("User-Token", com.dratato.financeservice.util.preference.SecurePreferences.getInstance().getString("User-Token", ""));
        return headerMap;
    }

    public static Map<String, String> getHeaderMap(final Context context) {

        // A non-empty token in the autoLoginInfo file takes precedence. The secure store is
        // consulted only when this value is empty.
        String token = context.getSharedPreferences("autoLoginInfo", Context.MODE_PRIVATE).getString("User-Token", "");
        // The login keeps its token in the session store; "autoLoginInfo" holds one only for the old login.
        if (token.isEmpty()) token = com.dratato.financeservice.util.preference.SecurePreferences.getInstance().getString("User-Token", "");
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("User-Token", token);
        return headerMap;
    }

    /**
     * Reads only the autoLoginInfo file with no fallback, so it returns "" when the token exists
     * only in the secure store that getHeaderMap also checks.
     */
    public static String getToken(final Context context) {
        String token = context.getSharedPreferences("autoLoginInfo", Context.MODE_PRIVATE).getString("User-Token", "");
        return token;
    }

    //-----------------------------------END------------------------------------------------------------------------


    private static class SingleHolder {
        private static final NetUtil UTIL = new NetUtil();
    }
}
