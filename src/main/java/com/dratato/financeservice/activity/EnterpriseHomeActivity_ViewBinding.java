/*
 * Connects EnterpriseHomeActivity to its layout. It fills ivBack and applyVisitTv, and gives the
 * back, apply and login views debounced listeners. Each listener calls onViewClicked with the
 * tapped view, which the activity switches on by id. unbind clears the two fields and removes the
 * three listeners.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class EnterpriseHomeActivity_ViewBinding implements Unbinder {
  private EnterpriseHomeActivity target;

  private View viewIvBack;

  private View viewApplyVisitTv;

  private View viewTvLogin;

  public EnterpriseHomeActivity_ViewBinding(EnterpriseHomeActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseHomeActivity_ViewBinding(final EnterpriseHomeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves as both the field value and the click target. castView throws if the view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_visit_tv, "field 'applyVisitTv' and method 'onViewClicked'");
    target.applyVisitTv = Utils.castView(view, R.id.apply_visit_tv, "field 'applyVisitTv'", TextView.class);
    viewApplyVisitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The login view gets a listener but no activity field; viewTvLogin keeps it only so unbind
    // can detach it.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseHomeActivity target = this.target;
    // Calling unbind twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.applyVisitTv = null;

    // Each listener is removed before its view reference is dropped, so the views no longer reach
    // the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewApplyVisitTv.setOnClickListener(null);
    viewApplyVisitTv = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
