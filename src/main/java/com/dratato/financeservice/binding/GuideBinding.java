/*
 * Wraps the activity_guide layout, whose root is itself the ViewPager, so getRoot and viewPager
 * return the same object.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratato.financeservice.R;

public final class GuideBinding implements ViewBinding {
    private final ViewPager rootView;

    public final ViewPager viewPager;

    private GuideBinding(ViewPager rootView, ViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public ViewPager getRoot() {
        return rootView;
    }

    public static GuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true. The layout is inflated unattached
        // so the parent only supplies layout parameters before addView.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks for null explicitly and then casts, so a root that is not a ViewPager fails with
     * ClassCastException rather than a missing-ID message.
     */
    public static GuideBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ViewPager viewPager = (ViewPager) rootView;
        return new GuideBinding((ViewPager) rootView, viewPager);
    }
}
