/*
 * Robolectric tests that drive the app from a cold start and check a guest's route to a login-only
 * page. The first-start test clears the "privacyPolicy" and "showGuide" preference files, then
 * goes through the welcome screen's consent dialog, the guide's last page and the main screen's
 * five tab buttons. It ends with a second welcome start that reuses the preferences written
 * earlier in the same test. Starting screens and idling the looper go through TestSupport, and
 * TestSupport.toast reuses allText to read toast views.
 */
package com.dratato.financeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.activity.WelcomeActivity;
import com.dratato.financeservice.fragment.MineFragment;
import com.dratato.financeservice.view.credit.fragment.CreditHomeFragment;
import com.dratato.financeservice.view.finance.fragment.FinanceFragment;
import com.dratato.financeservice.view.home.fragment.NewHomeFragment;
import com.dratato.financeservice.view.policy.fragment.PolicyHotFragment;
import com.dratato.financeservice.view.common.activity.GuideActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;


/** The program's start: consent, guide, the five tabs; a second start goes straight to the tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Makes sure the shared stub server is up before any test, since the screens load their data
     * from it; an IOException while starting it surfaces as IllegalStateException.
     */
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    static void idle() {
        TestSupport.idle();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return TestSupport.start(cls, intent);
    }

    /**
     * Joins the text of every TextView under the view, depth-first in child order with no
     * separator. A TextView returns its own text without looking at children, and any other
     * non-group view adds "", so callers can only test for a phrase with contains.
     */
    static String allText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(allText(g.getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * Renders the window's decor view into an ARGB bitmap and writes it as a PNG under the
     * relative target/ directory. Width and height are clamped to at least 1 because createBitmap
     * rejects a zero size, which a view that has not been laid out reports.
     */
    public static void shot(Activity a, String name) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("target/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    /** The route table and its login interceptor: a guest asking for a page that needs login gets the login page. */
    @Test
    public void guestIsSentToLoginForRoutesThatNeedIt() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/MineMessageVC").navigation(main);
        // await idles the main looper until an intent is recorded, so a redirect that lands after
        // navigation returns is still seen; if nothing is ever started, the test fails with an
        // AssertionError.
        Intent next = TestSupport.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(com.dratato.financeservice.activity.CommonLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstStartAsksConsentThenGuideThenTabs() throws Exception {
        // Clearing both files makes this a first start whatever earlier tests wrote; clear(true)
        // commits at once rather than in the background.
        SPUtils.getInstance("privacyPolicy").clear(true);
        SPUtils.getInstance("showGuide").clear(true);
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        // The dialog may only appear after the looper runs, so the test waits for the latest
        // dialog rather than reading it at once.
        Dialog consent = TestSupport.await(ShadowDialog::getLatestDialog);
        assertNotNull("the consent is shown", consent);
        assertTrue(allText(consent.getWindow().getDecorView()).contains("隐私政策"));
        TestSupport.tap(consent.findViewById(R.id.tv_agree));
        assertEquals(2, SPUtils.getInstance("privacyPolicy").getInt("PRIVACY_AGREEMENT"));

        Intent toGuide = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        GuideActivity guide = start(GuideActivity.class, toGuide);
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.viewPager);
        // Jumps to index 2 without animation; the idle lets the pager attach that page's fragment
        // before the loop below looks at it.
        pager.setCurrentItem(2, false);
        idle();
        // ViewPager keeps neighbouring pages attached, so several page fragments are present. Only
        // a card that is VISIBLE is tapped, and tap fails the test if that card cannot be reached.
        for (Fragment page : guide.getSupportFragmentManager().getFragments()) {
            View card = page.getView().findViewById(R.id.cardView);
            if (card.getVisibility() == View.VISIBLE) TestSupport.tap(card);
        }
        Intent toMain = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = start(MainActivity.class, toMain);
        // tabs[i] and pages[i] pair up by index; each tap must change what is shown and what is
        // stored.
        int[] tabs = {R.id.ll_menu_finance, R.id.ll_menu_credit, R.id.ll_menu_policy, R.id.ll_menu_mine, R.id.ll_menu_home};
        Class<?>[] pages = {FinanceFragment.class, CreditHomeFragment.class, PolicyHotFragment.class, MineFragment.class, NewHomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            TestSupport.tap(main.findViewById(tabs[i]));
            idle();
            assertEquals(tabs[i], SPUtils.getInstance().getInt("mainSwitchId"));
            Fragment shown = null;
            // If several fragments are visible, the last one in the manager's list is kept; if
            // none is visible, shown stays null and the class check below throws, failing the
            // test.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) shown = f;
            }
            assertEquals(pages[i], shown.getClass());
        }
        shot(main, "start");

        // A second start skips consent and guide.
        WelcomeActivity again = start(WelcomeActivity.class, new Intent());
        // The preferences written above are still set, so the welcome screen forwards straight
        // away; TestSupport.start destroys a screen that finishes while starting.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
