/*
 * Connects PopupAdapter.PopupVH's textView to R.id.textView in the row view, and clears the
 * reference on unbind.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class PopupAdapter$PopupVH_ViewBinding implements Unbinder {
  private PopupAdapter.PopupVH target;

  public PopupAdapter$PopupVH_ViewBinding(PopupAdapter.PopupVH target, View source) {
    this.target = target;

    // The lookup throws if the view is missing or is not a TextView, and the message names the
    // field.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupAdapter.PopupVH target = this.target;
    // Calling unbind twice throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
