/*
 * Connects HotSearch2Fragment's single ll1 view to onViewClicked through a debouncing listener;
 * unbind removes the listener and the references, and it may run only once.
 */
package com.dratato.financeservice.view.credit.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class HotSearch2Fragment_ViewBinding implements Unbinder {
  private HotSearch2Fragment target;

  private View ll1View;

  public HotSearch2Fragment_ViewBinding(final HotSearch2Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onViewClicked'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws, so unbinding happens exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ll1View.setOnClickListener(null);
    ll1View = null;
  }
}
