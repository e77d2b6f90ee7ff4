/*
 * Wraps the activity_intent layout and exposes only its LinearLayout root. bind looks up no
 * children, so any layout whose root is a LinearLayout binds.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dratato.financeservice.R;

public final class IntentBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  private IntentBinding(@androidx.annotation.NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static IntentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static IntentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rootView for null explicitly and throws a NullPointerException whose message is
   * rootView. A root of another type fails the cast below with ClassCastException.
   */
  @androidx.annotation.NonNull
  public static IntentBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IntentBinding((LinearLayout) rootView);
  }
}
