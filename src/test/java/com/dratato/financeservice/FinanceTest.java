package com.dratato.financeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratato.financeservice.activity.CBFinancialActivity;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.react.RNBaseActivity;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.IntroduceActivity;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.finance.activity.FinanceSearchActivity;
import com.dratato.financeservice.view.finance.adapter.FinanceAutoListAdapter;
import com.dratato.financeservice.view.finance.adapter.FinanceListAdapter;
import com.dratato.financeservice.view.finance.fragment.FinanceFragment;
import com.dratato.financeservice.view.finance.fragment.FinanceListFragment;
import com.dratato.financeservice.view.register.activity.YouQiLoanActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The finance tab: product lists by category with filters, paging, and the product detail page. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** Each row of a list as the user sees it (one holder bound a row), one line a row. */
    @SuppressWarnings("unchecked")
    static String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) sb.append(text(row(list, i).itemView)).append('\n');
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    static RecyclerView.ViewHolder row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h;
    }

    /** Row i as the list shows it, scrolled into view: the row a finger taps. */
    static View shown(RecyclerView list, int i) {
        list.scrollToPosition(i);
        return TestSupport.await(() -> list.findViewHolderForAdapterPosition(i) == null ? null : list.findViewHolderForAdapterPosition(i).itemView);
    }

    /** Lets a pager finish the page change a tap began: its scroll moves on drawn frames, which the tests' host doesn't draw. */
    static void settle(View pager) {
        TestSupport.idle();
        pager.computeScroll();
        pager.computeScroll();
        TestSupport.idle();
    }

    static void until(java.util.function.Supplier<Boolean> condition) {
        assertTrue("timed out", TestSupport.await(condition));
    }

    static FinanceListFragment page(FinanceFragment finance, int index) {
        androidx.viewpager.widget.ViewPager pager = finance.getView().findViewById(R.id.viewPager);
        return (FinanceListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** Picks an option in a filter tab's popup and confirms it. */
    static void filter(View listPage, String tab, String option) {
        ViewGroup bar = listPage.findViewById(R.id.ll_screen);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((TextView) bar.getChildAt(i)).getText().toString().equals(tab)) TestSupport.tap(bar.getChildAt(i));
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView options = popup.getContentView().findViewById(R.id.recyclerView);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            TextView tv = shown(options, i).findViewById(R.id.textView);
            if (tv.getText().toString().equals(option)) TestSupport.tap(tv);
        }
        TestSupport.idle();
        TestSupport.tap(popup.getContentView().findViewById(R.id.tv_confirm));
        TestSupport.idle();
    }

    @Test
    public void browseProductsByCategoryWithFiltersAndPaging() {
        MainActivity main = TestSupport.start(MainActivity.class, null);
        FinanceFragment finance = financeTab(main);
        FinanceListFragment loans = page(finance, 0);
        RecyclerView list = loans.getView().findViewById(R.id.recyclerView);
        // Loans of the province (the default area): a first page of ten, newest first.
        until(() -> list.getAdapter().getItemCount() == 10);
        String shown = rows(list);
        assertTrue(shown, shown.contains("金陵银行-动产留置贷") && !shown.contains("杭城经营贷"));
        // Scrolled to its end, pulling up loads the second page: the last two loans and the list's foot.
        list.scrollToPosition(9);
        TestSupport.idle();
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) loans.getView().findViewById(R.id.smartRefresh)).autoLoadMore();
        until(() -> list.getAdapter().getItemCount() == 13);
        assertTrue(rows(list).contains("科创贷"));

        // Filters: credit-guaranteed loans of the province, then of six months at most, then those not lent online (none).
        filter(loans.getView(), "担保方式", "信用");
        // Four loans and the foot as the last row.
        until(() -> list.getAdapter().getItemCount() == 5);
        shown = rows(list);
        assertTrue(shown, shown.contains("税易贷") && shown.contains("人才贷") && shown.contains("小微快贷") && shown.contains("流水贷") && !shown.contains("科创贷"));
        filter(loans.getView(), "贷款期限", "6个月以下");
        until(() -> list.getAdapter().getItemCount() == 2);
        shown = rows(list);
        assertTrue(shown, shown.contains("小微快贷") && shown.contains("流水贷"));
        assertEquals(View.VISIBLE, loans.getView().findViewById(R.id.ll_foot).getVisibility());
        filter(loans.getView(), "全部产品", "非网贷直联");
        until(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, loans.getView().findViewById(R.id.no_data_tv).getVisibility());

        // The insurance tab lists insurance products; a product opens its detail page.
        TestSupport.tap(finance.getView().findViewById(R.id.rb_finance_insurance));
        settle(finance.getView().findViewById(R.id.viewPager));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) finance.getView().findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView insurance = page(finance, 2).getView().findViewById(R.id.recyclerView);
        until(() -> insurance.getAdapter().getItemCount() == 2);
        shown = rows(insurance);
        assertTrue(shown, shown.contains("示例财产保险-企业财产综合险") && shown.contains("保费价格范围"));
        TestSupport.tap(shown(insurance, 0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("url"), detail.getStringExtra("url").contains("/finance/product-detail?areaCode=320000000000&fprFlowNo=FP0302&type=保险"));
    }

    /** Opens the finance tab of a started MainActivity and waits for its first list page. */
    static FinanceFragment financeTab(MainActivity main) {
        TestSupport.tap(main.findViewById(R.id.ll_menu_finance));
        FinanceFragment finance = main.getFinanceFragment();
        until(() -> finance.getView() != null && ((androidx.viewpager.widget.ViewPager) finance.getView().findViewById(R.id.viewPager)).getAdapter() != null
                && page(finance, 0).getView() != null && ((RecyclerView) page(finance, 0).getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return finance;
    }

    @Test
    public void searchProductsWithHistoryAndHotWords() {
        MainActivity main = TestSupport.loginAs("qiye01");
        FinanceFragment finance = financeTab(main);
        TestSupport.tap(finance.getView().findViewById(R.id.tv_search));
        FinanceSearchActivity search = TestSupport.next(main, FinanceSearchActivity.class);
        // The user's saved keywords (long ones cut to ten characters) and the hot products.
        ViewGroup history = search.findViewById(R.id.flow_search);
        until(() -> history.getChildCount() == 2);
        assertEquals("科创贷|知识产权质押贷款产品...|", text(history));
        assertTrue(rows(search.findViewById(R.id.recyclerView1)).contains("动产留置贷"));

        // Typing suggests up to five products; the search key lists them and saves the keyword.
        EditText keyword = search.findViewById(R.id.keyword_et);
        RecyclerView results = search.findViewById(R.id.recyclerView);
        keyword.setText("贷");
        until(() -> results.getAdapter() instanceof FinanceAutoListAdapter && results.getAdapter().getItemCount() == 5);
        keyword.setText("质押");
        keyword.onEditorAction(EditorInfo.IME_NULL);
        until(() -> results.getAdapter() instanceof FinanceListAdapter && results.getAdapter().getItemCount() == 2);
        String shown = rows(results);
        assertTrue(shown, shown.contains("知识产权质押贷") && shown.contains("仓单质押贷"));
        until(() -> text(history).startsWith("质押|"));
        assertEquals(3, history.getChildCount());

        // Cleared, the keyword's field shows the history again: a saved keyword searches again; a word no product has shows the empty hint.
        TestSupport.tap(search.findViewById(R.id.clear_iv));
        TestSupport.idle();
        TestSupport.tap(history.getChildAt(1));
        until(() -> "科创贷".equals(keyword.getText().toString()) && results.getAdapter().getItemCount() == 1);
        keyword.setText("不存在的产品");
        TestSupport.tap(search.findViewById(R.id.cancel_tv));
        until(() -> search.findViewById(R.id.no_data_tv).getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() == 0
                && text(history).startsWith("不存在的产品|"));

        // Deleting the history clears it on the server: a new visit shows none.
        TestSupport.tap(search.findViewById(R.id.clear_iv));
        TestSupport.idle();
        TestSupport.tap(search.findViewById(R.id.del));
        until(() -> search.findViewById(R.id.search).getVisibility() == View.GONE);
        FinanceSearchActivity again = TestSupport.start(FinanceSearchActivity.class, null);
        TestSupport.idle();
        assertEquals(View.GONE, again.findViewById(R.id.search).getVisibility());
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.flow_search)).getChildCount());
    }

    /** The mine tab's 信用贷款 opens the introduction of that name; the preferred-enterprise loan list shows its loans. */
    @Test
    public void creditLoanIntroductionAndPreferredLoans() {
        MainActivity main = TestSupport.start(MainActivity.class, null);
        // As the entry opens it (the mine page's generated layout gives the entry no height to tap).
        ARouter.getInstance().build("/jsjf/CommonIntroductionVC").withString("params", "{\"page\":6}").navigation(main);
        IntroduceActivity intro = TestSupport.next(main, IntroduceActivity.class);
        assertEquals("信用贷款", ((TextView) intro.findViewById(R.id.tv_title)).getText().toString());
        ARouter.getInstance().build("/mine/SuxinFinanciaCreditLoanVC").navigation(main);
        RecyclerView list = TestSupport.next(main, YouQiLoanActivity.class).findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(rows(list).contains("优企信用贷"));
    }

    static CBFinancialActivity specialSection(MainActivity main, int count) {
        ARouter.getInstance().build("/jsjf/CBFInancialVC").navigation(main);
        CBFinancialActivity section = TestSupport.next(main, CBFinancialActivity.class);
        RecyclerView list = section.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() == count);
        return section;
    }

    @Test
    public void applyForSpecialSectionProduct() {
        // A guest sees the section's products; a tap asks to log in first.
        CBFinancialActivity section = specialSection(TestSupport.start(MainActivity.class, null), 3);
        RecyclerView list = section.findViewById(R.id.recyclerView);
        String shown = rows(list);
        assertTrue(shown, shown.contains("示例银行-中小企业信用贷") && shown.contains("普惠经营快贷"));
        assertEquals("中国银行产品", ((TextView) section.findViewById(R.id.title_tv)).getText().toString());
        TestSupport.tap(shown(list, 0));
        Intent toLogin = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonLoginActivity.class.getName(), toLogin.getComponent().getClassName());

        // A certified enterprise of Nanjing sees the province's products and Nanjing's; it goes on to the confirm page with its legal person's id and phone.
        MainActivity main = TestSupport.loginAs("qiye01");
        section = specialSection(main, 2);
        assertTrue(!rows(section.findViewById(R.id.recyclerView)).contains("普惠经营快贷"));
        list = section.findViewById(R.id.recyclerView);
        TestSupport.tap(shown(list, 0));
        CBFinancialActivity shownSection = section;
        Intent confirm = TestSupport.await(() -> shadowOf(shownSection).getNextStartedActivity());
        assertEquals(RNBaseActivity.class.getName(), confirm.getComponent().getClassName());
        JSONObject params = JSON.parseObject(confirm.getStringExtra("params"));
        assertEquals("cbconfirm", params.getString("pageName"));
        assertEquals("320102199001011232", params.getString("legalIdNo"));
        assertEquals("13800000001", params.getString("contTel"));
        assertTrue(params.getString("fprFlowNo").startsWith("ZH"));

        // An enterprise whose information is not certified yet is told so.
        JSONObject other = new JSONObject();
        other.put("userId", "u1099");
        other.put("roleType", "4");
        other.put("corName", "南京未认证企业有限公司");
        SecurePreferences.getInstance().newEditor().putString("User-Token", TestSupport.server().login(other)).commit();
        TestSupport.tap(shown(list, 1));
        Dialog dialog = TestSupport.await(ShadowDialog::getLatestDialog);
        assertTrue(text(dialog.getWindow().getDecorView()).contains(section.getString(R.string.tips1)));
        assertNull(shadowOf(section).getNextStartedActivity());
    }
}
