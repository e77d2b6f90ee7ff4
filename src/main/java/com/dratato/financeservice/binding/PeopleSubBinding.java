/*
 * Wraps the views of the activity_people_sub layout in typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds eleven children by id in a fixed order and builds the instance only when every
 * one is present; otherwise it throws. The root must be a LinearLayout, because bind casts it. The
 * fields are set once in the private constructor, so one instance stays tied to one view tree.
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

public final class PeopleSubBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It stays private and is exposed only through getRoot, which narrows
   * the return type to LinearLayout.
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final TextView tvVisited;

  /**
   * Only bind calls this, and only after each lookup has returned non-null, so no field of a built
   * instance is null.
   */
  private PeopleSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llException, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llVisit, @NonNull LinearLayout llVisited,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvException, @NonNull TextView tvTitle, @NonNull TextView tvVisit,
      @NonNull TextView tvVisited) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llException = llException;
    this.llSearch = llSearch;
    this.llVisit = llVisit;
    this.llVisited = llVisited;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvException = tvException;
    this.tvTitle = tvTitle;
    this.tvVisit = tvVisit;
    this.tvVisited = tvVisited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent, the root's layout parameters
    // from the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_people_sub, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleSubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // Lookups run in order, so only the first missing view is reported: with both ll_search and
    // tv_title absent, the message names ll_search.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PeopleSubBinding((LinearLayout) rootView, ivBack, llException, llSearch, llVisit,
          llVisited, recyclerView, smartRefresh, tvException, tvTitle, tvVisit, tvVisited);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/ll_visit, so the message does not show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
