/*
 * Loads and shows one enterprise's details. The ARouter injector fills params with a JSON string;
 * initView parses it into a DemandDetailsCheckBean1.DataDTO, maps its reqNo, corName, orgCode and
 * flag into a request body and posts it through the presenter, expecting a CompanyInfoBean.
 * onSuccess fills the text views, disables dialing for masked numbers and formats the business
 * period and the registered capital. Null or empty params, or JSON that fails to parse, ends with
 * a toast and no request is sent.
 */
package com.dratato.financeservice.activity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.request.RequestContract
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.bean.CompanyInfoBean
import com.dratato.financeservice.bean.DemandDetailsCheckBean1
import com.dratato.financeservice.binding.CompanyInfoBinding
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.CallPhoneDialog
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.LinkedHashMap

/**
 * 企业详细信息
 */
class CompanyInfoActivity : BaseViewBindingActivity<CompanyInfoBinding>() {
    override fun initView2() {
    }

    /**
     * Holds the JSON string copied in by the ARouter injector before initView parses it.
     */
    @JvmField
    var params: String? = ""

    /**
     * Starts as an empty DTO and is replaced by the parsed params in initView.
     */
    var companyData: DemandDetailsCheckBean1.DataDTO =  DemandDetailsCheckBean1.DataDTO()

    override fun onSuccess(result: Any?) {
        if(result is CompanyInfoBean){
            // A null or non-zero code shows a toast and leaves every view unfilled.
            if(result.code==null||0!=result.code){
                ToastUtils.showShort("数据加载失败！")
                return
            }
            binding.legalPersonText.text=result.data.pciLegal
            binding.companyPhoneText.text=result.data.pciPhone
            binding.contactNameText.text=result.data.pciCon1Name
            binding.contactPhoneText.text=result.data.pciCon1Phone

            // A number containing "**" is treated as masked: its drawables are cleared, it is
            // greyed and disabled, so the dial listener set below does not fire.
            if(result.data.pciPhone?.contains("**")==true){
                binding.companyPhoneText.setCompoundDrawables(null,null,null,null)
                binding.companyPhoneText.setTextColor(Color.parseColor("#999999"))
                binding.companyPhoneText.isEnabled=false
            }

            if(result.data.pciCon1Phone?.contains("**")==true){
                binding.contactPhoneText.setCompoundDrawables(null,null,null,null)
                binding.contactPhoneText.setTextColor(Color.parseColor("#999999"))
                binding.contactPhoneText.isEnabled=false
            }

            // Each tap creates a new CallPhoneDialog and dials whatever text the view shows at
            // that moment.
            binding.companyPhoneText.setOnClickListener {
                val mCallPhoneDialog = CallPhoneDialog(this)
                mCallPhoneDialog.dial(binding.companyPhoneText.text.toString())
            }

            binding.contactPhoneText.setOnClickListener {
                val mCallPhoneDialog = CallPhoneDialog(this)
                mCallPhoneDialog.dial(binding.contactPhoneText.text.toString())
            }


            binding.orgCodeText.text=result.data.pciOrgCode
            binding.companyNameText.text=result.data.pciNameCn
            binding.statusText.text=result.data.pciStt
            binding.belongTypeText.text=result.data.pciBelongType
            binding.checkTimeText.text=result.data.checkTime
            // If either end is "无", only "无" is shown; otherwise the two dates are joined as
            // start至end.
            if("无" == result.data.fareStart||"无" == result.data.fareEnd){
                binding.farePeriodText.text="无"
            }else{
                binding.farePeriodText.text=result.data.fareStart +"至"+result.data.fareEnd
            }

            binding.belongOrgText.text=result.data.belongOrg
            binding.fareScopeText.text=result.data.fareScope

            if(TextUtils.isEmpty(result.data.pciRegCapical)){
                binding.regCapitalText.text="无"
            }else{
                // The raw capital is divided by 10000 to show it in 万: "12345678" gives 1234.5678,
                // which formats to "1234.57万人民币".
                binding.regCapitalText.text= formatAmount(result.data.pciRegCapical.toDouble()/10000)+"万人民币"
            }
        }
    }

    /**
     * Rounds to two decimals with HALF_UP and drops the fraction when the result is whole: 500.0
     * gives "500", 1234.5 gives "1234.5". BigDecimal(Double) keeps the exact binary value, so
     * 2.675 (stored as 2.67499…) rounds to 2.67.
     */
    fun formatAmount(data: Double): String {
        val bigDecimal = BigDecimal(data)
        val setScale = bigDecimal.setScale(2, RoundingMode.HALF_UP)
        val toDouble = setScale.toDouble()
        val rounded = Math.round(toDouble)
        // Math.round returns a Long; the difference is zero only when the rounded value has no
        // fractional part.
        return if (rounded - toDouble == 0.0){
            toDouble.toInt().toString()
        }else{
            toDouble.toString()
        }
    }

    /**
     * Keeps each request's subscription in the base class's disposables collection.
     */
    override fun onSubscribe(d: Disposable?) {
        d?.let {
            disposables!!.add(it)
        }
    }

    /**
     * Errors are ignored, so the views keep their layout defaults.
     */
    override fun onError(e: Throwable) {
    }

    override fun initData() {
    }

    override fun createPresenter(): BaseMvpPresenter<RequestContract.ResultCallback> {
        return FinancePresenter()
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    override fun initView() {
        BarUtils.setStatusBarColor(window, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        BarUtils.setStatusBarLightMode(this,true)
        binding.titleBar.tvTitle.text="企业详细信息"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        try {
            // A null or empty params value stops here, before any request is made.
            if(params==null||""==params){
                ToastUtils.showLong("参数异常")
                return
            }
            // Malformed JSON throws here and is caught below, which shows a toast instead of
            // sending the request.
            companyData = JSON.parseObject(
                params,
                DemandDetailsCheckBean1.DataDTO::class.java
            )

            //数据初始化
            val map = LinkedHashMap<String, Any>()
            // LinkedHashMap keeps the insertion order in the JSON body; the DTO's corName and
            // orgCode are sent under the keys pciNameCn and pciOrgCode.
            map["reqNo"] = companyData.reqNo
            map["pciNameCn"] = companyData.corName
            map["pciOrgCode"] = companyData.orgCode
            map["flag"] = companyData.flag
            presenter!!.postJson(
                "/bannock/enterprise/detailZx",
                CompanyInfoBean::class.java,
                JSONObject.toJSONString(map)
            )


        }catch (e: Exception){
            ToastUtils.showLong("json参数异常")
            e.printStackTrace()
        }



    }
}
