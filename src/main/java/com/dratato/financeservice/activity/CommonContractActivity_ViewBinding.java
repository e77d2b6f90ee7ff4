/*
 * Routes clicks on CommonContractActivity's back arrow and its first phone text to one
 * onViewClicked handler, which must tell the two apart by view id. unbind detaches both listeners.
 */
package com.dratato.financeservice.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class CommonContractActivity_ViewBinding implements Unbinder {
  private CommonContractActivity target;

  private View viewIvBack;

  private View viewTvPhone1;

  public CommonContractActivity_ViewBinding(CommonContractActivity target) {
    // Uses the decor view as the search root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CommonContractActivity_ViewBinding(final CommonContractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so both views must exist.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone1, "method 'onViewClicked'");
    viewTvPhone1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonContractActivity target = this.target;
    // A null target means unbind already ran; throwing stops the listeners from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener releases the anonymous class that holds the final target reference.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPhone1.setOnClickListener(null);
    viewTvPhone1 = null;
  }
}
