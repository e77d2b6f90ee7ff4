package com.dratato.financeservice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.credit.activity.CreditSearchActivity;
import com.dratato.financeservice.view.credit.activity.FlowGroupView;
import com.dratato.financeservice.view.credit.fragment.CreditHomeFragment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The credit tab: services hub, company search, credit code, risk tracking. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    static String rnParams(MainActivity main) {
        Intent i = TestSupport.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals("com.dratato.financeservice.react.RNBaseActivity", i.getComponent().getClassName());
        return i.getStringExtra("params");
    }

    /** Job 56: each tile of the hub opens its React Native page with its params. */
    @Test
    public void hubOpensItsPages() {
        MainActivity main = TestSupport.loginAs("qiye01");
        main.findViewById(R.id.ll_menu_credit).performClick();
        TestSupport.idle();
        View root = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreditHomeFragment) root = f.getView();
        }
        root.findViewById(R.id.ll1).performClick();
        assertEquals("1", JSON.parseObject(rnParams(main)).getString("type"));
        TestSupport.idle();
        root.findViewById(R.id.ll_service2).performClick();
        assertEquals(2, JSON.parseObject(rnParams(main)).getIntValue("creditType"));
    }

    /** Row i of a list, laid out (rows of the generated item layouts are as tall as the list). */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Job 57: hot words, suggestions while typing, results on enter, a portrait, then the history. */
    @Test
    public void searchCompaniesAndOpenPortrait() {
        MainActivity main = TestSupport.loginAs("qiye01");
        ARouter.getInstance().build("/jsjf/CreditSearch").navigation(main);
        CreditSearchActivity search = TestSupport.next(main, CreditSearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.popular);
        assertTrue(TestSupport.await(() -> hot.getAdapter().getItemCount() == 3));

        EditText et = search.findViewById(R.id.keyword_et);
        et.setText("南京示例");
        RecyclerView suggest = search.findViewById(R.id.search_company_rcv);
        assertTrue(TestSupport.await(() -> suggest.getAdapter().getItemCount() == 3));
        et.onEditorAction(EditorInfo.IME_NULL);
        TextView count = search.findViewById(R.id.search_company_num_tv);
        assertTrue(TestSupport.await(() -> count.getText().toString().contains("3")));
        assertEquals("搜索到 3 家企业", count.getText().toString());
        RecyclerView result = search.findViewById(R.id.search_company_result_rcv);
        row(result, 1).performClick();
        Intent web = TestSupport.await(() -> shadowOf(search).getNextStartedActivity());
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("南京示例物流有限公司&corpId=10002"));

        // The word and the company are now in the history.
        et.setText("");
        FlowGroupView tags = search.findViewById(R.id.flow_search);
        assertTrue(TestSupport.await(() -> tags.getChildCount() == 1));
        assertEquals("南京示例", ((TextView) tags.getChildAt(0)).getText().toString());
        RecyclerView recent = search.findViewById(R.id.recyclerView);
        assertTrue(TestSupport.await(() -> recent.getAdapter().getItemCount() == 1));

        // A name that matches nothing shows the empty view.
        et.setText("上海没有");
        et.onEditorAction(EditorInfo.IME_NULL);
        assertTrue(TestSupport.await(() -> search.findViewById(R.id.no_data_tv).getVisibility() == View.VISIBLE));
    }
}
