/*
 * Copies the params and REFER_PAGE string extras of the target's launching intent into its fields
 * of the same names. An absent extra leaves the field's current value, and a target of another
 * type throws ClassCastException.
 */
package com.dratato.financeservice.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** Fills GetForgetPwdCodeActivity's @Autowired fields from the route's extras. */
public class GetForgetPwdCodeActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        GetForgetPwdCodeActivity substitute = (GetForgetPwdCodeActivity) target;
        String params = substitute.getIntent().getStringExtra("params");
        if (params != null) substitute.params = params;
        String referPage = substitute.getIntent().getStringExtra("REFER_PAGE");
        if (referPage != null) substitute.referPage = referPage;
    }
}
