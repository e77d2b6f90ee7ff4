/*
 * Gives typed access to the three views of the item_image_split layout. Inflation goes through
 * bind, which finds the background image, the title and the ViewPager in that order and builds the
 * holder only when all three are present. The first missing one stops the search and is named in
 * the thrown NullPointerException.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratato.financeservice.R;

/**
 * Binding for item_image_split, the home floor of template button_list: floor title, a background image
 * whose scale type follows the page, and the pager of button grids.
 */
public final class ImageSplitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ImageSplitItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSplitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSplitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters, because the inflater is told not to attach;
    // addView attaches afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSplitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it holding the absent view's id; if
      // iv_background and view_pager are both missing, only iv_background is reported.
      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is given a view of
      // another type.
      return new ImageSplitItemBinding((LinearLayout) rootView, ivBackground, tvTitle, viewPager);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
