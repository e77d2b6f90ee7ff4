/*
 * Wraps the activity_not_visited layout and gives typed access to its bank and visit name labels,
 * its cause and phone inputs, their tip labels, three dividers, the back image and the submit
 * view. inflate builds the tree and passes it to bind, and bind can also be called directly on an
 * existing tree whose root is a LinearLayout. bind checks each required view in a fixed order and
 * throws a NullPointerException naming the first absent one. All fields are final and set once
 * from that single tree.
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

public final class NotVisitedBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Filled from bank_name_tip_tv. Field names drop the _tv suffix of their IDs, and the same holds
   * for bankName, causeTip, feedbackPhoneTip, pleaseFeedbackTip, visitNameTip and visitName.
   */
  public final TextView bankNameTip;

  public final TextView bankName;

  public final EditText causeEt;

  public final TextView causeTip;

  /**
   * Typed as plain View, so any widget with ID divider1 satisfies bind, and no narrower type is
   * checked.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final TextView feedbackPhoneTip;

  public final ImageView ivBack;

  public final EditText phoneEt;

  public final TextView pleaseFeedbackTip;

  public final TextView submitNotVisited;

  public final TextView visitNameTip;

  public final TextView visitName;

  /**
   * Private, so instances come only from bind, after all fourteen child views have been found.
   */
  private NotVisitedBinding(LinearLayout rootView, TextView bankNameTip,
      TextView bankName, EditText causeEt, TextView causeTip,
      View divider1, View divider2, View divider3,
      TextView feedbackPhoneTip, ImageView ivBack, EditText phoneEt,
      TextView pleaseFeedbackTip, TextView submitNotVisited,
      TextView visitNameTip, TextView visitName) {
    this.rootView = rootView;
    this.bankNameTip = bankNameTip;
    this.bankName = bankName;
    this.causeEt = causeEt;
    this.causeTip = causeTip;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.feedbackPhoneTip = feedbackPhoneTip;
    this.ivBack = ivBack;
    this.phoneEt = phoneEt;
    this.pleaseFeedbackTip = pleaseFeedbackTip;
    this.submitNotVisited = submitNotVisited;
    this.visitNameTip = visitNameTip;
    this.visitName = visitName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NotVisitedBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  public static NotVisitedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters. When attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_not_visited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotVisitedBinding bind(View rootView) {
    // Set to each ID just before it is looked up, so after a break it names the view that was not
    // found.
    int id;
    // Lookups stop at the first miss. If both phone_et and visit_name_tv are absent, only phone_et
    // is reported.
    missingId: {
      id = R.id.bank_name_tip_tv;
      TextView bankNameTip = rootView.findViewById(R.id.bank_name_tip_tv);
      if (bankNameTip == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankName = rootView.findViewById(R.id.bank_name_tv);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.cause_et;
      EditText causeEt = rootView.findViewById(R.id.cause_et);
      if (causeEt == null) {
        break missingId;
      }

      id = R.id.cause_tip_tv;
      TextView causeTip = rootView.findViewById(R.id.cause_tip_tv);
      if (causeTip == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(R.id.divider3);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.feedback_phone_tip_tv;
      TextView feedbackPhoneTip = rootView.findViewById(R.id.feedback_phone_tip_tv);
      if (feedbackPhoneTip == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(R.id.phone_et);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.please_feedback_tip_tv;
      TextView pleaseFeedbackTip = rootView.findViewById(R.id.please_feedback_tip_tv);
      if (pleaseFeedbackTip == null) {
        break missingId;
      }

      id = R.id.submit_not_visited;
      TextView submitNotVisited = rootView.findViewById(R.id.submit_not_visited);
      if (submitNotVisited == null) {
        break missingId;
      }

      id = R.id.visit_name_tip_tv;
      TextView visitNameTip = rootView.findViewById(R.id.visit_name_tip_tv);
      if (visitNameTip == null) {
        break missingId;
      }

      id = R.id.visit_name_tv;
      TextView visitName = rootView.findViewById(R.id.visit_name_tv);
      if (visitName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view exception.
      return new NotVisitedBinding((LinearLayout) rootView, bankNameTip, bankName, causeEt,
          causeTip, divider1, divider2, divider3, feedbackPhoneTip, ivBack, phoneEt,
          pleaseFeedbackTip, submitNotVisited, visitNameTip, visitName);
    }
    // getResourceName turns the numeric ID held in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
