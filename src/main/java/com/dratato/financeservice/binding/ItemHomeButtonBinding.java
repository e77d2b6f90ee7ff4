/*
 * Gives typed access to the icon and label of the item_home_button layout and to its root. bind
 * casts the root, then finds image and text in that order. It passes the same root view in as both
 * root and rootView. A missing child ends in a NullPointerException naming its id.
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
 * Binding for item_home_button, one icon-and-label button of a home floor grid. The LinearLayout root
 * is also exposed as rootView, so the private root field is named root here.
 */
public final class ItemHomeButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView image;

  /**
   * Same object as root and as getRoot(); bind gives the two fields the one view, so they never
   * differ.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ItemHomeButtonBinding(@NonNull LinearLayout root, @NonNull ImageView image,
      @NonNull LinearLayout rootView, @NonNull TextView text) {
    this.root = root;
    this.image = image;
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the row itself; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both children exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The first and third arguments are one view reached two ways: rootView cast again, and
      // rootLayout.
      return new ItemHomeButtonBinding((LinearLayout) rootView, image, rootLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
