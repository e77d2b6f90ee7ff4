/*
 * Holds typed references to the eleven child views of the activity_lian_qi_shi_content layout,
 * whose root is a LinearLayout. Both inflate methods inflate that layout and pass its root to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind looks up each id
 * in a fixed order. It either builds the binding with every view found or throws a
 * NullPointerException naming the first id it could not find, so a built binding never holds a
 * null field.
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

import com.dratato.financeservice.R;

/**
 * Every public field is set once in the private constructor, which only bind calls; getRoot
 * returns the view that was passed to bind.
 */
public final class LianQiShiContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivFiltrate;

  public final ImageView ivSate;

  public final LinearLayout llTitle;

  public final RelativeLayout rlvTopView;

  public final RecyclerView rvContentIten;

  public final RecyclerView rvProgress;

  public final TextView tvCompanyName;

  public final TextView tvSetNumber;

  public final TextView tvSetTime;

  public final TextView tvTitle;

  private LianQiShiContentBinding(LinearLayout rootView, ImageView ivBack, ImageView ivFiltrate,
      ImageView ivSate, LinearLayout llTitle, RelativeLayout rlvTopView,
      RecyclerView rvContentIten, RecyclerView rvProgress, TextView tvCompanyName,
      TextView tvSetNumber, TextView tvSetTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFiltrate = ivFiltrate;
    this.ivSate = ivSate;
    this.llTitle = llTitle;
    this.rlvTopView = rlvTopView;
    this.rvContentIten = rvContentIten;
    this.rvProgress = rvProgress;
    this.tvCompanyName = tvCompanyName;
    this.tvSetNumber = tvSetNumber;
    this.tvSetTime = tvSetTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root are not turned into layout params, and nothing
   * is attached.
   */
  public static LianQiShiContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LianQiShiContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, so root is always the layout's own root. A non-null
    // parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_lian_qi_shi_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LianQiShiContentBinding bind(View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // A null result breaks out of this labeled block at once, so id keeps the first missing id and
    // later lookups are skipped; for example, if iv_filtrate is absent, iv_sate and the rest are
    // never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filtrate;
      ImageView ivFiltrate = rootView.findViewById(id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.iv_sate;
      ImageView ivSate = rootView.findViewById(id);
      if (ivSate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rlv_top_view;
      RelativeLayout rlvTopView = rootView.findViewById(id);
      if (rlvTopView == null) {
        break missingId;
      }

      id = R.id.rv_content_iten;
      RecyclerView rvContentIten = rootView.findViewById(id);
      if (rvContentIten == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = rootView.findViewById(id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_set_number;
      TextView tvSetNumber = rootView.findViewById(id);
      if (tvSetNumber == null) {
        break missingId;
      }

      id = R.id.tv_set_time;
      TextView tvSetTime = rootView.findViewById(id);
      if (tvSetTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed, so a root of
      // another type fails here with a ClassCastException instead of the missing-view message.
      return new LianQiShiContentBinding((LinearLayout) rootView, ivBack, ivFiltrate, ivSate,
          llTitle, rlvTopView, rvContentIten, rvProgress, tvCompanyName, tvSetNumber, tvSetTime,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example package:id/iv_back, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
