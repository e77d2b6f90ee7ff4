/*
 * When inject is called with a GesturePwdSettingActivity, copies the "params" intent extra into
 * its params field. An absent extra yields null, which that activity's initView treats the same as
 * an empty value.
 */
package com.dratato.financeservice.view.mine.activity.gesture;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GesturePwdSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GesturePwdSettingActivity substitute = (GesturePwdSettingActivity)target;
    substitute.params = substitute.getIntent().getStringExtra("params");
  }
}
