/*
 * Gives typed access to the views of the activity_people_home_city layout: four LinearLayouts,
 * three TextViews, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and passes it
 * to bind. bind looks up nine ids in a fixed order and throws a NullPointerException naming the
 * first one missing. Otherwise it passes all nine views and the LinearLayout root to the private
 * constructor. All fields are final, so a binding keeps the views of the tree it was made from for
 * its whole life.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

public final class ActivityPeopleHomeCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id ll_exception; llSearch, llVisit and llVisited come from ll_search, ll_visit and
   * ll_visited.
   */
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

  /**
   * Bound from id tv_exception; tvVisit and tvVisited come from tv_visit and tv_visited.
   */
  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final TextView tvVisited;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityPeopleHomeCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llException, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llVisit, @NonNull LinearLayout llVisited,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvException, @NonNull TextView tvVisit, @NonNull TextView tvVisited) {
    this.rootView = rootView;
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
  public static ActivityPeopleHomeCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater drops the root element's layout_* attributes; nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleHomeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; attaching
    // then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_people_home_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleHomeCityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The four LinearLayouts are checked before the RecyclerView, SmartRefreshLayout and
      // TextViews, so a missing ll_ id is reported ahead of any missing tv_ id.
      LinearLayout llException = rootView.findViewById(R.id.ll_exception);
      if (llException == null) {
        id = R.id.ll_exception;
        break missingId;
      }

      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        id = R.id.ll_search;
        break missingId;
      }

      LinearLayout llVisit = rootView.findViewById(R.id.ll_visit);
      if (llVisit == null) {
        id = R.id.ll_visit;
        break missingId;
      }

      LinearLayout llVisited = rootView.findViewById(R.id.ll_visited);
      if (llVisited == null) {
        id = R.id.ll_visited;
        break missingId;
      }

      // findViewById searches this root's tree only, so the recyclerView and smartRefresh ids,
      // also used by other layouts, cannot pick up views from elsewhere.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smartRefresh);
      if (smartRefresh == null) {
        id = R.id.smartRefresh;
        break missingId;
      }

      // The generic cast follows the declared type, so a view of another class under tv_exception
      // throws ClassCastException instead of being reported as missing.
      TextView tvException = rootView.findViewById(R.id.tv_exception);
      if (tvException == null) {
        id = R.id.tv_exception;
        break missingId;
      }

      TextView tvVisit = rootView.findViewById(R.id.tv_visit);
      if (tvVisit == null) {
        id = R.id.tv_visit;
        break missingId;
      }

      TextView tvVisited = rootView.findViewById(R.id.tv_visited);
      if (tvVisited == null) {
        id = R.id.tv_visited;
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even after all nine lookups succeed.
      return new ActivityPeopleHomeCityBinding((LinearLayout) rootView, llException, llSearch,
          llVisit, llVisited, recyclerView, smartRefresh, tvException, tvVisit, tvVisited);
    }
    // Reached only through a break, so id is assigned. With ll_visit and tv_visited both absent,
    // the message names ll_visit, the earlier of the two in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
