package com.dratato.financeservice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.view.policy.fragment.HotPlatformFragment;
import com.dratato.financeservice.view.policy.fragment.NewsInfoFragment;
import com.dratato.financeservice.view.policy.fragment.PolicyGuideFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The policy tab: policies, news and hot topics; searching them; reading one and downloading its attachment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PolicyTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    static View page(MainActivity main, Class<?> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (cls.isInstance(c)) return c.getView();
        }
        return null;
    }

    static int count(View page, int list) {
        RecyclerView rv = page.findViewById(list);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Job 60: provincial policies paged by ten, national ones, the province's news, hot topics by plate. */
    @Test
    public void browsePoliciesNewsAndHotTopics() {
        MainActivity main = TestSupport.loginAs("qiye01");
        main.findViewById(R.id.ll_menu_policy).performClick();
        TestSupport.idle();
        View guide = page(main, PolicyGuideFragment.class);
        assertTrue(TestSupport.await(() -> count(guide, R.id.policy_content_rcv) == 10));
        ((SmartRefreshLayout) guide.findViewById(R.id.smartRefresh)).autoLoadMore();
        // Twelve in all, and the end-of-list row.
        assertTrue(TestSupport.await(() -> count(guide, R.id.policy_content_rcv) == 13));
        guide.findViewById(R.id.country_policy_tv).performClick();
        assertTrue(TestSupport.await(() -> count(guide, R.id.policy_content_rcv) == 1));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.ll_foot).getVisibility());

        View news = page(main, NewsInfoFragment.class);
        assertTrue(TestSupport.await(() -> count(news, R.id.news_info_rcv) == 2));
        View hot = page(main, HotPlatformFragment.class);
        assertTrue(TestSupport.await(() -> count(hot, R.id.recyclerView) == 2));
        RadioGroup plates = hot.findViewById(R.id.radioGroup);
        plates.check(plates.getChildAt(1).getId());
        assertTrue(TestSupport.await(() -> count(hot, R.id.recyclerView) == 1));
    }
}
