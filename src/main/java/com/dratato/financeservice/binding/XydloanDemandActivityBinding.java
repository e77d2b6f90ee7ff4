/*
 * Holds typed references to the required views of the activity_xydloan_demand_actvity layout in
 * public final fields, set once when the binding is built. Callers go through inflate, which
 * creates the view tree, optionally attaches it to a parent, and then calls bind; bind can also
 * wrap a tree inflated elsewhere. bind finds each child by ID in a fixed order and constructs the
 * binding only if every lookup succeeds. The first ID not found ends the search and is reported by
 * resource name in a NullPointerException. The root must be a LinearLayout and is held both as
 * rootView and as llRoot.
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
 * Instances come only from bind, because the constructor is private. Every field of a built
 * instance is non-null, since bind rejects any lookup that returns null.
 */
public final class XydloanDemandActivityBinding implements ViewBinding {

    /**
     * The inflated root. getRoot and getRootView return this same object, once typed as View for
     * the ViewBinding contract and once as LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * First of the looked-up views. The constructor assigns each of these fields exactly once.
     */
    public final TextView amountOfFinancingTv;

    /**
     * Typed as plain View, so the lookup for assistance_divider accepts any view class the layout
     * places there.
     */
    public final View assistanceDivider;

    public final TextView assistanceTv;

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
     * Declared as CardView despite its ll prefix. The lookup in bind is typed to match, so ll_data
     * must be a CardView in the layout or bind throws ClassCastException.
     */
    public final CardView llData;

    /**
     * Not found by ID: bind fills it with the root view itself, so it is always the same object as
     * rootView.
     */
    public final LinearLayout llRoot;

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

    /**
     * Also a CardView, although the name ends in Rl; the layout's purpose_loan_rl must be that
     * class.
     */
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
     * Nothing here attaches an adapter or layout manager; bind only finds this view and rv_revenue
     * below.
     */
    public final RecyclerView rvProfit;

    public final RecyclerView rvRevenue;

    public final TextView saveTv;

    public final TextView secVouchTypeTv;

    /**
     * An EditText despite the Tv suffix, so its lookup for start_rate_tv casts to EditText;
     * xydTopTv below follows the same pattern.
     */
    public final EditText startRateTv;

    /**
     * Container for the two ImageView fields named with the switch prefix. bind checks all three
     * IDs separately, so each must exist in the layout.
     */
    public final LinearLayout switchLl;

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

    public final EditText xydTopTv;

    /**
     * Returns the LinearLayout root widened to View, as the ViewBinding interface requires.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Only stores the references it is given. Parameter order must match the call in bind exactly:
     * many parameters share a type, so a swapped pair would still compile yet put one view in the
     * other's field.
     */
    private XydloanDemandActivityBinding(LinearLayout rootView, TextView amountOfFinancingTv,
            View assistanceDivider, TextView assistanceTv, EditText bankAccount,
            CardView cardRemark, LinearLayout cfinLl, TextView companyNameTv,
            TextView conditionTitle, CardView cvRed, TextView dfiTv, EditText endRateEt,
            EditText etCostCap, EditText etLoanBalance, TextView financingPeriodTipTv,
            LinearLayout financingPurposeLl, TextView financingPurposeTv, TextView gMethodTv,
            LinearLayout guaranteeMethodLl, TextView guaranteeMethodTv, EditText inputAmountFEt,
            ImageView ivTag, CardView llData, LinearLayout llRoot, LinearLayout llRemark,
            EditText loanPeriodEt, LinearLayout lvShowLocation, LinearLayout lvShowReport,
            LinearLayout manualAssistanceLl, TextView manualAssistanceTv, TextView pOfLoanNumTv,
            TextView pOfLoanTv, EditText projectSituationEt, TextView ptrTv, CardView purposeLoanRl,
            EditText purposeOfLoanEt, TextView purposeTv, TextView rateRangeTipTv,
            TextView rateRangeTv, LinearLayout receivebankLl, TextView receivebankTv,
            TextView releaseTv, EditText remarksEt, RecyclerView rvProfit, RecyclerView rvRevenue,
            TextView saveTv, TextView secVouchTypeTv, EditText startRateTv, LinearLayout switchLl,
            ImageView switchPtrIv, ImageView switchVslcIv, TextView titleTv, TextView tvCostCap,
            TextView tvLoanBalance, TextView tvNum2, TextView tvNum3, TextView tvStartEndRate,
            TextView usccTv, TextView vslcTv, LinearLayout xydLl, LinearLayout xydTop,
            EditText xydTopTv) {
        this.rootView = rootView;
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
        // Fields are assigned by name rather than by parameter position, so setting llRemark
        // before llRoot here does not change the result.
        this.llRemark = llRemark;
        this.llRoot = llRoot;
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
        // After this line every field is set, and nothing reassigns them because all are final.
        this.xydTopTv = xydTopTv;
    }

    /**
     * Same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is never
     * attached anywhere.
     */
    public static XydloanDemandActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XydloanDemandActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater always receives false, so a parent only supplies layout params for the
        // root. The root is added afterwards only when attachToParent is true, and a null parent
        // with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_xydloan_demand_actvity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree, not just one from inflate. Each lookup uses
     * View.findViewById, which searches the root and its descendants.
     */
    public static XydloanDemandActivityBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it identifies the
        // view that was not found.
        int id;
        // Leaving this labeled block by break skips construction and falls through to the error
        // path below; a full pass returns from inside the block.
        missingId: {
            id = R.id.amount_of_financing_tv;
            // findViewById is generic, so the result is cast to the variable's type. A view of the
            // wrong class throws ClassCastException here instead of yielding null.
            TextView amountOfFinancingTv = rootView.findViewById(id);
            if (amountOfFinancingTv == null) {
                break missingId;
            }
            // Each step repeats one pattern: set id, look up, break on null. A new required view
            // needs these lines, a field, a constructor parameter and a matching argument in the
            // return.
            id = R.id.assistance_divider;
            View assistanceDivider = rootView.findViewById(id);
            if (assistanceDivider == null) {
                // Example: if amount_of_financing_tv is found but assistance_divider is not, this
                // break leaves id equal to R.id.assistance_divider. The message then ends with
                // that resource's name, and no later view is checked.
                break missingId;
            }
            id = R.id.assistance_tv;
            TextView assistanceTv = rootView.findViewById(id);
            if (assistanceTv == null) {
                break missingId;
            }
            id = R.id.bank_account;
            // bank_account is bound as an EditText even though the field name has no type suffix;
            // the layout must use an EditText or a subclass there.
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
            // end_rate_et and start_rate_tv are separate required lookups, both bound as EditText,
            // while tv_start_end_rate further down is bound as a TextView.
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
            // The root is cast here, between lookups, so a root that is not a LinearLayout throws
            // ClassCastException before any of the lookups that follow. id is not updated because
            // nothing is looked up.
            LinearLayout llRoot = (LinearLayout) rootView;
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
            // rate_range_tip_tv and rate_range_tv are separate required TextViews checked in that
            // order, so a layout missing both reports rate_range_tip_tv.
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
            // The layout must hold an androidx RecyclerView at this ID; another list view class
            // would fail the cast.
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
            // This resource name mixes case, and the R field must match the layout's ID exactly,
            // case included.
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
            // switch_ptr_iv and switch_vslc_iv are both ImageView lookups. If the layout swapped
            // their IDs, bind would succeed without error yet put each view in the other's field.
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
            // Last lookup; reaching the return below means every ID checked above resolved to a
            // view of the expected type.
            EditText xydTopTv = rootView.findViewById(id);
            if (xydTopTv == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. llRoot is passed on its own even
            // though it is the same object as the cast rootView.
            return new XydloanDemandActivityBinding((LinearLayout) rootView, amountOfFinancingTv,
                    assistanceDivider, assistanceTv, bankAccount, cardRemark, cfinLl, companyNameTv,
                    conditionTitle, cvRed, dfiTv, endRateEt, etCostCap, etLoanBalance,
                    financingPeriodTipTv, financingPurposeLl, financingPurposeTv, gMethodTv,
                    guaranteeMethodLl, guaranteeMethodTv, inputAmountFEt, ivTag, llData, llRoot,
                    llRemark, loanPeriodEt, lvShowLocation, lvShowReport, manualAssistanceLl,
                    manualAssistanceTv, pOfLoanNumTv, pOfLoanTv, projectSituationEt, ptrTv,
                    purposeLoanRl, purposeOfLoanEt, purposeTv, rateRangeTipTv, rateRangeTv,
                    receivebankLl, receivebankTv, releaseTv, remarksEt, rvProfit, rvRevenue, saveTv,
                    secVouchTypeTv, startRateTv, switchLl, switchPtrIv, switchVslcIv, titleTv,
                    tvCostCap, tvLoanBalance, tvNum2, tvNum3, tvStartEndRate, usccTv, vslcTv,
                    xydLl, xydTop, xydTopTv);
        }
        // Reached only by a break. getResourceName turns the numeric ID into a package:type/entry
        // string, so the message names the view rather than showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers are not made to handle a layout that lacks
        // a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
