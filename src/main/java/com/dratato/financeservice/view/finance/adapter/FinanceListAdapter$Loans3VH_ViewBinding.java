/*
 * Wires the views of the service card row into a Loans3VH holder's fields and later clears them
 * again. The constructor looks up each id in the inflated row and casts it to the declared widget
 * type, and unbind sets every one of those fields back to null; unbind can succeed only once per
 * binding.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class FinanceListAdapter$Loans3VH_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null on unbind, which is how a second unbind call is
   * detected.
   */
  private FinanceListAdapter.Loans3VH target;

  public FinanceListAdapter$Loans3VH_ViewBinding(FinanceListAdapter.Loans3VH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the row lacks the id or the view has another type; the
    // quoted field name only appears in that error message.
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
    FinanceListAdapter.Loans3VH target = this.target;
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
