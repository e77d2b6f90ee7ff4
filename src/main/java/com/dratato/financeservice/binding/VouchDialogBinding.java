/*
 * Binds the vouch dialog: a LinearLayout root with cancel and submit TextViews and two
 * RecyclerViews, exposed as secondVouchList and thirdVouchList. bind finds the four children in a
 * fixed order: cancel_tv, sec_vouch_rcv, submit_tv, tri_vouch_rcv. It leaves the labelled block at
 * the first null, so the thrown message names exactly that ID; a layout missing both lists reports
 * sec_vouch_rcv. The binding sets no adapter or layout manager on the RecyclerViews.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class VouchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView secondVouchList;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RecyclerView thirdVouchList;

  private VouchDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView secondVouchList, @NonNull TextView submit,
      @NonNull RecyclerView thirdVouchList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.secondVouchList = secondVouchList;
    this.submit = submit;
    this.thirdVouchList = thirdVouchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VouchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VouchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, which bind then treats as a
    // LinearLayout. Attaching, if requested, is done once by addView.
    View root = inflater.inflate(R.layout.layout_vouch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VouchDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.sec_vouch_rcv;
      RecyclerView secondVouchList = rootView.findViewById(id);
      if (secondVouchList == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tri_vouch_rcv;
      RecyclerView thirdVouchList = rootView.findViewById(id);
      if (thirdVouchList == null) {
        break missingId;
      }

      // Every lookup above returned non-null, so all four child fields satisfy @NonNull; only the
      // root cast remains unchecked.
      return new VouchDialogBinding((LinearLayout) rootView, cancel, secondVouchList, submit,
          thirdVouchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
