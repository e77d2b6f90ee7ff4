/*
 * ARouter injector for CompanyInfoActivity: inject() looks up the SerializationService, casts the
 * target and copies the intent's "params" string extra into its params field, which is null when
 * that extra is absent.
 */
package com.dratato.financeservice.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CompanyInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: CompanyInfoActivity = target as CompanyInfoActivity
    substitute.params = substitute.getIntent().getStringExtra("params")

  }
}
