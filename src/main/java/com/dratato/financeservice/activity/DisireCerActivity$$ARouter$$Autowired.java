/*
 * ARouter injector for DisireCerActivity: inject casts the target and copies the launching
 * intent's "params" string extra into its public routeParams field. DisireCerActivity.initView
 * later parses that string as JSON, so injection has to happen before initView runs.
 */
package com.dratato.financeservice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DisireCerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DisireCerActivity substitute = (DisireCerActivity)target;
    // getStringExtra yields null when the extra is absent, and routeParams is then null.
    substitute.routeParams = substitute.getIntent().getStringExtra("params");
  }
}
