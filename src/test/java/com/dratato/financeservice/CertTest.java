package com.dratato.financeservice;

import static org.junit.Assert.assertEquals;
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
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.register.activity.EnterpriseInformationCertificationActivity;
import com.dratato.financeservice.view.register.activity.SignPowerOfAttorneyActivity;
import com.matt.mywheelview.MyWheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Enterprise certification: licence recognition and submit, the status prompt, managing the record, photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestSupport.idle();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The latest dialog once it shows a view with this id. */
    static Dialog dialogWith(int id) {
        return TestSupport.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
        });
    }

    /** A photo file of the given name, as a user's gallery holds it. */
    static File photo(Activity a, String name) throws Exception {
        File f = new File(a.getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Picks a licence photo from the gallery on the certification screen. */
    static void pickLicence(EnterpriseInformationCertificationActivity cert, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(cert, R.id.businesslicense_image);
        ShadowDialog.getLatestDialog().findViewById(R.id.album_tv).performClick();
        TestSupport.idle();
        Intent pick = shadowOf(cert).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        while (shadowOf(cert).getNextStartedActivity() != null) {
            // the gallery, already taken as asked for a result
        }
        shadowOf(cert).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(cert, name))));
    }

    /** Turns a picker of the city dialog to a row, as the wheel does when the user stops it there. */
    static void turn(Dialog city, int id, int row) throws Exception {
        java.lang.reflect.Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        m.setAccessible(true);
        m.invoke(city.findViewById(id), row, true);
        TestSupport.idle();
    }

    static void wheel(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MyWheelView) dialog.findViewById(R.id.dialog_mwv)).setCurrentItem(index);
        dialog.findViewById(R.id.submit_tv).performClick();
        TestSupport.idle();
    }

    /** An enterprise user opens certification from the mine tab's enterprise entry (classic flow). */
    static EnterpriseInformationCertificationActivity openCertification(String user) {
        MainActivity main = TestSupport.loginAs(user);
        SecurePreferences.getInstance().newEditor().putString("defaultStatus", "classic").commit();
        click(main, R.id.ll_menu_mine);
        click(main, R.id.enterprise);
        return TestSupport.next(main, EnterpriseInformationCertificationActivity.class);
    }

    /** Confirms the recognised licence, then picks the address, type and industry. */
    static void fillForm(EnterpriseInformationCertificationActivity cert) throws Exception {
        Dialog ok = dialogWith(R.id.orgName);
        ok.findViewById(R.id.determine).performClick();
        Dialog city = dialogWith(R.id.picker3);
        TestSupport.await(() -> {
            String[] streets = ((NumberPicker) city.findViewById(R.id.picker3)).getDisplayedValues();
            return streets != null && streets.length > 1;
        });
        turn(city, R.id.picker3, 1);
        city.findViewById(R.id.submit_tv).performClick();
        click(cert, R.id.nature);
        wheel(2);
        click(cert, R.id.industry);
        wheel(8);
    }

    /** Job 70: the licence photo is recognised, the form filled, the certification submitted; then the letter is next. */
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

        click(cert, R.id.stv_next);
        TestSupport.next(cert, SignPowerOfAttorneyActivity.class);
        SecurePreferences session = SecurePreferences.getInstance();
        assertEquals("91320104MA1BBBB02B", session.getString("corOrgCode", ""));
        assertEquals("南京星河智能科技有限公司", session.getString("corName", ""));
        assertEquals("20", session.getString("userLevel", ""));
    }
}
