/*
 * Binds SuXinCodeActivity's QR image and three text views, and sends clicks on the back arrow and
 * the detail text to onViewClicked, which separates them by view id. The one-argument form
 * searches the window's decor view. unbind nulls the fields, detaches both listeners and throws if
 * called a second time.
 */
package com.dratato.financeservice.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class SuXinCodeActivity_ViewBinding implements Unbinder {
  private SuXinCodeActivity target;

  /**
   * Held only so unbind can remove the listener; neither clickable view is also a field.
   */
  private View viewIvBack;

  private View viewSeeDetailTv;

  public SuXinCodeActivity_ViewBinding(SuXinCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuXinCodeActivity_ViewBinding(final SuXinCodeActivity target, View source) {
    this.target = target;

    View view;
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
    // The message names only the method because iv_back has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_detail_tv, "method 'onViewClicked'");
    viewSeeDetailTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SuXinCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.ivCode = null;
    target.titleTv = null;
    target.timeTv = null;
    target.rateTv = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewSeeDetailTv.setOnClickListener(null);
    viewSeeDetailTv = null;
  }
}
