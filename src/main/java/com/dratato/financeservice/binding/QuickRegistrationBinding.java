/*
 * Exposes the views of the activity_quick_registration layout: text fields, a toggle image, a
 * ShapeTextView button, labels, and a nested title bar. bind walks the ids in order. Along the way
 * it takes the root itself as container and wraps the view found under ll_title in a
 * TitleBarBinding. It throws on the first id it cannot find, and the private constructor copies
 * the results into final fields.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.custom.ShapeTextView;

public final class QuickRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout container;

  /**
   * Nested binding built from the view found under ll_title.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final EditText password;

  @NonNull
  public final ShapeTextView stvNext;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Holds the view found under R.id.view. It is typed as plain View, so any view class with that
   * id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Only bind calls this. rootView and container receive the same object.
   */
  private QuickRegistrationBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull EditText etCode, @NonNull EditText etTel, @NonNull ImageView ivVisible,
      @NonNull LinearLayout llFoot, @NonNull LinearLayout container, @NonNull TitleBarBinding titleBar,
      @NonNull EditText password, @NonNull ShapeTextView stvNext, @NonNull TextView tvAgreement,
      @NonNull TextView tvGetCode, @NonNull View divider) {
    this.rootView = rootView;
    this.code = code;
    this.etCode = etCode;
    this.etTel = etTel;
    this.ivVisible = ivVisible;
    this.llFoot = llFoot;
    this.container = container;
    this.titleBar = titleBar;
    this.password = password;
    this.stvNext = stvNext;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_quick_registration, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was null. If both
    // et_code and password are missing, et_code is reported because it comes first.
    missingId: {
      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etTel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.iv_visible;
      ImageView ivVisible = rootView.findViewById(id);
      if (ivVisible == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = rootView.findViewById(id);
      if (llFoot == null) {
        break missingId;
      }

      // The cast sits after five lookups. If one of those is missing, the NullPointerException is
      // thrown; otherwise a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // ll_title is checked only for presence here; TitleBarBinding.bind resolves the title bar's
      // own children.
      TitleBarBinding titleBar = TitleBarBinding.bind(llTitle);

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.stv_next;
      ShapeTextView stvNext = rootView.findViewById(id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The view under this id becomes the divider field.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed and the nested title binding has been built.
      return new QuickRegistrationBinding((LinearLayout) rootView, code, etCode, etTel, ivVisible,
          llFoot, container, titleBar, password, stvNext, tvAgreement, tvGetCode, view);
    }
    // Turns the failed id into its resource name, ending in id/ and the entry, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
