/*
 * Copies the "params" intent extra into CreditActivity.paramsJson, replacing its empty-string
 * default; the result is null when the extra is absent.
 */
package com.dratato.financeservice.view.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreditActivity substitute = (CreditActivity)target;
    substitute.paramsJson = substitute.getIntent().getStringExtra("params");
  }
}
