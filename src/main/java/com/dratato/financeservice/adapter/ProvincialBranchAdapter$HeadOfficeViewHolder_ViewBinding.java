/*
 * Fills a HeadOfficeViewHolder's three TextView fields by looking up their ids in the row view,
 * and sets them back to null on unbind. findRequiredViewAsType fails, naming the field, when an id
 * is absent or of another view type. ButterKnife.bind in the holder's constructor resolves to this
 * class.
 */
package com.dratato.financeservice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class ProvincialBranchAdapter$HeadOfficeViewHolder_ViewBinding implements Unbinder {
  private ProvincialBranchAdapter.HeadOfficeViewHolder target;

  @UiThread
  public ProvincialBranchAdapter$HeadOfficeViewHolder_ViewBinding(
      ProvincialBranchAdapter.HeadOfficeViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVisited = Utils.findRequiredViewAsType(source, R.id.tv_visited, "field 'tvVisited'", TextView.class);
    target.tvException = Utils.findRequiredViewAsType(source, R.id.tv_exception, "field 'tvException'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvincialBranchAdapter.HeadOfficeViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above rejects any repeat call.
    this.target = null;

    target.tvName = null;
    target.tvVisited = null;
    target.tvException = null;
  }
}
