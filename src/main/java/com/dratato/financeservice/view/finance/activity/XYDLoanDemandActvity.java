/*
 * Collects an enterprise loan request and posts it to the server, either as a published demand or
 * as a saved draft. Lifecycle hooks attach text watchers, focus formatters and touch handlers to
 * the form. Bottom wheel dialogs, a second- and third-level guarantee dialog and a rate-range
 * popup write the user's choices into private fields. On publish or save, submitDemand runs
 * validateForm, which reads the inputs into those fields and converts units, then builds a JSON
 * map for the presenter. Every server reply comes back through onSuccess, which switches on the
 * response class to show dialogs, fetch details or navigate onward.
 */
package com.dratato.financeservice.view.finance.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.matt.mywheelview.MyWheelView;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.bean.EnterPriseBean;
import com.dratato.financeservice.binding.RateRandDialogBinding;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.react.RNBaseActivity;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.view.home.AmountFormatter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.AuthStatusDialog;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.finance.adapter.GetFinanceAdapter;
import com.dratato.financeservice.view.finance.adapter.VouchAdapter;
import com.dratato.financeservice.view.finance.bean.GetFinanceBean;
import com.dratato.financeservice.view.finance.bean.ReleaseBean;
import com.dratato.financeservice.view.finance.bean.VouchModel;
import com.dratato.financeservice.view.mine.bean.MyNeedDetailBean;
import com.dratato.financeservice.view.register.activity.ChooseAuthenticationActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 需求发布页面
 */

public class XYDLoanDemandActvity extends BaseActivity {
    /**
     * Log tag passed to AppLogger when a parse failure or network error is logged.
     */
    private static final String TAG = "XYDLoanDemandAct";
    @BindView(R.id.head_title)
    LinearLayout headTitle;
    @BindView(R.id.assistance_divider)
    View assistanceDivider;
    @BindView(R.id.p_of_loan_num_tv)
    TextView pOfLoanNumTv;
    @BindView(R.id.purpose_of_loan_et)
    EditText purposeLoanEt;
    @BindView(R.id.project_situation_et)
    EditText projectSituationEt;
    /**
     * The bank account typed here is required by validateForm and is sent as remark, prefixed with
     * 收款银行账号：.
     */
    @BindView(R.id.bank_account)
    EditText bankAccoutTv;
    @BindView(R.id.guarantee_method_tv)
    TextView guaranteeMethodTv;
    @BindView(R.id.financing_purpose_tv)
    TextView financingPurposeTv;
    @BindView(R.id.amount_of_financing_tv)
    TextView amountOfFinancingTv;
    /**
     * The amount is typed in units of ten thousand yuan, as the header set in initHeaderTexts
     * says. validateForm multiplies it by 10000 before it is sent.
     */
    @BindView(R.id.input_amount_f_et)
    EditText inputAmountFEt;
    @BindView(R.id.manual_assistance_tv)
    TextView manualAssistanceTv;
    @BindView(R.id.lv_show_location)
    LinearLayout lvShowLocation;
    @BindView(R.id.vslc_tv)
    TextView vslcTv;
    @BindView(R.id.switch_vslc_iv)
    ImageView switchVslcIv;
    @BindView(R.id.switch_ptr_iv)
    ImageView switchTtrIv;
    @BindView(R.id.ptr_tv)
    TextView ptrTv;
    @BindView(R.id.manual_assistance_ll)
    LinearLayout llManualAssistance;
    @BindView(R.id.rate_range_tv)
    TextView rateRangeTv;
    @BindView(R.id.financing_period_tip_tv)
    TextView financingPeriodTipTv;
    @BindView(R.id.rate_range_tip_tv)
    TextView rateRangeTipTv;
    /**
     * The loan period is in whole months. validateForm requires an integer of at least 1.
     */
    @BindView(R.id.loan_period_et)
    EditText loanPeriodEt;
    @BindView(R.id.financing_purpose_ll)
    LinearLayout llLoanUse;
    @BindView(R.id.purpose_loan_rl)
    CardView purposeLoanRl;
    @BindView(R.id.g_method_tv)
    TextView gMethodTv;
    @BindView(R.id.purpose_tv)
    TextView purposeTv;
    @BindView(R.id.remarks_et)
    EditText remarksEt;
    @BindView(R.id.secVouchType_tv)
    TextView secVouchTypeTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.uscc_tv)
    TextView usccTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.xyd_ll)
    LinearLayout xyd_ll;
    @BindView(R.id.dfi_tv)
    TextView dfiTv;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.receivebank_tv)
    TextView receivebank_tv;
    @BindView(R.id.ll_data)
    CardView llData;
    @BindView(R.id.rv_profit)
    RecyclerView rvProfit;
    @BindView(R.id.rv_revenue)
    RecyclerView rvRevenue;
    @BindView(R.id.cfin_ll)
    LinearLayout cfinLl;
    /**
     * Restricted by DecimalInputFilter. submitDemand multiplies the value by 10000 and formats it
     * with formatDouble.
     */
    @BindView(R.id.et_loan_balance)
    EditText etLoanBalance;
    @BindView(R.id.tv_loan_balance)
    TextView tvLoanBalance;
    /**
     * Tapping this opens the rate popup. It displays the confirmed range as start%～end%.
     */
    @BindView(R.id.tv_start_end_rate)
    TextView tvStartEndRate;
    /**
     * Optional cost cap. costCapWatcher limits it to 15, and validateForm rejects zero.
     */
    @BindView(R.id.et_cost_cap)
    EditText etCostCap;
    @BindView(R.id.tv_cost_cap)
    TextView tvCostCap;
    @BindView(R.id.xyd_top)
    LinearLayout xyd_top;

    @BindView(R.id.lv_show_report)
    LinearLayout lvShowReport;
    /**
     * Shows the institution name taken from publishDicJson in the xyd branch of initHeaderTexts.
     */
    @BindView(R.id.xyd_top_tv)
    EditText xyd_top_tv;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.card_remark)
    CardView remarkCard;
    @BindView(R.id.switch_ll)
    LinearLayout switchLl;
    /**
     * 是否对小微可见
     */
    private boolean visibleToSmallCorp = true;
    /**
     * 是否提供纳税报告
     */
    private boolean provideTaxReport = false;
    /**
     * JSON text read once by initHeaderTexts. When its publishDic object has fromxyd true, its
     * orgCode and orgName lock the institution and the guarantee type. If the text is missing or
     * malformed, the exception is caught and the form keeps its default state.
     */
    public String publishDicJson;

    /**
     * 跳转类型
     */
    int jumpType = 0;

    /**
     * Delegates to createPresenter32, so the base class holds a FinancePresenter. Every postJson
     * call below goes through that presenter, and its replies return via onSuccess or onError.
     */
    @Override
    protected BaseMvpPresenter createPresenter() {
        return createPresenter32();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter32() {
        return new FinancePresenter();
    }

    /**
     * Filled from preferences in initHeaderTexts. submitDemand normalizes areaCode in place before
     * sending it.
     */
    private String orgCode = "";
    private String areaCode = "";

    /**
     * 担保方式
     */
    private String vouchType = "";
    /**
     * 担保方式下标
     */
    private int vouchIndex = -1;
    /**
     * 二级担保类型
     */
    private String secVouchType = "";
    /**
     * 三级担保类型
     */
    private String triVouchType = "";
    /**
     * Request values filled by validateForm just before a submission. After validateForm has run,
     * loanAmount holds yuan, not the typed ten-thousand-yuan figure.
     */
    private String loanAmount = "";
    /**
     * Set only by the rate popup's release button, already formatted to at most two decimals.
     * validateForm treats an empty value as "not entered".
     */
    private String rateStart = "";
    private String rateEnd = "";
    private String loanPeriod = "";
    private String purpose = "";
    /**
     * Taken from the project situation field. It is optional.
     */
    private String condition = "";
    /**
     * Becomes the bank account with the 收款银行账号： prefix once validateForm passes.
     */
    private String remark = "";
    private String corName = "";
    /**
     * Read from the isLoan Intent extra. Together with isDirect it selects the request category
     * and the tracked first_category. It also lets initHeaderTexts reveal the manual assistance
     * row.
     */
    private boolean isLoan;
    /**
     * When true, amountWatcher skips its fixed 5000万 cap. validateForm and the rate popup then
     * enforce the min/max amount, rate and period fields instead.
     */
    private boolean isDirect = false;
    private String productId = "";
    /**
     * Set by submitDemand to 3 or 0 and forwarded to the requirement-list route after a successful
     * submission.
     */
    private int myNeedPosition = 0;
    /**
     * Chosen institution ids, from ChoosingFinancialInstitutionsActivity or from the xyd branch.
     * They are sent as preferFinancialOrg and handed back to the chooser as its preselection. The
     * field is null until one of those sets it.
     */
    private String[] preferOrgIds;
    /**
     * The text forms are used only in messages, while the doubles are compared. These rate bounds,
     * like the period and amount bounds below, are consulted only when isDirect is true.
     */
    private String minRateText;
    private double minRate;
    private String maxRateText;
    private double maxRate;
    private int maxLoanPeriod;
    private int minLoanPeriod;
    /**
     * 最小贷款额度
     */
    private BigDecimal minLoanAmount;
    /**
     * 最大贷款额度
     */
    private BigDecimal maxLoanAmount;
    /**
     * Parallel arrays: one wheel index selects both the label and the code. For example, index 3
     * gives 信用 and "005". showGuaranteeMethodPicker and the secVouchType_tv click both rely on
     * this shared order.
     */
    private String[] vouchTypeNames = {"抵押", "质押", "保证", "信用", "留置"};
    private String[] vouchTypeCodes = {"001", "002", "004", "005", "006"};
    /**
     * Both adapters receive the same financeList from a GetFinanceBean reply. They differ only by
     * the int passed to their constructor.
     */
    private GetFinanceAdapter revenueAdapter;
    private GetFinanceAdapter profitAdapter;
    /**
     * Created in submitDemand and dismissed on a reply, an error or destroy. When a detail request
     * follows a release, it stays up until that second reply arrives.
     */
    private ProgressDialog progressDialog;
    /**
     * Read by submitDemand when financeFlag is "1". Up to three entries become the first, second
     * and third income and profit values.
     */
    private List<GetFinanceBean.DataBean> financeList;
    /**
     * Cleared in the xyd branch, so the institution row stops opening the chooser.
     */
    private boolean cfinEnabled = true;
    /**
     * While true, taps on the guarantee row are ignored.
     */
    private boolean guaranteeLocked = false;
    private String costCap;
    /**
     * When "1", submitDemand adds the finance figures and balances, and initHeaderTexts keeps the
     * manual assistance row hidden.
     */
    private String financeFlag;
    private String personLoanBalance = "";
    private String preCreditQuota = "";
    private String itemName = "";
    /**
     * From the launching Intent. With "1" and a publish (opCode 0), onSuccess fetches the demand
     * detail and routes with its fprUrl instead of showing the success dialog.
     */
    private String fprInternetLoanFlag = "";
    private String fprUrl = "";
    private String ratePopupUrlIcon = "";
    /**
     * Sent with the publish_demand tracking event on success and on failure.
     */
    public String referPageTitle = "";
    public String organizationName = "";
    /**
     * Set in initHeaderTexts from publishDicJson. It forces dirFlag to "1" and changes what the
     * success dialog's close button does.
     */
    public Boolean fromXyd = false;

    /**
     * 是否从首页产品单品进入的
     */
    private boolean fromHome;

    /**
     * Reads routing extras from the Intent and posts the enterprise query at once. Unlike
     * queryEnterprise, it does not check login state or roleType first. The finance data card and
     * the manual assistance row start hidden here; initHeaderTexts is the only shown code that
     * reveals the latter.
     */
    @Override
    protected void initView() {
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        // The query body carries areaCode, the user id as fciCorNo and the token, each read from
        // SecurePreferences with "" as fallback. The reply arrives in onSuccess as an
        // EnterPriseBean.
        Map map = new HashMap();
        fprUrl = getIntent().getStringExtra("fprUrl");
        ratePopupUrlIcon = getIntent().getStringExtra("urlIcon");
        fprInternetLoanFlag = getIntent().getStringExtra("fprInternetLoanFlag");
        referPageTitle = getIntent().getStringExtra("REFER_PAGE");
        jumpType = getIntent().getIntExtra("jumpType", 0);

        map.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
        map.put("fciCorNo", SecurePreferences.getInstance().getString("userId", ""));
        map.put("User-Token", SecurePreferences.getInstance().getString("User-Token", ""));
        presenter.postJson("/biz-user/enterprise/query", EnterPriseBean.class, JSON.toJSONString(map));
        llData.setVisibility(View.GONE);
        llManualAssistance.setVisibility(View.GONE);
        assistanceDivider.setVisibility(View.GONE);
        // Each list gets its own adapter instance, though both are later fed the same data.
        rvRevenue.setLayoutManager(new LinearLayoutManager(this));
        rvProfit.setLayoutManager(new LinearLayoutManager(this));
        revenueAdapter = new GetFinanceAdapter(1);
        profitAdapter = new GetFinanceAdapter(0);
        rvRevenue.setAdapter(revenueAdapter);
        rvProfit.setAdapter(profitAdapter);
        tvStartEndRate.setOnClickListener(v -> showRatePopup());
    }

    /**
     * Sends the same enterprise query as initView, but only when a user is logged in and the
     * stored roleType is "4".
     */
    void queryEnterprise() {
        String roleType = SecurePreferences.getInstance().getString("roleType", "");
        if (UserSessionManager.isLoggedIn() && roleType.equals("4")) {
            Map map = new HashMap();
            map.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
            map.put("fciCorNo", SecurePreferences.getInstance().getString("userId", ""));
            map.put("User-Token", SecurePreferences.getInstance().getString("User-Token", ""));
            presenter.postJson("/biz-user/enterprise/query", EnterPriseBean.class, JSON.toJSONString(map));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xydloan_demand_actvity;
    }

    /**
     * Attaches the shared touch listener to the three multi-line fields, the length and range
     * watchers, and focus listeners that normalize numbers. dispatchTouchEvent clears focus on
     * outside taps, so those focus listeners fire whenever the user taps away from a field.
     */
    @Override
    protected void initData() {
        initHeaderTexts();
        projectSituationEt.setOnTouchListener(projectTouchListener);
        remarksEt.setOnTouchListener(projectTouchListener);
        purposeLoanEt.setOnTouchListener(projectTouchListener);
        inputAmountFEt.addTextChangedListener(amountWatcher);
        etCostCap.addTextChangedListener(costCapWatcher);
        remarksEt.addTextChangedListener(remarkWatcher);
        projectSituationEt.addTextChangedListener(situationWatcher);
        purposeLoanEt.addTextChangedListener(purposeWatcher);
        inputAmountFEt.setOnFocusChangeListener((v, hasFocus) -> formatAmountOnFocusLost(v, hasFocus));
        loanPeriodEt.setOnFocusChangeListener((v, hasFocus) -> formatPeriodOnFocusLost(v, hasFocus));
        etCostCap.setOnFocusChangeListener((v, hasFocus) -> formatRateOnFocusLost(v, hasFocus));
        // Blocks edits to the loan balance that would produce text the filter's pattern rejects,
        // so submitDemand normally parses a valid decimal.
        etLoanBalance.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    /**
     * Normalizes the amount through int parsing, so "0050" becomes "50". Text that is not a plain
     * integer, such as "12.5" or "", throws NumberFormatException and is left as typed. hasFocus
     * is not checked, so this runs on both focus gain and loss. The setText passes through
     * amountWatcher again.
     */
    private void formatAmountOnFocusLost(View v, boolean hasFocus) {
        try {
            String amountText = inputAmountFEt.getText().toString();
            int amount = Integer.parseInt(amountText);
            inputAmountFEt.setText(String.valueOf(amount));
        } catch (NumberFormatException e) {
            // 处理无法解析为整数的情况
        }
    }

    /**
     * Same normalization for the period: "012" becomes "12", and a non-integer entry is kept as
     * typed for validateForm to reject.
     */
    private void formatPeriodOnFocusLost(View v, boolean hasFocus) {
        try {
            String periodText = loanPeriodEt.getText().toString();
            int period = Integer.parseInt(periodText);
            loanPeriodEt.setText(String.valueOf(period));
        } catch (NumberFormatException e) {
            // 处理无法解析为整数的情况
        }
    }

    /**
     * The "###.##" pattern keeps at most two decimals and drops trailing zeros. For example,
     * "5.50" becomes "5.5" and "3.456" becomes "3.46". The setText re-runs costCapWatcher.
     */
    private void formatRateOnFocusLost(View v, boolean hasFocus) {
        try {
            String rateText = etCostCap.getText().toString();
            double rate = Double.parseDouble(rateText);
            DecimalFormat decFormat = new DecimalFormat("###.##");
            etCostCap.setText(decFormat.format(rate));
        } catch (NumberFormatException e) {
            // 处理无法解析为数字的情况
        }
    }

    /**
     * While the text can scroll, the parent is asked not to intercept the gesture, so a drag
     * scrolls the text rather than the page. Interception is allowed again on ACTION_UP. Returning
     * false lets the EditText handle the touch as usual.
     */
    private View.OnTouchListener projectTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (canScroll(projectSituationEt)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        }
    };
    /**
     * Snapshot of the amount text taken before each edit. amountWatcher uses it to roll back an
     * over-limit change.
     */
    private String lastAmountText = "";
    /**
     * After limitAmountInput runs, the amount in ten thousand yuan is scaled to yuan and compared
     * with 50,000,000, unless isDirect is set. Example: typing "5001" gives 50,010,000, which is
     * over the cap, so a toast shows and the text reverts to "500" with the cursor at its end. The
     * revert re-enters this watcher, and 500 passes. Exactly "5000" is accepted.
     */
    private TextWatcher amountWatcher = new SimpleTextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            super.beforeTextChanged(s, start, count, after);
            lastAmountText = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            AmountFormatter.limitAmountInput(inputAmountFEt);

            String amountStr = inputAmountFEt.getText().toString().trim();
            if (!StringUtils.isTrimEmpty(amountStr)) {
                BigDecimal inputValue = new BigDecimal(amountStr);
                inputValue = inputValue.multiply(new BigDecimal(10000));
                BigDecimal maxAmount = new BigDecimal(50000000); // 5000万
                if (!isDirect && inputValue.compareTo(maxAmount) > 0) {
                    ToastUtils.showShort("贷款额度不能大于" + "5000万元");
                    String previousText = lastAmountText;
                    inputAmountFEt.setText(previousText);
                    inputAmountFEt.setSelection(previousText.length());
                }
            }
        }
    };
    /**
     * A zero value only shows a toast and keeps the text. A value above 15 is replaced with "15"
     * and the cursor is placed at index 2, the end of that text. That setText re-runs this
     * watcher, which then passes. tvCostCap is visible only while the field is non-empty.
     */
    private TextWatcher costCapWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            AmountFormatter.limitAmountInput(etCostCap);
            String amountStr = etCostCap.getText().toString();
            if (!StringUtils.isTrimEmpty(amountStr)) {
                tvCostCap.setVisibility(View.VISIBLE);
                double amount = Double.parseDouble(amountStr);
                if (0 == amount) {
                    ToastUtils.showShort("利率必须大于0%");
                    return;
                }
                if (amount > 15) {
                    etCostCap.setText("15");
                    etCostCap.setSelection(2);
                    return;
                }
            } else {
                tvCostCap.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Caps the text at 100 characters. Longer text is cut to its first 100 and written back, which
     * re-enters this watcher. The counter shows used and remaining counts; for example, 30
     * characters gives 已输入30 and 可以输入70.
     */
    private TextWatcher purposeWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String x = s.toString();
            int length = x.length();
            if (length > 100) {
                String substring = x.substring(0, 100);
                purposeLoanEt.setText(substring);
                purposeLoanEt.setSelection(100);
                pOfLoanNumTv.setText("当前已输入100个字，您还可以输入0个字。");
            } else {
                pOfLoanNumTv.setText("当前已输入" + length + "个字，您还可以输入" + (100 - length) + "个字。");
            }
        }
    };

    /**
     * Same 100-character cap and counter as purposeWatcher, applied to the project situation field
     * and tvNum2.
     */
    private TextWatcher situationWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String x = s.toString();
            int length = x.length();
            if (length > 100) {
                String substring = x.substring(0, 100);
                projectSituationEt.setText(substring);
                projectSituationEt.setSelection(100);
                tvNum2.setText("当前已输入100个字，您还可以输入0个字。");
            } else {
                tvNum2.setText("当前已输入" + length + "个字，您还可以输入" + (100 - length) + "个字。");
            }
        }
    };

    /**
     * Same 100-character cap and counter, applied to the remarks field and tvNum3.
     */
    private TextWatcher remarkWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String x = s.toString();
            int length = x.length();
            if (length > 100) {
                String substring = x.substring(0, 100);
                remarksEt.setText(substring);
                remarksEt.setSelection(100);
                tvNum3.setText("当前已输入100个字，您还可以输入0个字。");
            } else {
                tvNum3.setText("当前已输入" + length + "个字，您还可以输入" + (100 - length) + "个字。");
            }

        }
    };

    /**
     * scrollRange is the laid-out text height minus the visible height between the compound
     * paddings. Example: 300 px of text in a 200 px view with 10 px top and bottom padding gives
     * 300 − 180 = 120. A range of 0 returns false, and a negative range with scrollY 0 also
     * returns false.
     */
    private boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        return (scrollY > 0 || scrollY < scrollRange - 1);
    }

    /**
     * 自定义输入范围的号码格式，最多9为整数，2为小数，
     * 可以为 0、0.xx、1-9开头以及0.00，但是不能为 01
     */
    public static class DecimalInputFilter implements InputFilter {
        /**
         * The pattern is matched against the whole text that would result from the edit, not just
         * the typed characters. The class comment describes the accepted forms.
         */
        private Pattern amountPattern = Pattern.compile("^[1-9]\\d{0,8}?$*((\\.|,)[0-9]{0,2})?$|^0{1}((\\.|,)[0-9]{0,2})?$");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String old = dest.toString();
            String finalStr = old.substring(0, dstart) + source.subSequence(start, end) + old.substring(dend);
            return finalStr.matches(amountPattern.toString()) ? null : "";
        }
    }

    @OnClick({R.id.cfin_ll, R.id.financing_purpose_ll, R.id.guarantee_method_tv, R.id.iv_back, R.id.lv_show_location,
            R.id.lv_show_report, R.id.manual_assistance_ll, R.id.release_tv, R.id.save_tv, R.id.secVouchType_tv,
            R.id.switch_ptr_iv, R.id.switch_vslc_iv})
    public void onViewClicked(View view) {
        // The fast-click guard is keyed by view id. The two switch icons are exempt, so quick
        // repeated taps on them still toggle.
        if (ClickUtil.isFastClick(view.getId())
                && R.id.switch_vslc_iv != view.getId()
                && R.id.switch_ptr_iv != view.getId()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cfin_ll:
                if (cfinEnabled) {
                    // Passes the current preferOrgIds as the preselection. The result is handled
                    // in onActivityResult.
                    Intent intent = new Intent(this, ChoosingFinancialInstitutionsActivity.class);
                    intent.putExtra("selectOrgIds", preferOrgIds);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.financing_purpose_ll:
                showPurposePicker();
                break;
            case R.id.guarantee_method_tv:
                if (guaranteeLocked) {
                    return;
                }
                // 担保方式弹窗
                showGuaranteeMethodPicker();
                break;
            case R.id.iv_back:
                // With jumpType 1, returns via MainActivity and closes
                // ChooseAuthenticationActivity before finishing. Hardware back in onKeyDown does
                // the same.
                if (jumpType == 1) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
                }
                finish();
                break;
            case R.id.lv_show_location:
                // The second argument is the wheel's start index, 0 for 是 and 1 for 否, so the
                // picker opens on the value currently shown.
                if ("是".equals(vslcTv.getText().toString().trim())) {
                    showYesNoPicker(0, 0);
                } else {
                    showYesNoPicker(0, 1);
                }
                break;
            case R.id.lv_show_report:
                if ("是".equals(ptrTv.getText().toString().trim())) {
                    showYesNoPicker(1, 0);
                } else {
                    showYesNoPicker(1, 1);
                }
                break;
            case R.id.manual_assistance_ll:
                if ("是".equals(manualAssistanceTv.getText().toString().trim())) {
                    showYesNoPicker(2, 0);
                } else {
                    showYesNoPicker(2, 1);
                }
                break;
            case R.id.release_tv:
                // 埋点：点击发布按钮
                AnalysysTracker.getInstance().trackButtonEvent("button_publish");
                // opCode must be set before submitDemand because it is sent in the request. It
                // later decides the success dialog's layout and whether a detail fetch follows.
                opCode = 0;
                submitDemand();
                break;
            case R.id.save_tv:
                // 埋点：点击暂存按钮
                AnalysysTracker.getInstance().trackButtonEvent("button_save");
                opCode = 1;
                submitDemand();
                break;
            case R.id.secVouchType_tv:
                // Reopens the second-level dialog for the type stored in vouchIndex, which indexes
                // both the name and code arrays.
                showVouchDialog(vouchIndex, vouchTypeNames[vouchIndex], vouchTypeCodes[vouchIndex]);
                break;
            case R.id.switch_ptr_iv:
                // Flag, icon and 是/否 text are toggled together. setSwitchState does the same for
                // wheel choices, so each flag and its label stay in step.
                if (provideTaxReport) {
                    switchTtrIv.setImageResource(R.mipmap.switch_custom_thumb_off);
                    provideTaxReport = false;
                    ptrTv.setText("否");
                } else {
                    switchTtrIv.setImageResource(R.mipmap.switch_custom_thumb_on);
                    provideTaxReport = true;
                    ptrTv.setText("是");
                }
                break;
            case R.id.switch_vslc_iv:
                if (visibleToSmallCorp) {
                    switchVslcIv.setImageResource(R.mipmap.switch_custom_thumb_off);
                    visibleToSmallCorp = false;
                    vslcTv.setText("否");
                } else {
                    switchVslcIv.setImageResource(R.mipmap.switch_custom_thumb_on);
                    visibleToSmallCorp = true;
                    vslcTv.setText("是");
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the header back button: jumpType 1 opens MainActivity and closes the
        // authentication page, and the key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (jumpType == 1) {
                Intent intent = new Intent(XYDLoanDemandActvity.this, MainActivity.class);
                startActivity(intent);
                ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 提交类型 opCode，
     * 0：发布，
     * 1：暂存
     */
    private int opCode;

    /**
     * 获取当前触摸点的editText 实现点击非editText失焦
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN outside the focused EditText's on-screen rectangle, focus is
        // cleared. That fires the focus listeners from initData and normalizes the field's number.
        // The event still goes to super, so the tapped view receives it too.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //提交需求
    private void submitDemand() {
        // Nothing is sent and no progress dialog appears unless validateForm passes. validateForm
        // also fills loanAmount, loanPeriod, purpose, condition, remark and costCap, so it must
        // run before the map is built.
        if (validateForm()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("请稍后……");
            progressDialog.show();

            Map map = new HashMap();
            // An empty areaCode falls back to the fixed default. A longer code keeps its first
            // four characters and is zero-filled to twelve, so "123456789012" becomes
            // "123400000000". A code of four characters or fewer is sent unchanged. The field is
            // overwritten, so a later submission reuses the normalized value.
            if (StringUtils.isTrimEmpty(areaCode)) {
                areaCode = "320000000000";
            } else if (areaCode.length() > 4) {
                String baseCode = areaCode.substring(0, 4);
                areaCode = baseCode + "00000000";
            }
            map.put("areaCode", areaCode);
            map.put("corName", corName);
            //额度直投字段 0 不是，1 是
            map.put("dirFlag", (!isDirect && !fromXyd) ? "0" : "1");
            map.put("loanAmount", loanAmount);
            map.put("loanPeriod", loanPeriod);
            map.put("opCode", opCode);
            map.put("orgCode", orgCode);
            // opCode and platformCode go out as numbers, while most other values are strings;
            // JSON.toJSONString writes each with its own type.
            map.put("platformCode", 0);
            map.put("preferFinancialOrg", preferOrgIds);
            map.put("rateStart", rateStart);
            map.put("rateEnd", rateEnd);
            map.put("vouchType", vouchType);
            map.put("condition", condition);
            map.put("remark", remark);
            map.put("productId", productId);
            map.put("secVouchType", secVouchType);
            map.put("triVouchType", triVouchType);
            map.put("costCap", costCap);
            // Sent as "1" or "0" under the key visiableToSmallCorp.
            map.put("visiableToSmallCorp", visibleToSmallCorp ? "1" : "0");
            // manualAssistance is added only while that row is visible. 是 maps to "1", anything
            // else to "2".
            boolean isShow = llManualAssistance != null && llManualAssistance.getVisibility() == View.VISIBLE;
            if (isShow) {
                String status = "是".equals(manualAssistanceTv.getText().toString().trim()) ? "1" : "2";
                map.put("manualAssistance", status);
            }
            // The balance typed in ten thousand yuan is converted to yuan. For example, "1.5"
            // gives 15000.0, which formatDouble turns into "15000". An empty or unparsable field
            // throws, the stack trace is printed, and loanBalance is left out of the map.
            try {
                map.put("loanBalance", formatDouble(Double.parseDouble(etLoanBalance.getText().toString()) * 10000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With financeFlag "1", the first three entries of financeList become the first,
            // second and third income and profit values. Each is scaled by 10000 and turned into
            // text by string concatenation. Further entries are ignored, and financeList must be
            // non-null on this path.
            if ("1".equals(financeFlag)) {
                for (int i = 0; i < financeList.size(); ++i) {
                    if (i == 0) {
                        GetFinanceBean.DataBean dataBean = financeList.get(0);
                        map.put("firstIncome", dataBean.getOperatingRevenue() * 10000 + "");
                        map.put("firstProfit", dataBean.getNetIncome() * 10000 + "");
                    } else if (i == 1) {
                        GetFinanceBean.DataBean dataBean = financeList.get(1);
                        map.put("secondIncome", dataBean.getOperatingRevenue() * 10000 + "");
                        map.put("secondProfit", dataBean.getNetIncome() * 10000 + "");
                    } else if (i == 2) {
                        GetFinanceBean.DataBean dataBean = financeList.get(2);
                        map.put("thirdIncome", dataBean.getOperatingRevenue() * 10000 + "");
                        map.put("thirdProfit", dataBean.getNetIncome() * 10000 + "");
                    }
                }
                // Appending "0000" scales the balance by 10000 as text, so "12" becomes "120000".
                // "0" is sent unchanged.
                map.put("personLoanBalance", personLoanBalance.equals("0") ? "0" : personLoanBalance + "0000");
                map.put("preCreditQuota", preCreditQuota);
            }
            // When isDirect is true and isLoan is false, purpose comes from the free-text field
            // and myNeedPosition becomes 3. Otherwise purpose is the wheel choice read by
            // validateForm and myNeedPosition is 0. provideTaxReport is sent on both paths.
            if (isDirect && !isLoan) {
                myNeedPosition = 3;
                purpose = purposeLoanEt.getText().toString();
                map.put("purpose", purposeLoanEt.getText().toString());// 借款用途
                map.put("provideTaxReport", provideTaxReport ? "1" : "0");
                map.put("category", "0060");//转贷

            } else {
                myNeedPosition = 0;
                map.put("provideTaxReport", provideTaxReport ? "1" : "0");
                map.put("purpose", purpose);
                map.put("category", "0010");//借款申请
            }
            // The reply arrives in onSuccess as a ReleaseBean.
            presenter.postJson("/bannock/enterprise/request/loan", ReleaseBean.class, JSON.toJSONString(map));
        }
    }

    /**
     * Rounds half-up to two decimals through BigDecimal, then prints whole values without a
     * fraction. Examples: 1234.567 gives "1234.57", 12.5 stays "12.5", and 15000.0 gives "15000"
     * through the long cast. new BigDecimal(double) keeps the double's exact binary value, so that
     * value decides the rounding.
     */
    public String formatDouble(double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        double doubleValue = bigDecimal.doubleValue();
        // 判断是否为整数
        if (Math.round(doubleValue) - doubleValue == 0) {
            return String.valueOf((long) doubleValue);
        }
        return String.valueOf(doubleValue);
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Each failure shows a toast and,
     * except for the bank account check, sends an input_info event whose desc repeats the message.
     * Fields are assigned as checks pass, so a failed call can leave loanAmount already in yuan.
     * Each call re-reads the text field, so the conversion never compounds.
     */
    private boolean validateForm() {
        loanAmount = inputAmountFEt.getText().toString();
        if (StringUtils.isTrimEmpty(loanAmount)) {
            ToastUtils.showShort("请输入贷款额度");
            Map<String, Object> properties = new HashMap<>();
            properties.put("desc", "请输入贷款额度");
            properties.put("type", "发布需求");
            properties.put("$title", "发布需求");

            AnalysysTracker.getInstance().trackEvent("input_info", properties);
            return false;
        }
        // Example: "12.5" times 10000 gives 125000.0. BigDecimal keeps that scale, so loanAmount
        // becomes "125000.0".
        BigDecimal inputAmount = new BigDecimal(loanAmount);
        //额度换算单位为元
        inputAmount = inputAmount.multiply(new BigDecimal(10000));
        loanAmount = inputAmount.toString();
        if (StringUtils.isTrimEmpty(rateStart)) {
            ToastUtils.showShort("请输入起始利率");
            Map<String, Object> properties = new HashMap<>();
            properties.put("desc", "请输入起始利率");
            properties.put("type", "发布需求");
            properties.put("$title", "发布需求");

            AnalysysTracker.getInstance().trackEvent("input_info", properties);
            return false;
        }
        // rateStart and rateEnd come from the rate popup, not from a field here. Both must be
        // non-empty and non-zero.
        double rate = Double.parseDouble(rateStart);
        if (0 == rate) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("desc", "利率必须大于0%");
            properties.put("type", "发布需求");
            properties.put("$title", "发布需求");

            AnalysysTracker.getInstance().trackEvent("input_info", properties);
            ToastUtils.showShort("利率必须大于0%");
            return false;
        }
        if (StringUtils.isTrimEmpty(rateEnd)) {
            ToastUtils.showShort("请输入截止利率");
            Map<String, Object> properties = new HashMap<>();
            properties.put("desc", "请输入截止利率");
            properties.put("type", "发布需求");
            properties.put("$title", "发布需求");

            AnalysysTracker.getInstance().trackEvent("input_info", properties);
            return false;
        }
        double rateEnd0 = Double.parseDouble((rateEnd));
        if (0 == rateEnd0) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("desc", "利率必须大于0%");
            properties.put("type", "发布需求");
            properties.put("$title", "发布需求");

            AnalysysTracker.getInstance().trackEvent("input_info", properties);
            ToastUtils.showShort("利率必须大于0%");
            return false;
        }
        // The period must parse as an int and be at least 1. "0" fails the range check and "1.5"
        // fails the parse; both show a toast.
        loanPeriod = loanPeriodEt.getText().toString();
        if (StringUtils.isTrimEmpty(loanPeriod)) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("desc", "请输入贷款期限");
            properties.put("type", "发布需求");
            properties.put("$title", "发布需求");
            AnalysysTracker.getInstance().trackEvent("input_info", properties);
            ToastUtils.showShort("请输入贷款期限");
            return false;
        } else {
            //判断是否大于0
            try {
                if (Integer.parseInt(loanPeriod) < 1) {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("desc", "贷款期限必须大于或等于1");
                    properties.put("type", "发布需求");
                    properties.put("$title", "发布需求");
                    AnalysysTracker.getInstance().trackEvent("input_info", properties);
                    ToastUtils.showShort("贷款期限必须大于或等于1");
                    return false;
                }
            } catch (NumberFormatException e) {
                AppLogger.logVerboseWithThrowable(TAG, "stringVerify: ", e);
                Map<String, Object> properties = new HashMap<>();
                properties.put("desc", "请输入贷款期限");
                properties.put("type", "发布需求");
                properties.put("$title", "发布需求");

                AnalysysTracker.getInstance().trackEvent("input_info", properties);
                ToastUtils.showShort("请输入贷款期限");
                return false;
            }

        }
        // costCap is optional. When present, only zero is rejected here, since costCapWatcher
        // already caps it at 15.
        costCap = etCostCap.getText().toString().trim();
        if (!StringUtils.isTrimEmpty(costCap)) {
            double amount = Double.parseDouble(costCap);
            if (0 == amount) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("desc", "利率必须大于0%");
                properties.put("type", "发布需求");
                properties.put("$title", "发布需求");

                AnalysysTracker.getInstance().trackEvent("input_info", properties);
                ToastUtils.showShort("利率必须大于0%");
                return false;
            }
        }

        // Direct loans only. Amount comparisons use yuan, while messages divide back to ten
        // thousand yuan, so a minLoanAmount of 100000 displays as 10. Both rate ends and the
        // period must lie within their inclusive bounds.
        if (isDirect) {
            if (inputAmount.compareTo(minLoanAmount) < 0) {
                BigDecimal showMinLoanAmount = minLoanAmount.divide(new BigDecimal(10000));
                Map<String, Object> properties = new HashMap<>();
                properties.put("desc", "贷款额度不能小于" + showMinLoanAmount.toString() + "万元");
                properties.put("type", "发布需求");
                properties.put("$title", "发布需求");

                AnalysysTracker.getInstance().trackEvent("input_info", properties);
                ToastUtils.showShort("贷款额度不能小于" + showMinLoanAmount.toString() + "万元");
                return false;
            }

            if (inputAmount.compareTo(maxLoanAmount) > 0) {
                BigDecimal showMaxLoanAmount = maxLoanAmount.divide(new BigDecimal(10000));
                Map<String, Object> properties = new HashMap<>();
                properties.put("desc", "贷款额度不能大于" + showMaxLoanAmount.toString() + "万元");
                properties.put("type", "发布需求");
                properties.put("$title", "发布需求");

                AnalysysTracker.getInstance().trackEvent("input_info", properties);
                ToastUtils.showShort("贷款额度不能大于" + showMaxLoanAmount.toString() + "万元");
                return false;
            }
            if (rate < minRate) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("desc", "利率不能小于" + minRateText + "%");
                properties.put("type", "发布需求");
                properties.put("$title", "发布需求");

                AnalysysTracker.getInstance().trackEvent("input_info", properties);
                ToastUtils.showShort("利率不能小于" + minRateText + "%");
                return false;
            }

            if (rate > this.maxRate) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("desc", "利率不能大于" + maxRateText + "%");
                properties.put("type", "发布需求");
                properties.put("$title", "发布需求");

                AnalysysTracker.getInstance().trackEvent("input_info", properties);
                ToastUtils.showShort("利率不能大于" + maxRateText + "%");
                return false;
            }
            if (rateEnd0 < minRate) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("desc", "利率不能小于" + minRateText + "%");
                properties.put("type", "发布需求");
                properties.put("$title", "发布需求");

                AnalysysTracker.getInstance().trackEvent("input_info", properties);
                ToastUtils.showShort("利率不能小于" + minRateText + "%");
                return false;
            }

            if (rateEnd0 > this.maxRate) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("desc", "利率不能大于" + maxRateText + "%");
                properties.put("type", "发布需求");
                properties.put("$title", "发布需求");

                AnalysysTracker.getInstance().trackEvent("input_info", properties);
                ToastUtils.showShort("利率不能大于" + maxRateText + "%");
                return false;
            }

            int period = Integer.parseInt(loanPeriod);

            if (period < minLoanPeriod) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("desc", "贷款期限不能小于" + minLoanPeriod + "个月");
                properties.put("type", "发布需求");
                properties.put("$title", "发布需求");

                AnalysysTracker.getInstance().trackEvent("input_info", properties);
                ToastUtils.showShort("贷款期限不能小于" + minLoanPeriod + "个月");
                return false;
            }

            if (period > maxLoanPeriod) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("desc", "贷款期限不能大于" + maxLoanPeriod + "个月");
                properties.put("type", "发布需求");
                properties.put("$title", "发布需求");

                AnalysysTracker.getInstance().trackEvent("input_info", properties);
                ToastUtils.showShort("贷款期限不能大于" + maxLoanPeriod + "个月");
                return false;
            }
        }
        // vouchType is set by the guarantee wheel for 信用 or 留置, by a submitted second-level
        // dialog, or by the xyd branch.
        if (StringUtils.isTrimEmpty(vouchType)) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("desc", "请选择担保方式");
            properties.put("type", "发布需求");
            properties.put("$title", "发布需求");
            AnalysysTracker.getInstance().trackEvent("input_info", properties);
            ToastUtils.showShort("请选择担保方式");
            return false;
        }
        // A purpose is required only while the purpose row is visible. initHeaderTexts makes it
        // visible.
        if (llLoanUse != null && llLoanUse.getVisibility() == View.VISIBLE) {
            purpose = financingPurposeTv.getText().toString();
            if (StringUtils.isTrimEmpty(purpose)) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("desc", "请选择贷款用途");
                properties.put("type", "发布需求");
                properties.put("$title", "发布需求");

                AnalysysTracker.getInstance().trackEvent("input_info", properties);
                ToastUtils.showShort("请选择贷款用途");
                return false;
            }
        }


        // The project situation is optional. The bank account is required and is rewritten as
        // remark with the 收款银行账号： prefix.
        condition = projectSituationEt.getText().toString();
        remark = bankAccoutTv.getText().toString();
        if (StringUtils.isTrimEmpty(remark)) {
            ToastUtils.showShort("请输入收款银行账号");
            return false;
        }
        remark = "收款银行账号：" + bankAccoutTv.getText().toString();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned Intent updates the institution name and ids, whatever the requestCode or
        // resultCode. A null Intent leaves both unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String inst_name = data.getStringExtra("inst_name");//返回资金方名称
            dfiTv.setText(inst_name);
            preferOrgIds = data.getStringArrayExtra("inst_orgIds");
        }
    }

    @Override
    public void onSuccess(Object response) {
        //企业身认证信息
        if (response instanceof EnterPriseBean) {
            // An EnterPriseBean with code 0 opens an AuthStatusDialog built from the reply. Any
            // other code toasts the server message.
            EnterPriseBean entity = (EnterPriseBean) response;
            int code = entity.getCode();
            if (code == 0) {
                AuthStatusDialog dialog = new AuthStatusDialog(this, entity);
                dialog.showDialog(true);
            } else {
                ToastUtils.showShort((entity).getMsg());
            }
        } else if (response instanceof ReleaseBean) {//需求发布
            // On success the tracking properties are built first. With fprInternetLoanFlag "1" and
            // a publish, the progress dialog stays up while the detail for the returned reqNo is
            // fetched, and no tracking is sent on that path. Otherwise the dialog closes,
            // publish_demand is tracked with the demand id, and the success dialog opens.
            ReleaseBean mBean = (ReleaseBean) response;
            int code = mBean.getCode();
            if (code == 0) {
                Map<String, Object> properties = new HashMap<>();
                if (isDirect) {
                    properties.put("is_direct", "是");
                } else {
                    properties.put("is_direct", "否");
                }
                if (isDirect && !isLoan) {
                    properties.put("first_category", "转贷类");
                } else {
                    properties.put("first_category", "贷款类");
                }

                if (!TextUtils.isEmpty(itemName)) {
                    properties.put("item_name", itemName);
                }
                properties.put("is_success", true);
                if ("1".equals(fprInternetLoanFlag) && 1 != opCode) {
                    Map map = new HashMap();
                    map.put("reqNo", mBean.getData());
                    presenter.postJson("/bannock/enterprise/req-detail", MyNeedDetailBean.class, JSON.toJSONString(map));
                } else {
                    if (null != progressDialog) {
                        progressDialog.dismiss();
                    }
                    properties.put("refer_page_title", referPageTitle);
                    properties.put("item_id", productId);
                    properties.put("item_name", itemName);
                    properties.put("organization_name", organizationName);
                    properties.put("demand_id", mBean.getData());
                    AnalysysTracker.getInstance().trackEvent("publish_demand", properties);
                    showReleaseSuccessDialog();
                }
            } else {
                // On failure the same category properties are tracked with is_success false and
                // the server message as reason, and that message is toasted.
                if (null != progressDialog) {
                    progressDialog.dismiss();
                }
                Map<String, Object> properties = new HashMap<>();
                if (isDirect) {
                    properties.put("is_direct", "是");
                } else {
                    properties.put("is_direct", "否");
                }
                if (isDirect && !isLoan) {
                    properties.put("first_category", "转贷类");
                } else {
                    properties.put("first_category", "贷款类");
                }

                if (!TextUtils.isEmpty(itemName)) {
                    properties.put("item_name", itemName);
                }
                properties.put("is_success", false);
                properties.put("reason", mBean.getMsg());
                properties.put("refer_page_title", referPageTitle);
                properties.put("item_id", productId);
                properties.put("item_name", itemName);
                properties.put("organization_name", organizationName);
                AnalysysTracker.getInstance().trackEvent("publish_demand", properties);
                ToastUtils.showShort(mBean.getMsg());
            }
        } else if (response instanceof MyNeedDetailBean) {
            // Closes the progress dialog and routes to the requirement page with myNeedPosition,
            // jumpType and a params map carrying the detail's fprUrl, then finishes this page.
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
            MyNeedDetailBean detailBean = (MyNeedDetailBean) response;
            int code = detailBean.getCode();
            if (code == 0) {
                MyNeedDetailBean.DataBean data = detailBean.getData();
                Map map = new HashMap();
                map.put("myNeedPosition", myNeedPosition);
                map.put("jumpType", jumpType);
                Map dataMap = new HashMap();
                dataMap.put("fprInternetLoanFlag", fprInternetLoanFlag);
                dataMap.put("fprUrl", data.getFprUrl());
                dataMap.put("urlIcon", ratePopupUrlIcon);
                map.put("params", dataMap);
                String params = JSON.toJSONString(map);
                ARouterJumpUtil.navigateWithParams(this, "/publish/FinancialRequireVC", params);
                finish();
            } else {
                ToastUtils.showShort(detailBean.getMsg());
            }
        } else if (response instanceof GetFinanceBean) {
            // Feeds both list adapters and keeps the list for submitDemand's financeFlag branch.
            GetFinanceBean financeBean = (GetFinanceBean) response;
            int code1 = financeBean.getCode();
            if (code1 == 0) {
                financeList = financeBean.getData();
                revenueAdapter.setData(financeList);
                profitAdapter.setData(financeList);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        // Any failed request closes the progress dialog and shows a generic network error toast.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("网络错误");
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", ex);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Each subscription is added to disposables so the base class can dispose of it.
        disposables.add(d);
    }


    /**
     * 初始化抬头文字
     */
    private void initHeaderTexts() {
        amountOfFinancingTv.setText(Html.fromHtml("贷款金额(万元整，小写)"));
        gMethodTv.setText(Html.fromHtml("担保方式"));
        purposeTv.setText(Html.fromHtml("贷款用途"));
        rateRangeTipTv.setText(Html.fromHtml("利率范围（年化）"));
        financingPeriodTipTv.setText(Html.fromHtml("贷款期限(个月整)"));
        guaranteeMethodTv.setHint("请选择");
        // The credit code and company name come from preferences for display and for the request.
        // areaCode is stored for submitDemand's normalization.
        orgCode = SecurePreferences.getInstance().getString("corOrgCode", "");
        usccTv.setText(orgCode);
        corName = SecurePreferences.getInstance().getString("corName", "");
        companyNameTv.setText(corName);
        areaCode = SecurePreferences.getInstance().getString("areaCode", "");
        Intent intent = getIntent();
        isLoan = intent.getBooleanExtra("isLoan", false);
        fromHome = intent.getBooleanExtra("fromHome", false);
        tvTitle.setText("借款申请");
        // The purpose wheel row shows and the free-text purpose card is hidden. submitDemand's
        // isDirect && !isLoan branch reads the hidden field instead.
        llLoanUse.setVisibility(View.VISIBLE);
        purposeLoanRl.setVisibility(View.GONE);
        try {
            // When publishDic.fromxyd is true, the form is locked to one institution: guarantee
            // fixed to 信用 with code "005", remarks hidden, the chooser disabled and its arrow
            // removed. preferOrgIds holds only that orgCode. A missing object or malformed JSON
            // throws, is caught, and leaves fromXyd false.
            JSONObject jsonObject = new JSONObject(publishDicJson);
            JSONObject dicObj = jsonObject.optJSONObject("publishDic");
            fromXyd = dicObj.optBoolean("fromxyd", false);
            if (fromXyd) {
                String fprCode = dicObj.optString("orgCode", "");
                String fprName = dicObj.optString("orgName", "");
                remarkCard.setVisibility(View.GONE);
                receivebank_tv.setText(fprName);
                guaranteeMethodTv.setText("信用");
                guaranteeMethodTv.setEnabled(false);
                vouchType = "005";
                xyd_ll.setVisibility(View.VISIBLE);
                xyd_top.setVisibility(View.VISIBLE);
                preferOrgIds = new String[]{fprCode};
                if (null != fprName) {
                    dfiTv.setText(fprName);
                    xyd_top_tv.setText(fprName);
                }
                dfiTv.setCompoundDrawables(null, null, null, null);
                cfinEnabled = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 借款且非理财时显示人工辅助
        if (isLoan && !TextUtils.equals(financeFlag, "1")) {
            // Shown only for loans when financeFlag is not "1". It is then sent as
            // manualAssistance.
            llManualAssistance.setVisibility(View.VISIBLE);
            assistanceDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 监听滚轮选择操作
     */
    private interface WheelSelectListener {
        /**
         * Receives the wheel index chosen on confirm. Cancel never calls it.
         */
        void onSelected(int selectedIndex);
    }

    /**
     * 担保方式滚轮弹窗
     */
    private void showGuaranteeMethodPicker() {
        // triVouchType is reset first, so a new pick always drops the previous third-level choice.
        // Types 0–2 need a sub-type, so the dialog opens and vouchType is set only when it is
        // submitted. Types 3–4 set vouchType directly and clear both sub-types and their label.
        List<String> listG = new ArrayList<>();
        Collections.addAll(listG, vouchTypeNames);
        showWheelPicker(listG, 9, 0, selectedIndex -> {
            triVouchType = "";
            vouchIndex = selectedIndex;
            switch (vouchIndex) {
                case 0: // 抵押
                case 1: // 质押
                case 2: // 保证
                    showVouchDialog(vouchIndex, vouchTypeNames[vouchIndex], vouchTypeCodes[vouchIndex]);
                    break;
                case 3: // 信用
                case 4: // 留置
                    vouchType = vouchTypeCodes[vouchIndex];
                    guaranteeMethodTv.setText(vouchTypeNames[vouchIndex]);
                    secVouchType = "";
                    triVouchType = "";
                    secVouchTypeTv.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 二级、三级担保方式弹窗
     */
    private void showVouchDialog(int vouchIndex, String mortgageTypeName, String mortgageTypeCode) {
        // Builds the sub-type list for the given main type. 抵押 and 质押 use multi-select in 3
        // columns; 保证 uses single-select in 2 columns. A separate single-select third-level list
        // is built each time but is shown only for a 抵押 pick that includes 房产. The vouchIndex
        // parameter shadows the field.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_vouch_dialog, llParent, false);

        TextView cancelTv = dialogView.findViewById(R.id.cancel_tv);
        TextView submitTv = dialogView.findViewById(R.id.submit_tv);
        RecyclerView secVouchRcv = dialogView.findViewById(R.id.sec_vouch_rcv);
        RecyclerView triVouchRcv = dialogView.findViewById(R.id.tri_vouch_rcv);
        VouchAdapter secVouchAdapter = new VouchAdapter();
        String[] realProductTypeNames = {"车位", "车辆", "房产", "设备", "土地使用权", "其他资产"};
        String[] realProductTypeCodes = {"011", "012", "013", "014", "015", "016"};
        String[] pledgeTypeNames = {"企业法人股", "存款", "票据", "保单", "其他"};
        String[] pledgeTypeCodes = {"021", "022", "023", "024", "025"};
        String[] guaranteeTypeNames = {"担保公司/保险公司保证", "实际控制人夫妇提供个人连带保证", "其他保证"};
        String[] guaranteeTypeCodes = {"041", "042", "043"};
        List<VouchModel> list2 = new ArrayList<>();
        switch (vouchIndex) {
            case 0:
                for (int i = 0; i < realProductTypeCodes.length; i++) {
                    VouchModel vouchModel2 = new VouchModel();
                    vouchModel2.setSelectFlag(false);
                    vouchModel2.setSingleSelect(false);
                    vouchModel2.setThirdVouch(false);
                    vouchModel2.setVouchCode(realProductTypeCodes[i]);
                    vouchModel2.setVouchType(realProductTypeNames[i]);
                    list2.add(vouchModel2);
                }
                secVouchRcv.setLayoutManager(new GridLayoutManager(this, 3));
                secVouchRcv.setAdapter(secVouchAdapter);
                secVouchAdapter.setData(list2, -1);
                break;
            case 1:
                for (int i = 0; i < pledgeTypeNames.length; i++) {
                    VouchModel vouchModel2 = new VouchModel();
                    vouchModel2.setSelectFlag(false);
                    vouchModel2.setSingleSelect(false);
                    vouchModel2.setThirdVouch(false);
                    vouchModel2.setVouchCode(pledgeTypeCodes[i]);
                    vouchModel2.setVouchType(pledgeTypeNames[i]);
                    list2.add(vouchModel2);
                }
                secVouchRcv.setLayoutManager(new GridLayoutManager(this, 3));
                secVouchRcv.setAdapter(secVouchAdapter);
                secVouchAdapter.setData(list2, -1);
                break;
            case 2:
                for (int i = 0; i < guaranteeTypeNames.length; i++) {
                    VouchModel vouchModel2 = new VouchModel();
                    vouchModel2.setSelectFlag(false);
                    vouchModel2.setSingleSelect(true);
                    vouchModel2.setThirdVouch(false);
                    vouchModel2.setVouchCode(guaranteeTypeCodes[i]);
                    vouchModel2.setVouchType(guaranteeTypeNames[i]);
                    list2.add(vouchModel2);
                }
                secVouchRcv.setLayoutManager(new GridLayoutManager(this, 2));
                secVouchRcv.setAdapter(secVouchAdapter);
                secVouchAdapter.setData(list2, -1);
                break;
        }

        // Bottom-anchored, full-width dialog. Tapping outside does not dismiss it, so it closes
        // only through cancel or a passing submit.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Cancel clears both sub-types and hides their label, but leaves vouchType and the
        // guarantee text as they were.
        cancelTv.setOnClickListener(v -> {
            secVouchType = "";
            triVouchType = "";
            secVouchTypeTv.setVisibility(View.GONE);
            dialog.dismiss();
        });
        // list collects multi-select picks in tap order, and submit joins them in that order.
        List<VouchModel> list = new ArrayList<>();
        VouchAdapter adapter = new VouchAdapter();
        List<VouchModel> list3 = new ArrayList<>();
        String[] thirdVouch = {"江苏省内", "异域或其他省份"};
        String[] thirdCode = {"131", "132"};
        for (int i = 0; i < thirdVouch.length; i++) {
            VouchModel vouchModel2 = new VouchModel();
            vouchModel2.setSelectFlag(false);
            vouchModel2.setSingleSelect(true);
            vouchModel2.setThirdVouch(true);
            vouchModel2.setVouchCode(thirdCode[i]);
            vouchModel2.setVouchType(thirdVouch[i]);
            list3.add(vouchModel2);
        }

        triVouchRcv.setLayoutManager(new LinearLayoutManager(this));
        triVouchRcv.setAdapter(adapter);
        // 设置初始选中项为-1（未选中状态）
        adapter.setData(list3,-1);

        triVouchRcv.setVisibility(View.INVISIBLE);
        // A third-level tap re-renders that list with only the tapped index selected.
        adapter.setOnItemClickListener(selectedIndex -> {
            adapter.setData(list3, selectedIndex);
        });
        // A multi-select tap toggles the model's flag and adds it to or removes it from list. For
        // 抵押, index 2 of list2 is 房产, so the third-level list is visible only while that item is
        // selected. Every toggle resets the third-level selection to none. A single-select tap
        // only re-renders with the tapped index selected.
        secVouchAdapter.setOnItemClickListener(integer -> {
            VouchModel vouchModel = list2.get(integer);
            if (!vouchModel.isSingleSelect()) {

                if (vouchModel.isSelectFlag()) {
                    vouchModel.setSelectFlag(false);
                    list.remove(vouchModel);
                } else {
                    vouchModel.setSelectFlag(true);
                    list.add(vouchModel);
                }
                list2.set(integer, vouchModel);

                // 抵押选中房产时显示三级担保
                if (vouchIndex == 0) {
                    if (list2.get(2).isSelectFlag()) {
                        triVouchRcv.setVisibility(View.VISIBLE);
                    } else {
                        triVouchRcv.setVisibility(View.INVISIBLE);
                    }
                } else {
                    triVouchRcv.setVisibility(View.INVISIBLE);
                }
                adapter.setData(list3, -1);
                secVouchAdapter.setData(list2, -1);
            } else {
                secVouchAdapter.setData(list2, integer);
            }
        });

        // Example: picking 车辆, then 房产, then 江苏省内 gives secVouchType "012,013", triVouchType "131"
        // and the label "车辆、房产，江苏省内". With no multi-select picks, the single-select choice is
        // used. vouchType and the guarantee text are written before the checks, so they keep the
        // new type even when a toast keeps the dialog open.
        submitTv.setOnClickListener(v -> {
            vouchType = mortgageTypeCode;
            guaranteeMethodTv.setText(mortgageTypeName);
            StringBuilder secVouch = new StringBuilder();
            StringBuilder typesName = new StringBuilder();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    VouchModel vouchModel = list.get(i);
                    if (i != 0) {
                        secVouch.append(",");
                        typesName.append("、");
                    }
                    secVouch.append(vouchModel.getVouchCode());
                    typesName.append(vouchModel.getVouchType());
                }
                secVouchType = secVouch.toString();
            } else {
                VouchModel selectedVouch = secVouchAdapter.getSelectedVouch();
                if (null != selectedVouch) {
                    secVouchType = selectedVouch.getVouchCode();
                    typesName.append(selectedVouch.getVouchType());
                } else {
                    secVouchType = "";
                }
            }

            VouchModel selectedThirdVouch = adapter.getSelectedThirdVouch();
            if (null != selectedThirdVouch) {
                triVouchType = selectedThirdVouch.getVouchCode();
                String vouchType1 = selectedThirdVouch.getVouchType();
                if (!StringUtils.isTrimEmpty(vouchType1)) {
                    typesName.append("，");
                    typesName.append(vouchType1);
                }
            } else {
                triVouchType = "";
            }

            if (StringUtils.isTrimEmpty(secVouchType)) {
                ToastUtils.showShort("请选择二级担保方式");
                return;
            }
            String typesNameStr = typesName.toString();
            // The 房产 check runs on the joined names, so any selection that contains 房产 requires a
            // third-level pick.
            if (typesNameStr.contains("房产")) {
                if (StringUtils.isTrimEmpty(triVouchType)) {
                    ToastUtils.showShort("请选择三级担保方式");
                    return;
                }
            }
            secVouchTypeTv.setVisibility(View.VISIBLE);
            secVouchTypeTv.setText(typesNameStr);
            if (StringUtils.isTrimEmpty(triVouchType)) {
                triVouchType = "";
            }
            dialog.dismiss();
        });
    }

    /**
     * 贷款用途弹窗
     */
    private void showPurposePicker() {
        // The wheel index maps directly into purposes. Only the text view is set, and validateForm
        // reads it back as purpose.
        String[] purposes = {"流动资金周转", "厂房扩建", "贷款", "购买原材料", "添加设备", "其他"};
        List<String> listP = new ArrayList<>();
        Collections.addAll(listP, purposes);
        showWheelPicker(listP, 9, 0, selectedIndex -> {
            financingPurposeTv.setText(purposes[selectedIndex]);
        });
    }

    /**
     * 是或否选择弹窗
     */
    private void showYesNoPicker(int switchNum, int selectedIndex) {
        // switchNum 0 updates visibleToSmallCorp and 1 updates provideTaxReport. Any other value
        // changes only the manual assistance text, which submitDemand reads. Index 0 of the wheel
        // is 是.
        String[] options = {"是", "否"};
        List<String> listP = new ArrayList<>();
        Collections.addAll(listP, options);
        showWheelPicker(listP, 2, selectedIndex, selectedIdx -> {
            boolean isYes = "是".equals(options[selectedIdx]);
            if (switchNum == 0) {
                visibleToSmallCorp = isYes;
                setSwitchState(isYes, switchVslcIv, vslcTv);
            } else if (switchNum == 1) {
                provideTaxReport = isYes;
                setSwitchState(isYes, switchTtrIv, ptrTv);
            } else {
                setSwitchState(isYes, null, manualAssistanceTv);
            }
        });
    }

    /**
     * 设置开关状态
     */
    private void setSwitchState(boolean state, ImageView imageView, TextView textView) {
        // A null image view is skipped; manual assistance passes null because it has no switch
        // icon.
        if (imageView != null) {
            imageView.setImageResource(state ? R.mipmap.switch_custom_thumb_on : R.mipmap.switch_custom_thumb_off);
        }
        if (textView != null) {
            textView.setText(state ? "是" : "否");
        }
    }

    /**
     * 资金方需求发布成功提示框
     */
    private void showReleaseSuccessDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_release_demand_succeed, llParent, false);

        TextView submitTv = dialogView.findViewById(R.id.submit_tv);
        TextView cancelTv = dialogView.findViewById(R.id.cancel_tv);
        TextView successTv = dialogView.findViewById(R.id.success_tv);
        TextView confirmTv = dialogView.findViewById(R.id.confirm_tv);
        View divider = dialogView.findViewById(R.id.divider);
        // Draft (opCode 1) shows 暂存成功 with only the close button. Publish shows the success string
        // with the confirm button and divider.
        if (1 == opCode) {
            successTv.setText("暂存成功");
            confirmTv.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            submitTv.setVisibility(View.GONE);
        } else {
            successTv.setText(getResources().getString(R.string.submit_successfully));
            confirmTv.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            submitTv.setVisibility(View.VISIBLE);
        }

        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.dp2px(this, 286), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // 关闭按钮点击事件
        cancelTv.setOnClickListener(v -> {
            // With fromXyd, each RNBaseActivity whose params name that rnmodule and the
            // productDetail page becomes the target of finishToActivity, excluding itself. That
            // closes the pages above it, including this one; if none matches, this page stays
            // open. Otherwise only this page finishes. isDirect also posts is_web_finish.
            dialog.dismiss();
            if (isDirect) {
                BusUtils.post("is_web_finish");
            }
            if (fromXyd) {
                List<Activity> activities = ActivityUtils.getActivityList();
                for (Activity activity : activities) {
                    if (activity instanceof RNBaseActivity) {
                        RNBaseActivity rnBaseActivity = (RNBaseActivity) activity;
                        try {
                            JSONObject jsonObject = new JSONObject(rnBaseActivity.params);
                            String rnmodule = jsonObject.optString("rnmodule");
                            String pageName = jsonObject.optString("pageName");
                            if (rnmodule.equals("jinfuRN_loancredit") && pageName.equals("productDetail")) {
                                ActivityUtils.finishToActivity(rnBaseActivity, false);
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } else {
                finish();
            }
        });

        // 确定按钮点击事件
        submitTv.setOnClickListener(v -> {
            // Posts a finish event chosen by isDirect. When opened from the home product page, it
            // also closes the intro page and switches to the 我的 tab. It then routes to the
            // requirement list with myNeedPosition and jumpType and finishes.
            dialog.dismiss();
            if (isDirect) {
                BusUtils.post("is_web_finish");
            } else {
                BusUtils.post("is_demand_finish");
            }
            if (fromHome) {
                // 通知关闭单品详情页，并切换到"我的"页签
                BusUtils.post("finishIntroduceActivity");
                BusUtils.post("cutPageById", R.id.ll_menu_mine);
            }
            Map map = new HashMap();
            map.put("myNeedPosition", myNeedPosition);
            map.put("jumpType", jumpType);
            String params = JSON.toJSONString(map);
            ARouterJumpUtil.navigateWithParams(this, "/publish/FinancialRequireVC", params);
            finish();

        });
    }

    /**
     * The PopupWindow is created on first use and kept in ratePopup. Its release button starts
     * enabled only when both rates are already set. The edited rates are copied into rateStart and
     * rateEnd only after every release-button check passes.
     */
    private void showRatePopup() {
        RateRandDialogBinding binding = RateRandDialogBinding.inflate(ActivityUtils.getTopActivity().getLayoutInflater());
        if (null == ratePopup) {
            ratePopup = new PopupWindow(binding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        }
        ratePopup.setOutsideTouchable(true);
        ratePopup.setBackgroundDrawable(new BitmapDrawable());
        // An alpha of 80 out of 255 dims the full-screen backdrop behind the rate inputs.
        binding.rootLayout.getBackground().setAlpha(80);
        ratePopup.setClippingEnabled(false);
        ratePopup.showAtLocation(headTitle, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (TextUtils.isEmpty(rateStart) || TextUtils.isEmpty(rateEnd)) {
            binding.releaseTv.setEnabled(false);
            binding.releaseTv.setBackgroundResource(R.drawable.shape_login_btn_);
        } else {
            binding.releaseTv.setEnabled(true);
            binding.releaseTv.setBackgroundResource(R.drawable.shape_release_ld_blue_btn);
        }
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratePopup.dismiss();
            }
        });
        // The release button is enabled only while both fields are non-empty. For direct loans the
        // end rate is checked against minRate and maxRate with toasts only. Otherwise an end rate
        // above 15 is replaced with "15", and that setText re-runs the end watcher.
        binding.startEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AmountFormatter.limitAmountInput(binding.startEditText);
                String amountStr = binding.startEditText.getText().toString().trim();
                String amountStr1 = binding.endEditText.getText().toString().trim();
                if (TextUtils.isEmpty(amountStr1) || TextUtils.isEmpty(amountStr)) {
                    binding.releaseTv.setEnabled(false);
                    binding.releaseTv.setBackgroundResource(R.drawable.shape_login_btn_);
                } else {
                    binding.releaseTv.setEnabled(true);
                    binding.releaseTv.setBackgroundResource(R.drawable.shape_release_ld_blue_btn);
                }
                if (!TextUtils.isEmpty(amountStr1)) {
                    double rate1 = Double.parseDouble(amountStr1);
                    if (isDirect) {
                        if (rate1 < minRate) {
                            ToastUtils.showShort("利率不能小于" + minRateText + "%");
                        }
                        if (rate1 > maxRate) {
                            ToastUtils.showShort("利率不能大于" + maxRateText + "%");
                        }
                    } else {
                        if (!TextUtils.isEmpty(amountStr)) {

                            double rate = Double.parseDouble(amountStr);
                            if (rate1 > 15) {
                                binding.endEditText.setText("15");
                                return;
                            } else if (rate1 > rate) {
                                binding.endEditText.setText(amountStr1);
                                return;
                            }
                        }
                    }

                }


            }
        });

        // Mirrors the start watcher's enable rule. For direct loans, an end rate outside the
        // min/max bounds only shows a toast, and unparsable text shows a format toast.
        binding.endEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String amountStr = binding.startEditText.getText().toString().trim();
                String amountStr1 = binding.endEditText.getText().toString().trim();
                if (TextUtils.isEmpty(amountStr) || TextUtils.isEmpty(amountStr1)) {
                    binding.releaseTv.setEnabled(false);
                    binding.releaseTv.setBackgroundResource(R.drawable.shape_login_btn_);
                } else {
                    binding.releaseTv.setEnabled(true);
                    binding.releaseTv.setBackgroundResource(R.drawable.shape_release_ld_blue_btn);
                }

                AmountFormatter.limitAmountInput(binding.endEditText);
                if (isDirect) {
                    if (!TextUtils.isEmpty(amountStr1)) {
                        try {
                            double rate = Double.parseDouble(amountStr1);
                            if (rate > maxRate) {
                                ToastUtils.showShort("利率不能大于" + maxRateText + "%");
                            }
                            if (rate < minRate) {
                                ToastUtils.showShort("利率不能小于" + minRateText + "%");
                            }
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("数字格式化异常");
                            return;
                        }
                    }
                }
            }
        });
        // Checks in order: the direct-loan bounds on the end rate, then both rates non-zero, start
        // not above end, end at most 15, then the start non-zero and at most 15. A value above 15
        // is replaced with "15" and the user must tap again. Example: start "3.456" and end "5.0"
        // pass and become rateStart "3.46" and rateEnd "5", shown as "3.46%～5%".
        binding.releaseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AmountFormatter.limitAmountInput(binding.startEditText);
                String amountStr = binding.startEditText.getText().toString().trim();
                String amountStr1 = binding.endEditText.getText().toString().trim();
                if (TextUtils.isEmpty(amountStr) || TextUtils.isEmpty(amountStr1)) {
                    return;
                }

                double rate1 = Double.parseDouble(amountStr1);
                if (isDirect) {
                    if (rate1 < minRate) {
                        ToastUtils.showShort("利率不能小于" + minRateText + "%");
                        return;
                    }
                    if (rate1 > maxRate) {
                        ToastUtils.showShort("利率不能大于" + maxRateText + "%");
                        return;
                    }
                } else {
                    if (!TextUtils.isEmpty(amountStr1)) {
                        double rate = Double.parseDouble(amountStr1);
                        if (rate1 > 15) {
                            binding.endEditText.setText("15");
                            return;
                        }

                        if (rate1 > rate) {
                            binding.endEditText.setText(amountStr);
                        }
                    }
                }

                AmountFormatter.limitAmountInput(binding.endEditText);
                if (isDirect) {
                    //直投拦截
                    if (!TextUtils.isEmpty(amountStr1)) {
                        rate1 = Double.parseDouble(amountStr1);
                        if (rate1 > maxRate) {
                            ToastUtils.showShort("利率不能大于" + maxRateText + "%");
                            return;
                        }
                        if (rate1 < minRate) {
                            ToastUtils.showShort("利率不能小于" + minRateText + "%");
                            return;
                        }
                    }
                }

                if (!TextUtils.isEmpty(amountStr) && !TextUtils.isEmpty(amountStr1)) {
                    rate1 = Double.parseDouble(amountStr);
                    double rate2 = Double.parseDouble(amountStr1);
                    if (rate1 == 0 || rate2 == 0) {
                        ToastUtils.showShort("利率必须大于0%");
                        return;
                    }
                    if (rate1 > rate2) {
                        ToastUtils.showShort("利率截止不能小于" + amountStr + "%");
                        return;
                    }
                    if (rate2 > 15) {
                        binding.endEditText.setText("15");
                        return;
                    }
                } else if (TextUtils.isEmpty(amountStr1)) {
                    ToastUtils.showShort("利率截止不能为空");
                    return;
                } else {
                    rate1 = Double.parseDouble(amountStr1);
                    if (rate1 == 0) {
                        ToastUtils.showShort("利率必须大于0%");
                        return;
                    }
                    if (rate1 > 15) {
                        binding.endEditText.setText("15");
                        return;
                    }
                }
                amountStr = binding.startEditText.getText().toString().trim();
                if (TextUtils.isEmpty(amountStr)) {
                    ToastUtils.showShort("利率起始不能为空");
                    return;
                }
                rate1 = Double.parseDouble(amountStr);
                if (rate1 == 0) {
                    ToastUtils.showShort("利率必须大于0%");
                    return;
                }
                if (rate1 > 15) {
                    binding.startEditText.setText("15");
                    return;
                }


                // The start text is rewritten in its two-decimal form before both values are
                // stored. A parse failure is logged and leaves the text unchanged.
                try {
                    double price = Double.parseDouble(binding.startEditText.getText().toString());
                    DecimalFormat decFormat = new DecimalFormat("###.##");
                    binding.startEditText.setText(decFormat.format(price));
                } catch (NumberFormatException e) {
                    AppLogger.logVerboseWithThrowable(TAG, "onFocusChange: ", e);
                }
                try {
                    double price = Double.parseDouble(binding.endEditText.getText().toString());
                    DecimalFormat decFormat = new DecimalFormat("###.##");
                    rateEnd = decFormat.format(price);
                } catch (NumberFormatException e) {
                }
                try {
                    double price = Double.parseDouble(binding.startEditText.getText().toString());
                    DecimalFormat decFormat = new DecimalFormat("###.##");
                    rateStart = decFormat.format(price);
                } catch (NumberFormatException e) {
                }
                // The summary row uses the stored strings. validateForm later parses these same
                // values.
                tvStartEndRate.setText(rateStart + "%～" + rateEnd + "%");
                ratePopup.dismiss();
            }
        });
    }

    /**
     * Created lazily by showRatePopup and reused on later calls.
     */
    PopupWindow ratePopup;

    /**
     * 滚轮弹窗
     *
     * @param options       contents
     * @param vis           显示个数
     * @param defaultIndex  index
     * @param selectListner listener
     */
    private void showWheelPicker(List<String> options, int vis, int defaultIndex, WheelSelectListener selectListner) {
        // vis sets the number of visible rows and defaultIndex the first selected row; the wheel
        // does not wrap around. Confirm dismisses and passes the current index to the listener.
        // Cancel only dismisses, so the earlier choice stays in effect.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_wheelview_dialog, llParent, false);

        TextView cancelTv = dialogView.findViewById(R.id.cancel_tv);
        TextView submitTv = dialogView.findViewById(R.id.submit_tv);
        MyWheelView wheecTwo = dialogView.findViewById(R.id.dialog_mwv);
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        wheecTwo.setItemsVisibleCount(vis);
        wheecTwo.setItems(options);
        wheecTwo.setCurrentItem(defaultIndex);
        wheecTwo.setCyclic(false);
        wheecTwo.setDividerColor(getResources().getColor(R.color.color_E5E5E5));
        wheecTwo.setTextSize(21);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        // Full width and 270 dp tall, anchored to the bottom of the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 270));
        dialog.show();

        cancelTv.setOnClickListener(v -> {
            dialog.dismiss();
        });

        submitTv.setOnClickListener(v -> {
            dialog.dismiss();
            selectListner.onSelected(wheecTwo.getCurrentItem());
        });
    }


    @Override
    protected void onDestroy() {
        // A progress dialog still showing is dismissed, so it is not left attached to the
        // destroyed window.
        super.onDestroy();
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
