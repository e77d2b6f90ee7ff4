/*
 * Connects a ReleaseLoanDemandActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the activity's matching field, and attaches debounced click
 * listeners that all forward to the activity's single onViewClicked(View). The twelve clickable
 * views are also kept in private fields so that unbind() can later detach their listeners.
 * unbind() may run only once; it nulls every activity field and listener reference so the activity
 * holds no views after teardown.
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

public class ReleaseLoanDemandActivity_ViewBinding implements Unbinder {
  private ReleaseLoanDemandActivity target;

  /**
   * Raw references to the twelve clickable views, held only so unbind can remove the listeners
   * attached in the constructor.
   */
  private View viewSwitchVslcIv;

  private View viewSwitchPtrIv;

  private View viewReleaseTv;

  private View viewLvShowLocation;

  private View viewLvShowReport;

  private View viewFinancingPurposeLl;

  private View viewCfinLl;

  private View viewGuaranteeMethodTv;

  private View viewSecVouchTypeTv;

  private View viewManualAssistanceLl;

  private View viewIvBack;

  private View viewSaveTv;

  /**
   * Convenience form that searches the activity's decor view, so it is valid only after the layout
   * has been set.
   */
  public ReleaseLoanDemandActivity_ViewBinding(ReleaseLoanDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order. If any required view is missing or of the wrong type, the Utils call
   * throws and the remaining fields and listeners are never set.
   */
  public ReleaseLoanDemandActivity_ViewBinding(final ReleaseLoanDemandActivity target, View source) {
    this.target = target;

    // Reused scratch variable for views that need both a field and a click listener.
    View view;
    // Each description string names the field or method and appears in the error raised when that
    // id is absent from the layout.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The amount, rate range and period views bound here are plain TextViews with no listener.
    target.amountOfFinancingTv = Utils.findRequiredViewAsType(source, R.id.amount_of_financing_tv, "field 'amountOfFinancingTv'", TextView.class);
    target.rateRangeTipTv = Utils.findRequiredViewAsType(source, R.id.rate_range_tip_tv, "field 'rateRangeTipTv'", TextView.class);
    target.rateRangeTv = Utils.findRequiredViewAsType(source, R.id.rate_range_tv, "field 'rateRangeTv'", TextView.class);
    target.financingPeriodTipTv = Utils.findRequiredViewAsType(source, R.id.financing_period_tip_tv, "field 'financingPeriodTipTv'", TextView.class);
    target.switchLl = Utils.findRequiredViewAsType(source, R.id.switch_ll, "field 'switchLl'", LinearLayout.class);
    // purpose_loan_rl is typed as CardView here, so the layout element must be a CardView or the
    // type check fails.
    target.purposeLoanRl = Utils.findRequiredViewAsType(source, R.id.purpose_loan_rl, "field 'purposeLoanRl'", CardView.class);
    target.purposeLoanEt = Utils.findRequiredViewAsType(source, R.id.purpose_of_loan_et, "field 'purposeLoanEt'", EditText.class);
    target.pOfLoanNumTv = Utils.findRequiredViewAsType(source, R.id.p_of_loan_num_tv, "field 'pOfLoanNumTv'", TextView.class);
    // For a view that is both a field and a click target, the view is found once untyped, then
    // cast for the field, and the untyped reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.switch_vslc_iv, "field 'switchVslcIv' and method 'onViewClicked'");
    target.switchVslcIv = Utils.castView(view, R.id.switch_vslc_iv, "field 'switchVslcIv'", ImageView.class);
    viewSwitchVslcIv = view;
    // Every listener forwards the clicked view to the same onViewClicked, so the activity must
    // tell clicks apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vslcTv = Utils.findRequiredViewAsType(source, R.id.vslc_tv, "field 'vslcTv'", TextView.class);
    // The id switch_ptr_iv fills the field switchTtrIv and is released through viewSwitchPtrIv, so
    // all three names must change together.
    view = Utils.findRequiredView(source, R.id.switch_ptr_iv, "field 'switchTtrIv' and method 'onViewClicked'");
    target.switchTtrIv = Utils.castView(view, R.id.switch_ptr_iv, "field 'switchTtrIv'", ImageView.class);
    viewSwitchPtrIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptrTv = Utils.findRequiredViewAsType(source, R.id.ptr_tv, "field 'ptrTv'", TextView.class);
    target.usccTv = Utils.findRequiredViewAsType(source, R.id.uscc_tv, "field 'usccTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.inputAmountFEt = Utils.findRequiredViewAsType(source, R.id.input_amount_f_et, "field 'inputAmountFEt'", EditText.class);
    target.loanPeriodEt = Utils.findRequiredViewAsType(source, R.id.loan_period_et, "field 'loanPeriodEt'", EditText.class);
    target.gMethodTv = Utils.findRequiredViewAsType(source, R.id.g_method_tv, "field 'gMethodTv'", TextView.class);
    // guarantee_method_tv is both a TextView field and a click target; gMethodTv above is a
    // separate TextView with no listener.
    view = Utils.findRequiredView(source, R.id.guarantee_method_tv, "field 'guaranteeMethodTv' and method 'onViewClicked'");
    target.guaranteeMethodTv = Utils.castView(view, R.id.guarantee_method_tv, "field 'guaranteeMethodTv'", TextView.class);
    viewGuaranteeMethodTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // secVouchType_tv, like guarantee_method_tv, is a TextView that is both displayed and clicked.
    view = Utils.findRequiredView(source, R.id.secVouchType_tv, "field 'secVouchTypeTv' and method 'onViewClicked'");
    target.secVouchTypeTv = Utils.castView(view, R.id.secVouchType_tv, "field 'secVouchTypeTv'", TextView.class);
    viewSecVouchTypeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.purposeTv = Utils.findRequiredViewAsType(source, R.id.purpose_tv, "field 'purposeTv'", TextView.class);
    target.financingPurposeTv = Utils.findRequiredViewAsType(source, R.id.financing_purpose_tv, "field 'financingPurposeTv'", TextView.class);
    target.etLoanBalance = Utils.findRequiredViewAsType(source, R.id.et_loan_balance, "field 'etLoanBalance'", EditText.class);
    target.etCostCap = Utils.findRequiredViewAsType(source, R.id.et_cost_cap, "field 'etCostCap'", EditText.class);
    target.tvCostCap = Utils.findRequiredViewAsType(source, R.id.tv_cost_cap, "field 'tvCostCap'", TextView.class);
    target.dfiTv = Utils.findRequiredViewAsType(source, R.id.dfi_tv, "field 'dfiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cfin_ll, "field 'cfinLl' and method 'onViewClicked'");
    target.cfinLl = Utils.castView(view, R.id.cfin_ll, "field 'cfinLl'", LinearLayout.class);
    viewCfinLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarksEt'", EditText.class);
    target.projectSituationEt = Utils.findRequiredViewAsType(source, R.id.project_situation_et, "field 'projectSituationEt'", EditText.class);
    // llData, remarkCard and purposeLoanRl are CardViews; rvRevenue and rvProfit are separate
    // RecyclerViews whose adapters are left to the activity.
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", CardView.class);
    target.rvRevenue = Utils.findRequiredViewAsType(source, R.id.rv_revenue, "field 'rvRevenue'", RecyclerView.class);
    target.rvProfit = Utils.findRequiredViewAsType(source, R.id.rv_profit, "field 'rvProfit'", RecyclerView.class);
    target.tvLoanBalance = Utils.findRequiredViewAsType(source, R.id.tv_loan_balance, "field 'tvLoanBalance'", TextView.class);
    // The id financing_purpose_ll fills the field llLoanUse, while its listener holder is named
    // viewFinancingPurposeLl; unbind clears both.
    view = Utils.findRequiredView(source, R.id.financing_purpose_ll, "field 'llLoanUse' and method 'onViewClicked'");
    target.llLoanUse = Utils.castView(view, R.id.financing_purpose_ll, "field 'llLoanUse'", LinearLayout.class);
    viewFinancingPurposeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // manual_assistance_ll is clickable, while manual_assistance_tv and assistance_divider below
    // are plain fields.
    view = Utils.findRequiredView(source, R.id.manual_assistance_ll, "field 'llManualAssistance' and method 'onViewClicked'");
    target.llManualAssistance = Utils.castView(view, R.id.manual_assistance_ll, "field 'llManualAssistance'", LinearLayout.class);
    viewManualAssistanceLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.manualAssistanceTv = Utils.findRequiredViewAsType(source, R.id.manual_assistance_tv, "field 'manualAssistanceTv'", TextView.class);
    // findRequiredView without a type check accepts any View subclass for assistance_divider.
    target.assistanceDivider = Utils.findRequiredView(source, R.id.assistance_divider, "field 'assistanceDivider'");
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.tvStartEndRate = Utils.findRequiredViewAsType(source, R.id.tv_start_end_rate, "field 'tvStartEndRate'", TextView.class);
    // lv_show_location and lv_show_report are LinearLayouts that act as click targets and are also
    // exposed as fields.
    view = Utils.findRequiredView(source, R.id.lv_show_location, "field 'lvShowLocation' and method 'onViewClicked'");
    target.lvShowLocation = Utils.castView(view, R.id.lv_show_location, "field 'lvShowLocation'", LinearLayout.class);
    viewLvShowLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_show_report, "field 'lvShowReport' and method 'onViewClicked'");
    target.lvShowReport = Utils.castView(view, R.id.lv_show_report, "field 'lvShowReport'", LinearLayout.class);
    viewLvShowReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // receivebank_tv is a TextView, but bank_account is bound as an EditText despite the Tv suffix
    // on its field, so the activity can read what the user types.
    target.receivebank_tv = Utils.findRequiredViewAsType(source, R.id.receivebank_tv, "field 'receivebank_tv'", TextView.class);
    target.bankAccoutTv = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccoutTv'", EditText.class);
    target.remarkCard = Utils.findRequiredViewAsType(source, R.id.card_remark, "field 'remarkCard'", CardView.class);
    target.xyd_ll = Utils.findRequiredViewAsType(source, R.id.xyd_ll, "field 'xyd_ll'", LinearLayout.class);
    target.xyd_top = Utils.findRequiredViewAsType(source, R.id.xyd_top, "field 'xyd_top'", LinearLayout.class);
    // xyd_top_tv is bound as an EditText, so its layout element must be an EditText or a subclass.
    target.xyd_top_tv = Utils.findRequiredViewAsType(source, R.id.xyd_top_tv, "field 'xyd_top_tv'", EditText.class);
    // The back, save and release buttons have click listeners only and no activity field; their
    // ids must still exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onViewClicked'");
    viewSaveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // release_tv is routed the same way, so its behaviour lives entirely in the activity's
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.release_tv, "method 'onViewClicked'");
    viewReleaseTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run once, after which the activity's view fields are null and any later access to them
   * throws NullPointerException.
   */
  @Override
  public void unbind() {
    ReleaseLoanDemandActivity target = this.target;
    // Guards against a second unbind: target doubles as the already-cleared flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure further down still leaves the binding marked as
    // cleared.
    this.target = null;

    // The nulled fields mirror the assignments in the constructor. A field added there must be
    // cleared here too, or the activity keeps that view after teardown.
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

    // Each listener is removed before its holder is nulled, since the anonymous listener captures
    // target and would otherwise keep the activity reachable from the view.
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
    // The listener-only views are released the same way even though they have no activity field.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewSaveTv.setOnClickListener(null);
    viewSaveTv = null;
    viewReleaseTv.setOnClickListener(null);
    viewReleaseTv = null;
  }
}
