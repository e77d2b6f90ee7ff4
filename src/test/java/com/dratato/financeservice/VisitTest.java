package com.dratato.financeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dratato.financeservice.activity.ApplyActivity;
import com.dratato.financeservice.activity.ApplySubmitActivity;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.activity.EnterpriseHomeActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.view.register.activity.InterviewIntroduceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.blankj.utilcode.util.SPUtils;

/** The visit service: the entry by role, the enterprise's application and its visit home. */
@RunWith(RobolectricTestRunner.class)
public class VisitTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /** The server's visits (what the stand-in stored). */
    static JSONArray visits() throws Exception {
        java.lang.reflect.Field f = stubserver.StubServer.class.getDeclaredField("data");
        f.setAccessible(true);
        return ((JSONObject) f.get(TestSupport.server())).getJSONArray("visits");
    }

    /** The activity started from the application (RoleRouter and ARouter start from it). */
    static <T extends Activity> T nextFromApp(Class<T> cls) {
        Intent intent = TestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull("nothing was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return TestSupport.start(cls, intent);
    }

    /** Taps the row of a list showing the text: the adapter's own holder, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    static void pick(View root, String text) {
        androidx.recyclerview.widget.RecyclerView rv = root.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        View hit = TestSupport.await(() -> {
            for (int pos = 0; pos < a.getItemCount(); pos++) {
                RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
                a.bindViewHolder(h, pos);
                View v = findText(h.itemView, text);
                if (v != null) return v;
            }
            return null;
        });
        if (hit == null) {
            StringBuilder rows = new StringBuilder();
            for (int pos = 0; pos < a.getItemCount(); pos++) {
                RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
                a.bindViewHolder(h, pos);
                rows.append(StartTest.allText(h.itemView)).append('|');
            }
            throw new AssertionError("no row shows " + text + " in " + rows);
        }
        while (!hit.hasOnClickListeners() && hit.getParent() instanceof View) hit = (View) hit.getParent();
        hit.performClick();
        TestSupport.idle();
    }

    static View findText(View v, String text) {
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
        TestSupport.idle();
        v.performClick();
        TestSupport.idle();
    }

    /** The latest toast's text (utilcode shows it in a view of its own). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return StartTest.allText(t.getView());
    }

    static void openMineApply(MainActivity main) {
        click(main.findViewById(R.id.ll_menu_mine));
        click(main.findViewById(R.id.apply));
        TestSupport.idle();
    }

    /** Job 43: a guest asking for the visit service gets its introduction, and from there the login. */
    @Test
    public void guestGetsTheIntroductionThenLogin() {
        MainActivity main = TestSupport.start(MainActivity.class, null);
        openMineApply(main);
        InterviewIntroduceActivity intro = nextFromApp(InterviewIntroduceActivity.class);
        assertEquals("1", SPUtils.getInstance().getString("interviewType"));
        assertEquals("江苏金融顾问服务", ((TextView) intro.findViewById(R.id.tv_title)).getText().toString());
        click(intro.findViewById(R.id.tv_login));
        assertEquals("homeVisit", SPUtils.getInstance().getString("nextPage"));
        assertEquals(CommonLoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    /** Jobs 44, 45: the enterprise opens its visit home, applies with the three pickers, the visit is stored. */
    @Test
    public void enterpriseAppliesForAVisit() throws Exception {
        MainActivity main = TestSupport.loginAs("qiye01");
        openMineApply(main);
        EnterpriseHomeActivity home = nextFromApp(EnterpriseHomeActivity.class);
        click(home.findViewById(R.id.tv_login));
        assertEquals("暂无走访数据，请申请走访！", toast());
        click(home.findViewById(R.id.apply_visit_tv));
        ApplyActivity apply = TestSupport.next(home, ApplyActivity.class);
        ((TextView) apply.findViewById(R.id.companyName)).setText("南京示例科技有限公司");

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
        View area = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String name : new String[]{"江苏省", "南京市", "鼓楼区", "宁海路街道"}) pick(area, name);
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
        JSONObject stored = visits().getJSONObject(0);
        assertEquals("南京示例科技有限公司", stored.getString("pciNamecn"));
        assertEquals("91320100MA1XXXXX1A", stored.getString("pciOrgcode"));
        assertEquals("示例银行南京玄武支行", stored.getString("visitOrg"));
        assertEquals("南京市", stored.getString("pciLocation"));
        assertEquals("通用设备制造业", stored.getString("industry"));
        assertEquals("0", stored.getString("visitorStatus"));
    }
}
