/*
 * Wraps the item_admin_licensing view tree, a LinearLayout root holding six TextViews whose ids
 * name license details such as the document number, the authority and the valid-from and valid-to
 * dates. inflate builds the tree from the layout and hands it to bind, and bind can also be called
 * directly on a view already inflated from the same layout, as long as its root is a LinearLayout.
 * Each field is final and set once in the private constructor, so the references stay fixed for
 * the holder's lifetime.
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

public final class AdminLicensingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView licenseContentTv;

  @NonNull
  public final TextView licenseDocumentNameTv;

  @NonNull
  public final TextView licenseDocumentNumberTv;

  @NonNull
  public final TextView licensingAuthorityTv;

  @NonNull
  public final TextView validDateFromTv;

  @NonNull
  public final TextView validDateToTv;

  private AdminLicensingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView licenseContentTv, @NonNull TextView licenseDocumentNameTv,
      @NonNull TextView licenseDocumentNumberTv, @NonNull TextView licensingAuthorityTv,
      @NonNull TextView validDateFromTv, @NonNull TextView validDateToTv) {
    this.rootView = rootView;
    this.licenseContentTv = licenseContentTv;
    this.licenseDocumentNameTv = licenseDocumentNameTv;
    this.licenseDocumentNumberTv = licenseDocumentNumberTv;
    this.licensingAuthorityTv = licensingAuthorityTv;
    this.validDateFromTv = validDateFromTv;
    this.validDateToTv = validDateToTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminLicensingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminLicensingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_admin_licensing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminLicensingItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still naming it, so later
    // views are not searched: if license_document_number_tv is absent, the message names it and
    // the last three lookups never run.
    missingId: {
      id = R.id.license_content_tv;
      TextView licenseContentTv = (TextView) rootView.findViewById(id);
      if (licenseContentTv == null) {
        break missingId;
      }

      id = R.id.license_document_name_tv;
      TextView licenseDocumentNameTv = (TextView) rootView.findViewById(id);
      if (licenseDocumentNameTv == null) {
        break missingId;
      }

      id = R.id.license_document_number_tv;
      TextView licenseDocumentNumberTv = (TextView) rootView.findViewById(id);
      if (licenseDocumentNumberTv == null) {
        break missingId;
      }

      id = R.id.licensing_authority_tv;
      TextView licensingAuthorityTv = (TextView) rootView.findViewById(id);
      if (licensingAuthorityTv == null) {
        break missingId;
      }

      id = R.id.valid_date_from_tv;
      TextView validDateFromTv = (TextView) rootView.findViewById(id);
      if (validDateFromTv == null) {
        break missingId;
      }

      id = R.id.valid_date_to_tv;
      TextView validDateToTv = (TextView) rootView.findViewById(id);
      if (validDateToTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when all six children exist.
      return new AdminLicensingItemBinding((LinearLayout) rootView, licenseContentTv,
          licenseDocumentNameTv, licenseDocumentNumberTv, licensingAuthorityTv, validDateFromTv,
          validDateToTv);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
