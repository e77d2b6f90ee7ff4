/*
 * When inject is called, copies the launching intent's "params" and "REFER_PAGE" string extras
 * into the activity's params and referPage fields; a missing extra becomes null. It also looks up
 * a serialization service through the router.
 */
package com.dratato.financeservice.view.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyNeedsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyNeedsActivity substitute = (MyNeedsActivity)target;
    substitute.params = substitute.getIntent().getStringExtra("params");
    substitute.referPage = substitute.getIntent().getStringExtra("REFER_PAGE");
  }
}
