/*
 * Holds typed references to the views of the activity_sign_power_of_attorney layout: six
 * ImageViews, three TextViews, a ShapeTextView, a RelativeLayout and two EditTexts, under a
 * LinearLayout root. The inflate overloads create the tree from the layout resource and hand it to
 * bind, which can also wrap an existing tree. bind resolves twelve children by ID in a fixed order
 * and builds the holder only after all of them are found. The root is stored twice, as rootView
 * and as layout.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.custom.ShapeTextView;

public final class SignPowerOfAttorneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authorizationIv;

  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView nextUploadIv;

  @NonNull
  public final ImageView prompt;

  @NonNull
  public final ShapeTextView stvNext;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final RelativeLayout uploadAuthorizationLl;

  @NonNull
  public final ImageView uploadIv;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  private SignPowerOfAttorneyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authorizationIv, @NonNull ImageView downloadIv,
      @NonNull LinearLayout layout, @NonNull ImageView nextUploadIv, @NonNull ImageView prompt,
      @NonNull ShapeTextView stvNext, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView tvBack, @NonNull RelativeLayout uploadAuthorizationLl,
      @NonNull ImageView uploadIv, @NonNull EditText userName, @NonNull EditText userPhone) {
    this.rootView = rootView;
    this.authorizationIv = authorizationIv;
    this.downloadIv = downloadIv;
    this.layout = layout;
    this.nextUploadIv = nextUploadIv;
    this.prompt = prompt;
    this.stvNext = stvNext;
    this.text = text;
    this.text1 = text1;
    this.tvBack = tvBack;
    this.uploadAuthorizationLl = uploadAuthorizationLl;
    this.uploadIv = uploadIv;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignPowerOfAttorneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignPowerOfAttorneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done manually below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_power_of_attorney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignPowerOfAttorneyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById. When a check breaks out of this block, id still
    // identifies the first absent view in lookup order, and the message below names it.
    missingId: {
      id = R.id.authorization_iv;
      ImageView authorizationIv = rootView.findViewById(id);
      if (authorizationIv == null) {
        break missingId;
      }

      id = R.id.download_iv;
      ImageView downloadIv = rootView.findViewById(id);
      if (downloadIv == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root itself fills this field. The cast
      // throws ClassCastException for a non-LinearLayout root before any later ID is searched.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.next_upload_iv;
      ImageView nextUploadIv = rootView.findViewById(id);
      if (nextUploadIv == null) {
        break missingId;
      }

      id = R.id.prompt;
      ImageView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.stv_next;
      // findViewById is generic, so the result is cast to ShapeTextView on assignment. A view with
      // this ID but of another type throws ClassCastException instead of taking the missing-ID
      // path.
      ShapeTextView stvNext = rootView.findViewById(id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.upload_authorization_ll;
      RelativeLayout uploadAuthorizationLl = rootView.findViewById(id);
      if (uploadAuthorizationLl == null) {
        break missingId;
      }

      id = R.id.upload_iv;
      ImageView uploadIv = rootView.findViewById(id);
      if (uploadIv == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      EditText userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // rootView and layout receive the same object here: once through this cast and once through
      // the earlier one.
      return new SignPowerOfAttorneyBinding((LinearLayout) rootView, authorizationIv, downloadIv,
          layout, nextUploadIv, prompt, stvNext, text, text1, tvBack, uploadAuthorizationLl,
          uploadIv, userName, userPhone);
    }
    // Reached only by a break. The numeric ID is converted to its package:type/entry name so the
    // failure names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
