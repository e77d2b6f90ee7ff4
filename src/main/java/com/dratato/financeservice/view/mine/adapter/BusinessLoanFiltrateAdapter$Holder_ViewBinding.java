/*
 * Butter Knife binding for BusinessLoanFiltrateAdapter.Holder: the constructor finds the required
 * text view in the item view and puts it into the holder, and unbind clears it again.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class BusinessLoanFiltrateAdapter$Holder_ViewBinding implements Unbinder {
  private BusinessLoanFiltrateAdapter.Holder target;

  @UiThread
  public BusinessLoanFiltrateAdapter$Holder_ViewBinding(BusinessLoanFiltrateAdapter.Holder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessLoanFiltrateAdapter.Holder target = this.target;
    // Because target is nulled just below, a second unbind on the same binding throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
