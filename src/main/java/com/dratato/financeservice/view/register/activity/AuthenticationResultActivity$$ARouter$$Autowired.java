/*
 * Copies the intent's "params" string extra into AuthenticationResultActivity.params when ARouter
 * injects the target. An absent extra leaves the field null, which initView treats as no options.
 */
package com.dratato.financeservice.view.register.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthenticationResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthenticationResultActivity substitute = (AuthenticationResultActivity)target;
    substitute.params = substitute.getIntent().getStringExtra("params");
  }
}
