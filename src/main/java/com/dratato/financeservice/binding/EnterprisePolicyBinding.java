package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the layout file R.layout.enterprise_policy_layout
 */
public final class EnterprisePolicyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView agriculturalTv;

  public final TextView policyTv;

  /**
   * Refers to the root view itself, not a child found by id.
   */
  public final LinearLayout rootLayout;

  public final TextView talentTv;

  public final TextView ventureTv;

  private EnterprisePolicyBinding(LinearLayout rootView, TextView agriculturalTv,
      TextView policyTv, LinearLayout rootLayout, TextView talentTv, TextView ventureTv) {
    this.rootView = rootView;
    this.agriculturalTv = agriculturalTv;
    this.policyTv = policyTv;
    this.rootLayout = rootLayout;
    this.talentTv = talentTv;
    this.ventureTv = ventureTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout file R.layout.enterprise_policy_layout for use in a generated
   * adapter or part of a view hierarchy.
   */
  public static EnterprisePolicyBinding inflate(LayoutInflater inflater) {
    // No parent: the result is unattached, and the root's layout_ attributes are not resolved
    // against one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout file R.layout.enterprise_policy_layout for use in a generated
   * adapter or part of a view hierarchy.
   */
  public static EnterprisePolicyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Detached inflation keeps root1 as the layout root that bind casts.
    View root1 = inflater.inflate(R.layout.enterprise_policy_layout, root, false);

    // A null root with true throws NullPointerException here.
    if (attachToRoot) {
      root.addView(root1);
    }

    return bind(root1);
  }

  /**
   * Bind each view within the layout.
   */
  public static EnterprisePolicyBinding bind(View rootView) {

    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    body: {
      // Checked in field order; the exception names only the first id that is not found.
      id = R.id.enterprise_agricultural;
      TextView agriculturalTv = rootView.findViewById(id);
      if (agriculturalTv == null) {
        break body;
      }

      id = R.id.enterprise_policy;
      TextView policyTv = rootView.findViewById(id);
      if (policyTv == null) {
        break body;
      }

      // No lookup and no null check, since the root always exists. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.enterprise_talent;
      TextView talentTv = rootView.findViewById(id);
      if (talentTv == null) {
        break body;
      }

      id = R.id.enterprise_venture;
      TextView ventureTv = rootView.findViewById(id);
      if (ventureTv == null) {
        break body;
      }

      return new EnterprisePolicyBinding( (LinearLayout) rootView, agriculturalTv, policyTv,
          rootLayout, talentTv, ventureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
