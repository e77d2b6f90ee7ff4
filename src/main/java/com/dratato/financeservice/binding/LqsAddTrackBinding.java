/*
 * Holds typed references to the nine child views of the activity_lqsadd_track layout, whose root
 * is a RelativeLayout; they include a SmartRefreshLayout and a RecyclerView. The inflate methods
 * inflate that layout and pass its root to bind. bind looks up each id in a fixed order and builds
 * the binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

public final class LqsAddTrackBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText etSearch;

  public final ImageView ivBack;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlBottom;

  /**
   * Typed as the library's SmartRefreshLayout, so the view with id smartRefresh must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  public final SmartRefreshLayout smartRefresh;

  public final TextView tvAdd;

  public final TextView tvAll;

  public final TextView tvNum;

  public final TextView tvSearch;

  private LqsAddTrackBinding(RelativeLayout rootView, EditText etSearch, ImageView ivBack,
      RecyclerView recyclerView, RelativeLayout rlBottom, SmartRefreshLayout smartRefresh,
      TextView tvAdd, TextView tvAll, TextView tvNum, TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.smartRefresh = smartRefresh;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvNum = tvNum;
    this.tvSearch = tvSearch;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the RelativeLayout root are not turned into
   * layout params.
   */
  public static LqsAddTrackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LqsAddTrackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; root is added to parent below only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_lqsadd_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LqsAddTrackBinding bind(View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // The first null lookup leaves the block with id still set; for example, if rl_bottom is
    // missing, smartRefresh and the four text views are never looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed.
      return new LqsAddTrackBinding((RelativeLayout) rootView, etSearch, ivBack, recyclerView,
          rlBottom, smartRefresh, tvAdd, tvAll, tvNum, tvSearch);
    }
    // getResourceName gives the package:type/entry name, such as package:id/rl_bottom, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
