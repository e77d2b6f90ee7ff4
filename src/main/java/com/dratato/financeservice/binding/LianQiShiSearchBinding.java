/*
 * Holds typed references to the views of the activity_lian_qi_shi_search layout, whose root is a
 * LinearLayout. The inflate methods inflate that layout and pass its root to bind. bind looks up
 * fourteen child ids in a fixed order and builds the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id. The root view is held
 * twice: as the private rootView returned by getRoot and as the public rootLayout.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.credit.activity.FlowGroupView;

public final class LianQiShiSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelTv;

  public final ImageView clearIv;

  public final RelativeLayout contentLayout;

  /**
   * The same object as the root returned by getRoot; it is taken from the view passed to bind, not
   * looked up by id.
   */
  public final LinearLayout rootLayout;

  public final FlowGroupView flowSearch;

  public final ImageView ivBack;

  public final EditText keywordEt;

  public final RelativeLayout relativeLayout;

  /**
   * Bound to the view whose id is search.
   */
  public final RelativeLayout searchLayout;

  public final RecyclerView searchCompanyRcv;

  public final ImageView searchDel;

  public final TextView text;

  public final TextView text1;

  /**
   * Bound to the id view; viewDivider1 below is bound to the id view1.
   */
  public final View viewDivider;

  public final View viewDivider1;

  private LianQiShiSearchBinding(LinearLayout rootView, TextView cancelTv, ImageView clearIv,
      RelativeLayout contentLayout, LinearLayout rootLayout, FlowGroupView flowSearch,
      ImageView ivBack, EditText keywordEt, RelativeLayout relativeLayout,
      RelativeLayout searchLayout, RecyclerView searchCompanyRcv, ImageView searchDel,
      TextView text, TextView text1, View viewDivider, View viewDivider1) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.clearIv = clearIv;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.flowSearch = flowSearch;
    this.ivBack = ivBack;
    this.keywordEt = keywordEt;
    this.relativeLayout = relativeLayout;
    this.searchLayout = searchLayout;
    this.searchCompanyRcv = searchCompanyRcv;
    this.searchDel = searchDel;
    this.text = text;
    this.text1 = text1;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are not turned into layout params
   * and nothing is attached.
   */
  public static LianQiShiSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LianQiShiSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the layout's root. When
    // attachToParent is true, root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_lian_qi_shi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LianQiShiSearchBinding bind(View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, so id names the first missing view and no
    // later id is checked.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = rootView.findViewById(id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // This cast runs after only three lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, before flow_search or any later id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.flow_search;
      FlowGroupView flowSearch = rootView.findViewById(id);
      if (flowSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.keyword_et;
      EditText keywordEt = rootView.findViewById(id);
      if (keywordEt == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_company_rcv;
      RecyclerView searchCompanyRcv = rootView.findViewById(id);
      if (searchCompanyRcv == null) {
        break missingId;
      }

      id = R.id.search_del;
      ImageView searchDel = rootView.findViewById(id);
      if (searchDel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.view;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // rootView and rootLayout are passed the same view, cast once here and once above.
      return new LianQiShiSearchBinding((LinearLayout) rootView, cancelTv, clearIv, contentLayout,
          rootLayout, flowSearch, ivBack, keywordEt, relativeLayout, searchLayout, searchCompanyRcv,
          searchDel, text, text1, viewDivider, viewDivider1);
    }
    // The numeric id is turned into its package:type/entry resource name, so the message reads,
    // for example, Missing required view with ID: package:id/keyword_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
