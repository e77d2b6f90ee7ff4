/*
 * Copies the string intent extras "params" and "REFER_PAGE" into a BindNewPhoneActivity's fields
 * when inject is called; a missing extra sets the field to null.
 */
package com.dratato.financeservice.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindNewPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other type.
        target as BindNewPhoneActivity
        target.params = target.intent.getStringExtra("params")
        target.referPage = target.intent.getStringExtra("REFER_PAGE")
    }
}
