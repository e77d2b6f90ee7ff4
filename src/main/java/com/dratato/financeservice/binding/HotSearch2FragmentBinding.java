/*
 * Binds the fragment_hot_search2 layout's root LinearLayout and one child found by id ll1, exposed
 * as section1, and throws an exception naming ll1 when that child is missing.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratato.financeservice.R;

public final class HotSearch2FragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Uses the same ll1 id as the other hot search layout; lookups are confined to this root's
   * subtree, so the two never mix.
   */
  @NonNull
  public final LinearLayout section1;

  private HotSearch2FragmentBinding(@NonNull LinearLayout root, @NonNull LinearLayout section1) {
    this.root = root;
    this.section1 = section1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotSearch2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSearch2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_hot_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSearch2FragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below can name a missing one.
    int id;
    missingId: {
      id = R.id.ll1;
      LinearLayout section1 = rootView.findViewById(id);
      if (section1 == null) {
        break missingId;
      }

      // The cast needs the layout's outer element to be a LinearLayout.
      return new HotSearch2FragmentBinding((LinearLayout) rootView, section1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
