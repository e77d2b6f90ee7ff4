/*
 * Inflates or wraps the popup_window_instance_privacy_policy layout and exposes the root as
 * container, together with the agree, jump and not-agree text views. inflate produces the root and
 * hands it to bind. bind checks the three text-view ids in order and throws for the first one that
 * is missing; only when all are found does it call the constructor.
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
 * ViewBinding for {@code popup_window_instance_privacy_policy.xml}.
 */
public final class PrivacyPolicyPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvNotAgree;

  /**
   * rootView and container receive the same object from bind.
   */
  private PrivacyPolicyPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvAgree, @NonNull TextView tvJump,
      @NonNull TextView tvNotAgree) {
    this.rootView = rootView;
    this.container = container;
    this.tvAgree = tvAgree;
    this.tvJump = tvJump;
    this.tvNotAgree = tvNotAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the return value as the inflated root; passing true here would return
    // parent instead.
    View root = inflater.inflate(R.layout.popup_window_instance_privacy_policy, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyPopupBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // container is the root itself rather than a looked-up child, so container and getRoot()
      // refer to one LinearLayout. This cast runs before any id is assigned, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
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

      return new PrivacyPolicyPopupBinding((LinearLayout) rootView, container, tvAgree, tvJump,
          tvNotAgree);
    }
    // For example, a layout lacking tv_jump passes the tv_agree lookup and breaks at the second
    // one, so the message names tv_jump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
