/*
 * Binds SubBranchActivity's nine annotated fields from the layout. The back arrow, visited row,
 * exception row and search row each get a debouncing click listener, and every one of them
 * forwards to onViewClicked, which tells them apart by view id. unbind reverses the work: it
 * refuses a second call, nulls every bound field and detaches the four listeners.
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

public class SubBranchActivity_ViewBinding implements Unbinder {
  private SubBranchActivity target;

  /**
   * The four saved views let unbind detach their listeners after it has already nulled the
   * target's matching fields.
   */
  private View ivBackView;

  private View llVisitedView;

  private View llExceptionView;

  private View llSearchView;

  /**
   * Uses the window's decor view as the root to search for the ids.
   */
  public SubBranchActivity_ViewBinding(SubBranchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubBranchActivity_ViewBinding(final SubBranchActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout lacks this id;
    // castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that follow another click too quickly, so a double tap
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVisited = Utils.findRequiredViewAsType(source, R.id.tv_visited, "field 'tvVisited'", TextView.class);
    // The visited, exception and search rows follow the same find, cast, save and listen pattern,
    // each calling onViewClicked.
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
    // The list and the refresh layout are bound by type only, with no listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubBranchActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvVisited = null;
    target.llVisited = null;
    target.tvException = null;
    target.llException = null;
    target.llSearch = null;
    target.recyclerView = null;
    target.smartRefresh = null;

    // Detaches each listener through the saved view and then drops that reference, so the views no
    // longer hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llVisitedView.setOnClickListener(null);
    llVisitedView = null;
    llExceptionView.setOnClickListener(null);
    llExceptionView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
