/*
 * Binds the item_bottom_image layout: a LinearLayout root holding one RecyclerView, found by id
 * rc_bot_image. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * the child and wraps both views in a holder whose fields are final. Callers that already have an
 * inflated view can call bind on it directly.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class BottomImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcBotImage;

  private BottomImageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcBotImage) {
    this.rootView = rootView;
    this.rcBotImage = rcBotImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the false argument
    // leaves attaching to the flag below. If attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rc_bot_image;
      RecyclerView rcBotImage = rootView.findViewById(id);
      if (rcBotImage == null) {
        break missingId;
      }

      return new BottomImageBinding((LinearLayout) rootView, rcBotImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
