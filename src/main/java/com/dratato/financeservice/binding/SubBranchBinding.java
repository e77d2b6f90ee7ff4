/*
 * Holds typed references to the activity_sub_branch layout under a LinearLayout root: a back
 * ImageView, three inner LinearLayouts, a RecyclerView inside a refresh container, and three
 * TextViews. The inflate overloads create the tree from the resource and end in bind. bind also
 * wraps a tree built elsewhere, looks up all nine children in a fixed order, and constructs the
 * holder only when none is missing. There is no nested binding, so every field is a direct view
 * reference.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

public final class SubBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llException;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llVisited;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisited;

  private SubBranchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llException, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llVisited, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvException,
      @NonNull TextView tvTitle, @NonNull TextView tvVisited) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llException = llException;
    this.llSearch = llSearch;
    this.llVisited = llVisited;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvException = tvException;
    this.tvTitle = tvTitle;
    this.tvVisited = tvVisited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The code below adds the root itself, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubBranchBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID in progress before each check. If, say, ll_visited is absent, id is still
    // R.id.ll_visited at the break and the message ends in ":id/ll_visited".
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_exception;
      LinearLayout llException = rootView.findViewById(id);
      if (llException == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_visited;
      LinearLayout llVisited = rootView.findViewById(id);
      if (llVisited == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById returns the generic type, so a view with this ID of a different class throws
      // ClassCastException rather than reaching the missing-ID message.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = rootView.findViewById(id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visited;
      TextView tvVisited = rootView.findViewById(id);
      if (tvVisited == null) {
        break missingId;
      }

      // The root cast happens only here. A non-LinearLayout root passes every lookup and then
      // throws ClassCastException.
      return new SubBranchBinding((LinearLayout) rootView, ivBack, llException, llSearch, llVisited,
          recyclerView, smartRefresh, tvException, tvTitle, tvVisited);
    }
    // Reached only from a break. getResourceName converts id into its package:type/entry name so
    // the failure names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
