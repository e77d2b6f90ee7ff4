/*
 * Binds the activity_cbfinancial screen layout: a LinearLayout root holding a title bar, and a
 * SmartRefreshLayout with a classic header and footer around a RecyclerView. The root also holds a
 * no-data TextView and two more LinearLayouts. inflate builds the tree and passes it to bind,
 * which looks up ten children by id in a fixed order and builds the holder only if every one is
 * found. The container field is not looked up; it is the root itself, so getRoot() and container
 * return the same object.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;

public final class CbFinancialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * The parameter order differs from the field declaration order, with container placed after
   * llFoot. bind passes its arguments in this constructor order.
   */
  private CbFinancialBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter classicsFooter,
      @NonNull ClassicsHeader classicsHeader, @NonNull ImageView ivBack,
      @NonNull LinearLayout llFoot, @NonNull LinearLayout container,
      @NonNull LinearLayout llScreen, @NonNull TextView noDataTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView titleTv, @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.ivBack = ivBack;
    this.llFoot = llFoot;
    this.container = container;
    this.llScreen = llScreen;
    this.noDataTv = noDataTv;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleTv = titleTv;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_cbfinancial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbFinancialBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run classicsFooter, classicsHeader, iv_back, ll_foot, ll_screen, no_data_tv,
      // recyclerView, smartRefresh, title_tv, top_rl. If two are missing, the earlier one in this
      // order is the one reported.
      id = R.id.classicsFooter;
      ClassicsFooter classicsFooter = rootView.findViewById(id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = rootView.findViewById(id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = rootView.findViewById(id);
      if (llFoot == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly. A root that is not a
      // LinearLayout throws ClassCastException at this point, before the remaining ids are
      // searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_screen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = rootView.findViewById(id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The declared local type fixes what class is expected. If the view with this id has another
      // class, the generic findViewById result fails its cast with ClassCastException at the
      // assignment.
      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      return new CbFinancialBinding((LinearLayout) rootView, classicsFooter, classicsHeader, ivBack,
          llFoot, container, llScreen, noDataTv, recyclerView, smartRefresh, titleTv, topRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
