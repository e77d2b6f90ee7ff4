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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    static void rowClick(RecyclerView rv, int pos) {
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
}
