/*
 * Connects the twelve view fields of a LoansVH to the views in its item layout, and releases them
 * again. The constructor looks up each id under the given root view and assigns it, typed as
 * TextView or LinearLayout, to the matching field. unbind detaches the holder first and then nulls
 * every field, so afterwards the holder's fields no longer reach the item views.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class CBFinancialListAdapter$LoansVH_ViewBinding implements Unbinder {
  private CBFinancialListAdapter.LoansVH target;

  /**
   * Every lookup is required: a missing id or a view of the wrong class fails here, with the
   * quoted field name in the message. So any layout given to a LoansVH must contain all twelve
   * ids.
   */
  public CBFinancialListAdapter$LoansVH_ViewBinding(CBFinancialListAdapter.LoansVH target,
      View source) {
    this.target = target;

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
    CBFinancialListAdapter.LoansVH target = this.target;
    // this.target is read and cleared before the fields are nulled, so a repeated call throws
    // IllegalStateException instead of clearing twice.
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
