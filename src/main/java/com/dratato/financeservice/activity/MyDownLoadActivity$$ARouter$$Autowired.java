/*
 * Fills MyDownLoadActivity.referPage from the launching intent's "REFER_PAGE" string extra when
 * ARouter injects into that activity.
 */
package com.dratato.financeservice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyDownLoadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyDownLoadActivity substitute = (MyDownLoadActivity)target;
    // getStringExtra returns null when the extra is absent, which replaces the field's
    // empty-string default.
    substitute.referPage = substitute.getIntent().getStringExtra("REFER_PAGE");
  }
}
