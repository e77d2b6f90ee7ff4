/*
 * Turns the old-phone check layout into a binding with six typed views plus the root: the SMS code
 * input, the company-info link, the confirm and get-code controls, the phone text and the included
 * title bar. inflate creates activity_check_old_phone and calls bind, which resolves every id
 * within that root and only then runs the private constructor. A missing view ends bind with an
 * exception, so callers never get a binding with absent views.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * Binding for activity_check_old_phone, the check of the current phone number before rebinding:
 * included title bar, the masked phone number, the SMS code input and get-code button, the confirm
 * button and the link to rebinding through company information.
 */
public final class CheckOldPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView companyInfoBindButton;

  /**
   * Declared as a Button here, while the same id confirm_button is a TextView in the auth-status
   * dialog binding. Each binding checks the type only within its own layout.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TextView phoneText;

  /**
   * Holds the nested TitleBarBinding rather than the include's root view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private CheckOldPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText codeInput,
      @NonNull TextView companyInfoBindButton, @NonNull Button confirmButton,
      @NonNull TextView getCodeButton, @NonNull TextView phoneText,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.companyInfoBindButton = companyInfoBindButton;
    this.confirmButton = confirmButton;
    this.getCodeButton = getCodeButton;
    this.phoneText = phoneText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the addView call below does that when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_old_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOldPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups store their id first and run in the order code_input, company_info_bind_button,
    // confirm_button, get_code_button, phone_text, title_bar. A break leaves id at the first
    // missing one, and the title bar is wrapped only when all five views before it were found.
    missingId: {
      id = R.id.code_input;
      EditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.company_info_bind_button;
      TextView companyInfoBindButton = rootView.findViewById(id);
      if (companyInfoBindButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.get_code_button;
      TextView getCodeButton = rootView.findViewById(id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new CheckOldPhoneBinding((LinearLayout) rootView, codeInput, companyInfoBindButton,
          confirmButton, getCodeButton, phoneText, binding_titleBar);
    }
    // Example: a layout lacking get_code_button gives a message ending in
    // package:id/get_code_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
