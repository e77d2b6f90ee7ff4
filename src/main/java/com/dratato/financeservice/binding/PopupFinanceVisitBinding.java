/*
 * Binds the finance-visit popup: a LinearLayout root with two TextViews found under R.id.tv_copy
 * and R.id.tv_dial and exposed as copy and dial. Both inflate overloads create the view and end in
 * bind. The one-argument form passes a null parent and does not attach, so the root carries no
 * container layout params.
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

public final class PopupFinanceVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView dial;

  private PopupFinanceVisitBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView dial) {
    this.rootView = rootView;
    this.copy = copy;
    this.dial = dial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFinanceVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFinanceVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_finance_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFinanceVisitBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // tv_copy is checked before tv_dial, so when both are missing the error names tv_copy.
      id = R.id.tv_copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.tv_dial;
      TextView dial = rootView.findViewById(id);
      if (dial == null) {
        break missingId;
      }

      // Both children are non-null by now; the LinearLayout cast of the root is the last step that
      // can throw.
      return new PopupFinanceVisitBinding((LinearLayout) rootView, copy, dial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
