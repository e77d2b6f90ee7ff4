/*
 * Inflates or wraps the popup_window_instance_user_policy layout and exposes the root as
 * container, along with the agree, jump and not-agree text views. inflate creates the root and
 * passes it to bind. bind casts the root, resolves the three text views in order and throws on the
 * first missing one, and only then runs the constructor.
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
 * ViewBinding for {@code popup_window_instance_user_policy.xml}.
 */
public final class UserPolicyPopupBinding implements ViewBinding {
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
   * bind passes the same root as both rootView and container.
   */
  private UserPolicyPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvAgree, @NonNull TextView tvJump, @NonNull TextView tvNotAgree) {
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
  public static UserPolicyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPolicyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the inflated root; true would return parent.
    View root = inflater.inflate(R.layout.popup_window_instance_user_policy, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPolicyPopupBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // A break from any lookup below skips the return, leaving id set to the view that was not
    // found.
    missingId: {
      // container is the root itself. The cast runs before id is assigned, so a wrong root type
      // throws ClassCastException instead of the missing-view error.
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

      // This repeats the cast already made for container, so it cannot fail at this point.
      return new UserPolicyPopupBinding((LinearLayout) rootView, container, tvAgree, tvJump,
          tvNotAgree);
    }
    // For example, a layout without tv_not_agree passes two lookups and breaks at the third, so
    // the message names tv_not_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
