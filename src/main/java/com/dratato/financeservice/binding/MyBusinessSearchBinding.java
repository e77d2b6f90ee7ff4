/*
 * Binds the activity_my_business_search layout, whose root is a DrawerLayout, to final fields for
 * its root and ten looked-up child views. inflate creates the tree and passes the root to bind.
 * bind checks each required id in a fixed order and builds the instance only when all are present.
 * The drawerLayout field is the root itself. The first missing id ends binding with a
 * NullPointerException that names it.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratato.financeservice.R;

public final class MyBusinessSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is stored in drawerLayout.
   */
  private final DrawerLayout rootView;

  public final RadioButton attention;

  /**
   * Filled from the cast root, not from an id lookup, so it has no missing-view check.
   */
  public final DrawerLayout drawerLayout;

  public final ImageView ivBack;

  public final LinearLayout llFiltrate;

  public final RadioButton published;

  public final RecyclerView rcvMbs;

  public final RadioGroup rgMyBusinessSearch;

  public final RelativeLayout rlTop;

  public final EditText searchEt;

  public final LinearLayout typeLl;

  public final ViewPager vpMyBusinessSearch;

  private MyBusinessSearchBinding(DrawerLayout rootView, RadioButton attention,
      DrawerLayout drawerLayout, ImageView ivBack,
      LinearLayout llFiltrate, RadioButton published,
      RecyclerView rcvMbs, RadioGroup rgMyBusinessSearch,
      RelativeLayout rlTop, EditText searchEt, LinearLayout typeLl,
      ViewPager vpMyBusinessSearch) {
    this.rootView = rootView;
    this.attention = attention;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.llFiltrate = llFiltrate;
    this.published = published;
    this.rcvMbs = rcvMbs;
    this.rgMyBusinessSearch = rgMyBusinessSearch;
    this.rlTop = rlTop;
    this.searchEt = searchEt;
    this.typeLl = typeLl;
    this.vpMyBusinessSearch = vpMyBusinessSearch;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static MyBusinessSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyBusinessSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is a separate addView, so attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_business_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyBusinessSearchBinding bind(View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // id is set before each lookup and left unchanged on a break. If attention is found but
    // iv_back is not, id equals R.id.iv_back when the block exits, and the eight later lookups
    // never run.
    missingId: {
      id = R.id.attention;
      RadioButton attention = rootView.findViewById(id);
      if (attention == null) {
        break missingId;
      }

      // The cast runs after only the attention lookup, so a root that is not a DrawerLayout fails
      // here with a ClassCastException before the other nine ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_filtrate;
      LinearLayout llFiltrate = rootView.findViewById(id);
      if (llFiltrate == null) {
        break missingId;
      }

      id = R.id.published;
      RadioButton published = rootView.findViewById(id);
      if (published == null) {
        break missingId;
      }

      id = R.id.rcv_mbs;
      RecyclerView rcvMbs = rootView.findViewById(id);
      if (rcvMbs == null) {
        break missingId;
      }

      id = R.id.rg_my_business_search;
      RadioGroup rgMyBusinessSearch = rootView.findViewById(id);
      if (rgMyBusinessSearch == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.type_ll;
      LinearLayout typeLl = rootView.findViewById(id);
      if (typeLl == null) {
        break missingId;
      }

      id = R.id.vp_my_business_search;
      ViewPager vpMyBusinessSearch = rootView.findViewById(id);
      if (vpMyBusinessSearch == null) {
        break missingId;
      }

      return new MyBusinessSearchBinding((DrawerLayout) rootView, attention, drawerLayout, ivBack,
          llFiltrate, published, rcvMbs, rgMyBusinessSearch, rlTop, searchEt, typeLl,
          vpMyBusinessSearch);
    }
    // Only reached by a break; the resource name, for example one ending in id/iv_back, makes the
    // message name the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
