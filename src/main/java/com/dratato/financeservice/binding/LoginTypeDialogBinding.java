package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the layout file R.layout.dialog_show_login_type
 */
public final class LoginTypeDialogBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; any other root element type throws
   * ClassCastException there.
   */
  private final LinearLayout rootView;

  public final LinearLayout registerLayout;

  public final LinearLayout codeLoginLayout;

  public final TextView cancelTv;

  public final TextView codeLoginTv;

  public final TextView guestLoginTv;

  public final TextView pwdLoginTv;

  private LoginTypeDialogBinding(LinearLayout rootView, LinearLayout registerLayout,
      LinearLayout codeLoginLayout, TextView cancelTv, TextView codeLoginTv, TextView guestLoginTv,
      TextView pwdLoginTv) {
    this.rootView = rootView;
    this.registerLayout = registerLayout;
    this.codeLoginLayout = codeLoginLayout;
    this.cancelTv = cancelTv;
    this.codeLoginTv = codeLoginTv;
    this.guestLoginTv = guestLoginTv;
    this.pwdLoginTv = pwdLoginTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout file R.layout.dialog_show_login_type for use in a generated
   * adapter or part of a view hierarchy.
   */
  public static LoginTypeDialogBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the caller must attach the returned root itself, for example as
    // dialog content.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout file R.layout.dialog_show_login_type for use in a generated
   * adapter or part of a view hierarchy.
   */
  public static LoginTypeDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached on purpose; attaching is done below so the inflated view, not the parent,
    // reaches bind.
    View root1 = inflater.inflate(R.layout.dialog_show_login_type, root, false);

    // attachToRoot true needs a non-null root, otherwise addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(root1);
    }

    return bind(root1);
  }

  /**
   * Bind each view within the layout.
   */
  public static LoginTypeDialogBinding bind(View rootView) {

    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    body: {
      // Lookups run in a fixed order and stop at the first gap. Only that id is named in the
      // exception, so other missing views surface one at a time.
      id = R.id.ll_register;
      LinearLayout registerLayout = rootView.findViewById(id);
      if (registerLayout == null) {
        break body;
      }

      id = R.id.lv_code_login;
      LinearLayout codeLoginLayout = rootView.findViewById(id);
      if (codeLoginLayout == null) {
        break body;
      }

      id = R.id.tv_cancel;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break body;
      }

      id = R.id.tv_code_login;
      TextView codeLoginTv = rootView.findViewById(id);
      if (codeLoginTv == null) {
        break body;
      }

      id = R.id.tv_guster_login;
      TextView guestLoginTv = rootView.findViewById(id);
      if (guestLoginTv == null) {
        break body;
      }

      id = R.id.tv_pwd_login;
      TextView pwdLoginTv = rootView.findViewById(id);
      if (pwdLoginTv == null) {
        break body;
      }

      return new LoginTypeDialogBinding( (LinearLayout) rootView, registerLayout, codeLoginLayout,
          cancelTv, codeLoginTv, guestLoginTv, pwdLoginTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
