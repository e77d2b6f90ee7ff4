/*
 * Run against an LQSCancelTrackActivity to set three of its string fields from the launching
 * intent's extras, using the field names as keys.
 */
package com.dratato.financeservice.view.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills LQSCancelTrackActivity's @Autowired fields from the route's extras; absent ones keep their defaults. */
public class LQSCancelTrackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an LQSCancelTrackActivity, otherwise this cast throws.
    LQSCancelTrackActivity substitute = (LQSCancelTrackActivity)target;
    android.os.Bundle extras = substitute.getIntent().getExtras();
    // With no extras at all, every field keeps its current value.
    if (extras == null) return;
    substitute.corpName = extras.getString("corpName", substitute.corpName);
    substitute.msgLevel = extras.getString("msgLevel", substitute.msgLevel);
    substitute.corpId = extras.getString("corpId", substitute.corpId);
  }
}
