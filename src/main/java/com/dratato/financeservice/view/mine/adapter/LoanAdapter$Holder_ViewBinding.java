/*
 * Looks up the nine views of a LoanAdapter row holder by id and nulls them all on unbind. These
 * are eight text views and the button card. Each lookup throws, naming the field, if the id is
 * absent or the view has another type. unbind may run only once per binding.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class LoanAdapter$Holder_ViewBinding implements Unbinder {
  private LoanAdapter.Holder target;

  public LoanAdapter$Holder_ViewBinding(LoanAdapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_date_begin, "field 'tvDateBegin'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyLoan = Utils.findRequiredViewAsType(source, R.id.tv_money_loan, "field 'tvMoneyLoan'", TextView.class);
    target.tvGuaType = Utils.findRequiredViewAsType(source, R.id.tv_guaType, "field 'tvGuaType'", TextView.class);
    target.tvLoanConStt = Utils.findRequiredViewAsType(source, R.id.tv_loanConStt, "field 'tvLoanConStt'", TextView.class);
    // This card is the click target that LoanAdapter wires to open the loan detail.
    target.cvBtn = Utils.findRequiredViewAsType(source, R.id.cv_btn, "field 'cvBtn'", CardView.class);
  }

  @Override
  public void unbind() {
    LoanAdapter.Holder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvOrg = null;
    target.tvDateBegin = null;
    target.tvDateEnd = null;
    target.tvMoney = null;
    target.tvMoneyLoan = null;
    target.tvGuaType = null;
    target.tvLoanConStt = null;
    target.cvBtn = null;
  }
}
