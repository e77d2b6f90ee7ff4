/*
 * Connects FinanceAutoListAdapter.AutoListVH's textView to R.id.textView in the row view, and
 * clears that reference on unbind.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class FinanceAutoListAdapter$AutoListVH_ViewBinding implements Unbinder {
  private FinanceAutoListAdapter.AutoListVH target;

  public FinanceAutoListAdapter$AutoListVH_ViewBinding(FinanceAutoListAdapter.AutoListVH target,
      View source) {
    this.target = target;

    // The lookup throws if the view is missing or is not a TextView, and the message names the
    // field.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceAutoListAdapter.AutoListVH target = this.target;
    // A second unbind throws. The target is cleared before its field so that such a repeat is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
