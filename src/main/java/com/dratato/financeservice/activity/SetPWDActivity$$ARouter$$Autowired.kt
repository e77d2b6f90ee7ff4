/*
 * Copies the code, phone, ticket and style string extras from the launching intent into the
 * matching fields of a SetPWDActivity when ARouter injects it; a missing extra leaves its field
 * null, and any other target type makes the cast throw.
 */
package com.dratato.financeservice.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SetPWDActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SetPWDActivity

        substitute.code = substitute.intent.getStringExtra("code")

        substitute.phone = substitute.intent.getStringExtra("phone")

        substitute.ticket = substitute.intent.getStringExtra("ticket")

        substitute.style = substitute.intent.getStringExtra("style")
    }
}
