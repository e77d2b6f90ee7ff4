package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the layout file R.layout.dialog_show_choose_picture
 */
public final class ChoosePictureDialogBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout because bind casts the inflated root to it. A layout whose root
   * element is another type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView albumTv;

  public final TextView cancelTv;

  public final TextView photoTv;

  private ChoosePictureDialogBinding(LinearLayout rootView, TextView albumTv, TextView cancelTv,
      TextView photoTv) {
    this.rootView = rootView;
    this.albumTv = albumTv;
    this.cancelTv = cancelTv;
    this.photoTv = photoTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout file R.layout.dialog_show_choose_picture for use in a
   * generated adapter or part of a view hierarchy.
   */
  public static ChoosePictureDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to be resolved against,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout file R.layout.dialog_show_choose_picture for use in a
   * generated adapter or part of a view hierarchy.
   */
  public static ChoosePictureDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Always inflates detached and attaches below, so bind receives the inflated view itself
    // rather than the parent.
    View root1 = inflater.inflate(R.layout.dialog_show_choose_picture, root, false);

    // Passing true with a null root throws NullPointerException here.
    if (attachToRoot) {
      root.addView(root1);
    }

    return bind(root1);
  }

  /**
   * Bind each view within the layout.
   */
  public static ChoosePictureDialogBinding bind(View rootView) {

    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    body: {
      id = R.id.album_tv;
      TextView albumTv = rootView.findViewById(id);
      if (albumTv == null) {
        break body;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break body;
      }

      id = R.id.photo_tv;
      TextView photoTv = rootView.findViewById(id);
      if (photoTv == null) {
        break body;
      }

      return new ChoosePictureDialogBinding( (LinearLayout) rootView, albumTv, cancelTv, photoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
