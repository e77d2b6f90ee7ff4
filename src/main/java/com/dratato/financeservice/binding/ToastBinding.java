/*
 * Binds the custom toast layout: a LinearLayout root, an ImageView under R.id.toast_custom_iv
 * exposed as icon, and a TextView under R.id.toast_custom_tv exposed as message. inflate and bind
 * follow one path. bind returns only after both children are found and otherwise throws with the
 * missing ID's resource name.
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

public final class ToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private ToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's container-dependent layout attributes are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.toast_custom_iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Looked up only after the icon check passed, so a layout with neither child reports
      // toast_custom_iv.
      id = R.id.toast_custom_tv;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new ToastBinding((LinearLayout) rootView, icon, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
