/*
 * Exposes the fragment_lqs_tail layout's six required views (a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and three TextViews) as typed fields. inflate creates the view tree and bind
 * fills the binding. bind checks the ids in a fixed order and throws a NullPointerException naming
 * the first absent one, so a returned binding never holds a null view.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

public final class LqsTailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llSearch;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefresh;

  public final TextView tvNoData;

  public final TextView tvNum;

  public final TextView tvSearch;

  /**
   * Private; bind is the only caller, and it passes only views it has confirmed exist.
   */
  private LqsTailBinding(LinearLayout rootView, LinearLayout llSearch, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, TextView tvNoData, TextView tvNum, TextView tvSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvNoData = tvNoData;
    this.tvNum = tvNum;
    this.tvSearch = tvSearch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LqsTailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LqsTailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // No attach during inflation; when attachToParent is true the root is added by addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_lqs_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LqsTailBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // recyclerView, smartRefresh and tv_no_data are also looked up by LqsInfoBinding, but each
      // lookup stays inside its own rootView.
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

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LqsTailBinding((LinearLayout) rootView, llSearch, recyclerView, smartRefresh,
          tvNoData, tvNum, tvSearch);
    }
    // Example: if ll_search through tv_no_data are found and tv_num is missing, id is tv_num and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
