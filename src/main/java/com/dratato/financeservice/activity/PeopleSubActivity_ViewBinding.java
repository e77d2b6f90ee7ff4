/*
 * Connects PeopleSubActivity to its layout with ButterKnife. The constructor looks up six views by
 * id in the source view and stores them in the activity's package-visible fields. It also attaches
 * debouncing click listeners to five views, each of which forwards to onViewClicked, where the
 * view id picks the action. unbind reverses this work, and it may run only once per binding.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

public class PeopleSubActivity_ViewBinding implements Unbinder {
    private PeopleSubActivity target;

    /**
     * These click targets are kept only so that unbind can detach their listeners; none of them is
     * stored on the activity.
     */
    private View backView;
    private View visitView;
    private View visitedView;
    private View exceptionView;
    private View searchView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * before this runs, or the lookups fail.
     */
    public PeopleSubActivity_ViewBinding(PeopleSubActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PeopleSubActivity_ViewBinding(final PeopleSubActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field, so that a missing view or a view of the wrong
        // type produces a failure that points at it.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
        target.tvVisited = Utils.findRequiredViewAsType(source, R.id.tv_visited, "field 'tvVisited'", TextView.class);
        target.tvException = Utils.findRequiredViewAsType(source, R.id.tv_exception, "field 'tvException'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener suppresses rapid repeat taps, so one tap cannot open
        // PeopleCompanyActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_visit, "method 'onViewClicked'");
        visitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_visited, "method 'onViewClicked'");
        visitedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exception, "method 'onViewClicked'");
        exceptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PeopleSubActivity target = this.target;
        // A second call throws, because the target has already been cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its view references once it is unbound.
        target.tvTitle = null;
        target.tvVisit = null;
        target.tvVisited = null;
        target.tvException = null;
        target.recyclerView = null;
        target.smartRefresh = null;

        // Removing each listener breaks the anonymous listener's hold on the activity before the
        // view reference itself is dropped.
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
