/*
 * Base fragment that records the attaching context in a shared static field, registers with
 * BusUtils and binds ButterKnife views when the view is created, and undoes both when the view is
 * destroyed.
 */
package com.dratato.financeservice.base

import android.content.Context
import android.os.Bundle
import android.view.View
import butterknife.ButterKnife
import butterknife.Unbinder
import com.blankj.utilcode.util.BusUtils
import com.torvotix.network.base.BaseMvpFragment
import com.torvotix.network.request.RequestContract.ResultCallback
import com.dratato.financeservice.mvp.FinanceContract.FinanceView

abstract class BaseFragment<P : BaseAdapterItem<FinanceView>> : BaseMvpFragment<BaseAdapterItem<FinanceView>?>(), ResultCallback {
    private var unbinder: Unbinder? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // One field serves all instances, and each attach overwrites it with the latest context.
        Companion.appContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BusUtils.register(this)
        unbinder = ButterKnife.bind(this, view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The !! requires onViewCreated to have run first for this view.
        unbinder!!.unbind()
        BusUtils.unregister(this)
    }

    companion object {
        @JvmField
        var appContext: Context? = null
    }
}
