/*
 * Butter Knife view binding for PeopleHomeCityActivity. The constructor finds each required view
 * under the given root, stores it in the activity's fields, and gives five clickable views a
 * debouncing listener that calls onViewClicked. Each clickable view is also kept in its own field
 * here. unbind nulls the activity's fields, detaches those listeners through the saved views, and
 * can run only once.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

public class PeopleHomeCityActivity_ViewBinding implements Unbinder {
  private PeopleHomeCityActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View llVisitView;

  private View llVisitedView;

  private View llExceptionView;

  private View llSearchView;

  private View ivBackView;

  public PeopleHomeCityActivity_ViewBinding(PeopleHomeCityActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public PeopleHomeCityActivity_ViewBinding(final PeopleHomeCityActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    // The view is first found without a type check so it can be stored and given a listener;
    // castView then checks the type and throws with the description if it does not match.
    view = Utils.findRequiredView(source, R.id.ll_visit, "field 'llVisit' and method 'onViewClicked'");
    target.llVisit = Utils.castView(view, R.id.ll_visit, "field 'llVisit'", LinearLayout.class);
    llVisitView = view;
    // Every clickable view goes to the same onViewClicked, which switches on the view id.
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
    // The back button is bound only for its click and has no field in the activity, so ivBackView
    // is the only reference to it kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeopleHomeCityActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvVisit = null;
    target.llVisit = null;
    target.tvVisited = null;
    target.llVisited = null;
    target.tvException = null;
    target.llException = null;
    target.llSearch = null;
    target.recyclerView = null;
    target.smartRefresh = null;

    // Listeners are detached in the same order they were attached, through the saved views, since
    // the activity's fields were nulled above.
    llVisitView.setOnClickListener(null);
    llVisitView = null;
    llVisitedView.setOnClickListener(null);
    llVisitedView = null;
    llExceptionView.setOnClickListener(null);
    llExceptionView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
