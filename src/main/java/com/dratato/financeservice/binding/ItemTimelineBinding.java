/*
 * Gives typed access to the label, connector and value views of the item_timeline layout. bind
 * finds label_view, line_view and value_view in that order and builds the holder only when all
 * three exist. The first absent id is named in a NullPointerException.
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

/**
 * Binding for item_timeline, one label/value entry of a trial case timeline, with the connector line
 * that is hidden on the last entry.
 */
public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  /**
   * Typed as plain View, so any widget under line_view satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView valueView;

  private ItemTimelineBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView,
      @NonNull View lineView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.lineView = lineView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView so that bind always sees this row; a true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_view;
      TextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.line_view;
      // findViewById infers View here, so no cast can fail for this child, unlike the two TextView
      // lookups.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.value_view;
      TextView valueView = rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      // The two TextView arguments surround lineView; their order must match the constructor's
      // parameters, or label and value are swapped silently.
      return new ItemTimelineBinding((LinearLayout) rootView, labelView, lineView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
