/*
 * Fills a SignPowerOfAttorneyActivity's referPage field from its launching intent when inject is
 * called with that activity as the target.
 */
package com.dratato.financeservice.view.register.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignPowerOfAttorneyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignPowerOfAttorneyActivity substitute = (SignPowerOfAttorneyActivity)target;
    // getStringExtra returns null when the intent has no REFER_PAGE extra, so that null replaces
    // the field's empty-string default.
    substitute.referPage = substitute.getIntent().getStringExtra("REFER_PAGE");
  }
}
