/*
 * Wraps the activity_apply_submit layout and gives typed access to its back image and guide text.
 * inflate builds the view tree and passes it to bind, and bind can also be called on a tree the
 * caller already has. bind looks up each required child and throws a NullPointerException that
 * names the first one it cannot find.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class ApplySubmitBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final TextView tvGuide;

  private ApplySubmitBinding(LinearLayout rootView, ImageView ivBack,
      TextView tvGuide) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvGuide = tvGuide;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ApplySubmitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ApplySubmitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters and the addView below
    // does the attaching. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_apply_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApplySubmitBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(R.id.tv_guide);
      if (tvGuide == null) {
        break missingId;
      }

      return new ApplySubmitBinding((LinearLayout) rootView, ivBack, tvGuide);
    }
    // id still holds the lookup that failed. For example, when tv_guide is absent the message
    // names that entry rather than iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
