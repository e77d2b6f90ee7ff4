/*
 * Inflates or wraps the popup_window_privacy_policy_register layout and exposes the root as
 * container, together with the agree, bottom-tip, jump and not-agree text views. inflate creates
 * the root and passes it to bind. bind first casts the root, then resolves the four text views in
 * order and throws for the first one absent; the constructor runs only after every lookup
 * succeeds.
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
 * ViewBinding for {@code popup_window_privacy_policy_register.xml}.
 */
public final class PrivacyPolicyRegisterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvNotAgree;

  /**
   * Receives the root twice from bind, as rootView and as container, so both fields point at the
   * same view.
   */
  private PrivacyPolicyRegisterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvAgree, @NonNull TextView tvBottomTip,
      @NonNull TextView tvJump, @NonNull TextView tvNotAgree) {
    this.rootView = rootView;
    this.container = container;
    this.tvAgree = tvAgree;
    this.tvBottomTip = tvBottomTip;
    this.tvJump = tvJump;
    this.tvNotAgree = tvNotAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyRegisterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyRegisterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root that bind must search, not
    // the parent.
    View root = inflater.inflate(R.layout.popup_window_privacy_policy_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyRegisterPopupBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // A break from any step below skips the return. id then names the most recent lookup, which is
    // the one that returned null.
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // instead of reporting a missing id.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_not_agree;
      TextView tvNotAgree = rootView.findViewById(id);
      if (tvNotAgree == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the earlier one has already
      // succeeded.
      return new PrivacyPolicyRegisterPopupBinding((LinearLayout) rootView, container, tvAgree,
          tvBottomTip, tvJump, tvNotAgree);
    }
    // For example, if only tv_not_agree is missing, the first three lookups pass, the fourth
    // breaks, and the message names tv_not_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
