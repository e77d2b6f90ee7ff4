/*
 * Binds SubMitActivity's seven view fields from its layout and routes clicks on the back arrow and
 * the login text to onViewClicked; unbind clears those fields and both listeners. Each lookup
 * throws IllegalStateException naming the field when an id is missing or has the wrong view type,
 * so layout edits must keep these ids and types.
 */
package com.dratato.financeservice.view.register.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class SubMitActivity_ViewBinding implements Unbinder {
  private SubMitActivity target;

  /**
   * Kept only so unbind can detach this view's listener after the activity's own field has been
   * cleared.
   */
  private View ivBackView;

  private View tvLoginView;

  public SubMitActivity_ViewBinding(SubMitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubMitActivity_ViewBinding(final SubMitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced listener: a rapid second tap is dropped, so onViewClicked runs once for a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.societyCode = Utils.findRequiredViewAsType(source, R.id.societyCode, "field 'societyCode'", TextView.class);
    target.enterpriseName = Utils.findRequiredViewAsType(source, R.id.enterpriseName, "field 'enterpriseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
  }

  @Override
  public void unbind() {
    SubMitActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llParent = null;
    target.societyCode = null;
    target.enterpriseName = null;
    target.tv_login = null;
    target.tv_result = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
