/*
 * Butter Knife binding for CreditDetailAdapter.Holder: the constructor finds the nested list and
 * the expand/collapse text view in the item layout, and unbind releases the holder and nulls both
 * fields.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class CreditDetailAdapter$Holder_ViewBinding implements Unbinder {
  private CreditDetailAdapter.Holder target;

  @UiThread
  public CreditDetailAdapter$Holder_ViewBinding(CreditDetailAdapter.Holder target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditDetailAdapter.Holder target = this.target;
    // Nulling target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvShow = null;
  }
}
