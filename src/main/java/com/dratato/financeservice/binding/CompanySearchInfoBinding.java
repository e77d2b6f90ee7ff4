/*
 * Binds the item_component_company_search_info layout: a LinearLayout root and one TextView looked
 * up by id tv_search. inflate builds the tree and passes it to bind. bind builds the holder, or
 * throws if the TextView is absent.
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

public final class CompanySearchInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearch;

  private CompanySearchInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_component_company_search_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySearchInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type throws ClassCastException even
      // when tv_search was found.
      return new CompanySearchInfoBinding((LinearLayout) rootView, tvSearch);
    }
    // getResourceName gives the id's full resource name, so the message names tv_search rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
