/*
 * Gives typed access to the 27 required views of the fragment_mine layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout without attaching it, optionally adds
 * the root to a parent, then calls bind. bind finds each view by id in declaration order, leaving
 * the labeled block at the first null and throwing a NullPointerException built from that id's
 * resource name. Only a complete set reaches the private constructor, so callers can use every
 * public field without null checks.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class MineBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView acountStatus;

  public final TextView address;

  public final LinearLayout apply;

  public final ImageView avatar;

  public final CardView cvRed;

  public final ImageView download;

  public final RelativeLayout enterprise;

  public final ImageView image;

  public final ImageView imageReturn1;

  public final ImageView ivMsg;

  public final ImageView ivScan;

  public final LinearLayout llFoot;

  public final LinearLayout llPolicy;

  public final LinearLayout loans;

  public final LinearLayout management;

  public final RelativeLayout mydownload;

  public final RelativeLayout mynews;

  public final TextView newNumber;

  public final ImageView news;

  public final TextView phoneName;

  public final LinearLayout power;

  public final ImageView redImage;

  public final LinearLayout requirements;

  public final TextView textHello;

  public final ImageView topSetting;

  public final LinearLayout customerService;

  public final LinearLayout verified;

  /**
   * Parameters follow the same order as the lookups in bind; a new view needs a field, a parameter
   * here, an assignment and a lookup added together.
   */
  private MineBinding(LinearLayout rootView, ImageView acountStatus, TextView address,
      LinearLayout apply, ImageView avatar, CardView cvRed, ImageView download,
      RelativeLayout enterprise, ImageView image, ImageView imageReturn1, ImageView ivMsg,
      ImageView ivScan, LinearLayout llFoot, LinearLayout llPolicy, LinearLayout loans,
      LinearLayout management, RelativeLayout mydownload, RelativeLayout mynews, TextView newNumber,
      ImageView news, TextView phoneName, LinearLayout power, ImageView redImage,
      LinearLayout requirements, TextView textHello, ImageView topSetting,
      LinearLayout customerService, LinearLayout verified) {
    this.rootView = rootView;
    this.acountStatus = acountStatus;
    this.address = address;
    this.apply = apply;
    this.avatar = avatar;
    this.cvRed = cvRed;
    this.download = download;
    this.enterprise = enterprise;
    this.image = image;
    this.imageReturn1 = imageReturn1;
    this.ivMsg = ivMsg;
    this.ivScan = ivScan;
    this.llFoot = llFoot;
    this.llPolicy = llPolicy;
    this.loans = loans;
    this.management = management;
    this.mydownload = mydownload;
    this.mynews = mynews;
    this.newNumber = newNumber;
    this.news = news;
    this.phoneName = phoneName;
    this.power = power;
    this.redImage = redImage;
    this.requirements = requirements;
    this.textHello = textHello;
    this.topSetting = topSetting;
    this.customerService = customerService;
    this.verified = verified;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from that container;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // findViewById returns its generic type through an unchecked cast, so if a view with this id
      // is not an ImageView, the assignment throws ClassCastException rather than returning null.
      id = R.id.acountStatus;
      ImageView acountStatus = rootView.findViewById(id);
      if (acountStatus == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.apply;
      LinearLayout apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // cvRed is a CardView from the androidx cardview library, so the layout must declare that
      // class for this assignment to succeed.
      id = R.id.cv_red;
      CardView cvRed = rootView.findViewById(id);
      if (cvRed == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      // enterprise, mydownload and mynews are RelativeLayouts, while most of the other containers
      // here are LinearLayouts; each local's type must match the layout's view class.
      id = R.id.enterprise;
      RelativeLayout enterprise = rootView.findViewById(id);
      if (enterprise == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_return1;
      ImageView imageReturn1 = rootView.findViewById(id);
      if (imageReturn1 == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = rootView.findViewById(id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = rootView.findViewById(id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.loans;
      LinearLayout loans = rootView.findViewById(id);
      if (loans == null) {
        break missingId;
      }

      id = R.id.management;
      LinearLayout management = rootView.findViewById(id);
      if (management == null) {
        break missingId;
      }

      id = R.id.mydownload;
      RelativeLayout mydownload = rootView.findViewById(id);
      if (mydownload == null) {
        break missingId;
      }

      id = R.id.mynews;
      RelativeLayout mynews = rootView.findViewById(id);
      if (mynews == null) {
        break missingId;
      }

      id = R.id.newNumber;
      TextView newNumber = rootView.findViewById(id);
      if (newNumber == null) {
        break missingId;
      }

      id = R.id.news;
      ImageView news = rootView.findViewById(id);
      if (news == null) {
        break missingId;
      }

      id = R.id.phoneName;
      TextView phoneName = rootView.findViewById(id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.power;
      LinearLayout power = rootView.findViewById(id);
      if (power == null) {
        break missingId;
      }

      id = R.id.red_image;
      ImageView redImage = rootView.findViewById(id);
      if (redImage == null) {
        break missingId;
      }

      id = R.id.requirements;
      LinearLayout requirements = rootView.findViewById(id);
      if (requirements == null) {
        break missingId;
      }

      id = R.id.text_hello;
      TextView textHello = rootView.findViewById(id);
      if (textHello == null) {
        break missingId;
      }

      id = R.id.top_setting;
      ImageView topSetting = rootView.findViewById(id);
      if (topSetting == null) {
        break missingId;
      }

      // The customerService field is filled from R.id.ustomer_service; the same id is used in
      // MinePeopleBinding.
      id = R.id.ustomer_service;
      LinearLayout customerService = rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      // Last of the 27 lookups; only when this succeeds does control reach the return below.
      id = R.id.verified;
      LinearLayout verified = rootView.findViewById(id);
      if (verified == null) {
        break missingId;
      }

      // The cast requires the fragment_mine root to be a LinearLayout, matching getRoot's return
      // type.
      return new MineBinding((LinearLayout) rootView, acountStatus, address, apply, avatar, cvRed,
          download, enterprise, image, imageReturn1, ivMsg, ivScan, llFoot, llPolicy, loans,
          management, mydownload, mynews, newNumber, news, phoneName, power, redImage,
          requirements, textHello, topSetting, customerService, verified);
    }
    // Control arrives here only through a break, with id set to the first missing view. Example:
    // if all views up to red_image are present and requirements is not, the lookups stop there and
    // the message names requirements; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
