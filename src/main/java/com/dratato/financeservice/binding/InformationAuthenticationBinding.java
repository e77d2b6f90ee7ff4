/*
 * Wraps the activity_nformation_authentication layout and holds typed references to its inputs,
 * clear icons, license images, labels, containers and the ShapeTextView in stvNext. inflate builds
 * the tree from that layout and hands it to bind. bind can also be called directly on an existing
 * tree whose root is a LinearLayout. Every reference is resolved once, in bind, and stored in a
 * final field, so a binding stays tied to the one tree it was built from.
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

public final class InformationAuthenticationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView businessLicense;

  public final ImageView businessLicenseImage;

  public final TextView city;

  public final ImageView clearCorpNameIv;

  public final ImageView clearUsccIv;

  public final EditText etCorpName;

  public final EditText etUscc;

  public final TextView industry;

  /**
   * bind does not look this up by ID. It stores the root LinearLayout itself, so this is the same
   * object that getRoot returns.
   */
  public final LinearLayout lvRoot;

  public final LinearLayout lvAll;

  public final LinearLayout lvItemInfo;

  public final LinearLayout lvTopTip;

  public final TextView nature;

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
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private InformationAuthenticationBinding(LinearLayout rootView,
      ImageView businessLicense, ImageView businessLicenseImage, TextView city,
      ImageView clearCorpNameIv, ImageView clearUsccIv, EditText etCorpName,
      EditText etUscc, TextView industry, LinearLayout lvRoot,
      LinearLayout lvAll, LinearLayout lvItemInfo, LinearLayout lvTopTip,
      TextView nature, ShapeTextView stvNext, TextView tvBack,
      TextView tvLabel, TextView tvReUpload, TextView tvStruct,
      TextView tvUpload) {
    this.rootView = rootView;
    this.businessLicense = businessLicense;
    this.businessLicenseImage = businessLicenseImage;
    this.city = city;
    this.clearCorpNameIv = clearCorpNameIv;
    this.clearUsccIv = clearUsccIv;
    this.etCorpName = etCorpName;
    this.etUscc = etUscc;
    this.industry = industry;
    this.lvRoot = lvRoot;
    this.lvAll = lvAll;
    this.lvItemInfo = lvItemInfo;
    this.lvTopTip = lvTopTip;
    this.nature = nature;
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

  public static InformationAuthenticationBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  public static InformationAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here on purpose. parent only supplies layout parameters,
    // and the explicit addView below does the attaching. If attachToParent is true while parent is
    // null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_nformation_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InformationAuthenticationBinding bind(View rootView) {
    // Set to each ID just before it is looked up, so after any break it names the view that was
    // not found.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. A layout that lacks both
    // city and industry reports only city.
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

      // This is a cast, not a lookup, so it can never break out of the block. If the root is not a
      // LinearLayout, it throws ClassCastException before the remaining lookups run.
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

      // Arguments must follow the constructor's parameter order. Several neighbouring parameters
      // share a type, such as the four ImageViews in a row, so a swapped pair would still compile.
      return new InformationAuthenticationBinding((LinearLayout) rootView, businesslicense,
          businesslicenseImage, city, clearCorpNameIv, clearUsccIv, etCorpName, etUscc, industry,
          lvRoot, lvAll, lvItemInfo, lvTopTip, nature, stvNext, tvBack, tvLable, tvReUpload,
          tvStruct, tvUpload);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
