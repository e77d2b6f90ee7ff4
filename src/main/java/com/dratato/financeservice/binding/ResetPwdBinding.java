/*
 * Wraps the fragment_reset_pwd view tree, a RelativeLayout root with sixteen views found by id:
 * three EditTexts with ids check_code_et, edit_newPwd and edit_againPwd, eight TextViews, a nested
 * RelativeLayout, and four plain Views with ids line1 to line4. inflate builds the tree and bind
 * looks up all sixteen before constructing the holder, so every field is set or an exception names
 * the first absent id. getRoot returns the RelativeLayout type.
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

public final class ResetPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.checkCode, whose name differs from this field's, so match it to the layout by
   * that id rather than by the field name.
   */
  @NonNull
  public final TextView checkCodeTv;

  @NonNull
  public final EditText checkCodeEt;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final EditText editAgainPwd;

  @NonNull
  public final EditText editNewPwd;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView getCheckCodeTv;

  /**
   * line1 through line4 are typed as plain View, so bind only checks that they exist and no cast
   * can fail for them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView resetPwdTv;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final TextView tvAffirm;

  @NonNull
  public final TextView tvConform;

  @NonNull
  public final TextView tvUserPhone;

  private ResetPwdBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkCodeTv,
      @NonNull EditText checkCodeEt, @NonNull RelativeLayout contentRl,
      @NonNull EditText editAgainPwd, @NonNull EditText editNewPwd, @NonNull TextView errorTv,
      @NonNull TextView getCheckCodeTv, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull TextView resetPwdTv,
      @NonNull TextView telTv, @NonNull TextView tvAffirm, @NonNull TextView tvConform,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.checkCodeTv = checkCodeTv;
    this.checkCodeEt = checkCodeEt;
    this.contentRl = contentRl;
    this.editAgainPwd = editAgainPwd;
    this.editNewPwd = editNewPwd;
    this.errorTv = errorTv;
    this.getCheckCodeTv = getCheckCodeTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.resetPwdTv = resetPwdTv;
    this.telTv = telTv;
    this.tvAffirm = tvAffirm;
    this.tvConform = tvConform;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it returns this layout's root; attaching happens through addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPwdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Sixteen lookups run in constructor-argument order; for example, if edit_newPwd is absent the
    // first four succeed, id is left at R.id.edit_newPwd, and the remaining eleven are skipped.
    missingId: {
      id = R.id.checkCode;
      TextView checkCodeTv = (TextView) rootView.findViewById(id);
      if (checkCodeTv == null) {
        break missingId;
      }

      id = R.id.check_code_et;
      EditText checkCodeEt = (EditText) rootView.findViewById(id);
      if (checkCodeEt == null) {
        break missingId;
      }

      id = R.id.content_rl;
      RelativeLayout contentRl = (RelativeLayout) rootView.findViewById(id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.edit_againPwd;
      EditText editAgainPwd = (EditText) rootView.findViewById(id);
      if (editAgainPwd == null) {
        break missingId;
      }

      id = R.id.edit_newPwd;
      EditText editNewPwd = (EditText) rootView.findViewById(id);
      if (editNewPwd == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = (TextView) rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.get_check_code_tv;
      TextView getCheckCodeTv = (TextView) rootView.findViewById(id);
      if (getCheckCodeTv == null) {
        break missingId;
      }

      id = R.id.line1;
      // No cast here since the field type is View, so only a null result can fail this step.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.reset_pwd_tv;
      TextView resetPwdTv = (TextView) rootView.findViewById(id);
      if (resetPwdTv == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = (TextView) rootView.findViewById(id);
      if (telTv == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView tvAffirm = (TextView) rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_conform;
      TextView tvConform = (TextView) rootView.findViewById(id);
      if (tvConform == null) {
        break missingId;
      }

      id = R.id.tv_userPhone;
      TextView tvUserPhone = (TextView) rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type; contentRl is a separate
      // field, found by lookup rather than taken from the root.
      return new ResetPwdBinding((RelativeLayout) rootView, checkCodeTv, checkCodeEt, contentRl,
          editAgainPwd, editNewPwd, errorTv, getCheckCodeTv, line1, line2, line3, line4, resetPwdTv,
          telTv, tvAffirm, tvConform, tvUserPhone);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, such as the
    // entry edit_newPwd, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
