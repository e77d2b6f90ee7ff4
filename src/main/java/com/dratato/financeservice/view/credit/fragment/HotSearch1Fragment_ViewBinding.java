/*
 * Connects HotSearch1Fragment's five entry views to its onViewClicked method and later releases
 * them. The constructor looks up each required view in source, keeps a reference to it and sets a
 * debouncing listener that forwards the tapped view. unbind clears the target, the listeners and
 * the references, and it may be called only once.
 */
package com.dratato.financeservice.view.credit.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class HotSearch1Fragment_ViewBinding implements Unbinder {
  private HotSearch1Fragment target;

  private View ll1View;

  private View ll2View;

  private View ll3View;

  private View ll4View;

  private View ll5View;

  public HotSearch1Fragment_ViewBinding(final HotSearch1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string names the bound method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onViewClicked'");
    ll1View = view;
    // DebouncingOnClickListener passes a click on to doClick only when no earlier debounced click
    // is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onViewClicked'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "method 'onViewClicked'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll4, "method 'onViewClicked'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll5, "method 'onViewClicked'");
    ll5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops the views from holding references to the fragment through the
    // anonymous classes.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
    ll5View.setOnClickListener(null);
    ll5View = null;
  }
}
