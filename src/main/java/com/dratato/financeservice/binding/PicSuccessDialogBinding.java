/*
 * Binds the picture-success dialog: a LinearLayout root and three TextViews, confirm under
 * R.id.determine plus orgCode and orgName. bind looks them up in that order, and each null result
 * breaks out of the labelled block. For example, a layout lacking only orgName passes the first
 * two checks, and the exception reports the orgName resource name.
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

import com.dratato.financeservice.R;

public final class PicSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView orgCode;

  @NonNull
  public final TextView orgName;

  private PicSuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull TextView orgCode, @NonNull TextView orgName) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.orgCode = orgCode;
    this.orgName = orgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that attach must pass a parent.
    View root = inflater.inflate(R.layout.pic_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicSuccessDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.determine;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.orgCode;
      TextView orgCode = rootView.findViewById(id);
      if (orgCode == null) {
        break missingId;
      }

      id = R.id.orgName;
      TextView orgName = rootView.findViewById(id);
      if (orgName == null) {
        break missingId;
      }

      // All three lookups are non-null here, matching the @NonNull fields; only the root cast can
      // still fail.
      return new PicSuccessDialogBinding((LinearLayout) rootView, confirm, orgCode, orgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
