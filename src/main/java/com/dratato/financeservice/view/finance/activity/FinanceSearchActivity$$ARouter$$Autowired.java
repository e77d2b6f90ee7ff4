/*
 * Copies the launching intent's extras into FinanceSearchActivity's public fields when inject is
 * called. searchContent and referPage come from string extras and stay null when absent, while
 * jumpType keeps its current field value if its int extra is missing.
 */
package com.dratato.financeservice.view.finance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FinanceSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FinanceSearchActivity substitute = (FinanceSearchActivity)target;
    substitute.searchContent = substitute.getIntent().getStringExtra("searchContent");
    // The field's own value is the fallback, so with no extra jumpType stays at 0 and goBack
    // simply finishes.
    substitute.jumpType = substitute.getIntent().getIntExtra("jumpType", substitute.jumpType);
    substitute.referPage = substitute.getIntent().getStringExtra("REFER_PAGE");
  }
}
