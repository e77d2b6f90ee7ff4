/*
 * Finds SubmittedActivity's back button and guide text under a root view and stores them in its
 * fields. Both views send clicks to the same onViewClicked, which tells them apart by id. Each
 * view is also kept in a private field so unbind can remove its listener after clearing the
 * activity's fields. The one-argument constructor uses the window's decor view as the root.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class SubmittedActivity_ViewBinding implements Unbinder {
  private SubmittedActivity target;

  private View viewIvBack;

  private View viewTvGuide;

  public SubmittedActivity_ViewBinding(SubmittedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmittedActivity_ViewBinding(final SubmittedActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported for both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view is reused for the second lookup; the first view is already saved in viewIvBack.
    view = Utils.findRequiredView(source, R.id.tv_guide, "field 'tvGuide' and method 'onViewClicked'");
    target.tvGuide = Utils.castView(view, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    viewTvGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubmittedActivity target = this.target;
    // Calling unbind twice fails, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvGuide = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGuide.setOnClickListener(null);
    viewTvGuide = null;
  }
}
