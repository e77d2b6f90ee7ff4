/*
 * Provides the company detail screen with thirteen typed TextView fields and its title bar
 * binding, resolved once from activity_company_info. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up the fourteen ids in alphabetical order inside that
 * root, wraps the include last and builds the instance only when nothing is missing. All fields
 * are final and set once, so a binding keeps the same view references for its whole lifetime.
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
 * Binding for activity_company_info, the company detail screen: included title bar and one value text
 * per company field. The two phone texts are tappable to dial.
 */
public final class CompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These value texts are only looked up here; nothing in this class sets text or listeners on
   * them.
   */
  @NonNull
  public final TextView belongOrgText;

  @NonNull
  public final TextView belongTypeText;

  @NonNull
  public final TextView checkTimeText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView companyPhoneText;

  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final TextView contactPhoneText;

  @NonNull
  public final TextView farePeriodText;

  @NonNull
  public final TextView fareScopeText;

  @NonNull
  public final TextView legalPersonText;

  @NonNull
  public final TextView orgCodeText;

  @NonNull
  public final TextView regCapitalText;

  @NonNull
  public final TextView statusText;

  /**
   * The included title layout is stored as its own TitleBarBinding, not as a View.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private CompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView belongOrgText,
      @NonNull TextView belongTypeText, @NonNull TextView checkTimeText,
      @NonNull TextView companyNameText, @NonNull TextView companyPhoneText,
      @NonNull TextView contactNameText, @NonNull TextView contactPhoneText,
      @NonNull TextView farePeriodText, @NonNull TextView fareScopeText,
      @NonNull TextView legalPersonText, @NonNull TextView orgCodeText,
      @NonNull TextView regCapitalText, @NonNull TextView statusText,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.belongOrgText = belongOrgText;
    this.belongTypeText = belongTypeText;
    this.checkTimeText = checkTimeText;
    this.companyNameText = companyNameText;
    this.companyPhoneText = companyPhoneText;
    this.contactNameText = contactNameText;
    this.contactPhoneText = contactPhoneText;
    this.farePeriodText = farePeriodText;
    this.fareScopeText = fareScopeText;
    this.legalPersonText = legalPersonText;
    this.orgCodeText = orgCodeText;
    this.regCapitalText = regCapitalText;
    this.statusText = statusText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches instead, so with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps straight to the exception code with id still holding
    // the failed lookup, because every step writes id before calling findViewById.
    missingId: {
      id = R.id.belong_org_text;
      // If the view with this id is not a TextView, the typed assignment throws ClassCastException
      // instead of reaching the null check.
      TextView belongOrgText = rootView.findViewById(id);
      if (belongOrgText == null) {
        break missingId;
      }

      id = R.id.belong_type_text;
      TextView belongTypeText = rootView.findViewById(id);
      if (belongTypeText == null) {
        break missingId;
      }

      id = R.id.check_time_text;
      TextView checkTimeText = rootView.findViewById(id);
      if (checkTimeText == null) {
        break missingId;
      }

      id = R.id.company_name_text;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.company_phone_text;
      TextView companyPhoneText = rootView.findViewById(id);
      if (companyPhoneText == null) {
        break missingId;
      }

      id = R.id.contact_name_text;
      TextView contactNameText = rootView.findViewById(id);
      if (contactNameText == null) {
        break missingId;
      }

      id = R.id.contact_phone_text;
      TextView contactPhoneText = rootView.findViewById(id);
      if (contactPhoneText == null) {
        break missingId;
      }

      id = R.id.fare_period_text;
      TextView farePeriodText = rootView.findViewById(id);
      if (farePeriodText == null) {
        break missingId;
      }

      id = R.id.fare_scope_text;
      TextView fareScopeText = rootView.findViewById(id);
      if (fareScopeText == null) {
        break missingId;
      }

      id = R.id.legal_person_text;
      TextView legalPersonText = rootView.findViewById(id);
      if (legalPersonText == null) {
        break missingId;
      }

      id = R.id.org_code_text;
      TextView orgCodeText = rootView.findViewById(id);
      if (orgCodeText == null) {
        break missingId;
      }

      id = R.id.reg_capital_text;
      TextView regCapitalText = rootView.findViewById(id);
      if (regCapitalText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only after all thirteen TextViews were found, since title_bar is the last lookup.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast requires the layout root to be a LinearLayout.
      return new CompanyInfoBinding((LinearLayout) rootView, belongOrgText, belongTypeText,
          checkTimeText, companyNameText, companyPhoneText, contactNameText, contactPhoneText,
          farePeriodText, fareScopeText, legalPersonText, orgCodeText, regCapitalText, statusText,
          binding_titleBar);
    }
    // Example: with the first twelve texts present and status_text missing, id is R.id.status_text
    // and the message ends in package:id/status_text. title_bar is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
