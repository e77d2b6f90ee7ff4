/*
 * Holds typed references to the views of the activity_set_pwdactivity layout: two EditTexts, four
 * ImageViews, two inner LinearLayouts, an included title bar and a TextView, under a LinearLayout
 * root. The inflate overloads create the tree from the layout resource and pass it to bind.
 * Calling bind directly wraps a tree that was inflated elsewhere. Either way the constructor runs
 * only after all ten lookups in bind have found their views, so no field of a returned instance is
 * null.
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

public final class SetPwdActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearPwd1Iv;

  @NonNull
  public final ImageView clearPwd2Iv;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final TitleBarBinding inTitle;

  @NonNull
  public final LinearLayout lvVerification;

  @NonNull
  public final LinearLayout lvVerification1;

  @NonNull
  public final ImageView seePwd1Iv;

  @NonNull
  public final ImageView seePwd2Iv;

  @NonNull
  public final TextView tvConfirmBinding;

  private SetPwdActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearPwd1Iv,
      @NonNull ImageView clearPwd2Iv, @NonNull EditText etPwd1, @NonNull EditText etPwd2,
      @NonNull TitleBarBinding inTitle, @NonNull LinearLayout lvVerification,
      @NonNull LinearLayout lvVerification1, @NonNull ImageView seePwd1Iv,
      @NonNull ImageView seePwd2Iv, @NonNull TextView tvConfirmBinding) {
    this.rootView = rootView;
    this.clearPwd1Iv = clearPwd1Iv;
    this.clearPwd2Iv = clearPwd2Iv;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.inTitle = inTitle;
    this.lvVerification = lvVerification;
    this.lvVerification1 = lvVerification1;
    this.seePwd1Iv = seePwd1Iv;
    this.seePwd2Iv = seePwd2Iv;
    this.tvConfirmBinding = tvConfirmBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; it is done by hand below. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_set_pwdactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPwdActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the exception below can name it. If clear_pwd1_iv is
    // found but clear_pwd2_iv is not, id still holds R.id.clear_pwd2_iv at the break, and the
    // message ends in ":id/clear_pwd2_iv".
    missingId: {
      id = R.id.clear_pwd1_iv;
      ImageView clearPwd1Iv = rootView.findViewById(id);
      if (clearPwd1Iv == null) {
        break missingId;
      }

      id = R.id.clear_pwd2_iv;
      ImageView clearPwd2Iv = rootView.findViewById(id);
      if (clearPwd2Iv == null) {
        break missingId;
      }

      id = R.id.et_pwd1;
      EditText etPwd1 = rootView.findViewById(id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.in_title;
      View inTitle = rootView.findViewById(id);
      if (inTitle == null) {
        break missingId;
      }
      // Built immediately after its view is found. Anything thrown by TitleBarBinding.bind
      // therefore escapes before lv_verification and the later IDs are searched.
      TitleBarBinding binding_inTitle = TitleBarBinding.bind(inTitle);

      id = R.id.lv_verification;
      LinearLayout lvVerification = rootView.findViewById(id);
      if (lvVerification == null) {
        break missingId;
      }

      id = R.id.lv_verification1;
      LinearLayout lvVerification1 = rootView.findViewById(id);
      if (lvVerification1 == null) {
        break missingId;
      }

      id = R.id.see_pwd1_iv;
      ImageView seePwd1Iv = rootView.findViewById(id);
      if (seePwd1Iv == null) {
        break missingId;
      }

      id = R.id.see_pwd2_iv;
      ImageView seePwd2Iv = rootView.findViewById(id);
      if (seePwd2Iv == null) {
        break missingId;
      }

      id = R.id.tv_confirm_binding;
      TextView tvConfirmBinding = rootView.findViewById(id);
      if (tvConfirmBinding == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException even when every
      // child was found.
      return new SetPwdActivityBinding((LinearLayout) rootView, clearPwd1Iv, clearPwd2Iv, etPwd1,
          etPwd2, binding_inTitle, lvVerification, lvVerification1, seePwd1Iv, seePwd2Iv,
          tvConfirmBinding);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
