/*
 * Wraps the views of the fragment_my_business_search_list layout, whose root is a LinearLayout
 * holding a SmartRefreshLayout with a classic header and footer around a RecyclerView. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up the four children
 * and stores them in final fields, and callers then read those fields directly or take the root
 * from getRoot.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;

public final class MyBusinessSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final RecyclerView businessSearchRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MyBusinessSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header,
      @NonNull RecyclerView businessSearchRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.businessSearchRecyclerView = businessSearchRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBusinessSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBusinessSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_business_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBusinessSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.classicsFooter;
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rcv_my_business_search;
      RecyclerView businessSearchRecyclerView = rootView.findViewById(id);
      if (businessSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new MyBusinessSearchListBinding((LinearLayout) rootView, footer, header,
          businessSearchRecyclerView, refreshLayout);
    }
    // Reached only through a break, so id still holds the last id tried. For example, it holds
    // R.id.rcv_my_business_search when the footer and header exist but the RecyclerView does not,
    // and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
