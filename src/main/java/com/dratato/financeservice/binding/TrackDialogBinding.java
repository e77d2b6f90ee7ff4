package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the layout file R.layout.dialog_track
 */
public final class TrackDialogBinding implements ViewBinding {
  /**
   * The root here is a CardView, not a LinearLayout; bind casts to CardView.
   */
  private final CardView rootView;

  public final TextView cancelTv;

  public final TextView confirmTv;

  public final TextView msgTv;

  private TrackDialogBinding(CardView rootView, TextView cancelTv, TextView confirmTv,
      TextView msgTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.msgTv = msgTv;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout file R.layout.dialog_track for use in a generated adapter or
   * part of a view hierarchy.
   */
  public static TrackDialogBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the card unattached and its layout_ attributes unresolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout file R.layout.dialog_track for use in a generated adapter or
   * part of a view hierarchy.
   */
  public static TrackDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached so bind always gets the card itself.
    View root1 = inflater.inflate(R.layout.dialog_track, root, false);

    // A true flag with a null root throws NullPointerException.
    if (attachToRoot) {
      root.addView(root1);
    }

    return bind(root1);
  }

  /**
   * Bind each view within the layout.
   */
  public static TrackDialogBinding bind(View rootView) {

    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    body: {
      // tv_cancel is also used by the login-type layout. The search is limited to this root, so
      // only this card's view is found.
      id = R.id.tv_cancel;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break body;
      }

      id = R.id.tv_confirm;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break body;
      }

      id = R.id.tv_msg;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break body;
      }

      // Throws ClassCastException if the layout's root element stops being a CardView.
      return new TrackDialogBinding( (CardView) rootView, cancelTv, confirmTv, msgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
