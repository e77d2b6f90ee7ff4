/*
 * Copies the "params" string extra from the target activity's intent into its public params field,
 * after looking up ARouter's SerializationService and keeping it in a field.
 */
package com.dratato.financeservice.react;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RNBaseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RNBaseActivity substitute = (RNBaseActivity)target;
    substitute.params = substitute.getIntent().getStringExtra("params");
  }
}
