/*
 * Binds the item_question_fill1 layout, a LinearLayout root with four edit texts, three relative
 * layouts, a further linear layout and nine text views. The container field is the root itself
 * rather than a looked-up child. bind resolves the seventeen child ids in a fixed order inside one
 * labeled block and throws on the first missing one, naming it; the inflate overloads inflate the
 * layout and hand the tree to bind.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the 'item_question_fill1' layout file.
 */
public final class ItemQuestionFill1Binding implements ViewBinding {
  /**
   * The root is held privately and exposed through getRoot; the container field refers to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etAnswer1;

  @NonNull
  public final EditText etAnswer2;

  @NonNull
  public final EditText etAnswer3;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout lvItemBg;

  @NonNull
  public final RelativeLayout rvAnswer1;

  @NonNull
  public final RelativeLayout rvAnswer2;

  @NonNull
  public final RelativeLayout rvAnswer3;

  @NonNull
  public final TextView tvFuhao;

  @NonNull
  public final TextView tvFuhao1;

  @NonNull
  public final TextView tvFuhao2;

  @NonNull
  public final TextView tvFuhao3;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopic1;

  @NonNull
  public final TextView tvTopic2;

  @NonNull
  public final TextView tvTopic3;

  @NonNull
  public final TextView tvTopic4;

  /**
   * Parameter order must match the argument order in bind, since many parameters share a type and
   * a swap would compile yet bind the wrong views.
   */
  private ItemQuestionFill1Binding(@NonNull LinearLayout rootView, @NonNull EditText etAnswer,
      @NonNull EditText etAnswer1, @NonNull EditText etAnswer2, @NonNull EditText etAnswer3,
      @NonNull LinearLayout container, @NonNull LinearLayout lvItemBg,
      @NonNull RelativeLayout rvAnswer1, @NonNull RelativeLayout rvAnswer2,
      @NonNull RelativeLayout rvAnswer3, @NonNull TextView tvFuhao, @NonNull TextView tvFuhao1,
      @NonNull TextView tvFuhao2, @NonNull TextView tvFuhao3, @NonNull TextView tvTopic,
      @NonNull TextView tvTopic1, @NonNull TextView tvTopic2, @NonNull TextView tvTopic3,
      @NonNull TextView tvTopic4) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.etAnswer1 = etAnswer1;
    this.etAnswer2 = etAnswer2;
    this.etAnswer3 = etAnswer3;
    this.container = container;
    this.lvItemBg = lvItemBg;
    this.rvAnswer1 = rvAnswer1;
    this.rvAnswer2 = rvAnswer2;
    this.rvAnswer3 = rvAnswer3;
    this.tvFuhao = tvFuhao;
    this.tvFuhao1 = tvFuhao1;
    this.tvFuhao2 = tvFuhao2;
    this.tvFuhao3 = tvFuhao3;
    this.tvTopic = tvTopic;
    this.tvTopic1 = tvTopic1;
    this.tvTopic2 = tvTopic2;
    this.tvTopic3 = tvTopic3;
    this.tvTopic4 = tvTopic4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionFill1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionFill1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is attached only when asked, and then parent must be non-null; passing it still
    // lets the inflater apply parent-specific layout params.
    View root = inflater.inflate(R.layout.item_question_fill1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionFill1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was not found.
    // Example: with every view present except tv_fuhao2, the ten lookups from et_answer through
    // tv_fuhao1 succeed and the eleventh breaks with id set to tv_fuhao2.
    missingId: {
      id = R.id.et_answer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.et_answer1;
      EditText etAnswer1 = rootView.findViewById(id);
      if (etAnswer1 == null) {
        break missingId;
      }

      id = R.id.et_answer2;
      EditText etAnswer2 = rootView.findViewById(id);
      if (etAnswer2 == null) {
        break missingId;
      }

      id = R.id.et_answer3;
      EditText etAnswer3 = rootView.findViewById(id);
      if (etAnswer3 == null) {
        break missingId;
      }

      // container is the root, not a child; this cast throws ClassCastException if the root is not
      // a LinearLayout, after the four edit texts have already been found.
      LinearLayout container = (LinearLayout) rootView;

      // id still holds et_answer3 until this reassignment, but no break sits between them, so that
      // value never reaches the message.
      id = R.id.lv_item_bg;
      LinearLayout lvItemBg = rootView.findViewById(id);
      if (lvItemBg == null) {
        break missingId;
      }

      id = R.id.rv_answer1;
      RelativeLayout rvAnswer1 = rootView.findViewById(id);
      if (rvAnswer1 == null) {
        break missingId;
      }

      id = R.id.rv_answer2;
      RelativeLayout rvAnswer2 = rootView.findViewById(id);
      if (rvAnswer2 == null) {
        break missingId;
      }

      id = R.id.rv_answer3;
      RelativeLayout rvAnswer3 = rootView.findViewById(id);
      if (rvAnswer3 == null) {
        break missingId;
      }

      // tv_fuhao to tv_fuhao3 and tv_topic to tv_topic4 are all TextViews, checked one by one in
      // numeric order.
      id = R.id.tv_fuhao;
      TextView tvFuhao = rootView.findViewById(id);
      if (tvFuhao == null) {
        break missingId;
      }

      id = R.id.tv_fuhao1;
      TextView tvFuhao1 = rootView.findViewById(id);
      if (tvFuhao1 == null) {
        break missingId;
      }

      id = R.id.tv_fuhao2;
      TextView tvFuhao2 = rootView.findViewById(id);
      if (tvFuhao2 == null) {
        break missingId;
      }

      id = R.id.tv_fuhao3;
      TextView tvFuhao3 = rootView.findViewById(id);
      if (tvFuhao3 == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic1;
      TextView tvTopic1 = rootView.findViewById(id);
      if (tvTopic1 == null) {
        break missingId;
      }

      id = R.id.tv_topic2;
      TextView tvTopic2 = rootView.findViewById(id);
      if (tvTopic2 == null) {
        break missingId;
      }

      id = R.id.tv_topic3;
      TextView tvTopic3 = rootView.findViewById(id);
      if (tvTopic3 == null) {
        break missingId;
      }

      id = R.id.tv_topic4;
      TextView tvTopic4 = rootView.findViewById(id);
      if (tvTopic4 == null) {
        break missingId;
      }

      // All seventeen looked-up views are non-null at this point, and the root is passed both as
      // rootView and as container.
      return new ItemQuestionFill1Binding((LinearLayout) rootView, etAnswer, etAnswer1, etAnswer2,
          etAnswer3, container, lvItemBg, rvAnswer1, rvAnswer2, rvAnswer3, tvFuhao, tvFuhao1,
          tvFuhao2, tvFuhao3, tvTopic, tvTopic1, tvTopic2, tvTopic3, tvTopic4);
    }
    // The message holds the resource name of the first missing id, so a layout edit that removes
    // or renames any of these ids fails here at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
