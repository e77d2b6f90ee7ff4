/*
 * Wraps the bank_layout_ view tree, whose root must be a LinearLayout, and exposes only that root.
 * inflate builds the tree and bind wraps an existing one.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class BankLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private BankLayoutBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static BankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters without attaching
        // the view. Attaching happens below only when asked, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.bank_layout_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new BankLayoutBinding((LinearLayout) rootView);
    }
}
