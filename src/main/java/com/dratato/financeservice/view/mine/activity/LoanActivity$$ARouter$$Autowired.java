/*
 * When inject receives a LoanActivity, it fetches ARouter's SerializationService and copies the
 * launching intent's "params" string extra into the activity's params field.
 */
package com.dratato.financeservice.view.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoanActivity substitute = (LoanActivity)target;
    substitute.params = substitute.getIntent().getStringExtra("params");
  }
}
