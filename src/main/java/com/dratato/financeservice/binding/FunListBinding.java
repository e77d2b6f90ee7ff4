/*
 * Binds the item_component_fun_list layout: a LinearLayout root with four LinearLayout and four
 * TextView children, numbered 1 to 4. inflate builds the tree and hands it to bind. bind looks up
 * the four LinearLayouts first and the four TextViews after, and builds the holder only if all
 * eight exist. Each numbered LinearLayout and TextView is a separate field; the binding does not
 * link them, so any pairing lives in the code that uses them.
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

public final class FunListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from ll_achievement1 through ll_achievement4 respectively. The matching TextViews come
   * from tv_achievement1 through tv_achievement4.
   */
  @NonNull
  public final LinearLayout llAchievement1;

  @NonNull
  public final LinearLayout llAchievement2;

  @NonNull
  public final LinearLayout llAchievement3;

  @NonNull
  public final LinearLayout llAchievement4;

  @NonNull
  public final TextView tvAchievement1;

  @NonNull
  public final TextView tvAchievement2;

  @NonNull
  public final TextView tvAchievement3;

  @NonNull
  public final TextView tvAchievement4;

  private FunListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAchievement1,
      @NonNull LinearLayout llAchievement2, @NonNull LinearLayout llAchievement3,
      @NonNull LinearLayout llAchievement4, @NonNull TextView tvAchievement1,
      @NonNull TextView tvAchievement2, @NonNull TextView tvAchievement3,
      @NonNull TextView tvAchievement4) {
    this.rootView = rootView;
    this.llAchievement1 = llAchievement1;
    this.llAchievement2 = llAchievement2;
    this.llAchievement3 = llAchievement3;
    this.llAchievement4 = llAchievement4;
    this.tvAchievement1 = tvAchievement1;
    this.tvAchievement2 = tvAchievement2;
    this.tvAchievement3 = tvAchievement3;
    this.tvAchievement4 = tvAchievement4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_component_fun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every LinearLayout is looked up before any TextView. So a layout missing both
    // ll_achievement2 and tv_achievement1 reports ll_achievement2.
    missingId: {
      id = R.id.ll_achievement1;
      LinearLayout llAchievement1 = rootView.findViewById(id);
      if (llAchievement1 == null) {
        break missingId;
      }

      id = R.id.ll_achievement2;
      LinearLayout llAchievement2 = rootView.findViewById(id);
      if (llAchievement2 == null) {
        break missingId;
      }

      id = R.id.ll_achievement3;
      LinearLayout llAchievement3 = rootView.findViewById(id);
      if (llAchievement3 == null) {
        break missingId;
      }

      id = R.id.ll_achievement4;
      LinearLayout llAchievement4 = rootView.findViewById(id);
      if (llAchievement4 == null) {
        break missingId;
      }

      // A TextView lookup is reached only once all four LinearLayouts were found.
      id = R.id.tv_achievement1;
      TextView tvAchievement1 = rootView.findViewById(id);
      if (tvAchievement1 == null) {
        break missingId;
      }

      id = R.id.tv_achievement2;
      TextView tvAchievement2 = rootView.findViewById(id);
      if (tvAchievement2 == null) {
        break missingId;
      }

      id = R.id.tv_achievement3;
      TextView tvAchievement3 = rootView.findViewById(id);
      if (tvAchievement3 == null) {
        break missingId;
      }

      id = R.id.tv_achievement4;
      TextView tvAchievement4 = rootView.findViewById(id);
      if (tvAchievement4 == null) {
        break missingId;
      }

      // Arguments follow the lookup order. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FunListBinding((LinearLayout) rootView, llAchievement1, llAchievement2,
          llAchievement3, llAchievement4, tvAchievement1, tvAchievement2, tvAchievement3,
          tvAchievement4);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
