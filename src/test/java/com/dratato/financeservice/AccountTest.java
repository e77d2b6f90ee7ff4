package com.dratato.financeservice;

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
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.util.OneLoginUtils;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account jobs: one-tap and password/SMS login (jobs 5, 6). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Before
    public void loggedOut() {
        SPUtils.getInstance().clear(true);
        SecurePreferences.getInstance().newEditor().remove("User-Token").remove("isOpenGesture").commit();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestSupport.idle();
    }

    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast().toString();
        return t.getView() == null ? "" : texts(t.getView());
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    static View withText(View v, String text) {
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
        return SecurePreferences.getInstance().getString(key, "");
    }

    /** Job 6: password login (account name or phone), its empty fields, a wrong password, then the SMS code login. */
    @Test
    public void passwordAndSmsLogin() {
        CommonLoginActivity login = TestSupport.start(CommonLoginActivity.class, null);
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
        assertEquals("账号或密码错误", TestSupport.await(() -> toast().isEmpty() || toast().startsWith("请") ? null : toast()));
        type(login, R.id.edit_pwd, "Test@1234");
        click(login, R.id.tv_login);
        assertTrue(TestSupport.await(login::isFinishing));
        assertTrue(UserSessionManager.isLoggedIn());
        assertEquals("南京示例科技有限公司", user("corName"));
        assertEquals("4", user("roleType"));

        loggedOut();
        CommonLoginActivity sms = TestSupport.start(CommonLoginActivity.class, new Intent().putExtra("showType", 2));
        click(sms, R.id.checkBox);
        type(sms, R.id.et_tel, "123");
        click(sms, R.id.tv_verification);
        assertEquals("请输入正确的手机号", toast());
        type(sms, R.id.et_tel, "13800000002");
        click(sms, R.id.tv_verification);
        String code = TestSupport.await(() -> TestSupport.server().lastSmsCode("13800000002"));
        click(sms, R.id.tv_login);
        assertEquals("请输入验证码", toast());
        type(sms, R.id.et_verification, "000000".equals(code) ? "111111" : "000000");
        click(sms, R.id.tv_login);
        assertEquals("验证码错误", TestSupport.await(() -> toast().equals("验证码错误") ? toast() : null));
        click(sms, R.id.tv_verification);
        type(sms, R.id.et_verification, TestSupport.await(() -> TestSupport.server().lastSmsCode("13800000002")));
        TestSupport.idle();
        sms.findViewById(R.id.tv_login).performClick();
        assertTrue(TestSupport.await(sms::isFinishing));
        assertEquals("1", user("roleType"));
        assertEquals("示例银行南京分行", user("orgName"));
    }

    /** Job 5: the one-tap page: the box unchecked keeps it, "other ways" offers the login types, checked logs in. */
    @Test
    public void oneTapLogin() {
        MainActivity main = TestSupport.start(MainActivity.class, null);
        UserSessionManager.logout();
        OneLoginUtils.startOneLogin(main);
        Dialog page = TestSupport.await(ShadowDialog::getLatestDialog);
        View root = page.getWindow().getDecorView();
        assertNotNull(withText(root, "138****0001"));
        View oneTap = withText(root, "本机号码一键登录/注册");
        oneTap.performClick();
        TestSupport.idle();
        assertFalse(UserSessionManager.isLoggedIn());

        withText(root, "其他方式登录/注册").performClick();
        Dialog ways = ShadowDialog.getLatestDialog();
        ways.findViewById(R.id.tv_pwd_login).performClick();
        TestSupport.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("showType", 0));

        OneLoginUtils.startOneLogin(main);
        root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        findCheckBox(root).setChecked(true);
        withText(root, "本机号码一键登录/注册").performClick();
        assertTrue(TestSupport.await(UserSessionManager::isLoggedIn));
        assertEquals("13800000001", user("userPhone"));
        assertEquals("南京示例科技有限公司", user("corName"));
    }

    static CheckBox findCheckBox(View v) {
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
