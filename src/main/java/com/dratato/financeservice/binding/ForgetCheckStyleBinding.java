/*
 * Binds the activity_forget_check_style layout: an included title bar held as a TitleBarBinding, a
 * LinearLayout and two TextViews. inflate builds the tree and calls bind, which resolves in_title
 * first, then the other three ids, and throws naming the first one missing.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class ForgetCheckStyleBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Wraps the included title layout's root; the views inside it are reached through this nested
   * binding, not through fields of this class.
   */
  public final TitleBarBinding inTitle;

  public final LinearLayout lvItemInfo;

  public final TextView tvCheckStyleOne;

  public final TextView tvCheckStyleTwo;

  private ForgetCheckStyleBinding(LinearLayout rootView, TitleBarBinding inTitle,
      LinearLayout lvItemInfo, TextView tvCheckStyleOne,
      TextView tvCheckStyleTwo) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.lvItemInfo = lvItemInfo;
    this.tvCheckStyleOne = tvCheckStyleOne;
    this.tvCheckStyleTwo = tvCheckStyleTwo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ForgetCheckStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ForgetCheckStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_check_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ForgetCheckStyleBinding bind(View rootView) {
    int id;
    // Left with id set to the first required view that is missing.
    missingId: {
      id = R.id.in_title;
      View inTitle = rootView.findViewById(id);
      if (inTitle == null) {
        break missingId;
      }
      // Runs before lv_item_info and the two TextViews are looked up, so if this nested bind
      // throws, those later ids are never checked.
      TitleBarBinding binding_inTitle = TitleBarBinding.bind(inTitle);

      id = R.id.lv_item_info;
      LinearLayout lvItemInfo = rootView.findViewById(id);
      if (lvItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_check_style_one;
      TextView tvCheckStyleOne = rootView.findViewById(id);
      if (tvCheckStyleOne == null) {
        break missingId;
      }

      id = R.id.tv_check_style_two;
      TextView tvCheckStyleTwo = rootView.findViewById(id);
      if (tvCheckStyleTwo == null) {
        break missingId;
      }

      return new ForgetCheckStyleBinding((LinearLayout) rootView, binding_inTitle, lvItemInfo,
          tvCheckStyleOne, tvCheckStyleTwo);
    }
    // Reached only after a break: a tree with the first three ids but lacking tv_check_style_two
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
