/*
 * Inflates or wraps the choose-authentication screen layout and keeps typed references to its
 * views. These are the root LinearLayout, held both by getRoot() and by layout, two inner
 * LinearLayouts, and a nested title-bar binding. Both inflate overloads end in bind. bind looks up
 * each child by ID in a fixed order and throws on the first one that is absent, so a caller gets
 * either a full set of non-null references or an exception.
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

public final class ChooseAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout electronicLayout;

  @NonNull
  public final LinearLayout pageLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  private ChooseAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull LinearLayout electronicLayout,
      @NonNull LinearLayout pageLayout, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.layout = layout;
    this.electronicLayout = electronicLayout;
    this.pageLayout = pageLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_choose_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAuthenticationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root itself becomes the layout field. A root that is not a LinearLayout fails here
      // with ClassCastException, before any child lookup.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.lv_electronic;
      LinearLayout electronicLayout = rootView.findViewById(id);
      if (electronicLayout == null) {
        break missingId;
      }

      id = R.id.lv_page;
      LinearLayout pageLayout = rootView.findViewById(id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.lv_title;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is a nested layout, so its own binding is built from the found view instead
      // of storing the raw View.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ChooseAuthenticationBinding((LinearLayout) rootView, layout, electronicLayout,
          pageLayout, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
