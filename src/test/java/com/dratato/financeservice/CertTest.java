/*
 * Robolectric tests of enterprise certification and the enterprise record. They run with native
 * graphics so that photo can write real JPEG files. Logins as the different "rzqiye" users cover
 * each certification state, from uncertified to certified and awaiting review. Helpers pick
 * gallery photos by feeding a result back to the activity, wait for the latest dialog that holds a
 * given view, and turn pickers and wheels. post and field let the tests check the server's stored
 * record and a screen's private state. The "classic" defaultStatus preference chooses which
 * certification screen the app opens, so it is written after login and before the mine tab is
 * used.
 */
package com.dratato.financeservice;

import static com.dratato.financeservice.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.activity.EnterpriseInformationManagementActivity;
import com.dratato.financeservice.activity.ImageActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.binding.StructListBinding;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.register.activity.EnterpriseInformationCertificationActivity;
import com.dratato.financeservice.view.register.activity.EnterpriseInformationCertificationNewActivity;
import com.dratato.financeservice.view.register.activity.MinSigningMaterialPreviewActivity;
import com.dratato.financeservice.view.register.activity.SignPowerOfAttorneyActivity;
import com.dratato.financeservice.view.register.activity.SubMitActivity;
import com.matt.mywheelview.MyWheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Enterprise certification: licence recognition and submit, the status prompt, managing the record, photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertTest {
    /**
     * Starts the shared test server once for the class.
     */
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /**
     * Reaches the view and then idles, so the click's effects have run before the caller checks
     * them.
     */
    static void click(Activity a, int id) {
        DemandTest.reach(a.findViewById(id));
        TestSupport.idle();
    }

    /**
     * The view must be a TextView; any other view type fails with a ClassCastException.
     */
    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The latest dialog once it shows a view with this id. */
    static Dialog dialogWith(int id) {
        // Only the latest dialog is checked; it must be showing and contain the id, so a dialog
        // under it that holds the id is not returned.
        return TestSupport.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
        });
    }

    /** A photo file of the given name, as a user's gallery holds it. */
    static File photo(Activity a, String name) throws Exception {
        // Every photo is the same 120×80 blue JPEG at quality 90, so the file name is the only
        // thing that tells two photos apart. The licence tests expect the company name and code
        // that the name carries.
        File f = new File(a.getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        // The stream is closed before the file is returned and read.
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Picks a licence photo from the gallery on the certification screen. */
    static void pickLicence(EnterpriseInformationCertificationActivity cert, String name) throws Exception {
        // Storage permissions are granted before the licence image is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(cert, R.id.businesslicense_image);
        // Tapping the licence image opens a chooser dialog; album_tv chooses the gallery.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.album_tv));
        TestSupport.idle();
        Intent pick = shadowOf(cert).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Empties the queue of started screens, so that a later next sees only screens opened
        // after this pick.
        while (shadowOf(cert).getNextStartedActivity() != null) {
            // the gallery, already taken as asked for a result
        }
        // Hands back RESULT_OK with the photo's file Uri, as a gallery app would.
        shadowOf(cert).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(cert, name))));
    }

    /** Turns a picker of the city dialog to a row, as the wheel does when the user stops it there. */
    static void turn(Dialog city, int id, int row) throws Exception {
        // NumberPicker.setValue does not notify listeners, so the private setValueInternal is
        // called with notify true; the app's value-change listener then runs as it would after a
        // real scroll.
        java.lang.reflect.Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        m.setAccessible(true);
        m.invoke(city.findViewById(id), row, true);
        TestSupport.idle();
    }

    static void wheel(int index) {
        Dialog dialog = dialogWith(R.id.dialog_mwv);
        ((MyWheelView) dialog.findViewById(R.id.dialog_mwv)).setCurrentItem(index);
        TestSupport.tap(dialog.findViewById(R.id.submit_tv));
        TestSupport.idle();
    }

    /** An enterprise user opens certification from the mine tab's enterprise entry (classic flow). */
    static EnterpriseInformationCertificationActivity openCertification(String user) {
        MainActivity main = TestSupport.loginAs(user);
        // "classic" makes the app open EnterpriseInformationCertificationActivity; without it,
        // statusPromptLeadsToTheNextStep shows the New screen opening instead.
        SecurePreferences.getInstance().newEditor().putString("defaultStatus", "classic").commit();
        click(main, R.id.ll_menu_mine);
        click(main, R.id.enterprise);
        return TestSupport.next(main, EnterpriseInformationCertificationActivity.class);
    }

    /** Confirms the recognised licence, then picks the address, type and industry. */
    static void fillForm(EnterpriseInformationCertificationActivity cert) throws Exception {
        // The recognised licence is confirmed first; the area dialog appears next.
        Dialog ok = dialogWith(R.id.orgName);
        TestSupport.tap(ok.findViewById(R.id.determine));
        Dialog city = dialogWith(R.id.picker3);
        // Streets load after the district, so the test waits for more than one street before
        // turning to row 1. The result is "南京市 鼓楼区 华侨路街道".
        TestSupport.await(() -> {
            String[] streets = ((NumberPicker) city.findViewById(R.id.picker3)).getDisplayedValues();
            return streets != null && streets.length > 1;
        });
        turn(city, R.id.picker3, 1);
        TestSupport.tap(city.findViewById(R.id.submit_tv));
        click(cert, R.id.nature);
        wheel(2);
        click(cert, R.id.industry);
        wheel(8);
    }

    /** The licence photo is recognised, the form filled, the certification submitted; then the letter is next. */
    @Test
    public void certifyEnterpriseFromLicencePhoto() throws Exception {
        EnterpriseInformationCertificationActivity cert = openCertification("rzqiye01");
        pickLicence(cert, "南京星河智能科技有限公司_91320104MA1BBBB02B.jpg");
        Dialog ok = dialogWith(R.id.orgName);
        assertEquals("南京星河智能科技有限公司", text(ok.findViewById(R.id.orgName)));
        assertEquals("91320104MA1BBBB02B", text(ok.findViewById(R.id.orgCode)));
        fillForm(cert);
        assertEquals("南京市 鼓楼区 华侨路街道", text(cert.findViewById(R.id.city)));
        assertEquals("民营企业", text(cert.findViewById(R.id.nature)));
        assertEquals("信息传输、软件和信息技术服务业", text(cert.findViewById(R.id.industry)));
        // The recommending institution, searched by a part of its name.
        click(cert, R.id.tv_struct);
        // The institution list's binding is held in the activity's private "binding" field.
        StructListBinding orgs = (StructListBinding) field(cert, "binding");
        orgs.keywordInput.setText("农商");
        TestSupport.idle();
        RecyclerView list = orgs.institutionsList;
        // A RecyclerView with no layout has no child views, so it is measured and laid out at
        // 720×1280 before getChildAt(0).
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // "农商" matches two institutions. The first row is "南京农商银行", stored as recommendOrgId
        // "org2003".
        assertEquals(2, list.getAdapter().getItemCount());
        TestSupport.tap(list.getChildAt(0));
        assertEquals("南京农商银行", text(cert.findViewById(R.id.tv_struct)));

        click(cert, R.id.stv_next);
        TestSupport.next(cert, SignPowerOfAttorneyActivity.class);
        SecurePreferences session = SecurePreferences.getInstance();
        // A successful submit writes the company's code and name into the session and raises
        // userLevel to "20".
        assertEquals("91320104MA1BBBB02B", session.getString("corOrgCode", ""));
        assertEquals("南京星河智能科技有限公司", session.getString("corName", ""));
        assertEquals("20", session.getString("userLevel", ""));
        JSONObject stored = JSON.parseObject(post("/biz-user/enterprise/query", session.getString("User-Token", "")))
                .getJSONObject("data");
        assertEquals("org2003", stored.getString("recommendOrgId"));
        assertEquals("华侨路街道", stored.getString("pciStreetownName"));
        // The stored type and industry codes match the wheel rows picked in fillForm: "03" for
        // index 2 and "I" for index 8.
        assertEquals("03", stored.getString("pciBelongType"));
        assertEquals("I", stored.getString("pciFinanceNo"));
    }

    /** A photo that is no licence, a company registered already, a code edited wrong: each is told. */
    @Test
    public void certificationTellsWhatIsWrong() throws Exception {
        EnterpriseInformationCertificationActivity cert = openCertification("rzqiye06");
        // A photo whose name holds no company gives the recognition failure, and the code field
        // stays empty.
        pickLicence(cert, "holiday.jpg");
        Dialog failed = dialogWith(R.id.title);
        assertTrue(text(failed.findViewById(R.id.title)).startsWith("图片识别失败"));
        TestSupport.tap(failed.findViewById(R.id.determine));
        assertEquals("", text(cert.findViewById(R.id.et_uscc)));

        // This company already belongs to another user, so submitting is refused.
        pickLicence(cert, "南京示例科技有限公司_91320100MA1XXXXX1A.jpg");
        fillForm(cert);
        click(cert, R.id.stv_next);
        Dialog taken = dialogWith(R.id.title);
        assertTrue(text(taken.findViewById(R.id.title)).startsWith("该企业已经注册过"));
        TestSupport.tap(taken.findViewById(R.id.determine));

        ((EditText) cert.findViewById(R.id.et_corp_name)).setText("南京星辰软件有限公司");
        ((EditText) cert.findViewById(R.id.et_uscc)).setText("91320104MA1BBBB0");
        click(cert, R.id.stv_next);
        Dialog wrong = dialogWith(R.id.title);
        assertEquals("统一社会信用代码格式有误，请核对", text(wrong.findViewById(R.id.title)));
        assertEquals("10", SecurePreferences.getInstance().getString("userLevel", ""));
    }

    /**
     * classicFlow writes the preference before the mine tab is opened.
     */
    static MainActivity mineTab(String user, boolean classicFlow) {
        MainActivity main = TestSupport.loginAs(user);
        if (classicFlow) SecurePreferences.getInstance().newEditor().putString("defaultStatus", "classic").commit();
        click(main, R.id.ll_menu_mine);
        return main;
    }

    /** The prompt that "完善信息" shows for the user's state; its confirm leads on (or null without a prompt). */
    static Dialog prompt(MainActivity main, String tips) {
        // "power" is the "完善信息" entry; the prompt's text must match tips before its confirm button
        // is tapped.
        click(main, R.id.power);
        Dialog d = dialogWith(R.id.tips_text);
        assertEquals(tips, text(d.findViewById(R.id.tips_text)));
        TestSupport.tap(d.findViewById(R.id.confirm_button));
        TestSupport.idle();
        // The dialog is returned so that the caller can check its state after the confirm.
        return d;
    }


    static Intent started(Activity a) {
        // Waits for a screen to be started by the activity itself.
        return TestSupport.await(() -> shadowOf(a).getNextStartedActivity());
    }

    /** The status prompt by the enterprise's state, and where its confirm leads in either certification flow. */
    @Test
    public void statusPromptLeadsToTheNextStep() {
        MainActivity main = mineTab("rzqiye06", false);
        prompt(main, "您的企业信息尚未认证，请先完成企业信息认证");
        Intent next = started(main);
        assertEquals(EnterpriseInformationCertificationNewActivity.class.getName(), next.getComponent().getClassName());
        // The New screen gets isAuthed "0" in its params.
        assertTrue(next.getStringExtra("params").contains("\"isAuthed\":\"0\""));

        main = mineTab("rzqiye06", true);
        prompt(main, "您的企业信息尚未认证，请先完成企业信息认证");
        assertEquals(EnterpriseInformationCertificationActivity.class.getName(), started(main).getComponent().getClassName());

        main = mineTab("rzqiye05", true);
        prompt(main, "您尚未签署授权书，请先签署授权书");
        assertEquals(SignPowerOfAttorneyActivity.class.getName(), started(main).getComponent().getClassName());

        main = mineTab("rzqiye04", true);
        prompt(main, "您的授权书审核未通过，请重新完善信息");
        assertEquals(SignPowerOfAttorneyActivity.class.getName(), started(main).getComponent().getClassName());

        main = mineTab("rzqiye03", true);
        Dialog pending = prompt(main, "您的授权书正在审核中，请耐心等待");
        // While the letter is under review, the prompt has no cancel button, its confirm only
        // closes it, and nothing is started.
        assertEquals(View.GONE, pending.findViewById(R.id.cancel_button).getVisibility());
        assertFalse(pending.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        main = mineTab("rzqiye02", true);
        // A certified user gets no prompt; "完善信息" opens a WebActivity directly.
        click(main, R.id.power);
        assertEquals(WebActivity.class.getName(), started(main).getComponent().getClassName());
    }

    /** Opens enterprise management of a certified user from the mine tab. */
    static EnterpriseInformationManagementActivity management(MainActivity main) {
        click(main, R.id.enterprise);
        EnterpriseInformationManagementActivity manage = TestSupport.next(main, EnterpriseInformationManagementActivity.class);
        // the record's area filled in, its last step the stored district's streets
        TestSupport.await(() -> !((java.util.List<?>) field(manage, "streetNames")).isEmpty());
        return manage;
    }

    /** The stored record fills the form; an edit is checked and saved, and shows when the screen opens again. */
    @Test
    public void manageEnterpriseInformation() throws Exception {
        MainActivity main = mineTab("rzqiye02", false);
        EnterpriseInformationManagementActivity manage = management(main);
        assertEquals("南京云帆电子有限公司", text(manage.findViewById(R.id.companyName)));
        assertEquals("91320106MA1AAAA01A", text(manage.findViewById(R.id.creditCode)));
        assertEquals("南京市", text(manage.findViewById(R.id.city)));
        assertEquals("鼓楼区", text(manage.findViewById(R.id.district)));
        assertEquals("宁海路街道", text(manage.findViewById(R.id.street)));
        assertEquals("民营企业", text(manage.findViewById(R.id.nature)));
        assertEquals("500", text(manage.findViewById(R.id.registered)));
        assertEquals("2018-03-15", text(manage.findViewById(R.id.time)));

        ((EditText) manage.findViewById(R.id.legalPhone)).setText("12");
        click(manage, R.id.save);
        // Waits for a toast to appear, then takes its text.
        assertEquals("法人联系电话格式有误", TestSupport.await(() -> toast().isEmpty() ? null : toast()));

        ((EditText) manage.findViewById(R.id.legalPhone)).setText("025-84001234");
        EditText capital = manage.findViewById(R.id.registered);
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, capital.getInputType()); // whole 万元, as the save parses it
        capital.setText("800");
        click(manage, R.id.nature);
        // wheel(4) sets the type to "个体工商户", which is checked again after reopening.
        wheel(4);
        click(manage, R.id.save);
        Dialog done = dialogWith(R.id.success_tv);
        assertEquals("企业信息提交成功", text(done.findViewById(R.id.success_tv)));
        TestSupport.tap(done.findViewById(R.id.submit_tv));
        // Tapping the success dialog's button closes the screen; reopening the screen below reads
        // the saved record back.
        assertTrue(manage.isFinishing());

        manage = management(main);
        assertEquals("800", text(manage.findViewById(R.id.registered)));
        assertEquals("025-84001234", text(manage.findViewById(R.id.legalPhone)));
        assertEquals("个体工商户", text(manage.findViewById(R.id.nature)));

        // A new district, street and founding date: saved, and the changed area asks for a new login.
        click(manage, R.id.district);
        // Index 1 of the district wheel is "玄武区", and index 0 of its streets is "梅园新村街道".
        wheel(1);
        click(manage, R.id.street);
        wheel(0);
        assertEquals("玄武区", text(manage.findViewById(R.id.district)));
        assertEquals("梅园新村街道", text(manage.findViewById(R.id.street)));
        click(manage, R.id.time);
        Dialog date = dialogWith(R.id.date_picker);
        ((android.widget.DatePicker) date.findViewById(R.id.date_picker)).updateDate(2019, 4, 20);
        TestSupport.tap(date.findViewById(R.id.submit_tv));
        assertEquals("2019-05-20", text(manage.findViewById(R.id.time)));
        // The token is taken before the save and the new login it leads to, and the query below
        // uses it.
        String token = SecurePreferences.getInstance().getString("User-Token", "");
        click(manage, R.id.save);
        Dialog relogin = dialogWith(R.id.success_tv);
        assertEquals("你的区域/街道信息已更新，请重新登录", text(relogin.findViewById(R.id.success_tv)));
        TestSupport.tap(relogin.findViewById(R.id.submit_tv));
        assertEquals(CommonLoginActivity.class.getName(), started(manage).getComponent().getClassName());
        JSONObject stored = JSON.parseObject(post("/biz-user/enterprise/query", token)).getJSONObject("data");
        // The date is stored without dashes, and the capital is stored as 800 万元 × 10000 =
        // 8000000.
        assertEquals("20190520", stored.getString("pciRegDate"));
        assertEquals("320102001000", stored.getString("areaCode"));
        assertEquals("8000000", stored.getString("pciRegCapical"));
    }

    /**
     * The stored letter opens in the material preview and the photo viewer, is
     * replaced there from the gallery and saved; the letter then awaits review, which the mine tab
     * shows as the submitted page, whose button leads back to the tabs.
     */
    @Test
    public void replaceTheLetterThenItAwaitsReview() throws Exception {
        MainActivity main = mineTab("rzqiye07", false);
        EnterpriseInformationManagementActivity manage = management(main);
        // Waits for the stored letter's path to load before tapping it.
        TestSupport.await(() -> !((String) field(manage, "attorneyPath")).isEmpty());
        click(manage, R.id.attorney);
        MinSigningMaterialPreviewActivity preview = TestSupport.next(manage, MinSigningMaterialPreviewActivity.class);
        assertTrue(text(preview.findViewById(R.id.materail_name_tv)).endsWith("u1307tx.jpg"));
        click(preview, R.id.materail_name_tv);
        ImageActivity viewer = TestSupport.next(preview, ImageActivity.class);
        assertEquals("征信授权书", text(viewer.findViewById(R.id.tv_title)));
        assertNotNull(((ImageView) viewer.findViewById(R.id.image)).getDrawable());

        fromGallery(viewer, "letter.jpg");
        // The replacement chosen in the viewer reaches the management screen's attorneyFileData.
        TestSupport.await(() -> !((String) field(manage, "attorneyFileData")).isEmpty());

        click(manage, R.id.save);
        TestSupport.tap(dialogWith(R.id.success_tv).findViewById(R.id.submit_tv));
        // Drops the screens started so far, so that next finds the one opened by the entry below.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens opened above
        }
        click(main, R.id.enterprise);
        SubMitActivity submitted = TestSupport.next(main, SubMitActivity.class);
        assertEquals("授权认证审核中", text(submitted.findViewById(R.id.tv_result)));
        assertEquals("91320106MA1FFFF07F", text(submitted.findViewById(R.id.societyCode)));
        assertEquals("南京秦川机械有限公司", text(submitted.findViewById(R.id.enterpriseName)));
        // The button starts MainActivity and closes the submitted page.
        click(submitted, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), started(submitted).getComponent().getClassName());
        assertTrue(submitted.isFinishing());
    }

    /** What the server answers the logged-in user on a path, as the app's requests see it. */
    static String post(String path, String token) throws java.io.IOException {
        // Posts an empty body with the token and returns the raw answer text, which callers parse
        // as JSON.
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(TestSupport.server().url() + path)
                .header("User-Token", token).post(okhttp3.RequestBody.create(new byte[0])).build()).execute().body().string();
    }

    /** Replaces the photo of the viewer from the gallery through its menu. */
    static File fromGallery(ImageActivity viewer, String name) throws Exception {
        // The camera permission is granted before the viewer's menu is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(viewer, R.id.three_dots_iv);
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.album_tv));
        ShadowActivity.IntentForResult pick = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = photo(viewer, name);
        shadowOf(viewer).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestSupport.idle();
        return photo;
    }

    /**
     * Reads a private field declared on the object's own class; superclasses are not searched. A
     * missing field becomes an IllegalStateException.
     */
    static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
