/*
 * Binds the three TextViews of a head-office row to the holder's fields by view id, and clears
 * them again. The constructor fails if a view is missing or of another type, naming the field in
 * the message; unbind nulls every field and throws if called a second time.
 */
package com.dratato.financeservice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class HeadOfficeAdapter$HeadOfficeViewHolder_ViewBinding implements Unbinder {
  private HeadOfficeAdapter.HeadOfficeViewHolder target;

  public HeadOfficeAdapter$HeadOfficeViewHolder_ViewBinding(
      HeadOfficeAdapter.HeadOfficeViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVisited = Utils.findRequiredViewAsType(source, R.id.tv_visited, "field 'tvVisited'", TextView.class);
    target.tvException = Utils.findRequiredViewAsType(source, R.id.tv_exception, "field 'tvException'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadOfficeAdapter.HeadOfficeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvVisited = null;
    target.tvException = null;
  }
}
