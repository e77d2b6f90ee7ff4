/*
 * Shows one financing demand, loads its details from the server and sends the action the user
 * picks. initView parses listJson into listItem, and initData uses listItem to choose a detail
 * endpoint. Every presenter reply comes back through onSuccess, dispatched by type. A successful
 * DemandDetailsCheckBean1 reply is stored in detailBean. bindDetail then fills the screen,
 * requests company info and calls loadStatusViews, which wires the buttons for the current
 * rcrOpStt. The action popup and the reason dialogs share the mutable fields finProdFlag,
 * finProdNo, responseTime and rejectReason, which the four action methods read when they post a
 * request and fill eventParams for the AttentionBean reply.
 */
package com.dratato.financeservice.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dratato.financeservice.R
import com.dratato.financeservice.api.ApiUrls
import com.dratato.financeservice.api.FilePaths
import com.dratato.financeservice.binding.ActionPopupBinding
import com.dratato.financeservice.binding.ActivityDemandDetailsCheckBinding
import com.dratato.financeservice.binding.PopuChooseDateBinding
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.bean.AttentionBean
import com.dratato.financeservice.bean.CompanyInfoBean
import com.dratato.financeservice.bean.DemandDetailsCheckBean1
import com.dratato.financeservice.bean.FinanceProductListBean
import com.dratato.financeservice.bean.UserPermissionsBean
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.AppLogger
import com.dratato.financeservice.util.AnalysysTracker
import com.dratato.financeservice.util.FileDownloader
import com.dratato.financeservice.util.ImageFileUtils
import com.dratato.financeservice.util.ToastHelper
import com.dratato.financeservice.util.UserSessionManager
import com.dratato.financeservice.util.preference.SecurePreferences
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil
import com.dratato.financeservice.view.mine.bean.CheckBusinessManger
import io.reactivex.disposables.Disposable
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Shows one financing demand and lets the user act on it according to the status in
 * detailBean.data.rcrOpStt. Status "10" offers a pre-loan check or unfollowing, "20" offers audit
 * approval or rejection, and the other handled statuses are read-only. Every server reply comes
 * back through onSuccess.
 */
class DemandDetailsCheckActivity : BaseViewBindingActivity<ActivityDemandDetailsCheckBinding>() {
    companion object {
        /**
         * Log tag that onError passes to AppLogger.
         */
        private const val TAG = "DemandDetailsCheckAct"

        private fun formatTime(date: Date): String =
            SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
    }

    /**
     * Filled by the CompanyInfoBean branch of onSuccess. The credit report code reads its
     * downloadCreditReport flag and pciOrgCode, so a report download can only work after that
     * reply has arrived.
     */
    private var companyInfoBean: CompanyInfoBean? = null
    /**
     * Rebuilt by showTimePicker every time showActionPopup runs, and shown inside pickerPopup by
     * showTimePickerPopup.
     */
    var timePicker: TimePickerView? = null

    private var dialog: Dialog? = null
    /**
     * These three are reassigned from the freshly inflated layout each time
     * showChoosePictureDialog opens.
     */
    private var creditReportTv: TextView? = null
    private var customReportTv: TextView? = null
    private var cancelTv: TextView? = null

    /**
     * Created once on the first showActionPopup call and reused after that. Its content is
     * actionBinding, which initView inflates up front so that loadStatusViews and the bus handler
     * can write into it before the popup is ever shown.
     */
    var actionPopup: PopupWindow? = null
    var actionBinding: ActionPopupBinding? = null
    /**
     * A new PopupWindow is built on every showTimePickerPopup call. pickerBinding.layout is the
     * decor view the time picker draws into.
     */
    var pickerPopup: PopupWindow? = null
    var pickerBinding: PopuChooseDateBinding? = null

    /**
     * Null until a detail reply with code 0 arrives. Many click handlers dereference it with !!,
     * so they only work after that reply.
     */
    var detailBean: DemandDetailsCheckBean1? = null
    var finProdBean: FinanceProductListBean.DataBean.FinProdListBean? = null

    /**
     * Product number sent as finProdNo by startPreLoanCheck and as proId by approveAudit.
     * loadStatusViews seeds it from prodId or relProdId, and a product picked on the search screen
     * replaces it through myBusinessLoanFiltrateReset.
     */
    var finProdNo: String = ""

    /**
     * JSON of one list row. initView must find it set: when it is empty, initView toasts and
     * returns, and listItem keeps its default.
     */
    @JvmField
    var listJson: String = ""

    /**
     * Starts as an empty DTO, so initData still has an object to read when listJson fails to
     * parse.
     */
    var listItem: CheckBusinessManger.DataDTO.ListDTO =
        CheckBusinessManger.DataDTO.ListDTO()

    /**
     * Copied unchanged into the view_demand_detail_page event as refer_page_title.
     */
    @JvmField
    var referPageTitle: String = ""
    /**
     * Chosen response time in yyyyMMddHHmmss form, written only by the time picker listener.
     * startPreLoanCheck refuses to post while it is empty.
     */
    var responseTime: String = ""
    /**
     * Collects btn_name and demand_id for the current action. The success branch of onSuccess
     * adds the result fields and sends this map. Failures are tracked in a separate map.
     */
    val eventParams = HashMap<String, Any>()
    /**
     * Text of the selected reason chip, or the typed text when the free-text field is visible.
     * unfollowDemand and rejectAudit send it. Cancel clears it, and so does any dismissal of the
     * reject dialog.
     */
    var rejectReason = ""
    /**
     * "1" means a financial product is attached to the action and "0" means none. The on-screen
     * switch, the popup switch and loadStatusViews all overwrite it. When it is "1", both
     * product-sending actions refuse to post without a product.
     */
    private var finProdFlag = "1"

    override fun createPresenter() = FinancePresenter()

    /**
     * The popup and picker bindings are inflated before listJson is checked, so they exist even
     * when the early return below skips the rest of the setup.
     */
    override fun initView() {
        BarUtils.setStatusBarColor(this.window, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        BarUtils.setStatusBarLightMode(this, true)

        actionBinding = ActionPopupBinding.inflate(layoutInflater)
        pickerBinding = PopuChooseDateBinding.inflate(layoutInflater)

        try {
            val listJson = listJson
            // Returning here leaves the title, the labels and every listener in this method unset.
            if (listJson == null || "" == listJson) {
                ToastUtils.showLong("参数异常")
                return
            }
            // A parse failure is only reported with a toast, and listItem keeps its empty default,
            // so initData then posts with the string forms of null fields.
            listItem = JSON.parseObject(listJson, CheckBusinessManger.DataDTO.ListDTO::class.java)
        } catch (e: java.lang.Exception) {
            ToastUtils.showLong("json参数有误！")
            e.printStackTrace()
        }
        binding.llTitle.tvTitle.text = "需求详情"
        // Html.fromHtml puts a red asterisk in front of the label to mark a required field.
        binding.tvReponseTime.text = Html.fromHtml("<font color='#FF0D0D'>*</font>响应时间")
        binding.purposeTv.text = Html.fromHtml("<font color='#FF0D0D'>*</font>对接金融产品名称")
        if (actionBinding != null) {
            actionBinding!!.tvResponseTimeLabel.text = Html.fromHtml("<font color='#FF0D0D'>*</font>响应时间")
            actionBinding!!.tvFinProdLabel.text = Html.fromHtml("<font color='#FF0D0D'>*</font>对接金融产品名称")
        }
        // Opens the product chooser with the demand's areaCode and prodId. The chosen product
        // comes back through the SearchProductMainActivity bus tag into
        // myBusinessLoanFiltrateReset.
        binding.financingPurposeLl.setOnClickListener {
            val params = LinkedHashMap<String, String>()
            if (detailBean!!.data == null) return@setOnClickListener
            val listDTO1 = DemandDetailsCheckBean1.DataDTO()
            listDTO1.setAreaCode(detailBean!!.data.areaCode)
            listDTO1.setProdId(detailBean!!.data.prodId)
            ARouterJumpUtil.navigateWithParams(this, "/mine/MBConnectFinancialProductsVC", JSON.toJSONString(listDTO1))
        }
        binding.llTitle.ivBack.setOnClickListener {
            finish()
        }
        // Toggles finProdFlag and hides or shows the product row on the main screen. The popup
        // keeps its own switch image, which this handler does not update.
        binding.switchVslcIv.setOnClickListener {
            if ("1" == finProdFlag) {
                binding.switchVslcIv.setImageResource(R.mipmap.switch_custom_thumb_off)
                finProdFlag = "0"
                binding.vslcTv.text = "否"
                binding.financingPurposeLl.visibility = View.GONE
            } else {
                binding.switchVslcIv.setImageResource(R.mipmap.switch_custom_thumb_on)
                finProdFlag = "1"
                binding.vslcTv.text = "是"
                binding.financingPurposeLl.visibility = View.VISIBLE
            }
        }
    }

    override fun initView2() {
    }

    /**
     * Picks the endpoint from listItem. For opStt "50", "10" or "11", a null areaCode posts only
     * reqNo to audit-detail. Otherwise reqNo and areaCode go to pre-loan-detail, so opStt "10"
     * with an areaCode calls pre-loan-detail. For any other opStt, audit-detail is posted only
     * when areaCode is null. Both endpoints reply as DemandDetailsCheckBean1, and any exception is
     * discarded.
     */
    override fun initData() {
        try {
            when (listItem.opStt) {
                "50", "10", "11" -> {
                    val params = LinkedHashMap<String, String>()
                    // Calling toString on a null reqNo sends the four-letter text "null".
                    params["reqNo"] = listItem?.reqNo.toString()
                    if (listItem?.areaCode == null) {
                        presenter!!.postJson(
                            "/bannock/app-fin-org/common-loan/audit-detail",
                            DemandDetailsCheckBean1::class.java,
                            JSON.toJSONString(params)
                        )
                        return
                    }
                    params["areaCode"] = listItem?.areaCode.toString()
                    presenter!!.postJson(
                        "/bannock/app-fin-org/common-loan/pre-loan-detail",
                        DemandDetailsCheckBean1::class.java,
                        JSON.toJSONString(params)
                    )
                    return
                }

                else -> {
                    val params = LinkedHashMap<String, String>()
                    params["reqNo"] = listItem?.reqNo.toString()
                    if (listItem?.areaCode == null) {
                        presenter!!.postJson(
                            "/bannock/app-fin-org/common-loan/audit-detail",
                            DemandDetailsCheckBean1::class.java,
                            JSON.toJSONString(params)
                        )
                    }
                }
            }

        } catch (e: Exception) {

        }

    }

    /**
     * Rounds half-up to two decimals, then drops the fraction when the rounded value is whole. For
     * example, 12.3456 becomes 12.35 and prints "12.35", while 5.0 prints "5".
     */
    fun formatAmount(value: Double): String {
        val bd = BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP)
        val doubleValue = bd.toDouble()
        // For 12.35, Math.round gives 12, and 12 - 12.35 is not zero, so the decimal form is kept.
        return if (Math.round(doubleValue) - doubleValue == 0.0) {
            doubleValue.toInt().toString()
        } else {
            doubleValue.toString()
        }
    }

    /**
     * Fills the detail views, defaulting many empty fields to "无". It then posts the company info
     * request and calls loadStatusViews last, so the status-specific text and product values set
     * there override the defaults set here.
     */
    fun bindDetail(detail: DemandDetailsCheckBean1.DataDTO) {
        binding.serialNumber.text = detail.reqNo
        binding.enterpriseName.text = detail.corName
        binding.code.text = detail.orgCode
        binding.area.text = detail.region

        if (TextUtils.isEmpty(detail.prodName)) binding.productName.text = "无"
        else binding.productName.text = detail.prodName

        // financeAmt is a numeric string divided by 10000 for display, so "1500000" shows as
        // "150". A non-numeric value throws NumberFormatException out of this method.
        if (TextUtils.isEmpty(detail.financeAmt)) binding.financingAmount.text = "0"
        else {
            val v = detail.financeAmt.toDouble() / 10000
            val bd = BigDecimal(v).setScale(2, RoundingMode.HALF_UP)
            binding.financingAmount.text = formatAmount(v)
        }
        // The company info screen gets flag "0" when rcrOpStt is "11" and "1" otherwise, together
        // with the company name, reqNo and orgCode.
        binding.tvCompanyInfo.setOnClickListener {
            val params = LinkedHashMap<String, String>()
            if (detailBean!!.data == null) return@setOnClickListener

            params["corName"] = detailBean!!.data.corName
            params["reqNo"] = detailBean!!.data.reqNo
            params["orgCode"] = detailBean!!.data.orgCode
            val rcrOpStt = detailBean?.data?.rcrOpStt
            if (rcrOpStt == "11") params["flag"] = "0"
            else params["flag"] = "1"

            ARouterJumpUtil.navigateWithParams(this, "/mine/MBCompanyInfoVC", JSON.toJSONString(params))
        }
        binding.financingPurpose.text = detail.financePurpose
        if (TextUtils.isEmpty(detail.financeTime)) binding.financingPeriod.text = "0"
        else binding.financingPeriod.text = detail.financeTime
        binding.guaranteeMethod.text = detail.guaTypeDesc

        // Joins the two rates with percent signs, so 4.5 and 6 show as "4.5%-6%".
        binding.nterestRate.text = detail.startRate.toString() + "%" + "-" + detail.endRate + "%"

        if (!TextUtils.isEmpty(detail.costTopLimit)) binding.cost.text = detail.costTopLimit + "%"
        else binding.cost.text = "无"
        binding.tvIsvisiabeLocalBank.text = detail.visibilityDesc
        binding.report.text = detail.taxReportDesc

        // The literal "无" is treated like an empty balance and is not parsed as a number.
        if (!TextUtils.isEmpty(detail.creBalance) && "无" != detail.creBalance) {
            val v = detail.creBalance.toDouble() / 10000
            binding.loanMoney.text = formatAmount(v)
        } else {
            binding.loanMoney.text = "无"
        }


        if (StringUtils.isSpace(detail.prodName)) binding.ptrTv.text = "无"
        else binding.ptrTv.text = detail.prodName
        if (StringUtils.isSpace(detail.financeStation)) binding.projectStatus.text = "无"
        else binding.projectStatus.text = detail.financeStation
        if (StringUtils.isSpace(detail.creRemark)) binding.remarks.text = "无"
        else binding.remarks.text = detail.creRemark

        // Builds one segment per stage whose count is above zero. With loanCnt 2, focusCnt 1 and
        // the other counts 0, the prompt holds exactly two segments.
        val builder = StringBuffer()
        if (detail.repayCnt > 0) builder.append("有其他" + detail.repayCnt + "家已还款,")
        if (detail.loanCnt > 0) builder.append("有其他" + detail.loanCnt + "家已放款,")
        if (detail.creditCnt > 0) builder.append("有其他" + detail.creditCnt + "家已授信,")
        if (detail.auditCnt > 0) builder.append("有其他" + detail.auditCnt + "家已审核,")
        if (detail.focusCnt > 0) builder.append("有其他" + detail.focusCnt + "家已关注")

        // A directed demand (dirFlag "1") greys out save as soon as anyone follows it, while an
        // undirected one (dirFlag "0") needs three followers. For statuses "10" and "20",
        // loadStatusViews later sets save's text again but leaves this grey background.
        if (detail.dirFlag == "1") {
            if (detail.focusCnt > 0) {
                binding.save.setBackgroundResource(R.color.colorGray1)
                binding.save.text = ""
                AppLogger.log("DemandDetailsActivity", "定向产品，已有人关注")
            }
        }
        binding.prompt.text = builder.toString()

        if (detail.dirFlag == "0") {
            if (detail.focusCnt >= 3) {
                binding.save.setBackgroundResource(R.color.colorGray1)
                binding.save.text = ""
                AppLogger.log("DemandDetailsActivity", "非定向产品，已有3人关注")
            }
        }

        // The reply arrives in the CompanyInfoBean branch of onSuccess, which decides what the
        // zxbg button does.
        val companyParams = LinkedHashMap<String, String>()
        companyParams["reqNo"] = detail.reqNo
        companyParams["pciNameCn"] = detail.corName
        companyParams["pciOrgCode"] = detail.orgCode
        presenter!!.postJson(
            "/bannock/enterprise/detailZx",
            CompanyInfoBean::class.java,
            JSONObject.toJSONString(companyParams)
        )
        binding.llTitle.tvRight.visibility = View.VISIBLE
        binding.llTitle.tvRight.text = "记录"
        binding.llTitle.tvRight.setTextColor(Color.parseColor("#1677FF"))
        // Passes the whole detail data object, serialized to JSON, to the record screen.
        binding.llTitle.tvRight.setOnClickListener {
            if (detailBean!!.data == null) return@setOnClickListener
            val listDTO1 = JSON.toJSONString(detailBean!!.data)
            ARouterJumpUtil.navigateWithParams(this, "/LhzxARouter/RecordingActivity", listDTO1)
        }

        loadStatusViews()

    }

    /**
     * Posts operation "2" to the follow endpoint, with the rejectReason chosen in
     * showRefuseDialog. A null areaCode turns into the text "null" and passes the emptiness check,
     * so the guard stops only on missing data or an empty reqNo.
     */
    fun unfollowDemand() {
        val detailDataDTO = detailBean?.data
        val params = HashMap<String, String>()
        params["platformCode"] = "0"
        if (detailDataDTO == null || TextUtils.isEmpty(detailDataDTO.areaCode.toString())
            || TextUtils.isEmpty(detailDataDTO.reqNo)
        ) {
            ToastUtils.showShort("数据错误")
            return
        }

        params["areaCode"] = detailDataDTO.areaCode.toString()
        params["reqNo"] = detailDataDTO.reqNo
        params["operation"] = "2"
        params["rejectReason"] = rejectReason
        presenter!!.postJson(
            "/bannock/fin-org/common-loan/follow",
            AttentionBean::class.java,
            JSON.toJSONString(params)
        )
        // Filled for the success event in onSuccess. The failure branch builds its own map.
        eventParams["btn_name"] = "取消关注"
        eventParams["demand_id"] = detailDataDTO.reqNo

    }

    /**
     * Used for status "10". With finProdFlag "1", the popup must show a product name and finProdNo
     * must be non-empty. With "0", finProdNo is left out of the request. A response time is
     * required either way. The body carries platformCode, finProdFlag, responseTime, areaCode and
     * reqNo.
     */
    fun startPreLoanCheck() {
        val detailDataDTO = detailBean?.data

        val params = HashMap<String, String>()
        params["platformCode"] = "0"
        if (detailDataDTO == null || TextUtils.isEmpty(detailDataDTO.areaCode.toString())
            || TextUtils.isEmpty(detailDataDTO.reqNo)
        ) {
            ToastUtils.showShort("数据错误")
            return
        }

        if (finProdFlag == "1") {
            if (actionBinding!!.tvFinProdName.text.equals("") || finProdNo == "") {
                ToastUtils.showShort("请选择金融产品")
                return
            }
            params["finProdNo"] = finProdNo
        }

        if (TextUtils.isEmpty(responseTime)) {
            ToastUtils.showShort("请选择响应时间")
            return
        }

        params["finProdFlag"] = finProdFlag
        params["responseTime"] = responseTime

        params["areaCode"] = detailDataDTO.areaCode.toString()
        params["reqNo"] = detailDataDTO.reqNo

        presenter!!.postJson(
            "/bannock/fin-zd/investigation/pre-loan",
            AttentionBean::class.java,
            JSON.toJSONString(params)
        )
        eventParams["btn_name"] = "启动贷前调查"
    }

    /**
     * Used for status "20". It sends only platformCode, reqNo and, when finProdFlag is "1", the
     * product as proId. No response time is sent, which matches loadStatusViews hiding that row
     * for this status.
     */
    fun approveAudit() {
        val detailDataDTO = detailBean?.data

        val params = HashMap<String, String>()
        params["platformCode"] = "0"
        if (detailDataDTO == null || TextUtils.isEmpty(detailDataDTO.areaCode.toString())
            || TextUtils.isEmpty(detailDataDTO.reqNo)
        ) {
            ToastUtils.showShort("数据错误")
            return
        }

        if (finProdFlag == "1") {
            if (actionBinding!!.tvFinProdName.text.equals("") || finProdNo == "") {
                ToastUtils.showShort("请选择金融产品")
                return
            }

            if (!actionBinding!!.tvFinProdName.text.equals("") && finProdNo != "") {
                params["proId"] = finProdNo
            }
        }

        // areaCode is validated above but is not part of this request body.
        params["reqNo"] = detailDataDTO.reqNo

        presenter!!.postJson(
            "/bannock/fin-org/common-loan/audit/success",
            AttentionBean::class.java,
            JSON.toJSONString(params)
        )
        eventParams["btn_name"] = "审核通过"

    }

    /**
     * Sends the reason chosen in showRejectDialog together with reqNo. This runs from the dialog's
     * confirm handler before the dialog's dismiss listener clears rejectReason.
     */
    fun rejectAudit() {
        val detailDataDTO = detailBean?.data

        val params = HashMap<String, String>()
        params["platformCode"] = "0"
        if (detailDataDTO == null || TextUtils.isEmpty(detailDataDTO.areaCode.toString())
            || TextUtils.isEmpty(detailDataDTO.reqNo)
        ) {
            ToastUtils.showShort("数据错误")
            return
        }
        params["rejectReason"] = rejectReason

        params["reqNo"] = detailDataDTO.reqNo

        presenter!!.postJson(
            "/bannock/fin-org/common-loan/audit/fail",
            AttentionBean::class.java,
            JSON.toJSONString(params)
        )
        eventParams["btn_name"] = "审核不通过"
    }

    /**
     * Resets all five chips to the unselected style, highlights the given chip and stores its text
     * as rejectReason. Only the fourth chip reveals the free-text field. Any other chip hides the
     * keyboard, clears the field and hides it. Confirm handlers replace rejectReason with the
     * typed text only while the field is visible.
     */
    fun selectReason(inflate: View, textView: TextView) {
        val tv1 = inflate.findViewById<TextView>(R.id.tv_reason1)!!
        val tv2 = inflate.findViewById<TextView>(R.id.tv_reason2)!!
        val tv3 = inflate.findViewById<TextView>(R.id.tv_reason3)!!
        val tv4 = inflate.findViewById<TextView>(R.id.tv_reason4)!!
        val tv5 = inflate.findViewById<TextView>(R.id.tv_reason5)!!

        tv1.setBackgroundResource(R.drawable.shape_business_loan_filtrate)
        tv2.setBackgroundResource(R.drawable.shape_business_loan_filtrate)
        tv3.setBackgroundResource(R.drawable.shape_business_loan_filtrate)
        tv4.setBackgroundResource(R.drawable.shape_business_loan_filtrate)
        tv5.setBackgroundResource(R.drawable.shape_business_loan_filtrate)

        val edit = inflate.findViewById<TextView>(R.id.edt_reson)!!


        tv1.setTextColor(Color.parseColor("#333333"))
        tv2.setTextColor(Color.parseColor("#333333"))
        tv3.setTextColor(Color.parseColor("#333333"))
        tv4.setTextColor(Color.parseColor("#333333"))
        tv5.setTextColor(Color.parseColor("#333333"))
        textView.setBackgroundResource(R.drawable.shape_business_loan_filtrate_select)
        rejectReason = textView.text as String
        textView.setTextColor(Color.parseColor("#1677FF"))
        if (textView == tv4) edit.visibility = View.VISIBLE
        else {
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(edit.windowToken, 0)
            edit.text = ""
            edit.visibility = View.INVISIBLE
        }
    }


    /**
     * Reason dialog for rejecting an audit (status "20"). Confirm calls rejectAudit and then
     * dismisses.
     */
    private fun showRejectDialog() {
        var dialog = Dialog(this, R.style.DialogTheme)
        val inflate = View.inflate(this, R.layout.dialog_cancel_reson_layout, null)

        var tv1 = inflate.findViewById<View>(R.id.tv_reason1)!!
        var tv2 = inflate.findViewById<View>(R.id.tv_reason2)!!
        var tv3 = inflate.findViewById<View>(R.id.tv_reason3)!!
        var tv4 = inflate.findViewById<View>(R.id.tv_reason4)!!
        var tv5 = inflate.findViewById<View>(R.id.tv_reason5)!!

        var edt = inflate.findViewById<View>(R.id.edt_reson)!!


        var tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)!!
        var tvConfirm = inflate.findViewById<TextView>(R.id.ok_tv)!!
        var tvTitle = inflate.findViewById<TextView>(R.id.tv_title)!!

        // Preselecting the first chip means rejectReason already holds a reason when the dialog
        // opens.
        selectReason(inflate, tv1 as TextView)

        tvTitle.text = "取消原因"
        tvTitle.visibility = View.VISIBLE

        tvConfirm.setOnClickListener {
            if (edt.visibility == View.VISIBLE) {
                rejectReason = (edt as TextView).text.toString()
            }
            // This must run before dismiss, because the dismiss listener below resets rejectReason
            // to empty.
            rejectAudit()
            dialog.dismiss()
        }

        tvCancel.setOnClickListener {
            rejectReason = ""
            (edt as TextView).text = ""
            dialog.dismiss()
        }

        tv1.setOnClickListener {
            selectReason(inflate, tv1 as TextView)
        }

        tv2.setOnClickListener {
            selectReason(inflate, tv2 as TextView)
        }

        tv3.setOnClickListener {
            selectReason(inflate, tv3 as TextView)
        }

        tv4.setOnClickListener {
            selectReason(inflate, tv4 as TextView)
        }

        tv5.setOnClickListener {
            selectReason(inflate, tv5 as TextView)
        }

        dialog.setContentView(inflate)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        assert(window != null)

        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Runs on every dismissal, whether by confirm, cancel or an outside tap, so no reason
        // carries over to the next dialog.
        dialog.setOnDismissListener {
            rejectReason = ""
            (edt as TextView).text = ""
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Same layout reused for unfollowing (status "10"). The first two chips get new texts, the
     * third and fifth are hidden and the separator is shown, which leaves chips 1, 2 and 4. There
     * is no dismiss listener here, so after an outside tap rejectReason keeps the last chip's
     * text.
     */
    private fun showRefuseDialog() {
        var dialog = Dialog(this, R.style.DialogTheme)
        val inflate = View.inflate(this, R.layout.dialog_cancel_reson_layout, null)

        var tv1 = inflate.findViewById<View>(R.id.tv_reason1)!!
        var tv2 = inflate.findViewById<View>(R.id.tv_reason2)!!
        var tv3 = inflate.findViewById<View>(R.id.tv_reason3)!!
        var view = inflate.findViewById<View>(R.id.view)!!
        var tv4 = inflate.findViewById<View>(R.id.tv_reason4)!!
        var tv5 = inflate.findViewById<View>(R.id.tv_reason5)!!

        var edt = inflate.findViewById<View>(R.id.edt_reson)!!


        var tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)!!
        var tvConfirm = inflate.findViewById<TextView>(R.id.ok_tv)!!
        var tvTitle = inflate.findViewById<TextView>(R.id.tv_title)!!

        (tv1 as TextView).setTextColor(Color.parseColor("#333333"))
        (tv2 as TextView).setTextColor(Color.parseColor("#333333"))
        (tv3 as TextView).setTextColor(Color.parseColor("#333333"))
        (tv4 as TextView).setTextColor(Color.parseColor("#333333"))
        (tv5 as TextView).setTextColor(Color.parseColor("#333333"))

        tvTitle.text = "取消原因"
        tvTitle.visibility = View.VISIBLE

        (tv1 as TextView).text = "企业不符合审核要求"
        (tv2 as TextView).text = "企业已无融资要求"
        // Called after the relabelling above, so rejectReason takes the new text of the first
        // chip.
        selectReason(inflate, tv1 as TextView)

        (tv3 as TextView).visibility = View.GONE
        view.visibility = View.VISIBLE
        (tv5 as TextView).visibility = View.GONE

        tvConfirm.setOnClickListener {
            if (edt.visibility == View.VISIBLE) {
                rejectReason = (edt as TextView).text.toString()
            }
            // Confirm sends the unfollow request with the current rejectReason.
            unfollowDemand()
            dialog.dismiss()
        }

        tvCancel.setOnClickListener {
            rejectReason = ""
            (edt as TextView).text = ""
            dialog.dismiss()
        }

        tv1.setOnClickListener {
            selectReason(inflate, tv1 as TextView)
        }

        tv2.setOnClickListener {
            selectReason(inflate, tv2 as TextView)
        }

        tv3.setOnClickListener {
            selectReason(inflate, tv3 as TextView)
        }

        tv4.setOnClickListener {
            selectReason(inflate, tv4 as TextView)
        }

        tv5.setOnClickListener {
            selectReason(inflate, tv5 as TextView)
        }

        dialog.setContentView(inflate)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        assert(window != null)

        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    fun getFinProdFlag(): String {
        return finProdFlag
    }

    fun setFinProdFlag(value: String) {
        finProdFlag = value
    }

    /**
     * Sets up the action area for detailBean's rcrOpStt. "10" and "20" get working buttons, "11"
     * hides them, and "22", "13", "14", "21" and "27" become read-only. Any other status leaves
     * the layout as it is, and exceptions are discarded.
     */
    fun loadStatusViews() {
        try {
            when (detailBean?.data?.rcrOpStt) {
                "10" -> {
                    binding.lvCellectview.visibility = View.GONE

                    binding.save.text = "调查通过"
                    binding.noSave.text = "取消关注"

                    binding.purposeTv.text = Html.fromHtml("<font color='#FF0D0D'>*</font>对接金融产品名称")
                    if (actionBinding != null) {
                        binding!!.purposeTv.text =
                            Html.fromHtml("<font color='#FF0D0D'>*</font>对接金融产品名称")
                    }

                    binding.save.setOnClickListener {
                        showActionPopup()
                    }

                    binding.noSave.setOnClickListener {
                        showRefuseDialog()
                    }
                    binding.save.visibility = View.VISIBLE
                    binding.noSave.visibility = View.VISIBLE

                    // A null prodId becomes the text "null" here, which is not empty.
                    finProdNo = detailBean?.data?.prodId.toString()
                    binding.switchVslcIv.setImageResource(R.mipmap.switch_custom_thumb_on)
                    finProdFlag = "1"
                    binding.vslcTv.text = "是"
                    val prodName = detailBean?.data?.prodName
                    if (!StringUtils.isSpace(prodName)) {
                        binding.financingPurposeTv.text = prodName
                        actionBinding!!.tvFinProdName.text = prodName
                        binding.ptrTv.text = prodName
                    }

                }
                "11" -> {
                    binding.save.visibility = View.GONE
                    binding.noSave.visibility = View.GONE
                    binding.lvCellectview.visibility = View.GONE
                }
                "20" -> {
                    binding.save.visibility = View.VISIBLE
                    binding.noSave.visibility = View.VISIBLE
                    binding.lvChoosetime.visibility = View.GONE
                    actionBinding!!.llResponseTime.visibility = View.GONE
                    binding.save.text = "审核通过"
                    binding.noSave.text = "审核不通过"
                    binding.lvCellectview.visibility = View.GONE

                    binding.save.setOnClickListener {
                        showActionPopup()
                    }

                    binding.noSave.setOnClickListener {
                        showRejectDialog()
                    }

                    finProdNo = detailBean?.data?.relProdId.toString()
                    val relProdName = detailBean?.data?.relProdName
                    if (StringUtils.isSpace(relProdName)) {
                        binding.switchVslcIv.setImageResource(R.mipmap.switch_custom_thumb_off)
                        finProdFlag = "0"
                        binding.vslcTv.text = "否"
                        binding.financingPurposeLl.visibility = View.GONE
                        actionBinding!!.ivFinProdSwitch.setImageResource(R.mipmap.switch_custom_thumb_off)
                        actionBinding!!.tvFinProdSwitch.text = "否"
                        actionBinding!!.llFinProd.visibility = View.GONE
                    } else {
                        binding.switchVslcIv.setImageResource(R.mipmap.switch_custom_thumb_on)
                        finProdFlag = "1"
                        binding.vslcTv.text = "是"
                        binding.financingPurposeTv.text = relProdName
                        actionBinding!!.ivFinProdSwitch.setImageResource(R.mipmap.switch_custom_thumb_on)
                        actionBinding!!.tvFinProdSwitch.text = "是"
                        actionBinding!!.tvFinProdName.text = relProdName
                    }
                }
                "22" -> {
                    binding.lvChoosetime.visibility = View.GONE
                    actionBinding!!.llResponseTime.visibility = View.GONE
                    binding.save.visibility = View.GONE
                    binding.noSave.visibility = View.GONE
                    binding.switchVslcIv.visibility = View.GONE
                    binding.lvCellectview.visibility = View.VISIBLE
                    binding.financingPurposeTv.setCompoundDrawables(null, null, null, null)
                    actionBinding!!.tvFinProdName.setCompoundDrawables(null, null, null, null)

                    if (StringUtils.isSpace(detailBean?.data?.prodName)) {
                        binding.ptrTv.text = "无"
                    } else {
                        binding.ptrTv.text = detailBean?.data?.prodName
                    }
                    finProdNo = detailBean?.data?.relProdId.toString()
                    binding.purposeTv.text = "对接金融产品名称"
                    binding.financingPurposeLl.setOnClickListener(null)

                    val relProdName = detailBean?.data?.relProdName
                    if (StringUtils.isSpace(relProdName)) {
                        finProdFlag = "0"
                        binding.vslcTv.text = "否"
                        binding.financingPurposeTv.text = "无"
                        actionBinding!!.tvFinProdName.text = "无"
                    } else {
                        finProdFlag = "1"
                        binding.vslcTv.text = "是"
                        binding.financingPurposeTv.text = relProdName
                        actionBinding!!.tvFinProdName.text = relProdName
                    }
                }
                "13", "14", "21", "27" -> {
                    binding.save.visibility = View.GONE
                    binding.noSave.visibility = View.GONE
                    binding.lvCellectview.visibility = View.VISIBLE
                    binding.financingPurposeTv.setCompoundDrawables(null, null, null, null)
                    actionBinding!!.tvFinProdName.setCompoundDrawables(null, null, null, null)
                    binding.lvChoosetime.visibility = View.GONE
                    actionBinding!!.llResponseTime.visibility = View.GONE
                    binding.switchVslcIv.visibility = View.GONE
                    binding.ptrTv.visibility = View.VISIBLE

                    if (StringUtils.isSpace(detailBean?.data?.prodName)) {
                        binding.ptrTv.text = "无"
                    } else {
                        binding.ptrTv.text = detailBean?.data?.prodName
                    }
                    finProdNo = detailBean?.data?.relProdId.toString()
                    binding.purposeTv.text = "对接金融产品名称"
                    binding.financingPurposeLl.setOnClickListener(null)

                    val relProdName = detailBean?.data?.relProdName
                    if (StringUtils.isSpace(relProdName)) {
                        finProdFlag = "0"
                        binding.vslcTv.text = "否"
                        binding.financingPurposeTv.text = "无"
                        actionBinding!!.tvFinProdName.text = "无"
                    } else {
                        finProdFlag = "1"
                        binding.vslcTv.text = "是"
                        binding.financingPurposeTv.text = relProdName
                        actionBinding!!.tvFinProdName.text = relProdName
                    }
                }
                else -> {
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Shows a progress dialog the user cannot cancel, then asks FileDownloader to POST params to
     * the given URL and save the result into the app download directory. The success work runs on
     * the UI thread: rename to filename, replace any same-named copy in the public Downloads
     * folder, copy the file there, then open the completion dialog.
     */
    fun downloadWithParams(
        keyword: String,
        params: HashMap<String, String>,
        filename: String
    ) {
        var pb = ProgressDialog(this)
        pb.setMessage("正在下载，请稍后……")
        pb.setCancelable(false)
        pb.setCanceledOnTouchOutside(false)
        pb.show()

        pb.setOnCancelListener {
            pb.dismiss()
        }
        FileDownloader.getInstance().downloadPostMap(keyword, params, FilePaths.getDownloadDir(), object : FileDownloader.DownloadCallback {

            override fun onSuccess(file: File) {
                // 主线程回调
                runOnUiThread {
                    // 新建路径
                    val newFile = File(FilePaths.getDownloadDir() + "/" + filename)
                    // 替换文件名
                    file.renameTo(newFile)
                    // The old public copy is deleted first so copyFile can write under the same
                    // name.
                    if (FileUtils.isFileExists(PathUtils.getExternalDownloadsPath() + "/" + filename)) {
                        // 重名
                        FileUtils.delete(PathUtils.getExternalDownloadsPath() + "/" + filename)
                    }
                    ImageFileUtils.copyFile(newFile, PathUtils.getExternalDownloadsPath(), filename)
                    pb.dismiss()
                    showDownloadCompleteDialog(newFile.path)
                }
            }

            override fun onProgress(current: Long, total: Long) {
                // 回调下载进度百分比 current %
                AppLogger.log("download", "progress is:" + current + "%")
            }

            // Failure only dismisses the progress dialog and toasts. No file is renamed or copied.
            override fun onError() {
                pb.dismiss()
                ToastUtils.showShort("下载失败")
            }
        })
    }

    /**
     * Same flow as downloadWithParams, but FileDownloader receives only the keyword, with no
     * parameter map.
     */
    fun downloadFile(keyword: String, filename: String) {
        val pb = ProgressDialog(this)
        pb.setMessage("正在下载，请稍后……")
        pb.setCancelable(false)
        pb.setCanceledOnTouchOutside(false)
        pb.show()

        pb.setOnCancelListener {
            pb.dismiss()
        }
        FileDownloader.getInstance().downloadFile(keyword, FilePaths.getDownloadDir(), object : FileDownloader.DownloadCallback {
            override fun onSuccess(file: File) {
                // 主线程回调
                runOnUiThread {
                    val newFile = File(FilePaths.getDownloadDir() + "/" + filename)
                    // 替换文件名
                    file.renameTo(newFile)
                    if (FileUtils.isFileExists(PathUtils.getExternalDownloadsPath() + "/" + filename)) {
                        // 重名
                        FileUtils.delete(PathUtils.getExternalDownloadsPath() + "/" + filename)
                    }
                    ImageFileUtils.copyFile(newFile, PathUtils.getExternalDownloadsPath(), filename)
                    pb.dismiss()
                    showDownloadCompleteDialog(newFile.path)

                }
            }

            override fun onProgress(current: Long, total: Long) {
                // 回调下载进度百分比 current %
                AppLogger.log("download", "progress is:" + current + "%")
            }

            override fun onError() {
                pb.dismiss()
                ToastUtils.showShort("下载失败")
            }
        })
    }

    fun getCompanyInfoBean(): CompanyInfoBean? {
        return companyInfoBean
    }

    fun setCompanyInfoBean(value: CompanyInfoBean?) {
        companyInfoBean = value
    }

    /**
     * The single callback for all presenter replies, dispatched by type. CompanyInfoBean wires the
     * credit report button, DemandDetailsCheckBean1 fills the screen, and AttentionBean is the
     * reply to any of the four actions.
     */
    override fun onSuccess(res: Any) {
        if (res is CompanyInfoBean) {
            companyInfoBean = res
            val code = res.code
            // A missing or non-zero code leaves the button able only to show an error toast.
            if (code == null || code.toInt() != 0) {
                binding.zxbg.setOnClickListener {
                    showNoCreditReportError(it)
                }
            } else {
                binding.zxbg.setOnClickListener {
                    onCreditReportClick(this, it)
                }
            }
        }

        if (res is DemandDetailsCheckBean1) {
            val code = res.code
            // A failed detail reply returns silently, leaving only the static labels set in
            // initView.
            if (code == null || code.toInt() != 0) {
                return
            }

            // Stored before bindDetail, because the listeners it installs and loadStatusViews both
            // read detailBean.
            this.detailBean = res
            bindDetail(detailBean!!.data)
            trackDetailPage(detailBean!!.data)

        } else if (res is AttentionBean) {
            // On code 0, the refresh and filter bus events are posted for positions 2 and 3, the
            // success event is tracked with eventParams and the screen closes. Any other code
            // tracks a failure with the server message and toasts it.
            when (res.code) {
                0 -> {
                    BusUtils.post("refreshDate")
                    eventParams["is_success"] = true
                    eventParams["object_name"] = detailBean!!.data.corName
                    eventParams["demand_id"] = detailBean!!.data.reqNo
                    AnalysysTracker.getInstance()
                        .trackEvent("demand_action", eventParams)
                    val filterParams = HashMap<String, String>()
                    filterParams["position"] = "2"
                    BusUtils.post("myBusinessLoanFiltrate", filterParams)
                    val filterParams3 = HashMap<String, String>()
                    filterParams3["position"] = "3"
                    BusUtils.post("myBusinessLoanFiltrate", filterParams3)
                    finish()
                }
                else -> {
                    val params = HashMap<String, Any>()
                    params["is_success"] = false
                    params["reason"] = res.msg
                    params["demand_id"] = detailBean!!.data.reqNo
                    params["object_name"] = detailBean!!.data.corName
                    AnalysysTracker.getInstance()
                        .trackEvent("demand_action", params)
                    ToastUtils.showShort(res.msg)
                }
            }

        }
    }

    private fun showNoCreditReportError(it: View) {
        ToastUtils.showShort("企业信息获取失败！无法下载征信报告")
    }

    /**
     * Proceeds only when downloadCreditReport equals 1, then requests the STORAGE permission
     * group. An areaCode starting with "3204" and a status other than "11" opens the choice
     * dialog. Otherwise the report is downloaded directly, with status "11" picking the 通用版 file
     * name and any other status the 定制版 name. Both direct branches post the same URL and params.
     */
    private fun onCreditReportClick(activity: DemandDetailsCheckActivity, it: View) {
        val downloadCreditReport = activity.companyInfoBean!!.data.downloadCreditReport
        if (downloadCreditReport == null || downloadCreditReport.toInt() != 1) {
            ToastUtils.showShort("该企业暂无征信报告！")
            return
        }
        PermissionUtils.permission("STORAGE").callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // A null areaCode becomes "null", which never matches the prefix, so it falls
                // through to the direct download.
                if (activity.detailBean!!.data.areaCode.toString().startsWith("3204") && activity.detailBean?.data?.rcrOpStt != "11") {
                    activity.showChoosePictureDialog()
                } else {
                    if (activity.detailBean?.data?.rcrOpStt == "11") {
                        val url = ApiUrls.BASE_URL + "/lota/transf/downloadFilePost"

                        val params = HashMap<String, String>()
                        params["keyword"] = activity.getCompanyInfoBean()!!.data.pciOrgCode
                        params["tranfUrl"] = "/polar/api/cp/report/credit-report"
                        activity.downloadWithParams(
                            url,
                            params,
                            "《${activity.detailBean?.data?.corName}》通用版征信报告.pdf"
                        )
                    } else {
                        val url = ApiUrls.BASE_URL + "/lota/transf/downloadFilePost"

                        val params = HashMap<String, String>()
                        params["keyword"] = activity.getCompanyInfoBean()!!.data.pciOrgCode
                        params["tranfUrl"] = "/polar/api/cp/report/credit-report"
                        activity.downloadWithParams(
                            url,
                            params,
                            "《${activity.detailBean?.data?.corName}》定制版征信报告.pdf"
                        )
                    }
                }
            }
            override fun onDenied() {
                ToastHelper.getInstance().showToastDelayed("没有存储权限无法下载！")
            }
        }).request()

    }

    /**
     * Builds the view_demand_detail_page event from the detail. Each numeric field is parsed in
     * its own try, so one bad value records 0 for that field only.
     */
    fun trackDetailPage(res: DemandDetailsCheckBean1.DataDTO) {
        val params = HashMap<String, Any>()
        params["demand_id"] = res.reqNo //需求id
        params["item_id"] = res.prodId.toInt()
        params["item_name"] = res.prodName
        val organization_name =
            SecurePreferences.getInstance().getString("orgName", "")
        params["organization_name"] = res.corName
        try {
            val amount =
                BigDecimal(res.financeAmt.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
            params["amount"] = amount
        } catch (e: NumberFormatException) {
            params["amount"] = 0
            e.printStackTrace()
        }
        try {
            val rate = BigDecimal(res.startRate.toDouble()).setScale(2, RoundingMode.HALF_UP)
                .toDouble()
            params["rate"] = rate
        } catch (e: NumberFormatException) {
            params["rate"] = 0
            e.printStackTrace()
        }
        try {
            val rate_max = BigDecimal(res.endRate.toDouble()).setScale(2, RoundingMode.HALF_UP)
                .toDouble()
            params["rate_max"] = rate_max
        } catch (e: NumberFormatException) {
            params["rate_max"] = 0
            e.printStackTrace()
        }
        try {
            params["month"] = res.financeTime.toInt()
        } catch (e: NumberFormatException) {
            params["month"] = 0
            e.printStackTrace()
        }
        params["guaranty_type"] = res.guaType
        params["guaranty_detail"] = res.guaTypeDesc
        params["purpose"] = res.financePurpose
        val is_providing_financial_statements = res.taxReportDesc
        // Only the exact text "否" records "否". Anything else, including null, records "是".
        if ("否" == is_providing_financial_statements) {
            params["is_providing"] = "否"
        } else {
            params["is_providing"] = "是"
        }
        try {
            val loan_balance =
                BigDecimal(res.creBalance.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
            params["loan_balance"] = loan_balance
        } catch (e: NumberFormatException) {
            params["loan_balance"] = 0
            e.printStackTrace()
        }
        params["object_name"] = res.corName //客户企业名称
        params["district"] = res.region //注册区域
        // The cast expects a UserPermissionsBean to have been stored under this key. A missing or
        // different object throws here.
        val objectUserPermissionsBean =
            UserSessionManager.loadSerializable(this, "UserPermissionsBean")
        val userPermissionsBean = objectUserPermissionsBean as UserPermissionsBean
        val corOrgCode = userPermissionsBean.data.userInfo.corOrgCode
        params["code"] = corOrgCode
        params["is_direct"] =
            if (res.dirFlag == "0") "否" else "是"
        params["object_name"] = detailBean!!.data.corName
        params["demand_id"] = detailBean!!.data.reqNo
        val mapNew = HashMap<String, Any>()
        mapNew.putAll(params)
        mapNew.remove("is_success")
        mapNew["refer_page_title"] = referPageTitle
        // For an undirected demand, item_name becomes "非定向产品" plus financeTime, so financeTime
        // "12" appends "12". A directed one uses prodName, or "定向产品" when prodName is empty.
        if (res.dirFlag == "0") {
            mapNew["item_name"] = "非定向产品" + res.financeTime
        } else {
            if (TextUtils.isEmpty(res.prodName)) {
                mapNew["item_name"] = "定向产品"
            } else {
                mapNew["item_name"] = res.prodName
            }
        }
        AnalysysTracker.getInstance()
            .trackEvent("view_demand_detail_page", mapNew)
    }


    /**
     * Errors are only logged. The user sees no message, and no failure event is tracked.
     */
    override fun onError(e: Throwable) {
        AppLogger.log(TAG, "viewError: ", e)
    }

    /**
     * Subscriptions go into the base class's disposables collection.
     */
    override fun onSubscribe(d: Disposable) {
        disposables.add(d)
    }

    /**
     * Receives the product picked on the search screen. It updates the on-screen name and
     * finProdNo but leaves finProdFlag unchanged.
     */
    @BusUtils.Bus(tag = "SearchProductMainActivity")
    fun myBusinessLoanFiltrateReset(value: FinanceProductListBean.DataBean.FinProdListBean) {
        finProdBean = value
        binding.financingPurposeTv.text = value.fprProName
        finProdNo = value.fprFlowNo
        // The popup's product name is updated only once the popup has been created at least once.
        actionPopup?.let {
            actionBinding?.let {
                actionBinding!!.tvFinProdName.text = value.fprProName
            }
        }
    }

    /**
     * The minute-precision form is shown to the user, while the compact form from formatCompact is
     * the value sent to the server.
     */
    private fun formatMinute(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)

    private fun formatCompact(date: Date): String =
        SimpleDateFormat("yyyyMMddHHmmss").format(date)

    /**
     * Builds a new picker with year through minute columns and no seconds, bounded by startDate
     * and endDate, where Calendar months are zero-based so 11 is the last month. A choice is
     * accepted only if it is neither after now nor before the demand's focusTime. Rejected choices
     * toast and leave responseTime unchanged.
     */
    fun showTimePicker() {
        // 时间选择器
        timePicker = run {
            val selectedDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            startDate[2013, 0] = 1
            val endDate = Calendar.getInstance()
            endDate[2050, 11] = 31
            // The picker draws into pickerBinding.layout rather than into a dialog, so it appears
            // inside the popup that showTimePickerPopup opens.
            TimePickerBuilder(this) listener@{ date, _ ->
                try {
                    val now = Date()
                    if (date.time > now.time) {
                        ToastUtils.showLong("响应时间不能超过当前时间")
                        return@listener
                    }
                    if (detailBean!!.data.focusTime == null) {
                        ToastUtils.showLong("关注时间有误")
                        return@listener
                    }
                    var focusTime = detailBean!!.data.focusTime
                    focusTime.split(" ")
                    val focusDate = Calendar.getInstance()
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    // parse reads "yyyy-MM-dd HH:mm" from the start of focusTime and ignores
                    // trailing text such as seconds. Text that does not match throws, and the
                    // catch below reports it with a toast.
                    focusDate.time = formatter.parse(detailBean!!.data.focusTime)
                    if (date.time < focusDate.time.time) {
                        ToastUtils.showLong("响应时间不能小于关注时间")
                        return@listener
                    }
                    // The label shows the minute form, while the compact form is what
                    // startPreLoanCheck sends.
                    actionBinding!!.tvResponseTime.text = formatMinute(date)
                    responseTime = formatCompact(date)
                } catch (e: Exception) {
                    ToastUtils.showLong("响应时间有误")
                }
            }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(-0x1000000)
                .setSubmitColor(-0xffff01)
                .setCancelColor(-0xffff01)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setBgColor(Color.parseColor("#ffffff"))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setDecorView(pickerBinding!!.layout as ViewGroup)
                .build()
        }
    }

    /**
     * Choice sheet for areaCode values starting with "3204". The first option downloads the report
     * through downloadWithParams. The second is shown only when rcrOpStt is not "11" and downloads
     * a third report through downloadWithBody.
     */
    private fun showChoosePictureDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        val inflate = View.inflate(this, R.layout.dialog_show_choose_picture, null)
        dialog.setContentView(inflate)
        val window = dialog.window
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        creditReportTv = inflate.findViewById(R.id.photo_tv)
        creditReportTv!!.text = "下载征信报告"
        customReportTv = inflate.findViewById(R.id.album_tv)
        customReportTv!!.text = "下载常州征信报告"
        cancelTv = inflate.findViewById(R.id.cancel_tv)

        creditReportTv!!.setOnClickListener {
            if (detailBean?.data?.rcrOpStt == "11") {
                val url = ApiUrls.BASE_URL + "/lota/transf/downloadFilePost"
                val params = HashMap<String, String>()
                params["keyword"] = companyInfoBean!!.data.pciOrgCode
                params["tranfUrl"] = "/polar/api/cp/report/credit-report"
                downloadWithParams(
                    url,
                    params,
                    "《${detailBean?.data?.corName}》通用版征信报告.pdf"
                )
            } else {
                val url = ApiUrls.BASE_URL + "/lota/transf/downloadFilePost"
                val params = HashMap<String, String>()
                params["keyword"] = companyInfoBean!!.data.pciOrgCode
                params["tranfUrl"] = "/polar/api/cp/report/credit-report"
                downloadWithParams(
                    url,
                    params,
                    "《${detailBean?.data?.corName}》定制版征信报告.pdf"
                )
            }
            dialog.dismiss()
        }

        if (detailBean!!.data.areaCode.toString().startsWith("3204")) {
            if (detailBean?.data?.rcrOpStt == "11") {
                customReportTv!!.visibility = View.GONE
            } else {
                customReportTv!!.visibility = View.VISIBLE
                customReportTv!!.setOnClickListener {

                    dialog.dismiss()
                    // uscc and reqNo go both in the query string and in the JSON body. The reqNo
                    // comes from listItem, not from detailBean.
                    val url = ApiUrls.BASE_URL +
                            "/bannock/credit/report/download-cz?uscc=${companyInfoBean!!.data.pciOrgCode}&reqNo=${listItem.reqNo}"
                    val dataMap = HashMap<String, String>()
                    dataMap["uscc"] = companyInfoBean!!.data.pciOrgCode
                    dataMap["reqno"] = listItem.reqNo
                    val dataJson = JSON.toJSONString(dataMap)
                    downloadWithBody(url, "《${detailBean?.data?.corName}》常州版征信报告.pdf", dataJson)
                }
            }
        } else {
            customReportTv!!.visibility = View.GONE
        }

        cancelTv!!.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Centered 270dp dialog. Confirm opens PdfRendererActivity on the file in the app download
     * directory, not on the public Downloads copy.
     */
    fun showDownloadCompleteDialog(filepath: String) {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_my_settings_gestrue, null)
        val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)!!
        val tvHint = inflate.findViewById<TextView>(R.id.tv_hint)!!
        val tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)!!
        val tvConfirm = inflate.findViewById<TextView>(R.id.tv_confirm)!!
        val dlg = Dialog(this, R.style.DialogTheme)
        dlg.setContentView(inflate)
        val window = dlg.window
        window!!.setGravity(Gravity.CENTER)
        window.setLayout(ConvertUtils.dp2px(270f), ViewGroup.LayoutParams.WRAP_CONTENT)
        dlg.show()
        tvConfirm.text = "立即查看"
        tvCancel.text = "取消"
        tvCancel.setOnClickListener {
            dlg.dismiss()
        }

        tvTitle.text = "征信报告下载完成"
        tvHint.text = "您可以在我的-我的下载-征信文件中查看"

        tvConfirm.setOnClickListener {
            dlg.dismiss()
            val intent = Intent(this, PdfRendererActivity::class.java)
            intent.putExtra("filePath", filepath)
            startActivity(intent)
        }
    }

    /**
     * Opens a full-screen popup dimmed by alpha 80 of 255 and shows the picker inside it. The
     * picker must already exist, which showActionPopup guarantees by calling showTimePicker first.
     * Closing the picker also closes the popup.
     */
    private fun showTimePickerPopup() {
        val view = pickerBinding!!.root
        pickerPopup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        pickerPopup!!.isOutsideTouchable = true
        pickerPopup!!.setBackgroundDrawable(BitmapDrawable())
        pickerBinding!!.layout.background.alpha = 80
        pickerPopup!!.isClippingEnabled = true
        pickerPopup!!.showAtLocation(window.decorView.rootView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
        timePicker!!.show(actionBinding!!.llResponseTime as View)
        timePicker!!.setOnDismissListener { _: Any? ->
            pickerPopup!!.dismiss()
        }
    }

    /**
     * The popup window is created once, but the picker and every listener are rebuilt on each
     * open. Confirm calls approveAudit for status "20" or startPreLoanCheck for "10" and then
     * always dismisses, even when that method only showed a validation toast and returned.
     */
    private fun showActionPopup() {
        if (actionPopup == null) {
            val view = actionBinding!!.root
            actionPopup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        }
        showTimePicker()
        actionPopup!!.isOutsideTouchable = false
        actionPopup!!.setBackgroundDrawable(BitmapDrawable())
        // Alpha 80 dims the mask behind the content. Tapping the mask closes the popup, while the
        // empty listener on llContent keeps taps on the content from reaching it.
        actionBinding!!.viewMask.background.alpha = 80
        actionBinding!!.viewMask.setOnClickListener {
            actionPopup!!.dismiss()
        }
        // Consume taps on the content area
        actionBinding!!.llContent.setOnClickListener { }
        // With clipping off, the popup window may extend past the screen bounds.
        actionPopup!!.isClippingEnabled = false
        actionPopup!!.showAtLocation(window.decorView.rootView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
        actionBinding!!.ivFinProdSwitch.setOnClickListener {
            if ("1" == finProdFlag) {
                actionBinding!!.ivFinProdSwitch.setImageResource(R.mipmap.switch_custom_thumb_off)
                finProdFlag = "0"
                actionBinding!!.tvFinProdSwitch.text = "否"
                actionBinding!!.llFinProd.visibility = View.GONE
            } else {
                actionBinding!!.ivFinProdSwitch.setImageResource(R.mipmap.switch_custom_thumb_on)
                finProdFlag = "1"
                actionBinding!!.tvFinProdSwitch.text = "是"
                actionBinding!!.llFinProd.visibility = View.VISIBLE
            }
        }
        // Unlike the main screen's product row, this one also passes prodAreaCode to the chooser.
        actionBinding!!.llFinProd.setOnClickListener {
            val params = LinkedHashMap<String, String>()
            if (detailBean!!.data == null) return@setOnClickListener
            val listDTO1 = DemandDetailsCheckBean1.DataDTO()
            listDTO1.setAreaCode(detailBean!!.data.areaCode)
            listDTO1.setProdAreaCode(detailBean!!.data.prodAreaCode)
            listDTO1.setProdId(detailBean!!.data.prodId)
            ARouterJumpUtil.navigateWithParams(this, "/mine/MBConnectFinancialProductsVC", JSON.toJSONString(listDTO1))
        }
        // Copies whatever ptrTv shows at this moment, including the "无" placeholder.
        actionBinding!!.tvProdName.text = binding.ptrTv.text
        actionBinding!!.llResponseTime.setOnClickListener {
            showTimePickerPopup()
        }
        actionBinding!!.tvConfirm.setOnClickListener {
            val rcrOpStt = detailBean?.data?.rcrOpStt
            if (rcrOpStt == "20") {
                approveAudit()
            } else if (rcrOpStt == "10") {
                startPreLoanCheck()
            }
            actionPopup!!.dismiss()
        }
    }

    /**
     * Same rename, replace and copy flow as downloadWithParams, but FileDownloader receives a JSON
     * body. This progress dialog keeps its default cancelable setting. pb.dismiss runs right after
     * the UI work is queued, not inside it.
     */
    fun downloadWithBody(url: String?, fileName: String, body: String?) {
        val pb = ProgressDialog(this)
        pb.setMessage("正在下载，请稍后……")
        pb.show()

        pb.setOnCancelListener {
            pb.dismiss()
        }
        FileDownloader.getInstance().download(url, body, FilePaths.getDownloadDir(), object : FileDownloader.DownloadCallback {
            override fun onSuccess(file: File) {
                // 主线程回调
                runOnUiThread {
                    val newFile = File(FilePaths.getDownloadDir() + "/" + fileName)
                    // 替换文件名
                    file.renameTo(newFile)
                    if (FileUtils.isFileExists(PathUtils.getExternalDownloadsPath() + "/" + fileName)) {
                        // 重名
                        FileUtils.delete(PathUtils.getExternalDownloadsPath() + "/" + fileName)
                    }
                    ImageFileUtils.copyFile(newFile, PathUtils.getExternalDownloadsPath(), fileName)
                    showDownloadCompleteDialog(newFile.path)
                }
                pb.dismiss()
            }

            override fun onProgress(current: Long, total: Long) {
                // 回调下载进度百分比 current %
                AppLogger.log("download", "progress is:" + current + "%")
            }

            override fun onError() {
                pb.dismiss()
                ToastUtils.showShort("下载失败")
            }
        })
    }
}
