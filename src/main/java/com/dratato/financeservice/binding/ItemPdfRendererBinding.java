/*
 * Gives typed access to the one image view in the item_pdf_renderer layout, whose root must be a
 * LinearLayout; both inflate overloads build the tree and hand it to bind, which finds the image
 * by id and pairs it with the root.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the 'item_pdf_renderer' layout file.
 */
public final class ItemPdfRendererBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ItemPdfRendererBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfRendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and false makes inflate return the new root
    // rather than the parent; the root is then attached by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pdf_renderer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfRendererBinding bind(@NonNull View rootView) {
    ImageView imageView = rootView.findViewById(R.id.imageView);
    // With a single required view the lookup throws straight away, naming the id by its resource
    // name.
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPdfRendererBinding((LinearLayout) rootView, imageView);
  }
}
