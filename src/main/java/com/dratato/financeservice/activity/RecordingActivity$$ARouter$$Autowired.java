/*
 * Looks up ARouter's SerializationService, then copies the launching Intent's "params" string
 * extra into the target RecordingActivity. The target must be a RecordingActivity, or the cast
 * throws ClassCastException.
 */
package com.dratato.financeservice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecordingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordingActivity substitute = (RecordingActivity)target;
    substitute.params = substitute.getIntent().getStringExtra("params");
  }
}
