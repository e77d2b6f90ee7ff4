/*
 * Binds the activity_introduce layout, whose root is a NestedScrollView exposed by getRoot.
 * inflate creates the tree, optionally attaches it to parent, and passes the root to bind. bind
 * looks up ten required children in a fixed order, including a WeDroidAlignTextView for the id
 * tv_content. It throws a NullPointerException naming the first id not found, or builds a holder
 * of final view fields when all are present.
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
import com.dratato.financeservice.view.register.activity.WeDroidAlignTextView;

public final class IntroduceBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting the root in bind after every child lookup has
   * succeeded.
   */
  @androidx.annotation.NonNull
  private final NestedScrollView rootView;

  @androidx.annotation.NonNull
  public final LinearLayout buttonLayout;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final NestedScrollView contentScrollView;

  @androidx.annotation.NonNull
  public final ImageView backIcon;

  @androidx.annotation.NonNull
  public final LinearLayout footLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout tipLayout;

  @androidx.annotation.NonNull
  public final TextView backText;

  /**
   * Requires the view with id tv_content to be a WeDroidAlignTextView. Because findViewById is
   * generic, bind casts it at assignment, and any other class there throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final WeDroidAlignTextView contentText;

  @androidx.annotation.NonNull
  public final TextView nextText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Private, and bind is the only caller. Its LinearLayout and TextView parameters must stay in
   * the same order as the call in bind, since swapping same-typed ones would still compile.
   */
  private IntroduceBinding(@androidx.annotation.NonNull NestedScrollView rootView,
      @androidx.annotation.NonNull LinearLayout buttonLayout,
      @androidx.annotation.NonNull LinearLayout contentLayout,
      @androidx.annotation.NonNull NestedScrollView contentScrollView, @androidx.annotation.NonNull ImageView backIcon,
      @androidx.annotation.NonNull LinearLayout footLayout, @androidx.annotation.NonNull RelativeLayout tipLayout,
      @androidx.annotation.NonNull TextView backText,
      @androidx.annotation.NonNull WeDroidAlignTextView contentText, @androidx.annotation.NonNull TextView nextText,
      @androidx.annotation.NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.contentScrollView = contentScrollView;
    this.backIcon = backIcon;
    this.footLayout = footLayout;
    this.tipLayout = tipLayout;
    this.backText = backText;
    this.contentText = contentText;
    this.nextText = nextText;
    this.titleText = titleText;
  }

  @Override
  @androidx.annotation.NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static IntroduceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the layout root, which bind casts to NestedScrollView.
   * If attachToParent is true, parent must be non-null for addView.
   */
  @androidx.annotation.NonNull
  public static IntroduceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id in the order btn_layout, content_layout, content_scrollview,
   * iv_back, ll_foot, tip_layout, tv_back, tv_content, tv_next, tv_title. For example, if tv_back
   * and tv_next are both missing, tv_back is named.
   */
  @androidx.annotation.NonNull
  public static IntroduceBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // R.id.content_layout is the same id constant that InterviewIntroduceBinding reads as a
      // RelativeLayout. Here the view must be a LinearLayout, because the type depends on the
      // layout being bound, not on the id.
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_scrollview;
      NestedScrollView contentScrollView = rootView.findViewById(id);
      if (contentScrollView == null) {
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

      id = R.id.tv_back;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      WeDroidAlignTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = rootView.findViewById(id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded. A root of another type fails this cast with
      // ClassCastException.
      return new IntroduceBinding((NestedScrollView) rootView, buttonLayout, contentLayout,
          contentScrollView, backIcon, footLayout, tipLayout, backText, contentText, nextText,
          titleText);
    }
    // id holds the id of the failed lookup. getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
