/*
 * Binds CommonChangePwdSuccessActivity to its layout: it assigns the title TextView and routes
 * clicks on the back arrow and the back-home text to the shared onViewClicked. unbind later undoes
 * each of these assignments.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class CommonChangePwdSuccessActivity_ViewBinding implements Unbinder {
  private CommonChangePwdSuccessActivity target;

  private View viewIvBack;

  private View viewTvBackHome;

  public CommonChangePwdSuccessActivity_ViewBinding(CommonChangePwdSuccessActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommonChangePwdSuccessActivity_ViewBinding(final CommonChangePwdSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a burst of taps
    // runs the exit logic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backHome, "method 'onViewClicked'");
    viewTvBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonChangePwdSuccessActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listeners drops their captured references to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBackHome.setOnClickListener(null);
    viewTvBackHome = null;
  }
}
