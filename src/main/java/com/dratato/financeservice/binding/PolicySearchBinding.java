/*
 * Binds the views of the activity_policy_search layout: two RecyclerViews, a refresh layout, a
 * FlowGroupView, several rows and labels, and an included title section. bind casts the root to
 * LinearLayout, then resolves each child by id in order. It stops at the first missing one and
 * throws with that id's resource name. The included section is found as a plain View and passed to
 * SearchTitleLayoutBinding.bind, so this binding holds the nested binding rather than the raw
 * view. container is the root itself.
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
import com.dratato.financeservice.R;
import com.dratato.financeservice.view.credit.activity.FlowGroupView;

public final class PolicySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView delButton;

  @NonNull
  public final FlowGroupView flowSearch;

  /**
   * Nested binding over the view found under R.id.include; the included section's own children are
   * reached through it.
   */
  @NonNull
  public final SearchTitleLayoutBinding includeLayout;

  @NonNull
  public final LinearLayout llNoSearch;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView popularTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final RecyclerView searchInfoRcv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * bind reads tv_no_search into a LinearLayout. The layout must put that id on a LinearLayout or
   * a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvNoSearch;

  /**
   * Only bind calls this. rootView and container receive the same view.
   */
  private PolicySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout contentRl, @NonNull ImageView delButton,
      @NonNull FlowGroupView flowSearch, @NonNull SearchTitleLayoutBinding includeLayout,
      @NonNull LinearLayout llNoSearch, @NonNull TextView noDataTv, @NonNull TextView popularTv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout searchRl,
      @NonNull RecyclerView searchInfoRcv, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout tvNoSearch) {
    this.rootView = rootView;
    this.container = container;
    this.contentRl = contentRl;
    this.delButton = delButton;
    this.flowSearch = flowSearch;
    this.includeLayout = includeLayout;
    this.llNoSearch = llNoSearch;
    this.noDataTv = noDataTv;
    this.popularTv = popularTv;
    this.recyclerView = recyclerView;
    this.searchRl = searchRl;
    this.searchInfoRcv = searchInfoRcv;
    this.smartRefresh = smartRefresh;
    this.tvNoSearch = tvNoSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so the layout's own root is returned; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_policy_search, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the lookup in progress, so a break reports exactly the view that was null.
    // With both del and search missing, the message names del, since del is checked first.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.content_rl;
      RelativeLayout contentRl = rootView.findViewById(id);
      if (contentRl == null) {
        break missingId;
      }

      // Several fields differ from their ids: delButton comes from del, popularTv from popular,
      // searchRl from search, and llNoSearch from ll_no_search1. Error messages name the id, not
      // the field.
      id = R.id.del;
      ImageView delButton = rootView.findViewById(id);
      if (delButton == null) {
        break missingId;
      }

      id = R.id.flow_search;
      FlowGroupView flowSearch = rootView.findViewById(id);
      if (flowSearch == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the included root is checked here. Its children are resolved by
      // SearchTitleLayoutBinding.bind on the next line, before the remaining lookups run.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      SearchTitleLayoutBinding includeLayout = SearchTitleLayoutBinding.bind(include);

      id = R.id.ll_no_search1;
      LinearLayout llNoSearch = rootView.findViewById(id);
      if (llNoSearch == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = rootView.findViewById(id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.popular;
      TextView popularTv = rootView.findViewById(id);
      if (popularTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout searchRl = rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.search_info_rcv;
      RecyclerView searchInfoRcv = rootView.findViewById(id);
      if (searchInfoRcv == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_search;
      LinearLayout tvNoSearch = rootView.findViewById(id);
      if (tvNoSearch == null) {
        break missingId;
      }

      // Reached only after all twelve id lookups, plus the nested bind, have completed without a
      // break.
      return new PolicySearchBinding((LinearLayout) rootView, container, contentRl, delButton,
          flowSearch, includeLayout, llNoSearch, noDataTv, popularTv, recyclerView, searchRl,
          searchInfoRcv, smartRefresh, tvNoSearch);
    }
    // The resource name, ending in id/ and the failed entry, makes the message readable where the
    // numeric id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
