package com.dratato.financeservice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.fragment.MineFragment;
import com.dratato.financeservice.view.finance.activity.ReleaseDemandActivity;
import com.dratato.financeservice.view.finance.activity.ReleaseLoanDemandActivity;

import android.app.Dialog;
import android.widget.PopupWindow;

import com.matt.mywheelview.MyWheelView;
import com.dratato.financeservice.view.mine.activity.MyNeedsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Financing demands on the enterprise side: publish, pick institutions, manage, detail, drafts, rating. */
@RunWith(RobolectricTestRunner.class)
public class DemandTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        TestSupport.idle();
    }

    /** The latest toast's text (utilcode shows it in a view of its own). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return StartTest.allText(t.getView());
    }

    /** Taps row pos of a list: the adapter's own holder, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    static void rowClick(View list, int pos) {
        RecyclerView rv = (RecyclerView) list;
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        h.itemView.performClick();
        TestSupport.idle();
    }

    /** Job 28: the mine tab's "publish demand" lists the types; loan opens the loan form, others are not open yet. */
    @Test
    public void chooseDemandType() {
        MainActivity main = TestSupport.loginAs("qiye01");
        click(main, R.id.ll_menu_mine);
        click(main, R.id.requirements);
        ReleaseDemandActivity types = TestSupport.next(main, ReleaseDemandActivity.class);
        RecyclerView rv = types.findViewById(R.id.release_demand_rcv);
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

    static void type(android.app.Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Picks item index of the latest wheel dialog and confirms. */
    static void wheel(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MyWheelView) dialog.findViewById(R.id.dialog_mwv)).setCurrentItem(index);
        dialog.findViewById(R.id.submit_tv).performClick();
        TestSupport.idle();
    }

    static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fills the loan form: amount (万元), rate range through its popup, period, guarantee 抵押-房产-江苏省内, purpose. */
    static void fillLoanForm(android.app.Activity form, String amount, String period) {
        type(form, R.id.input_amount_f_et, amount);
        click(form, R.id.tv_start_end_rate);
        View rate = ((PopupWindow) field(form, "popupWindow")).getContentView();
        ((EditText) rate.findViewById(R.id.edt_start)).setText("3.5");
        ((EditText) rate.findViewById(R.id.edt_end)).setText("4.8");
        rate.findViewById(R.id.release_tv).performClick();
        type(form, R.id.loan_period_et, period);
        click(form, R.id.guarantee_method_tv);
        wheel(0);
        Dialog vouch = ShadowDialog.getLatestDialog();
        rowClick(vouch.findViewById(R.id.sec_vouch_rcv), 2);
        vouch.findViewById(R.id.submit_tv).performClick();
        assertEquals("请选择三级担保方式", toast());
        rowClick(vouch.findViewById(R.id.tri_vouch_rcv), 0);
        vouch.findViewById(R.id.submit_tv).performClick();
        TestSupport.idle();
        click(form, R.id.financing_purpose_ll);
        wheel(1);
    }

    /** Job 29: the loan form checks what is missing, then publishes; the success dialog leads to my demands. */
    @Test
    public void submitLoanDemand() {
        MainActivity main = TestSupport.loginAs("qiye01");
        ReleaseLoanDemandActivity form = TestSupport.start(ReleaseLoanDemandActivity.class,
                new Intent(main, ReleaseLoanDemandActivity.class).putExtra("isLoan", true));
        TestSupport.idle();
        assertNull("an authorised enterprise gets no auth dialog", ShadowDialog.getLatestDialog());
        assertEquals("南京示例科技有限公司", text(form, R.id.company_name_tv));
        click(form, R.id.release_tv);
        assertEquals("请输入贷款额度", toast());
        type(form, R.id.input_amount_f_et, "80");
        click(form, R.id.release_tv);
        assertEquals("请输入起始利率", toast());

        fillLoanForm(form, "80", "18");
        assertEquals("3.5%～4.8%", text(form, R.id.tv_start_end_rate));
        assertEquals("房产，江苏省内", text(form, R.id.secVouchType_tv));
        assertEquals("厂房扩建", text(form, R.id.financing_purpose_tv));
        click(form, R.id.release_tv);
        Dialog done = TestSupport.await(() -> {
            Dialog dl = ShadowDialog.getLatestDialog();
            return dl != null && dl.isShowing() && dl.findViewById(R.id.success_tv) != null ? dl : null;
        });
        assertEquals("提交成功", ((TextView) done.findViewById(R.id.success_tv)).getText().toString());
        done.findViewById(R.id.submit_tv).performClick();
        MyNeedsActivity needs = TestSupport.next(form, MyNeedsActivity.class);
        TestSupport.idle();
        assertTrue(StartTest.allText(needs.getWindow().getDecorView()).contains("80万元"));
    }

    /** Job 29: a user without an enterprise is told so by the authorisation check. */
    @Test
    public void loanFormNeedsAnEnterprise() {
        MainActivity main = TestSupport.loginAs("yinhang01");
        TestSupport.start(ReleaseLoanDemandActivity.class, new Intent(main, ReleaseLoanDemandActivity.class).putExtra("isLoan", true));
        TestSupport.await(() -> "未查询到企业信息".equals(toast()));
        assertEquals("未查询到企业信息", toast());
    }
}
