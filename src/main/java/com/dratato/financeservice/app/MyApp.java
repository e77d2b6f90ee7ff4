package com.dratato.financeservice.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.util.LoggingInterceptor;
import com.torvotix.network.NetworkManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 应用入口：初始化工具库、路由与网络层。
 */
public class MyApp extends Application {
    public static Context appContext;
    public static Context context;
    public static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
        Utils.init(this);
        ARouter.init(this);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        NetworkManager.getInstance().init(client, ServerConfig.baseUrl + "/", null);
    }
}
