/*
 * Robolectric tests that drive the enterprise certification, face check, document reading, SMS
 * signing and authorisation-letter screens against the server from TestSupport, then check what
 * the server saved. Each test logs in as a prepared user, starts a screen directly through route
 * or by following the intent an earlier screen started, and acts through taps, dialogs, shadowed
 * activity results and web view clients. After acting, a test reads server state through api with
 * the token the app keeps in SecurePreferences, so that token must already be saved. Reflection
 * reaches private fields and the page's JavaScript interface where no view shows the value.
 */
package com.dratato.financeservice;

import static com.dratato.financeservice.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dratato.financeservice.TestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dratato.financeservice.activity.*;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.register.activity.*;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Enterprise certification with the legal person (face check) and electronic signing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignTest {
    /**
     * Calls TestSupport.server() before any test in the class, so whatever it sets up is in place
     * before the first screen starts.
     */
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /**
     * Delegates to TestSupport.idle(); the helpers call it after taps and results so work a tap
     * queued can run before the test looks.
     */
    static void idle() {
        TestSupport.idle();
    }

    /** What the server answers the logged-in user at that path. */
    static JSONObject api(String path) throws Exception {
        // Reads the token the app keeps under "User-Token"; with none kept, an empty string is
        // sent.
        String token = SecurePreferences.getInstance().getString("User-Token", "");
        // Sends an empty POST body for every path, queries included; body().string() reads the
        // whole reply.
        String body = new OkHttpClient().newCall(new Request.Builder().url(TestSupport.server().url() + path).header("User-Token", token)
                .post(okhttp3.RequestBody.create(new byte[0])).build()).execute().body().string();
        // Returns only the reply's "data" object, which is null when the reply has none; a body
        // that isn't JSON makes parseObject throw.
        return JSON.parseObject(body).getJSONObject("data");
    }

    static JSONObject userInfo() throws Exception {
        // The tests read userLevel and electronicSignatureId from this object.
        return api("/biz-user/resource/auth-list").getJSONObject("userInfo");
    }

    /** A photo (a JPEG) with the given text printed on it, in the app's files. */
    static Uri photo(String name, String text) throws Exception {
        // A file of the same name is overwritten, so reusing a name replaces the earlier photo.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 40 by 30 bitmap compressed as JPEG, with the text's UTF-8 bytes written after it;
            // the fill steps assert the licence name and code taken from such a file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        // A file Uri, handed back by pickPhoto as the gallery's answer.
        return Uri.fromFile(f);
    }

    /** Taps the view of the latest dialog with that id. */
    static void tapInDialog(int id) {
        // Idles first so a dialog the last tap opened is showing; with no dialog shown,
        // getLatestDialog gives null and this throws.
        idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
    }

    static View view(Object in, int id) {
        // Looks up the id in an activity or under a view such as a dialog's decor view or a
        // popup's content; any other object fails the cast.
        return in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
    }

    static void click(Object in, int id) {
        // A missing id passes null to TestSupport.tap.
        TestSupport.tap(view(in, id));
        idle();
    }

    static void grant() {
        // Granted through the application's shadow, so screens that check these permissions go on
        // to the gallery or camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Picks a photo from the gallery for the screen's chooser sheet (its album button). */
    static void pickPhoto(Activity a, Uri photo) {
        // Granted before the album tap, so the tap doesn't stop at a permission check.
        grant();
        tapInDialog(R.id.album_tv);
        // Takes the next activity started for result; an earlier for-result start still queued
        // would be taken instead.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Answers RESULT_OK with the photo as the intent's data, as a gallery does; receiveResult
        // matches the stored intent to give the screen its request code.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        idle();
    }

    /** The next screen of that class the activity started (passing over galleries and dial-ups). */
    static Intent started(Activity a, Class<?> cls) {
        // Each intent read here is taken off the queue, including the skipped ones without a
        // component or of another class, so a later call can't find them.
        return await(() -> {
            Intent i;
            while ((i = shadowOf(a).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return i;
            }
            // Null when the queue runs dry without a match.
            return null;
        });
    }


    /**
     * Starts the screen with the JSON under "params", skipping the screens that normally lead to
     * it.
     */
    static <T extends Activity> T route(Class<T> cls, String params) {
        return TestSupport.start(cls, new Intent().putExtra("params", params));
    }

    /**
     * Uses the intent the earlier screen really started, so its extras reach the new screen
     * unchanged.
     */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        return TestSupport.start(cls, started(from, cls));
    }

    static String text(Object in, int id) {
        return ((TextView) view(in, id)).getText().toString();
    }

    /** The address the outside H5 page goes to when its button is pressed. */
    static String pagePress(String path) throws Exception {
        // Redirects are not followed, so the 3xx reply's Location header is returned; a reply
        // without one gives null.
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        return client.newCall(new Request.Builder().url(TestSupport.server().url() + path).build()).execute().header("Location");
    }

    static boolean intercept(Activity a, String url) {
        WebView web = a.findViewById(R.id.webview);
        // Asks the web view's own client about the url as if the page navigated there; the tests
        // expect true, that the client handles it itself.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    static String lastUrl(Activity a) {
        // The tests read the flowId or state query parameter from this url.
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** How a sign page answers a camera request from a page of the given origin. */
    static String cameraAnswer(Activity page, String origin) {
        // A one-element array lets the anonymous request record its answer; it stays null if
        // neither grant nor deny is called during onPermissionRequest.
        String[] answer = {null};
        // The request asks for video capture only, from the given origin, so the answer shows how
        // the chrome client judges that origin.
        shadowOf((WebView) page.findViewById(R.id.webview)).getWebChromeClient().onPermissionRequest(new android.webkit.PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse(origin); }
            @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { answer[0] = "grant"; }
            @Override public void deny() { answer[0] = "deny"; }
        });
        return answer[0];
    }

    static EnterpriseInformationCertificationNewActivity certificationFromMine(String login) {
        // Logs in, opens the mine tab and taps its enterprise entry.
        MainActivity main = TestSupport.loginAs(login);
        click(main, R.id.ll_menu_mine);
        idle();
        // The fragment manager may hold several fragments; only visible ones are tapped, so the
        // tap lands on the shown tab.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) TestSupport.tap(f.getView().findViewById(R.id.enterprise));
        }
        return TestSupport.next(main, EnterpriseInformationCertificationNewActivity.class);
    }

    /**
     * The texts appended to the photos; fill and the first test assert the name, code and ID
     * number back from the form.
     */
    static final String LICENCE = "营业执照 名称：南京启元信息技术有限公司 统一社会信用代码：91320102MA21QY0201";
    static final String ID_CARD = "姓名 钱启元 公民身份号码 320102198503124515";

    /** The form filled: licence photo, the offered area, nature, ID-card photo, mobile; then submitted. */
    static void fill(EnterpriseInformationCertificationNewActivity a, String idCard, String mobile) throws Exception {
        // Tapping the licence image opens the chooser sheet that pickPhoto answers.
        click(a, R.id.businesslicense_image);
        pickPhoto(a, photo("南京启元信息技术有限公司_91320102MA21QY0201.jpg", LICENCE));
        // Waits for the recognition dialog to show the company name before checking it.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.orgName));
        assertEquals("南京启元信息技术有限公司", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.orgName)).getText().toString());
        tapInDialog(R.id.determine);
        assertEquals("91320102MA21QY0201", text(a, R.id.et_uscc));
        // The area picker opens by itself: Nanjing, its first district and street.
        await(() -> {
            // The third column of the area picker; once its first value ends in "街道", streets are
            // loaded and submitting takes the first entry of each column.
            String[] streets = ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.picker3)).getDisplayedValues();
            return streets != null && streets[0].endsWith("街道");
        });
        tapInDialog(R.id.submit_tv);
        assertEquals("南京市 鼓楼区 宁海路街道", text(a, R.id.city));
        // Nature and industry each open a picker; submitting takes the value it shows first.
        for (int id : new int[]{R.id.nature, R.id.industry}) {
            TestSupport.tap(a.findViewById(id));
            tapInDialog(R.id.submit_tv);
        }
        click(a, R.id.scan_faren_info_iv);
        pickPhoto(a, photo("idcard.jpg", idCard));
        // Waits until the ID-card photo has filled the legal person's name.
        await(() -> !text(a, R.id.et_faren_name).isEmpty());
        ((EditText) a.findViewById(R.id.et_faren_Phone)).setText(mobile);
        // Submitting is what leads on to the face dialog or the file list, which callers then wait
        // for.
        click(a, R.id.stv_next);
    }

    static EnterpriseInformationCertificationNewActivity certification(String login) {
        TestSupport.loginAs(login);
        // Starts certification directly with isAuthed "0", skipping the mine tab.
        return route(EnterpriseInformationCertificationNewActivity.class, "{\"isAuthed\":\"0\"}");
    }

    /** Whether the latest dialog comes to show that text in that view. */
    static boolean dialogHas(int id, String part) {
        return await(() -> {
            // No dialog, or a view that isn't a TextView, counts as not yet.
            View v = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(id);
            return v instanceof TextView && ((TextView) v).getText().toString().contains(part);
        });
    }

    /** Licence and ID card recognised, the area chosen, a mobile not the legal person's asks for the face check. */
    @Test
    public void certifyEnterpriseWithLegalPersonsFaceCheck() throws Exception {
        EnterpriseInformationCertificationNewActivity a = certificationFromMine("qiye02");
        // 13700000022 is not the legal person's mobile, so submitting offers the face check.
        fill(a, ID_CARD, "13700000022");
        assertEquals("钱启元", text(a, R.id.et_faren_name));
        assertEquals("320102198503124515", text(a, R.id.et_faren_id));
        // Not the legal person's mobile: the face check is offered.
        assertTrue(dialogHas(R.id.msg_tv, "人脸识别"));
        // Cancelling this dialog is followed by the face page starting.
        tapInDialog(R.id.cancel_tv);
        ESignH5FaceActivity face = open(a, ESignH5FaceActivity.class);
        // The camera is granted to the face page's own host only.
        assertEquals("grant", cameraAnswer(face, TestSupport.server().url()));
        assertEquals("deny", cameraAnswer(face, "https://other.example"));
        // The flowId in the face page's url ties the done press to this flow.
        String flowId = Uri.parse(lastUrl(face)).getQueryParameter("flowId");
        // The server's done page redirects; its Location handed to the web client makes the face
        // page finish.
        assertTrue(intercept(face, pagePress("/esign/h5/face/done?passed=true&flowId=" + flowId)));
        assertTrue(face.isFinishing());

        // The certification screen goes on to the file list with isFromFaceJump set.
        Intent list = started(a, EsignFileListActivity.class);
        JSONObject params = JSON.parseObject(list.getStringExtra("params"));
        assertTrue(params.getBooleanValue("isFromFaceJump"));
        // The server kept the form: licence code, area joined with dashes, and the mobile.
        JSONObject e = api("/biz-user/enterprise/query");
        assertEquals("91320102MA21QY0201", e.getString("pciOrgCode"));
        assertEquals("南京市-鼓楼区-宁海路街道", e.getString("areaName"));
        assertEquals("13700000022", e.getString("pciPhone"));
        // Certification brings the user to level 20; signing later brings 30.
        assertEquals("20", userInfo().getString("userLevel"));
        // The list's params and the server carry the same electronicSignatureId.
        assertEquals(params.getString("electronicSignatureId"), userInfo().getString("electronicSignatureId"));
    }

    /** On a kept record: the form comes filled from it; the legal person's own mobile needs no face check. */
    @Test
    public void certifiedEnterpriseResubmitsItsRecord() throws Exception {
        EnterpriseInformationCertificationNewActivity a = certificationFromMine("qiye06");
        // Waits for the kept record to fill the company name, then returns it.
        assertEquals("南京和光文化传媒有限公司", await(() -> text(a, R.id.et_corp_name).isEmpty() ? null : text(a, R.id.et_corp_name)));
        assertEquals("南京市 鼓楼区 华侨路街道", text(a, R.id.city));
        assertEquals("文化、体育和娱乐业", text(a, R.id.industry));
        assertEquals("13700000061", text(a, R.id.et_faren_Phone));
        // The credit code of a kept record can't be edited.
        assertTrue(!a.findViewById(R.id.et_uscc).isEnabled());
        // The kept licence photo is shown, and saved as the copy a tap on it previews.
        await(() -> field(a, "businessLicensePath"));
        // With the legal person's own mobile, submitting goes straight to the file list.
        click(a, R.id.stv_next);
        Intent list = started(a, EsignFileListActivity.class);
        // No face check happened, so isFromFaceJump is false.
        assertTrue(!JSON.parseObject(list.getStringExtra("params")).getBooleanValue("isFromFaceJump"));
        assertEquals(JSON.parseObject(list.getStringExtra("params")).getString("electronicSignatureId"), userInfo().getString("electronicSignatureId"));
    }

    /** The errors: an unreadable licence photo, a legal person not the registered one. */
    @Test
    public void certificationRefusesUnreadableLicenceAndWrongLegalPerson() throws Exception {
        EnterpriseInformationCertificationNewActivity a = certification("qiye02");
        click(a, R.id.businesslicense_image);
        // A photo carrying only the heading, with no name or code, is refused.
        pickPhoto(a, photo("blurred.jpg", "营业执照"));
        assertTrue(dialogHas(R.id.title, "图片识别失败"));
        tapInDialog(R.id.determine);
        // A different ID card with the prepared licence; the mismatch is reported after
        // submitting.
        fill(a, "姓名 孙澄明 公民身份号码 320105198807210032", "13700000031");
        assertTrue(dialogHas(R.id.title, "法定代表人信息与企业登记信息不一致"));
    }

    /** The face page: while signing back is held, a login elsewhere is told, a failed check returns its message. */
    @Test
    public void facePageHoldsBackReportsLoginAndReturnsFailure() throws Exception {
        EnterpriseInformationCertificationNewActivity a = certification("qiye02");
        fill(a, ID_CARD, "13700000029");
        assertTrue(dialogHas(R.id.msg_tv, "人脸识别"));
        tapInDialog(R.id.cancel_tv);
        Intent toFace = started(a, ESignH5FaceActivity.class);
        ESignH5FaceActivity face = TestSupport.start(ESignH5FaceActivity.class, toFace);
        assertTrue(lastUrl(face).startsWith(TestSupport.server().url() + "/esign/h5/face"));
        // The page's JavaScript interface, registered under "android", reached by reflection to
        // set the sign state as the page would.
        Object js = shadowOf((WebView) face.findViewById(R.id.webview)).getJavascriptInterface("android");
        Method state = js.getClass().getMethod("getSignState", int.class);
        state.setAccessible(true);
        // State 1 marks signing under way, so the back tap below is held.
        state.invoke(js, 1);
        click(face, R.id.iv_back);
        assertTrue(!face.isFinishing());
        // State 0 releases the back hold before the failed check is pressed.
        state.invoke(js, 0);
        String flowId = Uri.parse(lastUrl(face)).getQueryParameter("flowId");
        // passed=false ends the face page with a failure result.
        assertTrue(intercept(face, pagePress("/esign/h5/face/done?passed=false&flowId=" + flowId)));
        assertTrue(face.isFinishing());
        // Hands the face page's result code and intent to the certification screen, as the
        // framework would on finish.
        shadowOf(a).receiveResult(toFace, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        idle();
        assertTrue(dialogHas(R.id.msg_tv, "人脸比对未通过"));
        assertTrue(dialogHas(R.id.submit_tv, "重试"));
        tapInDialog(R.id.submit_tv);
        // The retry opens a new face page; reporting the login there ends the session, so it comes last.
        ESignH5FaceActivity again = TestSupport.start(ESignH5FaceActivity.class, started(a, ESignH5FaceActivity.class));
        // The retry starts a new flow, with a different flowId.
        assertTrue(!flowId.equals(Uri.parse(lastUrl(again)).getQueryParameter("flowId")));
        // The login url is intercepted; the dialog it leads to is asserted next.
        assertTrue(intercept(again, "http://jsjf/login"));
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Params for the file list and SMS screens; esignLogStr is JSON held as text inside this JSON.
     */
    static final String FLOW = "{\"electronicSignatureId\":\"ES1005\",\"isFromFaceJump\":false,\"jumpType\":0,\"esignLogStr\":\"{}\"}";

    /** Pages of the PDF handed to the PDF view (its PdfRenderer is native code this host lacks). */
    static int pages(View pdfView) throws Exception {
        // Waits for the view's private config, then takes the PDF file it holds.
        Object config = await(() -> field(pdfView, "config"));
        File file = (File) field(config, "file");
        // ISO-8859-1 maps each byte to one char, so binary parts of the PDF survive as text.
        String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        // Counts "/Type /Page " with its space, so "/Type /Pages" is not counted; split with -1
        // keeps trailing pieces, so two page objects give three pieces and 2.
        return pdf.split("/Type /Page ", -1).length - 1;
    }

    /** The area's documents and the agreements; one read alone; all read in tabs before signing. */
    @Test
    public void documentsToSignAreReadOneByOneThenAll() throws Exception {
        TestSupport.loginAs("qiye05");
        grant();
        EsignFileListActivity list = route(EsignFileListActivity.class, FLOW);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Two rows: the area's documents.
        await(() -> rv.getChildCount() == 2);
        assertEquals("企业信息查询使用授权书", ((TextView) rv.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertTrue(await(() -> text(list, R.id.tv_privacy).contains("《数字证书服务协议》《电子签名服务协议》")));
        // Tapping the second row opens that one document alone.
        TestSupport.tap(rv.getChildAt(1).findViewById(R.id.text));
        PdfRendererNewActivity one = open(list, PdfRendererNewActivity.class);
        assertEquals("企业征信授权书", text(one, R.id.tv_title));
        assertEquals(2, pages(one.findViewById(R.id.pdfView)));

        // Without the agreement box ticked, next starts nothing.
        click(list, R.id.tv_next);
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        click(list, R.id.checkBox);
        click(list, R.id.tv_next);
        PdfRendererMultipletablesActivity all = open(list, PdfRendererMultipletablesActivity.class);
        TabLayout tabs = all.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("文件一", tabs.getTabAt(0).getText().toString());
        // Next before every tab was viewed only shows a toast.
        click(all, R.id.tv_next);
        assertEquals("请查看全部签署材料", toast());
        tabs.getTabAt(1).select();
        idle();
        ViewPager pager = all.findViewById(R.id.viewPager);
        // instantiateItem returns the fragment for the second tab, whose view holds its PDF view.
        View second = ((Fragment) ((FragmentPagerAdapter) pager.getAdapter()).instantiateItem(pager, 1)).getView();
        assertEquals(2, pages(second.findViewById(R.id.pdfView)));
        // With both tabs viewed, next starts the SMS confirmation screen with the same signature
        // id.
        click(all, R.id.tv_next);
        Intent sign = started(all, DisireCerActivity.class);
        assertEquals("ES1005", JSON.parseObject(sign.getStringExtra("params")).getString("electronicSignatureId"));
    }

    /** The SMS code to the signer, a wrong code refused, the right one signs and authorises the enterprise. */
    @Test
    public void intentConfirmedBySmsSignsAndAuthorises() throws Exception {
        TestSupport.loginAs("qiye05");
        // As the certification screen keeps it on the way here.
        SecurePreferences.getInstance().newEditor().putString("orgCode", "91320104MA21HX0504").commit();
        DisireCerActivity a = route(DisireCerActivity.class, FLOW);
        // The signer's mobile is shown masked.
        assertEquals("137****0051", text(a, R.id.phone_number));
        click(a, R.id.tv_verification);
        // The server records the last code sent to each mobile; the test reads it there.
        String code = await(() -> TestSupport.server().lastSmsCode("13700000051"));
        // A countdown ending in "s" shows the code was sent.
        assertTrue(await(() -> text(a, R.id.tv_verification).endsWith("s")));
        EditText input = a.findViewById(R.id.et_verification);
        // Always a wrong code: 111111 if the real one is 000000, otherwise 000000.
        input.setText(code.equals("000000") ? "111111" : "000000");
        click(a, R.id.tv_next);
        assertTrue(await(() -> "签署未完成，授权失败".equals(toast())));
        // A refused code leaves the level at 20.
        assertEquals("20", userInfo().getString("userLevel"));
        input.setText(code);
        click(a, R.id.tv_next);
        AuthenticationResultActivity result = open(a, AuthenticationResultActivity.class);
        // The right code signs and raises the level to 30.
        assertEquals("30", userInfo().getString("userLevel"));
        click(result, R.id.back_home_button);
        started(result, MainActivity.class);
        JSONObject e = api("/biz-user/enterprise/query");
        // The enterprise is authorised and the signed letter kept under this file name.
        assertEquals("0", e.getString("pciState"));
        assertEquals("电子授权书-ES1005.pdf", e.getString("file13Name"));
        // The signed letter, as the enterprise's management screen asks for it.
        String letter = new OkHttpClient().newCall(new Request.Builder().url(TestSupport.server().url() + "/biz-user/corp/auth-show?corId="
                + e.getString("corId") + "&uscc=" + e.getString("uscc")).header("User-Token", SecurePreferences.getInstance().getString("User-Token", ""))
                .build()).execute().body().string();
        assertTrue(letter.startsWith("%PDF-"));
    }

    /**
     * Reads a private field declared by the object's exact class; fields inherited from a
     * superclass aren't found, and any reflection failure becomes IllegalStateException.
     */
    static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The letter's template downloaded, the signed scan uploaded and replaced in its viewer, the grant sent for review. */
    @Test
    public void authorisationLetterDownloadedUploadedAndGranted() throws Exception {
        MainActivity main = TestSupport.loginAs("qiye03");
        grant();
        // Started without params, the letter page leads to the choice screen.
        SignPowerOfAttorneyActivity plain = TestSupport.start(SignPowerOfAttorneyActivity.class, new Intent());
        ChooseAuthenticationActivity choose = open(plain, ChooseAuthenticationActivity.class);
        // The choice screen's letter option opens the letter page again, now with the user's
        // details.
        click(choose, R.id.lv_page);
        SignPowerOfAttorneyActivity a = open(choose, SignPowerOfAttorneyActivity.class);
        assertEquals("孙澄明", text(a, R.id.userName));
        assertEquals("13700000031", text(a, R.id.userPhone));
        // Next before a letter is uploaded starts nothing.
        click(a, R.id.stv_next);
        idle();
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        click(a, R.id.download_iv);
        assertTrue(dialogHas(R.id.msg_tv, "文件位置如下"));
        // The downloaded template is a .docx, which is a zip; its text sits in word/document.xml.
        File letter = new File(FilePaths.getCreditDirPath() + "企业信息采集及使用授权委托书.docx");
        try (ZipFile zip = new ZipFile(letter)) {
            String doc = new String(zip.getInputStream(zip.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(doc.contains("授权企业：南京澄明商贸有限公司"));
        }
        click(a, R.id.upload_iv);
        // Backing out of the camera uploads nothing: no waiting dialog over the page.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        tapInDialog(R.id.photo_tv);
        // Waits for the request code 1001 start, the camera, skipping other for-result starts.
        ShadowActivity.IntentForResult camera = await(() -> {
            ShadowActivity.IntentForResult r;
            while ((r = shadowOf(a).getNextStartedActivityForResult()) != null) if (r.requestCode == 1001) return r;
            return null;
        });
        // Cancelled with no data, as backing out of the camera does.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        // The waiting dialog is a private field; checked to be not showing.
        assertTrue(!((android.app.Dialog) field(a, "progressDialog")).isShowing());
        click(a, R.id.upload_iv);
        idle();
        // A second upload, from the gallery this time.
        pickPhoto(a, photo("letter.jpg", "授权委托书 南京澄明商贸有限公司"));
        assertTrue(await(() -> a.findViewById(R.id.authorization_iv).getVisibility() == View.VISIBLE));
        // The uploaded letter's photo viewer hands the photo picked there back to the letter page.
        idle();
        click(a, R.id.authorization_iv);
        ImageActivity viewer = open(a, ImageActivity.class);
        assertEquals("征信授权书", text(viewer, R.id.tv_title));
        // The photo picked in the viewer becomes the letter page's filePath.
        assertEquals(CertTest.fromGallery(viewer, "signed-letter.jpg").getPath(), field(a, "filePath"));
        click(a, R.id.stv_next);
        // Next sends the grant for review and starts the submitted screen with the company name.
        Intent done = started(a, SubMitActivity.class);
        assertEquals("南京澄明商贸有限公司", JSON.parseObject(done.getStringExtra("params")).getString("orgName"));
        JSONObject e = api("/biz-user/enterprise/query");
        // The enterprise's state is now 2, its legal person saved.
        assertEquals("2", e.getString("pciState"));
        assertEquals("孙澄明", e.getString("pciLegal"));
        // The status prompt tells the letter is under review.
        assertEquals(0, e.getIntValue("attorneyExits"));
        // The mine tab's power entry shows the review status.
        click(main, R.id.ll_menu_mine);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) TestSupport.tap(f.getView().findViewById(R.id.power));
        }
        assertTrue(dialogHas(R.id.tips_text, main.getString(R.string.tips3)));
    }

    /** The legal person's details checked and saved, the real-name page, the materials, the sign page. */
    @Test
    public void legalPersonRealNameAndSignInPages() throws Exception {
        TestSupport.loginAs("qiye04");
        // jumpType 1 opens the choice screen as the electronic-signing path expects.
        ChooseAuthenticationActivity choose = route(ChooseAuthenticationActivity.class, "{\"jumpType\":1}");
        // The electronic option opens a popup held in the private legalPopup field, filled with
        // the legal person's name.
        click(choose, R.id.lv_electronic);
        View pop = ((android.widget.PopupWindow) field(choose, "legalPopup")).getContentView();
        assertEquals("周锦程", text(pop, R.id.farenname_et));
        // Each row: name, ID number, mobile, and the toast expected; an empty name, then a
        // ten-digit mobile.
        String[][] wrong = {{"", "320211199005062020", "13700000042", "请填写法人姓名"}, {"周锦程", "320211199005062020", "1370000004", "请输入正确的手机号"}};
        for (String[] w : wrong) {
            ((EditText) pop.findViewById(R.id.farenname_et)).setText(w[0]);
            ((EditText) pop.findViewById(R.id.farenid_et)).setText(w[1]);
            ((EditText) pop.findViewById(R.id.farenphone_et)).setText(w[2]);
            click(pop, R.id.ok_tv);
            assertEquals(w[3], toast());
        }
        ((EditText) pop.findViewById(R.id.farenphone_et)).setText("13700000042");
        click(pop, R.id.ok_tv);
        Intent toPage = started(choose, ESignH5Activity.class);
        assertEquals("13700000042", api("/biz-user/enterprise/query").getString("pciPhone"));
        ESignH5Activity page = TestSupport.start(ESignH5Activity.class, toPage);
        assertEquals("grant", cameraAnswer(page, TestSupport.server().url()));
        assertEquals("deny", cameraAnswer(page, "https://other.example"));
        // The state query parameter identifies this signing flow in every later page.
        String state = Uri.parse(lastUrl(page)).getQueryParameter("state");
        // The result page's next step needs the real-name page done.
        RealnameResultActivity early = route(RealnameResultActivity.class, "{\"state\":\"" + state + "\"}");
        click(early, R.id.stv_next);
        assertTrue(await(() -> "企业实名认证未完成".equals(toast())));
        // The real-name done press opens the result page, whose next step now goes on.
        assertTrue(intercept(page, pagePress("/esign/h5/realname/done?state=" + state)));
        RealnameResultActivity result = open(page, RealnameResultActivity.class);
        click(result, R.id.stv_next);
        SigningMaterialPreviewActivity materials = open(result, SigningMaterialPreviewActivity.class);
        RecyclerView rv = materials.findViewById(R.id.recyclerView);
        // The material preview lists two items before signing.
        assertTrue(await(() -> rv.getAdapter().getItemCount() == 2));
        click(materials, R.id.tv_next);
        Intent toSign = started(materials, ESignH5Activity.class);
        // A signing the page reports failed leads to no result page.
        ESignH5Activity failed = TestSupport.start(ESignH5Activity.class, toSign);
        // signBack with tsignCode=1 reports failure in a toast and starts no result page.
        assertTrue(intercept(failed, "http://jsjf/signBack?tsignCode=1"));
        assertEquals("签署结果： 签署失败", toast());
        assertNull(shadowOf(failed).getNextStartedActivity());
        // A fresh page from the same intent retries the signing.
        ESignH5Activity sign = TestSupport.start(ESignH5Activity.class, toSign);
        assertTrue(intercept(sign, pagePress("/esign/h5/sign/done?state=" + state)));
        started(sign, AuthenticationResultActivity.class);
        // Signing through the pages raises the level to 30, as the SMS path does.
        assertEquals("30", userInfo().getString("userLevel"));
        assertEquals("0", api("/biz-user/enterprise/query").getString("pciState"));
        // The signing log the choice screen wrote.
        JSONArray logs = ((JSONObject) field(TestSupport.server(), "data")).getJSONArray("certEsignLog");
        assertTrue(logs.toJSONString().contains("\"legalRepMobile\":\"13700000042\""));
    }
}
