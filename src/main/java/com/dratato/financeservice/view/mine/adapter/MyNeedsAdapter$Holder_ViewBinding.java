/*
 * Connects each field of a MyNeedsAdapter.Holder to the matching view inside one inflated row, and
 * releases those fields again. The constructor resolves every id in source with a required lookup,
 * which fails at once if a view is missing or has another type. unbind clears the same fields and
 * may follow the constructor only once, because a second call finds target already null and
 * throws.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class MyNeedsAdapter$Holder_ViewBinding implements Unbinder {
    private MyNeedsAdapter.Holder target;

    @UiThread
    public MyNeedsAdapter$Holder_ViewBinding(MyNeedsAdapter.Holder target, View source) {
        this.target = target;

        // The quoted field name goes into the error raised when R.id.tv_title is absent, so a
        // layout change fails at bind time instead of leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.cvDetails = Utils.findRequiredViewAsType(source, R.id.cv_details, "field 'cvDetails'", CardView.class);
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @CallSuper
    @Override
    public void unbind() {
        MyNeedsAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.cvDetails = null;
        target.llButton = null;
        target.tvMoney = null;
        target.tvRate = null;
        target.tvDate = null;
        target.tvState = null;
        target.view = null;
    }
}
