/*
 * Binds the avatar view and user-name text of a GesturePwdCheckActivity from a view tree, and
 * clears them again on unbind. The one-argument constructor binds from the window's decor view. A
 * missing or mistyped view makes findRequiredViewAsType throw, and a second unbind throws
 * IllegalStateException.
 */
package com.dratato.financeservice.view.mine.activity.gesture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class GesturePwdCheckActivity_ViewBinding implements Unbinder {
  private GesturePwdCheckActivity target;

  public GesturePwdCheckActivity_ViewBinding(GesturePwdCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GesturePwdCheckActivity_ViewBinding(GesturePwdCheckActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
  }

  @Override
  public void unbind() {
    GesturePwdCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvUser = null;
  }
}
