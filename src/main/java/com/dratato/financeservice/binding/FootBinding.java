/*
 * Wraps the footer layout, whose root is a LinearLayout with no child views looked up. The binding
 * holds only that root, under both getRoot() and the public layout field. inflate builds the view
 * with the parent's layout params, adds it to the parent only on request, and then hands it to
 * bind.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class FootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  private FootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootBinding bind(@NonNull View rootView) {
    // Needed because casting null to LinearLayout succeeds, so without this check a null root
    // would be stored in both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layout = (LinearLayout) rootView;

    return new FootBinding((LinearLayout) rootView, layout);
  }
}
