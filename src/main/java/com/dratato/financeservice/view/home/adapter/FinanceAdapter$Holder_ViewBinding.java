/*
 * Binds the five text views of a FinanceAdapter row into a FinanceAdapter.Holder and clears them
 * again. The constructor looks each view up by id in source and assigns it to the holder's
 * package-private field; unbind nulls those fields and drops the holder reference.
 */
package com.dratato.financeservice.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class FinanceAdapter$Holder_ViewBinding implements Unbinder {
  private FinanceAdapter.Holder target;

  @UiThread
  public FinanceAdapter$Holder_ViewBinding(FinanceAdapter.Holder target, View source) {
    this.target = target;

    // A view that is missing or not a TextView fails here with an exception naming the field.
    target.tvFinanceName = Utils.findRequiredViewAsType(source, R.id.tv_finance_name, "field 'tvFinanceName'", TextView.class);
    target.tvFinanceBtn = Utils.findRequiredViewAsType(source, R.id.tv_finance_btn, "field 'tvFinanceBtn'", TextView.class);
    target.tvFinanceRate = Utils.findRequiredViewAsType(source, R.id.tv_finance_rate, "field 'tvFinanceRate'", TextView.class);
    target.tvFinanceDate = Utils.findRequiredViewAsType(source, R.id.tv_finance_date, "field 'tvFinanceDate'", TextView.class);
    target.tvFinanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_finance_money, "field 'tvFinanceMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    FinanceAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinanceName = null;
    target.tvFinanceBtn = null;
    target.tvFinanceRate = null;
    target.tvFinanceDate = null;
    target.tvFinanceMoney = null;
  }
}
