package com.dratato.financeservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/** What the tests share: the stand-in server, running the main looper, starting screens, a logged-in user. */
public final class TestSupport {
    private TestSupport() {
    }

    public static StubServer server() {
        try {
            return StubServer.shared();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static android.app.Application app;

    /**
     * Each test gets a new Application, but static state lives on in the JVM: the app's real process
     * would not outlive it. Starting a test's first screen forgets the earlier tests' bus subscribers,
     * cached SPUtils files, click-debounce times (Robolectric's clock starts again) and the dialog flag.
     */
    static void fresh() {
        android.app.Application now = org.robolectric.RuntimeEnvironment.getApplication();
        if (now == app) return;
        app = now;
        try {
            Object bus = field(com.blankj.utilcode.util.BusUtils.class, "getInstance", null);
            for (Object subscribers : ((java.util.Map<?, ?>) field(bus, "mClassName_BusesMap")).values()) {
                ((java.util.Collection<?>) subscribers).clear();
            }
            ((java.util.Map<?, ?>) field(com.blankj.utilcode.util.SPUtils.class, "SP_UTILS_MAP")).clear();
            set(com.dratato.financeservice.util.ClickUtil.class, "lastClickTime", 0L);
            set(com.dratato.financeservice.util.ClickUtil.class, "lastDoubleClickTime", 0L);
            ((java.util.Map<?, ?>) field(com.dratato.financeservice.util.ClickUtil.class, "KEY_CLICK_TIMES")).clear();
            set(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
            set(UserSessionManager.class, "dialogShowing", false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Class<?> cls = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        java.lang.reflect.Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner instanceof Class ? null : owner);
    }

    private static Object field(Class<?> cls, String method, Object unused) throws ReflectiveOperationException {
        java.lang.reflect.Method m = cls.getDeclaredMethod(method);
        m.setAccessible(true);
        return m.invoke(null);
    }

    private static void set(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper (and its clock) for a moment, letting network answers arrive. */
    public static void idle() {
        fresh();
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The latest toast's text (ToastUtils shows its text in a view of its own); "" when there is none. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return "";
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null ? text : t.getView() == null ? "" : StartTest.allText(t.getView());
    }

    /** Idles until the value is there (not null, not false), for up to about twenty seconds; fails if it never is. */
    public static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 400; i++) {
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            idle();
        }
        throw new AssertionError("still not there after waiting");
    }

    /**
     * The view, when a finger can reach it: shown, with a width and a height, inside its window and the
     * screen; fails the test otherwise (for a list's row or a long press; a click goes through tap).
     */
    public static <V extends android.view.View> V reachable(V v) {
        if (v == null) throw new AssertionError("no view to tap");
        android.graphics.Rect r = new android.graphics.Rect();
        android.view.View root = v.getRootView();
        android.util.DisplayMetrics screen = v.getResources().getDisplayMetrics();
        if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0 || !v.getGlobalVisibleRect(r)
                || r.centerX() >= root.getWidth() || r.centerY() >= root.getHeight()
                || root.getWidth() > screen.widthPixels || root.getHeight() > screen.heightPixels) {
            throw new AssertionError("can't tap " + v + ": shown " + v.isShown() + ", " + v.getWidth() + "x"
                    + v.getHeight() + ", visible at " + r + " in a window of " + root.getWidth() + "x" + root.getHeight());
        }
        return v;
    }

    /** Clicks the view as a finger does: only when it is reachable; fails the test otherwise. */
    public static void tap(android.view.View v) {
        reachable(v).performClick();
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        fresh();
        org.robolectric.android.controller.ActivityController<T> c =
                Robolectric.buildActivity(cls, intent == null ? new Intent() : intent).setup().visible();
        // A screen that finishes as it starts (one that only forwards) is destroyed, as the system does.
        if (c.get().isFinishing()) c.pause().stop().destroy();
        return c.get();
    }

    /** The activity the given one started next, started for real. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getName() + " but was " + intent);
        }
        return start(cls, intent);
    }

    /**
     * Logs a seeded user in with the server's password login and auth-list, then hands the result to
     * the app's own UserSessionManager.onLoginSuccess as the login screen does. Starts MainActivity.
     */
    public static MainActivity loginAs(String loginName) {
        fresh();
        // The device lets the app locate: the bank home asks for it once its user has logged in.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = start(MainActivity.class, null);
        try {
            OkHttpClient client = new OkHttpClient();
            JSONObject body = new JSONObject();
            body.put("accountType", 0);
            body.put("platform", 30);
            body.put("passwordType", 1);
            body.put("loginType", 1);
            body.put("accountName", loginName);
            body.put("password", com.dratato.financeservice.util.Md5Util.md5("Test@1234"));
            String login = client.newCall(new Request.Builder().url(server().url() + "/lota/passport/sso/login/app")
                    .post(RequestBody.create(body.toJSONString(), MediaType.parse("application/json"))).build())
                    .execute().body().string();
            String token = JSON.parseObject(login).getJSONObject("data").getString("token");
            SecurePreferences.getInstance().newEditor().putString("User-Token", token).commit();
            String auth = client.newCall(new Request.Builder().url(server().url() + "/biz-user/resource/auth-list")
                    .header("User-Token", token).post(RequestBody.create(new byte[0])).build()).execute().body().string();
            UserSessionManager.onLoginSuccess(JSON.parseObject(auth, UserPermissionsBean.class), "");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        idle();
        return main;
    }
}
