/*
 * Connects each field of a RecordAdapter.Holder to its view in one inflated record row, and
 * releases them again in unbind. Each lookup is required and typed, so a missing id or a view of
 * another class fails at construction with a message naming the field. RecordAdapter.Holder reads
 * tvState and cvBtn right after binding, so both must already be set here when that code runs.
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

public class RecordAdapter$Holder_ViewBinding implements Unbinder {
    private RecordAdapter.Holder target;

    @UiThread
    public RecordAdapter$Holder_ViewBinding(RecordAdapter.Holder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        target.cvBtn = Utils.findRequiredViewAsType(source, R.id.cv_btn, "field 'cvBtn'", CardView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecordAdapter.Holder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once. The target reference is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvState = null;
        target.tvAction = null;
        target.tvPeople = null;
        target.tvDate = null;
        target.tvReason = null;
        target.tvBtn = null;
        target.cvBtn = null;
        target.linear = null;
    }
}
