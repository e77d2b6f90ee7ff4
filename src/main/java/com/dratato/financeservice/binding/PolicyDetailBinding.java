/*
 * Gives typed access to the views of the activity_policy_detail layout, among them a WebView and
 * several text views. inflate builds the tree and hands its root to bind. bind first casts the
 * root to LinearLayout, then finds ten children by id in order, and throws on the first one that
 * is missing. container is not looked up: it is the root itself, so container and getRoot return
 * the same object.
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

public final class PolicyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView policyDetailTv;

  @NonNull
  public final WebView policyDetailWv;

  @NonNull
  public final TextView policyTitleTv;

  @NonNull
  public final TextView publishTimeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Receives the root twice, once as rootView and once as container, so both fields refer to one
   * view.
   */
  private PolicyDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView downloadTv, @NonNull LinearLayout fileLayout,
      @NonNull TextView fileNameTv, @NonNull ImageView ivBack, @NonNull TextView policyDetailTv,
      @NonNull WebView policyDetailWv, @NonNull TextView policyTitleTv,
      @NonNull TextView publishTimeTv, @NonNull TextView titleTv, @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.container = container;
    this.downloadTv = downloadTv;
    this.fileLayout = fileLayout;
    this.fileNameTv = fileNameTv;
    this.ivBack = ivBack;
    this.policyDetailTv = policyDetailTv;
    this.policyDetailWv = policyDetailWv;
    this.policyTitleTv = policyTitleTv;
    this.publishTimeTv = publishTimeTv;
    this.titleTv = titleTv;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the flag says, so inflate returns the layout root itself.
    // Adding the root to the parent happens below.
    View root = inflater.inflate(R.layout.activity_policy_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because the cast comes first, a root that is not a LinearLayout fails with
    // ClassCastException before any lookup. After a break, id holds the failed lookup; if both
    // file_layout and top_rl are missing, file_layout is reported because it is checked earlier.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.download_tv;
      TextView downloadTv = rootView.findViewById(id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.file_layout;
      LinearLayout fileLayout = rootView.findViewById(id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = rootView.findViewById(id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.policy_detail_tv;
      TextView policyDetailTv = rootView.findViewById(id);
      if (policyDetailTv == null) {
        break missingId;
      }

      id = R.id.policy_detail_wv;
      // The found view is assigned to a WebView local. If a view of another class has this id, the
      // assignment fails with ClassCastException rather than breaking out.
      WebView policyDetailWv = rootView.findViewById(id);
      if (policyDetailWv == null) {
        break missingId;
      }

      id = R.id.policy_title_tv;
      TextView policyTitleTv = rootView.findViewById(id);
      if (policyTitleTv == null) {
        break missingId;
      }

      id = R.id.publish_time_tv;
      TextView publishTimeTv = rootView.findViewById(id);
      if (publishTimeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      return new PolicyDetailBinding((LinearLayout) rootView, container, downloadTv, fileLayout,
          fileNameTv, ivBack, policyDetailTv, policyDetailWv, policyTitleTv, publishTimeTv,
          titleTv, topRl);
    }
    // The message uses the resource name, for example ending in id/policy_detail_wv, rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
