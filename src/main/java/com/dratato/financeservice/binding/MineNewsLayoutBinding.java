/*
 * Binds the activity_minenews_layout layout to final fields for its root and nineteen child views.
 * inflate creates the tree and hands the root to bind. bind checks the child ids one by one in a
 * fixed order and constructs the instance only if none is missing. The linearLayout field is the
 * root itself rather than a looked-up child. The view1 to view4 fields are typed as plain View. A
 * missing id ends binding with a NullPointerException carrying its resource name.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class MineNewsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in linearLayout, so either reference
   * reaches the root.
   */
  private final LinearLayout rootView;

  public final TextView allRead;

  public final NestedScrollView emptyScrollview;

  public final RelativeLayout headTitle;

  public final ImageView ivBack;

  /**
   * Filled from the cast root, not by an id lookup, so no missing-view check covers it.
   */
  public final LinearLayout linearLayout;

  public final TextView noDataTv;

  public final RecyclerView recyclerView;

  public final ImageView status1;

  public final ImageView status2;

  public final ImageView status3;

  public final ImageView status4;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView tvTitle;

  /**
   * Typed as plain View, so a widget of any class under view_1 passes the lookup; callers need a
   * cast for anything beyond View methods. The same holds for view2 to view4.
   */
  public final View view1;

  public final View view2;

  public final View view3;

  public final View view4;

  private MineNewsLayoutBinding(LinearLayout rootView, TextView allRead,
      NestedScrollView emptyScrollview, RelativeLayout headTitle,
      ImageView ivBack, LinearLayout linearLayout, TextView noDataTv,
      RecyclerView recyclerView, ImageView status1, ImageView status2,
      ImageView status3, ImageView status4, TextView text1,
      TextView text2, TextView text3, TextView text4,
      TextView tvTitle, View view1, View view2, View view3,
      View view4) {
    this.rootView = rootView;
    this.allRead = allRead;
    this.emptyScrollview = emptyScrollview;
    this.headTitle = headTitle;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.noDataTv = noDataTv;
    this.recyclerView = recyclerView;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
    this.status4 = status4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MineNewsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineNewsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is a separate addView, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_minenews_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineNewsLayoutBinding bind(View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Before each lookup, id is set to the id being tried, so a break leaves it on the first
    // missing one. If all_read and empty_scrollview are found but head_title is not, the block
    // exits with id equal to R.id.head_title and the remaining lookups are skipped.
    missingId: {
      id = R.id.all_read;
      TextView allRead = rootView.findViewById(id);
      if (allRead == null) {
        break missingId;
      }

      id = R.id.empty_scrollview;
      NestedScrollView emptyScrollview = rootView.findViewById(id);
      if (emptyScrollview == null) {
        break missingId;
      }

      id = R.id.head_title;
      RelativeLayout headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast runs after four lookups, so a root that is not a LinearLayout fails here with a
      // ClassCastException before no_data_tv and the later ids are checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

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

      id = R.id.status1;
      ImageView status1 = rootView.findViewById(id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status2;
      ImageView status2 = rootView.findViewById(id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      ImageView status3 = rootView.findViewById(id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.status4;
      ImageView status4 = rootView.findViewById(id);
      if (status4 == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all nineteen child lookups succeed; the root is cast again for
      // rootView.
      return new MineNewsLayoutBinding((LinearLayout) rootView, allRead, emptyScrollview, headTitle,
          ivBack, linearLayout, noDataTv, recyclerView, status1, status2, status3, status4, text1,
          text2, text3, text4, tvTitle, view1, view2, view3, view4);
    }
    // The resource name, for example one ending in id/head_title, replaces the number so the
    // message shows the absent entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
