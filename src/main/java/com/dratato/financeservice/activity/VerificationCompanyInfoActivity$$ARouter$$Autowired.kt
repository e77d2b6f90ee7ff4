/*
 * Fills the `params` field of VerificationCompanyInfoActivity from its launching intent when
 * ARouter runs autowiring. `inject` looks up the SerializationService, casts the target to the
 * activity, and copies the string extra "params" into it.
 */
package com.dratato.financeservice.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerificationCompanyInfoActivity$$ARouter$$Autowired`: ISyringe {


    //声明1个序列化对象
    private var serializationService: SerializationService? = null


    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if the target passed in is any other type.
        val instance = target as VerificationCompanyInfoActivity

        (target as VerificationCompanyInfoActivity).params = instance.intent.getStringExtra("params")

    }


}
