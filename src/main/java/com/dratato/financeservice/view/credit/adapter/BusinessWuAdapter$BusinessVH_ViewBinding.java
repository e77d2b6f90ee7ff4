/*
 * Binds five views of a BusinessWuAdapter row holder: the title, two alternative content text
 * views and two line containers. Construction throws if the row layout lacks any of these ids or
 * one has the wrong type. unbind nulls all five fields and throws if called a second time.
 */
package com.dratato.financeservice.view.credit.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class BusinessWuAdapter$BusinessVH_ViewBinding implements Unbinder {
  private BusinessWuAdapter.BusinessVH target;

  public BusinessWuAdapter$BusinessVH_ViewBinding(BusinessWuAdapter.BusinessVH target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tv_left_content and the two containers must exist in the inflated row layout, which
    // BusinessWuAdapter shares with BusinessAdapter.
    target.tv_left_content = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'tv_left_content'", TextView.class);
    target.lv_line1 = Utils.findRequiredViewAsType(source, R.id.lv_line1, "field 'lv_line1'", LinearLayout.class);
    target.lv_line2 = Utils.findRequiredViewAsType(source, R.id.lv_line2, "field 'lv_line2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessWuAdapter.BusinessVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tv_left_content = null;
    target.lv_line1 = null;
    target.lv_line2 = null;
  }
}
