/*
 * Binds each view field of a CreditLoanAdapter row holder to its view in the inflated item layout,
 * and clears those fields again on unbind. The constructor looks up every id in the source view
 * and casts it to the field's widget type. unbind nulls the fields so the holder no longer refers
 * to the views.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class CreditLoanAdapter$holder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first, and that is how a repeated unbind is detected.
   */
  private CreditLoanAdapter.holder target;

  public CreditLoanAdapter$holder_ViewBinding(CreditLoanAdapter.holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGuarantee = Utils.findRequiredViewAsType(source, R.id.tv_guarantee, "field 'tvGuarantee'", TextView.class);
    target.tvMaxLimit = Utils.findRequiredViewAsType(source, R.id.tv_max_limit, "field 'tvMaxLimit'", TextView.class);
    target.tvInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_interest_rate, "field 'tvInterestRate'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvAbutment = Utils.findRequiredViewAsType(source, R.id.tv_abutment, "field 'tvAbutment'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditLoanAdapter.holder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.tvGuarantee = null;
    target.tvMaxLimit = null;
    target.tvInterestRate = null;
    target.tvDeadline = null;
    target.tvStar = null;
    target.tvAbutment = null;
    target.llParent = null;
  }
}
