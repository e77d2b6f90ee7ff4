/*
 * Wires a Loans3VH's view fields to the views of its inflated item layout and later clears them.
 * The constructor looks up each id under the source view and casts it to the field's widget type.
 * unbind sets every field back to null and drops the reference to the holder.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class CBFinancialListAdapter$Loans3VH_ViewBinding implements Unbinder {
  private CBFinancialListAdapter.Loans3VH target;

  /**
   * Utils.findRequiredViewAsType throws if an id is absent or the view has another type, and names
   * the field in the quoted text.
   */
  public CBFinancialListAdapter$Loans3VH_ViewBinding(CBFinancialListAdapter.Loans3VH target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGuarantee = Utils.findRequiredViewAsType(source, R.id.tv_guarantee, "field 'tvGuarantee'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvAbutment = Utils.findRequiredViewAsType(source, R.id.tv_abutment, "field 'tvAbutment'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.ll_foot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'll_foot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CBFinancialListAdapter.Loans3VH target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvGuarantee = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvStar = null;
    target.tvAbutment = null;
    target.llParent = null;
    target.ll_foot = null;
  }
}
