/*
 * Binds ProvincialBranchActivity's views with ButterKnife. The constructor fills ten activity
 * fields from the source view. The back button and the four tile containers are both stored as
 * fields and wired to onViewClicked through debouncing listeners. For those five views the generic
 * view is looked up first and then cast, so the same lookup serves both the field and the
 * listener. unbind nulls every field, detaches the five listeners, and refuses to run a second
 * time.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

public class ProvincialBranchActivity_ViewBinding implements Unbinder {
    private ProvincialBranchActivity target;

    /**
     * These hold the five click targets, so that unbind can remove their listeners without going
     * through the activity's fields.
     */
    private View backView;
    private View visitView;
    private View visitedView;
    private View exceptionView;
    private View searchView;

    public ProvincialBranchActivity_ViewBinding(ProvincialBranchActivity target) {
        // Looks views up from the window's decor view, so the activity's layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    public ProvincialBranchActivity_ViewBinding(final ProvincialBranchActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view reports every
        // binding that needed it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks that the view found is an ImageView before storing it; llVisit,
        // llVisited, llException and llSearch get the same check as LinearLayout below.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The debouncing listener ignores taps that follow too quickly, which keeps one tap from
        // starting FinanceCompanyActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_visit, "field 'llVisit' and method 'onViewClicked'");
        target.llVisit = Utils.castView(view, R.id.ll_visit, "field 'llVisit'", LinearLayout.class);
        visitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvVisited = Utils.findRequiredViewAsType(source, R.id.tv_visited, "field 'tvVisited'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_visited, "field 'llVisited' and method 'onViewClicked'");
        target.llVisited = Utils.castView(view, R.id.ll_visited, "field 'llVisited'", LinearLayout.class);
        visitedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvException = Utils.findRequiredViewAsType(source, R.id.tv_exception, "field 'tvException'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_exception, "field 'llException' and method 'onViewClicked'");
        target.llException = Utils.castView(view, R.id.ll_exception, "field 'llException'", LinearLayout.class);
        exceptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The list and refresh views take no clicks, so they are bound with the single typed
        // lookup and need no entry in the click-target fields.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProvincialBranchActivity target = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared in the same order as they were bound, which makes it easy to
        // check that all ten are covered.
        target.ivBack = null;
        target.tvVisit = null;
        target.llVisit = null;
        target.tvVisited = null;
        target.llVisited = null;
        target.tvException = null;
        target.llException = null;
        target.llSearch = null;
        target.recyclerView = null;
        target.smartRefresh = null;

        // Detaching each listener drops the anonymous class's reference to the activity before the
        // stored view is released.
        backView.setOnClickListener(null);
        backView = null;
        visitView.setOnClickListener(null);
        visitView = null;
        visitedView.setOnClickListener(null);
        visitedView = null;
        exceptionView.setOnClickListener(null);
        exceptionView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
