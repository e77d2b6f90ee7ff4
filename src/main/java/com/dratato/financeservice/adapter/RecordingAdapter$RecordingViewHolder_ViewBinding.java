/*
 * Fills a RecordingViewHolder's five TextView fields from the row view by id, and sets them back
 * to null on unbind. Lookups go through findRequiredViewAsType, which fails and names the field
 * when an id is missing or not a TextView. ButterKnife.bind in the holder's constructor resolves
 * to this class. The constructor reads tvState right afterwards, so it depends on these
 * assignments having run.
 */
package com.dratato.financeservice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class RecordingAdapter$RecordingViewHolder_ViewBinding implements Unbinder {
  private RecordingAdapter.RecordingViewHolder target;

  @UiThread
  public RecordingAdapter$RecordingViewHolder_ViewBinding(RecordingAdapter.RecordingViewHolder target,
      View source) {
    this.target = target;

    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingAdapter.RecordingViewHolder target = this.target;
    // unbind is allowed once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any repeat.
    this.target = null;

    target.tvCompany = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvPeople = null;
    target.tvCause = null;
  }
}
