/*
 * Binds the ImageView iv_back and the TextView tv_guide of the activity_finance_question_success
 * layout to final fields. inflate builds the tree and hands it to bind, which checks iv_back and
 * then tv_guide and throws naming the first one absent.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class FinanceQuestionSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final TextView tvGuide;

  private FinanceQuestionSuccessBinding(LinearLayout rootView, ImageView ivBack,
      TextView tvGuide) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvGuide = tvGuide;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FinanceQuestionSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FinanceQuestionSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; attaching, when requested, follows as a
    // separate addView.
    View root = inflater.inflate(R.layout.activity_finance_question_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FinanceQuestionSuccessBinding bind(View rootView) {
    int id;
    // Left with id set to the first required view that is missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after both lookups succeed, so a root of another type
      // passes the null checks and then fails here with ClassCastException.
      return new FinanceQuestionSuccessBinding((LinearLayout) rootView, ivBack, tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
