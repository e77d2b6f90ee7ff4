/*
 * Connects the five TextViews of TempRecordAdapter.ViewHolder to their ids in the row view, and
 * clears all five references on unbind.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class TempRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TempRecordAdapter.ViewHolder target;

  public TempRecordAdapter$ViewHolder_ViewBinding(TempRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or is not a TextView. The quoted text names the
    // failing field in that error, so a layout without one of these ids fails at holder creation.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.operatePeopleTv = Utils.findRequiredViewAsType(source, R.id.operate_people_tv, "field 'operatePeopleTv'", TextView.class);
    target.dealTimeTv = Utils.findRequiredViewAsType(source, R.id.deal_time_tv, "field 'dealTimeTv'", TextView.class);
    target.operateTv = Utils.findRequiredViewAsType(source, R.id.operate_tv, "field 'operateTv'", TextView.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the target reference is set to null
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the row's views from the holder, and later access to them fails
    // with a NullPointerException.
    target.titleTv = null;
    target.operatePeopleTv = null;
    target.dealTimeTv = null;
    target.operateTv = null;
    target.reasonTv = null;
  }
}
