/*
 * Binds the five TextViews with ids companyName, tv_reqNo, tv_money, tv_month and tv_date of a
 * search-result row to the holder's fields, and clears them on unbind. The constructor fails if
 * any view is missing or of the wrong type, naming the field in the message; calling unbind twice
 * throws IllegalStateException because target is already null.
 */
package com.dratato.financeservice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class MyBusinessSearchResultAdapter$PublishedViewHolder_ViewBinding implements Unbinder {
  private MyBusinessSearchResultAdapter.PublishedViewHolder target;

  public MyBusinessSearchResultAdapter$PublishedViewHolder_ViewBinding(
      MyBusinessSearchResultAdapter.PublishedViewHolder target, View source) {
    this.target = target;

    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.tvReqNo = Utils.findRequiredViewAsType(source, R.id.tv_reqNo, "field 'tvReqNo'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBusinessSearchResultAdapter.PublishedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.tvReqNo = null;
    target.tvMoney = null;
    target.tvMonth = null;
    target.tvDate = null;
  }
}
