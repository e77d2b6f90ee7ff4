/*
 * Inflates or wraps the rn_view_lian_ke_ying layout and holds typed references to its QR-code
 * image, its button row and seven text views. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every child by id in a fixed order and throws on the first one
 * that is absent, so the private constructor is reached only when all nine lookups succeed.
 * getRoot returns the same LinearLayout that bind received.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * ViewBinding for {@code rn_view_lian_ke_ying.xml}.
 */
public final class LianKeYingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has returned non-null; it stores the references
   * without checking them again.
   */
  private LianKeYingViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrCode,
      @NonNull LinearLayout buttonLayout, @NonNull TextView tvCancel, @NonNull TextView tvPlace,
      @NonNull TextView tvSave, @NonNull TextView tvSponsor, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.buttonLayout = buttonLayout;
    this.tvCancel = tvCancel;
    this.tvPlace = tvPlace;
    this.tvSave = tvSave;
    this.tvSponsor = tvSponsor;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LianKeYingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LianKeYingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself; with true
    // it would return parent, and bind would then be searching the wrong view.
    View root = inflater.inflate(R.layout.rn_view_lian_ke_ying, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LianKeYingViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Each failed null check breaks out of this labeled block, which skips the return. Because id
    // is assigned just before each lookup, it still holds the id that failed.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = rootView.findViewById(id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups have passed by this point, but a layout root that is not a LinearLayout still
      // throws ClassCastException here.
      return new LianKeYingViewBinding((LinearLayout) rootView, qrCode, buttonLayout, tvCancel,
          tvPlace, tvSave, tvSponsor, tvStatus, tvTime, tvTitle);
    }
    // For example, if tv_place is absent, the chain stops at its fourth lookup and the message
    // ends with a resource name of the form package:id/tv_place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
