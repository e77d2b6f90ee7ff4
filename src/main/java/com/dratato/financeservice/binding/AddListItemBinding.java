/*
 * Inflates the item_add_list layout, or wraps a view already inflated from it, and holds typed
 * references to its LinearLayout root, a CheckBox and a TextView. Both inflate overloads end in
 * bind, which does every lookup, so a holder either has all references set or is never built.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class AddListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView;

  private AddListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns this layout's own root rather than the parent,
    // while the parent still supplies layout params; attaching is done below, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break skips the return and reaches the throw with id still set, so only the first missing
    // view is named: a found checkBox and a missing textView report R.id.textView.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new AddListItemBinding((LinearLayout) rootView, checkBox, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
