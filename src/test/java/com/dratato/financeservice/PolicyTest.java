package com.dratato.financeservice;

import static org.junit.Assert.*;
import static com.dratato.financeservice.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.*;
import android.*;
import android.content.*;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.*;
import com.dratato.financeservice.activity.*;
import com.dratato.financeservice.api.*;
import com.dratato.financeservice.view.credit.activity.*;
import com.dratato.financeservice.view.finance.activity.FinanceSearchActivity;
import com.dratato.financeservice.view.policy.activity.*;
import com.dratato.financeservice.view.policy.fragment.*;
import com.scwang.smart.refresh.layout.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

/** The policy tab: policies, news and hot topics; searching them; reading one and downloading its attachment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PolicyTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Before
    public void resetClicks() throws Exception {
        TestSupport.fresh();
    }

    static View page(MainActivity main, Class<?> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (cls.isInstance(c)) return c.getView();
        }
        return null;
    }

    /** The titles of a hot-topic list's rows (the list may end with a footer row). */
    static String titles(View page) {
        RecyclerView rv = page.findViewById(R.id.recyclerView);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            TextView title = FinanceTest.shown(rv, i).findViewById(R.id.title_tv);
            if (title != null && title.getText().length() > 0) sb.append(sb.length() > 0 ? "|" : "").append(title.getText());
        }
        return sb.toString();
    }

    static int count(View page, int list) {
        RecyclerView rv = page.findViewById(list);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Provincial policies paged by ten, national ones, the province's news, hot topics by plate. */
    @Test
    public void browsePoliciesNewsAndHotTopics() {
        MainActivity main = loginAs("qiye01");
        TestSupport.tap(main.findViewById(R.id.ll_menu_policy));
        idle();
        View guide = page(main, PolicyGuideFragment.class);
        assertTrue(await(() -> count(guide, R.id.policy_content_rcv) == 10));
        ((SmartRefreshLayout) guide.findViewById(R.id.smartRefresh)).autoLoadMore();
        // Twelve in all, and the end-of-list row.
        assertTrue(await(() -> count(guide, R.id.policy_content_rcv) == 13));
        idle();
        TestSupport.tap(guide.findViewById(R.id.country_policy_tv));
        assertTrue(await(() -> count(guide, R.id.policy_content_rcv) == 1));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.ll_foot).getVisibility());

        View news = page(main, NewsInfoFragment.class);
        assertTrue(await(() -> count(news, R.id.news_info_rcv) == 2));
        View hot = page(main, HotPlatformFragment.class);
        assertTrue(await(() -> titles(hot).matches(".*如何用好转贷应急资金\\|融资担保降费政策解读")));
        RadioGroup plates = hot.findViewById(R.id.radioGroup);
        // Let any answer still on its way land first (the list loads more by itself at its end).
        idle();
        idle();
        // The hot topics are the tab's third page; the host draws no frames, so the pager's slide is stepped here.
        TestSupport.tap(main.findViewById(R.id.rb_platform));
        idle();
        main.findViewById(R.id.policy_vp).computeScroll();
        TestSupport.tap(plates.getChildAt(1));
        assertTrue(await(() -> titles(hot).equals("某科技企业知识产权质押融资案例")));
    }

    static PolicySearchActivity openSearch(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PolicyHotFragment) TestSupport.tap(f.getView().findViewById(R.id.search_rl));
        }
        return next(main, PolicySearchActivity.class);
    }

    /** Policies found by words of their title, the words kept in the history, the history cleared. */
    @Test
    public void searchPoliciesWithHistory() {
        MainActivity main = loginAs("qiye01");
        TestSupport.tap(main.findViewById(R.id.ll_menu_policy));
        idle();
        // The latest policies are offered; a click on one is reported when it is tapped, not when it is shown.
        ShadowLog.setLoggable("AnalysysAgent", android.util.Log.DEBUG);
        PolicySearchActivity search = openSearch(main);
        View latest = FinanceTest.shown(search.findViewById(R.id.recyclerView), 0);
        assertFalse(ShadowLog.getLogsForTag("AnalysysAgent").stream().anyMatch(l -> l.msg.startsWith("track search_result_click")));
        TestSupport.tap(latest);
        assertTrue(ShadowLog.getLogsForTag("AnalysysAgent").stream().anyMatch(l -> l.msg.startsWith("track search_result_click")));
        EditText et = search.findViewById(R.id.keyword_et);
        // Nothing typed: nothing searched.
        et.onEditorAction(EditorInfo.IME_NULL);
        assertEquals(View.GONE, search.findViewById(R.id.content_rl).getVisibility());
        et.setText("融资");
        et.onEditorAction(EditorInfo.IME_NULL);
        RecyclerView found = search.findViewById(R.id.search_info_rcv);
        assertTrue(await(() -> found.getAdapter().getItemCount() == 3));
        // A page more (there is none), then another word: its results replace the list, from their first page.
        SmartRefreshLayout more = search.findViewById(R.id.smartRefresh);
        more.autoLoadMore();
        assertTrue(await(() -> more.getState().toString().equals("None")));
        et.setText("没有这样的政策");
        et.onEditorAction(EditorInfo.IME_NULL);
        assertTrue(await(() -> found.getAdapter().getItemCount() == 0));
        search.finish();

        // The next search shows both words; clearing removes them.
        idle();
        PolicySearchActivity again = openSearch(main);
        FlowGroupView tags = again.findViewById(R.id.flow_search);
        assertTrue(await(() -> tags.getChildCount() == 2));
        assertEquals("没有这样的政策", ((TextView) tags.getChildAt(0)).getText().toString());
        TestSupport.tap(((TextView) tags.getChildAt(1)));
        assertEquals("融资", ((EditText) again.findViewById(R.id.keyword_et)).getText().toString());
        RecyclerView found2 = again.findViewById(R.id.search_info_rcv);
        assertTrue(await(() -> found2.getAdapter().getItemCount() == 3));
        // The word searched again moves to the front.
        assertTrue(await(() -> "融资".equals(((TextView) tags.getChildAt(0)).getText().toString())));
        // It stays out of the product search's history.
        FlowGroupView products = start(FinanceSearchActivity.class, null).findViewById(R.id.flow_search);
        assertTrue(await(() -> products.getChildCount() == 2));
        TestSupport.tap(again.findViewById(R.id.del));
        assertTrue(await(() -> again.findViewById(R.id.search).getVisibility() == View.GONE));
        again.finish();
        idle();
        PolicySearchActivity third = openSearch(main);
        idle();
        assertEquals(0, ((FlowGroupView) third.findViewById(R.id.flow_search)).getChildCount());
    }

    static PolicyDetailActivity openFirstPolicy(MainActivity main) {
        TestSupport.tap(main.findViewById(R.id.ll_menu_policy));
        idle();
        View guide = page(main, PolicyGuideFragment.class);
        RecyclerView list = guide.findViewById(R.id.policy_content_rcv);
        assertTrue(await(() -> count(guide, R.id.policy_content_rcv) == 10));
        TestSupport.tap(FinanceTest.shown(list, 0).findViewById(R.id.linearLayout));
        PolicyDetailActivity detail = next(main, PolicyDetailActivity.class);
        TextView file = detail.findViewById(R.id.file_name_tv);
        assertTrue(await(() -> "申报指南1.pdf".equals(file.getText().toString())));
        return detail;
    }

    /** A guest is sent to login; a user reads a policy, downloads its attachment and finds it in My downloads. */
    @Test
    public void readPolicyAndDownloadAttachment() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity start = start(MainActivity.class, null);
        SPUtils.getInstance().put("isLogin", false);
        PolicyDetailActivity guest = openFirstPolicy(start);
        idle();
        TestSupport.tap(guest.findViewById(R.id.download_tv));
        assertEquals(CommonLoginActivity.class.getName(), await(() -> shadowOf(guest).getNextStartedActivity()).getComponent().getClassName());

        idle();
        PolicyDetailActivity detail = openFirstPolicy(loginAs("qiye01"));
        assertEquals("江苏省关于科技型中小企业研发费用加计扣除的实施办法", ((TextView) detail.findViewById(R.id.policy_title_tv)).getText().toString());
        idle();
        TestSupport.tap(detail.findViewById(R.id.download_tv));
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.msg_tv) != null));
        java.io.File[] kept = new java.io.File(FilePaths.getPolicyDirPath()).listFiles((dir, name) -> name.endsWith("申报指南1.pdf"));
        assertTrue(new String(java.nio.file.Files.readAllBytes(kept[0].toPath()), "UTF-8").contains("申报指南1"));
        // My downloads, policy files.
        CreditFileActivity mine = start(CreditFileActivity.class, new Intent().putExtra("params", "{\"fileType\":1}"));
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
