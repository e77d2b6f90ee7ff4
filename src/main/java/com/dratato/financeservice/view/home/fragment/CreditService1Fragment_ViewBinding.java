/*
 * Wires the four service tiles of CreditService1Fragment to its onViewClicked handler, and removes
 * that wiring again in unbind. The constructor looks up each required view in source, keeps it in
 * a field and attaches a DebouncingOnClickListener that forwards the tapped view. unbind detaches
 * those listeners and drops both the views and the fragment.
 */
package com.dratato.financeservice.view.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class CreditService1Fragment_ViewBinding implements Unbinder {
    private CreditService1Fragment target;

    private View serviceView1;
    private View serviceView2;
    private View serviceView3;
    private View serviceView4;

    public CreditService1Fragment_ViewBinding(final CreditService1Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the method when the id is missing from the
        // layout, so all four tiles must exist in the inflated view.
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

        view = Utils.findRequiredView(source, R.id.ll_service4, "method 'onViewClicked'");
        serviceView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are cleared before the fields are nulled, so the views no longer reach the
        // fragment through the forwarding listener.
        serviceView1.setOnClickListener(null);
        serviceView1 = null;
        serviceView2.setOnClickListener(null);
        serviceView2 = null;
        serviceView3.setOnClickListener(null);
        serviceView3 = null;
        serviceView4.setOnClickListener(null);
        serviceView4 = null;
    }
}
