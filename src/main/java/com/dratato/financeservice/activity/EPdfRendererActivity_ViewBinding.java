/*
 * Connects EPdfRendererActivity to its layout. The constructor finds three views by id in source,
 * stores them in the activity's fields and sends back-icon taps to onViewClicked. unbind later
 * clears all of it. A missing id makes the lookup throw.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class EPdfRendererActivity_ViewBinding implements Unbinder {
  private EPdfRendererActivity target;

  private View viewIvBack;

  public EPdfRendererActivity_ViewBinding(EPdfRendererActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public EPdfRendererActivity_ViewBinding(final EPdfRendererActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", LinearLayout.class);
    target.weContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'weContainer'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EPdfRendererActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.headTitle = null;
    target.weContainer = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
