/*
 * Robolectric tests that walk the visit-statistics screens from the top level down to single
 * visits, for bank admins and regulators logged in against the stub server. Each test logs in with
 * TestSupport.loginAs and reaches its first statistics screen from the mine tab. After that,
 * tapping a row's name or one of its count cells opens the next screen, which TestSupport.next
 * checks by class. Expected numbers come from VisitTest.counts over the seeded visits, filtered
 * with the bank/in/held predicates and joined as "all/visited/abnormal". They are compared with
 * text read from a row (cells(View)) or from the screen's own count views (cells(Activity)). The
 * screens reload on resume and rebuild their rows whenever an answer arrives, so rows are looked
 * up by name after idling and tapped straight away.
 */
package com.dratato.financeservice;

import static com.dratato.financeservice.VisitTest.click;
import static com.dratato.financeservice.VisitTest.listText;
import static com.dratato.financeservice.VisitTest.nextFromApp;
import static com.dratato.financeservice.VisitTest.pick;
import static com.dratato.financeservice.VisitTest.rows;
import static com.dratato.financeservice.VisitTest.text;
import static com.dratato.financeservice.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dratato.financeservice.activity.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

/** The visit statistics' drill-downs: bank admins and regulators, from their counts down to the visits. */
@RunWith(RobolectricTestRunner.class)
public class VisitStatsTest {
    /**
     * The statistics screens load their counts from the stub server, so it must be running before
     * any test.
     */
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /** The bank admin's statistics from the mine tab. */
    <T extends Activity> T bankStats(String name, Class<T> cls) {
        MainActivity main = TestSupport.loginAs(name);
        click(main.findViewById(R.id.ll_menu_mine));
        pick(VisitTest.mineList(main), "走访统计");
        // The class passed in states which statistics screen the account's level lands on:
        // yinhang02 reaches HeadOfficeHomeActivity and yinhang03 reaches HeadOfficeActivity in the
        // tests below.
        return nextFromApp(cls);
    }

    /** The regulator's statistics from the mine tab's visit entry. */
    <T extends Activity> T regulatorStats(String name, Class<T> cls) {
        VisitTest.openMineApply(TestSupport.loginAs(name));
        // renhang02 lands on PeopleHomeActivity and renhang01 on PeopleHomeCityActivity, so the
        // expected class again follows the account.
        return nextFromApp(cls);
    }

    static boolean bank(JSONObject v) {
        return "示例银行".equals(v.getString("visitBank"));
    }

    static boolean in(JSONObject v, String city) {
        return city.equals(v.getString("pciLocation"));
    }

    /**
     * Compares the string form of visitStatus. The tests pair "2" with the province-level rows
     * (省分行, 省直) and "1" with a city's 市分行 row.
     */
    static boolean held(JSONObject v, String level) {
        return level.equals(v.getString("visitStatus"));
    }

    /** "all/visited/abnormal" of the seeded visits that match, as the server should count them. */
    static String expect(Predicate<JSONObject> which) throws Exception {
        // For example, counts of 4, 3 and 1 join to "4/3/1", the same shape cells produces from a
        // row that has a total.
        return String.join("/", VisitTest.counts(which));
    }

    /** The row of a list named so (its tv_name), once the list shows it, scrolled into view. */
    static View row(RecyclerView rv, String name) {
        // Returns the index of the first row whose tv_name equals the name. Index 0 is a non-null
        // Integer and is returned, while null keeps await idling until it gives up with an
        // AssertionError.
        Integer pos = TestSupport.await(() -> {
            List<View> all = rows(rv);
            for (int i = 0; i < all.size(); i++) if (name.equals(((TextView) all.get(i).findViewById(R.id.tv_name)).getText().toString())) return i;
            return null;
        });
        return FinanceTest.shown(rv, pos);
    }

    /**
     * Taps a cell of the row named so, looked up after the screen's answers have arrived and tapped
     * before any more do: these screens reload on resume, and each answer rebuilds their rows.
     */
    static void tapRow(RecyclerView rv, String name, int cell) {
        // The first idle lets pending answers rebuild the rows before the lookup, so the view
        // tapped is not replaced straight after; the second lets the click's screen start or toast
        // happen.
        TestSupport.idle();
        TestSupport.tap(row(rv, name).findViewById(cell));
        TestSupport.idle();
    }

    /** A row's or screen's counts as shown: "all/visited/abnormal", or "visited/abnormal" without a total. */
    static String cells(View v) {
        // Reads tv_visit, tv_visited and tv_exception in that order and skips any id the view
        // lacks. A row without tv_visit and texts 1 and 0 gives "1/0"; one with all three gives,
        // for example, "4/3/1".
        StringBuilder sb = new StringBuilder();
        for (int id : new int[]{R.id.tv_visit, R.id.tv_visited, R.id.tv_exception}) {
            TextView t = v.findViewById(id);
            if (t != null) sb.append(sb.length() > 0 ? "/" : "").append(t.getText());
        }
        return sb.toString();
    }

    /** A screen's own counts, from the views it keeps (rows of its list reuse their ids). */
    static String cells(Activity a) {
        // Screens name their count views differently, so each candidate name is tried.
        // getDeclaredField looks only at the screen's own class, not its superclasses, so an
        // inherited view is not found. The names are grouped total, visited, abnormal, which keeps
        // the joined result in "all/visited/abnormal" order.
        StringBuilder sb = new StringBuilder();
        for (String f : new String[]{"tvVisit", "visitCountView", "visitCountText", "tvVisited", "visitedCountView",
                "visitedCountText", "tvException", "exceptionCountView", "exceptionCountText"}) {
            try {
                a.getClass().getDeclaredField(f);
                sb.append(sb.length() > 0 ? "/" : "").append(VisitTest.shown(a, f));
            } catch (NoSuchFieldException absent) {
                // this screen names it otherwise
            }
        }
        return sb.toString();
    }

    /** Waits for a screen's own counts (they come apart from its list). */
    static void showsCounts(String expected, Activity a) {
        // await keeps idling until the screen's counts equal the expected text and fails on its
        // own if they never do.
        TestSupport.await(() -> expected.equals(cells(a)));
        assertEquals(expected, cells(a));
    }

    /** The part of "all/visited/abnormal" a row without a total shows. */
    static String ve(String counts) {
        // Drops everything up to and including the first '/': "5/3/1" becomes "3/1". A string with
        // no '/' comes back whole, since indexOf gives -1 and the substring starts at 0.
        return counts.substring(counts.indexOf('/') + 1);
    }

    static RecyclerView list(Activity a) {
        // Every statistics and visit-list screen here keeps its list under the same id,
        // recyclerView.
        return a.findViewById(R.id.recyclerView);
    }

    /** Waits for a visit list to show the companies, and only those. */
    static void shows(Activity a, String... companies) {
        // Waits until each company appears in the list text and the number of '|'-separated
        // entries equals the number of companies, so an extra row keeps it waiting. The
        // containment test is on substrings, so one name inside another would also match.
        String rows = TestSupport.await(() -> {
            String t = listText(list(a));
            for (String c : companies) if (!t.contains(c)) return null;
            return t.split("\\|").length == companies.length ? t : null;
        });
        assertTrue(listText(list(a)), rows != null);
    }

    /** Head office -> a city -> its city branch -> a staff account -> that account's visits -> one's questionnaire. */
    @Test
    public void headOfficeToACityBranchsVisits() throws Exception {
        HeadOfficeHomeActivity home = bankStats("yinhang02", HeadOfficeHomeActivity.class);
        View nanjing = row(list(home), "南京市");
        // The city row counts every seeded visit of this bank located in Nanjing, with a total.
        assertEquals(expect(v -> bank(v) && in(v, "南京市")), cells(nanjing));
        tapRow(list(home), "南京市", R.id.tv_name);
        HeadOfficeActivity city = TestSupport.next(home, HeadOfficeActivity.class);
        assertEquals("南京市走访详情", text(city, R.id.tv_title));
        View branch = row(list(city), "市分行");
        // The city screen's header carries the whole city's counts, while the 市分行 row below counts
        // only visits whose status is "1" and has no total.
        showsCounts(expect(v -> bank(v) && in(v, "南京市")), city);
        assertEquals(ve(expect(v -> bank(v) && in(v, "南京市") && held(v, "1"))), cells(branch));
        assertTrue(listText(list(city)).startsWith("市分行"));

        tapRow(list(city), "市分行", R.id.tv_name);
        CityBranchActivity cityBranch = TestSupport.next(city, CityBranchActivity.class);
        // The city-branch screen shows a total but the row it came from did not, so only the
        // screen's visited/abnormal part is compared.
        assertEquals(cells(branch), ve(cells(cityBranch)));
        View staff = row(list(cityBranch), "njstaff02");
        assertEquals(ve(expect(v -> "njstaff02".equals(v.getString("visitAccount")))), cells(staff));
        // Tapping the visited cell rather than the name opens that account's visited companies
        // instead of another statistics level.
        tapRow(list(cityBranch), "njstaff02", R.id.tv_visited);
        FinanceCompanyActivity visits = TestSupport.next(cityBranch, FinanceCompanyActivity.class);
        assertEquals("已走访企业", text(visits, R.id.tv_title));
        shows(visits, "南京华远贸易有限公司");
        pick(list(visits), "南京华远贸易有限公司");
        Intent read = shadowOf(visits).getNextStartedActivity();
        assertEquals(FinanceQuestionActivity.class.getName(), read.getComponent().getClassName());
        // Picking a visited company opens its questionnaire, and the seeded visit's id must travel
        // as the visitId extra.
        assertEquals("V0102", read.getStringExtra("visitId"));
    }

    /** Head office -> its province branch by staff account -> visits; a city's visited cell -> that city's visits. */
    @Test
    public void headOfficeToTheProvinceBranchAndACitysVisits() throws Exception {
        HeadOfficeHomeActivity home = bankStats("yinhang02", HeadOfficeHomeActivity.class);
        View province = row(list(home), "省分行");
        assertTrue(listText(list(home)).startsWith("省分行"));
        // The province row counts this bank's visits whose status is "2".
        assertEquals(expect(v -> bank(v) && held(v, "2")), cells(province));
        // The home screen is still live after the rows were read, so its Suzhou visited cell opens
        // the visited companies of that city.
        tapRow(list(home), "苏州市", R.id.tv_visited);
        PeopleCompanyActivity suzhou = TestSupport.next(home, PeopleCompanyActivity.class);
        assertEquals("苏州市已走访", text(suzhou, R.id.tv_title));
        shows(suzhou, "苏州瑞丰精密有限公司", "苏州恒通新材料有限公司");

        // Returning to the same home screen is fine because tapRow idles first, letting its reload
        // rebuild the rows before the tap.
        tapRow(list(home), "省分行", R.id.tv_name);
        ProvincialBranchActivity branch = TestSupport.next(home, ProvincialBranchActivity.class);
        assertEquals(cells(province), cells(branch));
        View staff = row(list(branch), "yinhang03");
        assertEquals("1/0", cells(staff));
        tapRow(list(branch), "yinhang03", R.id.tv_visited);
        FinanceCompanyActivity visits = TestSupport.next(branch, FinanceCompanyActivity.class);
        shows(visits, "苏州恒通新材料有限公司");
        // The header's ll_visit opens every company the branch should visit, not only the visited
        // ones.
        click(branch.findViewById(R.id.ll_visit));
        FinanceCompanyActivity all = TestSupport.next(branch, FinanceCompanyActivity.class);
        assertEquals("应走访企业", text(all, R.id.tv_title));
        shows(all, "苏州恒通新材料有限公司", "江苏省属示例集团有限公司");
    }

    /** A province-branch admin's city -> a sub-branch by staff account -> its abnormal visits; a row's cell -> its visits. */
    @Test
    public void branchAdminToASubBranch() throws Exception {
        HeadOfficeActivity city = bankStats("yinhang03", HeadOfficeActivity.class);
        // At this admin's level the first screen is titled 走访统计 instead of a city's 走访详情.
        assertEquals("走访统计", text(city, R.id.tv_title));
        View sub = row(list(city), "示例银行南京鼓楼支行");
        Predicate<JSONObject> gulou = v -> "示例银行南京鼓楼支行".equals(v.getString("visitOrg"));
        assertEquals(ve(expect(gulou)), cells(sub));
        // The header still covers all of the bank's visits in Nanjing, while the sub-branch row
        // counts only visits whose visitOrg is that sub-branch.
        showsCounts(expect(v -> bank(v) && in(v, "南京市")), city);
        tapRow(list(city), "示例银行南京鼓楼支行", R.id.tv_visited);
        PeopleCityCompanyActivity visited = TestSupport.next(city, PeopleCityCompanyActivity.class);
        assertEquals("示例银行南京鼓楼支行已走访", text(visited, R.id.tv_title));
        shows(visited, "南京金石机械有限公司", "南京示例科技有限公司");

        tapRow(list(city), "示例银行南京鼓楼支行", R.id.tv_name);
        SubBranchActivity branch = TestSupport.next(city, SubBranchActivity.class);
        assertEquals("示例银行南京鼓楼支行走访详情", text(branch, R.id.tv_title));
        View staff = row(list(branch), "yinhang01");
        assertEquals(ve(expect(v -> gulou.test(v) && "yinhang01".equals(v.getString("visitAccount")))), cells(staff));
        // The exception cell opens that account's abnormal visits.
        tapRow(list(branch), "yinhang01", R.id.tv_exception);
        FinanceCompanyActivity abnormal = TestSupport.next(branch, FinanceCompanyActivity.class);
        assertEquals("已走访异常企业", text(abnormal, R.id.tv_title));
        shows(abnormal, "南京启明包装有限公司");
    }

    /** The province regulator: a city -> a bank there -> its organisations -> one's visits; its city branch by account. */
    @Test
    public void regulatorToACitysBankAndItsOrganisations() throws Exception {
        PeopleHomeActivity people = regulatorStats("renhang02", PeopleHomeActivity.class);
        View nanjing = row(list(people), "南京市");
        // A regulator's counts span every bank, so the expectation filters by city alone.
        assertEquals(expect(v -> in(v, "南京市")), cells(nanjing));
        assertEquals(expect(v -> held(v, "2")), cells(row(list(people), "省直")));
        tapRow(list(people), "南京市", R.id.tv_name);
        PeopleHomeCityActivity city = TestSupport.next(people, PeopleHomeCityActivity.class);
        assertEquals("南京市走访详情", text(city, R.id.tv_title));
        View bankRow = row(list(city), "示例银行");
        assertEquals(expect(v -> bank(v) && in(v, "南京市")), cells(bankRow));
        showsCounts(expect(v -> in(v, "南京市")), city);

        tapRow(list(city), "示例银行", R.id.tv_name);
        PeopleSubActivity sub = TestSupport.next(city, PeopleSubActivity.class);
        assertEquals("南京市示例银行走访详情", text(sub, R.id.tv_title));
        View gulou = row(list(sub), "示例银行南京鼓楼支行");
        assertEquals(expect(v -> "示例银行南京鼓楼支行".equals(v.getString("visitOrg"))), cells(gulou));
        // The sub screen's header must repeat the counts its bank row showed on the city screen.
        showsCounts(cells(bankRow), sub);
        // The total cell lists every company to visit, here four of them.
        tapRow(list(sub), "示例银行南京鼓楼支行", R.id.tv_visit);
        SubCompanyActivity visits = TestSupport.next(sub, SubCompanyActivity.class);
        assertEquals("示例银行南京鼓楼支行应走访", text(visits, R.id.tv_title));
        shows(visits, "南京云帆电子有限公司", "南京金石机械有限公司", "南京示例科技有限公司", "南京启明包装有限公司");

        // The 市分行 row of the same list opens the city branch by staff account.
        tapRow(list(sub), "市分行", R.id.tv_name);
        CityBranchActivity branch = TestSupport.next(sub, CityBranchActivity.class);
        assertEquals("0/1", cells(row(list(branch), "yinhang01")));
    }

    /** The regulator's banks -> a bank's abnormal visits; the bank's statistics -> its province branch. */
    @Test
    public void regulatorToABanksVisitsAndItsProvinceBranch() throws Exception {
        PeopleHomeActivity people = regulatorStats("renhang02", PeopleHomeActivity.class);
        // Only waits until the city tab has loaded before switching the same list to banks.
        row(list(people), "南京市");
        click(people.findViewById(R.id.rb_bank));
        View bankRow = row(list(people), "示例银行");
        // A bank row on the regulator's bank tab counts that bank's visits in every city.
        assertEquals(expect(VisitStatsTest::bank), cells(bankRow));
        tapRow(list(people), "示例银行", R.id.tv_exception);
        PeopleHomeBankCompanyActivity abnormal = TestSupport.next(people, PeopleHomeBankCompanyActivity.class);
        shows(abnormal, "南京远航物流有限公司", "南京启明包装有限公司");

        tapRow(list(people), "示例银行", R.id.tv_name);
        HeadOfficeHomeActivity bank = TestSupport.next(people, HeadOfficeHomeActivity.class);
        assertEquals("示例银行走访详情", text(bank, R.id.tv_title));
        View province = row(list(bank), "省直");
        // Opened by a regulator, the bank's province-level row is named 省直, not 省分行 as it is for
        // the bank's own admin.
        tapRow(list(bank), "省直", R.id.tv_name);
        ProvincialBranchActivity branch = TestSupport.next(bank, ProvincialBranchActivity.class);
        assertEquals(expect(v -> bank(v) && held(v, "2")), cells(branch));
        assertEquals("1/0", cells(row(list(branch), "yinhang03")));
    }

    /** The regulator's province-level row -> the banks' province branches -> one by staff account; a bank's visits there. */
    @Test
    public void regulatorToTheProvinceBranches() throws Exception {
        PeopleHomeActivity people = regulatorStats("renhang02", PeopleHomeActivity.class);
        // The 省直 row opens the same screen class a city row opens, titled with 省直.
        tapRow(list(people), "省直", R.id.tv_name);
        PeopleHomeCityActivity province = TestSupport.next(people, PeopleHomeCityActivity.class);
        assertEquals("省直走访详情", text(province, R.id.tv_title));
        View bankRow = row(list(province), "示例银行");
        assertEquals(expect(v -> bank(v) && held(v, "2")), cells(bankRow));
        tapRow(list(province), "示例银行", R.id.tv_visit);
        PeopleCityCompanyActivity visits = TestSupport.next(province, PeopleCityCompanyActivity.class);
        shows(visits, "江苏省属示例集团有限公司", "苏州恒通新材料有限公司");
        tapRow(list(province), "示例银行", R.id.tv_name);
        ProvincialBranchActivity branch = TestSupport.next(province, ProvincialBranchActivity.class);
        // Here both the row and the screen show a total, so the counts are compared whole, not
        // through ve.
        assertEquals(cells(bankRow), cells(branch));
        assertEquals("1/0", cells(row(list(branch), "yinhang03")));
    }

    /** A city regulator's banks -> a bank's visits there. */
    @Test
    public void cityRegulatorToABanksVisits() throws Exception {
        PeopleHomeCityActivity city = regulatorStats("renhang01", PeopleHomeCityActivity.class);
        // A city regulator lands directly on the city-level screen, titled 走访统计.
        assertEquals("走访统计", text(city, R.id.tv_title));
        View rural = row(list(city), "样例农商银行");
        assertEquals(expect(v -> "样例农商银行".equals(v.getString("visitBank")) && in(v, "南京市")), cells(rural));
        tapRow(list(city), "样例农商银行", R.id.tv_visit);
        PeopleCityCompanyActivity visits = TestSupport.next(city, PeopleCityCompanyActivity.class);
        assertEquals("样例农商银行应走访", text(visits, R.id.tv_title));
        shows(visits, "南京春晓食品有限公司");
    }

    /** Rows and cells without visits only say so; an organisation the server lacks; a search that finds nothing. */
    @Test
    public void emptyCountsUnknownOrganisationAndNoMatch() throws Exception {
        HeadOfficeHomeActivity home = bankStats("yinhang02", HeadOfficeHomeActivity.class);
        View wuxi = row(list(home), "无锡市");
        // A city without visits still has a row, with all three counts 0.
        assertEquals("0/0/0", cells(wuxi));
        tapRow(list(home), "无锡市", R.id.tv_name);
        assertEquals("暂无走访数据", toast());
        tapRow(list(home), "南京市", R.id.tv_name);
        HeadOfficeActivity city = TestSupport.next(home, HeadOfficeActivity.class);
        View xuanwu = row(list(city), "示例银行南京玄武支行");
        assertEquals("0/0", cells(xuanwu));
        // Clears the earlier toast, whose text is the same, so the next check can only pass on a
        // new one.
        ShadowToast.reset();
        tapRow(list(city), "示例银行南京玄武支行", R.id.tv_visited);
        assertEquals("暂无走访数据", toast());
        // An empty cell only shows the toast and starts no screen.
        assertNull(shadowOf(city).getNextStartedActivity());
        tapRow(list(city), "示例银行南京玄武支行", R.id.tv_name);
        SubBranchActivity branch = TestSupport.next(city, SubBranchActivity.class);
        assertEquals("0/0", cells(branch));
        TestSupport.idle();
        // A sub-branch without visits lists no staff rows.
        assertEquals("", listText(list(branch)));

        // Started directly with only a city name, the screen gets an answer from the server naming
        // an organisation that does not exist; the test waits for that toast.
        CityBranchActivity unknown = TestSupport.start(CityBranchActivity.class, new Intent().putExtra("cityName", "南京市"));
        assertEquals("机构不存在", TestSupport.await(() -> "机构不存在".equals(toast()) ? toast() : null));
        assertEquals("", listText(list(unknown)));

        // The search entry on the city screen opens a company search.
        click(city.findViewById(R.id.ll_search));
        PeopleCompanyActivity search = TestSupport.next(city, PeopleCompanyActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("金石");
        shows(search, "南京金石机械有限公司");
        ((EditText) search.findViewById(R.id.et_search)).setText("无此企业");
        // A term with no match must empty the list, and imagehdpi must then be visible.
        TestSupport.await(() -> listText(list(search)).isEmpty());
        assertEquals(View.VISIBLE, search.findViewById(R.id.imagehdpi).getVisibility());
    }
}
