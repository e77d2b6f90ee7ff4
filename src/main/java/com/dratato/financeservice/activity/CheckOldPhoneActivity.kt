/*
 * Lets the signed-in user confirm their current phone number with an SMS code before moving on to
 * rebind a new number. initView reads the stored UserPermissionsBean from UserSessionManager,
 * shows its phone number and wires the buttons. The code button calls sendAuthCode and the confirm
 * button calls verifyAuthCode; both post through the presenter, and their replies return to
 * onSuccess, which branches on the bean type. A successful send locks the code button behind a
 * 120-second countdown, and a successful check passes the returned ticket on to the
 * change-bind-phone route. initView has to store userPermissions first, because both request
 * methods dereference it with !!.
 */
package com.dratato.financeservice.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.annotation.RequiresApi
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.BarUtils
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.request.RequestContract
import com.dratato.financeservice.R
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.bean.CodeMsgBean
import com.dratato.financeservice.bean.CommonJSONBean
import com.dratato.financeservice.bean.OldContactCheckBean
import com.dratato.financeservice.bean.UserPermissionsBean
import com.dratato.financeservice.binding.CheckOldPhoneBinding
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.AnalysysTracker
import com.dratato.financeservice.util.PhoneMaskUtil
import com.dratato.financeservice.util.UserSessionManager
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil
import java.util.HashMap

/**
 * 原手机号校验
 */
class CheckOldPhoneActivity : BaseViewBindingActivity<CheckOldPhoneBinding>() {
    /**
     * Set from the session in initView; initView, sendAuthCode and verifyAuthCode all read it with
     * !!, so they rely on initView having stored it.
     */
    private var userPermissions: UserPermissionsBean? = null
    override fun initView2() {
    }

    fun setUserPermissions(userPermissions: UserPermissionsBean?) {
        this.userPermissions = userPermissions
    }

    fun getUserPermissions(): UserPermissionsBean? {
        return userPermissions
    }

    /**
     * 发送验证码倒计时
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(1000 * 120, 1000) {
        // The timer runs for 120000 ms and ticks every 1000 ms; start() is called only from the
        // successful send branch of onSuccess.
        @SuppressLint("SuspiciousIndentation")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates to whole seconds, so 119400 ms left shows as 119s.
            val sec = (millisUntilFinished / 1000).toString()
            binding.getCodeButton.text = "${sec}s后重新获取"
            binding.getCodeButton.setTextColor(Color.parseColor("#C5C5C5"))
        }

        @SuppressLint("SuspiciousIndentation")
        override fun onFinish() {
            // Undoes what onSuccess set before start(): the grey colour and the disabled state, so
            // a new code can be requested.
            binding.getCodeButton.setTextColor(Color.parseColor("#1677FF"))
            binding.getCodeButton.text = "获取验证码"
            binding.getCodeButton.isEnabled = true
        }
    }

    /**
     * Both request types report here, so the branch is picked by the runtime class of the parsed
     * result.
     */
    override fun onSuccess(result: Any?) {
        if (result is CodeMsgBean) {
            // CodeMsgBean's code is compared with the Int 0, while the OldContactCheckBean branch
            // below compares its code with the string "0".
            if (result.code == 0) {
                val map = HashMap<String, Any>()
                map["purpose"] = "换绑手机号/原手机号码校验"
                map["is_success"] = true
                AnalysysTracker.getInstance().trackEvent("send_authcode", map)

                binding.getCodeButton.setTextColor(Color.parseColor("#C5C5C5"))
                // Disabling before the countdown starts means taps do nothing until onFinish
                // enables the button again after 120 seconds.
                binding.getCodeButton.isEnabled = false
                countDownTimer.start()
            } else {
                // The failure event carries the server msg as its reason, and the same msg is
                // shown as a toast.
                val map = HashMap<String, Any>()
                map["purpose"] = "换绑手机号/原手机号码校验"
                map["reason"] = result.msg
                map["is_success"] = false
                AnalysysTracker.getInstance().trackEvent("send_authcode", map)
                ToastUtils.showShort(result.msg)
            }

        } else if (result is OldContactCheckBean) {
            if ("0" == result.code) {

                // Only the ticket from the check response is copied into the bean, which is
                // serialized to JSON and passed as the route's params string.
                val commonJSONBean = CommonJSONBean()
                commonJSONBean.ticket = result.data.ticket
                val commonJSONStr = JSON.toJSONString(commonJSONBean)


                ARouterJumpUtil.navigateWithParams(this@CheckOldPhoneActivity,
                    "/mine/changeBindPhone",
                    commonJSONStr)
            } else {
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * Failed requests are dropped silently: no toast, and the button and timer states stay as they
     * were.
     */
    override fun onError(e: Throwable) {
    }

    @SuppressLint("SuspiciousIndentation")
    override fun initData() {

    }

    override fun createPresenter(): BaseMvpPresenter<RequestContract.ResultCallback> {
        return FinancePresenter()
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @SuppressLint("SuspiciousIndentation")
    override fun initView() {
        BarUtils.setStatusBarColor(window, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        BarUtils.setStatusBarLightMode(this, true)
        // With no stored bean, this returns before any listener is attached, so back, send and
        // confirm all stay inert.
        if (UserSessionManager.loadSerializable(this, "UserPermissionsBean") == null) {
            ToastUtils.showShort("用户数据异常，请重新登录")
            return
        }

        // The stored object is cast directly, so a stored value of another type would throw
        // ClassCastException here.
        val userPermissionsSS =
            UserSessionManager.loadSerializable(this, "UserPermissionsBean") as UserPermissionsBean
        userPermissions = userPermissionsSS

        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SuspiciousIndentation")
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SuspiciousIndentation")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("ResourceAsColor", "SuspiciousIndentation")
            override fun afterTextChanged(s: Editable) {
                // Confirm is enabled only when the trimmed input is exactly 6 characters; "12345 "
                // trims to 5 and keeps it disabled.
                if (s.isEmpty()) {
                    binding.confirmButton.setBackgroundResource(R.drawable.shape_login_btn_)
                    binding.confirmButton.isEnabled = false

                } else {
                    val code: String = binding.codeInput.text.toString().trim()
                    if (code.length == 6) {
                        binding.confirmButton.setBackgroundResource(R.drawable.shape_confirm_bind_phone)
                        binding.confirmButton.isEnabled = true

                    } else {
                        binding.confirmButton.setBackgroundResource(R.drawable.shape_login_btn_)
                        binding.confirmButton.isEnabled = false
                    }

                }
            }
        })



        binding.titleBar.tvTitle.text = "原手机号码校验"
        // Only an 11-character number goes through PhoneMaskUtil.maskPhone; any other length is
        // shown unchanged.
        if (userPermissions!!.data.userInfo.userPhone.length == 11) {
            binding.phoneText.text = PhoneMaskUtil.maskPhone(userPermissions!!.data.userInfo.userPhone)
        } else {
            binding.phoneText.text = userPermissions!!.data.userInfo.userPhone
        }

        binding.getCodeButton.setOnClickListener {
            sendAuthCode()
        }
        binding.confirmButton.setOnClickListener {
            verifyAuthCode()
        }

        // Opens the company-info bind route with {"from":"checkOldPhone"} as its params JSON.
        binding.companyInfoBindButton.setOnClickListener {
            val map = HashMap<String, Any>()
            map["from"] = "checkOldPhone"
            val parseJson2String = JSON.toJSONString(map)

            ARouterJumpUtil.navigateWithParams(this,
                "/mine/companyInfoBindPhone",
                parseJson2String)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing to the binding after the activity is
        // destroyed.
        countDownTimer.cancel()
    }

    /**
     * 获取验证码
     */
    fun sendAuthCode() {

        // The number is taken from the stored session, not from user input, and is checked with
        // RegexUtils.isMobileSimple before the request.
        if (RegexUtils.isMobileSimple(userPermissions!!.data.userInfo.userPhone)) {
            val params = HashMap<String, Any>()
            params["mobile"] = userPermissions!!.data.userInfo.userPhone

            // templateNo is sent as the string "2".
            params["templateNo"] = "2"

            presenter.postJson("/bannock/sms/send-message",
                CodeMsgBean::class.java,
                JSON.toJSONString(params))
        } else {
            ToastUtils.showShort("请输入正确的手机号")
        }
    }

    /**
     * 验证验证码
     */
    fun verifyAuthCode() {

        // Only empty or whitespace-only input is rejected here; the length rule is enforced by the
        // confirm button's enabled state.
        if (TextUtils.isEmpty(binding.codeInput.text.toString().trim())) {
            ToastUtils.showShort("请输入验证码")
            return
        } else {
            val params = HashMap<String, Any>()
            // The old phone comes from the session and the code is trimmed; the reply reaches
            // onSuccess as an OldContactCheckBean.
            params["pciCon1TeleOld"] = userPermissions!!.data.userInfo.userPhone

            params["phoneCode"] = binding.codeInput.text.toString().trim()
            presenter.postJson("/biz-user/enterprise/old-contact-check",
                OldContactCheckBean::class.java,
                JSON.toJSONString(params))
        }
    }
}
