package com.dratato.financeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dratato.financeservice.util.JsBridge;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.credit.activity.CreditSearchActivity;
import com.dratato.financeservice.view.policy.activity.PolicyDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Web pages and their native bridge ("webInterface"). */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    static WebActivity open(String url) {
        Intent intent = new Intent();
        if (url != null) intent.putExtra("url", url);
        return TestSupport.start(WebActivity.class, intent);
    }

    @Test
    public void pageActionsReachTheirScreens() {
        String url = TestSupport.server().url() + "/h5/policy";
        WebActivity web = open(url);
        WebView view = web.findViewById(R.id.webView);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        JsBridge bridge = (JsBridge) shadowOf(view).getJavascriptInterface("webInterface");

        bridge.webCallback("{\"action\":\"toPolicyDetailPage\",\"param\":\"{\\\"id\\\":\\\"7\\\"}\"}");
        Intent detail = shadowOf(web).getNextStartedActivity();
        assertEquals(PolicyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("{\"id\":\"7\"}", detail.getStringExtra("params"));

        bridge.webCallback("{\"action\":\"trademarkSearch\",\"param\":\"{\\\"searchType\\\":\\\"2\\\"}\"}");
        Intent search = TestSupport.await(() -> shadowOf(web).getNextStartedActivity());
        assertEquals(CreditSearchActivity.class.getName(), search.getComponent().getClassName());

        bridge.webCallback("{\"action\":\"setTitle\",\"param\":\"{\\\"title\\\":\\\"政策解读\\\"}\"}");
        assertEquals("政策解读", ((android.widget.TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void pageWithoutAddressShowsTheReloadPage() throws Exception {
        WebActivity web = open(null);
        WebView view = web.findViewById(R.id.webView);
        assertEquals("file:///android_asset/reload.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(new String(web.getAssets().open("reload.html").readAllBytes(), "UTF-8").contains("redirecturl"));
    }
}
