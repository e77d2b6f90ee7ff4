/*
 * Fills a PeopleSubViewHolder's four TextView fields by looking up each id in the row view, and
 * sets them back to null on unbind. findRequiredViewAsType fails, naming the quoted field, when an
 * id is missing or points to a view of another type. ButterKnife.bind in the holder's constructor
 * resolves to this class.
 */
package com.dratato.financeservice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class PeopleSubAdapter$PeopleSubViewHolder_ViewBinding implements Unbinder {
  private PeopleSubAdapter.PeopleSubViewHolder target;

  @UiThread
  public PeopleSubAdapter$PeopleSubViewHolder_ViewBinding(PeopleSubAdapter.PeopleSubViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    target.tvVisited = Utils.findRequiredViewAsType(source, R.id.tv_visited, "field 'tvVisited'", TextView.class);
    target.tvException = Utils.findRequiredViewAsType(source, R.id.tv_exception, "field 'tvException'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleSubAdapter.PeopleSubViewHolder target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.tvName = null;
    target.tvVisit = null;
    target.tvVisited = null;
    target.tvException = null;
  }
}
