/*
 * Copies the launching intent's "params" string extra into InterviewEnterpriseActivity.params,
 * after fetching the router's SerializationService.
 */
package com.dratato.financeservice.view.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InterviewEnterpriseActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InterviewEnterpriseActivity
        // getStringExtra yields null when the extra is absent, overwriting the field's
        // empty-string default.
        substitute.params = substitute.intent.getStringExtra("params")
    }
}
