/*
 * Binds the activity_interview_introduce layout, whose root is a NestedScrollView, so getRoot is
 * typed to that class. The flow is the shared one. inflate builds the tree without attaching it
 * and optionally adds it to parent. bind then resolves eleven required children by id in a fixed
 * order. It either constructs the holder or throws a NullPointerException naming the first id that
 * was not found.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dratato.financeservice.R;

public final class InterviewIntroduceBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot. bind assigns it by casting the passed root to NestedScrollView, and that
   * cast happens only at construction, after all lookups.
   */
  @androidx.annotation.NonNull
  private final NestedScrollView rootView;

  @androidx.annotation.NonNull
  public final ImageView backgroundImage;

  @androidx.annotation.NonNull
  public final RelativeLayout contentLayout;

  /**
   * Found by the id content_view, separately from the root. findViewById also matches the view it
   * is called on, so if the root itself carried this id, both fields would refer to the same view.
   */
  @androidx.annotation.NonNull
  public final NestedScrollView contentView;

  @androidx.annotation.NonNull
  public final ImageView backIcon;

  @androidx.annotation.NonNull
  public final LinearLayout footLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout tipLayout;

  @androidx.annotation.NonNull
  public final TextView guidanceText;

  @androidx.annotation.NonNull
  public final TextView loginText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView titleText2;

  @androidx.annotation.NonNull
  public final TextView workText;

  /**
   * Private, and bind is the only caller. Many parameters share the type TextView, so their order
   * must match the call in bind exactly.
   */
  private InterviewIntroduceBinding(@androidx.annotation.NonNull NestedScrollView rootView,
      @androidx.annotation.NonNull ImageView backgroundImage,
      @androidx.annotation.NonNull RelativeLayout contentLayout,
      @androidx.annotation.NonNull NestedScrollView contentView, @androidx.annotation.NonNull ImageView backIcon,
      @androidx.annotation.NonNull LinearLayout footLayout, @androidx.annotation.NonNull RelativeLayout tipLayout,
      @androidx.annotation.NonNull TextView guidanceText, @androidx.annotation.NonNull TextView loginText,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView titleText2,
      @androidx.annotation.NonNull TextView workText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.backIcon = backIcon;
    this.footLayout = footLayout;
    this.tipLayout = tipLayout;
    this.guidanceText = guidanceText;
    this.loginText = loginText;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.workText = workText;
  }

  @Override
  @androidx.annotation.NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static InterviewIntroduceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false keeps the returned view the layout's own root, which bind casts to
   * NestedScrollView. With attachToParent true, parent must be non-null.
   */
  @androidx.annotation.NonNull
  public static InterviewIntroduceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interview_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_title and tv_title2 are distinct ids checked one after the other. If both are missing,
   * tv_title is the one named, and tv_title2 and tv_work are never looked up.
   */
  @androidx.annotation.NonNull
  public static InterviewIntroduceBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      // The generic findViewById casts at this assignment, so a view with this id that is not a
      // NestedScrollView throws ClassCastException here rather than being reported as missing.
      NestedScrollView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout footLayout = rootView.findViewById(id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      RelativeLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tv_guidance;
      TextView guidanceText = rootView.findViewById(id);
      if (guidanceText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView titleText2 = rootView.findViewById(id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView workText = rootView.findViewById(id);
      if (workText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. A root that is not a NestedScrollView
      // fails this cast with ClassCastException.
      return new InterviewIntroduceBinding((NestedScrollView) rootView, backgroundImage, contentLayout,
          contentView, backIcon, footLayout, tipLayout, guidanceText, loginText, titleText,
          titleText2, workText);
    }
    // id is the value set just before the lookup that returned null. Its full resource name is put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
