/*
 * Binds CorporateActivity's layout: it assigns five view fields and attaches debounced click
 * listeners to the back arrow and the two phone texts. Each click is forwarded to onViewClicked.
 * unbind clears the fields and listeners in the same order they were set.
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

public class CorporateActivity_ViewBinding implements Unbinder {
  private CorporateActivity target;

  private View viewIvBack;

  private View viewTel;

  private View viewTel1;

  public CorporateActivity_ViewBinding(CorporateActivity target) {
    // Uses the decor view as the search root, so this constructor must run after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public CorporateActivity_ViewBinding(final CorporateActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click target, one lookup serves both, and the message
    // names each so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field name if it is
    // not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout-only views get a typed lookup and no listener.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tel, "field 'tel' and method 'onViewClicked'");
    // tel is stored as a TextView and also kept in viewTel, so unbind can still reach it after the
    // activity field is nulled.
    target.tel = Utils.castView(view, R.id.tel, "field 'tel'", TextView.class);
    viewTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tel1, "field 'tel1' and method 'onViewClicked'");
    target.tel1 = Utils.castView(view, R.id.tel1, "field 'tel1'", TextView.class);
    viewTel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CorporateActivity target = this.target;
    // unbind is single-use: target is nulled before the fields, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields releases its view references, so stale views are not touched
    // after unbind.
    target.ivBack = null;
    target.llParent = null;
    target.tvTitle = null;
    target.tel = null;
    target.tel1 = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // captured target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTel.setOnClickListener(null);
    viewTel = null;
    viewTel1.setOnClickListener(null);
    viewTel1 = null;
  }
}
