/*
 * Binds the activity_need_evaluate layout: a LinearLayout root with a CardView, an EditText, a
 * back icon, a title LinearLayout and three StarBar widgets. inflate builds the tree and passes
 * its root to bind. bind looks up the seven child ids in order and constructs the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;
import com.dratato.financeservice.widget.StarBar;

public final class NeedEvaluateBinding implements ViewBinding {
  /**
   * There is no public alias of the root here; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id cv_submit.
   */
  @NonNull
  public final CardView submitCard;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * starBar1 to starBar3 come from sb1, sb2 and sb3, in that order.
   */
  @NonNull
  public final StarBar starBar1;

  @NonNull
  public final StarBar starBar2;

  @NonNull
  public final StarBar starBar3;

  /**
   * The three StarBar parameters share a type, so their order must match bind's call for each bar
   * to land in its intended field.
   */
  private NeedEvaluateBinding(@NonNull LinearLayout rootView, @NonNull CardView submitCard,
      @NonNull EditText editText, @NonNull ImageView backIcon, @NonNull LinearLayout titleLayout,
      @NonNull StarBar starBar1, @NonNull StarBar starBar2, @NonNull StarBar starBar3) {
    this.rootView = rootView;
    this.submitCard = submitCard;
    this.editText = editText;
    this.backIcon = backIcon;
    this.titleLayout = titleLayout;
    this.starBar1 = starBar1;
    this.starBar2 = starBar2;
    this.starBar3 = starBar3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_need_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedEvaluateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.cv_submit;
      CardView cvSubmit = rootView.findViewById(R.id.cv_submit);
      if (cvSubmit == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Kept as a plain LinearLayout rather than wrapped in TitleBarBinding, so its children are
      // not bound here.
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.sb1;
      StarBar sb1 = rootView.findViewById(R.id.sb1);
      if (sb1 == null) {
        break missingId;
      }

      id = R.id.sb2;
      StarBar sb2 = rootView.findViewById(R.id.sb2);
      if (sb2 == null) {
        break missingId;
      }

      id = R.id.sb3;
      StarBar sb3 = rootView.findViewById(R.id.sb3);
      if (sb3 == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout throws
      // ClassCastException after all seven lookups have passed.
      return new NeedEvaluateBinding((LinearLayout) rootView, cvSubmit, editText, ivBack, llTitle,
          sb1, sb2, sb3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
