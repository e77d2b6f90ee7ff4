/*
 * Robolectric tests of MainActivity's home tab, run against the server that TestSupport prepares.
 * Each test logs in as a role or stays a guest, starts MainActivity and waits for texts to appear
 * under rec_home. It then taps them and checks the intent of the next activity started. withText,
 * shown, tap and started do the finding, waiting, clicking and reading of started intents. scan
 * drives a whole scanner round trip, from the camera notice to the result fed back to
 * MainActivity.
 */
package com.dratato.financeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.dratato.financeservice.view.credit.activity.CreditSearchActivity;
import com.dratato.financeservice.activity.CommonContractActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.activity.ScanCodeActivity;
import com.dratato.financeservice.api.ApiUrls;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.dratato.financeservice.view.common.activity.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** The home tab: the role's floors from its template, the platform figures, products, taps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /** The visible views (under root) whose text is the given one. */
    static List<View> withText(View root, String text) {
        List<View> out = new ArrayList<>();
        // A view that is not VISIBLE is dropped together with its whole subtree, so text inside a
        // GONE or INVISIBLE branch never matches, even if the child itself is visible.
        if (root.getVisibility() != View.VISIBLE) return out;
        // The match is on the whole text, so a search for "金融服务" would not match a label reading
        // "金融服务中心".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(withText(((ViewGroup) root).getChildAt(i), text));
        }
        return out;
    }

    static View shown(MainActivity main, String text) {
        View home = main.findViewById(R.id.rec_home);
        // The supplier returns null while nothing matches, which await takes as not ready yet; if
        // the text never appears, assertNotNull names the missing text.
        List<View> found = TestSupport.await(() -> withText(home, text).isEmpty() ? null : withText(home, text));
        assertNotNull("shown: " + text, found);
        // With several matches, the first one in depth-first child order is used.
        return found.get(0);
    }

    /** Clicks the view or the nearest clickable parent. */
    static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        TestSupport.tap(v);
        // Idling after the click lets work posted by the click handler run before the caller
        // asserts.
        TestSupport.idle();
    }

    static Intent started(MainActivity main) {
        // Each call takes one intent from the shadow's queue of started activities, so calls must
        // come in the same order as the taps that started them.
        return TestSupport.await(() -> shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void enterpriseHomeShowsFloorsFiguresAndRecommendedProducts() throws Exception {
        MainActivity main = TestSupport.loginAs("qiye01");
        // The checks below use this freshly started MainActivity, not the one loginAs returned.
        main = TestSupport.start(MainActivity.class, null);
        // The figures of the province, from the server.
        shown(main, "1,285,430");
        shown(main, "2,316");
        shown(main, "4,821");
        // The template's button floor and its first page of buttons.
        shown(main, "金融服务");
        tap(shown(main, "企业征信"));
        assertEquals(CreditSearchActivity.class.getName(), started(main).getComponent().getClassName());
        // Products for the user's city: policy type 2, not internet loans, three of them.
        shown(main, "示例银行 | 科创信用贷");
        shown(main, "江南农商行 | 苏农e贷");
        shown(main, "10-500");
        View rec = main.findViewById(R.id.rec_home);
        // These absences are checked only after the shown products have appeared, so the product
        // list has already loaded when they run.
        assertTrue(withText(rec, "江南农商行 | 线上税易贷").isEmpty());
        assertTrue(withText(rec, "示例银行 | 政府采购贷").isEmpty());
        tap(shown(main, "示例银行 | 科创信用贷"));
        Intent detail = started(main);
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        // The detail URL carries the product's flow number and its type, 贷款 for a loan.
        assertTrue(detail.getStringExtra("url"), detail.getStringExtra("url").contains("fprFlowNo=FP2001&type=贷款"));
        // A figure opens its chart.
        tap(shown(main, "1,285,430"));
        assertTrue(started(main).getStringExtra("url").endsWith("/chart/registered-enterprise"));
        // The banner's action: the visits, which RoleRouter opens for an enterprise as the enterprise page.
        tap(main.findViewById(R.id.banner));
        assertEquals("com.dratato.financeservice.activity.EnterpriseHomeActivity", started(main).getComponent().getClassName());
        // A logged-in user's messages; "more" products switch to the finance tab.
        tap(main.findViewById(R.id.iv_msg));
        assertEquals("com.dratato.financeservice.activity.MyNewsActivity", started(main).getComponent().getClassName());
        tap(shown(main, "更多"));
        // "更多" starts no activity; the test instead checks the tab id saved under mainSwitchId.
        assertEquals(R.id.ll_menu_finance, com.blankj.utilcode.util.SPUtils.getInstance().getInt("mainSwitchId"));
        // The template is kept for the next start.
        assertEquals("1658827366CSAGD", com.dratato.financeservice.util.UserSession.getInstance().loadHome("release4").data.get(0).templateId);
        StartTest.shot(main, "home");
    }

    /** For bank staff: companies near the position the device reports; the banner reaches the visits (RoleRouter). */
    @Test
    public void bankHomeListsCompaniesNearThePosition() throws Exception {
        TestSupport.loginAs("yinhang01");
        // Permissions are granted before MainActivity starts, so the page reaches the location
        // check already holding them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager gps = shadowOf(lm);
        // Location is off at start, so the page takes its location-off branch: the dialog and the
        // retry hint.
        gps.setLocationEnabled(false);
        MainActivity main = TestSupport.start(MainActivity.class, null);
        // Location off: the page asks for it, and offers to try again.
        Dialog ask = TestSupport.await(ShadowDialog::getLatestDialog);
        assertTrue(StartTest.allText(ask.getWindow().getDecorView()).contains("定位服务未开启"));
        ask.dismiss();
        // The retry view is kept now, while it is shown, and tapped after location is switched
        // back on.
        View retry = shown(main, "定位服务未开启，点击刷新");

        gps.setLocationEnabled(true);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        tap(retry);
        // The same position is sent through both providers, so it arrives whichever one the page
        // listens to; the time is set to now.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(32.0603);
            here.setLongitude(118.7969);
            here.setTime(System.currentTimeMillis());
            gps.simulateLocation(here);
        }
        // The three nearest within 5 km, nearest first; the one in Jiangning (12 km) is not among them.
        View rec = main.findViewById(R.id.rec_home);
        shown(main, "南京示例科技有限公司");
        shown(main, "南京新街口贸易有限公司");
        shown(main, "鼓楼软件有限公司");
        assertTrue(withText(rec, "江宁智能制造有限公司").isEmpty());
        shown(main, "0米");
        // One company sits at the simulated point and shows 0米, and a farther one shows kilometres
        // with one decimal.
        shown(main, "2.4公里");
        // A row that showed a registered company, reused for one that is not, no longer says it is.
        View row = shown(main, "南京示例科技有限公司");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView.Adapter companies = ((RecyclerView) row.getParent()).getAdapter();
        // A new holder bound first to row 0 (registered) and then to row 1 mimics a recycled row;
        // tv_status must be cleared, not left showing "已注册".
        RecyclerView.ViewHolder reused = companies.createViewHolder((RecyclerView) row.getParent(), 0);
        companies.bindViewHolder(reused, 0);
        assertEquals("已注册", ((TextView) reused.itemView.findViewById(R.id.tv_status)).getText().toString());
        companies.bindViewHolder(reused, 1);
        assertEquals("", ((TextView) reused.itemView.findViewById(R.id.tv_status)).getText().toString());
        // Once a position has arrived, the location-off hint is gone.
        assertTrue(withText(rec, "定位服务未开启，点击刷新").isEmpty());

        tap(shown(main, "搜索企业"));
        assertEquals(CreditSearchActivity.class.getName(), started(main).getComponent().getClassName());
        tap(main.findViewById(R.id.banner));
        Intent visits = started(main);
        assertEquals("com.dratato.financeservice.activity.FinanceHomeActivity", visits.getComponent().getClassName());
        // For bank staff the banner opens FinanceHomeActivity and passes the staff member's
        // organisation name in orgName.
        assertEquals("示例银行南京分行", visits.getStringExtra("orgName"));
    }

    /** Opens the scanner from the home title (after the camera notice) and scans the code a try presents. */
    static Intent scan(MainActivity main, String code) {
        tap(main.findViewById(R.id.iv_scan));
        // This dialog is the camera notice; its positive button lets the scanner open.
        AlertDialog notice = (AlertDialog) TestSupport.await(ShadowDialog::getLatestDialog);
        TestSupport.tap(notice.getButton(AlertDialog.BUTTON_POSITIVE));
        TestSupport.idle();
        ShadowActivity.IntentForResult asked = TestSupport.await(() -> shadowOf(main).getNextStartedActivityForResult());
        assertEquals(ScanCodeActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The scanner is opened for a result with request code 1.
        assertEquals(1, asked.requestCode);
        // Robolectric does not run the activity that was asked for, so the test starts
        // ScanCodeActivity itself with the same intent.
        ScanCodeActivity scanner = TestSupport.start(ScanCodeActivity.class, asked.intent);
        // A null code stands for pressing back; any other code is handed to RemoteView as if the
        // camera had read it.
        if (code == null) {
            TestSupport.tap(scanner.findViewById(R.id.back_img));
        } else {
            RemoteView.presentCode(code);
        }
        TestSupport.idle();
        // The scanner must finish in both cases, whether it read a code or went back.
        assertTrue(scanner.isFinishing());
        Intent result = shadowOf(scanner).getResultIntent();
        // The scanner's result code and intent are delivered to main by hand, so main handles the
        // result as it would after a real return.
        shadowOf(main).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), result);
        TestSupport.idle();
        // Returns the result intent, which is null after back, as the last scan in
        // scanningACodeFromTheHomePage asserts.
        return result;
    }

    static Intent openedBesidesScanner(MainActivity main) {
        // Intents that open the scanner are skipped, because scan's start for result also puts
        // them in the queue; the method returns the first other intent, or null if there is none.
        Intent next;
        do next = shadowOf(main).getNextStartedActivity();
        while (next != null && ScanCodeActivity.class.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** An event sign-in code opens the sign-in page with the user's data; other codes are refused; back returns nothing. */
    @Test
    public void scanningACodeFromTheHomePage() throws Exception {
        TestSupport.loginAs("qiye01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = TestSupport.start(MainActivity.class, null);
        shown(main, "金融服务");

        Intent result = scan(main, ApiUrls.lkySignUrl + "?eventId=7");
        assertEquals(ApiUrls.lkySignUrl + "?eventId=7", ((HmsScan) result.getParcelableExtra(ScanCodeActivity.SCAN_RESULT)).getOriginalValue());
        Intent web = started(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The sign-in URL keeps the scanned eventId and has the logged-in user's id, u1001 for
        // qiye01, appended.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").startsWith(ApiUrls.lkySignUrl + "?eventId=7&userId=u1001"));

        scan(main, "https://example.org/other");
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // A toast may show a custom view or plain text, so the message is read from whichever one
        // it has.
        assertEquals("无法识别此二维码", toast.getView() == null ? ShadowToast.getTextOfLatestToast() : StartTest.allText(toast.getView()));
        assertEquals(null, openedBesidesScanner(main));

        // Going back returns no result and opens nothing.
        assertEquals(null, scan(main, null));
        assertEquals(null, openedBesidesScanner(main));
    }

    /** The service icon opens "contact us", whose number is dialled after the user confirms. */
    @Test
    public void contactingCustomerService() throws Exception {
        MainActivity main = TestSupport.start(MainActivity.class, null);
        // iv_service lies outside rec_home, so it is looked up from the root view of a home label.
        tap(shown(main, "金融服务").getRootView().findViewById(R.id.iv_service));
        CommonContractActivity contact = TestSupport.next(main, CommonContractActivity.class);
        TextView phone = contact.findViewById(R.id.tv_phone1);
        TestSupport.tap(phone);
        AlertDialog confirm = (AlertDialog) TestSupport.await(ShadowDialog::getLatestDialog);
        TestSupport.idle();
        // The confirm dialog must quote the same number the contact page shows.
        assertTrue(StartTest.allText(confirm.getWindow().getDecorView()).contains(phone.getText().toString()));
        TestSupport.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        TestSupport.idle();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI uses the number trimmed of surrounding whitespace.
        assertEquals("tel:" + phone.getText().toString().trim(), dial.getData().toString());
        TestSupport.tap(contact.findViewById(R.id.iv_back));
        // The back icon finishes the contact page.
        assertTrue(contact.isFinishing());
    }
}
