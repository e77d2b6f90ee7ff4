/*
 * Shows a screen that offers two ways to verify identity for a password reset: by the corporate
 * mobile or by the contact mobile. initView parses the injected params JSON, reads the ticket and
 * both numbers, starts a five-minute timer and builds two labels that show each number masked.
 * Tapping a label serializes a new CommonJSONBean with the ticket and only the chosen number, then
 * routes to the mobile check screen. When the timer runs out, a timeout dialog appears, and
 * onDestroy cancels the timer.
 */
package com.dratato.financeservice.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.request.RequestContract
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.binding.ForgetCheckStyleBinding
import com.dratato.financeservice.bean.CommonJSONBean
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.DialogUtils
import com.dratato.financeservice.util.PhoneMaskUtil
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil

class ForgetCheckStyleActivity : BaseViewBindingActivity<ForgetCheckStyleBinding>() {
    var bean: CommonJSONBean? = null
    var corporateMobile = ""
    var contactsMobile = ""
    var ticket = ""

    @JvmField
    var params: String? = ""

    /**
     * 5 * 60 * 1000 = 300000 ms, counted in 1000 ms ticks. It is created here but started only in
     * initView, after parsing succeeds.
     */
    var timer: CountDownTimer = CountDown(5 * 60 * 1000L)

    override fun initView() {
        BarUtils.setStatusBarColor(window, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        BarUtils.setStatusBarLightMode(this, true)

        // If parsing yields null, the method returns early, so the timer never starts and no
        // listeners are attached.
        bean = JSON.parseObject(params, CommonJSONBean::class.java)
        if (bean == null) {
            ToastUtils.showShort("数据获取失败，请返回重试")
            return
        }
        // bean is non-null from here on, which also covers the bean!! reads inside the click
        // listeners below.
        ticket = bean!!.ticket
        corporateMobile = bean!!.corporateMobile
        contactsMobile = bean!!.contactsMobile

        timer.start()

        binding.inTitle.tvTitle.text = "校验方式"
        // Both numbers must be non-empty. Otherwise only a toast is shown, and neither option nor
        // the back arrow gets a listener.
        if (!TextUtils.isEmpty(corporateMobile) && !TextUtils.isEmpty(contactsMobile)) {
            binding.inTitle.ivBack.setOnClickListener { finish() }
            // Each label is built from three spans, and the masked number gets its own colour. The
            // span click handlers do nothing, and navigation comes from the TextView's own click
            // listener below.
            binding.tvCheckStyleOne.append(
                SpanUtils()
                    .append("通过法人手机号码").setClickSpan(Color.parseColor("#666666"), false) {
                        // Nothing to do
                    }
                    .create(),
            )
            binding.tvCheckStyleOne.append(
                SpanUtils().append(PhoneMaskUtil.mask(corporateMobile))
                    .setClickSpan(Color.parseColor("#1677FF"), false) {
                        // Nothing to do
                    }
                    .create(),
            )
            binding.tvCheckStyleOne.append(
                SpanUtils().append("校验").setClickSpan(Color.parseColor("#666666"), false) {
                    // Nothing to do
                }
                    .create(),
            )
            binding.tvCheckStyleTwo.append(
                SpanUtils()
                    .append("通过联系人手机号码").setClickSpan(Color.parseColor("#666666"), false) {
                        // Nothing to do
                    }
                    .create(),
            )
            binding.tvCheckStyleTwo.append(
                SpanUtils().append(PhoneMaskUtil.mask(contactsMobile))
                    .setClickSpan(Color.parseColor("#1677FF"), false) {
                        // Nothing to do
                    }
                    .create(),
            )
            binding.tvCheckStyleTwo.append(
                SpanUtils().append("校验（即登录手机号码）").setClickSpan(Color.parseColor("#666666"), false) {
                    // Nothing to do
                }
                    .create(),
            )

            // The corporate option blanks contactsMobile and forwards code, enterprise_name and
            // name from the parsed bean along with the ticket.
            binding.tvCheckStyleOne.setOnClickListener {
                val jumpBean = CommonJSONBean()
                jumpBean.ticket = ticket
                jumpBean.corporateMobile = corporateMobile
                jumpBean.contactsMobile = ""
                jumpBean.code = bean!!.code
                jumpBean.enterprise_name = bean!!.enterprise_name
                jumpBean.name = bean!!.name

                val jsonParam = JSON.toJSONString(jumpBean)
                ARouterJumpUtil.navigateWithParams(
                    context = this,
                    path = "/jsjf/forgetPwdCheckMobile",
                    params = jsonParam,
                )
            }
            // The contact option carries only the ticket and contactsMobile. corporateMobile is
            // blanked, and code, enterprise_name and name stay unset.
            binding.tvCheckStyleTwo.setOnClickListener {
                val jumpBean = CommonJSONBean()
                jumpBean.ticket = ticket
                jumpBean.corporateMobile = ""
                jumpBean.contactsMobile = contactsMobile

                val jsonParam = JSON.toJSONString(jumpBean)
                ARouterJumpUtil.navigateWithParams(
                    context = this,
                    path = "/jsjf/forgetPwdCheckMobile",
                    params = jsonParam,
                )
            }
        } else {
            ToastUtils.showShort("数据异常，请退出重进！")
        }
    }

    override fun onDestroy() {
        // start() returns the timer itself, so cancel() then stops the countdown and onFinish does
        // not fire after this screen is destroyed.
        timer.start().cancel()
        super.onDestroy()
    }

    override fun createPresenter(): BaseMvpPresenter<RequestContract.ResultCallback> = FinancePresenter()

    override fun onSuccess(result: Any?) {
        // Nothing to do
    }

    override fun onError(error: Throwable?) {
        // Nothing to do
    }

    override fun initData() {
        // Nothing to do
    }

    override fun initView2() {
        // Nothing to do
    }

    /**
     * A nested class without inner, so it holds no activity reference and looks up where to show
     * the dialog only when time runs out.
     */
    class CountDown(futureTime: Long) : CountDownTimer(futureTime, 1000) {
        override fun onFinish() {
            // Uses whichever activity is on top at expiry, which may be a screen opened from here
            // rather than this one.
            DialogUtils.showTimeoutDialog(ActivityUtils.getTopActivity())
        }

        override fun onTick(millisUntilFinished: Long) {
            // Nothing to do
        }
    }
}
