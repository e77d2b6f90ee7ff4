/*
 * Runs on each ARouter navigation. A route whose extra equals EXTRA_NEED_LOGIN is stopped while
 * the SPUtils flag isLogin is false, and the login route is opened instead. Every other navigation
 * continues unchanged.
 */
package com.dratato.financeservice.util.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.dratato.financeservice.util.AppLogger;

/**
 * 登录拦截：路由 extras 为 EXTRA_NEED_LOGIN 的页面（我的业务、需求详情、消息等）未登录时转去登录页。
 */
@Interceptor(priority = 1, name = "login")
public class LoginInterceptor implements IInterceptor {

    private static final String TAG = "LoginInterceptor";
    // @Route(extras = 0) 标记需要登录；未设置时为 Integer.MIN_VALUE
    public static final int EXTRA_NEED_LOGIN = 0;
    private static final String LOGIN_PATH = "/jsjf/login";

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Login state is read from the default SPUtils store, not from SecurePreferences; a
        // missing isLogin key counts as logged out.
        if (postcard.getExtra() == EXTRA_NEED_LOGIN && !SPUtils.getInstance().getBoolean("isLogin")) {
            AppLogger.logInfo(TAG, "need login: " + postcard.getPath());
            // The caller's navigation callback receives this exception before the login page is
            // opened.
            callback.onInterrupt(new IllegalStateException("not logged in: " + postcard.getPath()));
            ARouter.getInstance().build(LOGIN_PATH)
                    .withInt("showType", 1)
                    .navigation(postcard.getContext());
            return;
        }
        // Each path calls exactly one of onContinue or onInterrupt, which ARouter waits for before
        // going on.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        AppLogger.logInfo(TAG, "init");
    }
}
