/*
 * Checks NetworkManager against the shared StubServer in three cases: a posted request parsed into
 * its bean, a check hook that holds a response back, and an HTTP error. Each test re-inits the
 * singleton with a fresh OkHttpClient, the server's base URL and an optional response check, so
 * init has to come before post or get. Results arrive through the Result callback, whose await
 * sleeps and idles the main looper until a callback fires, the check records something, or about
 * five seconds pass.
 */
package com.torvotix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dratato.financeservice.bean.GetAgreementPrivacyBean;
import com.dratato.financeservice.bean.UserPermissionsBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {
    /**
     * Fetched once per class with StubServer.shared() and used by every test for its base URL.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.shared();
    }

    /** Collects what one request hands its callback, running the main looper until it answers. */
    static class Result implements NetworkManager.RequestCallback {
        /**
         * Each holds what its callback received; null means that callback has not run yet, which
         * await polls for.
         */
        final AtomicReference<Object> success = new AtomicReference<>();
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        /**
         * Set by onSubscribe; parsesTheEnvelopeIntoTheBean asserts the request was subscribed.
         */
        boolean subscribed;

        public void onSuccess(Object result) { success.set(result); }
        public void onFailure(Throwable throwable) { failure.set(throwable); }
        public void onSubscribe(Disposable disposable) { subscribed = true; }

        /**
         * Makes at most 500 passes with a 10 ms sleep each, so it gives up after about 5 seconds
         * without failing. A non-empty intercepted list also stops it, because a held-back
         * response reaches neither callback.
         */
        Result await(List<String> intercepted) throws InterruptedException {
            for (int i = 0; i < 500 && success.get() == null && failure.get() == null
                    && (intercepted == null || intercepted.isEmpty()); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    @Test
    public void parsesTheEnvelopeIntoTheBean() throws Exception {
        // The null third argument means no response check is installed.
        NetworkManager.getInstance().init(new OkHttpClient(), server.url() + "/", null);
        Result r = new Result();
        NetworkManager.getInstance().post("/system/fsp-user-agreement-privacy/get-agreement-privacy", GetAgreementPrivacyBean.class, r);
        r.await(null);
        assertTrue(r.subscribed);
        GetAgreementPrivacyBean bean = (GetAgreementPrivacyBean) r.success.get();
        assertEquals(0, bean.getCode());
        assertTrue(bean.getData().getAgreementContent().contains("隐私政策"));
    }

    @Test
    public void interceptorHoldsBackAnExpiredSession() throws Exception {
        List<String> seen = new ArrayList<>();
        // The check records every body it is shown and returns true for the 2011 code this test
        // treats as an expired session, holding that response back.
        NetworkManager.getInstance().init(new OkHttpClient(), server.url() + "/", json -> {
            seen.add(json);
            return json.contains("\"code\":2011");
        });
        Result r = new Result();
        NetworkManager.getInstance().post("/biz-user/resource/auth-list", UserPermissionsBean.class, r);
        r.await(seen);
        // Extra idling after the first recorded body gives any still-posted callback a chance to
        // run before the test asserts that neither one fired.
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idle();
        assertTrue(seen.stream().anyMatch(json -> json.contains("\"code\":2011")));
        assertNull(r.success.get());
        assertNull(r.failure.get());
    }

    @Test
    public void httpErrorReachesOnFailure() throws Exception {
        NetworkManager.getInstance().init(new OkHttpClient(), server.url() + "/", null);
        Result r = new Result();
        NetworkManager.getInstance().get("/no/such/path", GetAgreementPrivacyBean.class, r);
        r.await(null);
        // A 404 reaches onFailure as Retrofit's HttpException, which carries the status code.
        assertEquals(404, ((HttpException) r.failure.get()).code());
    }
}
