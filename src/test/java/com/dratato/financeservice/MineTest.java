/*
 * Checks the mine tab for three roles against the shared test server: an enterprise user, an
 * institution user and a regulator. mineTab logs in, taps the mine menu and returns the view of
 * the visible fragment. Menus are tapped through opens, which reads the activity the tap started,
 * or the test checks which fragment became visible instead. The institution test edits the stored
 * role list, org level and white tree in SecurePreferences, then uses rebuilt to post the
 * login-state event so the page is built again with new menus.
 */
package com.dratato.financeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dratato.financeservice.activity.CommonContractActivity;
import com.dratato.financeservice.activity.EnterpriseHomeActivity;
import com.dratato.financeservice.activity.FinanceHomeActivity;
import com.dratato.financeservice.activity.HeadOfficeActivity;
import com.dratato.financeservice.activity.PeopleHomeCityActivity;
import com.dratato.financeservice.activity.ScanCodeActivity;
import com.dratato.financeservice.view.credit.fragment.CreditHomeFragment;
import com.dratato.financeservice.view.policy.fragment.PolicyHotFragment;
import com.dratato.financeservice.activity.InformationActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.activity.MyBusinessActivity;
import com.dratato.financeservice.activity.MyDownLoadActivity;
import com.dratato.financeservice.activity.MyNewsActivity;
import com.dratato.financeservice.activity.MySettingsActivity;
import com.dratato.financeservice.fragment.FinancialFragment;
import com.dratato.financeservice.fragment.MineFragment;
import com.dratato.financeservice.fragment.PeopleFragment;
import com.dratato.financeservice.react.RNBaseActivity;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.IntroduceActivity;
import com.dratato.financeservice.view.finance.activity.ReleaseDemandActivity;
import com.dratato.financeservice.view.mine.activity.MyNeedsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The three "mine" tabs: each role's menus reach their screens; unread badges come from the server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @BeforeClass
    public static void server() {
        // Started once for the class; the tests share the server's data.
        TestSupport.server();
    }

    /**
     * Each test starts as a guest: the session flag kept in SPUtils' cache would otherwise outlive
     * the previous test's token. ClickUtil keeps its last click times in statics, while each
     * test's clock starts anew; ButterKnife's click debouncer stays off when the previous test
     * ended before its main-looper re-enable ran.
     */
    @Before
    public void freshStart() throws Exception {
        // Resets the per-test state described above before anything else runs.
        TestSupport.fresh();
        // Passing true commits the clear at once rather than applying it later, so the guest state
        // holds before the first login.
        SPUtils.getInstance().clear(true);
    }

    /** The mine tab's page (its views: other tabs reuse some ids). */
    static View mineTab(String user) {
        // loginAs yields the MainActivity the remaining steps tap on.
        MainActivity main = TestSupport.loginAs(user);
        TestSupport.tap(main.findViewById(R.id.ll_menu_mine));
        // Idling lets the fragment switch run before the visible fragment is looked up.
        TestSupport.idle();
        // shown returns null when no fragment is visible, so this throws unless the mine page is
        // showing.
        return shown(main).getView();
    }

    static Fragment shown(MainActivity main) {
        // The first visible fragment in the manager's list wins; with one tab showing there is
        // only one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }

    /** Clicks the view and returns the class name of the screen it started. */
    static String opens(Activity from, View v) {
        // Drains queued work before the tap, so an earlier click's debounce cannot swallow this
        // one.
        TestSupport.idle();
        TestSupport.tap(v);
        // Each call takes the next recorded intent, so in the loops below every menu is matched
        // against its own screen.
        Intent next = TestSupport.await(() -> shadowOf(from).getNextStartedActivity());
        // A null result fails the caller's class-name comparison rather than throwing here.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void enterpriseMineTabShowsUnreadCountAndEveryMenuReachesItsScreen() {
        View mine = mineTab("qiye01");
        MainActivity main = (MainActivity) mine.getContext();
        // The enterprise role gets MineFragment; the other roles get different fragments, checked
        // in their own tests.
        assertEquals(MineFragment.class, shown(main).getClass());
        TextView badge = mine.findViewById(R.id.newNumber);
        // The lambda gives null until the badge reads "2", so await keeps retrying until the count
        // arrives from the server.
        assertEquals("2", TestSupport.await(() -> "2".equals(badge.getText().toString()) ? "2" : null));
        // The phone number 13800000001 is shown with its middle four digits masked: 138****0001.
        assertEquals("138****0001", ((TextView) mine.findViewById(R.id.phoneName)).getText().toString());

        // Pairs of view id and expected screen; mynews and iv_msg both open the messages screen.
        Object[][] menus = {
                {R.id.avatar, InformationActivity.class}, {R.id.top_setting, MySettingsActivity.class},
                {R.id.apply, EnterpriseHomeActivity.class}, {R.id.ll_policy, RNBaseActivity.class},
                {R.id.verified, RNBaseActivity.class}, {R.id.loans, IntroduceActivity.class},
                {R.id.requirements, ReleaseDemandActivity.class}, {R.id.management, MyNeedsActivity.class},
                {R.id.ustomer_service, CommonContractActivity.class}, {R.id.mynews, MyNewsActivity.class},
                {R.id.iv_msg, MyNewsActivity.class}, {R.id.mydownload, MyDownLoadActivity.class}};
        for (Object[] m : menus) {
            assertEquals(((Class<?>) m[1]).getName(), opens(main, mine.findViewById((Integer) m[0])));
        }
        // Scanning: the camera notice, then (camera allowed) the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestSupport.idle();
        TestSupport.tap(mine.findViewById(R.id.iv_scan));
        TestSupport.idle();
        TestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent scan = TestSupport.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());
    }

    static List<String> menuTitles(View mine) {
        // Each child of the list is assumed to be a TextView; only laid-out rows are read.
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) titles.add(((TextView) list.getChildAt(i)).getText().toString());
        return titles;
    }

    static View menu(View mine, String title) {
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Titles must match exactly; a missing one ends in the AssertionError below.
            if (((TextView) list.getChildAt(i)).getText().toString().equals(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no menu " + title);
    }

    /** The mine page rebuilt after the stored session changed (as a new login rebuilds it). */
    static View rebuilt(MainActivity main) {
        // The login-state event makes the page rebuild from the edited stored session; the tab is
        // then tapped again and idled so its new view is returned.
        BusUtils.post("login_state_change");
        TestSupport.tap(main.findViewById(R.id.ll_menu_mine));
        TestSupport.idle();
        return shown(main).getView();
    }

    @Test
    public void institutionMineTabMenusFollowRoleWhiteListAndLevel() {
        View mine = mineTab("yinhang01");
        MainActivity main = (MainActivity) mine.getContext();
        // The institution role gets FinancialFragment.
        assertEquals(FinancialFragment.class, shown(main).getClass());
        // A visiting officer whose white list has entries under 我的业务: my business, then the visit menus.
        assertEquals(List.of("我的业务", "我要走访", "我要查征信", "专属客服", "联企示"), menuTitles(mine));
        assertEquals(FinanceHomeActivity.class.getName(), opens(main, menu(mine, "我要走访")));
        assertEquals(CommonContractActivity.class.getName(), opens(main, menu(mine, "专属客服")));
        assertEquals(RNBaseActivity.class.getName(), opens(main, menu(mine, "联企示")));
        // This menu switches the main screen to the credit fragment instead of starting an
        // activity.
        TestSupport.tap(menu(mine, "我要查征信"));
        TestSupport.idle();
        assertEquals(CreditHomeFragment.class, shown(main).getClass());

        // An administrator of a head office (level 1): the statistics menus.
        SecurePreferences.getInstance().newEditor().putString("roleList", "[{\"roleId\":\"role_app_admin\"}]")
                .putString("orgLevel", "1").putString("userType1", "2").commit();
        mine = rebuilt(main);
        // At level 1 with this admin role, the menu list has no 我的业务 entry and starts with the
        // statistics menus.
        assertEquals(List.of("走访统计", "政策新闻", "专属客服", "联企示"), menuTitles(mine));
        TestSupport.tap(menu(mine, "政策新闻"));
        TestSupport.idle();
        assertEquals(PolicyHotFragment.class, shown(main).getClass());

        // An administrator of a branch whose white list has entries: the full menus with my business.
        String tree = SecurePreferences.getInstance().getString("appWhiteTree", "");
        // Level 2 plus a non-empty children list brings back 我的业务 at the head of the menus.
        SecurePreferences.getInstance().newEditor().putString("orgLevel", "2")
                .putString("appWhiteTree", tree.replace("\"children\":[]", "\"children\":[{\"resourceName\":\"业务列表\"}]")).commit();
        mine = rebuilt(main);
        assertEquals(List.of("我的业务", "走访统计", "政策新闻", "专属客服", "联企示"), menuTitles(mine));
        assertEquals(MyBusinessActivity.class.getName(), opens(main, menu(mine, "我的业务")));
        assertEquals(HeadOfficeActivity.class.getName(), opens(main, menu(mine, "走访统计")));
    }

    @Test
    public void regulatorMineTabShowsUnreadDotAndReachesItsScreens() {
        // The regulator role shows a red dot for unread messages rather than a number.
        View mine = mineTab("renhang01");
        MainActivity main = (MainActivity) mine.getContext();
        assertEquals(PeopleFragment.class, shown(main).getClass());
        View red = mine.findViewById(R.id.red_image);
        assertTrue(TestSupport.await(() -> red.getVisibility() == View.VISIBLE));
        Object[][] menus = {
                {R.id.avatar, InformationActivity.class}, {R.id.top_setting, MySettingsActivity.class},
                {R.id.apply, PeopleHomeCityActivity.class}, {R.id.ustomer_service, CommonContractActivity.class},
                {R.id.mynews, MyNewsActivity.class}, {R.id.mydownload, MyDownLoadActivity.class}};
        for (Object[] m : menus) {
            assertEquals(((Class<?>) m[1]).getName(), opens(main, mine.findViewById((Integer) m[0])));
        }
        // The policy menu here switches to the policy fragment instead of starting an activity.
        TestSupport.tap(mine.findViewById(R.id.ll_policy));
        TestSupport.idle();
        assertEquals(PolicyHotFragment.class, shown(main).getClass());
    }
}
