/*
 * Binds CreditFileActivity's layout: it assigns the back arrow, title, swipe list, parent layout
 * and empty-state text fields, and attaches a debounced listener to the back arrow. unbind nulls
 * all five fields and removes the one listener.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CreditFileActivity_ViewBinding implements Unbinder {
  private CreditFileActivity target;

  private View viewIvBack;

  public CreditFileActivity_ViewBinding(CreditFileActivity target) {
    // Binds from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CreditFileActivity_ViewBinding(final CreditFileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The no-argument onViewClicked is called, so the handler does not receive the clicked
        // view.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The recyclerView field is typed as SwipeMenuRecyclerView, so the layout must use that class
    // for the id or the typed lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // no_data_tv is bound here, and the activity toggles it both in initView and in its delete
    // listener.
    target.no_data_tv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'no_data_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditFileActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.llParent = null;
    target.no_data_tv = null;

    // Only the back arrow had a listener, so it is the only view whose listener needs removing.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
