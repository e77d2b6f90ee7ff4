/*
 * Binding for DowActivity: finds the back button, title, WebView and root layout by id in the
 * decor view or a given source, stores them in the activity's fields, and makes the back button
 * call the activity's no-argument onViewClicked through a debouncing listener. unbind nulls the
 * fields and removes that listener, and may run only once.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class DowActivity_ViewBinding implements Unbinder {
  private DowActivity target;

  private View ivBackView;

  public DowActivity_ViewBinding(DowActivity target) {
    // The activity's layout must be set before this, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DowActivity_ViewBinding(final DowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The raw back view is remembered so that unbind can remove its listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The click is forwarded without the view, matching the parameterless onViewClicked, which
        // closes the screen.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DowActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.webView = null;
    target.linear = null;

    // Removing the listener drops the anonymous instance that holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
