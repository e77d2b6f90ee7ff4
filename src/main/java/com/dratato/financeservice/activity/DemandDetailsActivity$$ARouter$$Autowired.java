/*
 * Copies the launching Intent's params and REFER_PAGE string extras into the matching public
 * fields of the DemandDetailsActivity passed in as target.
 */
package com.dratato.financeservice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DemandDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a DemandDetailsActivity, because any other object makes this cast
        // throw ClassCastException.
        DemandDetailsActivity substitute = (DemandDetailsActivity)target;
        substitute.params = substitute.getIntent().getStringExtra("params");
        substitute.referPage = substitute.getIntent().getStringExtra("REFER_PAGE");
    }
}
