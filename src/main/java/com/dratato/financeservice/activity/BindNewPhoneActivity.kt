/*
 * Screen where the user enters a new phone number and an SMS code to rebind the account's phone.
 * initView parses the JSON params extra to get the ticket, starts a five-minute expiry timer,
 * wires text watchers that gate the confirm button, and shows the current phone from the cached
 * permissions bean. sendSmsCode and submitNewPhone post through the presenter, and every response
 * returns to onSuccess, which tells them apart by result type. A successful rebind triggers a
 * permissions reload; only when that reload succeeds is the session updated and this screen closed
 * along with CheckOldPhoneActivity and VerificationCompanyInfoActivity.
 */
package com.dratato.financeservice.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.BarUtils
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.request.RequestContract
import com.dratato.financeservice.R
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.bean.BindNewPhoneBean
import com.dratato.financeservice.bean.CodeMsgBean
import com.dratato.financeservice.bean.CommonJSONBean
import com.dratato.financeservice.bean.UserPermissionsBean
import com.dratato.financeservice.binding.ActivityBindNewPhoneBinding
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.AnalysysTracker
import com.dratato.financeservice.util.DialogUtils
import com.dratato.financeservice.util.PhoneMaskUtil
import com.dratato.financeservice.util.UserSessionManager
import com.dratato.financeservice.util.preference.SecurePreferences

class BindNewPhoneActivity : BaseViewBindingActivity<ActivityBindNewPhoneBinding>() {
    /**
     * Filled by the Autowired injector from the "params" extra before initView parses it; the ""
     * default is replaced, possibly by null, when the extra is absent.
     */
    @JvmField
    var params: String? = ""

    @JvmField
    var referPage: String? = ""
    /**
     * Copied from the parsed params in initView and sent unchanged as "ticket" in submitNewPhone;
     * it stays "" if parsing fails.
     */
    var ticket = ""
    var commonBean: CommonJSONBean? = null

    /**
     * 重发验证码定时器
     */
    private val resendTimer: CountDownTimer = object : CountDownTimer((2 * 60 * 1000).toLong(), 1000) {
        override fun onTick(l: Long) {
            binding.tvGetCode.text = "${l / 1000}s后重新获取"
        }

        // Restores the button's colour, enabled state and label so that another code can be
        // requested.
        override fun onFinish() {
            binding.tvGetCode.setTextColor(Color.parseColor("#1677FF"))
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.text = "获取验证码"
        }
    }

    /**
     * 页面超时定时器（5分钟），结束时弹出超时提示
     */
    var expireTimer: CountDownTimer = ExpireTimer(5 * 60 * 1000.toLong())

    override fun initView2() {}
    override fun initView() {
        BarUtils.setStatusBarColor(window, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        BarUtils.setStatusBarLightMode(this, true)

        // If parsing yields null, initView returns here, so the expiry timer, back button,
        // watchers and click listeners are never set up.
        commonBean = JSON.parseObject(params, CommonJSONBean::class.java)
        if (commonBean == null) {
            ToastUtils.showShort("参数获取失败，请返回上一页面重试")
            return
        } else {
            ticket = commonBean!!.ticket
        }
        expireTimer.start()

        binding.titleBar.ivBack.setOnClickListener { v: View -> onBackClick(this@BindNewPhoneActivity, v) }
        binding.titleBar.tvTitle.text = "换绑手机号码"

        //监听手机号和验证码是否有够
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty() && !TextUtils.isEmpty(binding.etPhone.text.toString().trim())) {
                    if (binding.etPhone.text.toString().trim().length == 11 && binding.etCode.text.toString().trim().length == 6) {
                        binding.btnConfirm.setBackgroundResource(R.drawable.shape_confirm_bind_phone)
                        binding.btnConfirm.isEnabled = true
                    } else {
                        binding.btnConfirm.setBackgroundResource(R.drawable.shape_login_btn_)
                        binding.btnConfirm.isEnabled = false
                    }
                } else {
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_login_btn_)
                    binding.btnConfirm.isEnabled = false
                }
            }
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty() && !TextUtils.isEmpty(binding.etCode.text.toString().trim())) {
                    if (binding.etPhone.text.toString().trim().length == 11 && binding.etCode.text.toString().trim().length == 6) {
                        binding.btnConfirm.setBackgroundResource(R.drawable.shape_confirm_bind_phone)
                        binding.btnConfirm.isEnabled = true
                    } else {
                        binding.btnConfirm.setBackgroundResource(R.drawable.shape_login_btn_)
                        binding.btnConfirm.isEnabled = false
                    }
                } else {
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_login_btn_)
                    binding.btnConfirm.isEnabled = false
                }
            }
        })
        // With no cached permissions bean, initView returns before the get-code and confirm
        // listeners are attached, so neither request can be made from this screen.
        if (UserSessionManager.loadSerializable(this, "UserPermissionsBean") == null) {
            ToastUtils.showShort("用户数据异常，请重新登录")
            return
        } else {
            val bean = UserSessionManager.loadSerializable(this, "UserPermissionsBean") as UserPermissionsBean
            // An 11-character phone is shown masked and highlighted between two plain text spans.
            // Any other length is shown raw as the whole tip.
            if (bean.data.userInfo.userPhone.length == 11) {
                binding.tvTip.append(SpanUtils()
                    .append("即将解绑").setClickSpan(Color.parseColor("#666666"), false) { v: View? -> onUnbindHintClick(v) }.create())
                binding.tvTip.append(SpanUtils()
                    .append(PhoneMaskUtil.maskPhone(bean.data.userInfo.userPhone)).setClickSpan(Color.parseColor("#1677FF"), false) { v: View? -> onPhoneNumberClick(v) }.create())
                binding.tvTip.append(SpanUtils().append("，更换后，下次登录请使用新手机号码登录").setClickSpan(Color.parseColor("#666666"), false) { v: View? -> onNewPhoneHintClick(v) }.create())
            } else {
                binding.tvTip.text = bean.data.userInfo.userPhone
            }
        }
        binding.tvGetCode.setOnClickListener { v: View -> onSendCodeClick(this@BindNewPhoneActivity, v) }
        binding.btnConfirm.setOnClickListener { v: View -> onSubmitClick(this@BindNewPhoneActivity, v) }
    }

    private fun onBackClick(activity: BindNewPhoneActivity, v: View) {
        activity.finish()
    }

    /**
     * 即将解绑文本点击事件
     */
    private fun onUnbindHintClick(v: View?) {

    }

    /**
     * 手机号码文本点击事件
     */
    private fun onPhoneNumberClick(v: View?) {

    }

    /**
     * 更换后，下次登录请使用新手机号码登录文本点击事件
     */
    private fun onNewPhoneHintClick(v: View?) {

    }

    /**
     * 获取验证码点击事件
     *
     * @param activity 当前Activity
     * @param v        当前点击的View
     */
    private fun onSendCodeClick(activity: BindNewPhoneActivity, v: View?) {
        activity.sendSmsCode()
    }

    /**
     * 确认修改点击事件
     *
     * @param activity 当前Activity
     * @param v        当前点击的View
     */
    private fun onSubmitClick(activity: BindNewPhoneActivity, v: View?) {
        activity.submitNewPhone()
    }

    /**
     * Both timers are cancelled so their callbacks don't update the binding or open a timeout
     * dialog after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        expireTimer.start().cancel()
        resendTimer.cancel()
    }

    fun sendSmsCode() {
        // The number must pass the utility library's simple mobile-number pattern before a request
        // is sent. The reply arrives in onSuccess as a CodeMsgBean.
        if (RegexUtils.isMobileSimple(binding.etPhone.text.toString().trim())) {
            val params: MutableMap<String, String?> = LinkedHashMap()
            params["mobile"] = binding.etPhone.text.toString().trim()

            presenter!!.postJson("/biz-user/sms/editTele-send-message/newphone",
                CodeMsgBean::class.java, JSONObject.toJSONString(params))
        } else {
            ToastUtils.showShort("请输入正确的手机号")
        }
    }

    /**
     * The checks run in order: the phone is not empty, the phone has 11 characters, the code is
     * not empty. Code length is not rechecked here because the confirm button is only enabled when
     * it is 6.
     */
    fun submitNewPhone() {
        if (TextUtils.isEmpty(binding.etPhone.text.toString().trim())) {
            ToastUtils.showShort("手机号不能为空")
        } else if (binding.etPhone.text.toString().trim().length != 11) {
            ToastUtils.showShort("您输入的手机号码不正确")
        } else if (TextUtils.isEmpty(binding.etCode.text.toString().trim())) {
            ToastUtils.showShort("验证码不能为空")
        } else {
            val params: MutableMap<String, String> = LinkedHashMap()
            // The user id and area code come from secure preferences and default to "" when they
            // are missing. The ticket comes from the parsed params.
            params["fciCorNo"] = SecurePreferences.getInstance().getString("userId", "")
            params["areaCode"] = SecurePreferences.getInstance().getString("areaCode", "")
            params["pciCon1Tele"] = binding.etPhone.text.toString().trim()
            params["phoneCode"] = binding.etCode.text.toString().trim()
            params["ticket"] = ticket
            presenter!!.postJson("/biz-user/enterprise/contact-edit/newphone",
                BindNewPhoneBean::class.java, JSONObject.toJSONString(params))
        }
    }

    /**
     * The presenter created here delivers results of the postJson and post calls back to onSuccess
     * and onError.
     */
    override fun createPresenter(): BaseMvpPresenter<RequestContract.ResultCallback> {
        return FinancePresenter()
    }

    /**
     * Dispatches on the result's class; each branch treats code 0 as success and otherwise toasts
     * the server msg.
     */
    override fun onSuccess(any: Any?) {
        if (any is CodeMsgBean) {
            // Both outcomes record a "send_authcode" analytics event; a failure also records the
            // server msg as the reason.
            if (any.code == 0) {
                val map: HashMap<String, Any> = HashMap()
                map["purpose"] = "换绑手机号/新手机号码校验"
                map["is_success"] = true
                AnalysysTracker.getInstance().trackEvent("send_authcode", map)
                binding.tvGetCode.setTextColor(Color.parseColor("#C5C5C5"))
                binding.tvGetCode.isEnabled = false
                resendTimer.start()
            } else {
                val map: HashMap<String, Any> = HashMap()
                map["purpose"] = "换绑手机号/新手机号码校验"
                map["is_success"] = false
                map["reason"] = any.msg
                AnalysysTracker.getInstance().trackEvent("send_authcode", map)
                ToastUtils.showShort(any.msg)
            }
        } else if (any is BindNewPhoneBean) {
            // A successful rebind does not finish the screen yet. It first requests the permission
            // list, whose reply comes back here as a UserPermissionsBean.
            if (any.code == 0) {
                presenter.post("/biz-user/resource/auth-list",
                    UserPermissionsBean::class.java)
            } else {
                ToastUtils.showShort(any.msg)
            }
        } else if (any is UserPermissionsBean) {
            if (any.code == 0) {
                // Stores the refreshed permissions as both the session and the cached bean, and
                // saves the new phone read from the input field at the time of this response.
                UserSessionManager.onLoginSuccess(any, "")
                UserSessionManager.saveSerializable(this, any, "UserPermissionsBean")
                SecurePreferences.getInstance().newEditor()
                    .putString("userPhone", binding.etPhone.text.toString().trim())
                    .commit()
                ToastUtils.showShort("换绑成功")
                // Closes the earlier screens of the rebinding flow before finishing this one.
                ActivityUtils.finishActivity(CheckOldPhoneActivity::class.java)
                ActivityUtils.finishActivity(VerificationCompanyInfoActivity::class.java)
                finish()

            } else {
                ToastUtils.showShort(any.msg)
            }
        }
    }

    override fun onError(e: Throwable?) {}
    override fun initData() {}

    /**
     * Nested class that holds no reference to the activity. When it finishes it shows the timeout
     * dialog on whichever activity is on top at that moment.
     */
    class ExpireTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(l: Long) {}
        override fun onFinish() {
            DialogUtils.showTimeoutDialog(ActivityUtils.getTopActivity())
        }
    }
}
