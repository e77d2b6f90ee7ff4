/*
 * Binds the item_business_loan_filtrate layout, whose root is a single TextView with no children
 * looked up by id. inflate creates that view and hands it to bind, which wraps it.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class BusinessLoanFiltrateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private BusinessLoanFiltrateBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLoanFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLoanFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_loan_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLoanFiltrateBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and the root are the same object, so both fields refer to one TextView. A root that is
    // not a TextView throws ClassCastException.
    TextView text = (TextView) rootView;

    return new BusinessLoanFiltrateBinding((TextView) rootView, text);
  }
}
