/*
 * Holds typed references to the four child views of the activity_lqscancel_track layout, whose
 * root is a LinearLayout. The inflate methods inflate that layout and pass its root to bind. bind
 * looks up frameLayout, iv_back, tv_cancel and tv_title in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class LqsCancelTrackBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Bound to the id frameLayout, written in camel case unlike the other ids here.
   */
  public final FrameLayout frameLayout;

  public final ImageView ivBack;

  public final TextView tvCancel;

  public final TextView tvTitle;

  private LqsCancelTrackBinding(LinearLayout rootView, FrameLayout frameLayout, ImageView ivBack,
      TextView tvCancel, TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LqsCancelTrackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LqsCancelTrackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added to parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_lqscancel_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LqsCancelTrackBinding bind(View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out here, so if frameLayout is missing, no other id is checked and only
    // frameLayout is named.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new LqsCancelTrackBinding((LinearLayout) rootView, frameLayout, ivBack, tvCancel,
          tvTitle);
    }
    // The numeric id becomes its package:type/entry name, for example package:id/tv_cancel, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
