/*
 * Binds the activity_release_loan_demand layout to a holder with one public final field per
 * required view, so screen code reads its labels, inputs, cards, icons and two RecyclerViews
 * without doing its own lookups. Both inflate overloads inflate the layout unattached, attach it
 * by hand if asked, and pass the root to bind. bind looks up each id in a fixed sequence, stops at
 * the first null and throws a NullPointerException naming that id. Only when every lookup succeeds
 * does it call the private constructor, so no looked-up field of a built binding is null. The root
 * must be a LinearLayout and is stored twice, as rootLayout and rootContainer.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * Instances come only from bind through the private constructor, and no field is reassigned after
 * construction, though the views they point to can still be changed.
 */
public final class ReleaseLoanDemandBinding implements ViewBinding {
  /**
   * Private root, reached through getRootLayout or, typed as View, through getRoot.
   */
  private final LinearLayout rootLayout;

  public final TextView amountOfFinancingTv;

  /**
   * Held as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  public final View assistanceDivider;

  public final TextView assistanceTv;

  /**
   * Bound as an EditText, so callers can read and set typed input on it directly.
   */
  public final EditText bankAccount;

  public final CardView cardRemark;

  public final LinearLayout cfinLl;

  public final TextView companyNameTv;

  public final TextView conditionTitle;

  public final CardView cvRed;

  public final TextView dfiTv;

  public final EditText endRateEt;

  public final EditText etCostCap;

  public final EditText etLoanBalance;

  public final TextView financingPeriodTipTv;

  public final LinearLayout financingPurposeLl;

  public final TextView financingPurposeTv;

  public final TextView gMethodTv;

  public final LinearLayout guaranteeMethodLl;

  public final TextView guaranteeMethodTv;

  public final EditText inputAmountFEt;

  public final ImageView ivTag;

  /**
   * Declared as a CardView and filled from the ll_data lookup in bind.
   */
  public final CardView llData;

  /**
   * Not found by id: bind stores the root view here, so this is the same object as rootLayout.
   */
  public final LinearLayout rootContainer;

  public final LinearLayout llRemark;

  public final EditText loanPeriodEt;

  public final LinearLayout lvShowLocation;

  public final LinearLayout lvShowReport;

  public final LinearLayout manualAssistanceLl;

  public final TextView manualAssistanceTv;

  public final TextView pOfLoanNumTv;

  public final TextView pOfLoanTv;

  public final EditText projectSituationEt;

  public final TextView ptrTv;

  public final CardView purposeLoanRl;

  public final EditText purposeOfLoanEt;

  public final TextView purposeTv;

  public final TextView rateRangeTipTv;

  public final TextView rateRangeTv;

  public final LinearLayout receivebankLl;

  public final TextView receivebankTv;

  public final TextView releaseTv;

  public final EditText remarksEt;

  /**
   * rvProfit and rvRevenue are separate lists; neither gets an adapter or layout manager from this
   * class.
   */
  public final RecyclerView rvProfit;

  public final RecyclerView rvRevenue;

  public final TextView saveTv;

  public final TextView secVouchTypeTv;

  /**
   * Bound as an EditText, like endRateEt, while tvStartEndRate is a TextView.
   */
  public final EditText startRateTv;

  public final LinearLayout switchLl;

  /**
   * Both switch icons are bound as ImageView; the binding sets no image or listener on them.
   */
  public final ImageView switchPtrIv;

  public final ImageView switchVslcIv;

  public final TextView titleTv;

  public final TextView tvCostCap;

  public final TextView tvLoanBalance;

  public final TextView tvNum2;

  public final TextView tvNum3;

  public final TextView tvStartEndRate;

  public final TextView usccTv;

  public final TextView vslcTv;

  public final LinearLayout xydLl;

  public final LinearLayout xydTop;

  /**
   * Bound as an EditText, while its container xydTop is a LinearLayout.
   */
  public final EditText xydTopTv;

  /**
   * Parameters are assigned by position, and many share a type, so swapping two TextView arguments
   * in the call from bind would still compile and silently bind the wrong views. Keep this
   * parameter list, the assignments and that call in the same order.
   */
  private ReleaseLoanDemandBinding(LinearLayout rootLayout, TextView amountOfFinancingTv,
      View assistanceDivider, TextView assistanceTv, EditText bankAccount, CardView cardRemark,
      LinearLayout cfinLl, TextView companyNameTv, TextView conditionTitle, CardView cvRed,
      TextView dfiTv, EditText endRateEt, EditText etCostCap, EditText etLoanBalance,
      TextView financingPeriodTipTv, LinearLayout financingPurposeLl, TextView financingPurposeTv,
      TextView gMethodTv, LinearLayout guaranteeMethodLl, TextView guaranteeMethodTv,
      EditText inputAmountFEt, ImageView ivTag, CardView llData, LinearLayout rootContainer,
      LinearLayout llRemark, EditText loanPeriodEt, LinearLayout lvShowLocation,
      LinearLayout lvShowReport, LinearLayout manualAssistanceLl, TextView manualAssistanceTv,
      TextView pOfLoanNumTv, TextView pOfLoanTv, EditText projectSituationEt, TextView ptrTv,
      CardView purposeLoanRl, EditText purposeOfLoanEt, TextView purposeTv, TextView rateRangeTipTv,
      TextView rateRangeTv, LinearLayout receivebankLl, TextView receivebankTv, TextView releaseTv,
      EditText remarksEt, RecyclerView rvProfit, RecyclerView rvRevenue, TextView saveTv,
      TextView secVouchTypeTv, EditText startRateTv, LinearLayout switchLl, ImageView switchPtrIv,
      ImageView switchVslcIv, TextView titleTv, TextView tvCostCap, TextView tvLoanBalance,
      TextView tvNum2, TextView tvNum3, TextView tvStartEndRate, TextView usccTv, TextView vslcTv,
      LinearLayout xydLl, LinearLayout xydTop, EditText xydTopTv) {
    this.rootLayout = rootLayout;
    // Adding a view means adding a field, a parameter, an assignment here, a lookup in bind and an
    // argument in its constructor call, all kept in step.
    this.amountOfFinancingTv = amountOfFinancingTv;
    this.assistanceDivider = assistanceDivider;
    this.assistanceTv = assistanceTv;
    this.bankAccount = bankAccount;
    this.cardRemark = cardRemark;
    this.cfinLl = cfinLl;
    this.companyNameTv = companyNameTv;
    this.conditionTitle = conditionTitle;
    this.cvRed = cvRed;
    this.dfiTv = dfiTv;
    this.endRateEt = endRateEt;
    this.etCostCap = etCostCap;
    this.etLoanBalance = etLoanBalance;
    this.financingPeriodTipTv = financingPeriodTipTv;
    this.financingPurposeLl = financingPurposeLl;
    this.financingPurposeTv = financingPurposeTv;
    this.gMethodTv = gMethodTv;
    this.guaranteeMethodLl = guaranteeMethodLl;
    this.guaranteeMethodTv = guaranteeMethodTv;
    this.inputAmountFEt = inputAmountFEt;
    this.ivTag = ivTag;
    this.llData = llData;
    this.rootContainer = rootContainer;
    this.llRemark = llRemark;
    this.loanPeriodEt = loanPeriodEt;
    this.lvShowLocation = lvShowLocation;
    this.lvShowReport = lvShowReport;
    this.manualAssistanceLl = manualAssistanceLl;
    this.manualAssistanceTv = manualAssistanceTv;
    this.pOfLoanNumTv = pOfLoanNumTv;
    this.pOfLoanTv = pOfLoanTv;
    this.projectSituationEt = projectSituationEt;
    this.ptrTv = ptrTv;
    this.purposeLoanRl = purposeLoanRl;
    this.purposeOfLoanEt = purposeOfLoanEt;
    this.purposeTv = purposeTv;
    this.rateRangeTipTv = rateRangeTipTv;
    this.rateRangeTv = rateRangeTv;
    this.receivebankLl = receivebankLl;
    this.receivebankTv = receivebankTv;
    this.releaseTv = releaseTv;
    this.remarksEt = remarksEt;
    this.rvProfit = rvProfit;
    this.rvRevenue = rvRevenue;
    this.saveTv = saveTv;
    this.secVouchTypeTv = secVouchTypeTv;
    this.startRateTv = startRateTv;
    this.switchLl = switchLl;
    this.switchPtrIv = switchPtrIv;
    this.switchVslcIv = switchVslcIv;
    this.titleTv = titleTv;
    this.tvCostCap = tvCostCap;
    this.tvLoanBalance = tvLoanBalance;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvStartEndRate = tvStartEndRate;
    this.usccTv = usccTv;
    this.vslcTv = vslcTv;
    this.xydLl = xydLl;
    this.xydTop = xydTop;
    this.xydTopTv = xydTopTv;
  }

  /**
   * Returns the root with its LinearLayout type; getRoot returns the same object typed as View to
   * meet the ViewBinding contract.
   */
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container.
   */
  public static ReleaseLoanDemandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Used when a container is known; the one-argument overload delegates here with a null parent
   * and attachToParent false.
   */
  public static ReleaseLoanDemandBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and then calling addView lets the parent still supply layout params during
    // inflation while the attach step stays separate from it.
    View root = inflater.inflate(R.layout.activity_release_loan_demand, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all required ids, whether inflated
   * here or elsewhere. Each step writes id first, then searches the subtree; a null result breaks
   * out of the labelled block with id still set to the failed lookup.
   */
  public static ReleaseLoanDemandBinding bind(View rootView) {
    int id;
    // The id of the last lookup is kept so a missing view can be reported by name.
    missingId: {
      id = R.id.amount_of_financing_tv;
      // findViewById is generic, so its result is cast to this local's type on assignment; a view
      // with this id but another class throws ClassCastException instead of the missing-view
      // error.
      TextView amountOfFinancingTv = rootView.findViewById(id);
      if (amountOfFinancingTv == null) {
        break missingId;
      }

      id = R.id.assistance_divider;
      // Only nullness is checked, so a view of any class meets this lookup.
      View assistanceDivider = rootView.findViewById(id);
      if (assistanceDivider == null) {
        break missingId;
      }

      id = R.id.assistance_tv;
      TextView assistanceTv = rootView.findViewById(id);
      if (assistanceTv == null) {
        break missingId;
      }

      id = R.id.bank_account;
      EditText bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.card_remark;
      CardView cardRemark = rootView.findViewById(id);
      if (cardRemark == null) {
        break missingId;
      }

      id = R.id.cfin_ll;
      LinearLayout cfinLl = rootView.findViewById(id);
      if (cfinLl == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = rootView.findViewById(id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.condition_title;
      TextView conditionTitle = rootView.findViewById(id);
      if (conditionTitle == null) {
        break missingId;
      }

      id = R.id.cv_red;
      CardView cvRed = rootView.findViewById(id);
      if (cvRed == null) {
        break missingId;
      }

      id = R.id.dfi_tv;
      TextView dfiTv = rootView.findViewById(id);
      if (dfiTv == null) {
        break missingId;
      }

      id = R.id.end_rate_et;
      EditText endRateEt = rootView.findViewById(id);
      if (endRateEt == null) {
        break missingId;
      }

      id = R.id.et_cost_cap;
      EditText etCostCap = rootView.findViewById(id);
      if (etCostCap == null) {
        break missingId;
      }

      id = R.id.et_loan_balance;
      EditText etLoanBalance = rootView.findViewById(id);
      if (etLoanBalance == null) {
        break missingId;
      }

      id = R.id.financing_period_tip_tv;
      TextView financingPeriodTipTv = rootView.findViewById(id);
      if (financingPeriodTipTv == null) {
        break missingId;
      }

      id = R.id.financing_purpose_ll;
      LinearLayout financingPurposeLl = rootView.findViewById(id);
      if (financingPurposeLl == null) {
        break missingId;
      }

      id = R.id.financing_purpose_tv;
      TextView financingPurposeTv = rootView.findViewById(id);
      if (financingPurposeTv == null) {
        break missingId;
      }

      id = R.id.g_method_tv;
      TextView gMethodTv = rootView.findViewById(id);
      if (gMethodTv == null) {
        break missingId;
      }

      id = R.id.guarantee_method_ll;
      LinearLayout guaranteeMethodLl = rootView.findViewById(id);
      if (guaranteeMethodLl == null) {
        break missingId;
      }

      id = R.id.guarantee_method_tv;
      TextView guaranteeMethodTv = rootView.findViewById(id);
      if (guaranteeMethodTv == null) {
        break missingId;
      }

      id = R.id.input_amount_f_et;
      EditText inputAmountFEt = rootView.findViewById(id);
      if (inputAmountFEt == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_data;
      CardView llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      // Sits between two lookups but does not set id; if the root is not a LinearLayout, the
      // ClassCastException is thrown here, before ll_remark and the later ids are checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.loan_period_et;
      EditText loanPeriodEt = rootView.findViewById(id);
      if (loanPeriodEt == null) {
        break missingId;
      }

      id = R.id.lv_show_location;
      LinearLayout lvShowLocation = rootView.findViewById(id);
      if (lvShowLocation == null) {
        break missingId;
      }

      id = R.id.lv_show_report;
      LinearLayout lvShowReport = rootView.findViewById(id);
      if (lvShowReport == null) {
        break missingId;
      }

      id = R.id.manual_assistance_ll;
      LinearLayout manualAssistanceLl = rootView.findViewById(id);
      if (manualAssistanceLl == null) {
        break missingId;
      }

      id = R.id.manual_assistance_tv;
      TextView manualAssistanceTv = rootView.findViewById(id);
      if (manualAssistanceTv == null) {
        break missingId;
      }

      id = R.id.p_of_loan_num_tv;
      TextView pOfLoanNumTv = rootView.findViewById(id);
      if (pOfLoanNumTv == null) {
        break missingId;
      }

      id = R.id.p_of_loan_tv;
      TextView pOfLoanTv = rootView.findViewById(id);
      if (pOfLoanTv == null) {
        break missingId;
      }

      id = R.id.project_situation_et;
      EditText projectSituationEt = rootView.findViewById(id);
      if (projectSituationEt == null) {
        break missingId;
      }

      id = R.id.ptr_tv;
      TextView ptrTv = rootView.findViewById(id);
      if (ptrTv == null) {
        break missingId;
      }

      id = R.id.purpose_loan_rl;
      CardView purposeLoanRl = rootView.findViewById(id);
      if (purposeLoanRl == null) {
        break missingId;
      }

      id = R.id.purpose_of_loan_et;
      EditText purposeOfLoanEt = rootView.findViewById(id);
      if (purposeOfLoanEt == null) {
        break missingId;
      }

      id = R.id.purpose_tv;
      TextView purposeTv = rootView.findViewById(id);
      if (purposeTv == null) {
        break missingId;
      }

      id = R.id.rate_range_tip_tv;
      TextView rateRangeTipTv = rootView.findViewById(id);
      if (rateRangeTipTv == null) {
        break missingId;
      }

      id = R.id.rate_range_tv;
      TextView rateRangeTv = rootView.findViewById(id);
      if (rateRangeTv == null) {
        break missingId;
      }

      id = R.id.receivebank_ll;
      LinearLayout receivebankLl = rootView.findViewById(id);
      if (receivebankLl == null) {
        break missingId;
      }

      id = R.id.receivebank_tv;
      TextView receivebankTv = rootView.findViewById(id);
      if (receivebankTv == null) {
        break missingId;
      }

      id = R.id.release_tv;
      TextView releaseTv = rootView.findViewById(id);
      if (releaseTv == null) {
        break missingId;
      }

      id = R.id.remarks_et;
      EditText remarksEt = rootView.findViewById(id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.rv_profit;
      // Lookups run in a fixed order, so when several ids are absent only the first one reached is
      // reported.
      RecyclerView rvProfit = rootView.findViewById(id);
      if (rvProfit == null) {
        break missingId;
      }

      id = R.id.rv_revenue;
      RecyclerView rvRevenue = rootView.findViewById(id);
      if (rvRevenue == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      // This id is spelled in mixed case; the R field must match the XML id exactly, so renaming
      // either side alone breaks compilation here.
      id = R.id.secVouchType_tv;
      TextView secVouchTypeTv = rootView.findViewById(id);
      if (secVouchTypeTv == null) {
        break missingId;
      }

      id = R.id.start_rate_tv;
      EditText startRateTv = rootView.findViewById(id);
      if (startRateTv == null) {
        break missingId;
      }

      id = R.id.switch_ll;
      LinearLayout switchLl = rootView.findViewById(id);
      if (switchLl == null) {
        break missingId;
      }

      id = R.id.switch_ptr_iv;
      ImageView switchPtrIv = rootView.findViewById(id);
      if (switchPtrIv == null) {
        break missingId;
      }

      id = R.id.switch_vslc_iv;
      ImageView switchVslcIv = rootView.findViewById(id);
      if (switchVslcIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cost_cap;
      TextView tvCostCap = rootView.findViewById(id);
      if (tvCostCap == null) {
        break missingId;
      }

      id = R.id.tv_loan_balance;
      TextView tvLoanBalance = rootView.findViewById(id);
      if (tvLoanBalance == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_start_end_rate;
      TextView tvStartEndRate = rootView.findViewById(id);
      if (tvStartEndRate == null) {
        break missingId;
      }

      id = R.id.uscc_tv;
      TextView usccTv = rootView.findViewById(id);
      if (usccTv == null) {
        break missingId;
      }

      id = R.id.vslc_tv;
      TextView vslcTv = rootView.findViewById(id);
      if (vslcTv == null) {
        break missingId;
      }

      id = R.id.xyd_ll;
      LinearLayout xydLl = rootView.findViewById(id);
      if (xydLl == null) {
        break missingId;
      }

      id = R.id.xyd_top;
      LinearLayout xydTop = rootView.findViewById(id);
      if (xydTop == null) {
        break missingId;
      }

      id = R.id.xyd_top_tv;
      EditText xydTopTv = rootView.findViewById(id);
      if (xydTopTv == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the root is cast again for rootLayout,
      // giving the same object already held in rootContainer.
      return new ReleaseLoanDemandBinding((LinearLayout) rootView, amountOfFinancingTv,
          assistanceDivider, assistanceTv, bankAccount, cardRemark, cfinLl, companyNameTv,
          conditionTitle, cvRed, dfiTv, endRateEt, etCostCap, etLoanBalance, financingPeriodTipTv,
          financingPurposeLl, financingPurposeTv, gMethodTv, guaranteeMethodLl, guaranteeMethodTv,
          inputAmountFEt, ivTag, llData, rootContainer, llRemark, loanPeriodEt, lvShowLocation,
          lvShowReport, manualAssistanceLl, manualAssistanceTv, pOfLoanNumTv, pOfLoanTv,
          projectSituationEt, ptrTv, purposeLoanRl, purposeOfLoanEt, purposeTv, rateRangeTipTv,
          rateRangeTv, receivebankLl, receivebankTv, releaseTv, remarksEt, rvProfit, rvRevenue,
          saveTv, secVouchTypeTv, startRateTv, switchLl, switchPtrIv, switchVslcIv, titleTv,
          tvCostCap, tvLoanBalance, tvNum2, tvNum3, tvStartEndRate, usccTv, vslcTv, xydLl, xydTop,
          xydTopTv);
    }
    // Example: if tv_num2 is absent but every earlier id exists, the block breaks with id equal to
    // R.id.tv_num2, and getResourceName yields the package-qualified name ending in id/tv_num2,
    // which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get no binding at all
    // for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
