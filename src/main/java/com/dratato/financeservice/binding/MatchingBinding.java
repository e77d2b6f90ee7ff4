/*
 * Binds the activity_matching layout, whose root is a RelativeLayout, to final fields for sixteen
 * child views. Inflation and binding are split: inflate builds the tree and optionally attaches
 * it. bind checks each required id in a fixed order and builds the instance only when all are
 * present. The first absent id stops binding with a NullPointerException that names it. A binding
 * holds views of one tree only; a new tree needs a new bind call.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class MatchingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout only in its final constructor call,
   * after all sixteen lookups have passed.
   */
  private final RelativeLayout rootView;

  public final TextView bankNameTipTv;

  public final TextView bankNameTv;

  public final ImageView bgIv;

  public final RelativeLayout contentRl;

  public final TextView creditCodeTipTv;

  public final TextView creditCodeTv;

  public final ImageView ivBack;

  public final TextView nameTipTv;

  public final TextView nameTv;

  public final TextView noVisitTv;

  public final TextView startEvaluateTv;

  public final RelativeLayout titleRl;

  public final TextView visitNameTipTv;

  public final TextView visitNameTv;

  public final TextView visitTimeTipTv;

  public final TextView visitTimeTv;

  private MatchingBinding(RelativeLayout rootView, TextView bankNameTipTv,
      TextView bankNameTv, ImageView bgIv, RelativeLayout contentRl,
      TextView creditCodeTipTv, TextView creditCodeTv, ImageView ivBack,
      TextView nameTipTv, TextView nameTv, TextView noVisitTv,
      TextView startEvaluateTv, RelativeLayout titleRl,
      TextView visitNameTipTv, TextView visitNameTv,
      TextView visitTimeTipTv, TextView visitTimeTv) {
    this.rootView = rootView;
    this.bankNameTipTv = bankNameTipTv;
    this.bankNameTv = bankNameTv;
    this.bgIv = bgIv;
    this.contentRl = contentRl;
    this.creditCodeTipTv = creditCodeTipTv;
    this.creditCodeTv = creditCodeTv;
    this.ivBack = ivBack;
    this.nameTipTv = nameTipTv;
    this.nameTv = nameTv;
    this.noVisitTv = noVisitTv;
    this.startEvaluateTv = startEvaluateTv;
    this.titleRl = titleRl;
    this.visitNameTipTv = visitNameTipTv;
    this.visitNameTv = visitNameTv;
    this.visitTimeTipTv = visitTimeTipTv;
    this.visitTimeTv = visitTimeTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MatchingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MatchingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment is a separate addView, and
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MatchingBinding bind(View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // If the first fifteen ids resolve but visit_time_tv does not, id still holds
    // R.id.visit_time_tv when the block exits and the message names it. A layout missing both
    // bg_iv and title_rl reports only bg_iv, since the checks run in this fixed order.
    missingId: {
      id = R.id.bank_name_tip_tv;
      TextView bankNameTipTv = rootView.findViewById(id);
      if (bankNameTipTv == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankNameTv = rootView.findViewById(id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.content_rl;
      RelativeLayout contentRl = rootView.findViewById(id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.credit_code_tip_tv;
      TextView creditCodeTipTv = rootView.findViewById(id);
      if (creditCodeTipTv == null) {
        break missingId;
      }

      id = R.id.credit_code_tv;
      TextView creditCodeTv = rootView.findViewById(id);
      if (creditCodeTv == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so a view with the iv_back id
      // elsewhere on screen is never returned here.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.name_tip_tv;
      TextView nameTipTv = rootView.findViewById(id);
      if (nameTipTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_visit_tv;
      TextView noVisitTv = rootView.findViewById(id);
      if (noVisitTv == null) {
        break missingId;
      }

      id = R.id.start_evaluate_tv;
      TextView startEvaluateTv = rootView.findViewById(id);
      if (startEvaluateTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.visit_name_tip_tv;
      TextView visitNameTipTv = rootView.findViewById(id);
      if (visitNameTipTv == null) {
        break missingId;
      }

      id = R.id.visit_name_tv;
      TextView visitNameTv = rootView.findViewById(id);
      if (visitNameTv == null) {
        break missingId;
      }

      id = R.id.visit_time_tip_tv;
      TextView visitTimeTipTv = rootView.findViewById(id);
      if (visitTimeTipTv == null) {
        break missingId;
      }

      id = R.id.visit_time_tv;
      TextView visitTimeTv = rootView.findViewById(id);
      if (visitTimeTv == null) {
        break missingId;
      }

      return new MatchingBinding((RelativeLayout) rootView, bankNameTipTv, bankNameTv, bgIv,
          contentRl, creditCodeTipTv, creditCodeTv, ivBack, nameTipTv, nameTv, noVisitTv,
          startEvaluateTv, titleRl, visitNameTipTv, visitNameTv, visitTimeTipTv, visitTimeTv);
    }
    // Only reached by a break; the resource name, for example one ending in id/visit_time_tv,
    // replaces the bare number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
