/*
 * Binds the company-name TextView and the plain view with id view of a search row to the holder's
 * fields, and clears them on unbind. A missing view makes the constructor fail with the field
 * named in the message; a second unbind throws IllegalStateException because target is already
 * null.
 */
package com.dratato.financeservice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class MyBusinessSearchAdapter$MyBusinessSearchHolder_ViewBinding implements Unbinder {
  private MyBusinessSearchAdapter.MyBusinessSearchHolder target;

  public MyBusinessSearchAdapter$MyBusinessSearchHolder_ViewBinding(
      MyBusinessSearchAdapter.MyBusinessSearchHolder target, View source) {
    this.target = target;

    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    MyBusinessSearchAdapter.MyBusinessSearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameTv = null;
    target.view = null;
  }
}
