/*
 * Gives typed access to the views of the item_trail_step_last layout, using the same five ids,
 * field names and lookup order as the first-step holder; only the inflated layout resource
 * differs. bind requires iv_step, layout_step, tv_date, tv_state and tv_step. It returns the
 * holder when all exist and otherwise throws a NullPointerException naming the first missing one.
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

/**
 * Binding for item_trail_step_last, the last step of the trial case step bar: step icon, step name,
 * date and state; the step layout is tappable.
 */
public final class TrailStepLastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  /**
   * Step name text; like tvDate and tvState it is a plain TextView, so the three are told apart
   * only by field name.
   */
  @NonNull
  public final TextView tvStep;

  private TrailStepLastItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStep,
      @NonNull LinearLayout layoutStep, @NonNull TextView tvDate, @NonNull TextView tvState,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.layoutStep = layoutStep;
    this.tvDate = tvDate;
    this.tvState = tvState;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailStepLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailStepLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource differs from the first-step holder's inflate; attaching is still left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trail_step_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailStepLastItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the labelled break leaves it on the view that was
      // absent.
      id = R.id.iv_step;
      ImageView ivStep = rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.layout_step;
      LinearLayout layoutStep = rootView.findViewById(id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view of another type throws ClassCastException once
      // all five lookups have passed.
      return new TrailStepLastItemBinding((LinearLayout) rootView, ivStep, layoutStep, tvDate,
          tvState, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
