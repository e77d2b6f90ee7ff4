/*
 * Turns the fragment_mine_people layout, rooted in a NestedScrollView, into one object with 21
 * typed view fields. inflate creates the view tree, and bind resolves each id in order. The first
 * absent view makes bind throw a NullPointerException naming that id; otherwise all fields are set
 * through the private constructor. Many ids match those in MineBinding, but this layout adds
 * content_layout and ll_my_business and lacks several of MineBinding's views, such as verified and
 * loans.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class MinePeopleBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container itself rather than a
   * generic View.
   */
  private final NestedScrollView rootView;

  public final TextView address;

  public final LinearLayout apply;

  public final ImageView avatar;

  public final LinearLayout contentLayout;

  public final CardView cvRed;

  public final ImageView download;

  public final ImageView image;

  public final ImageView ivMsg;

  public final ImageView ivScan;

  public final LinearLayout llFoot;

  public final LinearLayout llMyBusiness;

  public final LinearLayout llPolicy;

  public final RelativeLayout mydownload;

  public final RelativeLayout mynews;

  public final TextView newNumber;

  public final ImageView news;

  public final TextView phoneName;

  public final ImageView redImage;

  public final TextView textHello;

  public final ImageView topSetting;

  public final LinearLayout customerService;

  /**
   * Reached only from bind with views it has already found, so every public field is non-null.
   */
  private MinePeopleBinding(NestedScrollView rootView, TextView address, LinearLayout apply,
      ImageView avatar, LinearLayout contentLayout, CardView cvRed, ImageView download,
      ImageView image, ImageView ivMsg, ImageView ivScan, LinearLayout llFoot,
      LinearLayout llMyBusiness, LinearLayout llPolicy, RelativeLayout mydownload,
      RelativeLayout mynews, TextView newNumber, ImageView news, TextView phoneName,
      ImageView redImage, TextView textHello, ImageView topSetting,
      LinearLayout customerService) {
    this.rootView = rootView;
    this.address = address;
    this.apply = apply;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.cvRed = cvRed;
    this.download = download;
    this.image = image;
    this.ivMsg = ivMsg;
    this.ivScan = ivScan;
    this.llFoot = llFoot;
    this.llMyBusiness = llMyBusiness;
    this.llPolicy = llPolicy;
    this.mydownload = mydownload;
    this.mynews = mynews;
    this.newNumber = newNumber;
    this.news = news;
    this.phoneName = phoneName;
    this.redImage = redImage;
    this.textHello = textHello;
    this.topSetting = topSetting;
    this.customerService = customerService;
  }

  /**
   * Narrows the interface's View return to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static MinePeopleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MinePeopleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, the root is added by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MinePeopleBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each findViewById result is cast to the local's declared type; a view with this id of
      // another class throws ClassCastException here, not a null.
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

      // content_layout and ll_my_business exist only in this layout, not in fragment_mine.
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Needs the layout to declare an androidx CardView for cv_red.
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

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.ll_my_business;
      LinearLayout llMyBusiness = rootView.findViewById(id);
      if (llMyBusiness == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = rootView.findViewById(id);
      if (llPolicy == null) {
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

      id = R.id.red_image;
      ImageView redImage = rootView.findViewById(id);
      if (redImage == null) {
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

      // The customerService field comes from R.id.ustomer_service, the last of the 21 lookups.
      id = R.id.ustomer_service;
      LinearLayout customerService = rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      // Throws ClassCastException unless the fragment_mine_people root is a NestedScrollView.
      return new MinePeopleBinding((NestedScrollView) rootView, address, apply, avatar,
          contentLayout, cvRed, download, image, ivMsg, ivScan, llFoot, llMyBusiness, llPolicy,
          mydownload, mynews, newNumber, news, phoneName, redImage, textHello, topSetting,
          customerService);
    }
    // id holds the first view that was not found. Example: if address through ll_foot are present
    // and ll_my_business is absent, the message names ll_my_business and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
