/*
 * Binds the item_policy_home layout, whose LinearLayout root contains two linear layouts, a
 * relative layout and three text views. bind resolves the six children in declaration order and
 * throws on the first missing id, while the inflate overloads inflate the layout and delegate to
 * bind. The fields are final and public, so callers read the views directly but cannot replace
 * them.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the 'item_policy_home' layout file.
 */
public final class ItemPolicyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAddress;

  private ItemPolicyHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout rlBottom,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.linear = linear;
    this.linearLayout = linearLayout;
    this.rlBottom = rlBottom;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, determines the layout params of the new root; the inflater does not
    // attach it, leaving that to the addView call below.
    View root = inflater.inflate(R.layout.item_policy_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so the error path after the block reports the
    // lookup that returned null.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // All six references are non-null here, matching the @NonNull fields; only the root's type
      // is still unchecked until this cast.
      return new ItemPolicyHomeBinding((LinearLayout) rootView, linear, linearLayout, rlBottom,
          timeTv, titleTv, tvAddress);
    }
    // Example: if rl_bottom is absent, linear and linearLayout are found first, the break happens
    // with id set to rl_bottom, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
