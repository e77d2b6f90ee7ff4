/*
 * Wraps the activity_bind_phone_ok layout so its six required child views can be used as typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each view by id, stops at the first one that is absent and throws with
 * that id's resource name. Otherwise it returns a binding whose root is the layout's LinearLayout.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class BindPhoneOkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etPhone;

  public final EditText etVerification;

  public final TextView tvCode;

  public final TextView tvConfirmBinding;

  public final TextView tvPhone;

  public final TextView tvVerification;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded, which means
   * no field is ever null.
   */
  private BindPhoneOkBinding(LinearLayout rootView, EditText etPhone, EditText etVerification,
      TextView tvCode, TextView tvConfirmBinding, TextView tvPhone, TextView tvVerification) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.tvCode = tvCode;
    this.tvConfirmBinding = tvConfirmBinding;
    this.tvPhone = tvPhone;
    this.tvVerification = tvVerification;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BindPhoneOkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BindPhoneOkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_bind_phone_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BindPhoneOkBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_phone;
      // The etPhone field is filled from R.id.edit_phone. findViewById searches rootView and its
      // descendants.
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification;
      EditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm_binding;
      TextView tvConfirmBinding = rootView.findViewById(id);
      if (tvConfirmBinding == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = rootView.findViewById(id);
      if (tvVerification == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new BindPhoneOkBinding((LinearLayout) rootView, etPhone, etVerification, tvCode,
          tvConfirmBinding, tvPhone, tvVerification);
    }
    // Reached only by a break, so id holds the first missing view. Example: if edit_phone and
    // et_verification are found but tv_code is not, the message ends with tv_code's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
