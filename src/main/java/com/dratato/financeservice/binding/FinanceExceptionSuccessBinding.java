/*
 * Exposes the activity_finance_exception_success layout as a LinearLayout root plus a back image
 * and a back text view. inflate creates the view tree, and bind resolves the two children by id,
 * throwing with the resource name of the first one that is missing.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class FinanceExceptionSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the iv_back id used by other bindings here. Ids only need to be unique within one
   * layout, since each lookup searches only this root's tree.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBack;

  private FinanceExceptionSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceExceptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceExceptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than the parent, so bind works on the right view even when
    // parent is given.
    View root = inflater.inflate(R.layout.activity_finance_exception_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceExceptionSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If iv_back is absent, tv_back is never looked up and id stays on iv_back for the message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      return new FinanceExceptionSuccessBinding((LinearLayout) rootView, ivBack, tvBack);
    }
    // The message carries the full resource name, for example one ending in id/tv_back when that
    // view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
