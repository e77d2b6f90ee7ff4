/*
 * Connects the three service tiles of CreditService2Fragment to its onViewClicked handler through
 * debouncing click listeners, keeping each view so that unbind can detach it. unbind may run only
 * once, and only after construction.
 */
package com.dratato.financeservice.view.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class CreditService2Fragment_ViewBinding implements Unbinder {
    private CreditService2Fragment target;

    private View serviceView1;
    private View serviceView2;
    private View serviceView3;

    public CreditService2Fragment_ViewBinding(final CreditService2Fragment target, View source) {
        this.target = target;

        View view;
        // Each id must be present in source; a missing one throws with the method name in the
        // message.
        view = Utils.findRequiredView(source, R.id.ll_service1, "method 'onViewClicked'");
        serviceView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service2, "method 'onViewClicked'");
        serviceView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service3, "method 'onViewClicked'");
        serviceView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a repeated unbind fail here, before it touches the already
        // nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listeners means the tiles no longer call into the fragment after unbind.
        serviceView1.setOnClickListener(null);
        serviceView1 = null;
        serviceView2.setOnClickListener(null);
        serviceView2 = null;
        serviceView3.setOnClickListener(null);
        serviceView3 = null;
    }
}
