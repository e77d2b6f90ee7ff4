/*
 * Binds the fragment_lqs_info layout's seven required views (an ImageView, a RecyclerView, a
 * SmartRefreshLayout and four TextViews) to public fields on one object. inflate builds the tree
 * from that layout and hands its root to bind. bind looks the views up one after another in a
 * fixed order, and the first missing one ends the search with a NullPointerException naming it. A
 * returned binding therefore has every field set, and getRoot gives back the LinearLayout at the
 * top of the layout.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

public final class LqsInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBackTop;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefresh;

  public final TextView tvFiltrate1;

  public final TextView tvFiltrate2;

  public final TextView tvFiltrate3;

  public final TextView tvNoData;

  /**
   * Only bind calls this, after checking every view, so each field is non-null for the binding's
   * whole life.
   */
  private LqsInfoBinding(LinearLayout rootView, ImageView ivBackTop, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, TextView tvFiltrate1, TextView tvFiltrate2,
      TextView tvFiltrate3, TextView tvNoData) {
    this.rootView = rootView;
    this.ivBackTop = ivBackTop;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvFiltrate1 = tvFiltrate1;
    this.tvFiltrate2 = tvFiltrate2;
    this.tvFiltrate3 = tvFiltrate3;
    this.tvNoData = tvNoData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LqsInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LqsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching is done afterwards by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_lqs_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LqsInfoBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back_top;
      ImageView ivBackTop = rootView.findViewById(id);
      if (ivBackTop == null) {
        break missingId;
      }

      // The same recyclerView, smartRefresh and tv_no_data ids are used by LqsTailBinding. Each
      // bind searches only its own rootView's tree, so the shared names do not collide.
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

      id = R.id.tv_filtrate1;
      TextView tvFiltrate1 = rootView.findViewById(id);
      if (tvFiltrate1 == null) {
        break missingId;
      }

      id = R.id.tv_filtrate2;
      TextView tvFiltrate2 = rootView.findViewById(id);
      if (tvFiltrate2 == null) {
        break missingId;
      }

      id = R.id.tv_filtrate3;
      TextView tvFiltrate3 = rootView.findViewById(id);
      if (tvFiltrate3 == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new LqsInfoBinding((LinearLayout) rootView, ivBackTop, recyclerView, smartRefresh,
          tvFiltrate1, tvFiltrate2, tvFiltrate3, tvNoData);
    }
    // id still holds the view that failed. Example: with the first four views present and
    // tv_filtrate2 absent, the thrown message names tv_filtrate2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
