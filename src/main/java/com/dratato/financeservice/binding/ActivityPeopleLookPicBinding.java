/*
 * Gives typed access to the views of the activity_people_look_pic layout: two ImageViews and
 * eleven TextViews under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * looks the thirteen views up one by one in field order, and the first null result ends the search
 * with a NullPointerException naming that id. If none is null, the private constructor stores them
 * in final fields. The binding is therefore only ever created whole and keeps the views of the
 * tree it came from.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class ActivityPeopleLookPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id iv_back; ivLook comes from iv_look.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLook;

  /**
   * Bound from id tv_address; tvBank and tvCompany come from tv_bank and tv_company.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCompany;

  /**
   * Bound from id tv_manager_name; tvManagerNameContent comes from the separate id
   * tv_manager_name_content.
   */
  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerNameContent;

  /**
   * Bound from id tv_manager_tel; tvManagerTelContent comes from the separate id
   * tv_manager_tel_content.
   */
  @NonNull
  public final TextView tvManagerTel;

  @NonNull
  public final TextView tvManagerTelContent;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvTime;

  /**
   * Bound from id tv_visit1; tvVisit2 comes from tv_visit2, checked last of all thirteen.
   */
  @NonNull
  public final TextView tvVisit1;

  @NonNull
  public final TextView tvVisit2;

  /**
   * Private, so only bind constructs instances, after confirming each argument is non-null.
   */
  private ActivityPeopleLookPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLook, @NonNull TextView tvAddress, @NonNull TextView tvBank,
      @NonNull TextView tvCompany, @NonNull TextView tvManagerName,
      @NonNull TextView tvManagerNameContent, @NonNull TextView tvManagerTel,
      @NonNull TextView tvManagerTelContent, @NonNull TextView tvPic, @NonNull TextView tvTime,
      @NonNull TextView tvVisit1, @NonNull TextView tvVisit2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLook = ivLook;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvCompany = tvCompany;
    this.tvManagerName = tvManagerName;
    this.tvManagerNameContent = tvManagerNameContent;
    this.tvManagerTel = tvManagerTel;
    this.tvManagerTelContent = tvManagerTelContent;
    this.tvPic = tvPic;
    this.tvTime = tvTime;
    this.tvVisit1 = tvVisit1;
    this.tvVisit2 = tvVisit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleLookPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the root element's layout_*
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleLookPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_people_look_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleLookPicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The two ImageViews are checked before any TextView, so a missing iv_look is reported ahead
      // of a missing tv_address.
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      // findViewById returns the first match in this root's tree and casts by the declared type,
      // so a non-ImageView under iv_look throws ClassCastException rather than breaking out.
      ImageView ivLook = rootView.findViewById(R.id.iv_look);
      if (ivLook == null) {
        id = R.id.iv_look;
        break missingId;
      }

      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }

      TextView tvBank = rootView.findViewById(R.id.tv_bank);
      if (tvBank == null) {
        id = R.id.tv_bank;
        break missingId;
      }

      TextView tvCompany = rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        id = R.id.tv_company;
        break missingId;
      }

      // Each label view and its content view are looked up separately, so either one missing stops
      // the binding on its own id.
      TextView tvManagerName = rootView.findViewById(R.id.tv_manager_name);
      if (tvManagerName == null) {
        id = R.id.tv_manager_name;
        break missingId;
      }

      TextView tvManagerNameContent = rootView.findViewById(R.id.tv_manager_name_content);
      if (tvManagerNameContent == null) {
        id = R.id.tv_manager_name_content;
        break missingId;
      }

      TextView tvManagerTel = rootView.findViewById(R.id.tv_manager_tel);
      if (tvManagerTel == null) {
        id = R.id.tv_manager_tel;
        break missingId;
      }

      TextView tvManagerTelContent = rootView.findViewById(R.id.tv_manager_tel_content);
      if (tvManagerTelContent == null) {
        id = R.id.tv_manager_tel_content;
        break missingId;
      }

      TextView tvPic = rootView.findViewById(R.id.tv_pic);
      if (tvPic == null) {
        id = R.id.tv_pic;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvVisit1 = rootView.findViewById(R.id.tv_visit1);
      if (tvVisit1 == null) {
        id = R.id.tv_visit1;
        break missingId;
      }

      TextView tvVisit2 = rootView.findViewById(R.id.tv_visit2);
      if (tvVisit2 == null) {
        id = R.id.tv_visit2;
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws even when all thirteen
      // views were found.
      return new ActivityPeopleLookPicBinding((LinearLayout) rootView, ivBack, ivLook, tvAddress,
          tvBank, tvCompany, tvManagerName, tvManagerNameContent, tvManagerTel, tvManagerTelContent,
          tvPic, tvTime, tvVisit1, tvVisit2);
    }
    // Only a break reaches here, so id is set. If tv_time and tv_visit2 are both missing, the
    // message names tv_time, since it comes earlier in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
