/*
 * Drives the app's account screens under Robolectric against the test server reached through
 * TestSupport.server(), whose recorded SMS codes let each test type either the real code or a
 * deliberately wrong one. Every test starts as a guest because loggedOut() clears both preference
 * stores before it runs. The tests act through the UI with type(), click() and tap(), then read
 * toasts, dialogs, started intents and what the session and SecurePreferences hold. Steps that no
 * screen covers, such as creating an account with newUser() or resetting a shared account with
 * restorePassword(), go straight to the server with OkHttp through post().
 */
package com.dratato.financeservice;

import static com.dratato.financeservice.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.dratato.financeservice.activity.BindNewPhoneActivity;
import com.dratato.financeservice.activity.BindPhoneOkActivity;
import com.dratato.financeservice.activity.CheckOldPhoneActivity;
import com.dratato.financeservice.activity.CommonChangePwdActivity;
import com.dratato.financeservice.activity.CommonChangePwdSuccessActivity;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.activity.CommonRegisterActivity;
import com.dratato.financeservice.activity.CommonStartActivity;
import com.dratato.financeservice.activity.UserLicenseActivity;
import com.dratato.financeservice.activity.ForgetCheckStyleActivity;
import com.dratato.financeservice.activity.GetForgetPwdCodeActivity;
import com.dratato.financeservice.activity.InformationActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.view.mine.activity.LogoutActivity;
import com.dratato.financeservice.activity.VerificationCompanyInfoActivity;
import com.dratato.financeservice.activity.WelcomeActivity;
import com.dratato.financeservice.fragment.FinancialFragment;
import com.geetest.onelogin.OneLoginHelper;
import com.dratato.financeservice.activity.MySettingsActivity;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.register.activity.EnterpriseInformationCertificationNewActivity;
import com.dratato.financeservice.view.register.activity.QuickRegistrationActivity;
import com.dratato.financeservice.view.mine.activity.gesture.GesturePwdCheckActivity;
import com.dratato.financeservice.view.mine.activity.gesture.GesturePwdSettingActivity;
import com.dratato.financeservice.util.OneLoginUtils;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account: one-tap and password/SMS login. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Calls TestSupport.server() before the first test; the tests call it again later for url()
     * and lastSmsCode().
     */
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Before
    public void loggedOut() {
        // Runs before every test and is also called halfway through passwordAndSmsLogin: it
        // empties the default SPUtils store and drops the token, gesture flag and phone flag from
        // SecurePreferences.
        SPUtils.getInstance().clear(true);
        SecurePreferences.getInstance().newEditor().remove("User-Token").remove("isOpenGesture").remove("hasPhone").commit();
    }

    /**
     * Sets the text directly rather than through key events; the view must be an EditText or the
     * cast fails.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // click() pairs the tap with TestSupport.idle(); where a test calls tap() alone it follows
        // with its own idle() or await().
        TestSupport.tap(a.findViewById(id));
        TestSupport.idle();
    }


    /**
     * Concatenates text depth-first; a TextView, including subclasses such as EditText or Button,
     * returns its own text without looking further, and a view that is neither contributes an
     * empty string.
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    static View withText(View v, String text) {
        // contentEquals compares against the CharSequence itself, so styled text still matches;
        // the first match in depth-first order wins, and null means no view carries that text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String user(String key) {
        // Absent keys read as an empty string, which is what the logout checks compare against.
        return SecurePreferences.getInstance().getString(key, "");
    }

    /** Password login (account name or phone), its empty fields, a wrong password, then the SMS code login. */
    @Test
    public void passwordAndSmsLogin() {
        CommonLoginActivity login = TestSupport.start(CommonLoginActivity.class, null);
        // The first tap comes before the agreement box is checked, so the consent prompt is
        // checked ahead of the empty-account and empty-password prompts.
        click(login, R.id.tv_login);
        assertEquals("请阅读并同意用户协议和隐私政策", toast());
        click(login, R.id.checkBox);
        click(login, R.id.tv_login);
        assertEquals("请输入账号", toast());
        type(login, R.id.edit_user, "qiye01");
        click(login, R.id.tv_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.edit_pwd, "Wrong@1234");
        click(login, R.id.tv_login);
        // The lambda yields null while there is no toast or while it is one of the local prompts
        // starting with 请, so the value compared is the server's answer to the wrong password.
        assertEquals("账号或密码错误", TestSupport.await(() -> toast().isEmpty() || toast().startsWith("请") ? null : toast()));
        type(login, R.id.edit_pwd, "Test@1234");
        click(login, R.id.tv_login);
        assertTrue(TestSupport.await(login::isFinishing));
        assertTrue(UserSessionManager.isLoggedIn());
        assertEquals("南京示例科技有限公司", user("corName"));
        assertEquals("4", user("roleType"));

        // Clears the session between the two halves, since @Before runs only once per test.
        loggedOut();
        MainActivity main = TestSupport.start(MainActivity.class, null);
        TestSupport.tap(main.findViewById(R.id.ll_menu_mine));
        // showType 2 opens the login screen on its SMS-code form; oneTapLogin sees the password
        // choice arrive with showType 1.
        CommonLoginActivity sms = TestSupport.start(CommonLoginActivity.class, new Intent().putExtra("showType", 2));
        click(sms, R.id.checkBox);
        type(sms, R.id.et_tel, "123");
        click(sms, R.id.tv_verification);
        assertEquals("请输入正确的手机号", toast());
        type(sms, R.id.et_tel, "13800000002");
        click(sms, R.id.tv_verification);
        // The code is read from the server's record for this phone, not from the screen.
        String code = TestSupport.await(() -> TestSupport.server().lastSmsCode("13800000002"));
        click(sms, R.id.tv_login);
        assertEquals("请输入验证码", toast());
        // Picks a code that differs from the real one: if the real code is 000000 it types 111111,
        // otherwise 000000.
        type(sms, R.id.et_verification, "000000".equals(code) ? "111111" : "000000");
        click(sms, R.id.tv_login);
        assertEquals("验证码错误", TestSupport.await(() -> toast().equals("验证码错误") ? toast() : null));
        // A second code is requested after the failure, and the field gets whatever code the
        // server recorded last for this phone.
        click(sms, R.id.tv_verification);
        type(sms, R.id.et_verification, TestSupport.await(() -> TestSupport.server().lastSmsCode("13800000002")));
        TestSupport.idle();
        TestSupport.tap(sms.findViewById(R.id.tv_login));
        assertTrue(TestSupport.await(sms::isFinishing));
        // roleType 1 here against 4 after the password login shows the stored session now belongs
        // to the SMS account.
        assertEquals("1", user("roleType"));
        assertEquals("示例银行南京分行", user("orgName"));
        // The mine tab shown is rebuilt for the bank user.
        assertEquals(FinancialFragment.class, MineTest.shown(main).getClass());
    }

    /** The one-tap page: the box unchecked keeps it, "other ways" offers the login types, checked logs in. */
    @Test
    public void oneTapLogin() {
        // A fresh start: the consent registers the SDK.
        OneLoginHelper.with().register(null);
        // Emptying the privacyPolicy store makes the welcome screen ask for consent again, so its
        // dialog is the latest one when agree is tapped.
        SPUtils.getInstance("privacyPolicy").clear(true);
        TestSupport.start(WelcomeActivity.class, null);
        TestSupport.tap(TestSupport.await(ShadowDialog::getLatestDialog).findViewById(R.id.tv_agree));
        MainActivity main = TestSupport.start(MainActivity.class, null);
        // The one-tap page is a dialog, so its views are found by their visible text under the
        // window's decor view.
        OneLoginUtils.startOneLogin(main);
        Dialog page = TestSupport.await(ShadowDialog::getLatestDialog);
        TestSupport.idle();
        View root = page.getWindow().getDecorView();
        // The page shows the masked local number before anything is tapped.
        assertNotNull(withText(root, "138****0001"));
        View oneTap = withText(root, "本机号码一键登录/注册");
        // With the agreement box left unchecked, the one-tap button does not log in.
        TestSupport.tap(oneTap);
        TestSupport.idle();
        assertFalse(UserSessionManager.isLoggedIn());

        TestSupport.tap(withText(root, "其他方式登录/注册"));
        // The other-ways choice opens a further dialog; tapping its password option makes main
        // start the login screen with showType 1.
        Dialog ways = ShadowDialog.getLatestDialog();
        TestSupport.idle();
        TestSupport.tap(ways.findViewById(R.id.tv_pwd_login));
        TestSupport.idle();
        // getNextStartedActivity removes the intent it returns, so later checks on main see only
        // newer starts.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("showType", 0));

        // The page is opened again and root re-read, because the earlier decor view belongs to the
        // previous dialog.
        OneLoginUtils.startOneLogin(main);
        TestSupport.idle();
        root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // findCheckBox returns the first CheckBox in depth-first order, taken here to be the
        // page's agreement box.
        findCheckBox(root).setChecked(true);
        TestSupport.tap(withText(root, "本机号码一键登录/注册"));
        assertTrue(TestSupport.await(UserSessionManager::isLoggedIn));
        assertEquals("13800000001", user("userPhone"));
        assertEquals("南京示例科技有限公司", user("corName"));
    }

    /** A new enterprise account on the stand-in (its own register endpoints), password Test@1234. */
    static String newUser(String phone) {
        // Creates the account with no screen involved: request a code, read it back, then register
        // with the MD5 digest of Test@1234; the phone is returned so the call can go straight into
        // loginAs.
        post("/biz-user/sms/app/register-send-message", "{\"mobile\":\"" + phone + "\"}");
        String code = TestSupport.server().lastSmsCode(phone);
        post("/biz-user/corp/register", "{\"mobile\":\"" + phone + "\",\"code\":\"" + code + "\",\"password\":\""
                + com.dratato.financeservice.util.Md5Util.md5("Test@1234") + "\"}");
        return phone;
    }

    static String post(String path, String json) {
        // Each call builds a new OkHttpClient and runs the request synchronously on the test
        // thread; body().string() reads the whole reply, and an IOException becomes unchecked so
        // the tests need no throws clause.
        try {
            return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(TestSupport.server().url() + path)
                    .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.parse("application/json"))).build())
                    .execute().body().string();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws a gesture through the given points (0-8, row by row) on a lock view. */
    static void draw(Activity a, int... points) {
        View v = a.findViewById(R.id.layout_parent);
        // The nine points sit in a square of side min(width, height) centred in the view, each at
        // the middle of a third of that side. For a 1080×1500 view: cell 360, top margin 210, so
        // point 5 (column 2, row 1) lands at x=900, y=750.
        float size = Math.min(v.getWidth(), v.getHeight());
        float cell = size / 3f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            float x = (v.getWidth() - size) / 2f + cell * (points[i] % 3) + cell / 2f;
            float y = (v.getHeight() - size) / 2f + cell * (points[i] / 3) + cell / 2f;
            // The first point starts the stroke, the rest extend it, and an ACTION_UP at the last
            // point ends it; every event carries the same timestamp. With no points nothing is
            // dispatched.
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0));
            if (i == points.length - 1) {
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        TestSupport.idle();
    }

    static String tip(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_go)).getText().toString();
    }

    /** Turn the gesture on in the settings, log in with it (a wrong draw first), lock it, turn it off. */
    @Test
    public void gestureSetLoginLockAndOff() {
        // A newly registered account is used, so the gesture flag set here belongs only to it.
        MainActivity main = TestSupport.loginAs(newUser("13911110001"));
        MySettingsActivity settings = TestSupport.start(MySettingsActivity.class, null);
        click(settings, R.id.iv_gesture);
        // Switching the gesture on first asks for confirmation in a dialog.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        GesturePwdSettingActivity set = TestSupport.next(settings, GesturePwdSettingActivity.class);
        draw(set, 0, 1, 2, 5);
        // The second draw ends at 4 rather than 5, so it does not match and the setup goes back to
        // asking for the first pattern.
        draw(set, 0, 1, 2, 4);
        assertEquals("请绘制手势密码", tip(set));
        draw(set, 0, 1, 2, 5);
        assertEquals("请再次绘制手势密码", tip(set));
        draw(set, 0, 1, 2, 5);
        assertTrue(TestSupport.await(set::isFinishing));
        assertTrue(SecurePreferences.getInstance().getBoolean("isOpenGesture", false));

        // With the gesture flag on, routing to the login path opens the gesture check screen
        // instead of the password login.
        UserSessionManager.logout();
        ARouterJumpUtil.navigateWithTransition(main, "/jsjf/login", R.anim.activity_bottom_in, R.anim.no_animation, "");
        GesturePwdCheckActivity check = TestSupport.next(main, GesturePwdCheckActivity.class);
        draw(check, 0, 3, 6, 7);
        // One wrong pattern leaves four tries; the lambda waits for a tip that starts with 手势.
        assertEquals("手势密码错误，还可尝试4次", TestSupport.await(() -> tip(check).startsWith("手势") ? tip(check) : null));
        draw(check, 0, 1, 2, 5);
        assertTrue(TestSupport.await(UserSessionManager::isLoggedIn));
        assertEquals(MainActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());

        UserSessionManager.logout();
        GesturePwdCheckActivity locked = TestSupport.start(GesturePwdCheckActivity.class, null);
        // Five wrong draws use up all tries, after which the check screen starts the password
        // login and the session stays empty.
        for (int i = 0; i < 5; i++) draw(locked, 8, 7, 6, 3);
        Intent toLogin = TestSupport.await(() -> shadowOf(locked).getNextStartedActivity());
        assertEquals(CommonLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertFalse(UserSessionManager.isLoggedIn());

        TestSupport.loginAs("13911110001");
        MySettingsActivity off = TestSupport.start(MySettingsActivity.class, null);
        click(off, R.id.iv_gesture);
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The default true means a missing key does not pass; only an explicitly stored false
        // does.
        assertTrue(TestSupport.await(() -> !SecurePreferences.getInstance().getBoolean("isOpenGesture", true)));
        assertTrue(post("/lota/passport/sso/login/app", "{\"loginType\":\"2\",\"mobile\":\"13911110001\",\"password\":\""
                + com.dratato.financeservice.util.Md5Util.md5("01254") + "\"}").contains("账号或密码错误"));
    }

    /** Log out from the settings: the session is gone and the tabs show the guest's pages. */
    @Test
    public void logOutFromSettings() {
        MainActivity main = TestSupport.loginAs("yinhang01");
        MySettingsActivity settings = TestSupport.start(MySettingsActivity.class, null);
        // Tapping log out finishes the settings screen at once, and the stored token reads empty
        // afterwards.
        click(settings, R.id.drop_out);
        assertTrue(settings.isFinishing());
        assertFalse(UserSessionManager.isLoggedIn());
        assertEquals("", user("User-Token"));
        TestSupport.tap(main.findViewById(R.id.ll_menu_mine));
        TestSupport.idle();
        boolean guestMine = false;
        // The |= keeps the flag true once any visible fragment is a MineFragment, so other
        // fragments in the manager do not affect the result.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            guestMine |= f.isVisible() && f instanceof com.dratato.financeservice.fragment.MineFragment;
        }
        assertTrue(guestMine);
    }

    /** Register from the login screen: phone, code, password rule; then logged in and on to certification. */
    @Test
    public void registerEnterpriseAccount() {
        CommonLoginActivity login = TestSupport.start(CommonLoginActivity.class, null);
        // The register link leads to the quick registration screen; an empty phone is refused on
        // the screen before any code is sent.
        click(login, R.id.tv_register);
        QuickRegistrationActivity reg = TestSupport.next(login, QuickRegistrationActivity.class);
        click(reg, R.id.tvGetCode);
        assertEquals("请输入正确的手机号", toast());
        type(reg, R.id.etTel, "13800000001");
        click(reg, R.id.tvGetCode);
        // This is the one-tap account's phone, already on the server, so asking for a code returns
        // the already-registered message.
        assertEquals("该手机号已注册，请直接登录", TestSupport.await(() -> toast().startsWith("该") ? toast() : null));
        type(reg, R.id.etTel, "13922220001");
        TestSupport.idle();
        TestSupport.tap(reg.findViewById(R.id.tvGetCode));
        String code = TestSupport.await(() -> TestSupport.server().lastSmsCode("13922220001"));
        click(reg, R.id.stv_next);
        assertEquals("请输入验证码", toast());
        type(reg, R.id.et_code, code);
        // abc12345 is refused with the pwd_length message, while New@12345 is accepted.
        type(reg, R.id.password, "abc12345");
        click(reg, R.id.stv_next);
        assertEquals(reg.getString(R.string.pwd_length), toast());
        type(reg, R.id.password, "New@12345");
        click(reg, R.id.stv_next);
        assertTrue(TestSupport.await(UserSessionManager::isLoggedIn));
        assertEquals("13922220001", user("userPhone"));
        // userLevel 10 is what the newly registered account stores, and the next screen started is
        // certification.
        assertEquals("10", user("userLevel"));
        Intent next = TestSupport.await(() -> shadowOf(reg).getNextStartedActivity());
        assertEquals(EnterpriseInformationCertificationNewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Logs in through the stand-in and changes the password back, for accounts that other tests use. */
    static void restorePassword(String loginName, String current) {
        String login = post("/lota/passport/sso/login/app", "{\"loginType\":\"1\",\"accountName\":\"" + loginName
                + "\",\"password\":\"" + com.dratato.financeservice.util.Md5Util.md5(current) + "\"}");
        // Reads data.token from the login reply and sends it as the User-Token header; the change
        // request carries MD5 digests of the current password and of Test@1234, and its reply is
        // closed unread.
        String token = com.alibaba.fastjson.JSON.parseObject(login).getJSONObject("data").getString("token");
        try {
            new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(TestSupport.server().url() + "/biz-user/user/app-change-password")
                    .header("User-Token", token).post(okhttp3.RequestBody.create("{\"oldPassword\":\"" + com.dratato.financeservice.util.Md5Util.md5(current)
                            + "\",\"newPassword\":\"" + com.dratato.financeservice.util.Md5Util.md5("Test@1234") + "\"}",
                            okhttp3.MediaType.parse("application/json"))).build()).execute().close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgot password: the company's four elements, the contact's phone, a code, a new password. */
    @Test
    public void forgotPassword() {
        CommonLoginActivity login = TestSupport.start(CommonLoginActivity.class, null);
        click(login, R.id.tv_forgetPwd);
        VerificationCompanyInfoActivity info = TestSupport.next(login, VerificationCompanyInfoActivity.class);
        click(info, R.id.btn_confirm);
        assertEquals("请输入统一社会信用代码/工商注册号", toast());
        type(info, R.id.et_credit_code, "91320100MA1XXXXX1A");
        // Typing the credit code fills the company fields from the server; the lambda waits until
        // the company name is non-empty before the legal person's name is checked.
        TestSupport.await(() -> ((EditText) info.findViewById(R.id.et_company_name)).getText().length() > 0);
        assertEquals("张企业", ((EditText) info.findViewById(R.id.et_legal_person_name)).getText().toString());
        type(info, R.id.et_legal_person_id, "32010419920304123X");
        click(info, R.id.btn_confirm);
        // The first ID number does not match, so the server refuses the company check; the second
        // is accepted and the flow moves on to choosing a way to verify.
        assertEquals("企业信息校验未通过", TestSupport.await(() -> toast().startsWith("企业") ? toast() : null));
        type(info, R.id.et_legal_person_id, "320102199001011232");
        click(info, R.id.btn_confirm);
        ForgetCheckStyleActivity style = TestSupport.next(info, ForgetCheckStyleActivity.class);
        // The second check style leads to the SMS reset for the one-tap account's phone.
        click(style, R.id.tv_check_style_two);
        GetForgetPwdCodeActivity reset = TestSupport.next(style, GetForgetPwdCodeActivity.class);
        click(reset, R.id.tv_verification);
        String code = TestSupport.await(() -> TestSupport.server().lastSmsCode("13800000001"));
        type(reset, R.id.et_verification, "000000".equals(code) ? "111111" : "000000");
        type(reset, R.id.et_pwd1, "Reset@2024");
        type(reset, R.id.et_pwd2, "Reset@2025");
        click(reset, R.id.tv_confirm_binding);
        // Mismatched passwords are caught on the screen before any request; the matching pair then
        // reaches the server, where the wrong code fails.
        assertEquals(reset.getString(R.string.diff_two_pwd), toast());
        type(reset, R.id.et_pwd2, "Reset@2024");
        click(reset, R.id.tv_confirm_binding);
        assertEquals("验证码错误", TestSupport.await(() -> toast().startsWith("验证码") ? toast() : null));
        type(reset, R.id.et_verification, code);
        click(reset, R.id.tv_confirm_binding);
        // Only the real code gets the success message, by which point the screen has already
        // finished.
        assertEquals("密码已修改，请您前往登录", TestSupport.await(() -> toast().startsWith("密码已") ? toast() : null));
        assertTrue(reset.isFinishing());
        // qiye01 is put back to Test@1234, which passwordAndSmsLogin and other tests log in with.
        restorePassword("qiye01", "Reset@2024");
    }

    static String errorText(Activity a) {
        return ((TextView) a.findViewById(R.id.error_tv)).getText().toString();
    }

    /** The screen the activity started; its fragments start screens from the last attached fragment's activity. */
    static Intent started(Activity a) {
        // Looks in three places in order: the activity's own started intents, then
        // BaseFragment.appContext when it holds an Activity, then the application. Each lookup
        // removes what it returns, and null comes back when none of them started anything.
        Intent i = shadowOf(a).getNextStartedActivity();
        Object shared = com.dratato.financeservice.base.BaseFragment.appContext;
        if (i == null && shared instanceof Activity) i = shadowOf((Activity) shared).getNextStartedActivity();
        return i != null ? i : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Change the login password from the settings: enterprise by SMS code, bank staff by the old password. */
    @Test
    public void changeLoginPassword() {
        TestSupport.loginAs(newUser("13933330001"));
        MySettingsActivity settings = TestSupport.start(MySettingsActivity.class, null);
        click(settings, R.id.tv_login_pwd);
        CommonChangePwdActivity change = TestSupport.next(settings, CommonChangePwdActivity.class);
        // An enterprise account sees its phone and changes the password by SMS code.
        assertEquals("13933330001", ((TextView) change.findViewById(R.id.tv_userPhone)).getText().toString());
        click(change, R.id.get_check_code_tv);
        String code = TestSupport.await(() -> TestSupport.server().lastSmsCode("13933330001"));
        type(change, R.id.edit_newPwd, "Change@2024");
        type(change, R.id.edit_againPwd, "Change@2025");
        click(change, R.id.tv_affirm);
        // Errors on this screen go to error_tv rather than a toast, so errorText reads them.
        assertEquals(change.getString(R.string.diff_two_pwd), errorText(change));
        type(change, R.id.edit_againPwd, "Change@2024");
        type(change, R.id.check_code_et, "000000".equals(code) ? "111111" : "000000");
        click(change, R.id.tv_affirm);
        assertEquals("验证码错误", TestSupport.await(() -> errorText(change).startsWith("验证码") ? errorText(change) : null));
        type(change, R.id.check_code_et, code);
        click(change, R.id.tv_affirm);
        assertTrue(TestSupport.await(change::isFinishing));
        // The success screen is looked up with started(), which also searches
        // BaseFragment.appContext and the application.
        assertEquals(CommonChangePwdSuccessActivity.class.getName(), started(change).getComponent().getClassName());
        // The server accepts the new password, which shows the change reached it.
        assertTrue(post("/lota/passport/sso/login/app", "{\"loginType\":\"2\",\"mobile\":\"13933330001\",\"password\":\""
                + com.dratato.financeservice.util.Md5Util.md5("Change@2024") + "\"}").contains("token"));

        // The second tab changes the agent's phone, proved by a code sent to the phone bound now.
        CommonChangePwdActivity agentTab = TestSupport.start(CommonChangePwdActivity.class, null);
        // Tapping change_jbr_tv moves the pager to page 1; settle is called before the current
        // item is read.
        click(agentTab, R.id.change_jbr_tv);
        androidx.viewpager.widget.ViewPager pages = agentTab.findViewById(R.id.change_login_info_vp);
        FinanceTest.settle(pages);
        assertEquals(1, pages.getCurrentItem());
        // The page's view comes from the adapter's item 1 and is driven with setText and tap
        // directly, since type() and click() look views up on an activity.
        View agent = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        assertEquals("13933330001", ((TextView) agent.findViewById(R.id.old_phone_number_tv)).getText().toString());
        TestSupport.tap(agent.findViewById(R.id.get_check_code_tv));
        String agentCode = TestSupport.await(() -> TestSupport.server().lastSmsCode("13933330001"));
        ((EditText) agent.findViewById(R.id.check_code_et)).setText(agentCode);
        ((EditText) agent.findViewById(R.id.new_phone_number_et)).setText("13933330002");
        TestSupport.idle();
        TestSupport.tap(agent.findViewById(R.id.conform_tv));
        assertTrue(TestSupport.await(() -> "修改成功".equals(toast())));

        // The second half uses renhang01, for which this screen asks for the old password instead
        // of an SMS code.
        UserSessionManager.logout();
        CommonLoginActivity login = TestSupport.start(CommonLoginActivity.class, null);
        click(login, R.id.checkBox);
        type(login, R.id.edit_user, "renhang01");
        type(login, R.id.edit_pwd, "Test@1234");
        click(login, R.id.tv_login);
        TestSupport.await(UserSessionManager::isLoggedIn);
        CommonChangePwdActivity old = TestSupport.start(CommonChangePwdActivity.class, null);
        type(old, R.id.old_pwd_et, "Test@9999");
        click(old, R.id.tv_affirm);
        // A wrong old password is reported as old_pwd_error in error_tv.
        assertEquals(old.getString(R.string.old_pwd_error), errorText(old));
        type(old, R.id.old_pwd_et, "Test@1234");
        type(old, R.id.edit_newPwd, "Old@12345");
        type(old, R.id.edit_againPwd, "Old@12345");
        click(old, R.id.tv_affirm);
        // errorText is the assertion message, so a failed finish shows what the screen reported.
        assertTrue(errorText(old), TestSupport.await(old::isFinishing));
        // The new password is stored in SecurePreferences under login_pwd exactly as typed.
        assertEquals("Old@12345", user("login_pwd"));
        // Puts renhang01 back to Test@1234.
        restorePassword("renhang01", "Old@12345");
    }

    /** Change the bound phone: a code to the old phone, then the new phone with its own code. */
    @Test
    public void changeBoundPhone() {
        TestSupport.loginAs(newUser("13944440001"));
        MySettingsActivity settings = TestSupport.start(MySettingsActivity.class, null);
        click(settings, R.id.tv_change_phone);
        CheckOldPhoneActivity old = TestSupport.next(settings, CheckOldPhoneActivity.class);
        // Confirming with no code is refused on the screen; a wrong code goes to the server and
        // fails, and the real one opens the new-phone screen.
        click(old, R.id.confirm_button);
        assertEquals("请输入验证码", toast());
        click(old, R.id.get_code_button);
        String code = TestSupport.await(() -> TestSupport.server().lastSmsCode("13944440001"));
        type(old, R.id.code_input, "000000".equals(code) ? "111111" : "000000");
        click(old, R.id.confirm_button);
        assertEquals("验证码错误", TestSupport.await(() -> toast().startsWith("验证码错") ? toast() : null));
        type(old, R.id.code_input, code);
        click(old, R.id.confirm_button);
        BindNewPhoneActivity bind = TestSupport.next(old, BindNewPhoneActivity.class);
        // This phone belongs to the account used by the SMS login, so binding it is refused.
        type(bind, R.id.et_phone, "13800000002");
        click(bind, R.id.tv_get_code);
        assertEquals("该手机号已被其他账号绑定", TestSupport.await(() -> toast().startsWith("该手机号") ? toast() : null));
        type(bind, R.id.et_phone, "13944440002");
        click(bind, R.id.btn_confirm);
        // Confirming before a code is requested for the new phone gives the empty-code message.
        assertEquals("验证码不能为空", toast());
        click(bind, R.id.tv_get_code);
        type(bind, R.id.et_code, TestSupport.await(() -> TestSupport.server().lastSmsCode("13944440002")));
        click(bind, R.id.btn_confirm);
        assertEquals("换绑成功", TestSupport.await(() -> toast().equals("换绑成功") ? toast() : null));
        // userPhone holds the new number only after the swap succeeds.
        assertEquals("13944440002", user("userPhone"));
        assertTrue(bind.isFinishing());
    }

    /** An account stored without a phone gets the bind page instead of the password change, and binds one. */
    @Test
    public void bindPhoneToAccountWithout() {
        // qiye07 is stored without a phone, so the password screen offers to bind one.
        TestSupport.loginAs("qiye07");
        MySettingsActivity settings = TestSupport.start(MySettingsActivity.class, null);
        click(settings, R.id.tv_login_pwd);
        CommonChangePwdActivity change = TestSupport.next(settings, CommonChangePwdActivity.class);
        click(change, R.id.tv_bind_phone);
        // The intent found by started() is reused to start the bind screen, so any extras the
        // change screen put in it carry over.
        BindPhoneOkActivity bind = TestSupport.start(BindPhoneOkActivity.class, started(change));
        // A seven-digit number is refused before a code is sent.
        type(bind, R.id.edit_phone, "1395555");
        click(bind, R.id.tv_verification);
        assertEquals("请输入正确的手机号", toast());
        type(bind, R.id.edit_phone, "13955550002");
        click(bind, R.id.tv_verification);
        String code = TestSupport.await(() -> TestSupport.server().lastSmsCode("13955550002"));
        type(bind, R.id.et_verification, "000000".equals(code) ? "111111" : "000000");
        click(bind, R.id.tv_confirm_binding);
        assertEquals("验证码错误", TestSupport.await(() -> toast().startsWith("验证码错") ? toast() : null));
        type(bind, R.id.et_verification, code);
        click(bind, R.id.tv_confirm_binding);
        assertEquals("绑定成功", TestSupport.await(() -> toast().equals("绑定成功") ? toast() : null));
        // hasPhone becomes 1 and the new number is stored; the server then accepts a login by that
        // phone with the account's password.
        assertEquals("1", user("hasPhone"));
        assertEquals("13955550002", user("userPhone"));
        assertTrue(post("/lota/passport/sso/login/app", "{\"loginType\":\"2\",\"mobile\":\"13955550002\",\"password\":\""
                + com.dratato.financeservice.util.Md5Util.md5("Test@1234") + "\"}").contains("token"));
    }

    /** The cancel-account page from the account information: it offers the service number to dial. */
    @Test
    public void cancelAccountPage() {
        TestSupport.loginAs("qiye01");
        InformationActivity info = TestSupport.start(InformationActivity.class, null);
        click(info, R.id.stv_logout);
        LogoutActivity cancel = TestSupport.next(info, LogoutActivity.class);
        click(cancel, R.id.stv_dial);
        // ACTION_DIAL only opens the dialer with the number filled in, so the test checks the
        // action and the tel: data.
        Intent dial = started(cancel);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-0000000", dial.getDataString());
    }

    /** A request answered 2011 (the server no longer knows the session) logs out and asks to log in again. */
    @Test
    public void forcedReLogin() {
        MainActivity main = TestSupport.loginAs("qiye01");
        // This token is unknown to the server, so the next request, the code request below, comes
        // back with 2011.
        SecurePreferences.getInstance().newEditor().putString("User-Token", "ended-on-the-server").commit();
        MySettingsActivity settings = TestSupport.start(MySettingsActivity.class, null);
        click(settings, R.id.tv_login_pwd);
        CommonChangePwdActivity change = TestSupport.next(settings, CommonChangePwdActivity.class);
        click(change, R.id.get_check_code_tv);
        // The lambda accepts only a showing dialog that has tv_hint, so an older dialog still in
        // ShadowDialog's record is not taken for the re-login prompt.
        Dialog dialog = TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint) != null ? ShadowDialog.getLatestDialog() : null);
        assertNotNull(dialog);
        // The session and token are cleared before the prompt is confirmed.
        assertFalse(UserSessionManager.isLoggedIn());
        assertEquals("", user("User-Token"));
        TestSupport.tap(dialog.findViewById(R.id.tv_confirm));
        TestSupport.idle();
        // Confirming closes the change and settings screens while MainActivity stays open.
        assertTrue(change.isFinishing());
        assertTrue(settings.isFinishing());
        assertFalse(main.isFinishing());
    }

    /** The older start screen leads to the login; the older register screen registers through the same server. */
    @Test
    public void legacyStartAndRegister() {
        // The old start screen's login link starts CommonLoginActivity.
        CommonStartActivity startScreen = TestSupport.start(CommonStartActivity.class, null);
        click(startScreen, R.id.to_login_tv);
        assertEquals(CommonLoginActivity.class.getName(), started(startScreen).getComponent().getClassName());

        CommonRegisterActivity reg = TestSupport.start(CommonRegisterActivity.class, null);
        type(reg, R.id.et_tel, "13966660001");
        click(reg, R.id.tv_verification);
        String code = TestSupport.await(() -> TestSupport.server().lastSmsCode("13966660001"));
        type(reg, R.id.et_verification, code);
        // A one-character password with a matching confirmation, plus a tap on tv_checkbox, still
        // fails on the format rule.
        type(reg, R.id.et_pwd, "A");
        type(reg, R.id.et_confirm_pwd, "A");
        click(reg, R.id.tv_checkbox);
        // Shorter than eight characters is refused; longer ones are fine.
        click(reg, R.id.tv_register);
        assertEquals("密码格式不符", toast());
        type(reg, R.id.et_pwd, "Ab@123456");
        type(reg, R.id.et_confirm_pwd, "Ab@12346");
        click(reg, R.id.tv_register);
        // A confirmation that differs by one character gives the mismatch message.
        assertEquals("两次密码不一致", toast());
        type(reg, R.id.et_confirm_pwd, "Ab@123456");
        click(reg, R.id.tv_register);
        // The consent message still appears after tv_checkbox was tapped; the next register
        // succeeds only after tv_agreement has started the license screen.
        assertEquals("请阅读用户协议并勾选确认框", toast());
        click(reg, R.id.tv_agreement);
        assertEquals(UserLicenseActivity.class.getName(), started(reg).getComponent().getClassName());
        click(reg, R.id.tv_register);
        // Registration reports 成功, and the server then accepts a login with the new phone and
        // password.
        assertEquals("成功", TestSupport.await(() -> toast().equals("成功") ? toast() : null));
        assertTrue(post("/lota/passport/sso/login/app", "{\"loginType\":\"2\",\"mobile\":\"13966660001\",\"password\":\""
                + com.dratato.financeservice.util.Md5Util.md5("Ab@123456") + "\"}").contains("token"));

        // The older company information screen closes by its back arrow.
        com.dratato.financeservice.activity.CorporateActivity corporate = TestSupport.start(com.dratato.financeservice.activity.CorporateActivity.class, null);
        click(corporate, R.id.iv_back);
        assertTrue(corporate.isFinishing());
    }

    static CheckBox findCheckBox(View v) {
        // Depth-first: returns the first CheckBox found, or null if there is none.
        if (v instanceof CheckBox) return (CheckBox) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CheckBox c = findCheckBox(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }
}
