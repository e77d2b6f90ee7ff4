/*
 * Binds FinanceFragment's four view fields from the layout and routes clicks on the search view to
 * onViewClicked through a debouncing listener; unbind undoes all of it and may run only once.
 */
package com.dratato.financeservice.view.finance.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class FinanceFragment_ViewBinding implements Unbinder {
    private FinanceFragment target;

    /**
     * Kept so unbind can detach the click listener, which holds a reference to the fragment.
     */
    private View searchView;

    @UiThread
    public FinanceFragment_ViewBinding(final FinanceFragment target, View source) {
        this.target = target;

        View view;
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // findRequiredView throws with the quoted field description when the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second call fail at the check above.
        this.target = null;

        target.llTop = null;
        target.tvSearch = null;
        target.viewPager = null;
        target.radioGroup = null;

        searchView.setOnClickListener(null);
        searchView = null;

    }
}
