/*
 * Shows the account-cancellation screen, which offers only a back button and a button that dials a
 * fixed service number. Nothing here calls the presenter, so its callbacks are left empty.
 */
package com.dratato.financeservice.view.mine.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.request.RequestContract
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.binding.LogoutBinding
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.CameraAndDialHelper
import io.reactivex.disposables.Disposable

/**
 * @description 注销账号
 */

@Suppress("UNUSED_PARAMETER")
class LogoutActivity : BaseViewBindingActivity<LogoutBinding>() {


    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        // The margin goes on the header alone, so it starts below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlHead)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun createPresenter(): BaseMvpPresenter<RequestContract.ResultCallback> {
        return FinancePresenter()
    }

    override fun initData() {

    }

    override fun initView2() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.stvDial.setOnClickListener { dialServicePhone(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun dialServicePhone(view: View) {
        // Placing the call, including any permission handling, is left to CameraAndDialHelper.
        CameraAndDialHelper.callPhone("400-0000000")
    }

    /**
     * These empty overrides meet the callback contract; no request is made from this screen.
     */
    override fun onSubscribe(d: Disposable?) {}

    override fun onSuccess(o: Any?) {}

    override fun onError(throwable: Throwable?) {}


}
