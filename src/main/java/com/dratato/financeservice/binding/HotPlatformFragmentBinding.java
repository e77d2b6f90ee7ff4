/*
 * Binds fragment_hot_platform's root LinearLayout and its five required children, one of which is
 * an included layout wrapped in its own FootBinding. inflate builds the view tree and hands its
 * root to bind, which checks each id in turn and either constructs the binding or throws naming
 * the first missing id.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

public final class HotPlatformFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds a nested binding rather than a view: bind finds the include's root by include_foot and
   * passes it to FootBinding.bind.
   */
  @NonNull
  public final FootBinding includeFoot;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Bound from the id view and typed plain View, so any view class in the layout satisfies this
   * lookup.
   */
  @NonNull
  public final View divider;

  private HotPlatformFragmentBinding(@NonNull LinearLayout root, @NonNull FootBinding includeFoot,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View divider) {
    this.root = root;
    this.includeFoot = includeFoot;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotPlatformFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotPlatformFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; attaching happens just below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hot_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotPlatformFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below can name a missing one.
    int id;
    missingId: {
      id = R.id.include_foot;
      // The include is found as a plain View because FootBinding owns its root's type, and
      // FootBinding binds it before the remaining lookups run.
      View includeFoot = rootView.findViewById(id);
      if (includeFoot == null) {
        break missingId;
      }
      FootBinding binding_includeFoot = FootBinding.bind(includeFoot);

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root cast requires the layout's outer element to be a LinearLayout.
      return new HotPlatformFragmentBinding((LinearLayout) rootView, binding_includeFoot,
          radioGroup, recyclerView, smartRefresh, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
