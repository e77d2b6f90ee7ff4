/*
 * Fills SubMitActivity's params field from the launching Intent's "params" string extra when
 * ARouter injects into the activity. params becomes null if the extra is absent.
 */
package com.dratato.financeservice.view.register.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubMitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubMitActivity substitute = (SubMitActivity)target;
    substitute.params = substitute.getIntent().getStringExtra("params");
  }
}
