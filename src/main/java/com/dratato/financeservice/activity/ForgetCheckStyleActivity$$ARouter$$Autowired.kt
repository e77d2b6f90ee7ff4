/*
 * Copies the "params" string extra from the launching intent into ForgetCheckStyleActivity's
 * params field when ARouter injects the activity.
 */
package com.dratato.financeservice.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForgetCheckStyleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ForgetCheckStyleActivity
        // A missing extra yields null, which replaces the field's empty-string default.
        substitute.params = substitute.intent.getStringExtra("params")
    }
}
