/*
 * Gives typed access to the activity_finance_search layout, including a SmartRefreshLayout with a
 * ClassicsFooter, two RecyclerViews and a FlowGroupView. inflate builds the tree and passes it to
 * bind. bind checks each id in turn, throws on the first one missing, and otherwise builds the
 * instance through the private constructor.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.view.credit.activity.FlowGroupView;

public final class FinanceSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ClassicsFooter classicsFooter;

  public final RelativeLayout contentRl;

  public final ImageView del;

  public final FlowGroupView flowSearch;

  /**
   * Holds a binding, not a View: bind finds the included root under R.id.include and wraps it with
   * SearchTitleLayoutBinding.bind, so the views inside the include are reached through this field.
   */
  public final SearchTitleLayoutBinding include;

  public final LinearLayout llNoSearch;

  public final LinearLayout llNoSearch1;

  public final TextView noDataTv;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerView1;

  public final RelativeLayout search;

  public final SmartRefreshLayout smartRefresh;

  private FinanceSearchBinding(LinearLayout rootView,
      ClassicsFooter classicsFooter, RelativeLayout contentRl, ImageView del,
      FlowGroupView flowSearch, SearchTitleLayoutBinding include,
      LinearLayout llNoSearch, LinearLayout llNoSearch1, TextView noDataTv,
      RecyclerView recyclerView, RecyclerView recyclerView1,
      RelativeLayout search, SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.classicsFooter = classicsFooter;
    this.contentRl = contentRl;
    this.del = del;
    this.flowSearch = flowSearch;
    this.include = include;
    this.llNoSearch = llNoSearch;
    this.llNoSearch1 = llNoSearch1;
    this.noDataTv = noDataTv;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.search = search;
    this.smartRefresh = smartRefresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FinanceSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FinanceSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation and the missing-view check happen in one call, so a layout lacking any required id
    // makes inflate itself throw.
    View root = inflater.inflate(R.layout.activity_finance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FinanceSearchBinding bind(View rootView) {
    int id;
    // Left with id set to the first required view that is missing.
    missingId: {
      id = R.id.classicsFooter;
      ClassicsFooter classicsFooter = rootView.findViewById(id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.content_rl;
      RelativeLayout contentRl = rootView.findViewById(id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.flow_search;
      FlowGroupView flowSearch = rootView.findViewById(id);
      if (flowSearch == null) {
        break missingId;
      }

      // The included root is found as a plain View first; if it is absent, the break fires before
      // the nested bind is called, so the name reported is include rather than any id inside it.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs in the middle of the sequence: if this nested bind throws, the exception leaves this
      // method and the lookups after this point never run.
      SearchTitleLayoutBinding binding_include = SearchTitleLayoutBinding.bind(include);

      id = R.id.ll_no_search;
      LinearLayout llNoSearch = rootView.findViewById(id);
      if (llNoSearch == null) {
        break missingId;
      }

      id = R.id.ll_no_search1;
      LinearLayout llNoSearch1 = rootView.findViewById(id);
      if (llNoSearch1 == null) {
        break missingId;
      }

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

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Checked last, after both RecyclerViews, so a tree missing both recyclerView1 and
      // smartRefresh reports recyclerView1.
      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // binding_include fills the include slot, so the stored field is the nested binding, while
      // the raw included View stays local to bind. The LinearLayout cast happens only here, after
      // every lookup.
      return new FinanceSearchBinding((LinearLayout) rootView, classicsFooter, contentRl, del,
          flowSearch, binding_include, llNoSearch, llNoSearch1, noDataTv, recyclerView, recyclerView1,
          search, smartRefresh);
    }
    // Reached only after a break; getResourceName turns the int id into package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
