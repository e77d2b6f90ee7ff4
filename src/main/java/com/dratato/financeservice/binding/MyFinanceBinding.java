/*
 * Binds the sixteen required views of the activity_my_finance layout to typed fields under a
 * LinearLayout root. These include text fields, icons, a CardView, two RelativeLayout rows and a
 * RecyclerView. inflate builds the tree and delegates to bind. bind searches the tree for each id
 * in a fixed order, keeping track of the current id, and constructs the binding only when every
 * search succeeds. The first failed search ends the method with a NullPointerException naming that
 * id, so no partial binding is ever returned.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class MyFinanceBinding implements ViewBinding {
  /**
   * This binding has no public alias field for the root; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Bound from id cv_red.
   */
  @NonNull
  public final CardView redCard;

  @NonNull
  public final ImageView downloadImage;

  /**
   * Bound from id image.
   */
  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final ImageView scanIcon;

  /**
   * Bound from id mydownload; newsLayout below comes from mynews.
   */
  @NonNull
  public final RelativeLayout downloadLayout;

  @NonNull
  public final RelativeLayout newsLayout;

  @NonNull
  public final TextView newNumberText;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView phoneNameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView redImage;

  /**
   * Bound from id text_hello; settingIcon below comes from top_setting.
   */
  @NonNull
  public final TextView helloText;

  @NonNull
  public final ImageView settingIcon;

  /**
   * Parameters are positional and many share the ImageView or TextView type. The order here and in
   * bind's call must stay aligned: a swap still compiles but binds the wrong view.
   */
  private MyFinanceBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull ImageView avatarImage, @NonNull CardView redCard, @NonNull ImageView downloadImage,
      @NonNull ImageView mainImage, @NonNull ImageView msgIcon, @NonNull ImageView scanIcon,
      @NonNull RelativeLayout downloadLayout, @NonNull RelativeLayout newsLayout,
      @NonNull TextView newNumberText, @NonNull ImageView newsImage,
      @NonNull TextView phoneNameText, @NonNull RecyclerView recyclerView,
      @NonNull ImageView redImage, @NonNull TextView helloText, @NonNull ImageView settingIcon) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.avatarImage = avatarImage;
    this.redCard = redCard;
    this.downloadImage = downloadImage;
    this.mainImage = mainImage;
    this.msgIcon = msgIcon;
    this.scanIcon = scanIcon;
    this.downloadLayout = downloadLayout;
    this.newsLayout = newsLayout;
    this.newNumberText = newNumberText;
    this.newsImage = newsImage;
    this.phoneNameText = phoneNameText;
    this.recyclerView = recyclerView;
    this.redImage = redImage;
    this.helloText = helloText;
    this.settingIcon = settingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent to build layout params. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFinanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Leaving this labelled block with break skips the return, so control reaches the error path
    // only when a lookup came back null.
    missingId: {
      // Setting id before each search keeps it pointing at the view that failed. For example, if
      // avatar is absent, id still holds R.id.avatar when the block exits.
      id = R.id.address;
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cv_red;
      CardView cvRed = rootView.findViewById(R.id.cv_red);
      if (cvRed == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(R.id.download);
      if (download == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(R.id.iv_scan);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.mydownload;
      RelativeLayout mydownload = rootView.findViewById(R.id.mydownload);
      if (mydownload == null) {
        break missingId;
      }

      id = R.id.mynews;
      RelativeLayout mynews = rootView.findViewById(R.id.mynews);
      if (mynews == null) {
        break missingId;
      }

      id = R.id.newNumber;
      TextView newNumber = rootView.findViewById(R.id.newNumber);
      if (newNumber == null) {
        break missingId;
      }

      id = R.id.news;
      ImageView news = rootView.findViewById(R.id.news);
      if (news == null) {
        break missingId;
      }

      id = R.id.phoneName;
      TextView phoneName = rootView.findViewById(R.id.phoneName);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.red_image;
      ImageView redImage = rootView.findViewById(R.id.red_image);
      if (redImage == null) {
        break missingId;
      }

      id = R.id.text_hello;
      TextView textHello = rootView.findViewById(R.id.text_hello);
      if (textHello == null) {
        break missingId;
      }

      id = R.id.top_setting;
      ImageView topSetting = rootView.findViewById(R.id.top_setting);
      if (topSetting == null) {
        break missingId;
      }

      // No cast comes before this point, so a root that is not a LinearLayout throws
      // ClassCastException only after all sixteen lookups succeed.
      return new MyFinanceBinding((LinearLayout) rootView, address, avatar, cvRed, download, image,
          ivMsg, ivScan, mydownload, mynews, newNumber, news, phoneName, recyclerView, redImage,
          textHello, topSetting);
    }
    // getResourceName yields the full form, e.g. "com.dratato.financeservice:id/avatar". The
    // failure surfaces as NullPointerException, which is what callers must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
