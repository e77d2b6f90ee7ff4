/*
 * Exposes the views of the activity_finance_visit layout as final fields, two of them EditText
 * (tvAddress and tvName) and the rest TextView or ImageView. inflate builds the tree and calls
 * bind, which checks seven ids in order. It throws NullPointerException naming the first id not
 * found, and otherwise stores all seven through the private constructor.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class FinanceVisitBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  /**
   * Typed as EditText, unlike most fields here; bind assigns the lookup straight to EditText, so a
   * plain TextView under tv_address would throw ClassCastException.
   */
  public final EditText tvAddress;

  public final TextView tvBegin;

  public final TextView tvContract;

  public final TextView tvException;

  public final EditText tvName;

  public final TextView tvTel;

  private FinanceVisitBinding(LinearLayout rootView, ImageView ivBack,
      EditText tvAddress, TextView tvBegin, TextView tvContract,
      TextView tvException, EditText tvName, TextView tvTel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAddress = tvAddress;
    this.tvBegin = tvBegin;
    this.tvContract = tvContract;
    this.tvException = tvException;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FinanceVisitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FinanceVisitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; parent only provides layout parameters unless
    // attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.activity_finance_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from inflate or from a tree inflated elsewhere; either way it must contain
   * all seven ids.
   */
  public static FinanceVisitBinding bind(View rootView) {
    int id;
    // Left with id set to the first required view that is missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_address;
      EditText tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView tvBegin = rootView.findViewById(id);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = rootView.findViewById(id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // The root cast happens here, after all seven lookups, so a root that is not a LinearLayout
      // passes every null check and then fails with ClassCastException.
      return new FinanceVisitBinding((LinearLayout) rootView, ivBack, tvAddress, tvBegin, tvContract,
          tvException, tvName, tvTel);
    }
    // Reached only after a break, with id holding the missing view; getResourceName supplies its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
