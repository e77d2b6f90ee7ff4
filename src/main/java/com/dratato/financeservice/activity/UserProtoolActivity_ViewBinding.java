/*
 * Binds UserProtoolActivity's title, header and WebView fields to views under a root view, and
 * sends back-button clicks to onViewClicked. The back button has no field in the activity and is
 * kept only here, so unbind can remove its listener. The one-argument constructor uses the
 * window's decor view as the root. unbind may run once; a second call fails.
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

public class UserProtoolActivity_ViewBinding implements Unbinder {
  private UserProtoolActivity target;

  /**
   * Only reference to the back button, used later to remove its click listener.
   */
  private View viewIvBack;

  public UserProtoolActivity_ViewBinding(UserProtoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserProtoolActivity_ViewBinding(final UserProtoolActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", LinearLayout.class);
    target.weContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'weContainer'", WebView.class);
    // The description names only the method, because no field holds this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Called without the view, matching the method's empty parameter list.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserProtoolActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.headTitle = null;
    target.weContainer = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
