/*
 * Holds typed references to the picture-identification dialog's views: a LinearLayout root, a
 * confirm TextView and a title TextView. bind finds the two TextViews by ID, determine first and
 * then title. It stops at the first missing one, so the exception names that ID. The public field
 * names differ from the layout IDs, so confirm maps to R.id.determine.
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

public final class PicIdentifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.determine, not under an ID named confirm.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  private PicIdentifyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicIdentifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicIdentifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call so that, when attachToParent is true, the view is added
    // exactly once, by the addView call below.
    View root = inflater.inflate(R.layout.pic_identify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicIdentifyDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.determine;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new PicIdentifyDialogBinding((LinearLayout) rootView, confirm, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
