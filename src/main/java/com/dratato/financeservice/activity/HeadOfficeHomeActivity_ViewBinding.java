/*
 * Connects HeadOfficeHomeActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and gives five views click listeners that forward to
 * onViewClicked. The clickable views are also kept here, so unbind can detach their listeners and
 * clear the activity's fields. unbind may run once; a second call throws.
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

/**
 * Holds the activity only until unbind, which nulls target to mark the bindings as cleared.
 */
public class HeadOfficeHomeActivity_ViewBinding implements Unbinder {
  private HeadOfficeHomeActivity target;

  private View viewSearch;

  private View viewBack;

  private View viewVisit;

  private View viewVisited;

  private View viewException;

  public HeadOfficeHomeActivity_ViewBinding(HeadOfficeHomeActivity target) {
    // Without an explicit root, the lookups search the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HeadOfficeHomeActivity_ViewBinding(final HeadOfficeHomeActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups raise an error when an id is absent or the view has another
    // type; the quoted text names the field or method in that message.
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    target.tvVisited = Utils.findRequiredViewAsType(source, R.id.tv_visited, "field 'tvVisited'", TextView.class);
    target.tvException = Utils.findRequiredViewAsType(source, R.id.tv_exception, "field 'tvException'", TextView.class);
    // ll_search is both a field and a click source, so the same view is cast into the field and
    // also kept in viewSearch.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewSearch = view;
    // Debouncing listeners drop taps that arrive before the previous tap has been processed, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The three header rows get only a click listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_visit, "method 'onViewClicked'");
    viewVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visited, "method 'onViewClicked'");
    viewVisited = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exception, "method 'onViewClicked'");
    viewException = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeadOfficeHomeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVisit = null;
    target.tvVisited = null;
    target.tvException = null;
    target.llSearch = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Detaching the listeners drops the views' references to the activity before the stored views
    // are cleared.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVisit.setOnClickListener(null);
    viewVisit = null;
    viewVisited.setOnClickListener(null);
    viewVisited = null;
    viewException.setOnClickListener(null);
    viewException = null;
  }
}
