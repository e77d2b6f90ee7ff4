/*
 * Binds the item_policy_home1 layout, a LinearLayout root with one text view found under the id
 * text_1; inflate builds the tree and defers to bind, which fails if that id cannot be found below
 * the root.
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
 * A view binding for the 'item_policy_home1' layout file.
 */
public final class ItemPolicyHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  private ItemPolicyHome1Binding(@NonNull LinearLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_policy_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyHome1Binding bind(@NonNull View rootView) {
    // The labeled block has only one lookup here, so id can only be text_1 when the error path
    // runs.
    int id;
    missingId: {
      id = R.id.text_1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // text1 comes from the id text_1, and the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ItemPolicyHome1Binding((LinearLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
