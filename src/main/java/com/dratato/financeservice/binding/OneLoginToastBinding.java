/*
 * Wraps the one-login toast layout, whose root is a single TextView, so the binding stores just
 * that view and getRoot() returns it typed as TextView. inflate creates the view against the
 * optional parent and then goes through bind, which checks for null and casts.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class OneLoginToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private OneLoginToastBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLoginToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneLoginToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_login_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneLoginToastBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView, such as a layout with a container at the top, fails here with
    // ClassCastException.
    return new OneLoginToastBinding((TextView) rootView);
  }
}
