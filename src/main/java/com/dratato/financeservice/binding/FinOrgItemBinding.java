/*
 * Gives typed access to the one TextView of the item_fin_org layout. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up the required child and throws a
 * NullPointerException naming the id if it is absent; otherwise it builds the holder that getRoot
 * and orgNameText expose.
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
 * Binding for item_fin_org, one financial institution in the organisation choice list; the whole row
 * is clickable.
 */
public final class FinOrgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orgNameText;

  private FinOrgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView orgNameText) {
    this.rootView = rootView;
    this.orgNameText = orgNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinOrgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the layout_ attributes on the layout's root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinOrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, so bind always gets the inflated row
    // rather than the parent. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_fin_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinOrgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.org_name_text;
      TextView orgNameText = rootView.findViewById(id);
      if (orgNameText == null) {
        break missingId;
      }

      return new FinOrgItemBinding((LinearLayout) rootView, orgNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
