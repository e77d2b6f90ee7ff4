package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the layout file R.layout.dialog_show_phone
 */
public final class PhoneDialogBinding implements ViewBinding {
  /**
   * Must match the layout's root element; bind casts to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView phoneTv;

  public final TextView phoneCancelTv;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private PhoneDialogBinding(LinearLayout rootView, TextView phoneTv, TextView phoneCancelTv) {
    this.rootView = rootView;
    this.phoneTv = phoneTv;
    this.phoneCancelTv = phoneCancelTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout file R.layout.dialog_show_phone for use in a generated adapter
   * or part of a view hierarchy.
   */
  public static PhoneDialogBinding inflate(LayoutInflater inflater) {
    // A null parent means the result is not attached and the root's layout_ attributes are not
    // applied against a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout file R.layout.dialog_show_phone for use in a generated adapter
   * or part of a view hierarchy.
   */
  public static PhoneDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    View root1 = inflater.inflate(R.layout.dialog_show_phone, root, false);

    // Attaching after inflation with a false flag keeps the inflated view as the value passed to
    // bind; a null root with true throws.
    if (attachToRoot) {
      root.addView(root1);
    }

    return bind(root1);
  }

  /**
   * Bind each view within the layout.
   */
  public static PhoneDialogBinding bind(View rootView) {

    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    body: {
      id = R.id.tv_phone;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break body;
      }

      id = R.id.tv_phone_cancel;
      TextView phoneCancelTv = rootView.findViewById(id);
      if (phoneCancelTv == null) {
        break body;
      }

      return new PhoneDialogBinding( (LinearLayout) rootView, phoneTv, phoneCancelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
