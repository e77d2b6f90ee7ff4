/*
 * Inflates or wraps the popup_lqs_fil layout and exposes its pinned-header expandable list, the
 * confirm and reset text views, and a plain View. inflate builds the tree and passes the root to
 * bind. bind resolves the four children by id in a fixed order and throws on the first one that is
 * missing, before the constructor runs.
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
import com.dratato.financeservice.view.custom.PinnedHeaderExpandableListView;

/**
 * ViewBinding for {@code popup_lqs_fil.xml}.
 */
public final class PopupLqsFilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinnedHeaderExpandableListView expandableList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View view;

  /**
   * Reached only from bind once all four views have been found.
   */
  private PopupLqsFilBinding(@NonNull LinearLayout rootView,
      @NonNull PinnedHeaderExpandableListView expandableList, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset, @NonNull View view) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLqsFilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLqsFilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root rather than parent, which
    // is what bind needs. parent only supplies layout params.
    View root = inflater.inflate(R.layout.popup_lqs_fil, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLqsFilBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Any break exits this block with id set to the lookup that failed, so the exception names
    // exactly that view.
    missingId: {
      id = R.id.expandable;
      PinnedHeaderExpandableListView expandableList = rootView.findViewById(id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.view;
      // This field is typed as plain View, so a view of any class with this id passes the check.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout can pass every lookup and still fail this cast with
      // ClassCastException.
      return new PopupLqsFilBinding((LinearLayout) rootView, expandableList, tvConfirm, tvReset,
          view);
    }
    // For example, a layout without tv_reset passes the first two lookups and breaks at the third,
    // so the message names tv_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
