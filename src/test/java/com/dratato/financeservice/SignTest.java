package com.dratato.financeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.view.register.activity.ESignH5FaceActivity;
import com.dratato.financeservice.view.register.activity.EnterpriseInformationCertificationNewActivity;
import com.dratato.financeservice.view.register.activity.EsignFileListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Enterprise certification with the legal person (face check) and electronic signing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    static void idle() {
        TestSupport.idle();
    }

    /** The data the server answers the logged-in user (as the app stands now) at that path. */
    static JSONObject api(String path) throws Exception {
        String token = com.dratato.financeservice.util.preference.SecurePreferences.getInstance().getString("User-Token", "");
        String body = new OkHttpClient().newCall(new Request.Builder().url(TestSupport.server().url() + path).header("User-Token", token)
                .post(okhttp3.RequestBody.create(new byte[0])).build()).execute().body().string();
        return JSON.parseObject(body).getJSONObject("data");
    }

    static JSONObject userInfo() throws Exception {
        return api("/biz-user/resource/auth-list").getJSONObject("userInfo");
    }

    /** A photo (a JPEG) with the given text printed on it, in the app's files. */
    static Uri photo(String name, String text) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return Uri.fromFile(f);
    }

    /** Taps the view of the latest dialog with that id. */
    static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }

    /** Picks a photo from the gallery for the screen's chooser sheet (its album button). */
    static void pickPhoto(Activity a, Uri photo) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tapInDialog(R.id.album_tv);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        idle();
    }

    /** The next screen the activity started of that class (the galleries and dial-ups it started before are passed over). */
    static Intent started(Activity a, Class<?> cls) {
        return TestSupport.await(() -> {
            Intent i;
            while ((i = shadowOf(a).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return i;
            }
            return null;
        });
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** What the outside H5 page does when its button is pressed: the address it then goes to. */
    static String pagePress(String path) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        return client.newCall(new Request.Builder().url(TestSupport.server().url() + path).build()).execute().header("Location");
    }

    static boolean intercept(Activity a, String url) {
        WebView web = a.findViewById(R.id.webview);
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    static String lastUrl(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    static EnterpriseInformationCertificationNewActivity certificationFromMine(String login) {
        MainActivity main = TestSupport.loginAs(login);
        main.findViewById(R.id.ll_menu_mine).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) f.getView().findViewById(R.id.enterprise).performClick();
        }
        return TestSupport.next(main, EnterpriseInformationCertificationNewActivity.class);
    }

    static final String LICENCE = "营业执照 名称：南京启元信息技术有限公司 统一社会信用代码：91320102MA21QY0201";
    static final String ID_CARD = "姓名 钱启元 公民身份号码 320102198503124515";

    /** Job 71: licence and ID card recognised, the area chosen, a mobile not the legal person's asks for the face check. */
    @Test
    public void certifyEnterpriseWithLegalPersonsFaceCheck() throws Exception {
        EnterpriseInformationCertificationNewActivity a = certificationFromMine("qiye02");
        a.findViewById(R.id.businesslicense_image).performClick();
        pickPhoto(a, photo("licence.jpg", LICENCE));
        TestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.orgName));
        assertEquals("南京启元信息技术有限公司", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.orgName)).getText().toString());
        tapInDialog(R.id.determine);
        assertEquals("91320102MA21QY0201", text(a, R.id.et_uscc));
        assertEquals("信息传输、软件和信息技术服务业", text(a, R.id.industry));
        // The area picker opens by itself: Nanjing, its first district and street.
        TestSupport.await(() -> ((android.widget.NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.picker3)).getDisplayedValues()[0].endsWith("街道"));
        tapInDialog(R.id.submit_tv);
        assertEquals("南京市 玄武区 梅园新村街道", text(a, R.id.city));
        a.findViewById(R.id.nature).performClick();
        tapInDialog(R.id.submit_tv);
        a.findViewById(R.id.scan_faren_info_iv).performClick();
        pickPhoto(a, photo("idcard.jpg", ID_CARD));
        assertEquals("钱启元", TestSupport.await(() -> text(a, R.id.et_faren_name).isEmpty() ? null : text(a, R.id.et_faren_name)));
        assertEquals("320102198503124515", text(a, R.id.et_faren_id));
        ((EditText) a.findViewById(R.id.et_faren_Phone)).setText("13700000022");
        a.findViewById(R.id.stv_next).performClick();

        // Not the legal person's mobile: the face check is offered.
        TextView msg = TestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.msg_tv));
        assertTrue(msg.getText().toString().contains("人脸识别"));
        tapInDialog(R.id.cancel_tv);
        ESignH5FaceActivity face = TestSupport.start(ESignH5FaceActivity.class, started(a, ESignH5FaceActivity.class));
        String page = lastUrl(face);
        String flowId = Uri.parse(page).getQueryParameter("flowId");
        assertTrue(intercept(face, pagePress("/esign/h5/face/done?passed=true&flowId=" + flowId)));
        assertTrue(face.isFinishing());

        Intent list = started(a, EsignFileListActivity.class);
        JSONObject params = JSON.parseObject(list.getStringExtra("params"));
        assertTrue(params.getBooleanValue("isFromFaceJump"));
        JSONObject e = api("/biz-user/enterprise/query");
        assertEquals("91320102MA21QY0201", e.getString("pciOrgCode"));
        assertEquals("南京市-玄武区-梅园新村街道", e.getString("areaName"));
        assertEquals("13700000022", e.getString("pciPhone"));
        assertEquals("20", userInfo().getString("userLevel"));
        assertEquals(params.getString("electronicSignatureId"), userInfo().getString("electronicSignatureId"));
    }
}
