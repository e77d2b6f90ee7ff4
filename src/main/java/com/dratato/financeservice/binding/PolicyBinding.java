/*
 * Wraps the fragment_policy layout, whose LinearLayout root holds a policy TextView, a ViewPager,
 * a RadioGroup, a search RelativeLayout, a tip TextView and a top LinearLayout. Either inflate
 * overload creates the layout and passes its root to bind. bind fills the six final fields in
 * order or throws, naming the first id it cannot find.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratato.financeservice.R;

public final class PolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final ViewPager policyPager;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout topLayout;

  private PolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView policyText,
      @NonNull ViewPager policyPager, @NonNull RadioGroup tabGroup,
      @NonNull RelativeLayout searchLayout, @NonNull TextView tipText,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.policyText = policyText;
    this.policyPager = policyPager;
    this.tabGroup = tabGroup;
    this.searchLayout = searchLayout;
    this.tipText = tipText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params. The
    // explicit addView then attaches it, and it requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.policy_tv;
      TextView policyText = rootView.findViewById(id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.policy_vp;
      ViewPager policyPager = rootView.findViewById(id);
      if (policyPager == null) {
        break missingId;
      }

      // The RadioGroup is found under radioGroup and kept as tabGroup; both the field type and the
      // id must agree with the layout.
      id = R.id.radioGroup;
      RadioGroup tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // top_ll must be a LinearLayout; the implicit cast from findViewById throws a
      // ClassCastException for any other view type under that id.
      id = R.id.top_ll;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding only works for the layout it was
      // generated against.
      return new PolicyBinding((LinearLayout) rootView, policyText, policyPager, tabGroup,
          searchLayout, tipText, topLayout);
    }
    // id holds the failed lookup's id, for example R.id.search_rl when the first three views exist
    // but the search layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
