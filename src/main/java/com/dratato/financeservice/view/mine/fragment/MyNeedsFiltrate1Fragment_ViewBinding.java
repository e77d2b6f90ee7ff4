/*
 * Connects the fragment's annotated fields to the views of its layout, and sends taps on the two
 * date cards, the confirm card and the reset view to onViewClicked. The constructor looks up each
 * view by id, casts it to the field's type and wraps each click handler in a
 * DebouncingOnClickListener. unbind runs once afterwards: it clears the fields and detaches the
 * listeners, and throws if called again.
 */
package com.dratato.financeservice.view.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class MyNeedsFiltrate1Fragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private MyNeedsFiltrate1Fragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners. view2 to view5 are the
     * start card, end card, confirm card and reset view.
     */
    private View view2;
    private View view3;
    private View view4;
    private View view5;

    @UiThread
    public MyNeedsFiltrate1Fragment_ViewBinding(MyNeedsFiltrate1Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the description string when the id is missing from the
        // layout, naming the field and method that need it.
        view = Utils.findRequiredView(source, R.id.cv_begin, "field 'cvBegin' and method 'onViewClicked'");
        target.cvBegin = Utils.castView(view, R.id.cv_begin, "field 'cvBegin'", CardView.class);
        view2 = view;
        // The debouncing listener drops a click that arrives right after another one before
        // passing the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_end, "field 'cvEnd' and method 'onViewClicked'");
        target.cvEnd = Utils.castView(view, R.id.cv_end, "field 'cvEnd'", CardView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are only bound to fields, with no click handling.
        target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
        target.rvState = Utils.findRequiredViewAsType(source, R.id.rv_state, "field 'rvState'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cv_confirm, "field 'cvConfirm' and method 'onViewClicked'");
        target.cvConfirm = Utils.castView(view, R.id.cv_confirm, "field 'cvConfirm'", CardView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_date_begin, "field 'tvDateBegin'", TextView.class);
        target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
        target.ivCalendarBegin = Utils.findRequiredViewAsType(source, R.id.iv_calendar_begin, "field 'ivCalendarBegin'", ImageView.class);
        target.ivCalendarEnd = Utils.findRequiredViewAsType(source, R.id.iv_calendar_end, "field 'ivCalendarEnd'", ImageView.class);
        // The reset view has only a click method and no field, so it is kept only in view5.
        view5 = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the fragment into a local variable so the field can be cleared first, which makes
        // any later call throw.
        MyNeedsFiltrate1Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cvBegin = null;
        target.cvEnd = null;
        target.rvMoney = null;
        target.rvState = null;
        target.cvConfirm = null;
        target.tvDateBegin = null;
        target.tvDateEnd = null;
        target.ivCalendarBegin = null;
        target.ivCalendarEnd = null;

        // Removes each click listener so the views no longer point back to the fragment through
        // the listener objects.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
