/*
 * Copies the "params" string extra from the launching intent into the public params field of the
 * PdfRendererNewActivity that ARouter passes to inject. Any other target type makes the cast fail.
 */
package com.dratato.financeservice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PdfRendererNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PdfRendererNewActivity substitute = (PdfRendererNewActivity) target;
    substitute.params = substitute.getIntent().getStringExtra("params");
  }
}
