/*
 * Wraps the fragment_visitor_new_new view tree, whose root is a SmartRefreshLayout holding a
 * RecyclerView with id rec_home. inflate creates the tree and bind finds the list, then builds the
 * holder with the root stored both as rootView and as refreshLayout.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

public final class VisitorNewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private VisitorNewBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recHome,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recHome = recHome;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the SmartRefreshLayout type, so the root can be used as the refresh layout without a
   * cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visitor_new_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rec_home;
      // rec_home is the only child searched, so it is the only id the missing-view message can
      // ever name.
      RecyclerView recHome = (RecyclerView) rootView.findViewById(id);
      if (recHome == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than searched; a root of
      // another type throws ClassCastException instead of the missing-id exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new VisitorNewBinding((SmartRefreshLayout) rootView, recHome, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
