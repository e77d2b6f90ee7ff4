/*
 * Connects the tv_affirm view of a ResetPwdFragment layout to its onViewClicked method through a
 * debouncing listener, and unbind undoes that connection.
 */
package com.dratato.financeservice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class ResetPwdFragment_ViewBinding implements Unbinder {
    private ResetPwdFragment target;

    private View affirmView;

    public ResetPwdFragment_ViewBinding(final ResetPwdFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks tv_affirm, naming the target method in the message.
        view = Utils.findRequiredView(source, R.id.tv_affirm, "method 'onViewClicked'");
        affirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Clearing target and the listener drops this object's references
        // to the fragment and its view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        affirmView.setOnClickListener(null);
        affirmView = null;
    }
}
