/*
 * Binds CreditActivity's annotated fields to views found in a source view and routes back-button
 * clicks to onViewClicked. The constructor looks up each view by id, casts it, stores it on the
 * target, and keeps the back view so its listener can be removed later. unbind clears the target's
 * view fields and detaches that listener. A second unbind throws because the target reference is
 * already cleared.
 */
package com.dratato.financeservice.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class CreditActivity_ViewBinding implements Unbinder {
  private CreditActivity target;

  private View viewIvBack;

  @UiThread
  public CreditActivity_ViewBinding(CreditActivity target) {
    // Searches the window's decor view, so the layout must already be set; a required id that
    // cannot be found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditActivity_ViewBinding(final CreditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the click listener after the target's fields are nulled.
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls finish through
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvDetail'", RecyclerView.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_credit_money, "field 'rvMoney'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditActivity target = this.target;
    // The target field doubles as the bound flag, and clearing it before the other fields makes a
    // repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvMoney = null;
    target.llTitle = null;
    target.rvDetail = null;
    target.rvMoney = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
