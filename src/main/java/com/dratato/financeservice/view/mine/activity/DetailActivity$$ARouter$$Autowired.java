/*
 * ARouter injector for DetailActivity: inject looks up the SerializationService, then copies the
 * "params" and "REFER_PAGE" string extras of the activity's intent into its requestJson and
 * referPage fields, which DetailActivity reads in initView and onSuccess.
 */
package com.dratato.financeservice.view.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @SuppressWarnings("unchecked")
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DetailActivity substitute = (DetailActivity) target;
        substitute.requestJson = substitute.getIntent().getStringExtra("params");
        substitute.referPage = substitute.getIntent().getStringExtra("REFER_PAGE");
    }
}
