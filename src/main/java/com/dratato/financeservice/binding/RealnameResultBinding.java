/*
 * Binds the activity_realname_result layout: a result image and text, a ShapeTextView button, and
 * a title bar wrapped in TitleBarBinding. bind checks iv_result first, then casts the root to
 * LinearLayout as container. It then resolves lv_title, stv_next and tv_result, throwing on the
 * first missing id. container and getRoot are the same view.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.custom.ShapeTextView;

public final class RealnameResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout container;

  /**
   * Built from the view under lv_title, while the other layouts here that use TitleBarBinding find
   * it under ll_title.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ShapeTextView stvNext;

  @NonNull
  public final TextView tvResult;

  private RealnameResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResult,
      @NonNull LinearLayout container, @NonNull TitleBarBinding titleBar,
      @NonNull ShapeTextView stvNext, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.container = container;
    this.titleBar = titleBar;
    this.stvNext = stvNext;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealnameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealnameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root is returned; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_realname_result, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealnameResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // After a break, id names the lookup that failed. Because iv_result is checked before the
    // cast, a missing iv_result is reported even when the root is not a LinearLayout.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      // The root doubles as container; a root of another class throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.lv_title;
      View lvTitle = rootView.findViewById(id);
      if (lvTitle == null) {
        break missingId;
      }
      TitleBarBinding titleBar = TitleBarBinding.bind(lvTitle);

      id = R.id.stv_next;
      ShapeTextView stvNext = rootView.findViewById(id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      return new RealnameResultBinding((LinearLayout) rootView, ivResult, container, titleBar,
          stvNext, tvResult);
    }
    // The message uses the resource name, for example ending in id/tv_result, rather than the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
