/*
 * Binds the views of a loan-demand screen layout into fields of the activity, and sends clicks
 * from twelve of those views to the activity's single onViewClicked handler. The constructor looks
 * up each view by resource id inside a source view, the window's decor view by default, and fails
 * if any view is missing or has the wrong type. Each clickable view is also kept in a private
 * field here. That lets unbind detach its listener later, after it has nulled the activity's
 * fields, and unbind may run only once per instance.
 */
package com.dratato.financeservice.view.finance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

/**
 * Implements Unbinder so the activity can hand this object back later and release every view
 * reference and click listener it set up.
 */
public class XYDLoanDemandActvity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value means the bindings are already cleared,
     * and unbind checks for that.
     */
    private XYDLoanDemandActvity target;

    /**
     * Uses the decor view as the search root, so the activity's content view must already be set,
     * or the first required lookup throws.
     */
    public XYDLoanDemandActvity_ViewBinding(XYDLoanDemandActvity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the search root explicitly, so a caller can bind against any view tree that contains
     * all of these ids, not only the activity's window.
     */
    public XYDLoanDemandActvity_ViewBinding(final XYDLoanDemandActvity target, View source) {
        this.target = target;

        // Reused scratch reference for each clickable view, which is found as a plain View first
        // so the same object can be cast into a field and given a listener.
        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error so the failing binding can be identified.
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.amountOfFinancingTv = Utils.findRequiredViewAsType(source, R.id.amount_of_financing_tv, "field 'amountOfFinancingTv'", TextView.class);
        target.rateRangeTipTv = Utils.findRequiredViewAsType(source, R.id.rate_range_tip_tv, "field 'rateRangeTipTv'", TextView.class);
        target.rateRangeTv = Utils.findRequiredViewAsType(source, R.id.rate_range_tv, "field 'rateRangeTv'", TextView.class);
        target.financingPeriodTipTv = Utils.findRequiredViewAsType(source, R.id.financing_period_tip_tv, "field 'financingPeriodTipTv'", TextView.class);
        target.switchLl = Utils.findRequiredViewAsType(source, R.id.switch_ll, "field 'switchLl'", LinearLayout.class);
        target.purposeLoanRl = Utils.findRequiredViewAsType(source, R.id.purpose_loan_rl, "field 'purposeLoanRl'", CardView.class);
        target.purposeLoanEt = Utils.findRequiredViewAsType(source, R.id.purpose_of_loan_et, "field 'purposeLoanEt'", EditText.class);
        target.pOfLoanNumTv = Utils.findRequiredViewAsType(source, R.id.p_of_loan_num_tv, "field 'pOfLoanNumTv'", TextView.class);
        // The description mentions both the field and onViewClicked because a missing view here
        // breaks the field binding and the click wiring together.
        view = Utils.findRequiredView(source, R.id.switch_vslc_iv, "field 'switchVslcIv' and method 'onViewClicked'");
        target.switchVslcIv = Utils.castView(view, R.id.switch_vslc_iv, "field 'switchVslcIv'", ImageView.class);
        // Kept only so unbind can remove this listener; the activity's field is nulled separately.
        viewSwitchVslcIv = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
        // once. In the ButterKnife library the debounce flag is shared by all such listeners, so a
        // second tap on another wired view in the same frame is also dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every wired view calls the same method with itself as the argument, so the
                // activity has to tell the cases apart from the view it receives.
                target.onViewClicked(v);
            }
        });
        target.vslcTv = Utils.findRequiredViewAsType(source, R.id.vslc_tv, "field 'vslcTv'", TextView.class);
        // The id switch_ptr_iv feeds the field switchTtrIv; the error text names the field, not
        // the id.
        view = Utils.findRequiredView(source, R.id.switch_ptr_iv, "field 'switchTtrIv' and method 'onViewClicked'");
        target.switchTtrIv = Utils.castView(view, R.id.switch_ptr_iv, "field 'switchTtrIv'", ImageView.class);
        viewSwitchPtrIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ptrTv = Utils.findRequiredViewAsType(source, R.id.ptr_tv, "field 'ptrTv'", TextView.class);
        target.usccTv = Utils.findRequiredViewAsType(source, R.id.uscc_tv, "field 'usccTv'", TextView.class);
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
        target.inputAmountFEt = Utils.findRequiredViewAsType(source, R.id.input_amount_f_et, "field 'inputAmountFEt'", EditText.class);
        target.loanPeriodEt = Utils.findRequiredViewAsType(source, R.id.loan_period_et, "field 'loanPeriodEt'", EditText.class);
        target.gMethodTv = Utils.findRequiredViewAsType(source, R.id.g_method_tv, "field 'gMethodTv'", TextView.class);
        // A TextView is made clickable here, so the whole label acts as the control that opens the
        // guarantee-method choice in the activity's handler.
        view = Utils.findRequiredView(source, R.id.guarantee_method_tv, "field 'guaranteeMethodTv' and method 'onViewClicked'");
        target.guaranteeMethodTv = Utils.castView(view, R.id.guarantee_method_tv, "field 'guaranteeMethodTv'", TextView.class);
        viewGuaranteeMethodTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The resource id uses mixed case (secVouchType_tv), so renaming it in the layout means
        // changing it here as well.
        view = Utils.findRequiredView(source, R.id.secVouchType_tv, "field 'secVouchTypeTv' and method 'onViewClicked'");
        target.secVouchTypeTv = Utils.castView(view, R.id.secVouchType_tv, "field 'secVouchTypeTv'", TextView.class);
        viewSecVouchTypeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.purposeTv = Utils.findRequiredViewAsType(source, R.id.purpose_tv, "field 'purposeTv'", TextView.class);
        target.financingPurposeTv = Utils.findRequiredViewAsType(source, R.id.financing_purpose_tv, "field 'financingPurposeTv'", TextView.class);
        target.etLoanBalance = Utils.findRequiredViewAsType(source, R.id.et_loan_balance, "field 'etLoanBalance'", EditText.class);
        target.etCostCap = Utils.findRequiredViewAsType(source, R.id.et_cost_cap, "field 'etCostCap'", EditText.class);
        target.tvCostCap = Utils.findRequiredViewAsType(source, R.id.tv_cost_cap, "field 'tvCostCap'", TextView.class);
        target.dfiTv = Utils.findRequiredViewAsType(source, R.id.dfi_tv, "field 'dfiTv'", TextView.class);
        // A whole LinearLayout row is the click target, not a child inside it, so taps anywhere in
        // the row reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.cfin_ll, "field 'cfinLl' and method 'onViewClicked'");
        target.cfinLl = Utils.castView(view, R.id.cfin_ll, "field 'cfinLl'", LinearLayout.class);
        viewCfinLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.remarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarksEt'", EditText.class);
        target.projectSituationEt = Utils.findRequiredViewAsType(source, R.id.project_situation_et, "field 'projectSituationEt'", EditText.class);
        // llData is a CardView despite its prefix; changing its type in the layout without
        // changing the field's type makes this cast fail at bind time.
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", CardView.class);
        target.rvRevenue = Utils.findRequiredViewAsType(source, R.id.rv_revenue, "field 'rvRevenue'", RecyclerView.class);
        target.rvProfit = Utils.findRequiredViewAsType(source, R.id.rv_profit, "field 'rvProfit'", RecyclerView.class);
        target.tvLoanBalance = Utils.findRequiredViewAsType(source, R.id.tv_loan_balance, "field 'tvLoanBalance'", TextView.class);
        // The id financing_purpose_ll feeds the field llLoanUse, so searching the activity for the
        // id name will not find where this row is used.
        view = Utils.findRequiredView(source, R.id.financing_purpose_ll, "field 'llLoanUse' and method 'onViewClicked'");
        target.llLoanUse = Utils.castView(view, R.id.financing_purpose_ll, "field 'llLoanUse'", LinearLayout.class);
        viewFinancingPurposeLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_assistance_ll, "field 'llManualAssistance' and method 'onViewClicked'");
        target.llManualAssistance = Utils.castView(view, R.id.manual_assistance_ll, "field 'llManualAssistance'", LinearLayout.class);
        viewManualAssistanceLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.manualAssistanceTv = Utils.findRequiredViewAsType(source, R.id.manual_assistance_tv, "field 'manualAssistanceTv'", TextView.class);
        // No type is requested, so the field receives the plain View for the divider and must be
        // declared with a type that a View can be assigned to.
        target.assistanceDivider = Utils.findRequiredView(source, R.id.assistance_divider, "field 'assistanceDivider'");
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
        target.tvStartEndRate = Utils.findRequiredViewAsType(source, R.id.tv_start_end_rate, "field 'tvStartEndRate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lv_show_location, "field 'lvShowLocation' and method 'onViewClicked'");
        target.lvShowLocation = Utils.castView(view, R.id.lv_show_location, "field 'lvShowLocation'", LinearLayout.class);
        viewLvShowLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_show_report, "field 'lvShowReport' and method 'onViewClicked'");
        target.lvShowReport = Utils.castView(view, R.id.lv_show_report, "field 'lvShowReport'", LinearLayout.class);
        viewLvShowReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.receivebank_tv = Utils.findRequiredViewAsType(source, R.id.receivebank_tv, "field 'receivebank_tv'", TextView.class);
        // The view with id bank_account is cast to EditText even though the field name ends in Tv,
        // so the layout must declare an editable field there.
        target.bankAccoutTv = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccoutTv'", EditText.class);
        target.remarkCard = Utils.findRequiredViewAsType(source, R.id.card_remark, "field 'remarkCard'", CardView.class);
        target.xyd_ll = Utils.findRequiredViewAsType(source, R.id.xyd_ll, "field 'xyd_ll'", LinearLayout.class);
        target.xyd_top = Utils.findRequiredViewAsType(source, R.id.xyd_top, "field 'xyd_top'", LinearLayout.class);
        // xyd_top_tv is bound as an EditText, not a TextView; a layout change to a plain TextView
        // would fail this cast.
        target.xyd_top_tv = Utils.findRequiredViewAsType(source, R.id.xyd_top_tv, "field 'xyd_top_tv'", EditText.class);

        // The back, save and release views get no activity field; the references kept here are the
        // only ones, and they exist only so unbind can detach the listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.save_tv, "method 'onViewClicked'");
        viewSaveTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Last binding; if any earlier lookup threw, the constructor stops partway, and the
        // listener fields not yet reached stay null.
        view = Utils.findRequiredView(source, R.id.release_tv, "method 'onViewClicked'");
        viewReleaseTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Call once, typically when the activity is destroyed; a second call throws instead of
     * silently doing nothing.
     */
    @Override
    public void unbind() {
        // Copies the activity into a local before clearing the field, so the remaining lines can
        // still null its view fields.
        XYDLoanDemandActvity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so a repeat call hits the check above even if something
        // below fails.
        this.target = null;

        // Nulling the activity's view fields means the activity no longer holds on to the view
        // tree; code that reads these fields after unbind will see null.
        target.llParent = null;
        target.headTitle = null;
        target.tvTitle = null;
        target.amountOfFinancingTv = null;
        target.rateRangeTipTv = null;
        target.rateRangeTv = null;
        target.financingPeriodTipTv = null;
        target.switchLl = null;
        target.purposeLoanRl = null;
        target.purposeLoanEt = null;
        target.pOfLoanNumTv = null;
        target.switchVslcIv = null;
        target.vslcTv = null;
        target.switchTtrIv = null;
        target.ptrTv = null;
        target.usccTv = null;
        target.companyNameTv = null;
        target.inputAmountFEt = null;
        target.loanPeriodEt = null;
        target.gMethodTv = null;
        target.guaranteeMethodTv = null;
        target.secVouchTypeTv = null;
        target.purposeTv = null;
        target.financingPurposeTv = null;
        target.etLoanBalance = null;
        target.etCostCap = null;
        target.tvCostCap = null;
        target.dfiTv = null;
        target.cfinLl = null;
        target.remarksEt = null;
        target.projectSituationEt = null;
        target.llData = null;
        target.rvRevenue = null;
        target.rvProfit = null;
        target.tvLoanBalance = null;
        target.llLoanUse = null;
        target.llManualAssistance = null;
        target.manualAssistanceTv = null;
        target.assistanceDivider = null;
        target.tvNum2 = null;
        target.tvNum3 = null;
        target.tvStartEndRate = null;
        target.lvShowLocation = null;
        target.lvShowReport = null;
        target.receivebank_tv = null;
        target.bankAccoutTv = null;
        target.remarkCard = null;
        target.xyd_ll = null;
        target.xyd_top = null;
        target.xyd_top_tv = null;

        // Each listener captures the activity, so removing it cuts the path from a view back to
        // the activity. These fields are all set when the constructor completes, so none is null
        // here after a normal bind.
        viewSwitchVslcIv.setOnClickListener(null);
        viewSwitchVslcIv = null;
        viewSwitchPtrIv.setOnClickListener(null);
        viewSwitchPtrIv = null;
        viewGuaranteeMethodTv.setOnClickListener(null);
        viewGuaranteeMethodTv = null;
        viewSecVouchTypeTv.setOnClickListener(null);
        viewSecVouchTypeTv = null;
        viewCfinLl.setOnClickListener(null);
        viewCfinLl = null;
        viewFinancingPurposeLl.setOnClickListener(null);
        viewFinancingPurposeLl = null;
        viewManualAssistanceLl.setOnClickListener(null);
        viewManualAssistanceLl = null;
        viewLvShowLocation.setOnClickListener(null);
        viewLvShowLocation = null;
        viewLvShowReport.setOnClickListener(null);
        viewLvShowReport = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewSaveTv.setOnClickListener(null);
        viewSaveTv = null;
        viewReleaseTv.setOnClickListener(null);
        viewReleaseTv = null;
    }

    /**
     * The listener-bearing views are declared below the methods; each is written once in the
     * constructor and cleared once in unbind.
     */
    private View viewSwitchVslcIv;

    private View viewSwitchPtrIv;

    private View viewGuaranteeMethodTv;

    private View viewSecVouchTypeTv;

    private View viewCfinLl;

    private View viewFinancingPurposeLl;

    private View viewManualAssistanceLl;

    private View viewLvShowLocation;

    private View viewLvShowReport;

    /**
     * Back, save and release views have no counterpart field in the activity, so these three
     * fields are the sole holders of those references.
     */
    private View viewIvBack;

    private View viewSaveTv;

    private View viewReleaseTv;

}
