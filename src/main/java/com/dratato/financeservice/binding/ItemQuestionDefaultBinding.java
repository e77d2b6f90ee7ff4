/*
 * Binds the item_question_default layout, whose LinearLayout root carries a RecyclerView and two
 * text views. bind treats the root itself as the linearLayout field, then resolves recyclerView,
 * tv_center_tip and tv_topic in that order; the inflate overloads produce the tree and call bind.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the 'item_question_default' layout file.
 */
public final class ItemQuestionDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCenterTip;

  @NonNull
  public final TextView tvTopic;

  private ItemQuestionDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCenterTip, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.tvCenterTip = tvCenterTip;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root receives no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as linearLayout; casting it first means a non-LinearLayout root throws
      // ClassCastException before the lookups begin.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // findViewById checks the root and then its descendants, returning the first view with a
      // matching id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_center_tip;
      TextView tvCenterTip = rootView.findViewById(id);
      if (tvCenterTip == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Both rootView and linearLayout refer to the same root view.
      return new ItemQuestionDefaultBinding((LinearLayout) rootView, linearLayout, recyclerView,
          tvCenterTip, tvTopic);
    }
    // Only one missing view is reported per call, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
