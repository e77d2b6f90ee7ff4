/*
 * Gives typed access to the activity_facedemo layout: a ConstraintLayout root holding two buttons
 * and an edit field. The inflate overloads inflate that layout and hand its root to bind. bind
 * finds the children by id in the order clear, edit, sign and stops at the first one that is
 * absent.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class FaceDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final Button btnSign;

  private FaceDemoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClear,
      @NonNull EditText etEdit, @NonNull Button btnSign) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etEdit = etEdit;
    this.btnSign = btnSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_facedemo, parent, false);
    // Attaches only when asked; with attachToParent true the parent must be non-null, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceDemoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.clear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText etEdit = rootView.findViewById(id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.sign;
      Button btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FaceDemoBinding((ConstraintLayout) rootView, btnClear, etEdit, btnSign);
    }
    // getResourceName gives the full package:type/entry name, so a missing edit field is reported
    // with a name ending in id/edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
