/*
 * Binds the activity_my_needs layout, whose root is a DrawerLayout holding a FrameLayout, a
 * ViewPager, two RadioGroups, icons and several LinearLayouts. inflate produces the tree and
 * passes its root to bind. bind casts the root first, then looks up nine child ids in order,
 * throwing a NullPointerException that names the first one absent. A successful bind yields an
 * immutable holder in which getRoot and drawerLayout return the same DrawerLayout.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratato.financeservice.R;

public final class MyNeedsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView filtrateIcon;

  @NonNull
  public final LinearLayout filtrateLayout;

  @NonNull
  public final LinearLayout no2Layout;

  /**
   * Bound from ll_title as a plain LinearLayout, not wrapped in TitleBarBinding, so this class
   * gives no typed access to its children.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Bound from id rg_filtrate; radioGroup above comes from id radioGroup.
   */
  @NonNull
  public final RadioGroup filtrateRadioGroup;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Order matters here. backIcon and filtrateIcon share a type, as do the three LinearLayouts and
   * the two RadioGroups, so bind must pass them in exactly this order.
   */
  private MyNeedsBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView backIcon,
      @NonNull ImageView filtrateIcon, @NonNull LinearLayout filtrateLayout,
      @NonNull LinearLayout no2Layout, @NonNull LinearLayout titleLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup filtrateRadioGroup,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.backIcon = backIcon;
    this.filtrateIcon = filtrateIcon;
    this.filtrateLayout = filtrateLayout;
    this.no2Layout = no2Layout;
    this.titleLayout = titleLayout;
    this.radioGroup = radioGroup;
    this.filtrateRadioGroup = filtrateRadioGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_needs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNeedsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filtrate;
      ImageView ivFiltrate = rootView.findViewById(R.id.iv_filtrate);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.ll_filtrate;
      LinearLayout llFiltrate = rootView.findViewById(R.id.ll_filtrate);
      if (llFiltrate == null) {
        break missingId;
      }

      id = R.id.ll_no2;
      LinearLayout llNo2 = rootView.findViewById(R.id.ll_no2);
      if (llNo2 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rg_filtrate;
      RadioGroup rgFiltrate = rootView.findViewById(R.id.rg_filtrate);
      if (rgFiltrate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice: once for getRoot and once as the public drawerLayout field.
      return new MyNeedsBinding((DrawerLayout) rootView, drawerLayout, frameLayout, ivBack,
          ivFiltrate, llFiltrate, llNo2, llTitle, radioGroup, rgFiltrate, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
