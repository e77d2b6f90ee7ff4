/*
 * Lets the user set a new password at the end of the forgot-password flow. The router fills code,
 * phone, ticket and style from the intent. The confirm button checks that the first entry is
 * non-empty, that both entries match and that the password meets the complexity rule. It then
 * posts the MD5 of the new password with code, ticket and style sent as mobileType. When a
 * CodeMsgBean with code 0 comes back, onSuccess shows a toast and closes this screen together with
 * the verification and earlier forgot-password screens.
 */
package com.dratato.financeservice.activity

import android.graphics.Color
import android.text.InputType
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.request.RequestContract
import com.dratato.financeservice.R
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.bean.CodeMsgBean
import com.dratato.financeservice.binding.SetPwdActivityBinding
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.ClearableEditHelper
import com.dratato.financeservice.util.Md5Util
import java.util.regex.Pattern

class SetPWDActivity : BaseViewBindingActivity<SetPwdActivityBinding>() {

    @JvmField
    var code: String? = ""

    @JvmField
    var phone: String? = ""

    @JvmField
    var ticket: String? = ""

    @JvmField
    var style: String? = ""

    /**
     * Read again from the two inputs on every confirm tap, so they hold the last attempted values.
     */
    var newPwd = ""
    var confirmPwd = ""

    override fun onSuccess(result: Any?) {
        when (result) {
            is CodeMsgBean -> {
                // A non-zero code, or any other result type, is ignored, so the user stays on this
                // screen with no message.
                if (result.code == 0) {
                    ToastUtils.showShort("设置成功")
                    // Closes the earlier screens of the flow so that going back does not return to
                    // them.
                    ActivityUtils.finishActivity(VerificationCompanyInfoActivity::class.java)

                    //重置密码流程
                    ActivityUtils.finishActivity(ForgetCheckStyleActivity::class.java)
                    ActivityUtils.finishActivity(GetForgetPwdCodeActivity::class.java)
                    finish()
                }
            }
            else -> {
            }
        }
    }

    override fun createPresenter(): BaseMvpPresenter<RequestContract.ResultCallback> {
        return FinancePresenter()
    }

    override fun initView() {
        BarUtils.setStatusBarColor(window, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        BarUtils.setStatusBarLightMode(this, true)
        binding.inTitle.tvTitle.text = "重置密码"

        ClearableEditHelper.bind(binding.etPwd1, binding.clearPwd1Iv, null)
        ClearableEditHelper.bind(binding.etPwd2, binding.clearPwd2Iv, null)

        binding.seePwd1Iv.setOnClickListener {
            // The icon toggles on an exact input-type comparison: only the plain visible-password
            // value counts as shown, and any other value switches the field to visible.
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
        binding.seePwd2Iv.setOnClickListener {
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

        binding.tvConfirmBinding.setOnClickListener {
            newPwd = binding.etPwd1.text.toString()
            confirmPwd = binding.etPwd2.text.toString()
            // The checks run in this order, so only the message of the first failing rule is
            // shown.
            if (newPwd == "") {
                ToastUtils.showShort(resources.getString(R.string.no_new_pwd))
            } else if (newPwd != confirmPwd) {
                ToastUtils.showShort(resources.getString(R.string.diff_two_pwd))
            } else if (!Pattern.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^\\w\\s]).{8,16}$", newPwd)) {
                ToastUtils.showShort(resources.getString(R.string.pwd_length))
            } else {
                val paramsMap = HashMap<String, String?>()
                paramsMap.put("code", code)
                paramsMap.put("mobileType", style)
                // Only the MD5 digest of the password is sent, and platformCode is fixed at "0".
                paramsMap.put("newPassword", Md5Util.md5(newPwd))
                paramsMap.put("platformCode", "0")
                paramsMap.put("ticket", ticket)
                val paramStr = JSON.toJSONString(paramsMap)
                // The reply is handled in onSuccess; onError has no body, so a failed request
                // shows nothing.
                presenter.postJson(
                    "/biz-user/user/forget-change-password",
                    CodeMsgBean::class.java,
                    paramStr
                )
            }
        }
    }

    override fun onError(throwable: Throwable?) {
    }

    override fun initData() {
    }

    override fun initView2() {
    }

}
