/*
 * Holds typed references to the views of the activity_search_product_main layout: a LinearLayout
 * root with an included title section, a no-data TextView and a RecyclerView. Both inflate
 * overloads build the tree from the layout resource and end in bind. bind can also wrap a tree
 * that already exists, and it builds the holder only once all three child lookups succeed.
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

public final class SearchProductMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchTitleLayoutBinding include;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchProductMainBinding(@NonNull LinearLayout rootView,
      @NonNull SearchTitleLayoutBinding include, @NonNull TextView noDataTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.include = include;
    this.noDataTv = noDataTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; attaching
    // happens by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_product_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves it naming the
    // view that was absent. If no_data_tv is missing, for example, the message ends in
    // ":id/no_data_tv".
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included view becomes the root of a nested SearchTitleLayoutBinding. Any exception
      // from that bind propagates from here before no_data_tv and recyclerView are checked.
      SearchTitleLayoutBinding binding_include = SearchTitleLayoutBinding.bind(include);

      id = R.id.no_data_tv;
      TextView noDataTv = rootView.findViewById(id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SearchProductMainBinding((LinearLayout) rootView, binding_include, noDataTv,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
