package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the layout file R.layout.dialog_show_share
 */
public final class ShareDialogBinding implements ViewBinding {
  /**
   * Must agree with the layout's root element type because bind casts to it.
   */
  private final LinearLayout rootView;

  /**
   * cancel_tv is also used in the choose-picture layout. Lookups search only this root's subtree,
   * so the shared id does not mix the two up.
   */
  public final TextView cancelTv;

  public final LinearLayout rootLayout;

  public final LinearLayout friendsLayout;

  public final LinearLayout friendsCircleLayout;

  public final LinearLayout friendsLinkLayout;

  private ShareDialogBinding(LinearLayout rootView, TextView cancelTv, LinearLayout rootLayout,
      LinearLayout friendsLayout, LinearLayout friendsCircleLayout,
      LinearLayout friendsLinkLayout) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.rootLayout = rootLayout;
    this.friendsLayout = friendsLayout;
    this.friendsCircleLayout = friendsCircleLayout;
    this.friendsLinkLayout = friendsLinkLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout file R.layout.dialog_show_share for use in a generated adapter
   * or part of a view hierarchy.
   */
  public static ShareDialogBinding inflate(LayoutInflater inflater) {
    // Uses a null parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout file R.layout.dialog_show_share for use in a generated adapter
   * or part of a view hierarchy.
   */
  public static ShareDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Detached inflation keeps root1 equal to the layout root, which bind needs for its cast.
    View root1 = inflater.inflate(R.layout.dialog_show_share, root, false);

    // Requires a non-null root when true, otherwise NullPointerException.
    if (attachToRoot) {
      root.addView(root1);
    }

    return bind(root1);
  }

  /**
   * Bind each view within the layout.
   */
  public static ShareDialogBinding bind(View rootView) {

    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    body: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break body;
      }

      // The root itself, so it can never be missing. The cast fails with ClassCastException before
      // any later lookup if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.lv_friends;
      LinearLayout friendsLayout = rootView.findViewById(id);
      if (friendsLayout == null) {
        break body;
      }

      id = R.id.lv_friends_cricle;
      LinearLayout friendsCircleLayout = rootView.findViewById(id);
      if (friendsCircleLayout == null) {
        break body;
      }

      id = R.id.lv_friends_link;
      LinearLayout friendsLinkLayout = rootView.findViewById(id);
      if (friendsLinkLayout == null) {
        break body;
      }

      return new ShareDialogBinding( (LinearLayout) rootView, cancelTv, rootLayout, friendsLayout,
          friendsCircleLayout, friendsLinkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
