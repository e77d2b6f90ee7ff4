/*
 * Robolectric tests that drive the visit-service screens for each login role (guest, enterprise,
 * branch staff, head office and regulator) and check toasts, started activities and what the test
 * server stored. The server is created once per class, and debounce state is reset before each
 * test. Most helpers find list rows by their exact text: they bind every adapter position off
 * screen to read it, then tap the shown row's nearest clickable ancestor. Stored state is read by
 * reflection from the server's private JSON, and the counts the screens show are recomputed from
 * it with counts(). ratesItsVisit needs the visit that enterpriseAppliesForAVisit submits, so it
 * runs only from that test.
 */
package com.dratato.financeservice;

import static com.dratato.financeservice.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.location.*;
import android.net.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dratato.financeservice.activity.*;
import com.dratato.financeservice.bean.NewsBean;
import com.dratato.financeservice.util.RoleRouter;
import com.dratato.financeservice.view.common.activity.InterviewEnterpriseActivity;
import com.dratato.financeservice.view.register.activity.InterviewIntroduceActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.blankj.utilcode.util.SPUtils;

/** The visit service: the entry by role, the enterprise's application and its visit home. */
@RunWith(RobolectricTestRunner.class)
public class VisitTest {
    @BeforeClass
    public static void server() {
        // The same TestSupport.server() call in data() must return this instance, because data()
        // reads the visits from the object it returns.
        TestSupport.server();
    }

    /** Click debouncing keeps its state in statics while each test's clock starts anew: reset it. */
    @Before
    public void forgetClicks() {
        TestSupport.fresh();
    }

    /** The server's visits (what the stand-in stored). */
    static JSONObject data() throws Exception {
        // getDeclaredField fails with NoSuchFieldException if the field is renamed, and the throws
        // clause turns that into a test error. f.get returns the field's own object, so later
        // server writes show through a JSONObject read from it earlier.
        Field f = stubserver.StubServer.class.getDeclaredField("data");
        f.setAccessible(true);
        return (JSONObject) f.get(TestSupport.server());
    }

    static JSONArray visits() throws Exception {
        return data().getJSONArray("visits");
    }

    /** The activity started from the application (RoleRouter and ARouter start from it). */
    static <T extends Activity> T nextFromApp(Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so each call takes the next start.
        // The application's shadow is asked because routing starts activities from the application
        // context, not from the calling screen.
        Intent intent = TestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull("nothing was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The intent is passed on so the new screen is built with the extras the route put in it.
        return TestSupport.start(cls, intent);
    }

    /** The rows of a list, each bound as the list binds it. */
    @SuppressWarnings("unchecked")
    static List<View> rows(RecyclerView rv) {
        // The unchecked cast lets createViewHolder and bindViewHolder take plain ViewHolders. Rows
        // are built detached from the layout, so off-screen positions are read too, but these
        // views are for reading text only; taps go to FinanceTest.shown rows. A null adapter
        // yields an empty list.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        List<View> out = new ArrayList<>();
        for (int pos = 0; a != null && pos < a.getItemCount(); pos++) {
            // Each position's own view type is passed, so adapters that mix layouts (a
            // questionnaire's final submit row, for instance) get the right layout per row.
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
            a.bindViewHolder(h, pos);
            out.add(h.itemView);
        }
        return out;
    }

    static void pick(View root, String text) {
        // The first view with id recyclerView under root is used, so a dialog is expected to hold
        // one such list. The lookup is repeated on every call.
        pick((RecyclerView) root.findViewById(R.id.recyclerView), text);
    }

    /** The position of the row showing the text, once the list shows it. */
    static int position(RecyclerView rv, String text) {
        // The lambda returns null until some bound row holds the text, which keeps await polling.
        // The Integer it returns is unboxed here.
        return TestSupport.await(() -> {
            List<View> all = rows(rv);
            // findText compares whole texts, so the first row whose text equals the argument wins;
            // a row showing "江苏省南京市" does not match "南京市".
            for (int i = 0; i < all.size(); i++) if (findText(all.get(i), text) != null) return i;
            return null;
        });
    }

    /** Taps the row showing the text (the row's view that takes the tap), scrolled into view. */
    static void pick(RecyclerView rv, String text) {
        // The position comes from detached rows, but the text is searched again in the row
        // FinanceTest.shown returns, so the tap reaches listeners on an attached view.
        View hit = findText(FinanceTest.shown(rv, position(rv, text)), text);
        assertNotNull("no row shows " + text, hit);
        while (!hit.hasOnClickListeners() && hit.getParent() instanceof View) hit = (View) hit.getParent();
        TestSupport.tap(hit);
        // Idling lets the click's posted work, such as a started activity or a refilled picker
        // level, run before the caller looks again.
        TestSupport.idle();
    }

    /** What the lists under the view show, row by row. */
    static String listText(View v) {
        // Only list rows produce text. Each row is followed by '|', so one row "A" gives "A|", and
        // "A|".split("\\|") has length 1 because split drops trailing empty strings.
        StringBuilder sb = new StringBuilder();
        if (v instanceof RecyclerView) {
            for (View row : rows((RecyclerView) v)) sb.append(StartTest.allText(row)).append('|');
        } else if (v instanceof ViewGroup) {
            // A plain container adds nothing of its own; the recursion only collects the lists
            // nested anywhere beneath it.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(listText(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The text of a view the screen keeps in a field (where rows of its list reuse the view's id). */
    static String shown(Object screen, String name) {
        try {
            // getDeclaredField sees only the screen's own class, not its superclasses. Reflective
            // failures become AssertionError so the helper can be called inside await lambdas,
            // which cannot throw checked exceptions.
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return ((TextView) f.get(screen)).getText().toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity a, int id) {
        // A ClassCastException follows if the id names a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View findText(View v, String text) {
        // EditText extends TextView, so typed text is matched as well. The search is depth-first
        // and returns the first match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void click(View v) {
        // Idling before the tap lets pending layout and posted work finish, so the view is in its
        // final state when tapped; idling after runs the tap's consequences.
        TestSupport.idle();
        TestSupport.tap(v);
        TestSupport.idle();
    }

    static void openMineApply(MainActivity main) {
        click(main.findViewById(R.id.ll_menu_mine));
        click(main.findViewById(R.id.apply));
        TestSupport.idle();
    }

    /** A guest asking for the visit service gets its introduction, and from there the login. */
    @Test
    public void guestGetsTheIntroductionThenLogin() {
        // No loginAs call comes first, so the main screen runs as a guest.
        MainActivity main = TestSupport.start(MainActivity.class, null);
        openMineApply(main);
        InterviewIntroduceActivity intro = nextFromApp(InterviewIntroduceActivity.class);
        // The routing writes interviewType before the introduction opens; "1" marks this entry.
        assertEquals("1", SPUtils.getInstance().getString("interviewType"));
        assertEquals("江苏金融顾问服务", ((TextView) intro.findViewById(R.id.tv_title)).getText().toString());
        click(intro.findViewById(R.id.tv_login));
        // nextPage is stored before the login screen starts, so after login the app can return to
        // the visit home.
        assertEquals("homeVisit", SPUtils.getInstance().getString("nextPage"));
        // Here the intent is taken from the introduction's shadow, because the login screen is
        // started from that activity and not from the application.
        assertEquals(CommonLoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    /** The enterprise opens its visit home, applies with the three pickers, the visit is stored; then the visit home again and the rating. */
    @Test
    public void enterpriseAppliesForAVisit() throws Exception {
        MainActivity main = TestSupport.loginAs("qiye01");
        openMineApply(main);
        EnterpriseHomeActivity home = nextFromApp(EnterpriseHomeActivity.class);
        // Before any application exists, this button only answers with the "no visit data" toast.
        click(home.findViewById(R.id.tv_login));
        assertEquals("暂无走访数据，请申请走访！", toast());
        click(home.findViewById(R.id.apply_visit_tv));
        ApplyActivity apply = TestSupport.next(home, ApplyActivity.class);
        // The credit code comes prefilled for the logged-in enterprise.
        assertEquals("91320100MA1XXXXX1A", text(apply, R.id.CreditCode));
        ((TextView) apply.findViewById(R.id.companyName)).setText("南京示例科技有限公司");

        // Each submit reports only the first failing check: contact first, then phone format
        // ("12345" fails), then the missing area.
        click(apply.findViewById(R.id.submit_));
        assertEquals("联系人不能为空", toast());
        ((EditText) apply.findViewById(R.id.person)).setText("张企业");
        ((EditText) apply.findViewById(R.id.phone)).setText("12345");
        click(apply.findViewById(R.id.submit_));
        assertEquals("请输入正确的手机号码", toast());
        ((EditText) apply.findViewById(R.id.phone)).setText("13912345678");
        click(apply.findViewById(R.id.submit_));
        assertEquals("企业所在区域", toast());

        click(apply.findViewById(R.id.enterprise));
        // getLatestDialog returns the picker the click just opened. Levels are picked in order,
        // and each pick waits for the next level's row to show.
        View area = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String name : new String[]{"江苏省", "南京市", "鼓楼区", "宁海路街道"}) pick(area, name);
        // The area field joins all four levels with '-', while the industry and bank fields show
        // only the last level picked.
        assertEquals("江苏省-南京市-鼓楼区-宁海路街道", ((TextView) apply.findViewById(R.id.enterprise_loction)).getText().toString());
        click(apply.findViewById(R.id.industry));
        View industry = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String name : new String[]{"制造业", "通用设备制造业"}) pick(industry, name);
        assertEquals("通用设备制造业", ((TextView) apply.findViewById(R.id.industryName)).getText().toString());
        click(apply.findViewById(R.id.bank));
        View bank = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String name : new String[]{"示例银行", "示例银行江苏省分行", "示例银行南京分行", "示例银行南京玄武支行"}) pick(bank, name);
        assertEquals("示例银行南京玄武支行", ((TextView) apply.findViewById(R.id.VisitBank)).getText().toString());
        TestSupport.idle();

        click(apply.findViewById(R.id.submit_));
        TestSupport.next(apply, ApplySubmitActivity.class);
        // The check expects the new visit at index 0 of the stored array. pciLocation holds only
        // the city, though the form showed the full path.
        JSONObject stored = visits().getJSONObject(0);
        assertEquals("南京示例科技有限公司", stored.getString("pciNamecn"));
        assertEquals("91320100MA1XXXXX1A", stored.getString("pciOrgcode"));
        assertEquals("示例银行南京玄武支行", stored.getString("visitOrg"));
        assertEquals("南京市", stored.getString("pciLocation"));
        assertEquals("通用设备制造业", stored.getString("industry"));
        // Status "0" is neither of the values counts() tallies as visited ("1") or abnormal ("2").
        assertEquals("0", stored.getString("visitorStatus"));
        // The same main screen is reused, so this step sees the visit just stored.
        ratesItsVisit(main);
    }

    /** With the older forms: once it has applied, the home leads to its visited visit: "not visited", then its rating. */
    void ratesItsVisit(MainActivity main) throws Exception {
        openMineApply(main);
        EnterpriseHomeActivity home = nextFromApp(EnterpriseHomeActivity.class);
        click(home.findViewById(R.id.apply_visit_tv));
        // Once a visit exists, the apply button answers with a toast ("visited, please rate")
        // instead of opening the form.
        assertEquals("已走访，请进行评价！", toast());
        click(home.findViewById(R.id.tv_login));
        MatchingActivity matching = TestSupport.next(home, MatchingActivity.class);
        // The details load after the screen opens, so the visitor's name is awaited first. The
        // three fields are then joined with '|' so one assertion reports them together.
        TestSupport.await(() -> "王经理".equals(text(matching, R.id.visit_name_tv)));
        assertEquals("示例银行南京鼓楼支行|91320100MA1XXXXX1A|2026-10-20 10:30:00", text(matching, R.id.bank_name_tv) + "|"
                + text(matching, R.id.credit_code_tv) + "|" + text(matching, R.id.visit_time_tv));

        click(matching.findViewById(R.id.no_visit_tv));
        NotVisitedActivity not = TestSupport.next(matching, NotVisitedActivity.class);
        assertEquals("王经理", text(not, R.id.visit_name_tv));
        ((EditText) not.findViewById(R.id.phone_et)).setText("12345");
        // Checks run in order: phone format first, then the cause.
        click(not.findViewById(R.id.submit_not_visited));
        assertEquals("请输入正确的手机号", toast());
        ((EditText) not.findViewById(R.id.phone_et)).setText("13912345678");
        click(not.findViewById(R.id.submit_not_visited));
        assertEquals("请输入原因", toast());
        ((EditText) not.findViewById(R.id.cause_et)).setText("约定时间无人到访");
        click(not.findViewById(R.id.submit_not_visited));
        EvaluateSuccessActivity noted = TestSupport.next(not, EvaluateSuccessActivity.class);
        // The cause is stored on visit V0009, the visit this enterprise is matched to in the
        // server's data.
        assertEquals("约定时间无人到访", visit("V0009").getString("notVisitedCause"));
        click(noted.findViewById(R.id.tv_backHome));
        // Back home finishes the matching screen but keeps the enterprise home, so its button can
        // be clicked again below.
        assertTrue(matching.isFinishing() && !home.isFinishing());

        click(home.findViewById(R.id.tv_login));
        MatchingActivity again = TestSupport.next(home, MatchingActivity.class);
        TestSupport.await(() -> "王经理".equals(text(again, R.id.visit_name_tv)));
        click(again.findViewById(R.id.start_evaluate_tv));
        EvaluateActivity rate = TestSupport.next(again, EvaluateActivity.class);
        RecyclerView list = rate.findViewById(R.id.recyclerView);
        // Four rows: three questions, then a last row holding the overall rating text and the
        // submit button.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 4);
        View last = FinanceTest.shown(list, 3);
        click(last.findViewById(R.id.submit_));
        assertEquals("必填题未完成", toast());
        // Answering "yes" on rows 0 to 2 may scroll the list and recycle views, so the last row is
        // fetched again before its submit is tapped.
        for (int pos = 0; pos < 3; pos++) click(FinanceTest.shown(list, pos).findViewById(R.id.radio_yes));
        last = FinanceTest.shown(list, 3);
        click(last.findViewById(R.id.submit_));
        // Checks run in order: required questions, overall rating, comment present, then comment
        // length. The five-character comment fails the 15-to-200 rule with evaluate_2 chosen, yet
        // it is accepted once evaluate_4 is chosen.
        assertEquals("请选择整体评价", toast());
        click(rate.findViewById(R.id.evaluate_2));
        click(last.findViewById(R.id.submit_));
        assertEquals("请输入走访评价", toast());
        ((EditText) last.findViewById(R.id.evaluateEditText)).setText("走访很及时");
        click(last.findViewById(R.id.submit_));
        assertEquals("走访评价字数需在15个字到200字之间", toast());
        click(rate.findViewById(R.id.evaluate_4));
        click(last.findViewById(R.id.submit_));
        TestSupport.next(rate, EvaluateSuccessActivity.class);
        JSONObject remark = TestSupport.await(() -> {
            // The remark is written after the success screen opens, so it is polled: find returns
            // null until the remark exists.
            try { return find(data().getJSONArray("visitRemarks"), "V0009"); } catch (Exception e) { throw new AssertionError(e); }
        });
        assertEquals(90, remark.getIntValue("score"));
        assertTrue(remark.toJSONString(), remark.getJSONArray("answers").toJSONString().contains("\"visitId\":\"V0009\""));
    }

    static JSONObject find(JSONArray items, String visitId) {
        // The first item with that visitId wins, and null means none. Each item must be a
        // JSONObject or the cast throws.
        for (Object o : items) if (visitId.equals(((JSONObject) o).getString("visitId"))) return (JSONObject) o;
        return null;
    }

    static JSONObject visit(String visitId) throws Exception {
        for (Object o : visits()) if (visitId.equals(((JSONObject) o).getString("visitId"))) return (JSONObject) o;
        return null;
    }

    /** Staff: from "我要走访" in the mine tab to the visit list of the staff's branch. */
    /** The menu list of the mine tab shown (the other tabs' lists stay in the window, hidden). */
    static RecyclerView mineList(MainActivity main) {
        // isVisible() is true only for an added, unhidden fragment whose view is attached, so
        // getView() is non-null here. The first visible fragment holding a list is the mine tab.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView().findViewById(R.id.recyclerView) != null) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    static FinanceHomeActivity staffHome() {
        MainActivity main = TestSupport.loginAs("yinhang01");
        click(main.findViewById(R.id.ll_menu_mine));
        // The mine menu is a list, so its entry is found by text rather than by id.
        pick(mineList(main), "我要走访");
        FinanceHomeActivity home = nextFromApp(FinanceHomeActivity.class);
        // The list loads after the screen opens; a company this branch is known to hold marks the
        // load as done.
        TestSupport.await(() -> listText(home.findViewById(R.id.recyclerView)).contains("南京青禾软件有限公司"));
        return home;
    }

    /** The staff's list, the company's report, starting the visit, photo with location, questionnaire. */
    @Test
    public void staffVisitsACompany() throws Exception {
        FinanceHomeActivity home = staffHome();
        String rows = listText(home.findViewById(R.id.recyclerView));
        // Three companies present in the server's data must not appear in this staff's list.
        assertTrue(rows, !rows.contains("苏州瑞丰精密有限公司") && !rows.contains("南京金石机械有限公司") && !rows.contains("南京春晓食品有限公司"));
        TestSupport.await(() -> !shown(home, "visitedCountView").isEmpty());
        String[] c = counts(v -> v.getString("visitOrg").startsWith("示例银行南京"));
        // Both sides are string concatenations: with 5 matching visits, 2 of them visited, both
        // sides read "52".
        assertEquals(c[0] + c[1], shown(home, "visitCountView") + shown(home, "visitedCountView"));
        ((EditText) home.findViewById(R.id.et_search)).setText("青禾");
        // One row "X" gives "X|", whose split has one element. An empty list's "" also splits to
        // one element, so pick below still waits for the row itself.
        TestSupport.await(() -> listText(home.findViewById(R.id.recyclerView)).split("\\|").length == 1);
        pick((RecyclerView) home.findViewById(R.id.recyclerView), "南京青禾软件有限公司");

        CreditReportActivity report = TestSupport.next(home, CreditReportActivity.class);
        // The credit code shows once the report has loaded.
        TestSupport.await(() -> listText(report.getWindow().getDecorView()).contains("91320102MA1AAAA02B"));
        FinanceUploadActivity upload = onSite(report, "南京青禾软件有限公司", "长江路2号");
        TestSupport.idle();
        FinanceQuestionActivity question = TestSupport.next(upload, FinanceQuestionActivity.class);
        RecyclerView list = question.findViewById(R.id.recyclerView);
        TestSupport.await(() -> listText(list).contains("企业当前是否有融资需求"));
        TestSupport.idle();
        submitQuestionnaire(list);
        // Submitting the empty questionnaire names the first unanswered question.
        assertEquals("第1题，未选择", toast());
        answerQuestionnaire(list);
        submitQuestionnaire(list);
        FinanceQuestionSuccessActivity done = TestSupport.next(question, FinanceQuestionSuccessActivity.class);
        JSONObject stored = visit("V0002");
        assertEquals("1", stored.getString("visitorStatus"));
        assertEquals("李经理", stored.getString("managerName"));
        // The longitude stored is the one simulated in onSite, so the fix reached the server. The
        // answer 120.5 comes from answerQuestionnaire's blanks.
        assertEquals("118.7969", stored.getString("longitude"));
        assertTrue(data().getJSONArray("visitAnswers").toJSONString().contains("\"answer\":\"120.5\""));
        click(done.findViewById(R.id.tv_guide));
        FinanceGuideActivity guide = TestSupport.next(done, FinanceGuideActivity.class);
        click(guide.findViewById(R.id.iv_back));
        // The guide's back button starts a new home screen instead of returning to the old one.
        FinanceHomeActivity back = TestSupport.next(guide, FinanceHomeActivity.class);
        TestSupport.await(() -> !shown(back, "visitedCountView").isEmpty());
        // Once visited, the company no longer appears in the staff's list.
        assertTrue(!listText(back.findViewById(R.id.recyclerView)).contains("南京青禾软件有限公司"));
    }

    /** From the company's report: start the visit (who visits), the place, a photo; submitted. */
    static FinanceUploadActivity onSite(CreditReportActivity report, String company, String street) throws Exception {
        String p = "android.permission.";
        // Granting these in advance makes permission checks succeed, so no request dialog
        // interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p + "ACCESS_FINE_LOCATION", p + "ACCESS_COARSE_LOCATION",
                p + "READ_EXTERNAL_STORAGE", p + "WRITE_EXTERNAL_STORAGE", p + "READ_PHONE_STATE", p + "CALL_PHONE");
        click(report.findViewById(R.id.tv_affirm));
        FinanceVisitActivity start = TestSupport.next(report, FinanceVisitActivity.class);
        TestSupport.await(() -> company.equals(text(start, R.id.tv_name)));
        assertTrue(text(start, R.id.tv_address).contains(street));
        click(start.findViewById(R.id.tv_begin));
        Dialog who = ShadowDialog.getLatestDialog();
        click(who.findViewById(R.id.tv_conform));
        // Checks run in order: empty name and phone first, then phone format ("1380000" has seven
        // digits and fails).
        assertEquals("请输入走访人信息", toast());
        ((EditText) who.findViewById(R.id.et_name)).setText("李经理");
        ((EditText) who.findViewById(R.id.et_phone)).setText("1380000");
        click(who.findViewById(R.id.tv_conform));
        assertEquals("请输入正确的手机号", toast());
        ((EditText) who.findViewById(R.id.et_phone)).setText("13800000002");
        click(who.findViewById(R.id.tv_conform));

        // The device's position (the location stand-in asks the platform; Robolectric's Geocoder
        // answers per instance, so the stand-in's own lookup finds no street: visitAddress stays empty).
        Context app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation delivers only to enabled providers, so GPS is enabled before the fix is
        // sent.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(32.0603);
        here.setLongitude(118.7969);
        shadowOf(lm).simulateLocation(here);
        FinanceUploadActivity upload = TestSupport.next(start, FinanceUploadActivity.class);
        assertEquals("走访人姓名：李经理", text(upload, R.id.tv_name));
        Field fix = FinanceUploadActivity.class.getDeclaredField("longitude");
        fix.setAccessible(true);
        assertTrue(TestSupport.await(() -> {
            // The private longitude field is polled until the fix arrives. Exact double equality
            // holds because the same literal passes through unchanged.
            try { return fix.getDouble(upload) == 118.7969; } catch (IllegalAccessException e) { throw new AssertionError(e); }
        }));
        click(upload.findViewById(R.id.tv_submit));
        // Submitting without a picture stops at this toast.
        assertEquals("请选择图片", toast());
        File photo = new File(upload.getCacheDir(), "site.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40x30 PNG is written so that the URI handed back below points to a file that
            // decodes.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(upload.findViewById(R.id.iv_upload));
        androidx.appcompat.app.AlertDialog source = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the chooser is the album entry.
        assertEquals("相册", source.getListView().getAdapter().getItem(1));
        TestSupport.idle();
        // The list's row is tapped as a finger does: it must be shown, sized and in the window.
        source.getListView().performItemClick(TestSupport.reachable(source.getListView().getChildAt(1)), 1, 1);
        // The album tap fires an ACTION_PICK intent. receiveResult then returns RESULT_OK with the
        // file's URI, as a gallery app would.
        Intent album = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(upload).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(upload.findViewById(R.id.tv_submit));
        return upload;
    }

    /** Answers each question: a figure for a blank, the first option of a choice. */
    static void answerQuestionnaire(RecyclerView list) {
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            // findViewHolderForAdapterPosition returns null for rows not laid out, so each row is
            // scrolled in and idled before it is read.
            list.scrollToPosition(pos);
            TestSupport.idle();
            View row = list.findViewHolderForAdapterPosition(pos).itemView;
            // A row may hold a blank, a nested option list, both or neither (the submit row).
            // Blanks get the figure 120.5, and option lists get their first item tapped once it is
            // laid out.
            EditText blank = row.findViewById(R.id.et_answer);
            if (blank != null) blank.setText("120.5");
            RecyclerView options = row.findViewById(R.id.recyclerView);
            if (options != null) {
                TestSupport.await(() -> options.getChildCount() > 0);
                TestSupport.tap(options.getChildAt(0).findViewById(R.id.textView));
            }
        }
        TestSupport.idle();
    }

    static void submitQuestionnaire(RecyclerView list) {
        // The submit button sits in the adapter's last row, which is polled until it is laid out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestSupport.idle();
        RecyclerView.ViewHolder submit = TestSupport.await(() -> list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1));
        assertNotNull("the questionnaire's submit row is not shown", submit);
        click(submit.itemView.findViewById(R.id.tv_submit));
    }

    /** Taps an option of the question at the position (options are lists of their own). */
    static View choose(RecyclerView list, int pos, String option) {
        View label = TestSupport.await(() -> findText(FinanceTest.shown(list, pos), option));
        assertNotNull("no option " + option, label);
        click(label);
        // The label's parent is the option row, which for "C、其他" also holds the text field its
        // content goes in.
        return (View) label.getParent();
    }

    /** Types the figures of the question at the position (the loan amounts take up to four). */
    static void fill(RecyclerView list, int pos, String... figures) {
        View row = FinanceTest.shown(list, pos);
        // Figures fill the fields in this order. Passing two leaves et_answer2 and et_answer3 as
        // they were; more than four figures would overrun the array.
        int[] ids = {R.id.et_answer, R.id.et_answer1, R.id.et_answer2, R.id.et_answer3};
        for (int i = 0; i < figures.length; i++) ((EditText) row.findViewById(ids[i])).setText(figures[i]);
    }

    /** First-loan docking: questions 1-10 on site, later the docking's result (11-15), then read. */
    @Test
    public void staffDocksAFirstLoan() throws Exception {
        TestSupport.loginAs("yinhang01");
        // The third argument commits the value synchronously, so routeByRole reads "2" straight
        // away.
        SPUtils.getInstance().put("interviewType", "2", true); // the older home page's first-loan entry
        // routeByRole starts from the application context, so nextFromApp picks up the screen it
        // opens.
        RoleRouter.routeByRole(RuntimeEnvironment.getApplication());
        FinanceHomeActivity home = nextFromApp(FinanceHomeActivity.class);
        TestSupport.await(() -> listText(home.findViewById(R.id.recyclerView)).contains("走访对接"));
        pick(home.getWindow().getDecorView(), "南京首贷示例有限公司");
        FinanceUploadActivity upload = onSite(TestSupport.next(home, CreditReportActivity.class), "南京首贷示例有限公司", "云南路8号");
        FinanceQuestionActivity1 part1 = TestSupport.next(upload, FinanceQuestionActivity1.class);
        RecyclerView list = part1.findViewById(R.id.recyclerView);
        // Seventeen rows. Position n holds question n, as the toast for position 3 names question
        // 3.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 17);
        submitQuestionnaire(list);
        assertEquals("第1题，未选择", toast());
        choose(list, 1, "A、是");
        choose(list, 2, "A、良好");
        View other = choose(list, 3, "C、其他");
        choose(list, 4, "A、有");
        choose(list, 5, "A、是");
        fill(list, 6, "300");
        choose(list, 7, "A、流动资金");
        choose(list, 8, "B、1-3年");
        fill(list, 9, "4.35");
        choose(list, 10, "A、需银行进一步对接");
        submitQuestionnaire(list);
        // Option C asks for its own text; leaving it empty blocks the submit.
        assertEquals("第3题，C选项未填写", toast());
        ((EditText) other.findViewById(R.id.editText)).setText("小额贷款公司");
        submitQuestionnaire(list);
        FinanceQuestionSuccessActivity done = TestSupport.next(part1, FinanceQuestionSuccessActivity.class);
        JSONObject stored = visit("V0008");
        assertEquals("2", stored.getString("fillSign"));
        // Answers are stored by question id rather than by position: the "other" text appears
        // under 14, the figure 300 under 17.
        assertTrue(answers("V0008"), answers("V0008").contains("14=C:小额贷款公司 ") && answers("V0008").contains("17=1:300 "));

        // After part one, the guide button's label reads "back to the enterprise visit list".
        assertEquals("返回企业走访列表", text(done, R.id.tv_guide));
        FinanceQuestionActivity1 part2 = reopen(done, "走访反馈");
        RecyclerView list2 = part2.findViewById(R.id.recyclerView);
        // The reopened questionnaire shows part one's answers again.
        assertEquals("300", ((TextView) FinanceTest.shown(list2, 6).findViewById(R.id.et_answer)).getText().toString());
        choose(list2, 11, "A、可提供");
        choose(list2, 13, "A、信用");
        fill(list2, 14, "200", "150");
        fill(list2, 15, "3.85");
        submitQuestionnaire(list2);
        // Question 14 needs three amounts; with two it reports unfilled, then three are passed.
        assertEquals("第14题，未填写", toast());
        fill(list2, 14, "200", "150", "100");
        submitQuestionnaire(list2);
        FinanceQuestionSuccessActivity done2 = TestSupport.next(part2, FinanceQuestionSuccessActivity.class);
        // stored was read before part two and is the server's live object, so it shows the new
        // values: status "1" and fillSign "1" give "11".
        assertEquals("11", stored.getString("visitorStatus") + stored.getString("fillSign"));
        // Amounts are joined with commas, trailing comma included, and part one's answers are
        // kept.
        assertTrue(answers("V0008"), answers("V0008").contains("25=1:200,150,100, ") && answers("V0008").contains("17=1:300 "));

        FinanceQuestionActivity1 read = reopen(done2, "查看问卷");
        RecyclerView list3 = read.findViewById(R.id.recyclerView);
        assertEquals("100", ((TextView) FinanceTest.shown(list3, 14).findViewById(R.id.et_answer2)).getText().toString());
        // In read mode the last row's button opens the visit's photo page instead of submitting.
        submitQuestionnaire(list3);
        PeopleLookPicActivity photo = TestSupport.next(read, PeopleLookPicActivity.class);
        assertEquals("南京首贷示例有限公司", text(photo, R.id.tv_company));
        assertTrue(StartTest.allText(photo.getWindow().getDecorView()).contains("李经理"));
    }

    /** From a questionnaire's success page back to the first-loan list, the row (showing the label), its questionnaire. */
    static FinanceQuestionActivity1 reopen(FinanceQuestionSuccessActivity done, String label) {
        click(done.findViewById(R.id.tv_guide));
        FinanceHomeActivity home = TestSupport.next(done, FinanceHomeActivity.class);
        TestSupport.await(() -> listText(home.findViewById(R.id.recyclerView)).contains(label));
        // The row's action depends on the visit's stage, which the awaited label shows; the same
        // company row opens the next part of the questionnaire.
        pick(home.getWindow().getDecorView(), "南京首贷示例有限公司");
        FinanceQuestionActivity1 questions = TestSupport.next(home, FinanceQuestionActivity1.class);
        TestSupport.await(() -> ((RecyclerView) questions.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 17);
        return questions;
    }

    /** A visit's stored answers: "questionId=answer:content " each. */
    static String answers(String visitId) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Object o : data().getJSONArray("visitAnswers")) {
            JSONObject a = (JSONObject) o;
            // Each answer becomes "id=answer:content ". For example questionId 14, answer C and
            // content x give "14=C:x ". A missing value is appended as "null".
            if (visitId.equals(a.getString("visitId"))) sb.append(a.get("questionId")).append('=').append(a.get("answer")).append(':').append(a.get("answerContent")).append(' ');
        }
        return sb.toString();
    }

    /** Visits of the advisor service that match: {all, visited, abnormal}, from the server's data. */
    static String[] counts(java.util.function.Predicate<JSONObject> which) throws Exception {
        int[] c = new int[3];
        for (Object o : visits()) {
            JSONObject v = (JSONObject) o;
            // Only visits with visitBusinessFrom "1" are counted. A status-"0" visit adds to the
            // total only: statuses 0, 1 and 2 give {"3","1","1"}.
            if (!"1".equals(v.getString("visitBusinessFrom")) || !which.test(v)) continue;
            c[0]++;
            if ("1".equals(v.getString("visitorStatus"))) c[1]++;
            if ("2".equals(v.getString("visitorStatus"))) c[2]++;
        }
        return new String[]{String.valueOf(c[0]), String.valueOf(c[1]), String.valueOf(c[2])};
    }

    /** The head office's statistics, counted from the visits, by city; on to its visited companies. */
    @Test
    public void headOfficeSeesItsCounts() throws Exception {
        MainActivity main = TestSupport.loginAs("yinhang02");
        click(main.findViewById(R.id.ll_menu_mine));
        pick(mineList(main), "走访统计");
        HeadOfficeHomeActivity office = nextFromApp(HeadOfficeHomeActivity.class);
        TestSupport.await(() -> listText(office.findViewById(R.id.recyclerView)).contains("南京市"));
        // The head office's visits are matched by visitBank, not by the visitOrg prefix the branch
        // test uses.
        String[] c = counts(v -> "示例银行".equals(v.getString("visitBank")));
        // Counts are polled until the first one matches; once it has loaded, the other two are
        // read at once.
        assertTrue(TestSupport.await(() -> c[0].equals(shown(office, "tvVisit"))));
        assertEquals(c[1], shown(office, "tvVisited"));
        assertEquals(c[2], shown(office, "tvException"));
        click(office.findViewById(R.id.ll_visited));
        PeopleCompanyActivity visited = TestSupport.next(office, PeopleCompanyActivity.class);
        String rows = TestSupport.await(() -> {
            String t = listText(visited.findViewById(R.id.recyclerView));
            return t.contains("苏州瑞丰精密有限公司") ? t : null;
        });
        // Two companies in the server's data must not show among the visited ones.
        assertTrue(rows, rows.contains("南京金石机械有限公司") && !rows.contains("南京云帆电子有限公司") && !rows.contains("南京春晓食品有限公司"));
    }

    /** The province regulator's statistics by city, then by bank, counted from the visits. */
    @Test
    public void regulatorSeesProvinceCounts() throws Exception {
        MainActivity main = TestSupport.loginAs("renhang02");
        openMineApply(main);
        PeopleHomeActivity people = nextFromApp(PeopleHomeActivity.class);
        // The regulator sees every counted visit, so the predicate accepts all.
        String[] all = counts(v -> true);
        assertTrue(TestSupport.await(() -> all[0].equals(shown(people, "visitCountText"))));
        assertEquals(all[1], shown(people, "visitedCountText"));
        assertEquals(all[2], shown(people, "exceptionCountText"));
        assertTrue(TestSupport.await(() -> listText(people.findViewById(R.id.recyclerView)).contains("苏州市")));
        // The bank tab regroups the list by bank; a bank name appearing marks the regrouped list
        // as loaded.
        click(people.findViewById(R.id.rb_bank));
        String rows = TestSupport.await(() -> {
            String t = listText(people.findViewById(R.id.recyclerView));
            return t.contains("样例农商银行") ? t : null;
        });
        assertTrue(rows, rows.contains("示例银行"));
    }

    /** The staff reports a visit abnormal with a reason of their own; the visit leaves the list. */
    @Test
    public void staffReportsAnAbnormalVisit() throws Exception {
        FinanceHomeActivity home = staffHome();
        pick((RecyclerView) home.findViewById(R.id.recyclerView), "南京云帆电子有限公司");
        CreditReportActivity report = TestSupport.next(home, CreditReportActivity.class);
        click(report.findViewById(R.id.tv_affirm));
        FinanceVisitActivity start = TestSupport.next(report, FinanceVisitActivity.class);
        TestSupport.await(() -> "南京云帆电子有限公司".equals(text(start, R.id.tv_name)));
        click(start.findViewById(R.id.tv_exception));
        FinanceExceptionActivity abnormal = TestSupport.next(start, FinanceExceptionActivity.class);
        TestSupport.await(() -> listText(abnormal.findViewById(R.id.recyclerView)).contains("其他"));
        // Choosing "其他" asks for a reason of the staff's own, checked at the next affirm.
        pick((RecyclerView) abnormal.findViewById(R.id.recyclerView), "其他");
        click(abnormal.findViewById(R.id.tv_affirm));
        assertEquals("请输入异常内容", toast());
        ((EditText) abnormal.findViewById(R.id.et_rests)).setText("企业已搬迁至外省");
        click(abnormal.findViewById(R.id.tv_affirm));
        TestSupport.next(abnormal, FinanceExceptionSuccessActivity.class);
        JSONObject stored = visit("V0001");
        assertEquals("2", stored.getString("visitorStatus"));
        // Status "2" is what counts() tallies as abnormal, and the typed reason is stored as
        // assignableCause.
        assertEquals("企业已搬迁至外省", stored.getString("assignableCause"));
    }

    /** In read mode: visited enterprises by route, one's answered questionnaire, its photo and place. */
    @Test
    public void visitedEnterprisesAndTheirQuestionnaire() throws Exception {
        MainActivity main = TestSupport.loginAs("yinhang01");
        ARouter.getInstance().build("/jsjf/InterviewEnterpriseActivity")
                .withString("params", "{\"visitBank\":\"示例银行\",\"visitorStatus\":\"1\"}").navigation(main);
        InterviewEnterpriseActivity list = TestSupport.next(main, InterviewEnterpriseActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestSupport.await(() -> listText(rows).contains("苏州瑞丰精密有限公司"));
        ((EditText) list.findViewById(R.id.et_search)).setText("金石");
        // The search filters the list, so a company outside the term disappears.
        TestSupport.await(() -> !listText(rows).contains("苏州瑞丰精密有限公司"));
        pick(rows, "南京金石机械有限公司");
        FinanceQuestionActivity read = TestSupport.next(list, FinanceQuestionActivity.class);
        assertEquals("查看问卷", text(read, R.id.tv_title));
        RecyclerView questions = read.findViewById(R.id.recyclerView);
        TestSupport.await(() -> listText(questions).contains("查看照片"));
        // The questionnaire shows stored answers, such as the figure 300.
        assertTrue(listText(questions), listText(questions).contains("300"));
        submitQuestionnaire(questions);
        PeopleLookPicActivity photo = TestSupport.next(read, PeopleLookPicActivity.class);
        assertEquals("江苏省南京市鼓楼区汉中路3号", text(photo, R.id.tv_address));
        click(photo.findViewById(R.id.tv_address));
        Intent map = shadowOf(photo).getNextStartedActivity();
        assertEquals(MaplocationActivity.class.getName(), map.getComponent().getClassName());
        // The map intent carries the longitude as a string extra; the map screen is then started
        // from it to check it opens.
        assertEquals("118.77", map.getStringExtra("v"));
        TestSupport.start(MaplocationActivity.class, map);
    }

    /** The enterprise rates a finished visit from its message; the page reopens rated. */
    @Test
    public void enterpriseRatesAVisit() throws Exception {
        MainActivity main = TestSupport.loginAs("qiye01");
        NewsBean.DataBean.ListBean msg = new NewsBean.DataBean.ListBean();
        // msgId carries the visit's id, so the rating below is stored for V0005.
        msg.setMsgId("V0005");
        msg.setOperations("0");
        msg.setMsgContent("走访评价提醒！");
        msg.setMsgReciever("91320100MA1XXXXX1A");
        msg.setCreateAt("2026-11-20 10:00:00");
        ARouter.getInstance().build("/LhzxARouter/NewsEvaluateActivity")
                .withParcelable("NewsBean", msg).navigation(main);
        NewsEvaluateActivity rate = TestSupport.next(main, NewsEvaluateActivity.class);
        // Submit stays disabled until a rating is chosen.
        assertTrue(!rate.findViewById(R.id.submit_).isEnabled());
        click(rate.findViewById(R.id.evaluate_4));
        click(rate.findViewById(R.id.submit_));
        // Submitting reopens the same screen, now in its rated state.
        NewsEvaluateActivity rated = TestSupport.next(rate, NewsEvaluateActivity.class);
        assertTrue(TestSupport.await(() -> "4".equals(text(rated, R.id.tv_score))));
        // The match needs visitId directly followed by score in fastjson's output, so it depends
        // on the stored remark's key order.
        assertTrue(data().getJSONArray("visitRemarks").toJSONString().contains("\"visitId\":\"V0005\",\"score\":4"));
        click(rated.findViewById(R.id.submit_));
        // The route passes the login interceptor, which answers from another thread.
        Intent loans = TestSupport.await(() -> shadowOf(rated).getNextStartedActivity());
        // The loan search is started with the rating's bank as its search text.
        assertEquals("示例银行", loans.getStringExtra("searchContent"));

        // From a visit message: the enterprise's visit home opens.
        MyNewsActivity news = TestSupport.start(MyNewsActivity.class, null);
        // Called directly rather than through a message row, so only the route to the enterprise
        // home is checked.
        news.openEnterpriseHome();
        TestSupport.next(news, EnterpriseHomeActivity.class);
    }
}
