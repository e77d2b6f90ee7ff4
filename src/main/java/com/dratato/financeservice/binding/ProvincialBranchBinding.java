/*
 * Holds typed references to the views of the activity_provincial_branch layout: a back image, a
 * list, a refresh layout, and several rows and labels. inflate produces the tree, and bind
 * resolves ten children by id in a fixed order. bind builds the object only when all ten are
 * found; otherwise it throws with the first missing id's resource name. The root is cast to
 * LinearLayout and exposed through getRoot. Each field is final and set once by the private
 * constructor.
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

public final class ProvincialBranchBinding implements ViewBinding {
  /**
   * The layout root. It is only reachable through getRoot, which is what callers hand to
   * setContentView or a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llException;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llVisit;

  @NonNull
  public final LinearLayout llVisited;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final TextView tvVisited;

  /**
   * Only bind calls this, after each lookup has succeeded, so every field of a built instance is
   * non-null.
   */
  private ProvincialBranchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llException, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llVisit, @NonNull LinearLayout llVisited,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvException, @NonNull TextView tvVisit, @NonNull TextView tvVisited) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llException = llException;
    this.llSearch = llSearch;
    this.llVisit = llVisit;
    this.llVisited = llVisited;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvException = tvException;
    this.tvVisit = tvVisit;
    this.tvVisited = tvVisited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvincialBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvincialBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root instead of the parent;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_provincial_branch, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvincialBranchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the missing view.
    // If both ll_visit and tv_visited are absent, ll_visit is reported, being checked first.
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

      id = R.id.ll_visit;
      LinearLayout llVisit = rootView.findViewById(id);
      if (llVisit == null) {
        break missingId;
      }

      id = R.id.ll_visited;
      LinearLayout llVisited = rootView.findViewById(id);
      if (llVisited == null) {
        break missingId;
      }

      // findViewById searches only within rootView's subtree, so the same id name used in other
      // layouts does not clash here.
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

      id = R.id.tv_exception;
      TextView tvException = rootView.findViewById(id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.tv_visited;
      TextView tvVisited = rootView.findViewById(id);
      if (tvVisited == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout; this is checked
      // only after all ten lookups pass.
      return new ProvincialBranchBinding((LinearLayout) rootView, ivBack, llException, llSearch,
          llVisit, llVisited, recyclerView, smartRefresh, tvException, tvVisit, tvVisited);
    }
    // The message carries the resource name, ending in id/ and the missing entry, instead of the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
