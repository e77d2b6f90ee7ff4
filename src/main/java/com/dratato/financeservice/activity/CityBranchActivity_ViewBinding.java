/*
 * Binds CityBranchActivity's views by id and routes clicks on the back button, the three counter
 * blocks and the search block to its onViewClicked. The constructor looks up each required view in
 * the source view, casts it to the field's type and stores it on the activity. It also keeps the
 * clickable views in private fields of its own. unbind clears the activity's fields and removes
 * those click listeners, and it may succeed only once per binding.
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

public class CityBranchActivity_ViewBinding implements Unbinder {
  private CityBranchActivity target;

  private View ivBackView;

  private View llVisitView;

  private View llVisitedView;

  private View llExceptionView;

  private View llSearchView;

  public CityBranchActivity_ViewBinding(CityBranchActivity target) {
    // Binding an activity uses its window's decor view as the search root, so the content view
    // must already be set or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public CityBranchActivity_ViewBinding(final CityBranchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, with the quoted description
    // in the message. castView throws when the view is not of the given class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // This reference is kept so unbind can detach the listener; the matching field on the activity
    // is nulled separately.
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not reach
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_visit, "field 'llVisit' and method 'onViewClicked'");
    target.llVisit = Utils.castView(view, R.id.ll_visit, "field 'llVisit'", LinearLayout.class);
    llVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVisited = Utils.findRequiredViewAsType(source, R.id.tv_visited, "field 'tvVisited'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_visited, "field 'llVisited' and method 'onViewClicked'");
    target.llVisited = Utils.castView(view, R.id.ll_visited, "field 'llVisited'", LinearLayout.class);
    llVisitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvException = Utils.findRequiredViewAsType(source, R.id.tv_exception, "field 'tvException'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exception, "field 'llException' and method 'onViewClicked'");
    target.llException = Utils.castView(view, R.id.ll_exception, "field 'llException'", LinearLayout.class);
    llExceptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CityBranchActivity target = this.target;
    // A second unbind call fails here instead of touching views already cleared. target is nulled
    // before the fields, so a failure later in this method still marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvTitle = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llVisitView.setOnClickListener(null);
    llVisitView = null;
    llVisitedView.setOnClickListener(null);
    llVisitedView = null;
    llExceptionView.setOnClickListener(null);
    llExceptionView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
