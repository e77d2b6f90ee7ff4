/*
 * Wraps the fragment_my_needs layout: a RelativeLayout root with a refresh layout, its classic
 * header and footer, the app's MyRecyclerView and a no-data TextView. inflate builds the layout
 * and hands the root to bind, which fills the five final fields or throws. A binding is therefore
 * never returned with a null field.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.widget.MyRecyclerView;

public final class MyNeedsBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView noDataText;

  private MyNeedsBinding2(@NonNull RelativeLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull ClassicsHeader header, @NonNull MyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNeedsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container layout params, which suits a caller that adds the
    // view itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNeedsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root out of parent until the explicit addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_needs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNeedsBinding2 bind(@NonNull View rootView) {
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

      // findViewById is generic, so the result is cast to MyRecyclerView on assignment. A plain
      // RecyclerView under this id would throw a ClassCastException rather than take the break
      // path.
      id = R.id.recyclerView;
      MyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This is the last lookup; if only tv_no_data is absent, the exception names that id after
      // the other four succeeded.
      id = R.id.tv_no_data;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new MyNeedsBinding2((RelativeLayout) rootView, footer, header, recyclerView,
          refreshLayout, noDataText);
    }
    // id names the first view that was not found, in the order footer, header, list, refresh
    // layout, then no-data text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
