/*
 * Finds BindPhoneOkActivity's title text and header layout in the layout and assigns them to its
 * fields; unbind sets both back to null.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class BindPhoneOkActivity_ViewBinding implements Unbinder {
  private BindPhoneOkActivity target;

  public BindPhoneOkActivity_ViewBinding(BindPhoneOkActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneOkActivity_ViewBinding(BindPhoneOkActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindPhoneOkActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.headTitle = null;
  }
}
