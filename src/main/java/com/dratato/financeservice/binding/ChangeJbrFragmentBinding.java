/*
 * Wraps the views of the fragment_change_jbr layout as typed fields so callers need no repeated
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind finds each
 * of the twelve required views by ID under that root and throws on the first one that is absent.
 * Every call of inflate or bind builds a new binding instance.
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

/**
 * A view binding for the layout file R.layout.fragment_change_jbr
 */
public final class ChangeJbrFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText checkCodeEdit;

  public final TextView checkCodeTv;

  public final TextView confirmTv;

  public final TextView getCheckCodeTv;

  public final View line1;

  public final View line2;

  public final View line3;

  public final TextView newPhoneTv;

  public final EditText newPhoneEdit;

  public final TextView oldPhoneNumberTv;

  public final TextView oldPhoneTv;

  public final TextView warningTv;

  private ChangeJbrFragmentBinding(LinearLayout rootView, EditText checkCodeEdit,
      TextView checkCodeTv, TextView confirmTv, TextView getCheckCodeTv, View line1, View line2,
      View line3, TextView newPhoneTv, EditText newPhoneEdit, TextView oldPhoneNumberTv,
      TextView oldPhoneTv, TextView warningTv) {
    this.rootView = rootView;
    this.checkCodeEdit = checkCodeEdit;
    this.checkCodeTv = checkCodeTv;
    this.confirmTv = confirmTv;
    this.getCheckCodeTv = getCheckCodeTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.newPhoneTv = newPhoneTv;
    this.newPhoneEdit = newPhoneEdit;
    this.oldPhoneNumberTv = oldPhoneNumberTv;
    this.oldPhoneTv = oldPhoneTv;
    this.warningTv = warningTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout file R.layout.fragment_change_jbr for use in a generated
   * adapter or part of a view hierarchy.
   */
  public static ChangeJbrFragmentBinding inflate(LayoutInflater inflater) {
    // A null parent means the new view gets no layout params from a parent and is not attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout file R.layout.fragment_change_jbr for use in a generated
   * adapter or part of a view hierarchy.
   */
  public static ChangeJbrFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The inflater is always told not to attach, so root only supplies layout params here;
    // attaching happens on the next step, and only when the caller asks for it.
    View root1 = inflater.inflate(R.layout.fragment_change_jbr, root, false);

    if (attachToRoot) {
      // When attachToRoot is true, root must be non-null, because addView is called on it
      // directly.
      root.addView(root1);
    }

    return bind(root1);
  }

  /**
   * Bind each view within the layout.
   */
  public static ChangeJbrFragmentBinding bind(View rootView) {

    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Each lookup sets id before calling findViewById, so after a break the variable holds the ID
    // that was missing; lookups run in this fixed order and only the first absent view is
    // reported.
    body: {
      id = R.id.check_code_et;
      EditText checkCodeEdit = rootView.findViewById(id);
      if (checkCodeEdit == null) {
        break body;
      }

      id = R.id.check_code_tv;
      TextView checkCodeTv = rootView.findViewById(id);
      if (checkCodeTv == null) {
        break body;
      }

      id = R.id.conform_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break body;
      }

      id = R.id.get_check_code_tv;
      TextView getCheckCodeTv = rootView.findViewById(id);
      if (getCheckCodeTv == null) {
        break body;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break body;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break body;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break body;
      }

      id = R.id.new_phone;
      TextView newPhoneTv = rootView.findViewById(id);
      if (newPhoneTv == null) {
        break body;
      }

      // For example, if check_code_et through new_phone are all found but new_phone_number_et is
      // absent, id stays at R.id.new_phone_number_et and the exception message names that
      // resource.
      id = R.id.new_phone_number_et;
      EditText newPhoneEdit = rootView.findViewById(id);
      if (newPhoneEdit == null) {
        break body;
      }

      id = R.id.old_phone_number_tv;
      TextView oldPhoneNumberTv = rootView.findViewById(id);
      if (oldPhoneNumberTv == null) {
        break body;
      }

      id = R.id.old_phone_tv;
      TextView oldPhoneTv = rootView.findViewById(id);
      if (oldPhoneTv == null) {
        break body;
      }

      id = R.id.warning_tv;
      TextView warningTv = rootView.findViewById(id);
      if (warningTv == null) {
        break body;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ChangeJbrFragmentBinding( (LinearLayout) rootView, checkCodeEdit, checkCodeTv,
          confirmTv, getCheckCodeTv, line1, line2, line3, newPhoneTv, newPhoneEdit, oldPhoneNumberTv,
          oldPhoneTv, warningTv);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; throwing
    // instead of returning null means callers never receive a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
