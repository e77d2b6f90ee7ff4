/*
 * Connects GetFinanceAdapter.Holder's tv1 and tv2 to their ids in the row view, and clears both
 * references on unbind.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class GetFinanceAdapter$Holder_ViewBinding implements Unbinder {
  private GetFinanceAdapter.Holder target;

  public GetFinanceAdapter$Holder_ViewBinding(GetFinanceAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or is not a TextView, and the message names the
    // failing field.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetFinanceAdapter.Holder target = this.target;
    // A second unbind throws, because the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
  }
}
