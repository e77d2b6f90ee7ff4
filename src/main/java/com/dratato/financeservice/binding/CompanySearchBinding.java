/*
 * Binds the item_component_company_search layout: a LinearLayout root with five LinearLayout
 * sections, a RecyclerView and two TextViews, all located by id. inflate builds the tree and hands
 * it to bind. bind looks up the eight children in a fixed order and constructs the holder only
 * when every lookup returns a view. The fields are final and public, so callers reach the views
 * directly and a binding keeps pointing at the same instances.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class CompanySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id company_search as a child lookup; it is not the root view.
   */
  @NonNull
  public final LinearLayout companySearch;

  @NonNull
  public final LinearLayout llFinanceMore;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvRefresh;

  private CompanySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout companySearch,
      @NonNull LinearLayout llFinanceMore, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llPermission, @NonNull LinearLayout llRefresh,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPermission,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.companySearch = companySearch;
    this.llFinanceMore = llFinanceMore;
    this.llNoData = llNoData;
    this.llPermission = llPermission;
    this.llRefresh = llRefresh;
    this.recyclerView = recyclerView;
    this.tvPermission = tvPermission;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be built from it, while leaving attachment to
    // attachToParent. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_component_company_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Ids are checked in this order: company_search, ll_finance_more, ll_noData, ll_permission,
    // ll_refresh, recyclerView, tv_permission, tv_refresh. id keeps the last one tried, so after a
    // break it names the missing view.
    missingId: {
      id = R.id.company_search;
      LinearLayout companySearch = rootView.findViewById(id);
      if (companySearch == null) {
        break missingId;
      }

      id = R.id.ll_finance_more;
      LinearLayout llFinanceMore = rootView.findViewById(id);
      if (llFinanceMore == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = rootView.findViewById(id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      // This is the same R.id.recyclerView constant that CbFinancialBinding looks up; each binding
      // searches for it inside its own layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all the
      // lookups have passed.
      return new CompanySearchBinding((LinearLayout) rootView, companySearch, llFinanceMore,
          llNoData, llPermission, llRefresh, recyclerView, tvPermission, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
