/*
 * Fills the search activity's fields from its launching Intent: inject casts the target, then
 * copies the "params" extra into searchType and the "REFER_PAGE" extra into referPage, each null
 * when the extra is absent, after fetching a serialization service from the router.
 */
package com.dratato.financeservice.view.credit.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreditSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreditSearchActivity substitute = (CreditSearchActivity)target;
    substitute.searchType = substitute.getIntent().getStringExtra("params");
    substitute.referPage = substitute.getIntent().getStringExtra("REFER_PAGE");
  }
}
