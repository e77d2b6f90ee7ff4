/*
 * Wraps the item_bank_cfin view tree: a LinearLayout root and one TextView with id bankName.
 * inflate produces the tree and bind collects the references, and the root is exposed twice,
 * through getRoot and through rootLayout.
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

public final class BankCfinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankNameTv;

  /**
   * Same object as rootView; the root itself carries this id, so bind takes it by cast instead of
   * by lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private BankCfinItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bankNameTv,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bankNameTv = bankNameTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCfinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCfinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_cfin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCfinItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bankName;
      // This is the only child lookup; a view of another type under bankName throws
      // ClassCastException instead of reaching the missing-id message.
      TextView bankNameTv = (TextView) rootView.findViewById(id);
      if (bankNameTv == null) {
        break missingId;
      }

      // No null check is needed, because rootView was already dereferenced by findViewById above;
      // a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new BankCfinItemBinding((LinearLayout) rootView, bankNameTv, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
