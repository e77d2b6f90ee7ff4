/*
 * Wraps the view tree of the activity_welcome layout and exposes its one required child, an
 * ImageView, alongside the LinearLayout root. Both inflate overloads create the tree and end in
 * bind, which finds the image by ID and builds the binding, or throws a NullPointerException
 * naming the missing ID.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class WelcomeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivSplashBg;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }

    private WelcomeBinding(LinearLayout rootView, ImageView ivSplashBg) {
        this.rootView = rootView;
        this.ivSplashBg = ivSplashBg;
    }

    public LinearLayout getRootView() {
        return rootView;
    }


    public static WelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so a parent only supplies layout params. The root is
        // added afterwards only when attachToParent is true, and a null parent then throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static WelcomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_splash_bg;
            ImageView ivSplashBg = rootView.findViewById(id);
            if (ivSplashBg == null) {
                break missingId;
            }

            return new WelcomeBinding((LinearLayout) rootView, ivSplashBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
