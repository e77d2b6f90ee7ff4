/*
 * Gives typed access to the views of the fragment_credit_home layout, whose root is a ScrollView.
 * inflate creates the tree and passes its root to bind. bind looks up seven required views by ID,
 * builds the binding only when all are found, and otherwise throws, naming the first missing
 * resource.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratato.financeservice.R;

/**
 * A view binding for the layout file R.layout.fragment_credit_home
 */
public final class CreditHomeFragmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot returns that type without a cast by the caller.
   */
  private final ScrollView rootView;

  public final ImageView creditServiceImage;

  public final ImageView hotSearchImage;

  public final LinearLayout couLayout;

  public final LinearLayout titleLayout;

  public final TextView searchTv;

  public final ViewPager creditServicePager;

  public final ViewPager hotSearchPager;

  private CreditHomeFragmentBinding(ScrollView rootView, ImageView creditServiceImage,
      ImageView hotSearchImage, LinearLayout couLayout, LinearLayout titleLayout,
      TextView searchTv, ViewPager creditServicePager, ViewPager hotSearchPager) {
    this.rootView = rootView;
    this.creditServiceImage = creditServiceImage;
    this.hotSearchImage = hotSearchImage;
    this.couLayout = couLayout;
    this.titleLayout = titleLayout;
    this.searchTv = searchTv;
    this.creditServicePager = creditServicePager;
    this.hotSearchPager = hotSearchPager;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout file R.layout.fragment_credit_home for use in a generated
   * adapter or part of a view hierarchy.
   */
  public static CreditHomeFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated view takes no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout file R.layout.fragment_credit_home for use in a generated
   * adapter or part of a view hierarchy.
   */
  public static CreditHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Attachment is never left to the inflater; root only provides layout params, and addView
    // below attaches when asked.
    View root1 = inflater.inflate(R.layout.fragment_credit_home, root, false);

    if (attachToRoot) {
      // attachToRoot true requires a non-null root, since addView is called on it.
      root.addView(root1);
    }

    return bind(root1);
  }

  /**
   * Bind each view within the layout.
   */
  public static CreditHomeFragmentBinding bind(View rootView) {

    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookups run from iv_credit_service to vp_hot_search in this order; if both pagers were
    // missing, id would report vp_credit_service, because the block exits at the first failure.
    body: {
      id = R.id.iv_credit_service;
      ImageView creditServiceImage = rootView.findViewById(id);
      if (creditServiceImage == null) {
        break body;
      }

      id = R.id.iv_hot_search;
      ImageView hotSearchImage = rootView.findViewById(id);
      if (hotSearchImage == null) {
        break body;
      }

      id = R.id.ll_coo;
      LinearLayout couLayout = rootView.findViewById(id);
      if (couLayout == null) {
        break body;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break body;
      }

      id = R.id.tv_search;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break body;
      }

      id = R.id.vp_credit_service;
      ViewPager creditServicePager = rootView.findViewById(id);
      if (creditServicePager == null) {
        break body;
      }

      id = R.id.vp_hot_search;
      ViewPager hotSearchPager = rootView.findViewById(id);
      if (hotSearchPager == null) {
        break body;
      }

      // The cast requires the layout's root element to be a ScrollView; otherwise
      // ClassCastException is thrown here.
      return new CreditHomeFragmentBinding( (ScrollView) rootView, creditServiceImage, hotSearchImage,
          couLayout, titleLayout, searchTv, creditServicePager, hotSearchPager);
    }
    // The numeric ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
