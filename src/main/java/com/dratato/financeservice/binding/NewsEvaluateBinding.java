/*
 * Wraps the activity_news_evaluate layout and gives typed access to its five evaluate text views,
 * the evaluate text, score, time, content, reset and submit views, and the back image. inflate
 * builds the tree and passes it to bind, and bind can also be called directly on an existing tree
 * whose root is a LinearLayout. bind checks each required view in turn and throws a
 * NullPointerException that names the first missing one, so a binding that exists has every field
 * set.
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

public final class NewsEvaluateBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The first of five separate fields for evaluate_1 through evaluate_5. They are held
   * individually rather than in an array, so code that works over all five has to name each one.
   */
  public final TextView evaluate1;

  public final TextView evaluate2;

  public final TextView evaluate3;

  public final TextView evaluate4;

  public final TextView evaluate5;

  public final TextView evaluateText;

  public final ImageView ivBack;

  /**
   * Filled from the ID submit_, which has a trailing underscore.
   */
  public final TextView submit;

  public final TextView tvContent;

  public final TextView tvReset;

  public final TextView tvScore;

  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, once all twelve looked-up views are known to be
   * non-null.
   */
  private NewsEvaluateBinding(LinearLayout rootView, TextView evaluate1,
      TextView evaluate2, TextView evaluate3, TextView evaluate4,
      TextView evaluate5, TextView evaluateText, ImageView ivBack,
      TextView submit, TextView tvContent, TextView tvReset, TextView tvScore,
      TextView tvTime) {
    this.rootView = rootView;
    this.evaluate1 = evaluate1;
    this.evaluate2 = evaluate2;
    this.evaluate3 = evaluate3;
    this.evaluate4 = evaluate4;
    this.evaluate5 = evaluate5;
    this.evaluateText = evaluateText;
    this.ivBack = ivBack;
    this.submit = submit;
    this.tvContent = tvContent;
    this.tvReset = tvReset;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NewsEvaluateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsEvaluateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters. The addView below attaches
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsEvaluateBinding bind(View rootView) {
    // Set to each ID just before it is looked up, so after a break it names the view that was not
    // found.
    int id;
    // Lookups stop at the first missing view. If evaluate_3 is absent, nothing after it is
    // searched and only evaluate_3 is reported.
    missingId: {
      id = R.id.evaluate_1;
      TextView evaluate1 = rootView.findViewById(R.id.evaluate_1);
      if (evaluate1 == null) {
        break missingId;
      }

      id = R.id.evaluate_2;
      TextView evaluate2 = rootView.findViewById(R.id.evaluate_2);
      if (evaluate2 == null) {
        break missingId;
      }

      id = R.id.evaluate_3;
      TextView evaluate3 = rootView.findViewById(R.id.evaluate_3);
      if (evaluate3 == null) {
        break missingId;
      }

      id = R.id.evaluate_4;
      TextView evaluate4 = rootView.findViewById(R.id.evaluate_4);
      if (evaluate4 == null) {
        break missingId;
      }

      id = R.id.evaluate_5;
      TextView evaluate5 = rootView.findViewById(R.id.evaluate_5);
      if (evaluate5 == null) {
        break missingId;
      }

      id = R.id.evaluate_text;
      TextView evaluateText = rootView.findViewById(R.id.evaluate_text);
      if (evaluateText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.submit_;
      TextView submit = rootView.findViewById(R.id.submit_);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(R.id.tv_reset);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout
      // therefore throws ClassCastException, but only once all twelve views are found.
      return new NewsEvaluateBinding((LinearLayout) rootView, evaluate1, evaluate2, evaluate3,
          evaluate4, evaluate5, evaluateText, ivBack, submit, tvContent, tvReset, tvScore, tvTime);
    }
    // Converts the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
