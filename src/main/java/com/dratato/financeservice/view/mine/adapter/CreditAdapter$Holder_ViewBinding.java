/*
 * Butter Knife binding for CreditAdapter.Holder: the constructor finds the seven text views and
 * the card view in the item layout by id and puts them into the holder's fields, and unbind
 * releases the holder and nulls all eight fields.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class CreditAdapter$Holder_ViewBinding implements Unbinder {
  private CreditAdapter.Holder target;

  @UiThread
  public CreditAdapter$Holder_ViewBinding(CreditAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing from the layout or
    // has another view type, so a layout mismatch fails here at binding time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_date_begin, "field 'tvDateBegin'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.cvBtn = Utils.findRequiredViewAsType(source, R.id.cv_btn, "field 'cvBtn'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditAdapter.Holder target = this.target;
    // Nulling target first makes a second unbind throw rather than clear fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrg = null;
    target.tvPeople = null;
    target.tvDateBegin = null;
    target.tvDateEnd = null;
    target.tvMoney = null;
    target.tvTel = null;
    target.cvBtn = null;
  }
}
