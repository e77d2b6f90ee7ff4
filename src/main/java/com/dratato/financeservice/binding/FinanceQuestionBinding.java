/*
 * Holds typed references to the views of the activity_finance_question layout. Either inflate
 * overload builds the view tree from that layout and hands it to bind, while bind alone wraps a
 * tree that already exists. bind looks up every required id in a fixed order and throws if any one
 * is absent, so each public field of a returned instance is non-null. The private constructor only
 * stores what bind found, and the fields are final, so one instance always describes the same
 * tree.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class FinanceQuestionBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; it is the same object as container,
   * because bind uses the root itself for both.
   */
  private final LinearLayout rootView;

  public final LinearLayout enterpriseEvaluateLl1;

  public final LinearLayout enterpriseEvaluateLl2;

  public final ImageView evaluateArrow1;

  public final ImageView evaluateArrow2;

  public final RelativeLayout evaluateRl;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it always refers to the same
   * LinearLayout as getRoot().
   */
  public final LinearLayout container;

  public final ImageView ivBack;

  public final RecyclerView recyclerView;

  public final RelativeLayout select;

  /**
   * star1 to star5 are five separate fields, each found under its own id, so code that treats them
   * as a row must list them itself.
   */
  public final ImageView star1;

  public final ImageView star2;

  public final ImageView star3;

  public final ImageView star4;

  public final ImageView star5;

  public final LinearLayout starsLl;

  public final TextView tvEnterpriseEvaluate1;

  public final TextView tvEnterpriseEvaluate2;

  public final TextView tvEvaluateBank;

  public final TextView tvEvaluateBankName;

  public final TextView tvEvaluateCompany;

  public final TextView tvSelectBank;

  public final TextView tvSelectBankContent;

  public final TextView tvSelectCompany;

  public final TextView tvSelectName;

  public final TextView tvSelectNameContent;

  public final TextView tvSelectTel;

  public final TextView tvSelectTelContent;

  public final TextView tvSelectTime;

  public final TextView tvSelectTimeContent;

  public final TextView tvTipEnterpriseEvaluate;

  public final TextView tvTipVisitNamePhone;

  public final TextView tvTipVisitTime;

  public final TextView tvTitle;

  public final TextView tvVisitNamePhone;

  public final TextView tvVisitTime;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * parameters share a type, so the call in bind must keep this exact order: a swap would still
   * compile but put views in the wrong fields.
   */
  private FinanceQuestionBinding(LinearLayout rootView,
      LinearLayout enterpriseEvaluateLl1, LinearLayout enterpriseEvaluateLl2,
      ImageView evaluateArrow1, ImageView evaluateArrow2,
      RelativeLayout evaluateRl, LinearLayout container,
      ImageView ivBack, RecyclerView recyclerView, RelativeLayout select,
      ImageView star1, ImageView star2, ImageView star3, ImageView star4,
      ImageView star5, LinearLayout starsLl, TextView tvEnterpriseEvaluate1,
      TextView tvEnterpriseEvaluate2, TextView tvEvaluateBank,
      TextView tvEvaluateBankName, TextView tvEvaluateCompany,
      TextView tvSelectBank, TextView tvSelectBankContent,
      TextView tvSelectCompany, TextView tvSelectName,
      TextView tvSelectNameContent, TextView tvSelectTel,
      TextView tvSelectTelContent, TextView tvSelectTime,
      TextView tvSelectTimeContent, TextView tvTipEnterpriseEvaluate,
      TextView tvTipVisitNamePhone, TextView tvTipVisitTime, TextView tvTitle,
      TextView tvVisitNamePhone, TextView tvVisitTime) {
    this.rootView = rootView;
    this.enterpriseEvaluateLl1 = enterpriseEvaluateLl1;
    this.enterpriseEvaluateLl2 = enterpriseEvaluateLl2;
    this.evaluateArrow1 = evaluateArrow1;
    this.evaluateArrow2 = evaluateArrow2;
    this.evaluateRl = evaluateRl;
    this.container = container;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.select = select;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starsLl = starsLl;
    this.tvEnterpriseEvaluate1 = tvEnterpriseEvaluate1;
    this.tvEnterpriseEvaluate2 = tvEnterpriseEvaluate2;
    this.tvEvaluateBank = tvEvaluateBank;
    this.tvEvaluateBankName = tvEvaluateBankName;
    this.tvEvaluateCompany = tvEvaluateCompany;
    this.tvSelectBank = tvSelectBank;
    this.tvSelectBankContent = tvSelectBankContent;
    this.tvSelectCompany = tvSelectCompany;
    this.tvSelectName = tvSelectName;
    this.tvSelectNameContent = tvSelectNameContent;
    this.tvSelectTel = tvSelectTel;
    this.tvSelectTelContent = tvSelectTelContent;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectTimeContent = tvSelectTimeContent;
    this.tvTipEnterpriseEvaluate = tvTipEnterpriseEvaluate;
    this.tvTipVisitNamePhone = tvTipVisitNamePhone;
    this.tvTipVisitTime = tvTipVisitTime;
    this.tvTitle = tvTitle;
    this.tvVisitNamePhone = tvVisitNamePhone;
    this.tvVisitTime = tvVisitTime;
  }

  /**
   * Narrows ViewBinding.getRoot from View to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container, and the
   * caller must attach getRoot() itself, for example through setContentView.
   */
  public static FinanceQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called on
   * it directly.
   */
  public static FinanceQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than parent, while
    // parent still supplies the root's layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_finance_question, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, before bind runs, so if bind throws the tree
      // stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout carrying every id below, whether inflated here or elsewhere,
   * or bind throws.
   */
  public static FinanceQuestionBinding bind(View rootView) {
    // Set just before each lookup, so after a break out of the block it still holds the id that
    // was not found.
    int id;
    // Left with id set to the first required view that is missing.
    missingId: {
      // The first missing lookup ends the search: if both enterprise_evaluate_ll2 and tv_title
      // were absent, id stops at enterprise_evaluate_ll2 and only that name is reported.
      id = R.id.enterprise_evaluate_ll1;
      // The result goes straight to the declared type, so if this id belonged to another kind of
      // view the assignment would throw ClassCastException before the null check.
      LinearLayout enterpriseEvaluateLl1 = rootView.findViewById(id);
      if (enterpriseEvaluateLl1 == null) {
        break missingId;
      }

      id = R.id.enterprise_evaluate_ll2;
      LinearLayout enterpriseEvaluateLl2 = rootView.findViewById(id);
      if (enterpriseEvaluateLl2 == null) {
        break missingId;
      }

      id = R.id.evaluate_arrow1;
      ImageView evaluateArrow1 = rootView.findViewById(id);
      if (evaluateArrow1 == null) {
        break missingId;
      }

      id = R.id.evaluate_arrow2;
      ImageView evaluateArrow2 = rootView.findViewById(id);
      if (evaluateArrow2 == null) {
        break missingId;
      }

      id = R.id.evaluate_rl;
      RelativeLayout evaluateRl = rootView.findViewById(id);
      if (evaluateRl == null) {
        break missingId;
      }

      // This cast runs after the first five lookups succeed: if rootView is not a LinearLayout,
      // bind throws ClassCastException here instead of the missing-view exception, and the ids
      // after this point are never checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these ids need not be direct
      // children of the root.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select;
      RelativeLayout select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.stars_ll;
      LinearLayout starsLl = rootView.findViewById(id);
      if (starsLl == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_evaluate1;
      TextView tvEnterpriseEvaluate1 = rootView.findViewById(id);
      if (tvEnterpriseEvaluate1 == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_evaluate2;
      TextView tvEnterpriseEvaluate2 = rootView.findViewById(id);
      if (tvEnterpriseEvaluate2 == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_bank;
      TextView tvEvaluateBank = rootView.findViewById(id);
      if (tvEvaluateBank == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_bank_name;
      TextView tvEvaluateBankName = rootView.findViewById(id);
      if (tvEvaluateBankName == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_company;
      TextView tvEvaluateCompany = rootView.findViewById(id);
      if (tvEvaluateCompany == null) {
        break missingId;
      }

      id = R.id.tv_select_bank;
      TextView tvSelectBank = rootView.findViewById(id);
      if (tvSelectBank == null) {
        break missingId;
      }

      id = R.id.tv_select_bank_content;
      TextView tvSelectBankContent = rootView.findViewById(id);
      if (tvSelectBankContent == null) {
        break missingId;
      }

      id = R.id.tv_select_company;
      TextView tvSelectCompany = rootView.findViewById(id);
      if (tvSelectCompany == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      TextView tvSelectName = rootView.findViewById(id);
      if (tvSelectName == null) {
        break missingId;
      }

      id = R.id.tv_select_name_content;
      TextView tvSelectNameContent = rootView.findViewById(id);
      if (tvSelectNameContent == null) {
        break missingId;
      }

      id = R.id.tv_select_tel;
      TextView tvSelectTel = rootView.findViewById(id);
      if (tvSelectTel == null) {
        break missingId;
      }

      id = R.id.tv_select_tel_content;
      TextView tvSelectTelContent = rootView.findViewById(id);
      if (tvSelectTelContent == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time_content;
      TextView tvSelectTimeContent = rootView.findViewById(id);
      if (tvSelectTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_enterprise_evaluate;
      TextView tvTipEnterpriseEvaluate = rootView.findViewById(id);
      if (tvTipEnterpriseEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_tip_visit_name_phone;
      TextView tvTipVisitNamePhone = rootView.findViewById(id);
      if (tvTipVisitNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_tip_visit_time;
      TextView tvTipVisitTime = rootView.findViewById(id);
      if (tvTipVisitTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_name_phone;
      TextView tvVisitNamePhone = rootView.findViewById(id);
      if (tvVisitNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      TextView tvVisitTime = rootView.findViewById(id);
      if (tvVisitTime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is passed both as the
      // root and as container.
      return new FinanceQuestionBinding((LinearLayout) rootView, enterpriseEvaluateLl1,
          enterpriseEvaluateLl2, evaluateArrow1, evaluateArrow2, evaluateRl, container, ivBack,
          recyclerView, select, star1, star2, star3, star4, star5, starsLl, tvEnterpriseEvaluate1,
          tvEnterpriseEvaluate2, tvEvaluateBank, tvEvaluateBankName, tvEvaluateCompany,
          tvSelectBank, tvSelectBankContent, tvSelectCompany, tvSelectName, tvSelectNameContent,
          tvSelectTel, tvSelectTelContent, tvSelectTime, tvSelectTimeContent,
          tvTipEnterpriseEvaluate, tvTipVisitNamePhone, tvTipVisitTime, tvTitle, tvVisitNamePhone,
          tvVisitTime);
    }
    // Runs only after a break: getResourceName turns the int id into its package:type/entry name,
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause, and no binding
    // with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
