package com.dratato.financeservice.activity

import android.graphics.Color
import android.text.InputType
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.e
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.request.RequestContract
import com.dratato.financeservice.R
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.bean.CodeMsgBean
import com.dratato.financeservice.binding.SetPwdActivityBinding
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.EditTextHelper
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

    var newPwd = ""
    var confirmPwd = ""

    override fun onSuccess(result: Any?) {
        when (result) {
            is CodeMsgBean -> {
                if (result.code == 0) {
                    ToastUtils.b("设置成功")
                    a_2.c(VerificationCompanyInfoActivity::class.java)

                    //重置密码流程
                    a_2.c(ForgetCheckStyleActivity::class.java)
                    a_2.c(GetForgetPwdCodeActivity::class.java)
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
        e.a(window, Color.WHITE)
        e.a(binding.root)
        e.b(this, true)
        binding.titleBar.titleText.text = "重置密码"

        EditTextHelper.bind(binding.pwd1Input, binding.clearPwd1Icon, null)
        EditTextHelper.bind(binding.pwd2Input, binding.clearPwd2Icon, null)

        binding.seePwd1Icon.setOnClickListener {
            if (binding.pwd1Input.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                binding.seePwd1Icon.setImageResource(R.mipmap.invisible)
                binding.pwd1Input.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.seePwd1Icon.setImageResource(R.mipmap.visible)
                binding.pwd1Input.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            binding.pwd1Input.clearFocus()
        }
        binding.seePwd2Icon.setOnClickListener {
            if (binding.pwd2Input.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                binding.seePwd2Icon.setImageResource(R.mipmap.invisible)
                binding.pwd2Input.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.seePwd2Icon.setImageResource(R.mipmap.visible)
                binding.pwd2Input.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            binding.pwd2Input.clearFocus()
        }

        binding.confirmText.setOnClickListener {
            if (newPwd == "") {
                ToastUtils.b(resources.getString(R.string.no_new_pwd))
            } else if (newPwd != confirmPwd) {
                ToastUtils.b(resources.getString(R.string.diff_two_pwd))
            } else if (!Pattern.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^\\w\\s]).{8,16}$", newPwd)) {
                ToastUtils.b(resources.getString(R.string.pwd_length))
            } else {
                val paramsMap = HashMap<String, String?>()
                paramsMap.put("code", code)
                paramsMap.put("mobileType", style)
                paramsMap.put("newPassword", Md5Util.md5(newPwd))
                paramsMap.put("platformCode", "0")
                paramsMap.put("ticket", ticket)
                val paramStr = JSON.toJSONString(paramsMap)
                presenter.getWithString(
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
