/*
 * Wraps the fragment_old_reset_pwd layout, whose RelativeLayout root holds a content layout, three
 * password EditTexts, error and tip TextViews, three divider views and two action TextViews.
 * inflate builds the layout and hands the root to bind. bind checks the twelve children in
 * sequence and, only if all exist, passes them to the private constructor. A single absent id
 * aborts binding with an exception naming that id.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class OldResetPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText againPwdEdit;

  @NonNull
  public final EditText newPwdEdit;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final EditText oldPwdEdit;

  @NonNull
  public final TextView oldPwdTipText;

  @NonNull
  public final TextView resetPwdTipText;

  @NonNull
  public final TextView affirmText;

  @NonNull
  public final TextView confirmText;

  /**
   * Thirteen parameters, several of the same type; bind must pass them in this exact order, since
   * a swap between two EditTexts or TextViews would still compile.
   */
  private OldResetPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull EditText againPwdEdit,
      @NonNull EditText newPwdEdit, @NonNull TextView errorText, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View fourthDivider, @NonNull EditText oldPwdEdit,
      @NonNull TextView oldPwdTipText, @NonNull TextView resetPwdTipText,
      @NonNull TextView affirmText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.againPwdEdit = againPwdEdit;
    this.newPwdEdit = newPwdEdit;
    this.errorText = errorText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.fourthDivider = fourthDivider;
    this.oldPwdEdit = oldPwdEdit;
    this.oldPwdTipText = oldPwdTipText;
    this.resetPwdTipText = resetPwdTipText;
    this.affirmText = affirmText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the conditional addView below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_old_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldResetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edit_againPwd;
      EditText againPwdEdit = rootView.findViewById(id);
      if (againPwdEdit == null) {
        break missingId;
      }

      id = R.id.edit_newPwd;
      EditText newPwdEdit = rootView.findViewById(id);
      if (newPwdEdit == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // The dividers are typed as plain View, so any view class under line1, line2 and line4 is
      // accepted without a cast failure.
      id = R.id.line1;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.line2;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.line4;
      View fourthDivider = rootView.findViewById(id);
      if (fourthDivider == null) {
        break missingId;
      }

      // The old-password EditText is looked up after the dividers; if both it and line1 are
      // absent, the message names line1.
      id = R.id.old_pwd_et;
      EditText oldPwdEdit = rootView.findViewById(id);
      if (oldPwdEdit == null) {
        break missingId;
      }

      id = R.id.old_pwd_tv_tip;
      TextView oldPwdTipText = rootView.findViewById(id);
      if (oldPwdTipText == null) {
        break missingId;
      }

      id = R.id.reset_pwd_tv_tip;
      TextView resetPwdTipText = rootView.findViewById(id);
      if (resetPwdTipText == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView affirmText = rootView.findViewById(id);
      if (affirmText == null) {
        break missingId;
      }

      // The id tv_conform is read into the confirmText field, so renaming the id in the layout
      // requires changing this lookup too.
      id = R.id.tv_conform;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root throws a ClassCastException here
      // instead of the missing-view exception.
      return new OldResetPwdBinding((RelativeLayout) rootView, contentLayout, againPwdEdit,
          newPwdEdit, errorText, firstDivider, secondDivider, fourthDivider, oldPwdEdit,
          oldPwdTipText, resetPwdTipText, affirmText, confirmText);
    }
    // Turns the stored int id into its full resource name, so the message points at the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
