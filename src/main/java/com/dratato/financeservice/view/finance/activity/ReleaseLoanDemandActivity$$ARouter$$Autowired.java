/*
 * When ARouter injects into a ReleaseLoanDemandActivity, copies the launching intent's "params"
 * string extra into its publishDicJson field; the target must be that activity type or the cast
 * fails.
 */
package com.dratato.financeservice.view.finance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReleaseLoanDemandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReleaseLoanDemandActivity substitute = (ReleaseLoanDemandActivity)target;
    substitute.publishDicJson = substitute.getIntent().getStringExtra("params");
  }
}
