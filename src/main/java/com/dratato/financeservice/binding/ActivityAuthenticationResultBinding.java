/*
 * Maps activity_authentication_result to typed fields the same way as the other bindings: inflate
 * hands the new view to bind, which checks each required id and either builds the binding or
 * throws NullPointerException naming the first missing view. The included title bar gets its own
 * nested TitleBarBinding.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * Binding for activity_authentication_result, the screen shown after the electronic authorisation:
 * included title bar, and buttons to release a demand or go back home. The LinearLayout root is also
 * exposed as layout.
 */
public final class ActivityAuthenticationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backHomeButton;

  /**
   * Taken by casting rootView rather than by an id lookup, so it can never trigger the missing-id
   * error.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Button releaseDemandButton;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityAuthenticationResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button backHomeButton, @NonNull LinearLayout layout,
      @NonNull Button releaseDemandButton, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.backHomeButton = backHomeButton;
    this.layout = layout;
    this.releaseDemandButton = releaseDemandButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is added to it by hand.
    View root = inflater.inflate(R.layout.activity_authentication_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-id error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.back_home_button;
      Button backHomeButton = rootView.findViewById(id);
      if (backHomeButton == null) {
        break missingId;
      }

      id = R.id.release_demand_button;
      Button releaseDemandButton = rootView.findViewById(id);
      if (releaseDemandButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is the root of an included layout;
      // TitleBarBinding.bind then maps the views inside it.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityAuthenticationResultBinding((LinearLayout) rootView, backHomeButton,
          layout, releaseDemandButton, binding_titleBar);
    }
    // id still holds the failed lookup, so the message names back_home_button,
    // release_demand_button or title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
