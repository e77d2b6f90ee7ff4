/*
 * Wraps the activity_my_settings layout in one object of typed fields. The layout is a
 * LinearLayout root with several RelativeLayout rows, a title bar, icons and text items. inflate
 * builds the tree and hands the root to bind. bind walks twenty-one child ids in a fixed order,
 * turns the ll_title view into a nested TitleBarBinding, and builds the binding only after every
 * lookup has succeeded. Any absent id stops bind with a NullPointerException naming it, so a
 * binding produced by bind never holds a null field.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class MySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id about; the matching images come from about_image and about_image2.
   */
  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final ImageView aboutImage;

  @NonNull
  public final ImageView aboutImage2;

  @NonNull
  public final RelativeLayout clearCacheLayout;

  @NonNull
  public final ImageView clearCacheImage;

  /**
   * Bound from id clearCache_textView.
   */
  @NonNull
  public final TextView clearCacheText;

  @NonNull
  public final TextView dropOutText;

  @NonNull
  public final ImageView gestureIcon;

  /**
   * Bound from id iv_su_xin; suXinLayout comes from rl_su_xin.
   */
  @NonNull
  public final ImageView suXinIcon;

  /**
   * Same object as rootView, because bind gets it by casting the root rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nested binding built from the ll_title view. The title bar's children are reached through its
   * own fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout policyLayout;

  @NonNull
  public final ImageView policyImage;

  @NonNull
  public final ImageView policyImage2;

  @NonNull
  public final RelativeLayout suXinLayout;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final ImageView serviceImage2;

  @NonNull
  public final TextView changeGestureText;

  @NonNull
  public final TextView changePhoneText;

  /**
   * Bound from id tv_line.
   */
  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView loginPwdText;

  /**
   * This takes twenty-three positional parameters, many of one type. This order and the argument
   * list in bind must change together, or views end up in the wrong fields.
   */
  private MySettingsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutLayout,
      @NonNull ImageView aboutImage, @NonNull ImageView aboutImage2,
      @NonNull RelativeLayout clearCacheLayout, @NonNull ImageView clearCacheImage,
      @NonNull TextView clearCacheText, @NonNull TextView dropOutText,
      @NonNull ImageView gestureIcon, @NonNull ImageView suXinIcon,
      @NonNull LinearLayout rootLayout, @NonNull TitleBarBinding titleBar,
      @NonNull RelativeLayout policyLayout, @NonNull ImageView policyImage,
      @NonNull ImageView policyImage2, @NonNull RelativeLayout suXinLayout,
      @NonNull RelativeLayout serviceLayout, @NonNull ImageView serviceImage,
      @NonNull ImageView serviceImage2, @NonNull TextView changeGestureText,
      @NonNull TextView changePhoneText, @NonNull TextView lineText,
      @NonNull TextView loginPwdText) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.aboutImage = aboutImage;
    this.aboutImage2 = aboutImage2;
    this.clearCacheLayout = clearCacheLayout;
    this.clearCacheImage = clearCacheImage;
    this.clearCacheText = clearCacheText;
    this.dropOutText = dropOutText;
    this.gestureIcon = gestureIcon;
    this.suXinIcon = suXinIcon;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.policyLayout = policyLayout;
    this.policyImage = policyImage;
    this.policyImage2 = policyImage2;
    this.suXinLayout = suXinLayout;
    this.serviceLayout = serviceLayout;
    this.serviceImage = serviceImage;
    this.serviceImage2 = serviceImage2;
    this.changeGestureText = changeGestureText;
    this.changePhoneText = changePhoneText;
    this.lineText = lineText;
    this.loginPwdText = loginPwdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_my_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Checks run top to bottom and stop at the first null. Fixing one missing id can therefore
    // reveal the next missing one on the following run.
    missingId: {
      id = R.id.about;
      RelativeLayout about = rootView.findViewById(R.id.about);
      if (about == null) {
        break missingId;
      }

      id = R.id.about_image;
      ImageView aboutImage = rootView.findViewById(R.id.about_image);
      if (aboutImage == null) {
        break missingId;
      }

      id = R.id.about_image2;
      ImageView aboutImage2 = rootView.findViewById(R.id.about_image2);
      if (aboutImage2 == null) {
        break missingId;
      }

      id = R.id.clearCache;
      RelativeLayout clearCache = rootView.findViewById(R.id.clearCache);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.clearCache_image;
      ImageView clearCacheImage = rootView.findViewById(R.id.clearCache_image);
      if (clearCacheImage == null) {
        break missingId;
      }

      id = R.id.clearCache_textView;
      TextView clearCacheTextView = rootView.findViewById(R.id.clearCache_textView);
      if (clearCacheTextView == null) {
        break missingId;
      }

      id = R.id.drop_out;
      TextView dropOut = rootView.findViewById(R.id.drop_out);
      if (dropOut == null) {
        break missingId;
      }

      id = R.id.iv_gesture;
      ImageView ivGesture = rootView.findViewById(R.id.iv_gesture);
      if (ivGesture == null) {
        break missingId;
      }

      id = R.id.iv_su_xin;
      ImageView ivSuXin = rootView.findViewById(R.id.iv_su_xin);
      if (ivSuXin == null) {
        break missingId;
      }

      // The root cast sits midway, after nine successful lookups. A root that is not a
      // LinearLayout throws ClassCastException here, unless an earlier id was already missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }
      // Runs only after ll_title is found to be non-null. Any exception from TitleBarBinding.bind
      // passes out of this method unchanged.
      TitleBarBinding titleBar = TitleBarBinding.bind(llTitle);

      id = R.id.policy;
      RelativeLayout policy = rootView.findViewById(R.id.policy);
      if (policy == null) {
        break missingId;
      }

      id = R.id.policy_image;
      ImageView policyImage = rootView.findViewById(R.id.policy_image);
      if (policyImage == null) {
        break missingId;
      }

      id = R.id.policy_image2;
      ImageView policyImage2 = rootView.findViewById(R.id.policy_image2);
      if (policyImage2 == null) {
        break missingId;
      }

      id = R.id.rl_su_xin;
      RelativeLayout rlSuXin = rootView.findViewById(R.id.rl_su_xin);
      if (rlSuXin == null) {
        break missingId;
      }

      id = R.id.service;
      RelativeLayout service = rootView.findViewById(R.id.service);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_image;
      ImageView serviceImage = rootView.findViewById(R.id.service_image);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.service_image2;
      ImageView serviceImage2 = rootView.findViewById(R.id.service_image2);
      if (serviceImage2 == null) {
        break missingId;
      }

      id = R.id.tv_change_gesture;
      TextView tvChangeGesture = rootView.findViewById(R.id.tv_change_gesture);
      if (tvChangeGesture == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = rootView.findViewById(R.id.tv_change_phone);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd;
      TextView tvLoginPwd = rootView.findViewById(R.id.tv_login_pwd);
      if (tvLoginPwd == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded. rootView and rootLayout receive
      // the same LinearLayout.
      return new MySettingsBinding((LinearLayout) rootView, about, aboutImage, aboutImage2,
          clearCache, clearCacheImage, clearCacheTextView, dropOut, ivGesture, ivSuXin, rootLayout,
          titleBar, policy, policyImage, policyImage2, rlSuXin, service, serviceImage,
          serviceImage2, tvChangeGesture, tvChangePhone, tvLine, tvLoginPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
