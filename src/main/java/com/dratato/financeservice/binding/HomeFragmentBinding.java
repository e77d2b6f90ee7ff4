/*
 * Binds the views of the fragment_home layout to typed fields so callers reach them without their
 * own lookups. Either inflate overload inflates the layout and hands its root to bind. bind looks
 * up each of the 43 child views by resource id in a fixed order and passes them to the private
 * constructor only if every one is found. A missing view stops the lookups at the first gap and
 * ends in an exception naming that id. The object keeps only final references into the view tree
 * it was bound to.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

/**
 * Meets the ViewBinding contract by returning the layout's outermost view from getRoot; every
 * other view is published as a public final field set once in the constructor.
 */
public final class HomeFragmentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root is the view passed to bind, cast to RelativeLayout, and is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * No field is null once an instance exists, because bind constructs one only after all 43
   * lookups succeed; each field's type must match the view class declared in the layout.
   */
  @NonNull
  public final TextView companyNumTv;

  @NonNull
  public final TextView creditCountCurrentYearTv;

  @NonNull
  public final CardView cvRed;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final ScrollView homeSv;

  @NonNull
  public final ImageView ivHomeInform;

  @NonNull
  public final ImageView ivInterviewPbc;

  @NonNull
  public final ImageView ivInterviewYbj;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llAchievement1;

  @NonNull
  public final LinearLayout llAchievement2;

  @NonNull
  public final LinearLayout llAchievement3;

  @NonNull
  public final LinearLayout llAchievement4;

  @NonNull
  public final LinearLayout llFeature1;

  @NonNull
  public final LinearLayout llFeature2;

  @NonNull
  public final LinearLayout llFeature3;

  @NonNull
  public final LinearLayout llFeature4;

  @NonNull
  public final LinearLayout llFeature5;

  @NonNull
  public final LinearLayout llFeature6;

  @NonNull
  public final LinearLayout llPhjr;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llVisit;

  @NonNull
  public final TextView productNumTv;

  /**
   * Bound from the id rb1 rather than an id matching the field name, so trace this view in the
   * layout by that id.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  /**
   * Typed LinearLayout whatever its name suggests, so the layout's relative_title1 view must be a
   * LinearLayout or a subclass for binding to succeed.
   */
  @NonNull
  public final LinearLayout relativeTitle1;

  @NonNull
  public final TextView requestCountCurrentYearTv;

  @NonNull
  public final TextView searchTv1;

  /**
   * SmartRefreshLayout comes from the com.scwang smart refresh library, so the layout element with
   * id smartRefresh must be that class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvFinanceBtn;

  @NonNull
  public final TextView tvFinanceDate;

  @NonNull
  public final TextView tvFinanceMoney;

  @NonNull
  public final TextView tvFinanceMore;

  @NonNull
  public final TextView tvFinanceName;

  @NonNull
  public final TextView tvFinanceRate;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvServe1;

  @NonNull
  public final TextView tvServe2;

  @NonNull
  public final TextView tvServe3;

  @NonNull
  public final TextView tvServe4;

  @NonNull
  public final TextView tvServe5;

  @NonNull
  public final TextView tvServe6;

  /**
   * Only bind calls this constructor, passing views in exactly this parameter order; many
   * parameters share a type, so reordering either side would assign the wrong views without any
   * compile error.
   */
  private HomeFragmentBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView companyNumTv,
      @NonNull TextView creditCountCurrentYearTv, @NonNull CardView cvRed,
      @NonNull CardView cvSearch, @NonNull ScrollView homeSv, @NonNull ImageView ivHomeInform,
      @NonNull ImageView ivInterviewPbc, @NonNull ImageView ivInterviewYbj,
      @NonNull ImageView ivScan, @NonNull LinearLayout llAchievement1,
      @NonNull LinearLayout llAchievement2, @NonNull LinearLayout llAchievement3,
      @NonNull LinearLayout llAchievement4, @NonNull LinearLayout llFeature1,
      @NonNull LinearLayout llFeature2, @NonNull LinearLayout llFeature3,
      @NonNull LinearLayout llFeature4, @NonNull LinearLayout llFeature5,
      @NonNull LinearLayout llFeature6, @NonNull LinearLayout llPhjr, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llVisit, @NonNull TextView productNumTv,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull LinearLayout relativeTitle1,
      @NonNull TextView requestCountCurrentYearTv, @NonNull TextView searchTv1,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvFinanceBtn,
      @NonNull TextView tvFinanceDate, @NonNull TextView tvFinanceMoney,
      @NonNull TextView tvFinanceMore, @NonNull TextView tvFinanceName,
      @NonNull TextView tvFinanceRate, @NonNull TextView tvSearch, @NonNull TextView tvServe1,
      @NonNull TextView tvServe2, @NonNull TextView tvServe3, @NonNull TextView tvServe4,
      @NonNull TextView tvServe5, @NonNull TextView tvServe6) {
    this.rootLayout = rootLayout;
    this.companyNumTv = companyNumTv;
    this.creditCountCurrentYearTv = creditCountCurrentYearTv;
    this.cvRed = cvRed;
    this.cvSearch = cvSearch;
    this.homeSv = homeSv;
    this.ivHomeInform = ivHomeInform;
    this.ivInterviewPbc = ivInterviewPbc;
    this.ivInterviewYbj = ivInterviewYbj;
    this.ivScan = ivScan;
    this.llAchievement1 = llAchievement1;
    this.llAchievement2 = llAchievement2;
    this.llAchievement3 = llAchievement3;
    this.llAchievement4 = llAchievement4;
    this.llFeature1 = llFeature1;
    this.llFeature2 = llFeature2;
    this.llFeature3 = llFeature3;
    this.llFeature4 = llFeature4;
    this.llFeature5 = llFeature5;
    this.llFeature6 = llFeature6;
    this.llPhjr = llPhjr;
    this.llSearch = llSearch;
    this.llVisit = llVisit;
    this.productNumTv = productNumTv;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.relativeTitle1 = relativeTitle1;
    this.requestCountCurrentYearTv = requestCountCurrentYearTv;
    this.searchTv1 = searchTv1;
    this.smartRefresh = smartRefresh;
    this.tvFinanceBtn = tvFinanceBtn;
    this.tvFinanceDate = tvFinanceDate;
    this.tvFinanceMoney = tvFinanceMoney;
    this.tvFinanceMore = tvFinanceMore;
    this.tvFinanceName = tvFinanceName;
    this.tvFinanceRate = tvFinanceRate;
    this.tvSearch = tvSearch;
    this.tvServe1 = tvServe1;
    this.tvServe2 = tvServe2;
    this.tvServe3 = tvServe3;
    this.tvServe4 = tvServe4;
    this.tvServe5 = tvServe5;
    this.tvServe6 = tvServe6;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root with its
   * concrete type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's own XML layout params are not applied and the root is
   * left unattached for the caller to place.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home and binds it; parent may be null only when attachToParent is false,
   * since attaching calls parent.addView.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while still returning the inflated root; with true it would return parent
    // instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attachment is done by hand after inflation, and only when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree, or throws NullPointerException naming the
   * first id not found; rootView must itself be a RelativeLayout and each found view must have its
   * field's type, otherwise a ClassCastException is thrown instead.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below can name a missing one.
    int id;
    // The labeled block gives one failure exit: any break skips the constructor call and falls
    // through to the error below, with id still holding the failed lookup's value.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; for example, if iv_scan is
      // absent, the eight views already found are dropped, id equals R.id.iv_scan and the message
      // names iv_scan.
      id = R.id.company_num_tv;
      // findViewById searches rootView and its descendants and returns the first match, so if an
      // id appeared twice in the layout only that first view would be bound.
      TextView companyNumTv = rootView.findViewById(id);
      if (companyNumTv == null) {
        break missingId;
      }

      id = R.id.creditCountCurrentYear_tv;
      TextView creditCountCurrentYearTv = rootView.findViewById(id);
      if (creditCountCurrentYearTv == null) {
        break missingId;
      }

      id = R.id.cv_red;
      CardView cvRed = rootView.findViewById(id);
      if (cvRed == null) {
        break missingId;
      }

      id = R.id.cv_search;
      CardView cvSearch = rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.home_sv;
      ScrollView homeSv = rootView.findViewById(id);
      if (homeSv == null) {
        break missingId;
      }

      id = R.id.iv_home_inform;
      ImageView ivHomeInform = rootView.findViewById(id);
      if (ivHomeInform == null) {
        break missingId;
      }

      id = R.id.iv_interview_pbc;
      ImageView ivInterviewPbc = rootView.findViewById(id);
      if (ivInterviewPbc == null) {
        break missingId;
      }

      id = R.id.iv_interview_ybj;
      ImageView ivInterviewYbj = rootView.findViewById(id);
      if (ivInterviewYbj == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_achievement1;
      LinearLayout llAchievement1 = rootView.findViewById(id);
      if (llAchievement1 == null) {
        break missingId;
      }

      id = R.id.ll_achievement2;
      LinearLayout llAchievement2 = rootView.findViewById(id);
      if (llAchievement2 == null) {
        break missingId;
      }

      id = R.id.ll_achievement3;
      LinearLayout llAchievement3 = rootView.findViewById(id);
      if (llAchievement3 == null) {
        break missingId;
      }

      id = R.id.ll_achievement4;
      LinearLayout llAchievement4 = rootView.findViewById(id);
      if (llAchievement4 == null) {
        break missingId;
      }

      id = R.id.ll_feature1;
      LinearLayout llFeature1 = rootView.findViewById(id);
      if (llFeature1 == null) {
        break missingId;
      }

      id = R.id.ll_feature2;
      LinearLayout llFeature2 = rootView.findViewById(id);
      if (llFeature2 == null) {
        break missingId;
      }

      id = R.id.ll_feature3;
      LinearLayout llFeature3 = rootView.findViewById(id);
      if (llFeature3 == null) {
        break missingId;
      }

      id = R.id.ll_feature4;
      LinearLayout llFeature4 = rootView.findViewById(id);
      if (llFeature4 == null) {
        break missingId;
      }

      id = R.id.ll_feature5;
      LinearLayout llFeature5 = rootView.findViewById(id);
      if (llFeature5 == null) {
        break missingId;
      }

      id = R.id.ll_feature6;
      LinearLayout llFeature6 = rootView.findViewById(id);
      if (llFeature6 == null) {
        break missingId;
      }

      id = R.id.ll_phjr;
      LinearLayout llPhjr = rootView.findViewById(id);
      if (llPhjr == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_visit;
      LinearLayout llVisit = rootView.findViewById(id);
      if (llVisit == null) {
        break missingId;
      }

      id = R.id.product_num_tv;
      TextView productNumTv = rootView.findViewById(id);
      if (productNumTv == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton radioButton3 = rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.relative_title1;
      LinearLayout relativeTitle1 = rootView.findViewById(id);
      if (relativeTitle1 == null) {
        break missingId;
      }

      id = R.id.requestCountCurrentYear_tv;
      TextView requestCountCurrentYearTv = rootView.findViewById(id);
      if (requestCountCurrentYearTv == null) {
        break missingId;
      }

      id = R.id.search_tv1;
      TextView searchTv1 = rootView.findViewById(id);
      if (searchTv1 == null) {
        break missingId;
      }

      // The smartRefresh id is also used by the hot platform layout; this lookup is confined to
      // rootView's subtree, so it binds only this layout's instance.
      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_finance_btn;
      TextView tvFinanceBtn = rootView.findViewById(id);
      if (tvFinanceBtn == null) {
        break missingId;
      }

      id = R.id.tv_finance_date;
      TextView tvFinanceDate = rootView.findViewById(id);
      if (tvFinanceDate == null) {
        break missingId;
      }

      id = R.id.tv_finance_money;
      TextView tvFinanceMoney = rootView.findViewById(id);
      if (tvFinanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_finance_more;
      TextView tvFinanceMore = rootView.findViewById(id);
      if (tvFinanceMore == null) {
        break missingId;
      }

      id = R.id.tv_finance_name;
      TextView tvFinanceName = rootView.findViewById(id);
      if (tvFinanceName == null) {
        break missingId;
      }

      id = R.id.tv_finance_rate;
      TextView tvFinanceRate = rootView.findViewById(id);
      if (tvFinanceRate == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_serve1;
      TextView tvServe1 = rootView.findViewById(id);
      if (tvServe1 == null) {
        break missingId;
      }

      id = R.id.tv_serve2;
      TextView tvServe2 = rootView.findViewById(id);
      if (tvServe2 == null) {
        break missingId;
      }

      id = R.id.tv_serve3;
      TextView tvServe3 = rootView.findViewById(id);
      if (tvServe3 == null) {
        break missingId;
      }

      id = R.id.tv_serve4;
      TextView tvServe4 = rootView.findViewById(id);
      if (tvServe4 == null) {
        break missingId;
      }

      id = R.id.tv_serve5;
      TextView tvServe5 = rootView.findViewById(id);
      if (tvServe5 == null) {
        break missingId;
      }

      id = R.id.tv_serve6;
      TextView tvServe6 = rootView.findViewById(id);
      if (tvServe6 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast throws ClassCastException if
      // fragment_home's outer element is not a RelativeLayout.
      return new HomeFragmentBinding((RelativeLayout) rootView, companyNumTv,
          creditCountCurrentYearTv, cvRed, cvSearch, homeSv, ivHomeInform, ivInterviewPbc,
          ivInterviewYbj, ivScan, llAchievement1, llAchievement2, llAchievement3, llAchievement4,
          llFeature1, llFeature2, llFeature3, llFeature4, llFeature5, llFeature6, llPhjr, llSearch,
          llVisit, productNumTv, radioButton1, radioButton2, radioButton3, relativeTitle1,
          requestCountCurrentYearTv, searchTv1, smartRefresh, tvFinanceBtn, tvFinanceDate,
          tvFinanceMoney, tvFinanceMore, tvFinanceName, tvFinanceRate, tvSearch, tvServe1,
          tvServe2, tvServe3, tvServe4, tvServe5, tvServe6);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, for example
    // one ending in id/cv_red; it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that fields are never null: a partly bound object is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
