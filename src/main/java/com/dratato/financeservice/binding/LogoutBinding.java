/*
 * Holds typed references to the three child views of the activity_logout layout, whose root is a
 * LinearLayout; one of them is a ShapeTextView from the app's custom view package. inflate passes
 * the inflated root to bind. bind looks up iv_back, rl_head and stv_dial in that order and throws
 * a NullPointerException naming the first id it does not find.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.custom.ShapeTextView;

public final class LogoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final RelativeLayout rlHead;

  public final ShapeTextView stvDial;

  private LogoutBinding(LinearLayout rootView, ImageView ivBack, RelativeLayout rlHead,
      ShapeTextView stvDial) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.stvDial = stvDial;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LogoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LogoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true;
    // root is always the layout's LinearLayout.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LogoutBinding bind(View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // The first null lookup ends the block, so a missing rl_head is reported even if stv_dial is
    // missing too.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.stv_dial;
      ShapeTextView stvDial = rootView.findViewById(id);
      if (stvDial == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups succeed.
      return new LogoutBinding((LinearLayout) rootView, ivBack, rlHead, stvDial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
