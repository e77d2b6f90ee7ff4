/*
 * Binds the item_check_befor_loan_layout layout: a LinearLayout root and twenty-one child views.
 * These are fifteen TextViews, two LinearLayouts, two RelativeLayouts and two plain Views. inflate
 * builds the tree and hands it to bind, which looks each child up by id and constructs the holder
 * only when all twenty-one are present. Several fields are named differently from their ids, so
 * the mapping in bind, not the field name, tells which layout view a field holds.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class CheckBeforLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyName1;

  @NonNull
  public final TextView companytage;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView month;

  /**
   * Filled from id ll_no; noLayout1 below comes from ll_no1.
   */
  @NonNull
  public final LinearLayout noLayout;

  @NonNull
  public final LinearLayout noLayout1;

  /**
   * publicNo comes from tv_publicNo and publicNumber from id publicNumber; they are two separate
   * views.
   */
  @NonNull
  public final TextView publicNo;

  @NonNull
  public final TextView publicNumber;

  /**
   * reqNo and reqNo1 come from tv_reqNo and tv_reqNo1. They are distinct from the requestNumber
   * pair, which use ids requestNumber and requestNumber1.
   */
  @NonNull
  public final TextView reqNo;

  @NonNull
  public final TextView reqNo1;

  @NonNull
  public final TextView requestNumber;

  @NonNull
  public final TextView requestNumber1;

  /**
   * Filled from ids rv_second1 and rv_second2 respectively.
   */
  @NonNull
  public final RelativeLayout secondRow1;

  @NonNull
  public final RelativeLayout secondRow2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Typed as plain View, so bind accepts any view class for ids view and view1; only a missing
   * view fails.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Parameters follow the lookup order in bind, not the field order. date, money, month, publicNo,
   * reqNo and reqNo1 come after text3, matching the tv_ ids checked just before view and view1.
   */
  private CheckBeforLoanBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
      @NonNull TextView companyName1, @NonNull TextView companytage,
      @NonNull LinearLayout noLayout, @NonNull LinearLayout noLayout1,
      @NonNull TextView publicNumber, @NonNull TextView requestNumber,
      @NonNull TextView requestNumber1, @NonNull RelativeLayout secondRow1,
      @NonNull RelativeLayout secondRow2, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView date, @NonNull TextView money,
      @NonNull TextView month, @NonNull TextView publicNo, @NonNull TextView reqNo,
      @NonNull TextView reqNo1, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.companyName1 = companyName1;
    this.companytage = companytage;
    this.noLayout = noLayout;
    this.noLayout1 = noLayout1;
    this.publicNumber = publicNumber;
    this.requestNumber = requestNumber;
    this.requestNumber1 = requestNumber1;
    this.secondRow1 = secondRow1;
    this.secondRow2 = secondRow2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.date = date;
    this.money = money;
    this.month = month;
    this.publicNo = publicNo;
    this.reqNo = reqNo;
    this.reqNo1 = reqNo1;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBeforLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBeforLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_befor_loan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBeforLoanBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the view found
    // null. Views before it were found; views after it were never searched.
    missingId: {
      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyName1;
      TextView companyName1 = rootView.findViewById(id);
      if (companyName1 == null) {
        break missingId;
      }

      id = R.id.companytage;
      TextView companytage = rootView.findViewById(id);
      if (companytage == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout noLayout = rootView.findViewById(id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.ll_no1;
      LinearLayout noLayout1 = rootView.findViewById(id);
      if (noLayout1 == null) {
        break missingId;
      }

      id = R.id.publicNumber;
      TextView publicNumber = rootView.findViewById(id);
      if (publicNumber == null) {
        break missingId;
      }

      id = R.id.requestNumber;
      TextView requestNumber = rootView.findViewById(id);
      if (requestNumber == null) {
        break missingId;
      }

      id = R.id.requestNumber1;
      TextView requestNumber1 = rootView.findViewById(id);
      if (requestNumber1 == null) {
        break missingId;
      }

      id = R.id.rv_second1;
      RelativeLayout secondRow1 = rootView.findViewById(id);
      if (secondRow1 == null) {
        break missingId;
      }

      id = R.id.rv_second2;
      RelativeLayout secondRow2 = rootView.findViewById(id);
      if (secondRow2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // The tv_ lookups fill fields without the prefix: R.id.tv_date gives date, and R.id.tv_money
      // gives money.
      id = R.id.tv_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tv_publicNo;
      TextView publicNo = rootView.findViewById(id);
      if (publicNo == null) {
        break missingId;
      }

      id = R.id.tv_reqNo;
      TextView reqNo = rootView.findViewById(id);
      if (reqNo == null) {
        break missingId;
      }

      id = R.id.tv_reqNo1;
      TextView reqNo1 = rootView.findViewById(id);
      if (reqNo1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though every lookup succeeded.
      return new CheckBeforLoanBinding((LinearLayout) rootView, companyName, companyName1,
          companytage, noLayout, noLayout1, publicNumber, requestNumber, requestNumber1,
          secondRow1, secondRow2, text1, text2, text3, date, money, month, publicNo, reqNo, reqNo1,
          view, view1);
    }
    // getResourceName turns the numeric id into its full resource name, so the failure message
    // names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
