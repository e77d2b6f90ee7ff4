package com.dratato.financeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.view.credit.activity.CreditSearchActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.view.common.activity.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The home tab (job 18): the role's floors from its template, the platform figures, products, taps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /** The visible views (under root) whose text is the given one. */
    static List<View> withText(View root, String text) {
        List<View> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(withText(((ViewGroup) root).getChildAt(i), text));
        }
        return out;
    }

    static View shown(MainActivity main, String text) {
        View home = main.findViewById(R.id.rec_home);
        List<View> found = TestSupport.await(() -> withText(home, text).isEmpty() ? null : withText(home, text));
        assertNotNull("shown: " + text, found);
        return found.get(0);
    }

    /** Clicks the view or the nearest clickable parent. */
    static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        TestSupport.idle();
    }

    static Intent started(MainActivity main) {
        return TestSupport.await(() -> shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void enterpriseHomeShowsFloorsFiguresAndRecommendedProducts() throws Exception {
        MainActivity main = TestSupport.loginAs("qiye01");
        main = TestSupport.start(MainActivity.class, null);
        // The figures of the province, from the server.
        shown(main, "1,285,430");
        shown(main, "2,316");
        shown(main, "4,821");
        // The template's button floor and its first page of buttons.
        shown(main, "金融服务");
        tap(shown(main, "企业征信"));
        assertEquals(CreditSearchActivity.class.getName(), started(main).getComponent().getClassName());
        // Products for the user's city: policy type 2, not internet loans, three of them.
        shown(main, "示例银行 | 科创信用贷");
        shown(main, "江南农商行 | 苏农e贷");
        View rec = main.findViewById(R.id.rec_home);
        assertTrue(withText(rec, "江南农商行 | 线上税易贷").isEmpty());
        assertTrue(withText(rec, "示例银行 | 政府采购贷").isEmpty());
        tap(shown(main, "示例银行 | 科创信用贷"));
        Intent detail = started(main);
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("url"), detail.getStringExtra("url").contains("fprFlowNo=FP2001"));
        // A figure opens its chart.
        tap(shown(main, "1,285,430"));
        assertTrue(started(main).getStringExtra("url").endsWith("/chart/registered-enterprise"));
        StartTest.shot(main, "home");
    }
}
