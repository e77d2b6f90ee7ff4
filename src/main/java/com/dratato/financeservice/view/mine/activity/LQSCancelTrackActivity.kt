/*
 * Shows one tracked company's information and lets the user stop tracking it after a confirmation
 * dialog. The company name becomes the title, and LqsInfoFragment is given msgLevel and corpId to
 * show the details. Confirming posts a cancel request through the presenter, whose answer comes
 * back in onSuccess or onError. On success it posts two bus events so other screens can react,
 * then closes.
 */
package com.dratato.financeservice.view.mine.activity

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.BarUtils
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.request.RequestContract
import com.dratato.financeservice.R
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.binding.LqsCancelTrackBinding
import com.dratato.financeservice.binding.TrackDialogBinding
import com.dratato.financeservice.bean.CodeMsgBean
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.AppLogger
import com.dratato.financeservice.util.DensityUtil
import com.dratato.financeservice.util.preference.SecurePreferences
import com.dratato.financeservice.view.mine.fragment.LqsInfoFragment

class LQSCancelTrackActivity : BaseViewBindingActivity<LqsCancelTrackBinding>() {
    companion object {
        private const val TAG: String = "LQSCancelTrackActivity"
    }

    /**
     * Filled by ARouter from route parameters with the names given here; each stays an empty
     * string if nothing is injected.
     */
    @Autowired(name = "corpName")
    @JvmField
    var corpName: String = ""

    @Autowired(name = "msgLevel")
    @JvmField
    var msgLevel: String = ""

    @Autowired(name = "corpId")
    @JvmField
    var corpId: String = ""

    override fun createPresenter(): BaseMvpPresenter<RequestContract.ResultCallback> {
        return FinancePresenter()
    }

    override fun initView() {
        // A white status bar with light mode gives dark icons; the top margin keeps the content
        // from sitting under the status bar.
        BarUtils.setStatusBarColor(window, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        BarUtils.setStatusBarLightMode(window, true)
        enableClickGuard()
        binding.tvTitle.text = corpName
        // The fragment reads msgLevel and corpId when it is built, so injection must finish before
        // initView runs.
        FragmentUtils.add(supportFragmentManager, LqsInfoFragment(msgLevel, corpId), R.id.frameLayout)
    }

    override fun initData() {

    }

    override fun initView2() {
        binding.ivBack.setOnClickListener { finish() }

        binding.tvCancel.setOnClickListener {
            showCancelDialog()
        }
    }

    private fun showCancelDialog() {
        // Inflating against the root with attachToRoot false lets the dialog layout resolve its
        // layout params without being added to the activity.
        val dialogBinding = TrackDialogBinding.inflate(layoutInflater, binding.root as ViewGroup, false)
        dialogBinding.msgTv.text = "取消跟踪后将不再接收该公司的提示信息，确认取消跟踪吗？"
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(dialogBinding.root)
        // 点击空白位置不可取消
        dialog.setCanceledOnTouchOutside(false) // 设置点击空白位置不可取消
        val window: Window? = dialog.window
        if (null != window) {
            window.setGravity(Gravity.CENTER)
        }
        val windowLayout: Window? = dialog.window
        if (null != windowLayout) {
            // A fixed 270dp width with wrap-content height keeps the dialog compact and centered.
            windowLayout.setLayout(
                DensityUtil.dp2px(this, 270f), ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
        dialogBinding.confirmTv.setOnClickListener {
            dialog.dismiss()
            // The body goes to a forwarding endpoint and tranfUrl names the real cancel path,
            // giving a body such as userId "u1", corpIds ["c9"] and that tranfUrl; userId is an
            // empty string if none is stored.
            val hashMap = HashMap<String, Any>()
            val userId: String = SecurePreferences.getInstance().getString("userId", "")
            hashMap["userId"] = userId
            hashMap["corpIds"] = listOf(corpId)
            hashMap["tranfUrl"] = "/corpa/corp/track/cancel"
            // The reply is parsed as CodeMsgBean and delivered to onSuccess.
            presenter.postJson("/lota/transf/postTransf", CodeMsgBean::class.java, JSON.toJSONString(hashMap))
        }
        dialogBinding.cancelTv.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun onSuccess(o: Any?) {
        if (o is CodeMsgBean) {
            // The server message is shown whatever the code is; only code 0 counts as success and
            // closes the screen.
            ToastUtils.showShort(o.msg)
            if (o.code == 0) {
                // These tags must match the subscribers elsewhere, or nothing is closed or
                // refreshed.
                BusUtils.post("finish_lqs_search_activity")
                BusUtils.post("refresh_track_list")
                finish()
            }
        }
    }

    override fun onError(throwable: Throwable?) {
        // Failures are only logged, so the user sees no message and stays on this screen.
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", throwable)
    }

}
