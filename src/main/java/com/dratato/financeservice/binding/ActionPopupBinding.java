/*
 * Maps the popup_action layout to typed view fields. inflate builds the view tree and always hands
 * it to bind, which looks up each required view by id in a fixed order and either returns one
 * binding holding them all or throws. Because the constructor is private, bind is the only way to
 * get an instance, so every field of a returned binding is non-null.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * Binding for popup_action, the full-screen popup of the demand check screen: a translucent mask, and
 * a content panel with the product name, the response-time picker row, the financial-product switch
 * and its product row, and the confirm button.
 */
public final class ActionPopupBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to FrameLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFinProdSwitch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFinProd;

  @NonNull
  public final LinearLayout llResponseTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFinProdLabel;

  @NonNull
  public final TextView tvFinProdName;

  @NonNull
  public final TextView tvFinProdSwitch;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvResponseTime;

  @NonNull
  public final TextView tvResponseTimeLabel;

  @NonNull
  public final View viewMask;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActionPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFinProdSwitch,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFinProd,
      @NonNull LinearLayout llResponseTime, @NonNull TextView tvConfirm,
      @NonNull TextView tvFinProdLabel, @NonNull TextView tvFinProdName,
      @NonNull TextView tvFinProdSwitch, @NonNull TextView tvProdName,
      @NonNull TextView tvResponseTime, @NonNull TextView tvResponseTimeLabel,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivFinProdSwitch = ivFinProdSwitch;
    this.llContent = llContent;
    this.llFinProd = llFinProd;
    this.llResponseTime = llResponseTime;
    this.tvConfirm = tvConfirm;
    this.tvFinProdLabel = tvFinProdLabel;
    this.tvFinProdName = tvFinProdName;
    this.tvFinProdSwitch = tvFinProdSwitch;
    this.tvProdName = tvProdName;
    this.tvResponseTime = tvResponseTime;
    this.tvResponseTimeLabel = tvResponseTimeLabel;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind always receives the
    // layout root itself, while passing parent still lets its LayoutParams be generated; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPopupBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw; lookups run in field order, so if both ll_content and tv_confirm were missing,
    // ll_content would be the one reported.
    missingId: {
      id = R.id.iv_fin_prod_switch;
      ImageView ivFinProdSwitch = rootView.findViewById(id);
      if (ivFinProdSwitch == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_fin_prod;
      LinearLayout llFinProd = rootView.findViewById(id);
      if (llFinProd == null) {
        break missingId;
      }

      id = R.id.ll_response_time;
      LinearLayout llResponseTime = rootView.findViewById(id);
      if (llResponseTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fin_prod_label;
      TextView tvFinProdLabel = rootView.findViewById(id);
      if (tvFinProdLabel == null) {
        break missingId;
      }

      id = R.id.tv_fin_prod_name;
      TextView tvFinProdName = rootView.findViewById(id);
      if (tvFinProdName == null) {
        break missingId;
      }

      id = R.id.tv_fin_prod_switch;
      TextView tvFinProdSwitch = rootView.findViewById(id);
      if (tvFinProdSwitch == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = rootView.findViewById(id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_response_time;
      TextView tvResponseTime = rootView.findViewById(id);
      if (tvResponseTime == null) {
        break missingId;
      }

      id = R.id.tv_response_time_label;
      TextView tvResponseTimeLabel = rootView.findViewById(id);
      if (tvResponseTimeLabel == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActionPopupBinding((FrameLayout) rootView, ivFinProdSwitch, llContent, llFinProd,
          llResponseTime, tvConfirm, tvFinProdLabel, tvFinProdName, tvFinProdSwitch, tvProdName,
          tvResponseTime, tvResponseTimeLabel, viewMask);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
