/*
 * Robolectric tests of the credit tab, driving real screens against the server that
 * TestSupport.server() prepares once for the class. Each test logs in as an account and opens a
 * screen. It does this by tapping a tab, through an ARouter path, or through the JsBridge web
 * callback. It then asserts on list counts, texts, toasts and the intents the screens start. The
 * static helpers are how the tests reach what they check: rnParams gives the params handed to the
 * React Native host, pageOf gives a fragment's view found by class, and topWindow gives the newest
 * window, which holds a popup's content.
 */
package com.dratato.financeservice;

import static com.dratato.financeservice.TestSupport.toast;
import static org.junit.Assert.*;
import static com.dratato.financeservice.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import com.dratato.financeservice.api.*;
import com.dratato.financeservice.util.*;
import com.dratato.financeservice.view.home.fragment.*;
import com.blankj.utilcode.util.*;
import java.lang.reflect.*;
import java.util.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.*;
import com.alibaba.android.arouter.launcher.*;
import com.alibaba.fastjson.*;
import com.dratato.financeservice.activity.*;
import com.dratato.financeservice.view.common.activity.*;
import com.dratato.financeservice.view.credit.activity.*;
import com.dratato.financeservice.view.credit.fragment.*;
import com.dratato.financeservice.view.mine.activity.*;
import com.dratato.financeservice.view.mine.fragment.*;
import com.google.zxing.*;
import com.google.zxing.common.*;
import com.google.zxing.qrcode.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

/** The credit tab: services hub, company search, credit code, risk tracking. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditTest {
    /**
     * Runs once, before any test of the class, so every screen opened below makes its calls after
     * TestSupport.server() has been set up.
     */
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /** Clears the click debouncers' static state that an earlier test of this JVM left behind. */
    @Before
    public void resetClicks() {
        TestSupport.fresh();
    }

    /**
     * Takes the next activity that main started, awaited because the start may come after the tap
     * returns. It checks that this is the React Native host and returns its "params" extra, a JSON
     * string that the tests parse. Robolectric's getNextStartedActivity consumes the intent it
     * returns, so a test calls this once per tap, in tap order.
     */
    static String rnParams(MainActivity main) {
        Intent i = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals("com.dratato.financeservice.react.RNBaseActivity", i.getComponent().getClassName());
        return i.getStringExtra("params");
    }

    /** A guest is sent to login; each tile of the hub opens its React Native page with its params. */
    @Test
    public void hubOpensItsPages() {
        // Started with no intent; the login flag is then set to false so that a hub tile routes a
        // guest to the login screen.
        MainActivity guest = start(MainActivity.class, null);
        SPUtils.getInstance().put("isLogin", false);
        TestSupport.tap(guest.findViewById(R.id.ll_menu_credit));
        // Lets the tab switch finish so CreditHomeFragment has a view before pageOf looks for it;
        // pageOf would return null otherwise.
        idle();
        TestSupport.tap(pageOf(guest, CreditHomeFragment.class).findViewById(R.id.ll1));
        assertEquals("com.dratato.financeservice.activity.CommonLoginActivity",
                await(() -> shadowOf(guest).getNextStartedActivity()).getComponent().getClassName());

        // Signs in as the enterprise account; from here on, the started activities are read from
        // this MainActivity, not the guest's.
        MainActivity main = loginAs("qiye01");
        TestSupport.tap(main.findViewById(R.id.ll_menu_credit));
        idle();
        View root = pageOf(main, CreditHomeFragment.class);
        TestSupport.tap(root.findViewById(R.id.ll1));
        JSONObject intro = JSON.parseObject(rnParams(main));
        assertEquals("introduction", intro.getString("pageName"));
        assertEquals("1", intro.getString("type"));
        // The second page of the services, swiped to.
        ((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.vp_credit_service)).setCurrentItem(1, false);
        // Runs the pager's pending work so the second service page's fragment exists before its
        // view is looked up.
        idle();
        // ll_service3 on the second page sends creditType 7, while the search box below sends
        // creditType 5 with tabIndex 2.
        TestSupport.tap(PolicyTest.page(main, CreditService2Fragment.class).findViewById(R.id.ll_service3));
        assertEquals(7, JSON.parseObject(rnParams(main)).getIntValue("creditType"));
        // Settles the start from the previous tap before the next tile is tapped.
        idle();
        TestSupport.tap(root.findViewById(R.id.tv_search));
        JSONObject search = JSON.parseObject(rnParams(main));
        assertEquals(5, search.getIntValue("creditType"));
        assertEquals(2, search.getIntValue("tabIndex"));
        // ll_coo sends its type as the string "6", unlike creditType, which is read as an int.
        TestSupport.tap(root.findViewById(R.id.ll_coo));
        assertEquals("6", JSON.parseObject(rnParams(main)).getString("type"));
    }


    /** Hot words, suggestions while typing, results on enter, a portrait, then the history. */
    @Test
    public void searchCompaniesAndOpenPortrait() {
        MainActivity main = loginAs("qiye01");
        // The screen is opened by its ARouter path, and next() yields the CreditSearchActivity
        // that main started.
        ARouter.getInstance().build("/jsjf/CreditSearch").navigation(main);
        CreditSearchActivity search = next(main, CreditSearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.popular);
        // The hot words arrive from the server after the screen opens, so the count of 3 is
        // awaited rather than read at once.
        assertTrue(await(() -> hot.getAdapter().getItemCount() == 3));

        EditText et = search.findViewById(R.id.keyword_et);
        et.setText("南京示例");
        RecyclerView suggest = search.findViewById(R.id.search_company_rcv);
        assertTrue(await(() -> suggest.getAdapter().getItemCount() == 3));
        // IME_NULL is what an Enter key reports; the screen handles it as a submitted search,
        // which fills the result list and the count text.
        et.onEditorAction(EditorInfo.IME_NULL);
        TextView count = search.findViewById(R.id.search_company_num_tv);
        assertTrue(await(() -> "搜索到 3 家企业".equals(count.getText().toString())));
        RecyclerView result = search.findViewById(R.id.search_company_result_rcv);
        // Taps the second result (index 1); the web page it opens must carry that company's
        // URI-encoded name followed by its corpId.
        TestSupport.tap(FinanceTest.shown(result, 1));
        Intent web = await(() -> shadowOf(search).getNextStartedActivity());
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains(Uri.encode("南京示例物流有限公司") + "&corpId=10002"));

        // The word and the company are now in the history.
        et.setText("");
        // Clearing the box brings back the history: one tag for the word searched, and one company
        // in the recent list.
        FlowGroupView tags = search.findViewById(R.id.flow_search);
        assertTrue(await(() -> tags.getChildCount() == 1));
        assertEquals("南京示例", ((TextView) tags.getChildAt(0)).getText().toString());
        RecyclerView recent = search.findViewById(R.id.recyclerView);
        assertTrue(await(() -> recent.getAdapter().getItemCount() == 1));

        // A name that matches nothing shows the empty view.
        et.setText("上海没有");
        // A submitted search with no hits must show no_data_tv.
        et.onEditorAction(EditorInfo.IME_NULL);
        assertTrue(await(() -> search.findViewById(R.id.no_data_tv).getVisibility() == View.VISIBLE));

        // The trademark search (from the web pages) opens the trademark page of the chosen company.
        new JsBridge(main, null).webCallback("{\"action\":\"trademarkSearch\",\"param\":\"{\\\"searchType\\\":\\\"trademark\\\"}\"}");
        CreditSearchActivity marks = next(main, CreditSearchActivity.class);
        ((EditText) marks.findViewById(R.id.keyword_et)).setText("常州示例");
        RecyclerView markSuggest = marks.findViewById(R.id.search_company_rcv);
        assertTrue(await(() -> markSuggest.getAdapter().getItemCount() == 1));
        ((EditText) marks.findViewById(R.id.keyword_et)).onEditorAction(EditorInfo.IME_NULL);
        RecyclerView marksFound = marks.findViewById(R.id.search_company_result_rcv);
        assertTrue(await(() -> marksFound.getAdapter().getItemCount() == 1));
        TestSupport.tap(FinanceTest.shown(marksFound, 0));
        String url = await(() -> shadowOf(marks).getNextStartedActivity()).getStringExtra("url");
        // The URL must equal the "trademark" link from ApiUrls.searchLinkMap, followed by the
        // encoded corpName and then the corpId, so any change to that map or to the order of the
        // parts breaks this equality.
        assertEquals(ApiUrls.searchLinkMap.get("trademark") + "&corpName=" + Uri.encode("常州示例商标代理有限公司") + "&corpId=10006", url);
    }

    /** My company's credit level and a QR code that scans to its credit page. */
    @Test
    public void myCreditCode() throws Exception {
        MainActivity main = loginAs("qiye01");
        // The level text arrives from the server, so it is awaited before the QR bitmap is read.
        ARouter.getInstance().build("/mine/SuXinCodeShowVC").navigation(main);
        SuXinCodeActivity code = next(main, SuXinCodeActivity.class);
        TextView rate = code.findViewById(R.id.rate_tv);
        assertTrue(await(() -> "A".equals(rate.getText().toString())));
        // The QR image is taken back out of the ImageView's BitmapDrawable; the class's NATIVE
        // graphics mode gives it real pixels for the decoder.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing turns the ARGB pixels into luminance (RGBLuminanceSource), then into black and
        // white (HybridBinarizer), and QRCodeReader reads the text. That text must hold the
        // company's uscc and its encoded title.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertTrue(text, text.contains("?uscc=91320100MA1XXXXX1A&title=" + Uri.encode("南京示例科技有限公司")));
        // With a credit record present, see_detail_tv starts WebActivity.
        TestSupport.tap(code.findViewById(R.id.see_detail_tv));
        assertEquals(WebActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());

        // A user whose company has no credit record is told so, and gets no details.
        MainActivity bank = loginAs("yinhang01");
        ARouter.getInstance().build("/mine/SuXinCodeShowVC").navigation(bank);
        SuXinCodeActivity none = next(bank, SuXinCodeActivity.class);
        assertTrue(await(() -> "未查询到该企业的信用信息".equals(toast())));
        TestSupport.tap(none.findViewById(R.id.see_detail_tv));
        assertNull(shadowOf(none).getNextStartedActivity());
    }

    /** The window shown last (a popup's content). */
    static View topWindow() {
        try {
            // Reads WindowManagerGlobal's private mViews list by reflection, because a popup adds
            // its own window view there, outside the activity's tree. The last entry is the newest
            // window, and an empty list would throw IndexOutOfBoundsException. Any reflection
            // failure is rethrown as an AssertionError.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<?> all = (List<?>) views.get(global);
            return (View) all.get(all.size() - 1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static View pageOf(androidx.fragment.app.FragmentActivity a, Class<?> cls) {
        // Returns the view of the first fragment of a's support FragmentManager that is an
        // instance of cls, or null when there is none yet. Only that manager's own fragments are
        // searched, not nested ones.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        return null;
    }

    /** Risk events of tracked companies, one event's steps, adding and cancelling a tracked company. */
    @Test
    public void trackCompaniesRiskEvents() {
        MainActivity main = loginAs("yinhang01");
        ARouter.getInstance().build("/mine/lianQiShi").navigation(main);
        LianQiShiActivity lqs = next(main, LianQiShiActivity.class);
        RecyclerView msgs = pageOf(lqs, LqsInfoFragment.class).findViewById(R.id.recyclerView);
        // Four events of the two tracked companies, and the footer row.
        assertTrue(await(() -> msgs.getAdapter().getItemCount() == 5));
        // Only favourable events: one, and the footer row.
        idle();
        // tv_filtrate3 opens a popup list. Its row 2 keeps favourable events only, and its row 0
        // below restores all of them, so the count goes 5, then 2, then 5.
        TestSupport.tap(pageOf(lqs, LqsInfoFragment.class).findViewById(R.id.tv_filtrate3));
        // topWindow is needed because the popup's list is not in lqs's view tree.
        TestSupport.tap(FinanceTest.shown(topWindow().findViewById(R.id.recyclerView), 2));
        assertTrue(await(() -> msgs.getAdapter().getItemCount() == 2));
        idle();
        TestSupport.tap(pageOf(lqs, LqsInfoFragment.class).findViewById(R.id.tv_filtrate3));
        TestSupport.tap(FinanceTest.shown(topWindow().findViewById(R.id.recyclerView), 0));
        assertTrue(await(() -> msgs.getAdapter().getItemCount() == 5));
        // Tapping the first event opens its steps page, whose title is filled from the server.
        TestSupport.tap(FinanceTest.shown(msgs, 0));
        LianQiShiContentActivity event = next(lqs, LianQiShiContentActivity.class);
        TextView title = event.findViewById(R.id.tv_title);
        assertTrue(await(() -> "被列入失信被执行人名单".equals(title.getText().toString())));

        // The second radio button switches to the tracked-companies page; its count and its first
        // row are checked.
        TestSupport.tap(((RadioGroup) lqs.findViewById(R.id.radioGroup)).getChildAt(1));
        View tracked = pageOf(lqs, TrackListFragment.class);
        TextView num = tracked.findViewById(R.id.tv_num);
        assertTrue(await(() -> "共跟踪了2家企业".equals(num.getText().toString())));
        assertTrue(StartTest.allText(FinanceTest.shown(tracked.findViewById(R.id.recyclerView), 0)).contains("500万元"));

        // Add: nothing chosen is refused; one chosen and confirmed is tracked.
        idle();
        // tv_add on lqs opens the add page, which lists 4 candidate companies.
        TestSupport.tap(lqs.findViewById(R.id.tv_add));
        LQSAddTrackActivity add = next(lqs, LQSAddTrackActivity.class);
        RecyclerView candidates = add.findViewById(R.id.recyclerView);
        assertTrue(await(() -> candidates.getAdapter().getItemCount() == 4));
        // With none chosen, add only toasts. After row 2 is chosen, add shows a confirm dialog
        // whose tv_confirm tracks that company. The count on the tracked page then goes from 2 to
        // 3 without the page being reopened.
        TestSupport.tap(add.findViewById(R.id.tv_add));
        assertEquals("请先选中至少一家企业", toast());
        TestSupport.tap(FinanceTest.shown(candidates, 2));
        TestSupport.tap(add.findViewById(R.id.tv_add));
        idle();
        // The idle before this lets the dialog be shown, so getLatestDialog returns it and not an
        // older one.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(await(() -> num.getText().toString().equals("共跟踪了3家企业")));

        // Cancel the first tracked company from its row.
        RecyclerView list = tracked.findViewById(R.id.recyclerView);
        // Tapping a tracked row opens the cancel page for that company. Cancel and then confirm
        // finish the page, and the count drops back to 2.
        TestSupport.tap(FinanceTest.shown(list, 0));
        LQSCancelTrackActivity cancel = next(lqs, LQSCancelTrackActivity.class);
        assertEquals("南京示例物流有限公司", ((TextView) cancel.findViewById(R.id.tv_title)).getText().toString());
        TestSupport.tap(cancel.findViewById(R.id.tv_cancel));
        idle();
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(await(cancel::isFinishing));
        assertTrue(await(() -> num.getText().toString().equals("共跟踪了2家企业")));
    }

    /** Searching the tracked companies by name; the word is kept and the results open filtered. */
    @Test
    public void searchTrackedCompanies() {
        MainActivity main = loginAs("yinhang01");
        ARouter.getInstance().build("/mine/lianQiShi").navigation(main);
        LianQiShiActivity lqs = next(main, LianQiShiActivity.class);
        // Switches to the tracked page, whose ll_search opens the search screen.
        TestSupport.tap(((RadioGroup) lqs.findViewById(R.id.radioGroup)).getChildAt(1));
        idle();
        TestSupport.tap(pageOf(lqs, TrackListFragment.class).findViewById(R.id.ll_search));
        LianQiShiSearchActivity search = next(lqs, LianQiShiSearchActivity.class);
        EditText et = search.findViewById(R.id.keyword_et);
        et.setText("苏州");
        RecyclerView suggest = search.findViewById(R.id.search_company_rcv);
        // Suggestions come only from tracked companies: one match for 苏州, and none for a company
        // that is not tracked.
        assertTrue(await(() -> suggest.getAdapter().getItemCount() == 1));
        // A company not tracked is not offered.
        et.setText("常州");
        idle();
        // Read right after idle without awaiting, so the emptied suggestions must be in place once
        // idle returns.
        assertEquals(0, suggest.getAdapter().getItemCount());
        et.setText("苏州");
        // cancel_tv with a word in the box opens LianQiShiActivity again, with its tracked list
        // filtered to that word, so the count is 1.
        TestSupport.tap(search.findViewById(R.id.cancel_tv));
        LianQiShiActivity found = next(search, LianQiShiActivity.class);
        TextView num = pageOf(found, TrackListFragment.class).findViewById(R.id.tv_num);
        assertTrue(await(() -> "共跟踪了1家企业".equals(num.getText().toString())));

        // A new search screen, started directly, shows the kept word as its only history tag.
        LianQiShiSearchActivity again = start(LianQiShiSearchActivity.class, null);
        FlowGroupView tags = again.findViewById(R.id.flow_search);
        assertTrue(await(() -> tags.getChildCount() == 1));
        assertEquals("苏州", ((TextView) tags.getChildAt(0)).getText().toString());
    }
}
