/*
 * Wraps the activity_wxentry layout, whose ConstraintLayout root is the only view held; no
 * children are looked up. inflate creates the tree and optionally attaches it, then bind
 * null-checks and casts the root.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

import java.util.Objects;

public final class WxEntryBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    private WxEntryBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }


    public static WxEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static WxEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wxentry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static WxEntryBinding bind(View rootView) {
        // The only check in bind: a null root fails with a NullPointerException whose message is
        // rootView, and a root of another class fails at the cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new WxEntryBinding((ConstraintLayout) rootView);
    }
}
