/*
 * Binds the company-verification form layout to twelve typed fields: four text inputs, the four
 * image views named after them, the upload and confirm buttons, the form container and the
 * included title bar. inflate builds the tree from activity_verification_company_info and calls
 * bind. bind resolves each id inside that root and constructs the binding only after all twelve
 * are found. Because the fields are final and set once in the private constructor, a binding's
 * view references never change after creation.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * Binding for activity_verification_company_info: included title bar, the credit code, company name,
 * legal person name and ID inputs each with a clear button, the upload-ID-card button and the confirm
 * button. lvItemInfo is the form container the picture-choice dialog is inflated against.
 */
public final class ActivityVerificationCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_confirm is also an id in activity_bind_new_phone, but bind searches only below its own
   * root, so the shared id does not mix the two layouts.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnUploadIdCard;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etLegalPersonId;

  @NonNull
  public final EditText etLegalPersonName;

  /**
   * Each ivClear field shares its name suffix with one EditText field; this class only looks them
   * up and wires no click handling.
   */
  @NonNull
  public final ImageView ivClearCompanyName;

  @NonNull
  public final ImageView ivClearCreditCode;

  @NonNull
  public final ImageView ivClearLegalPersonId;

  @NonNull
  public final ImageView ivClearLegalPersonName;

  @NonNull
  public final LinearLayout lvItemInfo;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityVerificationCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnUploadIdCard, @NonNull EditText etCompanyName,
      @NonNull EditText etCreditCode, @NonNull EditText etLegalPersonId,
      @NonNull EditText etLegalPersonName, @NonNull ImageView ivClearCompanyName,
      @NonNull ImageView ivClearCreditCode, @NonNull ImageView ivClearLegalPersonId,
      @NonNull ImageView ivClearLegalPersonName, @NonNull LinearLayout lvItemInfo,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnUploadIdCard = btnUploadIdCard;
    this.etCompanyName = etCompanyName;
    this.etCreditCode = etCreditCode;
    this.etLegalPersonId = etLegalPersonId;
    this.etLegalPersonName = etLegalPersonName;
    this.ivClearCompanyName = ivClearCompanyName;
    this.ivClearCreditCode = ivClearCreditCode;
    this.ivClearLegalPersonId = ivClearLegalPersonId;
    this.ivClearLegalPersonName = ivClearLegalPersonName;
    this.lvItemInfo = lvItemInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verification_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order and each records its id first, so a break out of this block
    // leaves id at the first missing view. The title bar comes last, so TitleBarBinding.bind runs
    // only after the other eleven views are found.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_upload_id_card;
      // findViewById returns the declared type, so a view with this id that is not a Button makes
      // the assignment throw ClassCastException instead of reaching the null check.
      Button btnUploadIdCard = rootView.findViewById(id);
      if (btnUploadIdCard == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_credit_code;
      EditText etCreditCode = rootView.findViewById(id);
      if (etCreditCode == null) {
        break missingId;
      }

      id = R.id.et_legal_person_id;
      EditText etLegalPersonId = rootView.findViewById(id);
      if (etLegalPersonId == null) {
        break missingId;
      }

      id = R.id.et_legal_person_name;
      EditText etLegalPersonName = rootView.findViewById(id);
      if (etLegalPersonName == null) {
        break missingId;
      }

      id = R.id.iv_clear_company_name;
      ImageView ivClearCompanyName = rootView.findViewById(id);
      if (ivClearCompanyName == null) {
        break missingId;
      }

      id = R.id.iv_clear_credit_code;
      ImageView ivClearCreditCode = rootView.findViewById(id);
      if (ivClearCreditCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_legal_person_id;
      ImageView ivClearLegalPersonId = rootView.findViewById(id);
      if (ivClearLegalPersonId == null) {
        break missingId;
      }

      id = R.id.iv_clear_legal_person_name;
      ImageView ivClearLegalPersonName = rootView.findViewById(id);
      if (ivClearLegalPersonName == null) {
        break missingId;
      }

      id = R.id.lv_item_info;
      LinearLayout lvItemInfo = rootView.findViewById(id);
      if (lvItemInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Casting the root to LinearLayout requires the layout's top view to be one.
      return new ActivityVerificationCompanyInfoBinding((LinearLayout) rootView, btnConfirm,
          btnUploadIdCard, etCompanyName, etCreditCode, etLegalPersonId, etLegalPersonName,
          ivClearCompanyName, ivClearCreditCode, ivClearLegalPersonId, ivClearLegalPersonName,
          lvItemInfo, binding_titleBar);
    }
    // Example: if et_credit_code is missing while the views before it exist, the message reads
    // Missing required view with ID: followed by a name of the form package:id/et_credit_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
