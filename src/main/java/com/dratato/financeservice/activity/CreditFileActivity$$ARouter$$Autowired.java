/*
 * When ARouter injects CreditFileActivity, this looks up ARouter's SerializationService, then
 * copies the launching Intent's params string extra into the activity's params field.
 */
package com.dratato.financeservice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreditFileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreditFileActivity substitute = (CreditFileActivity)target;
    // A missing extra leaves params null; initView then keeps fileType at 0.
    substitute.params = substitute.getIntent().getStringExtra("params");
  }
}
