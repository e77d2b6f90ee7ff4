/*
 * Copies the "params" string extra from the target activity's launching intent into its public
 * paramsJson field, after looking up ARouter's SerializationService. The target is cast straight
 * to the certification activity, and initView later parses paramsJson.
 */
package com.dratato.financeservice.view.register.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnterpriseInformationCertificationNewActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EnterpriseInformationCertificationNewActivity substitute = (EnterpriseInformationCertificationNewActivity)target;
        substitute.paramsJson = substitute.getIntent().getStringExtra("params");
    }
}
