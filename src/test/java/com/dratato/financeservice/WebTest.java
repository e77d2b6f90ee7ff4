/*
 * Drives the web screens under Robolectric by calling the page bridge that each WebView registers
 * as "webInterface" directly, as a page's script would. Each test opens a screen at an address on
 * the local test server and fetches the bridge or chrome client from the WebView's shadow. It then
 * feeds in an action message and checks what follows: the started activity, toast, popup,
 * clipboard, cookie or saved file. Action messages are JSON whose param field is itself a JSON
 * string, which is why the escaping is doubled. Intents the app starts are read back with
 * getNextStartedActivity, and each read consumes the intent it returns.
 */
package com.dratato.financeservice;

import static com.dratato.financeservice.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    /**
     * Calls TestSupport.server() once, before any test in the class opens a screen that loads an
     * address from it.
     */
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /**
     * Starts WebActivity with the address as its "url" extra; a null address leaves the extra out
     * entirely, which pageWithoutAddressShowsTheReloadPage relies on.
     */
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
        // The bridge is looked up by the name pages call it under; the cast fails here if the
        // screen registered some other type.
        JsBridge bridge = (JsBridge) shadowOf(view).getJavascriptInterface("webInterface");

        // The outer JSON names the action, and param is a string holding JSON, so after one round
        // of unescaping the detail screen receives {"id":"7"} verbatim as its params extra.
        bridge.webCallback("{\"action\":\"toPolicyDetailPage\",\"param\":\"{\\\"id\\\":\\\"7\\\"}\"}");
        // Read at once, without waiting, unlike the search screen below, which is polled for with
        // TestSupport.await.
        Intent detail = shadowOf(web).getNextStartedActivity();
        assertEquals(PolicyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("{\"id\":\"7\"}", detail.getStringExtra("params"));

        bridge.webCallback("{\"action\":\"trademarkSearch\",\"param\":\"{\\\"searchType\\\":\\\"2\\\"}\"}");
        Intent search = TestSupport.await(() -> shadowOf(web).getNextStartedActivity());
        assertEquals(CreditSearchActivity.class.getName(), search.getComponent().getClassName());

        // setTitle writes into the screen's tv_title view, which is read back straight after the
        // call with no idling.
        bridge.webCallback("{\"action\":\"setTitle\",\"param\":\"{\\\"title\\\":\\\"政策解读\\\"}\"}");
        assertEquals("政策解读", ((android.widget.TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }

    /** A page's downloadFile: the credit report of the company it names, saved as a PDF. */
    @Test
    public void pageDownloadsTheCreditReport() throws Exception {
        // The download is made as a logged-in user, and both storage permissions are granted first
        // so the report can be written.
        TestSupport.loginAs("qiye01");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebView view = open(TestSupport.server().url() + "/h5/credit").findViewById(R.id.webView);
        ((JsBridge) shadowOf(view).getJavascriptInterface("webInterface"))
                .webCallback("{\"action\":\"downloadFile\",\"param\":\"{\\\"corpName\\\":\\\"南京示例物流有限公司\\\"}\"}");
        // The success toast marks the end of the download; only after it is the file looked for.
        TestSupport.await(() -> "下载成功".equals(toast()));
        // The saved name wraps the company name in 《》 and ends in 征信报告.pdf, inside the credit
        // directory given by FilePaths.
        java.io.File report = new java.io.File(com.dratato.financeservice.api.FilePaths.getCreditDirPath() + "《南京示例物流有限公司》征信报告.pdf");
        // ISO-8859-1 maps each byte to one char, so the binary PDF survives the read and can be
        // searched as text for the %PDF- header and the identifier the test expects in the report.
        String pdf = new String(java.nio.file.Files.readAllBytes(report.toPath()), "ISO-8859-1");
        assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.contains("91320100MA1XXXXX2B"));

        // A company the server has no report for: nothing is saved, and the user is told.
        ((JsBridge) shadowOf(view).getJavascriptInterface("webInterface"))
                .webCallback("{\"action\":\"downloadFile\",\"param\":\"{\\\"corpName\\\":\\\"上海没有公司\\\"}\"}");
        assertTrue(TestSupport.await(() -> "下载失败".equals(toast())));
        // Checked under the exact name the success case would have used, so a partial or empty
        // file would also fail.
        assertFalse(new java.io.File(com.dratato.financeservice.api.FilePaths.getCreditDirPath() + "《上海没有公司》征信报告.pdf").exists());
    }

    /** A page's share: the popup offers WeChat and the link; WeChat is not installed here, so the SDK's api tells the user so. */
    @Test
    public void pageSharesToWeChatOrCopiesTheLink() {
        String url = TestSupport.server().url() + "/h5/policy";
        JsBridge bridge = (JsBridge) shadowOf((WebView) open(url).findViewById(R.id.webView)).getJavascriptInterface("webInterface");
        String share = "{\"action\":\"share\",\"param\":\"{\\\"title\\\":\\\"政策解读\\\",\\\"webpageUrl\\\":\\\"" + url + "\\\"}\"}";
        bridge.webCallback(share);
        // Idling the main looper lets the share popup show before it is read back from the
        // application's shadow.
        TestSupport.idle();
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // lv_friends is the WeChat target; with WeChat absent the tap ends in the not-installed
        // toast and closes the popup.
        TestSupport.tap(popup.getContentView().findViewById(R.id.lv_friends));
        TestSupport.idle();
        assertEquals("您还没有安装微信", toast());
        assertTrue(!popup.isShowing());

        // A second share opens a fresh popup, which getLatestPopupWindow now returns.
        bridge.webCallback(share);
        TestSupport.idle();
        TestSupport.tap(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_friends_link));
        TestSupport.idle();
        assertEquals("复制成功", toast());
        // lv_friends_link copies webpageUrl to the system clipboard instead of sending anything.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getText().toString());

        // With an image address, the thumbnail is fetched off the main thread; one the server lacks gives way to the app's icon.
        bridge.webCallback("{\"action\":\"share\",\"param\":\"{\\\"thumbImageUrl\\\":\\\"" + url + "/none.png\\\",\\\"webpageUrl\\\":\\\"" + url + "\\\"}\"}");
        TestSupport.idle();
        // lv_friends_cricle is the other WeChat target; its toast is awaited rather than checked
        // after idling, because it only comes once the off-thread thumbnail fetch has finished.
        TestSupport.tap(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_friends_cricle));
        assertTrue(TestSupport.await(() -> "您还没有安装微信".equals(toast())));
    }


    /** A page opened from React Native (route /jsjf/commonH5) loads its address with the same bridge. */
    @Test
    public void pageFromReactNativeLoadsItsAddress() {
        String url = TestSupport.server().url() + "/h5/rn";
        // ARouter navigation from MainActivity only records the started intent on the application;
        // since Robolectric does not launch started activities, that intent, with its params
        // extra, is used to start RnJumpWebActivity by hand.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/jsjf/commonH5")
                .withString("params", "{\"url\":\"" + url + "\"}").navigation(TestSupport.start(com.dratato.financeservice.activity.MainActivity.class, null));
        Intent route = TestSupport.await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        com.dratato.financeservice.view.common.activity.RnJumpWebActivity page =
                TestSupport.start(com.dratato.financeservice.view.common.activity.RnJumpWebActivity.class, route);
        WebView view = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getJavascriptInterface("webInterface") instanceof JsBridge);
    }

    /** A page opened by its address gets the login token as a cookie when it is the platform's own, not another site's. */
    @Test
    public void loginCookieOnlyForThePlatformsOwnPages() {
        // The token is stored under User-Token and committed before the screen starts, because the
        // cookie is set as the page opens.
        com.dratato.financeservice.util.preference.SecurePreferences.getInstance().newEditor().putString("User-Token", "token-1").commit();
        android.webkit.CookieManager cookies = android.webkit.CookieManager.getInstance();
        String own = TestSupport.server().url() + "/h5/yqx";
        TestSupport.start(com.dratato.financeservice.activity.YiQiXunActivity.class, new Intent().putExtra("params", "{\"url\":\"" + own + "\"}"));
        assertTrue(cookies.getCookie(own).contains("User-Token=token-1"));
        String other = "https://other.example/page";
        TestSupport.start(com.dratato.financeservice.activity.YiQiXunActivity.class, new Intent().putExtra("params", "{\"url\":\"" + other + "\"}"));
        // An address on another host gets no cookie at all, not an empty one.
        assertEquals(null, cookies.getCookie(other));
    }

    /** A page's file input: the photo the user picks is handed back to the page as a file of its own. */
    @Test
    public void pageFileChooserHandsBackThePickedPhoto() throws Exception {
        // Mounted external storage and the camera and storage permissions are set up first, ahead
        // of the chooser the page opens.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent().putExtra("params", "{\"url\":\"" + TestSupport.server().url() + "/h5/yqx\"}");
        com.dratato.financeservice.activity.YiQiXunActivity page = TestSupport.start(com.dratato.financeservice.activity.YiQiXunActivity.class, intent);
        WebView view = page.findViewById(R.id.webView);
        java.util.concurrent.atomic.AtomicReference<android.net.Uri[]> picked = new java.util.concurrent.atomic.AtomicReference<>();
        // The chrome client's file chooser is called directly, with picked::set as the callback
        // that receives the chosen Uris and null for the chooser parameters.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, picked::set, null);
        // The chooser was started for a result, so it is read with getNextStartedActivityForResult
        // and answered later through receiveResult.
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // A real 4x4 PNG is written to the app's files directory so the picked Uri points at an
        // existing image.
        java.io.File photo = new java.io.File(page.getFilesDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        assertEquals("com.dratato.financeservice.provider", picked.get()[0].getAuthority());
    }

    @Test
    public void pageWithoutAddressShowsTheReloadPage() throws Exception {
        WebActivity web = open(null);
        WebView view = web.findViewById(R.id.webView);
        // With no url extra the screen falls back to the bundled reload.html asset, and the next
        // line reads that asset to find redirecturl in it.
        assertEquals("file:///android_asset/reload.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(new String(web.getAssets().open("reload.html").readAllBytes(), "UTF-8").contains("redirecturl"));
    }
}
