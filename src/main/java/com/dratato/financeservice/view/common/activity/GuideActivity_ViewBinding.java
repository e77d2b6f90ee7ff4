/*
 * Assigns GuideActivity's viewPager field from the R.id.viewPager view and clears it again on
 * unbind.
 */
package com.dratato.financeservice.view.common.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    public GuideActivity_ViewBinding(GuideActivity target) {
        // With no explicit source view, the search covers the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        // Throws if no view has this id or it is not a ViewPager; the text names the field in that
        // error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        // Clearing target on the first call makes any second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
