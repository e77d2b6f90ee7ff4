/*
 * Binds the twelve views of the general loan card into a LoansVH holder and releases them again.
 * Construction must come first: it finds each id in the row view, checks its widget type and
 * stores it in the matching holder field. unbind then detaches the holder and nulls the same
 * twelve fields, so the holder keeps no references into the inflated layout.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class FinanceListAdapter$LoansVH_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind fail.
   */
  private FinanceListAdapter.LoansVH target;

  public FinanceListAdapter$LoansVH_ViewBinding(FinanceListAdapter.LoansVH target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks the id or holds a
    // different widget type, so the layout and the holder must stay in step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWdzl = Utils.findRequiredViewAsType(source, R.id.tv_wdzl, "field 'tvWdzl'", TextView.class);
    target.tvGuarantee = Utils.findRequiredViewAsType(source, R.id.tv_guarantee, "field 'tvGuarantee'", TextView.class);
    target.tvMaxLimit = Utils.findRequiredViewAsType(source, R.id.tv_max_limit, "field 'tvMaxLimit'", TextView.class);
    target.tvInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_interest_rate, "field 'tvInterestRate'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvAbutment = Utils.findRequiredViewAsType(source, R.id.tv_abutment, "field 'tvAbutment'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvBottom1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom1, "field 'tvBottom1'", TextView.class);
    target.tvBottom2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom2, "field 'tvBottom2'", TextView.class);
    target.tvBottom3 = Utils.findRequiredViewAsType(source, R.id.tv_bottom3, "field 'tvBottom3'", TextView.class);
  }

  @Override
  public void unbind() {
    FinanceListAdapter.LoansVH target = this.target;
    // A second call finds target already null and throws, so each binding can be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvWdzl = null;
    target.tvGuarantee = null;
    target.tvMaxLimit = null;
    target.tvInterestRate = null;
    target.tvDeadline = null;
    target.tvStar = null;
    target.tvAbutment = null;
    target.llParent = null;
    target.tvBottom1 = null;
    target.tvBottom2 = null;
    target.tvBottom3 = null;
  }
}
