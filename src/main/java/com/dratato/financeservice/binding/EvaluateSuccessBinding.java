/*
 * Gives typed access to the activity_evaluate_success layout: a LinearLayout root, a back image
 * and a back-home text view. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id and builds the binding, and it can also be called on a view tree
 * that was inflated elsewhere.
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

public final class EvaluateSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBackHome;

  /**
   * Private, so every instance comes from bind after both children were found; this is what lets
   * the fields be marked non-null.
   */
  private EvaluateSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvBackHome) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBackHome = tvBackHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies that parent's layout params but still returns the layout's
    // own root rather than the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.activity_evaluate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the return and lands on the throw below, with id left on the first child that
    // was not found. Children after that one are not looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_backHome;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EvaluateSuccessBinding((LinearLayout) rootView, ivBack, tvBackHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
