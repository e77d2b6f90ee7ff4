package com.dratato.financeservice.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DemandDetailsCheckActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: DemandDetailsCheckActivity = target as DemandDetailsCheckActivity
    // The "params" extra goes into listJson and "REFER_PAGE" into referPageTitle, and each is ""
    // when its extra is missing.
    substitute.listJson = substitute.getIntent().getStringExtra("params") ?: ""

    substitute.referPageTitle = substitute.getIntent().getStringExtra("REFER_PAGE") ?: ""

  }
}
