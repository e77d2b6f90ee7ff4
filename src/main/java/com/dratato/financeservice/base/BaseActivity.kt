/*
 * Base activity that forces portrait mode and, when the system recreates it with saved state,
 * abandons the restored screen by starting WelcomeActivity in a cleared task and finishing every
 * open activity. Otherwise onCreate injects ARouter extras, binds views with ButterKnife,
 * registers with BusUtils and then calls initView followed by initData. onDestroy hides the
 * keyboard, unregisters from the bus and unbinds.
 */
package com.dratato.financeservice.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import butterknife.ButterKnife
import butterknife.Unbinder
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.base.NetworkModuleBaseActivity
import com.torvotix.network.request.RequestContract.ResultCallback
import com.dratato.financeservice.activity.WelcomeActivity
import com.dratato.financeservice.mvp.FinanceContract.FinanceView
import com.dratato.financeservice.util.AppLogger

abstract class BaseActivity<P : BaseAdapterItem<FinanceView>> : NetworkModuleBaseActivity<BaseMvpPresenter<ResultCallback>>() {
    private var unbinder: Unbinder? = null

    /**
     * Ignores the caller's argument and always passes true, so the task moves back even when this
     * activity is not the task root.
     */
    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        return super.moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // Restored after process death: restart from the welcome screen
        if (savedInstanceState != null) {
            val intent = Intent(this, WelcomeActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(intent)
            ActivityUtils.finishAllActivities()
            // Returning here skips injection, binding and bus registration, so unbinder stays
            // null; the safe call in onDestroy tolerates that.
            return
        }
        ARouter.getInstance().inject(this)
        AppLogger.log("Z-Activity", this)
        unbinder = ButterKnife.bind(this)
        BusUtils.register(this)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(this)
        BusUtils.unregister(this)
        unbinder?.unbind()
    }

    /**
     * Back finishes this activity directly instead of going through the default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {}
}
