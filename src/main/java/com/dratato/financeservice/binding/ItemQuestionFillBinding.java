/*
 * Binds the item_question_fill layout, a LinearLayout root with one edit text and one text view.
 * The container field is the root itself; bind finds et_answer and tv_topic by id and throws on
 * the first missing one, while the inflate overloads inflate the layout and call bind.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the 'item_question_fill' layout file.
 */
public final class ItemQuestionFillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTopic;

  private ItemQuestionFillBinding(@NonNull LinearLayout rootView, @NonNull EditText etAnswer,
      @NonNull LinearLayout container, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.container = container;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root; attaching happens only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_question_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionFillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_answer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      // The cast comes after et_answer is found, so a wrong root type surfaces as
      // ClassCastException only once that view exists.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // rootView and container are passed as the same object.
      return new ItemQuestionFillBinding((LinearLayout) rootView, etAnswer, container, tvTopic);
    }
    // If et_answer is absent, id is et_answer; if only tv_topic is absent, id is tv_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
