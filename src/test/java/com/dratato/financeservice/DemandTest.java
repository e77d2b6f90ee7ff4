/*
 * Robolectric tests of the enterprise side of financing demands, against the server prepared once
 * for the class. They cover publishing a loan demand, choosing institutions, my demands with their
 * filter, a demand's detail and cancellation, drafts and rating. Taps go through reach, which
 * first scrolls each scrolling ancestor to bring the view into sight. Lists are read by binding
 * fresh view holders, so rows out of sight can still be checked. bank posts to the server directly
 * as a bank user, which moves a demand through states that the enterprise screens then show.
 */
package com.dratato.financeservice;

import static com.dratato.financeservice.TestSupport.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.view.finance.activity.ReleaseDemandActivity;
import com.dratato.financeservice.view.finance.activity.ReleaseLoanDemandActivity;

import android.app.Dialog;
import android.widget.PopupWindow;

import com.matt.mywheelview.MyWheelView;
import com.dratato.financeservice.view.mine.activity.MyNeedsActivity;

import com.dratato.financeservice.util.JsBridge;
import com.dratato.financeservice.view.finance.activity.ChoosingFinancialInstitutionsActivity;
import com.dratato.financeservice.view.finance.activity.TemporaryDemandActivity;
import com.dratato.financeservice.view.mine.activity.CreditActivity;
import com.dratato.financeservice.view.mine.activity.DetailActivity;
import com.dratato.financeservice.view.mine.activity.LoanActivity;
import com.dratato.financeservice.view.mine.activity.NeedEvaluateActivity;
import com.dratato.financeservice.widget.StarBar;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Financing demands on the enterprise side: publish, pick institutions, manage, detail, drafts, rating. */
@RunWith(RobolectricTestRunner.class)
public class DemandTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /** Click guards keep their times in statics, which outlive one test's clock. */
    @org.junit.Before
    public void resetClickGuard() {
        TestSupport.fresh();
    }

    /**
     * Finds the view by id, scrolls it into sight and taps it, then idles so that what the tap
     * starts (a dialog, an activity, a request) is in place for the next line.
     */
    static void click(android.app.Activity a, int id) {
        reach(a.findViewById(id));
        TestSupport.idle();
    }

    /** Scrolls the view into sight as a finger does (its scrolling containers, not the window), then taps it. */
    static void reach(View v) {
        // at holds the view's own bounds, kept in the coordinates of the current child as the loop
        // climbs.
        android.graphics.Rect at = new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight());
        View child = v;
        // Each ViewGroup ancestor is asked to bring the rectangle on screen at once, without
        // animation. A copy is passed because a parent may change the rect it gets, as ScrollView
        // does. The climb stops at the window's root, which is not a ViewGroup.
        for (android.view.ViewParent p = v.getParent(); p instanceof android.view.ViewGroup; child = (View) p, p = p.getParent()) {
            ((android.view.ViewGroup) p).requestChildRectangleOnScreen(child, new android.graphics.Rect(at), true);
            // Moves the rect into the parent's coordinates. For example, a rect at y 0 inside a
            // child whose top is 300 and whose scrollY is 100 ends at y 200.
            at.offset(child.getLeft() - child.getScrollX(), child.getTop() - child.getScrollY());
        }
        // Lets the scrolls settle before the tap lands.
        TestSupport.idle();
        TestSupport.tap(v);
    }


    /** Taps row pos of a list as the list shows it. */
    static void rowClick(View list, int pos) {
        // id 0 means the row itself is tapped.
        rowClick(list, pos, 0);
    }

    /** Taps view id (0: the row itself) in row pos of a list. */
    static void rowClick(View list, int pos, int id) {
        // FinanceTest.shown gives the row view laid out at pos. With an id, the tap goes to that
        // child of the row, and an id missing from the row's layout gives null, which fails in
        // reach.
        View row = FinanceTest.shown((RecyclerView) list, pos);
        reach(id == 0 ? row : row.findViewById(id));
        TestSupport.idle();
    }

    /** The mine tab's "publish demand" lists the types; loan opens the loan form, others are not open yet. */
    @Test
    public void chooseDemandType() {
        MainActivity main = TestSupport.loginAs("qiye01");
        // The mine tab must be open before its requirements entry can be tapped.
        click(main, R.id.ll_menu_mine);
        click(main, R.id.requirements);
        ReleaseDemandActivity types = TestSupport.next(main, ReleaseDemandActivity.class);
        RecyclerView rv = types.findViewById(R.id.release_demand_rcv);
        // Six types are listed. Row 2 is not open yet and only toasts, and row 0 is the loan type.
        assertEquals(6, rv.getAdapter().getItemCount());
        rowClick(rv, 2);
        assertEquals("该功能暂未开放", toast());
        rowClick(rv, 0);
        ReleaseLoanDemandActivity form = TestSupport.next(types, ReleaseLoanDemandActivity.class);
        assertEquals("发布贷款需求", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the field's text watchers, so typing alone can trigger checks such as the
     * amount cap below.
     */
    static void type(android.app.Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Picks item index of the latest wheel dialog and confirms. */
    static void wheel(int index) {
        // Acts on the latest dialog, so it must follow the tap that showed the wheel:
        // setCurrentItem picks the item and submit_tv confirms it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MyWheelView) dialog.findViewById(R.id.dialog_mwv)).setCurrentItem(index);
        TestSupport.tap(dialog.findViewById(R.id.submit_tv));
        TestSupport.idle();
    }

    static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at o's own class, not its superclasses; a missing field
            // becomes an IllegalStateException.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fills the loan form: amount (万元), rate range through its popup, period, guarantee 抵押-房产-江苏省内, purpose. */
    static void fillLoanForm(android.app.Activity form, String amount, String period) {
        // The steps follow the form's order, and each choice is made in its own popup or dialog.
        type(form, R.id.input_amount_f_et, amount);
        click(form, R.id.tv_start_end_rate);
        // The rate popup is reached through the form's private popupWindow field. The start and
        // end rates are typed into it, and release_tv closes it with the range shown on the form.
        View rate = ((PopupWindow) field(form, "popupWindow")).getContentView();
        ((EditText) rate.findViewById(R.id.edt_start)).setText("3.5");
        ((EditText) rate.findViewById(R.id.edt_end)).setText("4.8");
        TestSupport.tap(rate.findViewById(R.id.release_tv));
        type(form, R.id.loan_period_et, period);
        // Wheel item 0 opens a dialog with second- and third-level lists. Submitting it with only
        // second-level row 2 chosen is refused with a toast, and third-level row 0 then completes
        // it.
        click(form, R.id.guarantee_method_tv);
        wheel(0);
        Dialog vouch = ShadowDialog.getLatestDialog();
        rowClick(vouch.findViewById(R.id.sec_vouch_rcv), 2);
        TestSupport.tap(vouch.findViewById(R.id.submit_tv));
        assertEquals("请选择三级担保方式", toast());
        rowClick(vouch.findViewById(R.id.tri_vouch_rcv), 0);
        TestSupport.tap(vouch.findViewById(R.id.submit_tv));
        TestSupport.idle();
        // Purpose is wheel item 1, which the test below expects to read 厂房扩建.
        click(form, R.id.financing_purpose_ll);
        wheel(1);
    }

    /** The loan form checks what is missing, then publishes; the success dialog leads to my demands. */
    @Test
    public void submitLoanDemand() {
        MainActivity main = TestSupport.loginAs("qiye01");
        // The form is started directly with isLoan set to true.
        ReleaseLoanDemandActivity form = TestSupport.start(ReleaseLoanDemandActivity.class,
                new Intent(main, ReleaseLoanDemandActivity.class).putExtra("isLoan", true));
        TestSupport.idle();
        assertNull("an authorised enterprise gets no auth dialog", ShadowDialog.getLatestDialog());
        assertEquals("南京示例科技有限公司", text(form, R.id.company_name_tv));
        // Publishing an empty form stops at the first missing field, the amount.
        click(form, R.id.release_tv);
        assertEquals("请输入贷款额度", toast());
        // 80 is accepted. Typing 8000 over it passes the 5000万元 cap, which toasts and leaves the
        // earlier 80 in the field.
        type(form, R.id.input_amount_f_et, "80");
        type(form, R.id.input_amount_f_et, "8000");
        assertEquals("贷款额度不能大于5000万元", toast());
        assertEquals("80", text(form, R.id.input_amount_f_et));
        // With the amount set, publishing now stops at the next missing field, the start rate.
        click(form, R.id.release_tv);
        assertEquals("请输入起始利率", toast());

        fillLoanForm(form, "80", "18");
        assertEquals("3.5%～4.8%", text(form, R.id.tv_start_end_rate));
        assertEquals("房产，江苏省内", text(form, R.id.secVouchType_tv));
        assertEquals("厂房扩建", text(form, R.id.financing_purpose_tv));
        // After publishing, the wanted dialog is the showing one that has success_tv, since the
        // latest dialog could still be an older one such as the guarantee dialog.
        click(form, R.id.release_tv);
        Dialog done = TestSupport.await(() -> {
            Dialog dl = ShadowDialog.getLatestDialog();
            return dl != null && dl.isShowing() && dl.findViewById(R.id.success_tv) != null ? dl : null;
        });
        assertEquals("提交成功", ((TextView) done.findViewById(R.id.success_tv)).getText().toString());
        // The dialog's submit_tv leads to MyNeedsActivity, whose window must show the new 80万元
        // demand.
        TestSupport.tap(done.findViewById(R.id.submit_tv));
        MyNeedsActivity needs = TestSupport.next(form, MyNeedsActivity.class);
        TestSupport.idle();
        assertTrue(StartTest.allText(needs.getWindow().getDecorView()).contains("80万元"));
    }

    /** A user without an enterprise is told so by the authorisation check. */
    @Test
    public void loanFormNeedsAnEnterprise() {
        MainActivity main = TestSupport.loginAs("yinhang01");
        TestSupport.start(ReleaseLoanDemandActivity.class, new Intent(main, ReleaseLoanDemandActivity.class).putExtra("isLoan", true));
        // The value from await is not used; the assertEquals after it is what fails when the toast
        // is wrong.
        TestSupport.await(() -> "未查询到企业信息".equals(toast()));
        assertEquals("未查询到企业信息", toast());
    }

    /** A product's page (H5 bridge) opens the form prefilled: guarantee fixed, institution fixed, statements loaded, bounds checked. */
    @Test
    public void loanFormPrefilledFromProduct() throws Exception {
        MainActivity main = TestSupport.loginAs("qiye01");
        // Product data as a product page posts it. The upper amount is given both as 5000000 and
        // as the 500 that the field and the cap show, along with a rate range of 3 to 6 and terms
        // of 6 to 36.
        JSONObject param = new JSONObject();
        param.put("showData", "1");
        param.put("orgId", "org2001");
        param.put("orgName", "示例银行南京分行");
        param.put("fprProName", "科创贷");
        param.put("fprFlowNo", "P001");
        param.put("fprLoanAmt", "100000");
        param.put("fprLoanToAmt", "5000000");
        param.put("fprLoanToAmtInteger", "500");
        param.put("fprBeginRate", "3");
        param.put("fprEndRate", "6");
        param.put("fprLoanDate", "6");
        param.put("fprLoanToDate", "36");
        JSONObject call = new JSONObject();
        // The bridge takes an action and a param holding JSON as a string, hence toJSONString is
        // called twice.
        call.put("action", "toReleaseLoanDemandPage");
        call.put("param", param.toJSONString());
        new JsBridge(main, null).webCallback(call.toJSONString());
        ReleaseLoanDemandActivity form = TestSupport.next(main, ReleaseLoanDemandActivity.class);
        RecyclerView revenue = form.findViewById(R.id.rv_revenue);
        // Three statement rows are awaited before the fixed fields are read.
        TestSupport.await(() -> revenue.getAdapter().getItemCount() == 3);
        assertEquals("信用", text(form, R.id.guarantee_method_tv));
        assertEquals("500", text(form, R.id.input_amount_f_et));
        assertEquals("示例银行南京分行", text(form, R.id.dfi_tv));
        // 800 is above the product's cap of 500; the toast read after publishing must name that
        // 500万元 cap, not the general 5000万元 one.
        type(form, R.id.input_amount_f_et, "800");
        click(form, R.id.tv_start_end_rate);
        View rate = ((PopupWindow) field(form, "popupWindow")).getContentView();
        ((EditText) rate.findViewById(R.id.edt_start)).setText("3.5");
        ((EditText) rate.findViewById(R.id.edt_end)).setText("4.5");
        TestSupport.tap(rate.findViewById(R.id.release_tv));
        click(form, R.id.financing_purpose_ll);
        // The guarantee is fixed by the product, so only the rate and the purpose are filled here.
        wheel(0);
        click(form, R.id.release_tv);
        assertEquals("贷款额度不能大于500万元", toast());
    }

    /** Designated institutions of the province, letter-sorted, searchable, at most three, returned to the form. */
    @Test
    public void pickDesignatedInstitutions() {
        MainActivity main = TestSupport.loginAs("qiye01");
        ReleaseLoanDemandActivity form = TestSupport.start(ReleaseLoanDemandActivity.class,
                new Intent(main, ReleaseLoanDemandActivity.class).putExtra("isLoan", true));
        click(form, R.id.cfin_ll);
        // The chooser is started from the intent the form sent. Its result is delivered back by
        // hand through receiveResult below, as Robolectric does not link the two activities.
        Intent toChooser = TestSupport.await(() -> shadowOf(form).getNextStartedActivity());
        ChoosingFinancialInstitutionsActivity chooser = TestSupport.start(ChoosingFinancialInstitutionsActivity.class, toChooser);
        RecyclerView list = chooser.findViewById(R.id.institutions_rcv);
        // Seven institutions, sorted by the first letter of their names.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 7);
        String[] sorted = new String[7];
        for (int i = 0; i < 7; i++) sorted[i] = rowText(list, i);
        // Two names may come first under J. The expression yields "J" for either of them, and
        // otherwise yields the row's own text, so a failure prints the name that was actually
        // there.
        assertEquals("J", sorted[0].startsWith("交通") || sorted[0].startsWith("江苏") ? "J" : sorted[0]);
        assertEquals("N", sorted[2].startsWith("南京") ? "N" : sorted[2]);
        assertEquals("中国农业银行南京分行", sorted[6]);
        // Typing filters at once: 南京 leaves 5 of the 7 rows with seatch_rcv shown, and 杭州 matches
        // nothing and shows no_data_tv.
        type(chooser, R.id.search_et, "南京");
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.seatch_rcv).getVisibility());
        assertEquals(5, list.getAdapter().getItemCount());
        type(chooser, R.id.search_et, "杭州");
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.no_data_tv).getVisibility());
        // clear_iv empties the search and brings back all 7 rows, in sorted order.
        click(chooser, R.id.clear_iv);
        // The fourth tap is refused with the at-most-three toast, so rows 0 to 2 stay chosen.
        for (int i = 0; i < 4; i++) rowClick(list, i);
        assertEquals("最多选择三家金融机构", toast());
        click(chooser, R.id.ok_tv);
        // The form joins the three chosen names with 、 in dfi_tv, in list order.
        shadowOf(form).receiveResult(toChooser, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals(sorted[0] + "、" + sorted[1] + "、" + sorted[2], text(form, R.id.dfi_tv));
    }

    static String rowText(RecyclerView rv, int pos) {
        // Creates and binds a new ViewHolder for pos instead of reading a laid-out row, so rows
        // out of sight can be read too. The unchecked cast lets bindViewHolder take that holder.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return StartTest.allText(h.itemView);
    }

    static String listText(View list) {
        // Joins every row's text, each followed by '|', for contains checks across a whole list;
        // an empty adapter gives an empty string.
        RecyclerView rv = (RecyclerView) list;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) sb.append(rowText(rv, i)).append('|');
        return sb.toString();
    }

    static MyNeedsActivity openMyDemands() {
        // Logs in as the enterprise, then opens the mine tab and its management entry.
        MainActivity main = TestSupport.loginAs("qiye01");
        click(main, R.id.ll_menu_mine);
        click(main, R.id.management);
        MyNeedsActivity needs = TestSupport.next(main, MyNeedsActivity.class);
        TestSupport.idle();
        return needs;
    }

    static RecyclerView page(MyNeedsActivity needs, int index) {
        androidx.viewpager.widget.ViewPager pager = needs.findViewById(R.id.viewPager);
        // Goes through the pager adapter's getItem. The fragment it returns must already have a
        // view, since getView() is used at once.
        Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return f.getView().findViewById(R.id.recyclerView);
    }

    /** My demands by type, the filter drawer (amount, state, reset), and the pages not open yet. */
    @Test
    public void manageMyDemands() {
        MyNeedsActivity needs = openMyDemands();
        RecyclerView loans = page(needs, 0);
        // Awaited with at least 3 rather than an exact count.
        TestSupport.await(() -> loans.getAdapter().getItemCount() >= 3);
        String all = listText(loans);
        assertTrue(all, all.contains("100万元") && all.contains("300万元") && all.contains("50万元"));
        // Page 3 of the pager holds a demand in the cancelled state.
        assertTrue(listText(page(needs, 3)).contains("已撤销"));
        ((android.widget.RadioButton) ((android.widget.RadioGroup) needs.findViewById(R.id.radioGroup)).getChildAt(1)).setChecked(true);
        // Checking the second radio button must move the pager to item 1.
        TestSupport.idle();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) needs.findViewById(R.id.viewPager)).getCurrentItem());

        openFilter(needs);
        Fragment filter = null;
        // The filter is the fragment in frameLayout that is not hidden; if several match, the last
        // one in getFragments order wins.
        for (Fragment f : needs.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frameLayout && !f.isHidden()) filter = f;
        }
        // fv is reused after each reopening, so the same filter fragment must serve every opening
        // of the drawer.
        View fv = filter.getView();
        // Amount row 1 drops the 300万元 demand and keeps the 50万元 one. State row 1 then leaves no
        // rows, with tv_no_data shown, and reset brings the 300万元 demand back.
        rowClick(fv.findViewById(R.id.rv_money), 1);
        TestSupport.tap(fv.findViewById(R.id.cv_confirm));
        assertTrue(TestSupport.await(() -> !listText(loans).contains("300万元")));
        assertTrue(listText(loans).contains("50万元"));
        openFilter(needs);
        rowClick(fv.findViewById(R.id.rv_state), 1);
        TestSupport.tap(fv.findViewById(R.id.cv_confirm));
        assertTrue(TestSupport.await(() -> loans.getAdapter().getItemCount() == 0));
        // tv_no_data is found two levels above the list, in the page's layout.
        View noData = ((View) loans.getParent().getParent()).findViewById(R.id.tv_no_data);
        assertEquals(View.VISIBLE, noData.getVisibility());
        openFilter(needs);
        TestSupport.tap(fv.findViewById(R.id.tv_reset));
        assertTrue(TestSupport.await(() -> listText(loans).contains("300万元")));
    }

    /** The filter drawer slides in from the side (confirm and reset close it). */
    static void openFilter(MyNeedsActivity needs) {
        click(needs, R.id.iv_filtrate);
        // settle lets the drawer finish sliding in before its views are tapped.
        FinanceTest.settle(needs.findViewById(R.id.drawerLayout));
    }

    /** A published demand's detail, cancelled; a lent demand's credit and loan contracts. */
    @Test
    public void demandDetailAndCancel() throws Exception {
        MyNeedsActivity needs = openMyDemands();
        RecyclerView loans = page(needs, 0);
        TestSupport.await(() -> listText(loans).contains("已发布"));
        // The loop takes the first row in the published state; the await before it makes sure one
        // exists.
        int row = 0;
        while (!rowText(loans, row).contains("已发布")) row++;
        // A bank follows it, checks it and fails its audit: the enterprise sees each step and may rate the audit.
        String reqNo = "?reqNo=RQ2026110100001";
        // As the bank, the test follows the demand, records a pre-loan investigation with a
        // responseTime of now, and then fails its audit. The order matters, because bank stops at
        // the first refused call.
        bank("/bannock/fin-org/common-loan/follow" + reqNo + "&operation=1", "/bannock/fin-zd/investigation/pre-loan" + reqNo
                + "&responseTime=" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()),
                "/bannock/fin-org/common-loan/audit/fail" + reqNo + "&rejectReason=no");
        // cv_details opens the detail. Its records must show the bank, and row 2 must show the
        // failed audit with its rating button visible.
        rowClick(loans, row, R.id.cv_details);
        DetailActivity detail = TestSupport.next(needs, DetailActivity.class);
        TestSupport.await(() -> listText(detail.findViewById(R.id.recyclerView)).contains("流动资金周转"));
        RecyclerView records = detail.findViewById(R.id.rv_tab);
        assertTrue(listText(records), listText(records).contains("示例银行南京分行") && rowText(records, 2).contains("审核不通过"));
        assertEquals(View.VISIBLE, FinanceTest.shown(records, 2).findViewById(R.id.cv_btn).getVisibility());
        // tv_cx and the dialog's tv_confirm cancel the demand; the detail then finishes and the
        // list shows the cancelled state.
        click(detail, R.id.tv_cx);
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestSupport.tap(confirm.findViewById(R.id.tv_confirm));
        TestSupport.await(detail::isFinishing);
        TestSupport.await(() -> listText(loans).contains("已撤销"));

        int lent = 0;
        while (!rowText(loans, lent).contains("放款")) lent++;
        rowClick(loans, lent, R.id.cv_details);
        DetailActivity lentDetail = TestSupport.next(needs, DetailActivity.class);
        assertTrue(TestSupport.await(() -> listText(lentDetail.findViewById(R.id.recyclerView)).contains("抵押-房产，江苏省内")));
        // A lent demand's detail hides its cancel bar.
        assertEquals(View.GONE, lentDetail.findViewById(R.id.lv_cx).getVisibility());
        android.widget.RadioGroup tabs = lentDetail.findViewById(R.id.radioGroup);
        ((android.widget.RadioButton) tabs.getChildAt(1)).setChecked(true);
        rowClick(lentDetail.findViewById(R.id.rv_tab), 0, R.id.cv_btn);
        CreditActivity credit = TestSupport.next(lentDetail, CreditActivity.class);
        assertTrue(listText(credit.findViewById(R.id.recyclerView)).contains("SX2026101500001"));
        ((android.widget.RadioButton) tabs.getChildAt(2)).setChecked(true);
        rowClick(lentDetail.findViewById(R.id.rv_tab), 0, R.id.cv_btn);
        LoanActivity loan = TestSupport.next(lentDetail, LoanActivity.class);
        assertTrue(listText(loan.findViewById(R.id.recyclerView)).contains("FK2026102000001"));
    }

    /** Staff of a bank (yinhang01) asking the server at each path, as the bank's screens do. */
    static void bank(String... paths) throws Exception {
        okhttp3.OkHttpClient c = new okhttp3.OkHttpClient();
        // An empty body, since each path carries its parameters in the query.
        okhttp3.RequestBody none = okhttp3.RequestBody.create(new byte[0]);
        String url = TestSupport.server().url();
        // Logs in with the MD5 of the password, as the app sends it, and takes the token from
        // data.token.
        String login = AccountTest.post("/lota/passport/sso/login/app", "{\"loginType\":\"1\",\"accountName\":\"yinhang01\",\"password\":\""
                + com.dratato.financeservice.util.Md5Util.md5("Test@1234") + "\"}");
        String token = com.alibaba.fastjson.JSON.parseObject(login).getJSONObject("data").getString("token");
        for (String p : paths) {
            // Each path is POSTed with the User-Token header. A code other than 0 fails with the
            // whole answer as the message, so later paths are not sent.
            String r = c.newCall(new okhttp3.Request.Builder().url(url + p).header("User-Token", token).post(none).build()).execute().body().string();
            assertEquals(r, 0, com.alibaba.fastjson.JSON.parseObject(r).getIntValue("code"));
        }
    }

    /** A saved draft shows what was saved and is published from there. */
    @Test
    public void publishSavedDraft() {
        MyNeedsActivity needs = openMyDemands();
        RecyclerView loans = page(needs, 0);
        TestSupport.await(() -> listText(loans).contains("未发布"));
        int row = 0;
        while (!rowText(loans, row).contains("未发布")) row++;
        rowClick(loans, row, R.id.cv_details);
        TemporaryDemandActivity draft = TestSupport.next(needs, TemporaryDemandActivity.class);
        RecyclerView saved = draft.findViewById(R.id.detail_rv);
        // The saved purpose is looked for in every row of detail_rv rather than at a set position.
        TestSupport.await(() -> java.util.stream.IntStream.range(0, saved.getAdapter().getItemCount()).anyMatch(i -> rowText(saved, i).contains("购买原材料")));
        // Publishing finishes the draft page and toasts, after which the list holds no draft.
        click(draft, R.id.release_tv);
        TestSupport.await(draft::isFinishing);
        assertEquals("发布成功", toast());
        TestSupport.await(() -> !listText(loans).contains("未发布"));
    }

    /** Rating the institution's credit step from the detail's record; rated once only. */
    @Test
    public void rateInstitutionService() {
        MyNeedsActivity needs = openMyDemands();
        RecyclerView loans = page(needs, 0);
        TestSupport.await(() -> listText(loans).contains("放款"));
        int lent = 0;
        while (!rowText(loans, lent).contains("放款")) lent++;
        rowClick(loans, lent, R.id.cv_details);
        DetailActivity detail = TestSupport.next(needs, DetailActivity.class);
        RecyclerView records = detail.findViewById(R.id.rv_tab);
        TestSupport.await(() -> records.getAdapter().getItemCount() == 3);
        // Row 1's cv_btn opens the rating for the institution's credit step.
        reach(FinanceTest.shown(records, 1).findViewById(R.id.cv_btn));
        NeedEvaluateActivity rate = TestSupport.next(detail, NeedEvaluateActivity.class);
        click(rate, R.id.cv_submit);
        // Submitting with no stars must toast the rule that every item needs a score; the await
        // yields the toast once one has been shown.
        assertEquals("请为每一项打分", TestSupport.await(() -> toast().isEmpty() ? null : toast()));
        ((StarBar) rate.findViewById(R.id.sb1)).setRating(5);
        ((StarBar) rate.findViewById(R.id.sb2)).setRating(4);
        ((StarBar) rate.findViewById(R.id.sb3)).setRating(3);
        type(rate, R.id.editText, "放款快");
        click(rate, R.id.cv_submit);
        // The success dialog is the latest one that has tv_back.
        Dialog done = TestSupport.await(() -> {
            Dialog dl = ShadowDialog.getLatestDialog();
            return dl != null && dl.findViewById(R.id.tv_back) != null ? dl : null;
        });
        TestSupport.idle();
        // tv_back finishes the rating page. Submitting again from the same page is then refused
        // because the service is already rated.
        TestSupport.tap(done.findViewById(R.id.tv_back));
        assertTrue(rate.isFinishing());
        click(rate, R.id.cv_submit);
        assertEquals("该服务已评价", TestSupport.await(() -> "该服务已评价".equals(toast()) ? toast() : null));
    }
}
