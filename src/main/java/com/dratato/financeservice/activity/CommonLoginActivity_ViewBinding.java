/*
 * Binds CommonLoginActivity's layout: it stores the checkBox view in the activity and sends clicks
 * on the register, contract and more texts to one onViewClicked. The handler tells the three
 * sources apart by the view it receives. unbind nulls the field and removes all three listeners.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class CommonLoginActivity_ViewBinding implements Unbinder {
  private CommonLoginActivity target;

  private View viewTvRegister;

  private View viewTvContract;

  private View viewTvMore;

  public CommonLoginActivity_ViewBinding(CommonLoginActivity target) {
    // The one-argument form binds against the window's decor view, so it only works after the
    // layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  public CommonLoginActivity_ViewBinding(final CommonLoginActivity target, View source) {
    this.target = target;

    View view;
    // The field named checkBox is declared as ImageView, so the view with that id must be an
    // ImageView or the cast check throws.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    viewTvRegister = view;
    // Each listener is debounced, so rapid repeated taps on the same text reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract, "method 'onViewClicked'");
    viewTvContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonLoginActivity target = this.target;
    // Throws on a second unbind, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only checkBox is nulled on the activity; the three clickable views were never stored in
    // activity fields.
    target.checkBox = null;

    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvContract.setOnClickListener(null);
    viewTvContract = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
