/*
 * Copies the launching Intent's "params" string extra into a RnJumpWebActivity through ARouter's
 * ISyringe contract, so the activity can later parse it as JSON.
 */
package com.dratato.financeservice.view.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RnJumpWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RnJumpWebActivity substitute = (RnJumpWebActivity)target;
    // getStringExtra returns null when the extra is absent, replacing the field's "" default.
    substitute.params = substitute.getIntent().getStringExtra("params");
  }
}
