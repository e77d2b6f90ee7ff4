/*
 * Holds typed references to the three child views of the activity_loan layout, whose root is a
 * LinearLayout. The inflate methods inflate that layout and pass its root to bind. bind finds each
 * id in order and throws a NullPointerException naming the first one missing, so a built binding
 * has no null field.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class LoanBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final LinearLayout llTitle;

  public final RecyclerView recyclerView;

  private LoanBinding(LinearLayout rootView, ImageView ivBack, LinearLayout llTitle,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoanBinding bind(View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null: if iv_back is missing, ll_title and recyclerView are never
    // looked up, and the message names iv_back only.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups succeed.
      return new LoanBinding((LinearLayout) rootView, ivBack, llTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
