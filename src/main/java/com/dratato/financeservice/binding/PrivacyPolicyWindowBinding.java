/*
 * Inflates or wraps the popup_window_privacy_policy layout and exposes its button row, the scroll
 * view and the root as container, plus four text views. inflate builds the tree and hands the root
 * to bind. bind resolves two child layouts, casts the root, then resolves four text views,
 * throwing on the first missing id. A binding is returned only when all six lookups succeed.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * ViewBinding for {@code popup_window_privacy_policy.xml}.
 */
public final class PrivacyPolicyWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ScrollView contentView;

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
   * Called only from bind; rootView and container are the same LinearLayout.
   */
  private PrivacyPolicyWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ScrollView contentView,
      @NonNull LinearLayout container, @NonNull TextView tvAgree, @NonNull TextView tvBottomTip,
      @NonNull TextView tvJump, @NonNull TextView tvNotAgree) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.contentView = contentView;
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
  public static PrivacyPolicyWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root, not parent. parent only
    // influences the layout params.
    View root = inflater.inflate(R.layout.popup_window_privacy_policy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyWindowBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Every break leaves the block with id holding the lookup that just failed. The throw below
    // uses that value to name the view.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      // findViewById is generic, so a view with this id but of a class other than ScrollView
      // throws ClassCastException at this assignment instead of reaching the null check.
      ScrollView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // Unlike btn_layout and content_view, container is the root cast directly, not a child found
      // by id. A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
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

      // This cast repeats the one made for container, so it succeeds whenever execution gets this
      // far.
      return new PrivacyPolicyWindowBinding((LinearLayout) rootView, btnLayout, contentView,
          container, tvAgree, tvBottomTip, tvJump, tvNotAgree);
    }
    // For example, a layout missing tv_bottom_tip passes four lookups and breaks at the fifth, so
    // the message names tv_bottom_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
