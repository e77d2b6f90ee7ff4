/*
 * Runs the forgot-password reset screen for an enterprise account. initView parses the injected
 * params JSON into a CommonJSONBean, picks the corporate or contact phone, and wires the form. The
 * send-code click posts the ticket and mobileType to the SMS endpoint. The submit click validates
 * the passwords and posts the code, ticket and hashed password to the change-password endpoint.
 * Both replies come back through onSuccess, which tells them apart by result type, then starts the
 * 120-second resend countdown or closes the flow, and logs each outcome to AnalysysTracker.
 * Neither request can be sent until initView has run past its early returns.
 */
package com.dratato.financeservice.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.request.RequestContract
import com.dratato.financeservice.R
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.bean.CodeMsgBean
import com.dratato.financeservice.bean.CommonJSONBean
import com.dratato.financeservice.bean.OldContactCheckBean
import com.dratato.financeservice.binding.GetForgetPwdCodeBinding
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.AnalysysTracker
import com.dratato.financeservice.util.ClearableEditHelper
import com.dratato.financeservice.util.Md5Util
import java.util.regex.Pattern

class GetForgetPwdCodeActivity : BaseViewBindingActivity<GetForgetPwdCodeBinding>() {

    @JvmField
    @Autowired(name = "params")
    var params: String = ""

    /**
     * Title of the page that opened this one; it is only sent as refer_page_title in the
     * password_reset events.
     */
    @JvmField
    @Autowired(name = "REFER_PAGE")
    var referPage: String = ""


    /**
     * Parsed form of params, non-null once initView passes its first check. The !! uses in
     * onSuccess rely on this, because both requests are only wired after that check.
     */
    var commonJsonBean: CommonJSONBean? = null

    var phone: String = "" //手机号

    var corporateMobile: String = "" // 法人手机号

    var contactsMobile: String = "" // 联系人手机号

    /**
     * Taken from the bean and sent with both the SMS request and the reset request; it stays empty
     * if initView returns early.
     */
    var ticket: String = ""

    /**
     * Set to "1" or "2" in initView; it decides which phone is shown and is sent with both
     * requests.
     */
    var mobileType: String = ""

    var newPassword: String = ""

    var confirmPassword: String = ""

    /**
     * Counts 120 seconds in 1-second ticks. It is started only after a successful send and
     * cancelled in onDestroy, so no tick touches the binding after the screen is gone.
     */
    private val countDownTimer = object : CountDownTimer(120000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

            // Integer division drops the fraction, e.g. 119400 ms left shows as 119s.
            val second = (millisUntilFinished / 1000).toString()
            binding.tvVerification.setText("${second}s"+"后重新获取")
            binding.tvVerification.setTextColor(Color.parseColor("#C5C5C5"))
        }

        override fun onFinish() {
            // Re-enables the button that onSuccess disabled, so a new code can be requested.
            binding.tvVerification.isEnabled = true
            binding.tvVerification.setTextColor(Color.parseColor("#1677FF"))
            binding.tvVerification.setText("获取验证码")
        }
    }

    override fun onSuccess(resultData: Any?) {
        // Both requests report here, and the result class tells which one answered: CodeMsgBean
        // for the SMS send, OldContactCheckBean for the reset. Any other type is ignored.
        when (resultData) {
            is CodeMsgBean -> {
                // CodeMsgBean's code is compared as the number 0, while the reset reply below is
                // compared against the string "0".
                if (resultData.code == 0) {
                    val prot = hashMapOf<String, Any>().apply {
                        put("purpose", "忘记密码")
                        put("is_success", true)
                    }
                    AnalysysTracker.getInstance().trackEvent("send_authcode", prot)
                    binding.tvVerification.setTextColor(Color.parseColor("#C5C5C5"))
                    // The button is disabled only on success, so a failed send leaves it usable at
                    // once.
                    binding.tvVerification.isEnabled = false
                    countDownTimer.start()
                } else {
                    val prot = hashMapOf<String, Any>().apply {
                        put("purpose", "忘记密码")
                        put("is_success", false)
                        put("reason", resultData.msg)
                    }
                    AnalysysTracker.getInstance().trackEvent("send_authcode", prot)
                    ToastUtils.showShort(resultData.msg)
                }
            }
            is OldContactCheckBean -> {
                if ("0" == resultData.code) {
                    val prot = hashMapOf<String, Any>().apply {
                        put("is_success", true)
                        put("\$title", title)
                        put("refer_page_title", referPage)
                        put("code", commonJsonBean!!.code)
                        put(
                            "enterprise_name",
                            commonJsonBean!!.enterprise_name
                        )
                        put(
                            "name",
                            commonJsonBean!!.name
                        )
                        put("type", "忘记密码")
                        put("user_type", "企业用户")
                    }
                    AnalysysTracker.getInstance().trackEvent("password_reset", prot)

                    ToastUtils.showShort("密码已修改，请您前往登录")
                    // Closes the earlier screens of this flow together with this one, so after a
                    // reset the user is not returned to them.
                    ActivityUtils.finishActivity(VerificationCompanyInfoActivity::class.java)
                    ActivityUtils.finishActivity(ForgetCheckStyleActivity::class.java)
                    finish()
                } else {
                    val prot = hashMapOf<String, Any>().apply {
                        put("is_success", false)
                        put("reason", resultData.msg)
                        put("\$title", title)
                        put("refer_page_title", referPage)
                        put("user_type", "企业用户")
                    }
                    AnalysysTracker.getInstance().trackEvent("password_reset", prot)
                    ToastUtils.showShort(resultData.msg)
                }
            }
        }
    }

    override fun onError(e: Throwable?) {

    }

    override fun createPresenter(): BaseMvpPresenter<RequestContract.ResultCallback> {
        return FinancePresenter()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView2() {}

    override fun initView() {
        // A parse result of null stops setup here, before any listener is set, so the screen does
        // nothing beyond showing the toast.
        commonJsonBean = JSON.parseObject(params, CommonJSONBean::class.java)
        if (null == commonJsonBean) {
            ToastUtils.showShort("参数获取失败，请返回重试")
            return
        }
        // An empty corporate mobile selects the contact path, e.g. corporateMobile "" with a
        // contact number gives "2" and phone = contactsMobile.
        mobileType = if (TextUtils.isEmpty(commonJsonBean!!.corporateMobile)) "2" else "1" //1法人，2联系人
        corporateMobile = commonJsonBean!!.corporateMobile
        contactsMobile = commonJsonBean!!.contactsMobile
        ticket = commonJsonBean!!.ticket


        if (mobileType == "1") {
            phone = corporateMobile
            binding.tvPhoneTable.setText("验证码将发送至法人手机")

        } else {
            phone = contactsMobile
            binding.tvPhoneTable.setText("验证码将发送至联系人手机")

        }

        BarUtils.setStatusBarColor(window, Color.WHITE)
        // Pushes the content down by the status bar height, since the white light-mode bar is
        // drawn over the root.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        BarUtils.setStatusBarLightMode(this, true)
        binding.inTitle.tvTitle.setText("重置密码")

        // Returning here leaves the title set but wires no back, send or submit listeners.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("数据异常，退出重新进打开")
            return
        }
        binding.inTitle.ivBack.setOnClickListener { onBackClick(it) }

        ClearableEditHelper.bind(binding.etPwd1, binding.clearPwd1Iv, null)
        ClearableEditHelper.bind(binding.etPwd2, binding.clearPwd2Iv, null)
        binding.seePwd1Iv.setOnClickListener { togglePwd1Visibility(it) }
        binding.seePwd2Iv.setOnClickListener { togglePwd2Visibility(it) }


        // Each of the three fields re-runs isFormValid on every edit. The confirm button is
        // enabled, with its active background, only when the whole form passes.
        binding.etVerification.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (isFormValid()) {
                    binding.tvConfirmBinding.setBackgroundResource(R.drawable.shape_confirm_bind_phone)
                    binding.tvConfirmBinding.isEnabled = true
                } else {
                    binding.tvConfirmBinding.setBackgroundResource(R.drawable.shape_login_btn_)
                    binding.tvConfirmBinding.isEnabled = false
                }

            }
        })


        binding.etPwd1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (isFormValid()) {
                    binding.tvConfirmBinding.setBackgroundResource(R.drawable.shape_confirm_bind_phone)
                    binding.tvConfirmBinding.isEnabled = true
                } else {
                    binding.tvConfirmBinding.setBackgroundResource(R.drawable.shape_login_btn_)
                    binding.tvConfirmBinding.isEnabled = false
                }

            }
        })

        binding.etPwd2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (isFormValid()) {
                    binding.tvConfirmBinding.setBackgroundResource(R.drawable.shape_confirm_bind_phone)
                    binding.tvConfirmBinding.isEnabled = true
                } else {
                    binding.tvConfirmBinding.setBackgroundResource(R.drawable.shape_login_btn_)
                    binding.tvConfirmBinding.isEnabled = false
                }

            }
        })

        binding.tvPhone.setText(phone)
        binding.tvVerification.setOnClickListener { onSendCodeClick(it) }
        binding.tvConfirmBinding.setOnClickListener { onSubmitClick(it) }

    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun togglePwd1Visibility(view: View) {
        // A visible field is switched back to masked text. Any other input type, including the
        // initial one, is switched to visible.
        if (binding.etPwd1.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            binding.seePwd1Iv.setImageResource(R.mipmap.invisible)
            binding.etPwd1.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            binding.seePwd1Iv.setImageResource(R.mipmap.visible)
            binding.etPwd1.inputType =
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        binding.etPwd1.clearFocus()
    }

    private fun togglePwd2Visibility(view: View) {
        if (binding.etPwd2.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            binding.seePwd2Iv.setImageResource(R.mipmap.invisible)
            binding.etPwd2.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            binding.seePwd2Iv.setImageResource(R.mipmap.visible)
            binding.etPwd2.inputType =
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        binding.etPwd2.clearFocus()
    }

    private fun onSendCodeClick(view: View) {
        // 在这里处理发送验证码的逻辑
        sendVerificationCode()
    }

    private fun onSubmitClick(view: View) {
        // 在这里处理重置密码的逻辑
        newPassword = binding.etPwd1.text.toString().trim()
        confirmPassword = binding.etPwd2.text.toString().trim()

        // These checks repeat isFormValid's rules. Each one shows its own message and logs an
        // input_info event before returning.
        if (newPassword == "") {
            ToastUtils.showShort(resources.getString(R.string.no_new_pwd))
            AnalysysTracker.getInstance().trackEvent("input_info",
                hashMapOf<String, Any>().apply {
                    put("desc", resources.getString(R.string.no_new_pwd))
                    put("type", "忘记密码")
                    put("\$title", "重置密码")
                })
            return
        }

        if (newPassword != confirmPassword) {
            ToastUtils.showShort(resources.getString(R.string.diff_two_pwd))
            AnalysysTracker.getInstance().trackEvent("input_info",
                hashMapOf<String, Any>().apply {
                    put("desc", resources.getString(R.string.diff_two_pwd))
                    put("type", "忘记密码")
                    put("\$title", "重置密码")
                })
            return
        }

        // Requires 8 to 16 characters with at least one lowercase letter, one uppercase letter,
        // one digit and one character that is neither a word character nor whitespace. "Abcdef1!"
        // passes, while "Abcdef12" fails for lacking a symbol; an underscore is a word character
        // and does not count as one.
        if (!Pattern.matches(
                "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^\\w\\s]).{8,16}$",
                newPassword
            )
        ) {
            AnalysysTracker.getInstance().trackEvent("input_info",
                hashMapOf<String, Any>().apply {
                    put("desc", resources.getString(R.string.pwd_length))
                    put("type", "忘记密码")
                    put("\$title", "重置密码")
                })
            ToastUtils.showShort(resources.getString(R.string.pwd_length))
            return
        }
        val parameter: MutableMap<String, Any> = HashMap()
        parameter["code"] = binding.etVerification.text.toString().trim()
        parameter["mobileType"] = mobileType
        // Only the Md5Util hash of the new password is sent; the code is sent as typed, after
        // trimming.
        parameter["newPassword"] = Md5Util.md5(newPassword)
        parameter["platformCode"] = "0"
        parameter["ticket"] = ticket
        val jsonString = JSON.toJSONString(parameter)
        // The reply arrives in onSuccess as an OldContactCheckBean.
        presenter.postJson(
            "/biz-user/user/forget-change-password",
            OldContactCheckBean::class.java, jsonString
        )
    }

    fun isFormValid(): Boolean {
        // The code must be exactly 6 characters after trimming; 5 or 7 keep the button disabled.
        val isEtVerificationFilled = binding.etVerification.text.toString().trim().length == 6
        val pwdPattern = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^\\w\\s]).{8,16}$"
        val isPwd1Valid = Pattern.matches(pwdPattern, binding.etPwd1.text.toString().trim())
        val isPwd2Valid = Pattern.matches(pwdPattern, binding.etPwd2.text.toString().trim())
        // True when both trimmed passwords are equal; it is combined with the two pattern checks
        // above.
        val etPwd1 = binding.etPwd1.text.toString().trim() == binding.etPwd2.text.toString().trim()
        return isEtVerificationFilled && isPwd1Valid && isPwd2Valid && etPwd1
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    // 在需要发送验证码的地方调用下面的代码
    fun sendVerificationCode() {
        // The phone number itself is not sent; only the ticket and mobileType set in initView go
        // with the request. The reply arrives in onSuccess as a CodeMsgBean.
        val paramHashMap = HashMap<String, Any>()
        paramHashMap["ticket"] = ticket
        paramHashMap["mobileType"] = mobileType
        presenter.postJson(
            "/bannock/sms/forget-send-message",
            CodeMsgBean::class.java,
            JSON.toJSONString(paramHashMap)
        )

    }
}
