/*
 * When ARouter injects a TemporaryDemandActivity, this copies the launching Intent's "params"
 * extra into its params field and the "REFER_PAGE" extra into referPage, after first looking up
 * ARouter's SerializationService.
 */
package com.dratato.financeservice.view.finance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TemporaryDemandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TemporaryDemandActivity substitute = (TemporaryDemandActivity)target;
    substitute.params = substitute.getIntent().getStringExtra("params");
    substitute.referPage = substitute.getIntent().getStringExtra("REFER_PAGE");
  }
}
