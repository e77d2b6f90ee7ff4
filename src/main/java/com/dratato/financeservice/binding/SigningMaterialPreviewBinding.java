/*
 * Holds typed references to the activity_signing_material_preview layout: an included title bar, a
 * RecyclerView and a TextView, under a LinearLayout root. The inflate overloads create the tree
 * and pass it to bind. bind checks three IDs in order and returns a holder only when all are
 * present. The root doubles as the public layout field.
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

public final class SigningMaterialPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeTitle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNext;

  private SigningMaterialPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitle, @NonNull LinearLayout layout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigningMaterialPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigningMaterialPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_signing_material_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigningMaterialPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports exactly the first missing view.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes here, before recyclerView and tv_next are
      // checked.
      TitleBarBinding binding_includeTitle = TitleBarBinding.bind(includeTitle);

      // The root cast needs no null check. A non-LinearLayout root throws ClassCastException at
      // this point, before the remaining lookups.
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

      return new SigningMaterialPreviewBinding((LinearLayout) rootView, binding_includeTitle,
          layout, recyclerView, tvNext);
    }
    // Reached only through a break. The ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
