/*
 * Wraps the auth-status dialog layout in four typed fields, so the dialog code can set text and
 * visibility without its own lookups. inflate builds dialog_auth_status and passes the root to
 * bind, which finds each required view and returns a binding only when all of them are present.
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
 * Binding for dialog_auth_status, the authorisation-status alert: tips text, and cancel and confirm
 * buttons with a divider between them that is hidden together with cancel.
 */
public final class AuthStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; the other three
   * must be TextViews.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tipsText;

  private AuthStatusDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull View divider, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auth_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthStatusDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so a break leaves it at the first missing view among
    // cancel_button, confirm_button, divider and tips_text.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // Requires the dialog root to be a LinearLayout.
      return new AuthStatusDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          divider, tipsText);
    }
    // Only that first missing id is reported, by its resource name, for example package:id/divider
    // when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
