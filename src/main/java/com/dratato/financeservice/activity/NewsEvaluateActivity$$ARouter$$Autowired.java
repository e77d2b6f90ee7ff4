/*
 * Copies the "NewsBean" parcelable extra from the launching Intent into the activity's newsItem
 * field. NewsEvaluateActivity reads newsItem in initView and initData, so this injection has to
 * run before either of them.
 */
package com.dratato.financeservice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsEvaluateActivity substitute = (NewsEvaluateActivity)target;
    substitute.newsItem = substitute.getIntent().getParcelableExtra("NewsBean");
  }
}
