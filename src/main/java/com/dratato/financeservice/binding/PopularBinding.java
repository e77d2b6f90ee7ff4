/*
 * Binds the popular layout: a LinearLayout root holding two TextViews, heat and heatText, found by
 * IDs of the same names. inflate builds the view, optionally attaches it, and delegates to bind,
 * which returns a binding only when both views are present.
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

public final class PopularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heat;

  @NonNull
  public final TextView heatText;

  private PopularBinding(@NonNull LinearLayout rootView, @NonNull TextView heat,
      @NonNull TextView heatText) {
    this.rootView = rootView;
    this.heat = heat;
    this.heatText = heatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.heat;
      TextView heat = rootView.findViewById(id);
      if (heat == null) {
        break missingId;
      }

      // Reached only when heat was found. If heatText is missing, the exception names
      // R.id.heatText, because id was just reassigned.
      id = R.id.heatText;
      TextView heatText = rootView.findViewById(id);
      if (heatText == null) {
        break missingId;
      }

      return new PopularBinding((LinearLayout) rootView, heat, heatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
