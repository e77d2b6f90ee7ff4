/*
 * Exposes the four required views of activity_web through typed fields: the back image, the title
 * bar container with its title text, and the web view. inflate delegates to bind, which finds each
 * view by id inside the given root and builds the binding only when all four exist.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * Binding for activity_web, the H5 container of WebActivity (RnJumpWebActivity inflates the same
 * layout by id): a title bar that stays hidden until a title is set, and the web view. webView keeps
 * the id webView that both activities look up with findViewById.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Unlike the title bars in the other bindings here, this one is a plain RelativeLayout of this
   * layout, not an included layout wrapped in a TitleBarBinding.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id at the first of iv_back,
    // title_bar, tv_title and webView that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, ivBack, titleBar, tvTitle, webView);
    }
    // For a layout without tv_title, the message names that view in the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
