/*
 * Binds the title and content text views of a BusinessAdapter row holder by id, and clears them
 * again in unbind. Construction throws if the row lacks either id or a view has the wrong type,
 * and unbind throws if it is called twice.
 */
package com.dratato.financeservice.view.credit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class BusinessAdapter$BusinessVH_ViewBinding implements Unbinder {
  private BusinessAdapter.BusinessVH target;

  public BusinessAdapter$BusinessVH_ViewBinding(BusinessAdapter.BusinessVH target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessAdapter.BusinessVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
