/*
 * Binds the item_question_has_fill1 layout, a LinearLayout root holding a check box, two edit
 * texts, two linear layouts and three text views. bind searches for the eight ids in a fixed order
 * and builds the object only if every one is present; otherwise it throws, naming the first
 * missing id. The inflate overloads inflate the layout and delegate to bind.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the 'item_question_has_fill1' layout file.
 */
public final class ItemQuestionHasFill1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final LinearLayout lvLin1;

  @NonNull
  public final LinearLayout lvLin2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvFuhao;

  @NonNull
  public final TextView tvFuhao1;

  private ItemQuestionHasFill1Binding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText editText, @NonNull EditText editText1, @NonNull LinearLayout lvLin1,
      @NonNull LinearLayout lvLin2, @NonNull TextView textView, @NonNull TextView tvFuhao,
      @NonNull TextView tvFuhao1) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editText = editText;
    this.editText1 = editText1;
    this.lvLin1 = lvLin1;
    this.lvLin2 = lvLin2;
    this.textView = textView;
    this.tvFuhao = tvFuhao;
    this.tvFuhao1 = tvFuhao1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionHasFill1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionHasFill1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself; the addView call below does, and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_question_has_fill1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionHasFill1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkBox field is bound to the id check, not to an id matching its name.
      id = R.id.check;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      // Example of the failure order: if lvLin1 and tv_fuhao are both missing, the break happens
      // here and only lvLin1 is reported.
      id = R.id.lvLin1;
      LinearLayout lvLin1 = rootView.findViewById(id);
      if (lvLin1 == null) {
        break missingId;
      }

      id = R.id.lvLin2;
      LinearLayout lvLin2 = rootView.findViewById(id);
      if (lvLin2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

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

      // Reached with all eight children non-null; the root cast throws ClassCastException when the
      // root is not a LinearLayout.
      return new ItemQuestionHasFill1Binding((LinearLayout) rootView, checkBox, editText, editText1,
          lvLin1, lvLin2, textView, tvFuhao, tvFuhao1);
    }
    // getResourceName gives the id's full name for the message; the method throws a
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
