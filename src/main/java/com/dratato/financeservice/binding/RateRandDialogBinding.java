package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the layout file R.layout.dialog_show_rate_rand
 */
public final class RateRandDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * All fields below are non-null once construction succeeds, because bind rejects any missing
   * view first.
   */
  public final EditText endEditText;

  public final EditText startEditText;

  public final ImageView backImage;

  /**
   * The same object as rootView, not a separate child, so it and getRoot() return one view.
   */
  public final LinearLayout rootLayout;

  public final TextView releaseTv;

  public final TextView titleTv;

  private RateRandDialogBinding(LinearLayout rootView, EditText endEditText,
      EditText startEditText, ImageView backImage, LinearLayout rootLayout, TextView releaseTv,
      TextView titleTv) {
    this.rootView = rootView;
    this.endEditText = endEditText;
    this.startEditText = startEditText;
    this.backImage = backImage;
    this.rootLayout = rootLayout;
    this.releaseTv = releaseTv;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout file R.layout.dialog_show_rate_rand for use in a generated
   * adapter or part of a view hierarchy.
   */
  public static RateRandDialogBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout file R.layout.dialog_show_rate_rand for use in a generated
   * adapter or part of a view hierarchy.
   */
  public static RateRandDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates without attaching so the returned view is the layout root. Attaching here would
    // return the parent instead and break bind's cast.
    View root1 = inflater.inflate(R.layout.dialog_show_rate_rand, root, false);

    // A null root combined with true throws NullPointerException on addView.
    if (attachToRoot) {
      root.addView(root1);
    }

    return bind(root1);
  }

  /**
   * Bind each view within the layout.
   */
  public static RateRandDialogBinding bind(View rootView) {

    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    body: {
      id = R.id.edt_end;
      EditText endEditText = rootView.findViewById(id);
      if (endEditText == null) {
        break body;
      }

      id = R.id.edt_start;
      EditText startEditText = rootView.findViewById(id);
      if (startEditText == null) {
        break body;
      }

      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break body;
      }

      // Taken from the root itself with no lookup or null check. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.release_tv;
      TextView releaseTv = rootView.findViewById(id);
      if (releaseTv == null) {
        break body;
      }

      id = R.id.tv_title;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break body;
      }

      return new RateRandDialogBinding( (LinearLayout) rootView, endEditText, startEditText,
          backImage, rootLayout, releaseTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
