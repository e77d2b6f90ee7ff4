/*
 * Gives typed access to the views of the activity_apply layout. A caller either inflates the
 * layout through one of the two inflate methods, which then hand the root to bind, or passes an
 * already inflated root straight to bind. bind looks up each required child by id in a fixed
 * order. It stops at the first one that is not found and throws a NullPointerException naming it.
 * Otherwise it builds a holder whose public final fields point at those views and whose getRoot
 * returns the LinearLayout root.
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

import com.dratato.financeservice.R;

public final class ApplyBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot. bind stores the same object in rootLayout, so the two always refer to one
   * view.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView creditCode;

  @androidx.annotation.NonNull
  public final TextView visitBank;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so it is always identical to
   * getRoot().
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final LinearLayout bankLayout;

  @androidx.annotation.NonNull
  public final TextView companyName;

  @androidx.annotation.NonNull
  public final LinearLayout enterpriseLayout;

  @androidx.annotation.NonNull
  public final TextView enterpriseLocation;

  @androidx.annotation.NonNull
  public final TextView enterpriseName;

  @androidx.annotation.NonNull
  public final LinearLayout industryLayout;

  @androidx.annotation.NonNull
  public final TextView industryName;

  @androidx.annotation.NonNull
  public final ImageView backIcon;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final LinearLayout linearCredit;

  @androidx.annotation.NonNull
  public final EditText person;

  @androidx.annotation.NonNull
  public final EditText phone;

  @androidx.annotation.NonNull
  public final TextView submit;

  @androidx.annotation.NonNull
  public final RelativeLayout titleLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to get an instance, and it passes views only after every
   * lookup has returned non-null. The arguments are positional and many share the type TextView or
   * LinearLayout, so swapping two of them at the call in bind would still compile but wire the
   * wrong views.
   */
  private ApplyBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView creditCode, @androidx.annotation.NonNull TextView visitBank,
      @androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull LinearLayout bankLayout,
      @androidx.annotation.NonNull TextView companyName,
      @androidx.annotation.NonNull LinearLayout enterpriseLayout,
      @androidx.annotation.NonNull TextView enterpriseLocation,
      @androidx.annotation.NonNull TextView enterpriseName,
      @androidx.annotation.NonNull LinearLayout industryLayout,
      @androidx.annotation.NonNull TextView industryName, @androidx.annotation.NonNull ImageView backIcon,
      @androidx.annotation.NonNull LinearLayout linearLayout,
      @androidx.annotation.NonNull LinearLayout linearCredit, @androidx.annotation.NonNull EditText person,
      @androidx.annotation.NonNull EditText phone, @androidx.annotation.NonNull TextView submit,
      @androidx.annotation.NonNull RelativeLayout titleLayout, @androidx.annotation.NonNull TextView titleText) {
    this.rootView = rootView;
    this.creditCode = creditCode;
    this.visitBank = visitBank;
    this.rootLayout = rootLayout;
    this.bankLayout = bankLayout;
    this.companyName = companyName;
    this.enterpriseLayout = enterpriseLayout;
    this.enterpriseLocation = enterpriseLocation;
    this.enterpriseName = enterpriseName;
    this.industryLayout = industryLayout;
    this.industryName = industryName;
    this.backIcon = backIcon;
    this.linearLayout = linearLayout;
    this.linearCredit = linearCredit;
    this.person = person;
    this.phone = phone;
    this.submit = submit;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root gets no layout params from a container and is
   * not attached to anything.
   */
  @androidx.annotation.NonNull
  public static ApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
   */
  @androidx.annotation.NonNull
  public static ApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. It also makes inflate return the layout's own root rather than
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails at the first required view that is not found. For example, if both R.id.phone and
   * R.id.submit_ are absent, phone is checked first, so the message names only phone and submit_
   * is never looked up.
   */
  @androidx.annotation.NonNull
  public static ApplyBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping construction. Only
    // a complete set of views reaches the return.
    missingId: {
      id = R.id.CreditCode;
      TextView creditCode = rootView.findViewById(id);
      if (creditCode == null) {
        break missingId;
      }

      id = R.id.VisitBank;
      TextView visitBank = rootView.findViewById(id);
      if (visitBank == null) {
        break missingId;
      }

      // This cast comes after the CreditCode and VisitBank lookups. A root that is not a
      // LinearLayout is therefore reported as a missing id if either of those is absent, and as a
      // ClassCastException here otherwise.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.bank;
      LinearLayout bankLayout = rootView.findViewById(id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.enterprise;
      LinearLayout enterpriseLayout = rootView.findViewById(id);
      if (enterpriseLayout == null) {
        break missingId;
      }

      id = R.id.enterprise_loction;
      TextView enterpriseLocation = rootView.findViewById(id);
      if (enterpriseLocation == null) {
        break missingId;
      }

      id = R.id.enterpriseName;
      TextView enterpriseName = rootView.findViewById(id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.industry;
      LinearLayout industryLayout = rootView.findViewById(id);
      if (industryLayout == null) {
        break missingId;
      }

      id = R.id.industryName;
      TextView industryName = rootView.findViewById(id);
      if (industryName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_credit;
      LinearLayout linearCredit = rootView.findViewById(id);
      if (linearCredit == null) {
        break missingId;
      }

      id = R.id.person;
      EditText person = rootView.findViewById(id);
      if (person == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.submit_;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ApplyBinding((LinearLayout) rootView, creditCode, visitBank, rootLayout, bankLayout,
          companyName, enterpriseLayout, enterpriseLocation, enterpriseName, industryLayout,
          industryName, backIcon, linearLayout, linearCredit, person, phone, submit, titleLayout,
          titleText);
    }
    // id still holds the value assigned just before the lookup that returned null. getResourceName
    // turns it into the full package:type/entry name, so the message identifies exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
