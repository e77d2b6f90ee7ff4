/*
 * Wraps the industry_layout view tree, a LinearLayout root holding TextViews with ids english and
 * name. inflate creates the tree and defers to bind, which finds both text views and also keeps
 * the root under the rootLayout field.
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

public final class IndustryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView english;

  /**
   * Refers to the same LinearLayout as rootView, because the root view is the one with this id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView name;

  private IndustryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView english,
      @NonNull LinearLayout rootLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.english = english;
    this.rootLayout = rootLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.industry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.english;
      TextView english = (TextView) rootView.findViewById(id);
      if (english == null) {
        break missingId;
      }

      // No lookup happens here, so id stays at R.id.english; this step can only fail by
      // ClassCastException, never by the missing-id message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object passed twice, so getRoot() and rootLayout give
      // callers the same view.
      return new IndustryLayoutBinding((LinearLayout) rootView, english, rootLayout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
