/*
 * Binds the register dialog layout: a LinearLayout root with two TextViews, text from
 * R.id.textView and confirm from R.id.tv_confirm. bind looks them up in that order inside a
 * labelled block. Any null lookup breaks out, and the code after the block turns the current id
 * into a resource name for the NullPointerException message.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class RegisterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView confirm;

  private RegisterDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.text = text;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself rather than the parent, which
    // bind needs because it casts the result to LinearLayout.
    View root = inflater.inflate(R.layout.layout_register_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.textView;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast is unchecked, so a root of another type throws
      // ClassCastException here.
      return new RegisterDialogBinding((LinearLayout) rootView, text, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
