/*
 * Binds the item_business layout: a LinearLayout root, two LinearLayout rows and three TextViews,
 * each looked up by id. inflate builds the tree and hands it to bind. bind checks lv_line1,
 * lv_line2, tv_content, tv_left_content and tv_title in that order, and builds the holder only
 * when all five are found. The fields are final, so a binding refers to the same views for its
 * whole life.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class BusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvLine1;

  @NonNull
  public final LinearLayout lvLine2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvTitle;

  private BusinessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvLine1,
      @NonNull LinearLayout lvLine2, @NonNull TextView tvContent, @NonNull TextView tvLeftContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lvLine1 = lvLine1;
    this.lvLine2 = lvLine2;
    this.tvContent = tvContent;
    this.tvLeftContent = tvLeftContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // null. The label and the later String share the name missingId, but Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.lv_line1;
      LinearLayout lvLine1 = rootView.findViewById(id);
      if (lvLine1 == null) {
        break missingId;
      }

      id = R.id.lv_line2;
      LinearLayout lvLine2 = rootView.findViewById(id);
      if (lvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left_content;
      TextView tvLeftContent = rootView.findViewById(id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BusinessBinding((LinearLayout) rootView, lvLine1, lvLine2, tvContent,
          tvLeftContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
