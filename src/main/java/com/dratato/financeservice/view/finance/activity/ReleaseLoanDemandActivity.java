/*
 * Screen where the logged-in enterprise composes a loan or loan-transfer demand, then either saves
 * it or publishes it. initView sends an enterprise query and prepares the revenue and profit
 * lists. initData calls fillFromIntent, which reads company fields from SecurePreferences and
 * reads the launching Intent: a JSON "params" string when the "isFromWeb" extra is present,
 * otherwise publishDicJson. From these it decides which sections show, which fields are locked and
 * which limits apply. Pickers, dialogs and the rate popup write their choices into fields; the
 * save and publish buttons set opType and call submitDemand, which runs validateInput and posts
 * the collected fields as JSON. Replies come back through onSuccess, chosen by bean type, and end
 * in a success dialog or a route to the demand list.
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
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.matt.mywheelview.MyWheelView;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.binding.RateRandDialogBinding;
import com.dratato.financeservice.bean.EnterPriseBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.react.RNBaseActivity;
import com.dratato.financeservice.view.home.AmountFormatter;
import com.dratato.financeservice.util.AnalysysTracker;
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

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

/**
 * 发布贷款需求
 */
public class ReleaseLoanDemandActivity extends BaseActivity {

    /**
     * Log tag for the AppLogger calls in validateInput, onError and the rate popup.
     */
    private static final String TAG = "ReleaseLoanDemandAct";

    /**
     * 是否对小微企业可见
     */
    private boolean vslcOn = true;

    /**
     * 是否打开报税情况
     */
    private boolean ptrOn = false;

    /**
     * 跳转类型
     */
    int jumpType = 0;
    /**
     * Company code read from the "corOrgCode" preference in fillFromIntent; it is shown in usccTv
     * and sent as orgCode.
     */
    private String orgCode = "";
    /**
     * Read from preferences in fillFromIntent. submitDemand rewrites it in place before sending,
     * so a second submit starts from the already shortened value.
     */
    private String areaCode = "";
    /**
     * 一级担保方式
     */
    private String vouchType = "";

    /**
     * 所选担保方式下标
     */
    private int secVouchIndex = -1;
    /**
     * 二级担保方式
     */
    private String secVouchType = "";
    /**
     * 三级担保方式
     */
    private String triVouchType = "";

    /**
     * validateInput first sets this from the amount field and then replaces it with that value
     * times 10000. For example, "12.5" becomes "125000.0", and that scaled string is what gets
     * sent.
     */
    private String loanAmount = "";
    /**
     * Written only by the rate popup's confirm button, in DecimalFormat "###.##" form, with
     * rateEnd set the same way; validateInput rejects either one when empty or zero.
     */
    private String rateStart = "";
    private String rateEnd = "";
    /**
     * Months as typed. validateInput requires it to parse as an int of at least 1.
     */
    private String loanPeriod = "";
    /**
     * validateInput takes it from financingPurposeTv while the purpose row is visible; on the web
     * transfer path submitDemand overwrites it with purposeLoanEt's text.
     */
    private String purpose = "";
    /**
     * Filled by validateInput from projectSituationEt just before a send.
     */
    private String condition = "";
    /**
     * 意向金融机构Id
     */
    private String[] preferedOrgIds;
    /**
     * 备注
     */
    private String remark = "";
    /**
     * From the "corName" preference; shown in companyNameTv and sent unchanged.
     */
    private String corName = "";
    /**
     * True only when the Intent's "isFromWeb" extra is true. It turns on the product range checks,
     * sends dirFlag "1" and changes the events posted from the success dialog.
     */
    private boolean isFromWeb = false;
    /**
     * The fprFlowNo value from the web params. It is sent as productId and tracked as item_id, and
     * stays empty on the other path.
     */
    private String productId ="";
    /**
     * Tab index handed to the demand-list route: submitDemand sets 3 for the web transfer path and
     * 0 otherwise.
     */
    private int myNeedPosition = 0;

    /**
     * 1暂存 0提交
     */
    private int opType;
    /**
     * 贷款或转贷
     */
    private boolean isLoanMode;
    /**
     * Parallel arrays that pair by index: the wheel index chosen in showGuaranteeDialog selects
     * both the label shown and the code stored in vouchType, so order and length must stay
     * matched. Indexes 0 to 2 lead to the second-level dialog, while 3 and 4 are committed
     * directly.
     */
    private String[] guaranteeTypeNames = new String[]{"抵押", "质押", "保证", "信用", "留置"};
    private String[] guaranteeTypeCodes = new String[]{"001", "002", "004", "005", "006"};
    /**
     * From the "fromHome" extra. The success dialog's view button posts two extra bus events when
     * it is set.
     */
    private boolean fromHome;
    /**
     * 机构是否可选
     */
    private boolean allowOrgSelect = true;

    /**
     * 担保方式是否锁定
     */
    private boolean guaranteeLocked = false;

    /**
     * 是否展示财务数据
     */
    private String showDataFlag;
    /**
     * Yearly finance records from the finance query. submitDemand reads only indexes 0, 1 and 2,
     * so any further entries are not sent.
     */
    private List<GetFinanceBean.DataBean> financeList;
    /**
     * Set from web params in finance-data mode, defaulting to "0". submitDemand appends four zeros
     * unless it is exactly "0", so "35" is sent as "350000".
     */
    private String personLoanBalance = "";
    /**
     * Taken from realCalcResult, defaulting to "0", and sent unchanged.
     */
    private String preCreditQuota = "";
    /**
     * 受限利率
     */
    private String costCap;
    /**
     * Product amount limits from fprLoanAmt and fprLoanToAmt, in the same scaled unit as
     * loanAmount. They are assigned only on the web path with params and read only when isFromWeb
     * is true.
     */
    private BigDecimal minLoanAmount;
    private BigDecimal maxLoanAmount;
    /**
     * The raw fprBeginRate string, kept for messages, while minRate holds its parsed value; a
     * blank value gives 0. maxRateText and maxRate work the same way with fprEndRate.
     */
    private String minRateText;
    private double minRate;
    private String maxRateText;
    private double maxRate;
    /**
     * Month limits parsed from fprLoanDate and fprLoanToDate, or 0 when blank.
     */
    private int minLoanPeriod;
    private int maxLoanPeriod;
    /**
     * submitDemand creates a new one for each send. It is dismissed on a network error, on a
     * failed reply, before the success dialog, after the detail reply and in onDestroy.
     */
    private ProgressDialog progressDialog;
    private String fprUrl = "";
    /**
     * fprProName from the web params, added as item_name to publish_demand events.
     */
    private String itemName = "";
    /**
     * When this is "1", a successful publish (not a save) fetches the new demand's detail instead
     * of showing the success dialog.
     */
    private String internetLoanFlag = "";
    private String urlIcon = "";

    /**
     * The "REFER_PAGE" extra, tracked as refer_page_title.
     */
    public String referPageTitle = "";
    /**
     * Institution name from the web params, shown in dfiTv and tracked. onActivityResult declares
     * a local of the same name, so a new choice there does not change this field.
     */
    public String orgName = "";
    /**
     * Set from publishDic.fromxyd on the non-web path. It locks the guarantee and the institution,
     * shows the bank and manual-assistance rows, and makes the remark the bank account line.
     */
    public Boolean fromXyd = false;
    @BindView(R.id.input_amount_f_et)
    EditText inputAmountFEt;
    @BindView(R.id.loan_period_et)
    EditText loanPeriodEt;
    @BindView(R.id.et_cost_cap)
    EditText etCostCap;
    @BindView(R.id.tv_cost_cap)
    TextView tvCostCap;
    @BindView(R.id.et_loan_balance)
    EditText etLoanBalance;
    @BindView(R.id.tv_loan_balance)
    TextView tvLoanBalance;
    @BindView(R.id.manual_assistance_tv)
    TextView manualAssistanceTv;
    @BindView(R.id.tv_start_end_rate)
    TextView tvStartEndRate;
    @BindView(R.id.rate_range_tv)
    TextView rateRangeTv;
    @BindView(R.id.rv_revenue)
    RecyclerView rvRevenue;
    @BindView(R.id.rv_profit)
    RecyclerView rvProfit;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.uscc_tv)
    TextView usccTv;
    @BindView(R.id.financing_period_tip_tv)
    TextView financingPeriodTipTv;
    @BindView(R.id.rate_range_tip_tv)
    TextView rateRangeTipTv;
    @BindView(R.id.amount_of_financing_tv)
    TextView amountOfFinancingTv;
    @BindView(R.id.g_method_tv)
    TextView gMethodTv;
    @BindView(R.id.purpose_tv)
    TextView purposeTv;
    /**
     * 借款用途
     */
    @BindView(R.id.financing_purpose_tv)
    TextView financingPurposeTv;
    /**
     * 担保方式
     */
    @BindView(R.id.guarantee_method_tv)
    TextView guaranteeMethodTv;
    /**
     * 二级担保方式
     */
    @BindView(R.id.secVouchType_tv)
    TextView secVouchTypeTv;
    /**
     * 人工协助
     */
    @BindView(R.id.manual_assistance_ll)
    LinearLayout llManualAssistance;

    /**
     * 借款用途
     */
    @BindView(R.id.financing_purpose_ll)
    LinearLayout llLoanUse;
    @BindView(R.id.switch_ll)
    LinearLayout switchLl;
    @BindView(R.id.purpose_of_loan_et)
    EditText purposeLoanEt;
    @BindView(R.id.purpose_loan_rl)
    CardView purposeLoanRl;
    @BindView(R.id.xyd_top)
    LinearLayout xyd_top;
    @BindView(R.id.xyd_top_tv)
    EditText xyd_top_tv;
    @BindView(R.id.receivebank_tv)
    TextView receivebank_tv;
    @BindView(R.id.xyd_ll)
    LinearLayout xyd_ll;
    @BindView(R.id.assistance_divider)
    View assistanceDivider;
    @BindView(R.id.card_remark)
    CardView remarkCard;

    @BindView(R.id.dfi_tv)
    TextView dfiTv;
    @BindView(R.id.cfin_ll)
    LinearLayout cfinLl;
    @BindView(R.id.lv_show_location)
    LinearLayout lvShowLocation;
    @BindView(R.id.lv_show_report)
    LinearLayout lvShowReport;
    @BindView(R.id.vslc_tv)
    TextView vslcTv;
    @BindView(R.id.ptr_tv)
    TextView ptrTv;
    @BindView(R.id.p_of_loan_num_tv)
    TextView pOfLoanNumTv;
    @BindView(R.id.head_title)
    LinearLayout headTitle;
    @BindView(R.id.project_situation_et)
    EditText projectSituationEt;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.remarks_et)
    EditText remarksEt;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.bank_account)
    EditText bankAccoutTv;

    @BindView(R.id.ll_data)
    CardView llData;
    @BindView(R.id.switch_vslc_iv)
    ImageView switchVslcIv;
    @BindView(R.id.switch_ptr_iv)
    ImageView switchTtrIv;
    /**
     * Created on the first showRateDialog call and reused on later calls.
     */
    PopupWindow popupWindow;

    /**
     * JSON read by fillFromIntent on the non-web path; its "publishDic" object decides the fromXyd
     * branch.
     */
    public String publishDicJson;

    /**
     * Supplies the presenter whose postJson replies come back through onSuccess, onError and
     * onSubscribe.
     */
    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Factory that createPresenter calls.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_loan_demand;
    }

    @Override
    protected void initView() {
        // Pan mode shifts the window so the focused field stays above the keyboard, without
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        Map<String, String> params = new HashMap<>();

        // These extras are only passed on later, to the detail route in onSuccess; getStringExtra
        // gives null when one is absent.
        internetLoanFlag = getIntent().getStringExtra("fprInternetLoanFlag");
        fprUrl = getIntent().getStringExtra("fprUrl");
        urlIcon = getIntent().getStringExtra("urlIcon");

        referPageTitle = getIntent().getStringExtra("REFER_PAGE");

        // jumpType 1 makes back navigation open MainActivity and close
        // ChooseAuthenticationActivity. The value is also passed to the demand-list route.
        jumpType = getIntent().getIntExtra("jumpType", 0);
        params.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
        params.put("fciCorNo", SecurePreferences.getInstance().getString("userId", ""));
        params.put("User-Token", SecurePreferences.getInstance().getString("User-Token", ""));
        // Enterprise query sent during view setup. Its reply reaches onSuccess as EnterPriseBean;
        // code 0 shows AuthStatusDialog, and any other code shows the server message.
        presenter.postJson("/biz-user/enterprise/query", EnterPriseBean.class, JSON.toJSONString(params));

        // The finance data card, the manual-assistance row and its divider start hidden;
        // fillFromIntent shows them only for the modes that use them.
        llData.setVisibility(View.GONE);
        llManualAssistance.setVisibility(View.GONE);
        assistanceDivider.setVisibility(View.GONE);
        //设置Recycler 布局
        rvRevenue.setLayoutManager(new LinearLayoutManager(this));
        rvProfit.setLayoutManager(new LinearLayoutManager(this));
        // The two adapters differ only by their constructor argument, and both get the same
        // financeList when finance data arrives.
        revenueAdapter = new GetFinanceAdapter(1);
        profitAdapter = new GetFinanceAdapter(0);
        rvRevenue.setAdapter(revenueAdapter);
        rvProfit.setAdapter(profitAdapter);
        // The rate text opens the popup; rateStart and rateEnd change only through that popup.
        tvStartEndRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateDialog();
            }
        });
    }

    /**
     * 验证企业角色
     */
    void loadRoleInfo(){
        // Repeats the enterprise query of initView, but only for a logged-in user whose stored
        // roleType is "4".
        String roleType = SecurePreferences.getInstance().getString("roleType", "");
        if (UserSessionManager.isLoggedIn() && roleType.equals("4")) {
            Map<String, String> params = new HashMap<>();
            params.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
            params.put("fciCorNo", SecurePreferences.getInstance().getString("userId", ""));
            params.put("User-Token", SecurePreferences.getInstance().getString("User-Token", ""));
            presenter.postJson("/biz-user/enterprise/query", EnterPriseBean.class, JSON.toJSONString(params));
        }
    }

    @Override
    protected void initData() {
        // fillFromIntent runs before the watchers are attached, so the text it puts in the amount
        // and period fields skips amountWatcher and its 5000 cap.
        fillFromIntent();
        // One shared touch listener lets each of the three multi-line fields scroll its own text
        // inside the scrolling page.
        projectSituationEt.setOnTouchListener(projectTouchListener);
        remarksEt.setOnTouchListener(projectTouchListener);
        purposeLoanEt.setOnTouchListener(projectTouchListener);
        inputAmountFEt.addTextChangedListener(amountWatcher);
        etCostCap.addTextChangedListener(costCapWatcher);
        remarksEt.addTextChangedListener(remarkWatcher);
        projectSituationEt.addTextChangedListener(projectWatcher);
        purposeLoanEt.addTextChangedListener(purposeWatcher);
        // The focus handlers ignore hasFocus, so they reformat on both gaining and losing focus.
        // formatAmountOnFocus rewrites a whole number without leading zeros ("007" becomes "7")
        // and leaves text that fails Integer.parseInt, such as "12.5", as typed.
        inputAmountFEt.setOnFocusChangeListener((v, hasFocus) -> formatAmountOnFocus(v, hasFocus));
        loanPeriodEt.setOnFocusChangeListener((v, hasFocus) -> formatPeriodOnFocus(v, hasFocus));
        etCostCap.setOnFocusChangeListener((v, hasFocus) -> formatRateOnFocus(v, hasFocus));
        // Only etLoanBalance gets this filter; the amount and rate fields are shaped by
        // AmountFormatter.limitAmountInput inside their watchers instead.
        etLoanBalance.setFilters(new InputFilter[]{new AmountInputFilter()});

    }


    /**
     * 自定义金额输入过滤器
     */
    public static class AmountInputFilter implements InputFilter {
        /**
         * 定义正则，
         * 整数部分不能大于9位数，
         * 小数部分最多两位数
         * eg:0.02,123456789.99
         */
        private Pattern pattern = Pattern.compile("^[1-9]\\d{0,8}?$*((\\.|,)[0-9]{0,2})?$|^0{1}((\\.|,)[0-9]{0,2})?$");

        /**
         * Builds the text as it would read after the edit. It returns "" to drop the insert when
         * that text fails the pattern, or null to keep the edit as typed. For example, "12.3" plus
         * a typed "4" gives "12.34", which is kept, while a further "5" gives "12.345", which is
         * dropped. "05" is refused because a leading zero must stand alone or be followed by a
         * separator. A deletion always goes through, because its replacement is already empty.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String oldStr = dest.toString();
            //拼接成输入后的内容
            String newStr = oldStr.substring(0, dstart) + source.subSequence(start, end) + oldStr.substring(dend);
            Matcher matcher = pattern.matcher(newStr);
            if (!matcher.matches()) {
                return "";
            }
            return null;
        }
    }

    /**
     * 焦点变化时格式化金额
     */
    private void formatAmountOnFocus(View view, boolean hasFocus) {
        try {
            // Setting the same value back still fires amountWatcher, which then re-checks the cap.
            int amount = Integer.parseInt(inputAmountFEt.getText().toString());
            inputAmountFEt.setText(String.valueOf(amount));
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * 焦点变化时格式化贷款周期
     */
    private void formatPeriodOnFocus(View view, boolean hasFocus) {
        try {
            int period = Integer.parseInt(loanPeriodEt.getText().toString());
            loanPeriodEt.setText(String.valueOf(period));
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * 焦点变化时格式化利率
     */
    private void formatRateOnFocus(View view, boolean hasFocus) {
        try {
            // Rounds to at most two decimals and drops trailing zeros: "3.456" becomes "3.46" and
            // "4.50" becomes "4.5". The setText call runs costCapWatcher again.
            double rate = Double.parseDouble(etCostCap.getText().toString());
            DecimalFormat decimalFormat = new DecimalFormat("###.##");
            String s = decimalFormat.format(rate);
            etCostCap.setText(s);
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * The two switch icons skip the fast-click guard, so rapid taps on them toggle every time; any
     * other listed view ignores a click that ClickUtil reports as too fast.
     */
    @OnClick({R.id.cfin_ll, R.id.lv_show_location, R.id.lv_show_report, R.id.financing_purpose_ll, R.id.guarantee_method_tv, R.id.save_tv, R.id.release_tv, R.id.secVouchType_tv, R.id.iv_back, R.id.switch_vslc_iv, R.id.switch_ptr_iv, R.id.manual_assistance_ll})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick(view.getId()) && R.id.switch_vslc_iv != view.getId() && R.id.switch_ptr_iv != view.getId()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cfin_ll:
                // Request code 100. onActivityResult does not check it and reads whatever data
                // comes back.
                if (allowOrgSelect) {//机构可选
                    Intent intentInst = new Intent(this, ChoosingFinancialInstitutionsActivity.class);
                    intentInst.putExtra("selectOrgIds", preferedOrgIds);
                    startActivityForResult(intentInst, 100);
                }
                break;
            case R.id.financing_purpose_ll:
                showPurposeDialog();
                break;
            case R.id.guarantee_method_tv://担保方式
                if (!guaranteeLocked) {
                    showGuaranteeDialog();
                }
                break;
            case R.id.save_tv:
                AnalysysTracker.getInstance().trackButtonEvent("button_save");
                // opType 1 marks a save and 0 a publish. It is sent as opCode, decides whether the
                // detail fetch runs, and sets the success dialog's wording.
                opType = 1;
                submitDemand();
                break;
            case R.id.release_tv:
                AnalysysTracker.getInstance().trackButtonEvent("button_publish");
                opType = 0;
                submitDemand();
                break;
            case R.id.secVouchType_tv://二级担保方式
                // Reopens the second-level dialog for the first-level type last picked in
                // showGuaranteeDialog, which stored it in secVouchIndex.
                showVouchDialog(secVouchIndex, guaranteeTypeNames[secVouchIndex], guaranteeTypeCodes[secVouchIndex]);
                break;
            case R.id.iv_back:
                // Same handling as onKeyDown: jumpType 1 first returns to MainActivity and closes
                // the authentication screen.
                if (jumpType == 1) {
                    startActivity(new Intent(this, MainActivity.class));
                    ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
                }
                finish();
                break;
            case R.id.switch_vslc_iv:
                // Each tap flips the flag, icon and 是/否 (yes/no) text together; showYesNoPicker
                // sets the same three through setSwitchState.
                if (vslcOn) {
                    switchVslcIv.setImageResource(R.mipmap.switch_custom_thumb_off);
                    vslcOn = false;
                    vslcTv.setText("否");
                } else {
                    switchVslcIv.setImageResource(R.mipmap.switch_custom_thumb_on);
                    vslcOn = true;
                    vslcTv.setText("是");
                }
                break;
            case R.id.switch_ptr_iv:
                if (ptrOn) {
                    switchTtrIv.setImageResource(R.mipmap.switch_custom_thumb_off);
                    ptrOn = false;
                    ptrTv.setText("否");
                } else {
                    switchTtrIv.setImageResource(R.mipmap.switch_custom_thumb_on);
                    ptrOn = true;
                    ptrTv.setText("是");
                }
                break;
            case R.id.manual_assistance_ll:
                // The picker opens on the current answer, where index 0 is 是 (yes) and 1 is 否
                // (no). The first argument selects which setting the pick updates: 0 is
                // small-business visibility, 1 is the tax report and 2 is manual assistance.
                if ("是".equals(manualAssistanceTv.getText().toString().trim())) {
                    showYesNoPicker(2, 0);
                } else {
                    showYesNoPicker(2, 1);
                }
                break;
            case R.id.lv_show_location:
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
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not finish the
        // activity a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (jumpType == 1) {
                startActivity(new Intent(ReleaseLoanDemandActivity.this, MainActivity.class));
                ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press outside the focused EditText's on-screen bounds clears its focus. That fires the
        // focus listeners from initData, so the field is reformatted. The event is still passed on
        // to super.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if(v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if(!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 提交发布贷款需求
     */
    private void submitDemand() {
        // validateInput has side effects: it fills loanAmount, loanPeriod, costCap, purpose,
        // condition and remark before anything is sent.
        if (validateInput()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("请稍后……");
            progressDialog.show();
            Map<String, Object> params = new HashMap<>();
            // A blank code falls back to a fixed default. A longer code keeps its first four
            // characters and is padded with eight zeros, so "123456789012" becomes "123400000000".
            // A code of four or fewer characters is sent as it is.
            if (StringUtils.isTrimEmpty(areaCode)) {
                areaCode = "320000000000";
            } else if (areaCode.length() > 4) {
                areaCode = areaCode.substring(0, 4) + "00000000";
            }
            params.put("areaCode", areaCode);
            params.put("corName", corName);

            //来自金融超市或 fromXyd 时传 "1"，其他情况传 "0"
            if (isFromWeb){
                params.put("dirFlag","1");
            } else if (fromXyd) {
                params.put("dirFlag","1");
            } else {
                params.put("dirFlag", "0");
            }
            params.put("loanAmount", loanAmount);
            params.put("loanPeriod", loanPeriod);

            // opCode and platformCode go out as JSON numbers. With fastjson's default settings, a
            // map entry whose value is null, such as an unset preferedOrgIds, is left out of the
            // body.
            params.put("opCode", opType);
            params.put("orgCode", orgCode);
            params.put("platformCode", 0);
            params.put("preferFinancialOrg", preferedOrgIds);
            params.put("rateStart", rateStart);
            params.put("rateEnd", rateEnd);

            params.put("vouchType", vouchType);
            params.put("condition", condition);
            params.put("remark", remark);
            params.put("productId",productId);

            params.put("secVouchType", secVouchType);
            params.put("triVouchType", triVouchType);
            params.put("costCap", costCap);
            params.put("visiableToSmallCorp", vslcOn ? "1" : "0");
            //人工协助
            boolean xydShow = (llManualAssistance != null && llManualAssistance.getVisibility() == View.VISIBLE);
            if (xydShow) {
                params.put("manualAssistance", "是".equals(manualAssistanceTv.getText().toString().trim()) ? "1" : "2");
            }
            try {
                // Multiplies the typed figure by 10000 and sends it through formatAmount, so
                // "12.5" goes out as "125000". An empty or unparsable field throws here, the error
                // is caught, and the key is simply omitted.
                double loanBalance = Double.parseDouble(etLoanBalance.getText().toString()) * 10000;
                params.put("loanBalance", String.valueOf(formatAmount(loanBalance)));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Finance-data mode adds up to three years of revenue and profit, each times 10000 as
            // a string. A revenue of 12.5 is sent as "125000.0", and a null financeList adds
            // nothing.
            if ("1".equals(showDataFlag)) {
                for (int i = 0; financeList != null && i < financeList.size(); i++) {
                    if (i == 0) {
                        GetFinanceBean.DataBean dataBean = financeList.get(0);
                        params.put("firstIncome", dataBean.getOperatingRevenue() * 10000.0 + "");
                        params.put("firstProfit", dataBean.getNetIncome() * 10000.0 + "");
                    } else if (i == 1) {
                        GetFinanceBean.DataBean dataBean = financeList.get(1);
                        params.put("secondIncome", dataBean.getOperatingRevenue() * 10000.0 + "");
                        params.put("secondProfit", dataBean.getNetIncome() * 10000.0 + "");
                    } else if (i == 2) {
                        GetFinanceBean.DataBean dataBean = financeList.get(2);
                        params.put("thirdIncome", dataBean.getOperatingRevenue() * 10000.0 + "");
                        params.put("thirdProfit", dataBean.getNetIncome() * 10000.0 + "");
                    }
                }
                String loanBalanceStr1 = "";
                // Exactly "0" stays "0"; any other value gets four zeros appended as text, not
                // multiplied.
                loanBalanceStr1 = personLoanBalance.equals("0") ? "0" : personLoanBalance + "0000";
                params.put("personLoanBalance", loanBalanceStr1);
                params.put("preCreditQuota", preCreditQuota);
            }

            // Only the web transfer path takes the free-text purpose field, category "0060" and
            // tab 3. Every other path sends the picked purpose with "0010" and tab 0.
            if (isFromWeb && !isLoanMode) {
                myNeedPosition = 3;
                purpose = purposeLoanEt.getText().toString();
                params.put("purpose", purposeLoanEt.getText().toString());
                params.put("provideTaxReport", ptrOn ? "1" : "0");
                params.put("category", "0060");
            } else {
                myNeedPosition = 0;
                params.put("provideTaxReport", ptrOn ? "1" : "0");

                params.put("purpose", purpose);
                params.put("category", "0010");
            }
            // The reply arrives in onSuccess as ReleaseBean, and the progress dialog stays up
            // until that branch handles it.
            presenter.postJson("/bannock/enterprise/request/loan", ReleaseBean.class, JSON.toJSONString(params));
        }
    }
    //整数时去掉小数部分
    public String formatAmount(double amount) {
        //四舍五入保留2位小数
        BigDecimal bd = new BigDecimal(amount).setScale(2,BigDecimal.ROUND_HALF_UP);
        // Rounds half up to two decimals, then drops the fraction when the result is whole:
        // 125000.0 gives "125000" and 1234.567 gives "1234.57". new BigDecimal(double) uses the
        // exact binary value, so 1.005, stored just below 1.005, rounds to 1.00 and gives "1".
        amount = bd.doubleValue();
        long roundedValue = Math.round(amount);
        // A zero difference means the rounded value is whole, so the long form without ".0" is
        // returned.
        if (roundedValue - amount == 0) {
            return String.valueOf(roundedValue);
        } else {
            return String.valueOf(amount);
        }
    }
    /**
     * 校验用户输入的数据合法性
     *
     * @return 校验是否成功
     */
    private boolean validateInput() {
        //贷款金额
        loanAmount = inputAmountFEt.getText().toString();
        // Every failed check below shows a toast, sends an "input_info" tracking event with the
        // same text and returns false. The first failing check wins, and submitDemand then sends
        // nothing.
        if (StringUtils.isTrimEmpty(loanAmount)) {
            ToastUtils.showShort("请输入贷款额度");
            Map<String, Object> map = new HashMap<>();
            map.put("desc", "请输入贷款额度");
            map.put("type", "发布需求");
            map.put("$title", "发布需求");
            AnalysysTracker.getInstance().trackEvent("input_info", map);
            return false;
        }
        // bg keeps the scaled amount for the range checks further down. loanAmount is overwritten
        // here, but the next attempt reads the EditText again, so the scaling is not applied
        // twice.
        BigDecimal bg = new BigDecimal(loanAmount).multiply(new BigDecimal(10000));
        loanAmount = bg.toString();
        if (StringUtils.isTrimEmpty(rateStart)) {
            ToastUtils.showShort("请输入起始利率");
            Map<String, Object> map = new HashMap<>();
            map.put("desc", "请输入起始利率");
            map.put("type", "发布需求");
            map.put("$title", "发布需求");
            AnalysysTracker.getInstance().trackEvent("input_info", map);
            return false;
        }
        //起始利率
        double startRate = Double.parseDouble(rateStart);
        // Only an exact zero is caught for each rate. The popup is where start is compared with
        // end and where the 15 ceiling applies.
        if (0 == startRate) {
            Map<String, Object> map = new HashMap<>();
            map.put("desc", "利率必须大于0%");
            map.put("type", "发布需求");
            map.put("$title", "发布需求");
            AnalysysTracker.getInstance().trackEvent("input_info", map);
            ToastUtils.showShort("利率必须大于0%");
            return false;
        }
        if (StringUtils.isTrimEmpty(rateEnd)) {
            ToastUtils.showShort("请输入截止利率");
            Map<String, Object> map = new HashMap<>();
            map.put("desc", "请输入截止利率");
            map.put("type", "发布需求");
            map.put("$title", "发布需求");
            AnalysysTracker.getInstance().trackEvent("input_info", map);
            return false;
        }
        double endRate = Double.parseDouble(rateEnd);
        if (0 == endRate) {
            Map<String, Object> map = new HashMap<>();
            map.put("desc", "利率必须大于0%");
            map.put("type", "发布需求");
            map.put("$title", "发布需求");
            AnalysysTracker.getInstance().trackEvent("input_info", map);
            ToastUtils.showShort("利率必须大于0%");
            return false;
        }
        loanPeriod = loanPeriodEt.getText().toString();
        if (StringUtils.isTrimEmpty(loanPeriod)) {
            Map<String, Object> map = new HashMap<>();
            map.put("desc", "请输入贷款期限");
            map.put("type", "发布需求");
            map.put("$title", "发布需求");
            AnalysysTracker.getInstance().trackEvent("input_info", map);
            ToastUtils.showShort("请输入贷款期限");
            return false;
        } else {
            // Integer.parseInt refuses decimals and values beyond int range. Those fall through to
            // the same message as an empty field, so "12.5" asks for the period again.
            try {
                int loanPeroid = Integer.parseInt(loanPeriod);
                if (loanPeroid < 1) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("desc", "贷款期限必须大于或等于1");
                    map.put("type", "发布需求");
                    map.put("$title", "发布需求");
                    AnalysysTracker.getInstance().trackEvent("input_info", map);
                    ToastUtils.showShort("贷款期限必须大于或等于1");
                    return false;
                }
            } catch (NumberFormatException e) {
                AppLogger.logVerboseWithThrowable(TAG, "stringVerify: ", e);
                Map<String, Object> map = new HashMap<>();
                map.put("desc", "请输入贷款期限");
                map.put("type", "发布需求");
                map.put("$title", "发布需求");
                AnalysysTracker.getInstance().trackEvent("input_info", map);
                ToastUtils.showShort("请输入贷款期限");
                return false;
            }
        }
        // The cap is optional. When it is given, only zero is refused here; costCapWatcher has
        // already pulled values above 15 down to "15".
        costCap = etCostCap.getText().toString().trim();
        if (!StringUtils.isTrimEmpty(costCap)) {
            double costR = Double.parseDouble(costCap);
            if (0 == costR) {
                Map<String, Object> map = new HashMap<>();
                map.put("desc", "利率必须大于0%");
                map.put("type", "发布需求");
                map.put("$title", "发布需求");
                AnalysysTracker.getInstance().trackEvent("input_info", map);
                ToastUtils.showShort("利率必须大于0%");
                return false;
            }
        }
        // Web demands must fit the product: the amount is compared in scaled units, and both rates
        // must lie in one [minRate, maxRate] range. With limits 100000 and 5000000, inputs from 10
        // to 500 pass.
        if (isFromWeb) {//判定区间
            if (bg.compareTo(minLoanAmount) < 0) {
                // Dividing by 10000 is exact because its only prime factors are 2 and 5. A limit
                // of 100000 is therefore shown as "10" and 12345 as "1.2345".
                bg = minLoanAmount.divide(new BigDecimal(10000));
                Map<String, Object> map = new HashMap<>();
                map.put("desc", "贷款额度不能小于" + bg.toString() + "万元");
                map.put("type", "发布需求");
                map.put("$title", "发布需求");
                AnalysysTracker.getInstance().trackEvent("input_info", map);
                ToastUtils.showShort("贷款额度不能小于" + bg.toString() + "万元");
                return false;
            }
            if (bg.compareTo(maxLoanAmount) > 0) {
                bg = maxLoanAmount.divide(new BigDecimal(10000));
                Map<String, Object> map = new HashMap<>();
                map.put("desc", "贷款额度不能大于" + bg.toString() + "万元");
                map.put("type", "发布需求");
                map.put("$title", "发布需求");
                AnalysysTracker.getInstance().trackEvent("input_info", map);
                ToastUtils.showShort("贷款额度不能大于" + bg.toString() + "万元");
                return false;
            }
            if (startRate < minRate) {
                Map<String, Object> map = new HashMap<>();
                map.put("desc", "利率不能小于" + minRateText + "%");
                map.put("type", "发布需求");
                map.put("$title", "发布需求");
                AnalysysTracker.getInstance().trackEvent("input_info", map);
                ToastUtils.showShort("利率不能小于" + minRateText + "%");
                return false;
            }
            if (startRate > maxRate) {
                Map<String, Object> map = new HashMap<>();
                map.put("desc", "利率不能大于" + maxRateText + "%");
                map.put("type", "发布需求");
                map.put("$title", "发布需求");
                AnalysysTracker.getInstance().trackEvent("input_info", map);
                ToastUtils.showShort("利率不能大于" + maxRateText + "%");
                return false;
            }
            if (endRate < minRate) {
                Map<String, Object> map = new HashMap<>();
                map.put("desc", "利率不能小于" + minRateText + "%");
                map.put("type", "发布需求");
                map.put("$title", "发布需求");
                AnalysysTracker.getInstance().trackEvent("input_info", map);
                ToastUtils.showShort("利率不能小于" + minRateText + "%");
                return false;
            }
            if (endRate > maxRate) {
                Map<String, Object> map = new HashMap<>();
                map.put("desc", "利率不能大于" + maxRateText + "%");
                map.put("type", "发布需求");
                map.put("$title", "发布需求");
                AnalysysTracker.getInstance().trackEvent("input_info", map);
                ToastUtils.showShort("利率不能大于" + maxRateText + "%");
                return false;
            }
            // loanPeriod already parsed without error above, so this parse cannot fail.
            int loanPeriodInt = Integer.parseInt(loanPeriod);
            if (loanPeriodInt < minLoanPeriod) {
                Map<String, Object> map = new HashMap<>();
                map.put("desc", "贷款期限不能小于" + minLoanPeriod + "个月");
                map.put("type", "发布需求");
                map.put("$title", "发布需求");
                AnalysysTracker.getInstance().trackEvent("input_info", map);
                ToastUtils.showShort("贷款期限不能小于" + minLoanPeriod + "个月");
                return false;
            }
            if (loanPeriodInt > maxLoanPeriod) {
                Map<String, Object> map = new HashMap<>();
                map.put("desc", "贷款期限不能大于" + maxLoanPeriod + "个月");
                map.put("type", "发布需求");
                map.put("$title", "发布需求");
                AnalysysTracker.getInstance().trackEvent("input_info", map);
                ToastUtils.showShort("贷款期限不能大于" + maxLoanPeriod + "个月");
                return false;
            }
        }

        //检查担保方式
        if (StringUtils.isTrimEmpty(vouchType)) {
            // vouchType comes from the guarantee pickers, or is preset to "005" in finance-data
            // mode and for fromXyd.
            Map<String, Object> map = new HashMap<>();
            map.put("desc", "请选择担保方式");
            map.put("type", "发布需求");
            map.put("$title", "发布需求");
            AnalysysTracker.getInstance().trackEvent("input_info", map);
            ToastUtils.showShort("请选择担保方式");
            return false;
        }
        //检查有否选择借款用途
        if (llLoanUse != null && llLoanUse.getVisibility() == View.VISIBLE) {
            // A purpose is required only while its row is visible. On the web transfer path the
            // row is hidden, and submitDemand reads purposeLoanEt without requiring text.
            purpose = financingPurposeTv.getText().toString();
            if (StringUtils.isTrimEmpty(purpose)) {
                Map<String, Object> map = new HashMap<>();
                map.put("desc", "请选择贷款用途");
                map.put("type", "发布需求");
                map.put("$title", "发布需求");
                AnalysysTracker.getInstance().trackEvent("input_info", map);
                ToastUtils.showShort("请选择贷款用途");
                return false;
            }
        }
        //贷款条件
        condition = projectSituationEt.getText().toString();
        //备注
        remark = remarksEt.getText().toString();
        // For fromXyd the remark card is hidden, so any typed remark is replaced by a fixed label
        // followed by the bank account field's text.
        if (fromXyd) {
            remark = "收款银行账号：" + bankAccoutTv.getText().toString();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request and result code. A returned Intent replaces the shown institution
        // name and the preferred ids, while a result with no Intent keeps the earlier choice.
        if (data != null) {
            String orgName = data.getStringExtra("inst_name");
            dfiTv.setText(orgName);
            preferedOrgIds = data.getStringArrayExtra("inst_orgIds");
        }
    }
    @Override
    public void onSuccess(Object object) {
        if (object instanceof EnterPriseBean) {
            EnterPriseBean enterPriseBean = (EnterPriseBean) object;
            // Code 0 shows the authentication status dialog; any other code only shows the server
            // message.
            if (enterPriseBean.getCode() == 0) {
                AuthStatusDialog authStatusDialog = new AuthStatusDialog(this, enterPriseBean);
                authStatusDialog.showDialog(true);
            } else {
                ToastUtils.showShort(enterPriseBean.getMsg());
            }
        } else if (object instanceof ReleaseBean) {
            ReleaseBean releaseInfo = (ReleaseBean) object;
            if (releaseInfo.getCode() == 0) {
                Map<String, Object> map = new HashMap<>();
                if (isFromWeb) {
                    map.put("is_direct", "是");
                } else {
                    map.put("is_direct", "否");
                }
                if (isFromWeb && !isLoanMode) {
                    map.put("first_category", "转贷类");
                } else {
                    map.put("first_category", "贷款类");
                }
                if (!TextUtils.isEmpty(itemName) ) {
                    map.put("item_name", itemName);
                }
                map.put("is_success", true);

                // For a publish with internetLoanFlag "1", the new demand number from getData is
                // used to fetch its detail. The progress dialog stays open, and no publish_demand
                // event is sent on this path.
                if ("1".equals(internetLoanFlag) && 1 != opType) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("reqNo", releaseInfo.getData());
                    presenter.postJson("/bannock/enterprise/req-detail", MyNeedDetailBean.class, JSON.toJSONString(params));

                } else {
                    // On a save, or without that flag, the progress dialog closes, a success event
                    // is tracked with the demand number and the success dialog opens.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    map.put("refer_page_title",referPageTitle);
                    map.put("item_id",productId);
                    map.put("item_name", itemName);
                    map.put("organization_name", orgName);
                    map.put("demand_id", releaseInfo.getData());
                    AnalysysTracker.getInstance().trackEvent("publish_demand", map);
                    showSuccessDialog();
                }
            } else {
                // On a failed publish, the progress dialog closes, a failure event carrying the
                // server message as the reason is tracked, and the message is shown. The form
                // stays filled for another try.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Map<String, Object> map = new HashMap<>();
                if (isFromWeb) {
                    map.put("is_direct", "是");
                } else {
                    map.put("is_direct", "否");
                }
                if (isFromWeb && !isLoanMode) {
                    map.put("first_category", "转贷类");
                } else {
                    map.put("first_category", "贷款类");
                }
                if (!TextUtils.isEmpty(itemName)) {
                    map.put("item_name", itemName);
                }
                map.put("is_success", false);
                map.put("reason", releaseInfo.getMsg());
                map.put("refer_page_title",referPageTitle);
                map.put("item_id",productId);
                map.put("item_name", itemName);
                map.put("organization_name", orgName);
                AnalysysTracker.getInstance().trackEvent("publish_demand", map);
                ToastUtils.showShort(releaseInfo.getMsg());
            }


        } else if (object instanceof MyNeedDetailBean) { // 我的需求详情
            // Routes to the demand list on the myNeedPosition tab, passing the detail's fprUrl
            // with the original flags, then closes this screen. A non-zero code only shows the
            // message and keeps the screen open.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            MyNeedDetailBean myNeedDetailBean = (MyNeedDetailBean) object;
            if (myNeedDetailBean.getCode() == 0) {
                MyNeedDetailBean.DataBean data = myNeedDetailBean.getData();
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("myNeedPosition", myNeedPosition);
                paramsMap.put("jumpType", jumpType);
                Map<String, String> linkparamsMap = new HashMap<>();
                linkparamsMap.put("fprInternetLoanFlag", internetLoanFlag);
                linkparamsMap.put("fprUrl", data.getFprUrl());
                linkparamsMap.put("urlIcon", urlIcon);
                paramsMap.put("params",linkparamsMap);
                String paramsStr = JSON.toJSONString(paramsMap);
                ARouterJumpUtil.navigateWithParams(this, "/publish/FinancialRequireVC", paramsStr);
                finish();
            } else {
                ToastUtils.showShort(myNeedDetailBean.getMsg());
            }
        } else if (object instanceof GetFinanceBean) {
            GetFinanceBean getFinanceBean = (GetFinanceBean) object;
            // A non-zero code leaves financeList unchanged; if it is still null, submitDemand
            // sends no yearly figures.
            if (getFinanceBean.getCode() == 0) {
                financeList = getFinanceBean.getData();
                revenueAdapter.setData(financeList);
                profitAdapter.setData(financeList);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Any failed request, including the background enterprise and finance queries, closes the
        // progress dialog and shows a generic network toast.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("网络错误");
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Each request's Disposable is handed to the inherited disposables collection.
        disposables.add(d);
    }


    /**
     * 根据传入参数初始化页面
     */
    private void fillFromIntent() {
        amountOfFinancingTv.setText(Html.fromHtml("贷款金额(万元整，小写)"));
        gMethodTv.setText(Html.fromHtml("担保方式"));
        purposeTv.setText(Html.fromHtml("贷款用途"));
        rateRangeTipTv.setText(Html.fromHtml("利率范围（年化）"));
        financingPeriodTipTv.setText(Html.fromHtml("贷款期限(个月整)"));
        guaranteeMethodTv.setHint("请选择");

        // Company fields come from preferences rather than the Intent, and are both displayed and
        // later sent.
        orgCode = SecurePreferences.getInstance().getString("corOrgCode", "");
        usccTv.setText(orgCode);
        corName = SecurePreferences.getInstance().getString("corName", "");
        companyNameTv.setText(corName);
        areaCode = SecurePreferences.getInstance().getString("areaCode", "");


        Intent intent = getIntent();
        isLoanMode = intent.getBooleanExtra("isLoan", false);
        fromHome = intent.getBooleanExtra("fromHome", false);

        // The presence of the extra, not its value, picks this branch. isFromWeb can be false here
        // and the params JSON is still applied, including the locked institution.
        if (intent.hasExtra("isFromWeb")) {
            isFromWeb = intent.getBooleanExtra("isFromWeb", false);
            String temp = intent.getStringExtra("params");
            // Loan mode shows the switches and the picked-purpose row. Transfer mode hides that
            // row and shows the free-text purpose card, which gets its own title.
            if (isLoanMode) {
                switchLl.setVisibility(View.VISIBLE);
                llLoanUse.setVisibility(View.VISIBLE);
                purposeLoanRl.setVisibility(View.GONE);
                tvTitle.setText("发布贷款需求");
            } else {
                llLoanUse.setVisibility(View.GONE);
                purposeLoanRl.setVisibility(View.VISIBLE);
                tvTitle.setText("发布转贷需求");
            }
            if (!StringUtils.isTrimEmpty(temp)) {
                JSONObject params = JSON.parseObject(temp);
                showDataFlag = params.getString("showData");
                // Finance-data mode locks the guarantee to 信用 (credit, code 005), prefills the
                // amount and period from the product's upper values and requests the finance
                // history for financeList. The rate text is only displayed; rateStart and rateEnd
                // stay empty until the popup is confirmed.
                if (showDataFlag != null && showDataFlag.equals("1")) {
                    llData.setVisibility(View.VISIBLE);
                    guaranteeLocked = true;
                    guaranteeMethodTv.setText("信用");
                    vouchType = "005";
                    guaranteeMethodTv.setCompoundDrawables(null, null, null, null);
                    inputAmountFEt.setText(params.getString("fprLoanToAmtInteger") == null ? "" : params.getString("fprLoanToAmtInteger"));
                    loanPeriodEt.setText(params.getString("fprLoanToDate") == null ? "" : params.getString("fprLoanToDate"));

                    String beginRate = params.getString("fprBeginRate") == null ? "" : params.getString("fprBeginRate");

                    String endRate = params.getString("fprEndRate") == null ? "" : params.getString("fprEndRate");
                    tvStartEndRate.setText(beginRate + "~" + endRate);

                    personLoanBalance = params.getString("personLoanBalance") == null ? "0" : params.getString("personLoanBalance");
                    preCreditQuota = params.getString("realCalcResult") == null ? "0" : params.getString("realCalcResult");
                    tvLoanBalance.setText(personLoanBalance);

                    // The finance request body is the stored company code wrapped as {"uscc":
                    // ...}.
                    String ods = "{\"uscc\": \""+SecurePreferences.getInstance().getString("corOrgCode","")+"\"}";
                    presenter.postJson("/lota/pyro/get/finance", GetFinanceBean.class, ods);
                }

                // The product's single institution becomes the preferred one, and allowOrgSelect
                // false makes the institution row ignore taps.
                preferedOrgIds = new String[]{params.getString("orgId")};
                orgName = params.getString("orgName");
                if (null != orgName) {
                    dfiTv.setText(orgName);
                }
                dfiTv.setCompoundDrawables(null, null, null, null);
                allowOrgSelect = false;
                itemName = params.getString("fprProName");
                productId = params.getString("fprFlowNo");
                // Each limit is parsed from its string and falls back to 0 when absent or blank.
                String minAmountt = params.getString("fprLoanAmt");
                if (!StringUtils.isTrimEmpty(minAmountt)) {
                    minLoanAmount = new BigDecimal(minAmountt);
                } else {
                    minLoanAmount = new BigDecimal(0);
                }
                String maxAmountt = params.getString("fprLoanToAmt");
                if (!StringUtils.isTrimEmpty(maxAmountt)) {
                    maxLoanAmount = new BigDecimal(maxAmountt);
                } else {
                    maxLoanAmount = new BigDecimal(0);
                }

                minRateText = params.getString("fprBeginRate");

                if (!StringUtils.isTrimEmpty(minRateText)) {
                    minRate = Double.parseDouble(minRateText);
                } else {
                    minRate = 0;
                }

                maxRateText = params.getString("fprEndRate");
                if (!StringUtils.isTrimEmpty(maxRateText)) {
                    maxRate = Double.parseDouble(maxRateText);
                } else {
                    maxRate = 0;
                }
                String minPeriodt = params.getString("fprLoanDate");
                if (!StringUtils.isTrimEmpty(minPeriodt)) {
                    minLoanPeriod = Integer.parseInt(minPeriodt);
                } else {
                    minLoanPeriod = 0;
                }
                String maxPeriodt = params.getString("fprLoanToDate");
                if (!StringUtils.isTrimEmpty(maxPeriodt)) {
                    maxLoanPeriod = Integer.parseInt(maxPeriodt);
                } else {
                    maxLoanPeriod = 0;
                }
            }
        } else {
            // The non-web path is always a loan: the picked-purpose row shows and the free-text
            // card is hidden.
            tvTitle.setText("发布贷款需求");
            llLoanUse.setVisibility(View.VISIBLE);
            purposeLoanRl.setVisibility(View.GONE);

            try {
                // A missing JSON string or a missing publishDic object throws inside this try and
                // is caught, which leaves fromXyd false and the form in its plain loan state.
                org.json.JSONObject json = new org.json.JSONObject(publishDicJson);

                org.json.JSONObject dic = json.optJSONObject("publishDic");
                fromXyd = dic.optBoolean("fromxyd", false);
                // fromXyd disables the guarantee row with 信用 (credit) preset, shows the receiving
                // bank and the manual-assistance row, hides the remark card, and locks the
                // institution to the given bank code.
                if (fromXyd) {
                    String bankCode = dic.optString("orgCode", "");
                    String bankName = dic.optString("orgName", "");
                    remarkCard.setVisibility(View.GONE);
                    receivebank_tv.setText(bankName);
                    guaranteeMethodTv.setText("信用");
                    guaranteeMethodTv.setEnabled(false);
                    vouchType = "005";
                    xyd_ll.setVisibility(View.VISIBLE);
                    llManualAssistance.setVisibility(View.VISIBLE);
                    assistanceDivider.setVisibility(View.VISIBLE);
                    xyd_top.setVisibility(View.VISIBLE);
                    preferedOrgIds = new String[]{bankCode};
                    if (null != bankName) {
                        dfiTv.setText(bankName);
                        xyd_top_tv.setText(bankName);
                    }
                    dfiTv.setCompoundDrawables(null, null, null, null);
                    allowOrgSelect = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // Loan mode also shows manual assistance unless finance-data mode is on. showDataFlag is
        // null outside the web params path, and TextUtils.equals treats that as not "1".
        if (isLoanMode && !TextUtils.equals(showDataFlag, "1")) {
            llManualAssistance.setVisibility(View.VISIBLE);
            assistanceDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示担保方式选择
     */
    private void showGuaranteeDialog() {
        // triVouchType is cleared for every pick. Indexes 0 to 2 open the second-level dialog,
        // which sets vouchType only on a successful confirm; 3 and 4 commit at once and clear the
        // lower levels and their label.
        List<String> items = new ArrayList<>();
        Collections.addAll(items, guaranteeTypeNames);
        showWheelPicker(items, 9, 0, index -> {
            triVouchType = "";
            secVouchIndex = index;
            switch (secVouchIndex) {
                case 0:
                    //抵押
                    showVouchDialog(secVouchIndex, guaranteeTypeNames[secVouchIndex], guaranteeTypeCodes[secVouchIndex]);
                    break;
                case 1:
                    //质押
                    showVouchDialog(secVouchIndex, guaranteeTypeNames[secVouchIndex], guaranteeTypeCodes[secVouchIndex]);
                    break;
                case 2:
                    //保证
                    showVouchDialog(secVouchIndex, guaranteeTypeNames[secVouchIndex], guaranteeTypeCodes[secVouchIndex]);
                    break;
                case 3:
                    //信用
                    vouchType = guaranteeTypeCodes[secVouchIndex];
                    guaranteeMethodTv.setText(guaranteeTypeNames[secVouchIndex]);
                    secVouchType = "";
                    triVouchType = "";
                    secVouchTypeTv.setVisibility(View.GONE);
                    break;
                case 4:
                    //留置
                    vouchType = guaranteeTypeCodes[secVouchIndex];
                    guaranteeMethodTv.setText(guaranteeTypeNames[secVouchIndex]);
                    secVouchType = "";
                    triVouchType = "";
                    secVouchTypeTv.setVisibility(View.GONE);
                    break;
            }
        });
    }

    /**
     * level 0 : 抵押
     * level 1：质押
     * level 2：保证
     * @param level 一级担保方式下标
     * @param type 一级担保方式名称
     * @param code 一级担保方式编码
     */
    private void showVouchDialog(int level, String type, String code) {
        // Bottom sheet with a second-level list for the given first-level type and a third-level
        // list used for property. Choices stay in local lists until confirm writes vouchType,
        // secVouchType, triVouchType and the summary label; cancel clears only the lower levels.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_vouch_dialog, llParent, false);
        TextView cancelTv = dialogView.findViewById(R.id.cancel_tv);
        TextView submitTv = dialogView.findViewById(R.id.submit_tv);
        RecyclerView secVouchRcv = dialogView.findViewById(R.id.sec_vouch_rcv);
        RecyclerView triVouchRcv = dialogView.findViewById(R.id.tri_vouch_rcv);

        VouchAdapter adapter = new VouchAdapter();
        // Name and code arrays pair by index, and the loop counts below (6, 5, 3) must equal their
        // lengths.
        String[] typeArr0 = new String[]{"车位", "车辆", "房产", "设备", "土地使用权", "其他资产"};
        String[] codeArr0 = new String[]{"011", "012", "013", "014", "015", "016"};
        String[] typeArr1 = new String[]{"企业法人股", "存款", "票据", "保单", "其他"};
        String[] codeArr1 = new String[]{"021", "022", "023", "024", "025"};
        String[] typeArr2 = new String[]{"担保公司/保险公司保证","实际控制人夫妇提供个人连带保证","其他保证"};
        String[] codeArr2 = new String[]{"041", "042","043"};

        List<VouchModel> vouchModelList = new ArrayList<>();
        // Each opening starts with nothing selected; earlier choices are not restored into the
        // lists.
        int secSelected = -1;
        switch (level) {
            case 0:
                // Mortgage and pledge items allow several picks and use a three-column grid.
                for (int i = 0; i < 6; i++) {
                    VouchModel vouchModel = new VouchModel();
                    vouchModel.setSelectFlag(false);
                    vouchModel.setSingleSelect(false);
                    vouchModel.setThirdVouch(false);
                    vouchModel.setVouchCode(codeArr0[i]);
                    vouchModel.setVouchType(typeArr0[i]);
                    vouchModelList.add(vouchModel);
                }
                secVouchRcv.setLayoutManager(new GridLayoutManager(this, 3));
                secVouchRcv.setAdapter(adapter);
                adapter.setData(vouchModelList, secSelected);
                break;
            case 1:
                for (int i = 0; i <5; i++) {
                    VouchModel vouchModel = new VouchModel();
                    vouchModel.setSelectFlag(false);
                    vouchModel.setSingleSelect(false);
                    vouchModel.setThirdVouch(false);
                    vouchModel.setVouchCode(codeArr1[i]);
                    vouchModel.setVouchType(typeArr1[i]);
                    vouchModelList.add(vouchModel);
                }
                secVouchRcv.setLayoutManager(new GridLayoutManager(this, 3));
                secVouchRcv.setAdapter(adapter);
                adapter.setData(vouchModelList, secSelected);
                break;
            case 2:
                for (int i = 0; i < 3; i++) {
                    VouchModel vouchModel = new VouchModel();
                    vouchModel.setSelectFlag(false);
                    // Guarantee items allow one pick only and use a two-column grid, so they go
                    // through the adapter's selected position instead of vouchModels.
                    vouchModel.setSingleSelect(true);
                    vouchModel.setThirdVouch(false);
                    vouchModel.setVouchCode(codeArr2[i]);
                    vouchModel.setVouchType(typeArr2[i]);
                    vouchModelList.add(vouchModel);
                }
                secVouchRcv.setLayoutManager(new GridLayoutManager(this, 2));
                secVouchRcv.setAdapter(adapter);
                adapter.setData(vouchModelList, secSelected);
                break;
        }


        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Cancel drops only the lower levels and hides their label; vouchType and the first-level
        // text keep their earlier values.
        cancelTv.setOnClickListener(v -> {
            secVouchType = "";
            triVouchType = "";
            secVouchTypeTv.setVisibility(View.GONE);
            dialog.dismiss();
        });

        // Checked multi-select items in click order. Submit joins their codes with commas, so
        // picking 012 then 013 gives "012,013" with the label "车辆、房产".
        List<VouchModel> vouchModels = new ArrayList<>();//真正选中的值
        VouchAdapter thirdAdapter = new VouchAdapter();

        //三级担保方式
        String[] typeArr = new String[]{"江苏省内", "异域或其他省份"};
        String[] codeArr = new String[]{"131", "132"};
        List<VouchModel> vouchModelList1 = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            VouchModel vouchModel = new VouchModel();
            vouchModel.setSelectFlag(false);
            vouchModel.setSingleSelect(true);
            vouchModel.setThirdVouch(true);
            vouchModel.setVouchCode(codeArr[i]);
            vouchModel.setVouchType(typeArr[i]);
            vouchModelList1.add(vouchModel);
        }
        triVouchRcv.setLayoutManager(new LinearLayoutManager(this));
        triVouchRcv.setAdapter(thirdAdapter);
        thirdAdapter.setData(vouchModelList1, -1);
        // INVISIBLE rather than GONE keeps the third list's space reserved, so the sheet does not
        // change height when that list appears.
        triVouchRcv.setVisibility(View.INVISIBLE);

        thirdAdapter.setOnItemClickListener(pos -> selectThirdVouch(thirdAdapter, vouchModelList1, pos));
        VouchAdapter finalThirdAdapter = thirdAdapter;
        // A single-select item re-feeds the list with the clicked position as the selection. A
        // multi-select item toggles its flag and its membership in vouchModels, then both lists
        // are re-fed with no position.
        adapter.setOnItemClickListener(clickedPos -> {
            VouchModel vouchModel1 = vouchModelList.get(clickedPos);
            if (vouchModel1.isSingleSelect()) {
                adapter.setData(vouchModelList, clickedPos);
            } else {
                if (vouchModel1.isSelectFlag()) {
                    vouchModel1.setSelectFlag(false);
                    vouchModels.remove(vouchModel1);
                } else {
                    vouchModel1.setSelectFlag(true);
                    vouchModels.add(vouchModel1);
                }
                vouchModelList.set(clickedPos, vouchModel1);

                // For mortgage, the third list shows while the item at index 2 (房产, property) is
                // checked.
                if (level == 0) {//抵押
                    if (vouchModelList.get(2).isSelectFlag()) {//选中房产时显示三级担保方式
                        triVouchRcv.setVisibility(View.VISIBLE);
                    } else {
                        triVouchRcv.setVisibility(View.INVISIBLE);
                    }
                } else {
                    triVouchRcv.setVisibility(View.INVISIBLE);
                }
                finalThirdAdapter.setData(vouchModelList1, -1);
                adapter.setData(vouchModelList, -1);
            }
        });
        // vouchType and the first-level label are written first. The checks further down may
        // return early, and then the dialog stays open for another pick.
        submitTv.setOnClickListener(v -> {
            vouchType = code;
            guaranteeMethodTv.setText(type);
            StringBuilder sb1 = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            // Multi-select picks take precedence; the adapter's single selection is used only when
            // none are checked.
            if (vouchModels.size() > 0) {
                for (int i = 0; i < vouchModels.size(); i++) {
                    VouchModel vouchModel1 = vouchModels.get(i);
                    if (i != 0) {
                        sb1.append(",");
                        sb2.append("、");
                    }
                    sb1.append(vouchModel1.getVouchCode());
                    sb2.append(vouchModel1.getVouchType());
                }
                secVouchType = sb1.toString();
            } else {
                VouchModel vouchModel = adapter.getSelectedVouch();
                if (vouchModel != null) {
                    secVouchType = vouchModel.getVouchCode();
                    sb2.append(vouchModel.getVouchType());
                } else {
                    secVouchType = "";
                }
            }


            // The third-level name is appended after a "，", so the label reads like "房产，江苏省内".
            VouchModel vouchModel = finalThirdAdapter.getSelectedThirdVouch();
            if (vouchModel != null) {
                triVouchType = vouchModel.getVouchCode();
                String thirdVouchType = vouchModel.getVouchType();
                if (!StringUtils.isTrimEmpty(thirdVouchType)) {
                    sb2.append("，");
                    sb2.append(thirdVouchType);
                }
            }else {
                triVouchType = "";
            }

            // A second-level choice is required to close the dialog.
            if (StringUtils.isTrimEmpty(secVouchType)) {
                ToastUtils.showShort("请选择二级担保方式");
                return;
            }
            String selectStr = sb2.toString();
            // Any label containing 房产 (property) also needs a third-level choice before confirm
            // succeeds.
            if (selectStr.contains("房产")) {
                if (StringUtils.isTrimEmpty(triVouchType)) {
                    ToastUtils.showShort("请选择三级担保方式");
                    return;
                }
            }
            secVouchTypeTv.setVisibility(View.VISIBLE);
            secVouchTypeTv.setText(selectStr);

            if (StringUtils.isTrimEmpty(triVouchType)) {
                triVouchType = "";
            }

            dialog.dismiss();
        });
    }

    private static void selectThirdVouch(VouchAdapter thirdAdapter, List<VouchModel> vouchModelList1, int clickedPos) {
        // Passing the clicked position to setData is how the adapter marks the single third-level
        // choice.
        thirdAdapter.setData(vouchModelList1, clickedPos);
    }

    //显示借款用途对话框
    private void showPurposeDialog() {
        // The picked string goes straight into financingPurposeTv; validateInput reads that text
        // back as purpose.
        String[] purposes = new String[]{"流动资金周转", "厂房扩建", "贷款", "购买原材料", "添加设备", "其他"};
        List<String> items = new ArrayList<>();
        Collections.addAll(items, purposes);
        showWheelPicker(items, 9, 0, index ->
                financingPurposeTv.setText(purposes[index]));
    }

    /**
     * selected is the index the wheel opens on. The callback maps the picked index back through
     * isStrings, so index 0 means 是 (yes).
     */
    private void showYesNoPicker(int type, int selected) {
        String[] isStrings = new String[]{"是", "否"};
        List<String> items = new ArrayList<>();
        Collections.addAll(items, isStrings);
        showWheelPicker(items, 2, selected, index -> {
            boolean isYes = "是".equals(isStrings[index]);
            if (type == 0) {//是否对小微企业可见
                vslcOn = isYes;
                setSwitchState(isYes, switchVslcIv, vslcTv);
            } else if (type == 1) {//是否打开报税情况
                ptrOn = isYes;
                setSwitchState(isYes, switchTtrIv, ptrTv);
            } else {
                // Manual assistance has no flag field; only its text changes, and submitDemand
                // reads that text back.
                setSwitchState(isYes, null, manualAssistanceTv);
            }
        });
    }

    /**
     * Either view may be null and is then skipped, which lets manual assistance update text only.
     */
    private void setSwitchState(boolean isOn, ImageView switchIv, TextView stateTv) {
        if (switchIv != null) {
            switchIv.setImageResource(isOn ? R.mipmap.switch_custom_thumb_on : R.mipmap.switch_custom_thumb_off);
        }
        if (stateTv != null) {
            stateTv.setText(isOn ? "是" : "否");
        }
    }


    //发布成功弹窗
    private void showSuccessDialog() {
        // Centred dialog 286dp wide. Its buttons decide where the user goes after a successful
        // save or publish.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_release_demand_succeed, llParent, false);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        TextView submitTv = view.findViewById(R.id.submit_tv);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView successTv = view.findViewById(R.id.success_tv);
        TextView confirmTv = view.findViewById(R.id.confirm_tv);
        View divider = view.findViewById(R.id.divider);
        // A save shows its own message with the cancel button only. A publish shows the submit
        // text and both buttons.
        if (1 == opType) {
            successTv.setText("暂存成功");
            confirmTv.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            submitTv.setVisibility(View.GONE);
        } else {
            successTv.setText(getResources().getString(R.string.submit_successfully));//提交成功
            confirmTv.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            submitTv.setVisibility(View.VISIBLE);
        }
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.CENTER);
        int width = DensityUtil.dp2px(this, 286);
        dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Closing the dialog on the web flow posts is_web_finish. For fromXyd this screen is not
        // finished; instead activities are closed back to the matching RN product-detail page.
        cancelTv.setOnClickListener(v -> {
            dialog.dismiss();

            if (isFromWeb) { // 金融超市界面发布需求
                BusUtils.post("is_web_finish");
            }
            // finishToActivity with false keeps each matching RN page and finishes the activities
            // above it. A params string that fails to parse is caught and that page is skipped.
            if (fromXyd) {//关闭产品详情RN页面
                List<Activity> list = ActivityUtils.getActivityList();
                for (Activity activity : list) {
                    if (activity instanceof RNBaseActivity) {
                        RNBaseActivity activity1 = (RNBaseActivity) activity;

                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(activity1.params);
                            String moduleName = jsonObject.optString("rnmodule");
                            String pageName = jsonObject.optString("pageName");

                            if (moduleName.equals("jinfuRN_loancredit") && pageName.equals("productDetail")) {
                                ActivityUtils.finishToActivity(activity1, false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                finish();
            }
        });

        // The view button posts a finish event for the web or ordinary flow, then routes to the
        // demand list on the myNeedPosition tab and closes this screen.
        submitTv.setOnClickListener(v -> {
            dialog.dismiss();
            if (isFromWeb) { // 金融超市界面发布需求
                BusUtils.post("is_web_finish");
            } else {
                BusUtils.post("is_demand_finish");
            }
            // From the home entry it also posts the event that closes the intro screen and the one
            // that switches to the mine tab.
            if (fromHome) {
                BusUtils.post("finishIntroduceActivity");
                BusUtils.post("cutPageById",R.id.ll_menu_mine);
            }
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("myNeedPosition", myNeedPosition);
            paramsMap.put("jumpType", jumpType);
            String paramsStr = JSON.toJSONString(paramsMap);
            // myNeedPosition 表示跳转后选中的tab
            ARouterJumpUtil.navigateWithParams(this, "/publish/FinancialRequireVC", paramsStr);
            finish();
        });
    }

    /**
     * 营收、利润列表适配器
     */
    private GetFinanceAdapter revenueAdapter;
    /**
     * Created in initView; both are refilled from financeList when finance data arrives.
     */
    private GetFinanceAdapter profitAdapter;

    /**
     * 输入框可滚动时，禁止父布局拦截触摸事件
     */
    private View.OnTouchListener projectTouchListener = (v, event) -> {
        // While the field can scroll, the parent is told not to intercept the gesture, and is
        // released again on ACTION_UP. Returning false lets the EditText handle the touch as
        // usual.
        if (isEditTextScrollable((EditText) v)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    };

    /**
     * Whether the EditText is scrollable
     */
    private boolean isEditTextScrollable(EditText editText) {
        // diff is how far the text overflows the visible height. Content 600px high in a 400px
        // field gives diff 200, and scrollY 0 still counts as scrollable because 0 < 199.
        Layout layout = editText.getLayout();
        int scrollY = editText.getScrollY();
        int contentHeight = layout.getHeight();
        int editHeight = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int diff = contentHeight - editHeight;
        if (diff == 0) {
            return false;
        } else {
            // When the text is shorter than the field, diff is negative, and an unscrolled field
            // gives false.
            return scrollY > 0 || (scrollY < diff - 1);
        }
    }

    /**
     * Snapshot taken before each change so amountWatcher can put back the last accepted text.
     */
    private String lastAmountText = "";
    /**
     * 输入贷款额度监听器
     */
    private TextWatcher amountWatcher = new SimpleTextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            super.beforeTextChanged(s, start, count, after);
            lastAmountText = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // limitAmountInput shapes the text first, and the check below reads the field again
            // after that.
            AmountFormatter.limitAmountInput(inputAmountFEt);
            String text = inputAmountFEt.getText().toString().trim();
            if (!StringUtils.isTrimEmpty(text)) {
                BigDecimal bigDecimal1 = new BigDecimal(text).multiply(new BigDecimal(10000));
                BigDecimal bigDecimal2 = new BigDecimal(50000000);
                // Outside web demands the cap is 5000, which scales to 50000000: typing "5000.5"
                // gives 50005000, so the earlier text is restored. That setText re-enters this
                // watcher with the old value, which passes.
                if (!isFromWeb) {//不是来自金融超市贷款需求时，贷款需求额度不能大于5000万
                    if (bigDecimal1.compareTo(bigDecimal2) > 0) {
                        ToastUtils.showShort("贷款额度不能大于5000万元");
                        String previousText = lastAmountText;
                        inputAmountFEt.setText(previousText);
                        inputAmountFEt.setSelection(previousText.length());
                    }
                }
            }
        }
    };

    /**
     * 输入利率监听器
     */
    private TextWatcher costCapWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            AmountFormatter.limitAmountInput(etCostCap);
            String capStr = etCostCap.getText().toString();
            if (!StringUtils.isTrimEmpty(capStr)) {
                tvCostCap.setVisibility(View.VISIBLE);
                double cap = Double.parseDouble(capStr);
                // Zero only warns here, and validateInput refuses it later. A value above 15
                // becomes "15" with the cursor after its two characters, and that setText re-runs
                // the watcher with a value that passes.
                if (0 == cap) {
                    ToastUtils.showShort("利率必须大于0%");
                } else if (cap > 15) {
                    etCostCap.setText("15");
                    etCostCap.setSelection(2);
                }
            } else {
                tvCostCap.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 输入贷款用途监听器
     */
    private TextWatcher purposeWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {

            // Keeps the purpose at 100 characters at most: a 120-character paste keeps the first
            // 100. The counter shows the used count and 100 minus it, and the truncating setText
            // re-enters this watcher with exactly 100.
            String str = s.toString();
            int number = str.length();
            if (number > 100) {
                str = str.substring(0, 100);
                purposeLoanEt.setText(str);
                purposeLoanEt.setSelection(100);
                pOfLoanNumTv.setText("当前已输入100个字，您还可以输入0个字。");
            } else {
                pOfLoanNumTv.setText("当前已输入" + number + "个字，您还可以输入" + (100 - number) + "个字。");
            }
        }
    };

    /**
     * 项目情况
     */
    private TextWatcher projectWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Same 100-character limit and counter for the project situation text, shown in
            // tvNum2.
            String str = s.toString();
            int number = str.length();
            if (number > 100) {
                str = str.substring(0, 100);
                projectSituationEt.setText(str);
                projectSituationEt.setSelection(100);
                tvNum2.setText("当前已输入100个字，您还可以输入0个字。");
            } else {
                tvNum2.setText("当前已输入" + number + "个字，您还可以输入" + (100 - number) + "个字。");
            }
        }
    };

    /**
     * 备注
     */
    private TextWatcher remarkWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Same 100-character limit and counter for the remark, shown in tvNum3.
            String str = s.toString();
            int number = str.length();
            if (number > 100) {
                str = str.substring(0, 100);
                remarksEt.setText(str);
                remarksEt.setSelection(100);
                tvNum3.setText("当前已输入100个字，您还可以输入0个字。");
            } else {
                tvNum3.setText("当前已输入" + number + "个字，您还可以输入" + (100 - number) + "个字。");
            }
        }
    };

    @Override
    protected void onDestroy() {
        // A progress dialog still showing when its activity is destroyed would leak its window, so
        // it is closed here.
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Receives the wheel index picked in showWheelPicker.
     */
    private interface OnItemPickListener {
        void onItemPicked(int index);
    }

    /**
     * 滚轮选择弹窗
     */
    private void showWheelPicker(List<String> items, int visibleItemCnt, int position, OnItemPickListener listener) {
        // Bottom sheet 270dp high with a non-cyclic wheel. The index refers to the items list
        // passed in, so callers index their own arrays with it.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_wheelview_dialog, llParent, false);
        TextView cancel = view.findViewById(R.id.cancel_tv);
        TextView submit = view.findViewById(R.id.submit_tv);
        MyWheelView wheelView = view.findViewById(R.id.dialog_mwv);

        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        wheelView.setItemsVisibleCount(visibleItemCnt);//设置显示个数
        wheelView.setItems(items);//添加元素
        wheelView.setCurrentItem(position);//初始位置
        wheelView.setCyclic(false);//是否可循环
        wheelView.setDividerColor(getResources().getColor(R.color.color_E5E5E5));//分割线颜色
        wheelView.setTextSize(21.0f);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.BOTTOM);

        int height = DensityUtil.dp2px(this, 270);

        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        dialog.show();

        cancel.setOnClickListener(v -> dialog.dismiss());

        // Only confirm calls the listener, and it does so after the sheet closes; cancel closes
        // the sheet and leaves state untouched.
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onItemPicked(wheelView.getCurrentItem());
        });
    }
    private void showRateDialog() {
        // The content is inflated with the top activity's inflater, and the popup covers the
        // screen, anchored at headTitle.
        RateRandDialogBinding binding = RateRandDialogBinding.inflate(ActivityUtils.getTopActivity().getLayoutInflater());
        if (popupWindow==null){
            //第一次初始化
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Alpha 80 out of 255 makes the popup's backdrop partly transparent.
        binding.rootLayout.getBackground().setAlpha(80);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(headTitle, Gravity.CENTER | Gravity.TOP, 0, 0);

        //设置按钮初始状态
        // The confirm button is enabled only when both stored rates exist.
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
                popupWindow.dismiss();
            }
        });
        binding.startEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button is enabled only while both fields have text. On the web path
                // the end rate outside the product range only warns; on the ordinary path an end
                // rate above 15 is reset to "15".
                AmountFormatter.limitAmountInput(binding.startEditText);
                String startText = binding.startEditText.getText().toString().trim();
                String endText = binding.endEditText.getText().toString().trim();
                if (TextUtils.isEmpty(endText) || TextUtils.isEmpty(startText)) {
                    binding.releaseTv.setEnabled(false);
                    binding.releaseTv.setBackgroundResource(R.drawable.shape_login_btn_);
                } else {
                    binding.releaseTv.setEnabled(true);
                    binding.releaseTv.setBackgroundResource(R.drawable.shape_release_ld_blue_btn);
                }
                //本身进行最大值判断
                if (!TextUtils.isEmpty(endText)) {
                    double dEndRate = Double.parseDouble(endText);
                    if (isFromWeb) { //金融超市贷/转贷款需求
                        if (dEndRate < minRate) {
                            ToastUtils.showShort("利率不能小于" + minRateText + "%");
                        }
                        if (dEndRate > maxRate) {
                            ToastUtils.showShort("利率不能大于" + maxRateText + "%");
                        }
                    } else { //普通贷款需求
                        if (!TextUtils.isEmpty(startText)) {
                            double dStartRate = Double.parseDouble(startText);
                            if (dEndRate > 15) {
                                binding.endEditText.setText("15");
                            } else if (dEndRate > dStartRate) {
                                binding.endEditText.setText(endText);
                            }
                        }
                    }
                }
            }
        });
        binding.endEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The end field gets the same enabled rule. On the web path it only warns about
                // the range and never changes the text; a value that fails to parse shows a toast
                // and stops.
                String startText = binding.startEditText.getText().toString().trim();
                String endText = binding.endEditText.getText().toString().trim();
                if (TextUtils.isEmpty(startText) || TextUtils.isEmpty(endText)) {
                    binding.releaseTv.setEnabled(false);
                    binding.releaseTv.setBackgroundResource(R.drawable.shape_login_btn_);
                } else {
                    binding.releaseTv.setEnabled(true);
                    binding.releaseTv.setBackgroundResource(R.drawable.shape_release_ld_blue_btn);
                }
                //本身进行最大值判断
                AmountFormatter.limitAmountInput(binding.endEditText);

                if (isFromWeb) { //金融超市贷/转贷款需求
                    if (!TextUtils.isEmpty(endText)) {

                        double dEndRate = 0;
                        try {
                            dEndRate = Double.parseDouble(endText);
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("数字格式化异常");
                            return;
                        }
                        if (dEndRate > maxRate) {
                            ToastUtils.showShort("利率不能大于" + maxRateText + "%");
                        }
                        if (dEndRate < minRate) {
                            ToastUtils.showShort("利率不能小于" + minRateText + "%");
                        }
                    }
                }
            }
        });
        binding.releaseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm stops with the popup still open at the first failing check: both rates
                // filled, the end rate inside the web range, neither rate zero, start not above
                // end, and both at most 15. A rate over 15 is replaced by "15" and needs a second
                // tap.
                AmountFormatter.limitAmountInput(binding.startEditText);
                String startText = binding.startEditText.getText().toString().trim();
                String endText = binding.endEditText.getText().toString().trim();

                if (TextUtils.isEmpty(startText) || TextUtils.isEmpty(endText)) {
                    return;
                } else {
                    double dEndRate = Double.parseDouble(endText);

                    if (isFromWeb) { //金融超市贷/转贷款需求
                        if (dEndRate < minRate) {
                            ToastUtils.showShort("利率不能小于" + minRateText + "%");
                            return;
                        }
                        if (dEndRate > maxRate) {
                            ToastUtils.showShort("利率不能大于" + maxRateText + "%");
                            return;
                        }

                    } else { //普通贷款需求
                        if (!TextUtils.isEmpty(endText)) {
                            double dStartRate = Double.parseDouble(endText);
                            if (dEndRate > 15) {
                                binding.endEditText.setText("15");
                                return;
                            } else if (dEndRate > dStartRate) {
                                binding.endEditText.setText(startText);
                            }
                        }
                    }

                }
                AmountFormatter.limitAmountInput(binding.endEditText);

                if (isFromWeb) {
                    //金融超市贷款需求/转贷需求
                    if (!TextUtils.isEmpty(endText)) {
                        double dEndRate = Double.parseDouble(endText);
                        if (dEndRate > maxRate) {
                            ToastUtils.showShort("利率不能大于" + maxRateText + "%");
                            return;
                        }
                        if (dEndRate < minRate) {
                            ToastUtils.showShort("利率不能小于" + minRateText + "%");
                            return;
                        }
                    }
                }

                if (!TextUtils.isEmpty(startText) && !TextUtils.isEmpty(endText)) {
                    double dStartRate = Double.parseDouble(startText);
                    double dEndRate = Double.parseDouble(endText);
                    if (dStartRate == 0 || dEndRate == 0) {
                        ToastUtils.showShort("利率必须大于0%");
                        return;
                    } else if (dStartRate > dEndRate) {
                        ToastUtils.showShort("利率截止不能小于" + startText + "%");
                        return;
                    } else if (dEndRate > 15) {
                        binding.endEditText.setText("15");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(endText)) {
                        ToastUtils.showShort("利率截止不能为空");
                        return;
                    } else {
                        double dEndRate = Double.parseDouble(endText);
                        if (dEndRate == 0) {
                            ToastUtils.showShort("利率必须大于0%");
                            return;
                        } else if (dEndRate > 15) {
                            binding.endEditText.setText("15");
                            return;
                        }
                    }
                }
                // Reaching here means every check passed; the start text is rewritten in its
                // formatted form before both values are stored.
                String start = binding.startEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(start)) {
                    double dStrartRate = Double.parseDouble(start);
                    if (dStrartRate == 0) {
                        ToastUtils.showShort("利率必须大于0%");
                        return;
                    } else if (dStrartRate > 15) {
                        binding.startEditText.setText("15");
                        return;
                    }
                    try {
                        double dStartValue = Double.parseDouble(binding.startEditText.getText().toString());
                        DecimalFormat decimalFormat = new DecimalFormat("###.##");
                        binding.startEditText.setText(decimalFormat.format(dStartValue));
                    } catch (NumberFormatException e) {
                        AppLogger.logVerboseWithThrowable(TAG, "onFocusChange: ", e);
                    }
                    try {
                        double dEndValue = Double.parseDouble(binding.endEditText.getText().toString());
                        DecimalFormat decimalFormat = new DecimalFormat("###.##");
                        rateEnd = decimalFormat.format(dEndValue);
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        double dStartValue = Double.parseDouble(binding.startEditText.getText().toString());
                        DecimalFormat decimalFormat = new DecimalFormat("###.##");
                        rateStart = decimalFormat.format(dStartValue);
                    } catch (NumberFormatException ignored) {
                    }
                    // Both rates are stored through "###.##": start "3.456" and end "5.0" become
                    // "3.46" and "5", shown as "3.46%～5%".
                    tvStartEndRate.setText(rateStart + "%～" + rateEnd + "%");
                    popupWindow.dismiss();
                    return;
                }
                ToastUtils.showShort("利率起始不能为空");
            }
        });
    }
}
