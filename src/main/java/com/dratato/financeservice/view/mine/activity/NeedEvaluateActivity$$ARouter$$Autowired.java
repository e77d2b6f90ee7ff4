/*
 * Fills NeedEvaluateActivity.params from the "params" string extra of the activity's Intent, after
 * fetching ARouter's SerializationService.
 */
package com.dratato.financeservice.view.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NeedEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NeedEvaluateActivity substitute = (NeedEvaluateActivity)target;
    // getStringExtra yields null when the extra is absent.
    substitute.params = substitute.getIntent().getStringExtra("params");
  }
}
