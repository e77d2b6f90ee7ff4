/*
 * Fills IntroduceActivity.params from the launching intent when ARouter injects the activity. It
 * reads the string extra named "params", which IntroduceActivity later parses as JSON.
 */
package com.dratato.financeservice.view.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntroduceActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        IntroduceActivity substitute = (IntroduceActivity)target;
        // Leaves params null when the intent has no "params" extra.
        substitute.params = substitute.getIntent().getStringExtra("params");
    }
}
