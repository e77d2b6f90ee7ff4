/*
 * Wraps the activity_nformation_authentication_new layout and holds typed references to its
 * company fields, its three faren inputs with their clear icons, scanFarenInfoIv, license images,
 * labels, containers and the ShapeTextView in stvNext. inflate builds the tree from that layout
 * and passes it to bind. bind can also be called directly on a tree whose root is a LinearLayout.
 * bind resolves every reference once and stores it in a final field. It throws at the first
 * required view it cannot find, so a binding that exists always has all its views.
 */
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
import com.dratato.financeservice.view.custom.ShapeTextView;

public final class InformationAuthenticationNewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView businessLicense;

  public final ImageView businessLicenseImage;

  public final TextView city;

  public final ImageView clearCorpNameIv;

  /**
   * Filled from clear_faren_phone_iv. The other two faren clear icons use IDs without that
   * underscore: clear_farenid_iv and clear_farenname_iv.
   */
  public final ImageView clearFarenPhoneIv;

  public final ImageView clearFarenIdIv;

  public final ImageView clearFarenNameIv;

  public final ImageView clearUsccIv;

  public final EditText etCorpName;

  public final EditText etFarenId;

  public final EditText etFarenName;

  /**
   * Filled from et_faren_Phone, whose entry has a capital P. The layout must declare exactly that
   * name for the R reference to resolve.
   */
  public final EditText etFarenPhone;

  public final EditText etUscc;

  public final TextView industry;

  /**
   * bind does not look this up by ID. It stores the root LinearLayout, so this is the same object
   * that getRoot returns.
   */
  public final LinearLayout lvRoot;

  public final LinearLayout lvAll;

  public final LinearLayout lvItemInfo;

  public final LinearLayout lvTopTip;

  public final TextView nature;

  /**
   * Filled from scan_faren_info_iv. It is the only ImageView here whose ID does not follow the
   * clear_ or businesslicense pattern.
   */
  public final ImageView scanFarenInfoIv;

  public final ShapeTextView stvNext;

  public final TextView tvBack;

  /**
   * Filled from the view with ID tv_lable.
   */
  public final TextView tvLabel;

  public final TextView tvReUpload;

  public final TextView tvStruct;

  public final TextView tvUpload;

  /**
   * Private, so instances come only from bind, after each of the 26 view arguments has been
   * checked for null.
   */
  private InformationAuthenticationNewBinding(LinearLayout rootView,
      ImageView businessLicense, ImageView businessLicenseImage, TextView city,
      ImageView clearCorpNameIv, ImageView clearFarenPhoneIv,
      ImageView clearFarenIdIv, ImageView clearFarenNameIv,
      ImageView clearUsccIv, EditText etCorpName, EditText etFarenId,
      EditText etFarenName, EditText etFarenPhone, EditText etUscc,
      TextView industry, LinearLayout lvRoot, LinearLayout lvAll,
      LinearLayout lvItemInfo, LinearLayout lvTopTip, TextView nature,
      ImageView scanFarenInfoIv, ShapeTextView stvNext, TextView tvBack,
      TextView tvLabel, TextView tvReUpload, TextView tvStruct,
      TextView tvUpload) {
    this.rootView = rootView;
    this.businessLicense = businessLicense;
    this.businessLicenseImage = businessLicenseImage;
    this.city = city;
    this.clearCorpNameIv = clearCorpNameIv;
    this.clearFarenPhoneIv = clearFarenPhoneIv;
    this.clearFarenIdIv = clearFarenIdIv;
    this.clearFarenNameIv = clearFarenNameIv;
    this.clearUsccIv = clearUsccIv;
    this.etCorpName = etCorpName;
    this.etFarenId = etFarenId;
    this.etFarenName = etFarenName;
    this.etFarenPhone = etFarenPhone;
    this.etUscc = etUscc;
    this.industry = industry;
    this.lvRoot = lvRoot;
    this.lvAll = lvAll;
    this.lvItemInfo = lvItemInfo;
    this.lvTopTip = lvTopTip;
    this.nature = nature;
    this.scanFarenInfoIv = scanFarenInfoIv;
    this.stvNext = stvNext;
    this.tvBack = tvBack;
    this.tvLabel = tvLabel;
    this.tvReUpload = tvReUpload;
    this.tvStruct = tvStruct;
    this.tvUpload = tvUpload;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static InformationAuthenticationNewBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static InformationAuthenticationNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent only supplies layout parameters, and
    // addView below attaches when asked. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_nformation_authentication_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InformationAuthenticationNewBinding bind(View rootView) {
    // Set to each ID just before it is looked up, so after a break it identifies the view that was
    // not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both et_faren_id and nature are
    // absent, only et_faren_id is reported.
    missingId: {
      id = R.id.businesslicense;
      ImageView businesslicense = rootView.findViewById(R.id.businesslicense);
      if (businesslicense == null) {
        break missingId;
      }

      id = R.id.businesslicense_image;
      ImageView businesslicenseImage = rootView.findViewById(R.id.businesslicense_image);
      if (businesslicenseImage == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(R.id.city);
      if (city == null) {
        break missingId;
      }

      id = R.id.clear_corp_name_iv;
      ImageView clearCorpNameIv = rootView.findViewById(R.id.clear_corp_name_iv);
      if (clearCorpNameIv == null) {
        break missingId;
      }

      id = R.id.clear_faren_phone_iv;
      ImageView clearFarenPhoneIv = rootView.findViewById(R.id.clear_faren_phone_iv);
      if (clearFarenPhoneIv == null) {
        break missingId;
      }

      id = R.id.clear_farenid_iv;
      ImageView clearFarenidIv = rootView.findViewById(R.id.clear_farenid_iv);
      if (clearFarenidIv == null) {
        break missingId;
      }

      id = R.id.clear_farenname_iv;
      ImageView clearFarennameIv = rootView.findViewById(R.id.clear_farenname_iv);
      if (clearFarennameIv == null) {
        break missingId;
      }

      id = R.id.clear_uscc_iv;
      ImageView clearUsccIv = rootView.findViewById(R.id.clear_uscc_iv);
      if (clearUsccIv == null) {
        break missingId;
      }

      id = R.id.et_corp_name;
      EditText etCorpName = rootView.findViewById(R.id.et_corp_name);
      if (etCorpName == null) {
        break missingId;
      }

      id = R.id.et_faren_id;
      EditText etFarenId = rootView.findViewById(R.id.et_faren_id);
      if (etFarenId == null) {
        break missingId;
      }

      id = R.id.et_faren_name;
      EditText etFarenName = rootView.findViewById(R.id.et_faren_name);
      if (etFarenName == null) {
        break missingId;
      }

      id = R.id.et_faren_Phone;
      EditText etFarenPhone = rootView.findViewById(R.id.et_faren_Phone);
      if (etFarenPhone == null) {
        break missingId;
      }

      id = R.id.et_uscc;
      EditText etUscc = rootView.findViewById(R.id.et_uscc);
      if (etUscc == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = rootView.findViewById(R.id.industry);
      if (industry == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it never breaks out of the block. If the root is not a
      // LinearLayout, a ClassCastException is thrown here, before lv_all and the later views are
      // checked.
      LinearLayout lvRoot = (LinearLayout) rootView;

      id = R.id.lv_all;
      LinearLayout lvAll = rootView.findViewById(R.id.lv_all);
      if (lvAll == null) {
        break missingId;
      }

      id = R.id.lv_item_info;
      LinearLayout lvItemInfo = rootView.findViewById(R.id.lv_item_info);
      if (lvItemInfo == null) {
        break missingId;
      }

      id = R.id.lv_top_tip;
      LinearLayout lvTopTip = rootView.findViewById(R.id.lv_top_tip);
      if (lvTopTip == null) {
        break missingId;
      }

      id = R.id.nature;
      TextView nature = rootView.findViewById(R.id.nature);
      if (nature == null) {
        break missingId;
      }

      id = R.id.scan_faren_info_iv;
      ImageView scanFarenInfoIv = rootView.findViewById(R.id.scan_faren_info_iv);
      if (scanFarenInfoIv == null) {
        break missingId;
      }

      id = R.id.stv_next;
      ShapeTextView stvNext = rootView.findViewById(R.id.stv_next);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      // The local variable follows the ID's spelling. Its value is stored in the tvLabel field.
      id = R.id.tv_lable;
      TextView tvLable = rootView.findViewById(R.id.tv_lable);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_re_upload;
      TextView tvReUpload = rootView.findViewById(R.id.tv_re_upload);
      if (tvReUpload == null) {
        break missingId;
      }

      id = R.id.tv_struct;
      TextView tvStruct = rootView.findViewById(R.id.tv_struct);
      if (tvStruct == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(R.id.tv_upload);
      if (tvUpload == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. The constructor takes eight
      // ImageViews and five EditTexts, several of them adjacent, so a swapped pair such as
      // clearFarenPhoneIv and clearFarenidIv would still compile.
      return new InformationAuthenticationNewBinding((LinearLayout) rootView, businesslicense,
          businesslicenseImage, city, clearCorpNameIv, clearFarenPhoneIv, clearFarenidIv,
          clearFarennameIv, clearUsccIv, etCorpName, etFarenId, etFarenName, etFarenPhone, etUscc,
          industry, lvRoot, lvAll, lvItemInfo, lvTopTip, nature, scanFarenInfoIv, stvNext, tvBack,
          tvLable, tvReUpload, tvStruct, tvUpload);
    }
    // getResourceName turns the numeric ID kept in id back into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
