/*
 * Holds typed references to the activity_signing_material_preview_new layout: an ImageView, an
 * included title bar, a RecyclerView and two TextViews, under a LinearLayout root that also fills
 * the layout field. The inflate overloads build the tree from the resource and delegate to bind,
 * which can equally wrap an existing tree. bind searches five IDs in a fixed order and creates the
 * holder only after all are found. Otherwise it throws, naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class SigningMaterialPreviewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TitleBarBinding includeTitle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivacy;

  private SigningMaterialPreviewNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkBox, @NonNull TitleBarBinding includeTitle,
      @NonNull LinearLayout layout, @NonNull RecyclerView recyclerView, @NonNull TextView tvNext,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.includeTitle = includeTitle;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.tvNext = tvNext;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigningMaterialPreviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is detached and carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigningMaterialPreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The manual addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signing_material_preview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigningMaterialPreviewNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the break target knows which ID failed. A layout
    // lacking only tv_privacy passes the first four checks and reports ":id/tv_privacy".
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built as soon as its view is found. An exception from TitleBarBinding.bind propagates
      // before recyclerView, tv_next and tv_privacy are examined.
      TitleBarBinding binding_includeTitle = TitleBarBinding.bind(includeTitle);

      // A cast with no null check. A root of another type throws ClassCastException here rather
      // than a missing-ID error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new SigningMaterialPreviewNewBinding((LinearLayout) rootView, checkBox,
          binding_includeTitle, layout, recyclerView, tvNext, tvPrivacy);
    }
    // Reached only from a break. getResourceName yields the package:type/entry form of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
