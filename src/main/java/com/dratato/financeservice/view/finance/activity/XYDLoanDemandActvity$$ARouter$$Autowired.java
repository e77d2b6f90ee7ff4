/*
 * When ARouter injects an XYDLoanDemandActvity, this copies the launching Intent's "params" extra
 * into its publishDicJson field, after first looking up ARouter's SerializationService.
 */
package com.dratato.financeservice.view.finance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XYDLoanDemandActvity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XYDLoanDemandActvity substitute = (XYDLoanDemandActvity)target;
    substitute.publishDicJson = substitute.getIntent().getStringExtra("params");
  }
}
