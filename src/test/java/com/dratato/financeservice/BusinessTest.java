/*
 * Robolectric tests that drive the institution staff's screens against a test server and check
 * what the server stored afterwards. The server starts once per class, and each test begins logged
 * in as "yinhang01". The static helpers find views by their shown text, click the nearest
 * clickable ancestor and scroll the queue's list until a row binds. They also catch the next
 * screen whether the activity or the application started it. queue, page and clickRow compose into
 * check, which opens a demand's check screen from the page that matches its opStt. state then
 * reads the demand's stored status, so a test's steps must finish before it asserts.
 */
package com.dratato.financeservice;

import static com.dratato.financeservice.TestSupport.await;
import static com.dratato.financeservice.TestSupport.idle;
import static com.dratato.financeservice.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.dratato.financeservice.activity.CompanyInfoActivity;
import com.dratato.financeservice.activity.DemandDetailsActivity;
import com.dratato.financeservice.activity.DemandDetailsCheckActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.activity.MyBusinessActivity;
import com.dratato.financeservice.activity.PdfRendererActivity;
import com.dratato.financeservice.activity.RecordingActivity;
import com.dratato.financeservice.activity.SearchProductMainActivity;
import com.dratato.financeservice.view.mine.activity.MyBusinessSearchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Institution staff's business: the menu, the demand queue, following, checking and auditing a demand. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
    /**
     * Runs once before any test in the class; helpers that need the server's URL, such as state,
     * call TestSupport.server() again.
     */
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Before
    public void login() {
        // Every test starts from this login; myBusinessOpensTheLoanQueue logs in again only to get
        // the MainActivity it returns.
        TestSupport.loginAs("yinhang01");
    }

    /**
     * Collects text depth-first, in child order, with each TextView's text followed by "|", so a
     * whole subtree can be checked with contains. For example, a layout holding TextViews "A" and
     * "B" gives "A|B|". A view that is neither a TextView nor a ViewGroup adds "".
     */
    static String allText(View v) {
        // A TextView, which also covers its subclasses such as EditText and Button, yields its own
        // text and is not searched further.
        if (v instanceof TextView) return ((TextView) v).getText().toString() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(allText(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * Returns the first TextView, depth-first, whose text equals the given text exactly, or null
     * if none does. Visibility is checked on that TextView only, not on its ancestors.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks the text's nearest clickable view, once the text is shown. */
    static void click(View root, String text) {
        View v = await(() -> find(root, text));
        // A null from await means the text never showed; the error lists every text in the tree to
        // show what was there instead.
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + allText(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        idle();
        DemandTest.reach(v);
        idle();
    }

    /** Scrolls the page's list until a row shows the text, then clicks that row. */
    static void clickRow(View page, String text) {
        androidx.recyclerview.widget.RecyclerView rv = page.findViewById(R.id.rcv_my_business_search);
        // Waits until the adapter holds at least one item, so the loop below does not end at once
        // on an empty list.
        await(() -> rv.getAdapter().getItemCount() > 0);
        // A RecyclerView binds only the rows on screen, so the loop scrolls position by position
        // until the text appears or the items run out. If the text never appears, click throws
        // with the tree's text.
        for (int i = 0; i < rv.getAdapter().getItemCount() && find(rv, text) == null; i++) {
            rv.scrollToPosition(i);
            idle();
        }
        click(rv, text);
    }

    /** The text of every row of the page's list (scrolled through). */
    static String rows(View page) {
        androidx.recyclerview.widget.RecyclerView rv = page.findViewById(R.id.rcv_my_business_search);
        StringBuilder sb = new StringBuilder();
        // After each scroll, the texts of all bound rows are appended again, so a row can appear
        // many times; the result is only fit for contains checks.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            idle();
            sb.append(allText(rv));
        }
        return sb.toString();
    }

    static String toast(String expected) {
        // Yields expected once the current toast equals it; callers use it as a wait for that
        // message.
        return await(() -> expected.equals(TestSupport.toast()) ? expected : null);
    }

    /** The screen opened next, by the activity or (rows in the pages use the application's context) by the application. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The activity's own started intents are checked first, then the application's; the first
        // non-null intent wins.
        Intent intent = await(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            return i != null ? i : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        });
        // The intent must name cls as its component; otherwise the error shows what was started
        // instead.
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getName() + " but was " + intent);
        }
        return start(cls, intent);
    }

    static MyBusinessSearchActivity queue() {
        // The queue for product type "0010", the same type that the "贷款类业务" row sets in
        // myBusinessOpensTheLoanQueue.
        return start(MyBusinessSearchActivity.class, new Intent().putExtra("params", "{\"prodType\":\"0010\"}"));
    }

    static View page(MyBusinessSearchActivity q, int index) {
        // Tapping the index-th radio button switches the pager. The tag looked up is the one
        // FragmentPagerAdapter gives its page fragments, "android:switcher:<pager id>:<position>".
        TestSupport.tap(((RadioGroup) q.findViewById(R.id.rg_my_business_search)).getChildAt(index));
        FinanceTest.settle(q.findViewById(R.id.vp_my_business_search));
        Fragment f = q.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_my_business_search + ":" + index);
        // The page's view can be made again when the pager drops and rebuilds the fragment, so
        // callers fetch it again after moving far away.
        return f.getView();
    }

    /** What the server stored for this institution on the demand (its detail: rcrOpStt, relProdId). */
    static JSONObject state(String reqNo) {
        try {
            String token = com.dratato.financeservice.util.preference.SecurePreferences.getInstance().getString("User-Token", "");
            // Posts {"reqNo":…} with the session's User-Token, so the answer is this institution's
            // own view of the demand.
            okhttp3.Request r = new okhttp3.Request.Builder().url(TestSupport.server().url() + "/bannock/app-fin-org/common-loan/audit-detail")
                    .header("User-Token", token).post(okhttp3.RequestBody.create("{\"reqNo\":\"" + reqNo + "\"}",
                            okhttp3.MediaType.parse("application/json"))).build();
            JSONObject data = com.alibaba.fastjson.JSON.parseObject(new okhttp3.OkHttpClient().newCall(r).execute().body().string()).getJSONObject("data");
            // Copies rcrOpStt into opStt so that the tests assert on one name.
            data.put("opStt", data.getString("rcrOpStt"));
            return data;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An opStt of "10" opens the second page (index 1); every other value opens the third page
     * (index 2). For example, "20" and "22" both look on the audit page.
     */
    static DemandDetailsCheckActivity check(String reqNo, String opStt) {
        MyBusinessSearchActivity q = queue();
        clickRow(page(q, "10".equals(opStt) ? 1 : 2), reqNo);
        return next(q, DemandDetailsCheckActivity.class);
    }

    /** The mine tab's "我的业务" lists the kinds of business; a row opens the loan queue. */
    @Test
    public void myBusinessOpensTheLoanQueue() {
        MainActivity main = TestSupport.loginAs("yinhang01");
        TestSupport.tap(main.findViewById(R.id.ll_menu_mine));
        // The mine tab's content is the FinancialFragment among the activity's fragments; its view
        // is searched for the menu entry.
        click(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.dratato.financeservice.fragment.FinancialFragment).findFirst().get().getView(), "我的业务");
        MyBusinessActivity mine = next(main, MyBusinessActivity.class);
        click(mine.findViewById(R.id.recyclerView), "贷款类业务");
        MyBusinessSearchActivity q = next(mine, MyBusinessSearchActivity.class);
        assertEquals("0010", q.prodType);
    }

    /** The three pages, a filter and its reset, the search by company. */
    @Test
    public void queuePagesFiltersAndSearch() {
        MyBusinessSearchActivity q = queue();
        // Page 0 lists demands that no one here follows yet.
        View unfollowed = page(q, 0);
        await(() -> rows(unfollowed).contains("南京恒远制造有限公司"));
        // Not queued: an enterprise's unpublished draft, and a demand this bank has already lent on.
        assertFalse(rows(unfollowed).contains("RQ2026112000003") || rows(unfollowed).contains("RQ2026100800002"));
        View checking = page(q, 1);
        await(() -> rows(checking).contains("南京云帆软件有限公司"));
        View auditing = page(q, 2);
        await(() -> rows(auditing).contains("南京蓝海物流有限公司"));

        // The pager kept only the pages next to the third: the first's view was made again.
        View again = page(q, 0);
        // Opens the filter drawer; settle lets its opening finish before an option is clicked.
        TestSupport.tap(q.findViewById(R.id.ll_filtrate));
        FinanceTest.settle(q.findViewById(R.id.drawerLayout));
        click(q.findViewById(R.id.rv2), "1000万元以上");
        TestSupport.tap(q.findViewById(R.id.tv_filtrate_confirm));
        // The amount filter keeps the larger company's demand and drops the other; the reset below
        // brings both back.
        await(() -> rows(again).contains("南京恒远制造有限公司") && !rows(again).contains("南京示例科技有限公司"));
        TestSupport.tap(q.findViewById(R.id.ll_filtrate));
        FinanceTest.settle(q.findViewById(R.id.drawerLayout));
        TestSupport.tap(q.findViewById(R.id.tv_filtrate_reset));
        await(() -> rows(again).contains("南京恒远制造有限公司") && rows(again).contains("南京示例科技有限公司"));

        ((EditText) q.findViewById(R.id.search_et)).setText("恒远");
        click(q.findViewById(R.id.rcv_mbs), "南京恒远制造有限公司");
        await(() -> find(q.findViewById(R.id.rcv_mbs), "RQ2026112802"));
    }

    /** An unfollowed demand, its company (phones masked), the credit report, following it. */
    @Test
    public void followDemandCompanyAndCreditReport() throws Exception {
        // Storage permissions are granted before the demand screen opens, ahead of the credit
        // report download later in this test.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        MyBusinessSearchActivity q = queue();
        clickRow(page(q, 0), "南京示例科技有限公司");
        DemandDetailsActivity detail = next(q, DemandDetailsActivity.class);
        View root = detail.getWindow().getDecorView();
        // "500" appearing shows that the demand's detail has loaded.
        await(() -> find(root, "500"));
        assertTrue(allText(root).contains("有其他1家已关注"));

        // The listener is set only after the detail loads, so the test waits for it before
        // reaching the view.
        await(() -> detail.findViewById(R.id.tv_company_info).hasOnClickListeners());
        DemandTest.reach(detail.findViewById(R.id.tv_company_info));
        CompanyInfoActivity company = next(detail, CompanyInfoActivity.class);
        await(() -> find(company.getWindow().getDecorView(), "张企业"));
        assertTrue(allText(company.getWindow().getDecorView()).contains("025****0001"));

        await(() -> detail.findViewById(R.id.zxbg).hasOnClickListeners());
        DemandTest.reach(detail.findViewById(R.id.zxbg));
        // Waits until the latest dialog reports that the download finished.
        Dialog done = await(() -> allText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("征信报告下载完成")
                ? ShadowDialog.getLatestDialog() : null);
        click(done.getWindow().getDecorView(), "立即查看");
        // Not started here: the platform's PdfRenderer needs java.io opened to Robolectric (see the report).
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(PdfRendererActivity.class.getName(), pdf.getComponent().getClassName());
        File file = new File(pdf.getStringExtra("filePath"));
        assertEquals("《南京示例科技有限公司》通用版征信报告.pdf", file.getName());
        // ISO-8859-1 maps each byte to one char, so the PDF's bytes can be searched as text
        // without decoding errors.
        String report = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
        assertTrue(report.startsWith("%PDF-1.4") && report.contains("91320100MA1XXXXX1A"));

        // save follows the demand; the screen closes, and the stored status becomes "10", which
        // moves the demand to the checking page.
        DemandTest.reach(detail.findViewById(R.id.save));
        await(detail::isFinishing);
        assertEquals("10", state("RQ2026120101").getString("opStt"));

        // Following it a second time is refused.
        DemandDetailsActivity again = start(DemandDetailsActivity.class,
                new Intent().putExtra("params", "{\"reqNo\":\"RQ2026120101\",\"areaCode\":\"320100000000\"}"));
        await(() -> find(again.getWindow().getDecorView(), "RQ2026120101"));
        DemandTest.reach(again.findViewById(R.id.save));
        toast("您已关注该需求");
    }

    /** The pre-loan check passes with a product picked and a response time, then the audit passes. */
    @Test
    public void preLoanCheckWithProductThenAuditPass() {
        DemandDetailsCheckActivity check = check("RQ2026112003", "10");
        View root = check.getWindow().getDecorView();
        click(root, "调查通过");
        // Confirming "调查通过" with no product picked is refused with a toast.
        TestSupport.tap(check.getActionBinding().tvConfirm);
        toast("请选择金融产品");

        // The result option is clicked again before each further step.
        click(root, "调查通过");
        TestSupport.tap(check.getActionBinding().llFinProd);
        SearchProductMainActivity products = next(check, SearchProductMainActivity.class);
        View list = products.findViewById(R.id.recyclerView);
        await(() -> find(list, "科创贷"));
        // Only some products are listed for this demand, and the keyword then narrows the list
        // further.
        assertFalse(allText(list).contains("农商e贷"));
        ((EditText) products.findViewById(R.id.keyword_et)).setText("惠农");
        idle();
        assertFalse(allText(list).contains("科创贷"));
        click(list, "惠农快贷");
        // Picking a product closes the product screen and writes its name back on the check
        // screen.
        assertTrue(products.isFinishing());
        assertEquals("惠农快贷", check.getActionBinding().tvFinProdName.getText().toString());

        TestSupport.tap(check.getActionBinding().tvConfirm);
        toast("请选择响应时间");
        click(root, "调查通过");
        TestSupport.tap(check.getActionBinding().llResponseTime);
        // Confirms the picker's current value as the response time.
        click(check.getPickerBinding().getRoot(), "确认");
        TestSupport.tap(check.getActionBinding().tvConfirm);
        await(check::isFinishing);
        assertEquals("20", state("RQ2026112003").getString("opStt"));
        // relProdId is the stored id of the product picked, "惠农快贷".
        assertEquals("1003", state("RQ2026112003").getString("relProdId"));

        // With opStt "20", check looks on the audit page; passing the audit stores "21".
        DemandDetailsCheckActivity audit = check("RQ2026112003", "20");
        click(audit.getWindow().getDecorView(), "审核通过");
        TestSupport.tap(audit.getActionBinding().tvConfirm);
        await(audit::isFinishing);
        assertEquals("21", state("RQ2026112003").getString("opStt"));
    }

    /** The audit fails with a reason (none given is refused), a follow is cancelled, the history shows both. */
    @Test
    public void auditFailAndUnfollowWithReasonsThenHistory() {
        DemandDetailsCheckActivity audit = check("RQ2026111504", "20");
        click(audit.getWindow().getDecorView(), "审核不通过");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Choosing "其他" without typing a reason is refused; the dialog is then opened again and
        // the reason is typed.
        click(dialog, "其他");
        click(dialog, "确定");
        toast("请填写审核不通过原因");
        click(audit.getWindow().getDecorView(), "审核不通过");
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(again, "其他");
        ((EditText) again.findViewById(R.id.edt_reson)).setText("抵押车辆估值不足");
        click(again, "确定");
        await(audit::isFinishing);
        assertEquals("22", state("RQ2026111504").getString("opStt"));

        // Cancelling the follow with a listed reason stores "11".
        DemandDetailsCheckActivity check = check("RQ2026111005", "10");
        click(check.getWindow().getDecorView(), "取消关注");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "企业已无融资要求");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(check::isFinishing);
        assertEquals("11", state("RQ2026111005").getString("opStt"));

        // A failed audit ("22") still opens from the audit page, and its "记录" shows the earlier
        // check as well as the audit.
        DemandDetailsCheckActivity done = check("RQ2026111504", "22");
        click(done.getWindow().getDecorView(), "记录");
        RecordingActivity history = next(done, RecordingActivity.class);
        String shown = await(() -> {
            String t = allText(history.findViewById(R.id.recyclerView));
            return t.contains("审核不通过") ? t : null;
        });
        assertTrue(shown.contains("抵押车辆估值不足") && shown.contains("调查通过") && shown.contains("李经理"));
    }
}
