/*
 * Connects NotVisitedActivity's view fields to the views in a root view by id, and sends clicks on
 * the back and submit views to onViewClicked. unbind undoes all of this, and the binding can be
 * cleared only once.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class NotVisitedActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses null as the sign that the bindings are already cleared.
   */
  private NotVisitedActivity activity;

  private View backButtonView;
  private View submitButtonView;

  public NotVisitedActivity_ViewBinding(NotVisitedActivity activity) {
    // Uses the window's decor view as the root, so a view anywhere in the activity's window can be
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  // 初始化view的绑定
  public NotVisitedActivity_ViewBinding(NotVisitedActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field in that error.
    activity.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    activity.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    activity.visitNameTv = Utils.findRequiredViewAsType(source, R.id.visit_name_tv, "field 'visitNameTv'", TextView.class);
    activity.causeEt = Utils.findRequiredViewAsType(source, R.id.cause_et, "field 'causeEt'", TextView.class);
    activity.causeTipTv = Utils.findRequiredViewAsType(source, R.id.cause_tip_tv, "field 'causeTipTv'", TextView.class);

    //绑定点击事件
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Both clickable views are kept so that unbind can detach their listeners.
    backButtonView = view;
    // The debouncing listener drops rapid follow-up clicks before they reach onViewClicked, which
    // then applies its own repeat filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_not_visited, "method 'onViewClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotVisitedActivity activity = this.activity;
    // A second unbind throws instead of failing silently.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.phone_et = null;
    activity.bankNameTv = null;
    activity.visitNameTv = null;
    activity.causeEt = null;
    activity.causeTipTv = null;

    // Detaching the listeners stops the views from keeping this binding and the activity alive.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
