/*
 * Wires ReleaseDemandActivity's three view fields and its back-button click to views found by id,
 * and unbind() reverses that exactly once.
 */
package com.dratato.financeservice.view.finance.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class ReleaseDemandActivity_ViewBinding implements Unbinder {
  private ReleaseDemandActivity target;

  private View viewIvBack;

  public ReleaseDemandActivity_ViewBinding(ReleaseDemandActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseDemandActivity_ViewBinding(final ReleaseDemandActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.releaseDemandRcv = Utils.findRequiredViewAsType(source, R.id.release_demand_rcv, "field 'releaseDemandRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener ignores a repeated click until the current one has been handled,
    // then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseDemandActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.tvTitle = null;
    target.releaseDemandRcv = null;

    // Dropping the listener releases the anonymous class that still refers to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
