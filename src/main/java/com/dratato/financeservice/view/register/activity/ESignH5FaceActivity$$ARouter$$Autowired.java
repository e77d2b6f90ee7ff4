/*
 * Copies the params string extra of the target's current intent into ESignH5FaceActivity.params
 * when ARouter injection runs, so that initView and loadUrlFromIntent can parse it as JSON.
 */
package com.dratato.financeservice.view.register.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ESignH5FaceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ESignH5FaceActivity substitute = (ESignH5FaceActivity)target;
    substitute.params = substitute.getIntent().getStringExtra("params");
  }
}
