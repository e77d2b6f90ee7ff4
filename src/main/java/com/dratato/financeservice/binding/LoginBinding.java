/*
 * Holds typed references to the views of the activity_login layout, whose root is a ScrollView.
 * The inflate methods inflate that layout and pass its root to bind. bind looks up twenty-one
 * child ids in a fixed order, takes the root itself as scrollView, and builds the binding only if
 * every id is found; otherwise it throws a NullPointerException naming the first missing id. The
 * account-password views and the phone-code views are separate fields, and nothing here decides
 * which of them is shown.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class LoginBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * Declared as an ImageView rather than a checkable widget, so the view itself holds no checked
   * state.
   */
  public final ImageView checkBox;

  public final EditText editPwd;

  public final EditText editUser;

  public final EditText etTel;

  public final EditText etVerification;

  public final ImageView imgLoginLock;

  public final ImageView imgLogo;

  public final ImageView ivBack;

  public final LinearLayout linearAccountPassword;

  public final LinearLayout linearPhoneCode;

  /**
   * The same object as the root returned by getRoot, not a separate child found by id.
   */
  public final ScrollView scrollView;

  public final TextView tvAccountPasswordLogin;

  public final TextView tvContract;

  /**
   * Bound to the id tv_forgetPwd, whose casing differs from the other ids in this layout.
   */
  public final TextView tvForgetPwd;

  public final TextView tvLogin;

  public final TextView tvMore;

  public final TextView tvPhoneCodeLogin;

  public final TextView tvPrivacy;

  public final TextView tvRegister;

  public final TextView tvVerification;

  /**
   * viewAccountPassword and viewPhoneCode are typed only as View, so only View methods are
   * available on them without a cast.
   */
  public final View viewAccountPassword;

  public final View viewPhoneCode;

  private LoginBinding(ScrollView rootView, ImageView checkBox, EditText editPwd, EditText editUser,
      EditText etTel, EditText etVerification, ImageView imgLoginLock, ImageView imgLogo,
      ImageView ivBack, LinearLayout linearAccountPassword, LinearLayout linearPhoneCode,
      ScrollView scrollView, TextView tvAccountPasswordLogin, TextView tvContract,
      TextView tvForgetPwd, TextView tvLogin, TextView tvMore, TextView tvPhoneCodeLogin,
      TextView tvPrivacy, TextView tvRegister, TextView tvVerification, View viewAccountPassword,
      View viewPhoneCode) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editPwd = editPwd;
    this.editUser = editUser;
    this.etTel = etTel;
    this.etVerification = etVerification;
    this.imgLoginLock = imgLoginLock;
    this.imgLogo = imgLogo;
    this.ivBack = ivBack;
    this.linearAccountPassword = linearAccountPassword;
    this.linearPhoneCode = linearPhoneCode;
    this.scrollView = scrollView;
    this.tvAccountPasswordLogin = tvAccountPasswordLogin;
    this.tvContract = tvContract;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvMore = tvMore;
    this.tvPhoneCodeLogin = tvPhoneCodeLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvVerification = tvVerification;
    this.viewAccountPassword = viewAccountPassword;
    this.viewPhoneCode = viewPhoneCode;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the ScrollView root are not turned into layout params,
   * and nothing is attached.
   */
  public static LoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is always the ScrollView. When
    // attachToParent is true, root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginBinding bind(View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block with id still set, so only the first missing id is
    // reported. For example, a layout lacking both et_tel and tv_login reports et_tel, because
    // et_tel is looked up fourth and tv_login fourteenth.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_user;
      EditText editUser = rootView.findViewById(id);
      if (editUser == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_verification;
      EditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.img_login_lock;
      ImageView imgLoginLock = rootView.findViewById(id);
      if (imgLoginLock == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear_account_password;
      LinearLayout linearAccountPassword = rootView.findViewById(id);
      if (linearAccountPassword == null) {
        break missingId;
      }

      id = R.id.linear_phone_code;
      LinearLayout linearPhoneCode = rootView.findViewById(id);
      if (linearPhoneCode == null) {
        break missingId;
      }

      // The root is cast here, after ten lookups, so a root that is not a ScrollView fails with
      // ClassCastException before tv_account_password_login or any later id is checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_account_password_login;
      TextView tvAccountPasswordLogin = rootView.findViewById(id);
      if (tvAccountPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_forgetPwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_phone_code_login;
      TextView tvPhoneCodeLogin = rootView.findViewById(id);
      if (tvPhoneCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = rootView.findViewById(id);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.id.view_account_password;
      View viewAccountPassword = rootView.findViewById(id);
      if (viewAccountPassword == null) {
        break missingId;
      }

      id = R.id.view_phone_code;
      View viewPhoneCode = rootView.findViewById(id);
      if (viewPhoneCode == null) {
        break missingId;
      }

      // rootView and scrollView receive the same ScrollView instance.
      return new LoginBinding((ScrollView) rootView, checkBox, editPwd, editUser, etTel,
          etVerification, imgLoginLock, imgLogo, ivBack, linearAccountPassword, linearPhoneCode,
          scrollView, tvAccountPasswordLogin, tvContract, tvForgetPwd, tvLogin, tvMore,
          tvPhoneCodeLogin, tvPrivacy, tvRegister, tvVerification, viewAccountPassword, viewPhoneCode);
    }
    // getResourceName gives the id's package:type/entry name, so the message reads, for example,
    // Missing required view with ID: package:id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
