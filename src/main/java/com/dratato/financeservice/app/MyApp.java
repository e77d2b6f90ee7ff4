/*
 * Sets up the process. It stores the static context references and initialises utilcode, registers
 * the bus handlers and router tables once per process, and then initialises ARouter. Next it
 * builds an OkHttp client and hands it to NetworkManager with the base URL and a session hook. It
 * also hosts React Native, which prefers a downloaded bundle. Route registration has to come
 * before ARouter.init.
 */
package com.dratato.financeservice.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.dratato.financeservice.BuildInfo;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.react.ReactModulePackage;
import com.dratato.financeservice.util.LoggingInterceptor;
import com.dratato.financeservice.util.UserSessionManager;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.torvotix.network.NetworkManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 应用入口：初始化工具库、路由与网络层。
 */
public class MyApp extends Application implements ReactApplication {
    /**
     * appContext and context hold the same application context. Both are null until onCreate runs.
     */
    public static Context appContext;
    public static Context context;
    public static MyApp instance;
    /** React Native 页面的宿主：本地模块包 ReactModulePackage，bundle 为下载解压到应用内部存储 bundle 目录的文件（其他应用写不到）。 */
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // Developer support is on only in debug builds.
            return BuildInfo.DEBUG;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return Arrays.asList(new MainReactPackage(), new ReactModulePackage());
        }

        @Override
        protected String getJSBundleFile() {
            // If no bundle has been downloaded, ReactNativeHost's default is used, which loads the
            // bundle packed into the APK assets.
            File bundle = new File(PathUtils.getInternalAppFilesPath() + "/bundle/index.android.bundle");
            return bundle.exists() ? bundle.getAbsolutePath() : super.getJSBundleFile();
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    /** 总线与路由表在进程内只登记一次。 */
    private static boolean registered;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
        Utils.init(this);
        // Because registered is static, a second onCreate in the same process skips the reflective
        // registration, while ARouter.init and the network setup run again.
        if (!registered) {
            BusRegistry.register();
            registerRoutes();
            registered = true;
        }
        ARouter.init(this);
        // Connect, read and write each get their own 30-second limit.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        NetworkManager.getInstance().init(client, ServerConfig.baseUrl + "/", MyApp::loggedInElsewhere);
    }

    /** 2011 登录失效、2014 账号在别处登录：清除登录状态并提示，不再回调页面。 */
    static boolean loggedInElsewhere(String json) {
        // For example, {"code":2014} shows the dialog and returns true, and {"code":0} returns
        // false. Null or empty input parses to null and counts as code 0.
        JSONObject result = JSONObject.parseObject(json);
        int code = result == null ? 0 : result.getIntValue("code");
        if (code == 2011 || code == 2014) {
            UserSessionManager.showLoginElsewhereDialog();
            return true;
        }
        return false;
    }

    /**
     * 路由表由注解处理器生成在 routes 包中；ARouter 在设备上扫描 dex 找到它们，此处按类名登记
     * （即 arouter-register 插件生成的登记），在 init 之前完成，拦截器才会被加载。
     */
    private static void registerRoutes() {
        try {
            // register is not public, so it is reached by reflection. Any reflection failure
            // becomes an IllegalStateException, which stops startup instead of leaving the routes
            // empty.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // These are five generated tables: root and providers for the arouterapi module, and
            // root, interceptors and providers for app.
            for (String table : new String[]{"ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
                    "ARouter$$Root$$app", "ARouter$$Interceptors$$app", "ARouter$$Providers$$app"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
