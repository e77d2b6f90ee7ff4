/*
 * Binds the wheel-view dialog: a LinearLayout root with cancel, submit and title TextViews and a
 * MyWheelView from the com.matt.mywheelview library. bind checks cancel_tv, dialog_mwv, submit_tv
 * and title in that order. It stops at the first missing one and turns its id into a resource name
 * for the exception. The cancel_tv and submit_tv IDs match those used by VouchDialogBinding, and
 * each binding resolves them only within its own view tree.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.matt.mywheelview.MyWheelView;
import com.dratato.financeservice.R;

public final class WheelViewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final MyWheelView wheelView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private WheelViewDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull MyWheelView wheelView, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.wheelView = wheelView;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wheelview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelViewDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_mwv;
      // findViewById is generic, so the assignment casts the result to MyWheelView; a view with
      // this ID but of another type throws ClassCastException.
      MyWheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four checks pass; the root cast is the one step left that can
      // throw.
      return new WheelViewDialogBinding((LinearLayout) rootView, cancel, wheelView, submit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
