/*
 * Copies launch-intent extras into a GesturePwdCheckActivity when inject is called with it:
 * "callbackAction" goes into callbackAction and "REFER_PAGE" into referPage. An absent extra
 * yields null, which replaces referPage's empty-string default.
 */
package com.dratato.financeservice.view.mine.activity.gesture;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GesturePwdCheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a GesturePwdCheckActivity, or the cast throws ClassCastException.
    GesturePwdCheckActivity substitute = (GesturePwdCheckActivity)target;
    substitute.callbackAction = substitute.getIntent().getStringExtra("callbackAction");
    substitute.referPage = substitute.getIntent().getStringExtra("REFER_PAGE");
  }
}
