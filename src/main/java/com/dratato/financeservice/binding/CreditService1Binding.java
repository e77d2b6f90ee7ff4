/*
 * Inflates the fragment_credit_service1 layout, or wraps a view already inflated from it, and
 * holds four LinearLayout children found by id next to the root. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every instance holds four
 * non-null views. bind looks the ids up one after another and stops at the first one that is
 * missing, then throws with that id's resource name.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class CreditService1Binding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout llService1;

    public final LinearLayout llService2;

    public final LinearLayout llService3;

    public final LinearLayout llService4;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private CreditService1Binding(LinearLayout rootView, LinearLayout llService1, LinearLayout llService2, LinearLayout llService3, LinearLayout llService4) {
        this.rootView = rootView;
        this.llService1 = llService1;
        this.llService2 = llService2;
        this.llService3 = llService3;
        this.llService4 = llService4;
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Delegates with no parent and attaching off, so the caller gets back a detached root and must
     * add it to a container itself.
     */
    public static CreditService1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreditService1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the return value the inflated
        // root rather than the parent. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_credit_service1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreditService1Binding bind(View rootView) {
        // Set only on a failure path, to the id of the first view not found, so the single throw
        // below can name it.
        int id;
        LinearLayout llService1 = (LinearLayout) rootView.findViewById(R.id.ll_service1);
        if (llService1 != null) {
            LinearLayout llService2 = (LinearLayout) rootView.findViewById(R.id.ll_service2);
            if (llService2 != null) {
                LinearLayout llService3 = (LinearLayout) rootView.findViewById(R.id.ll_service3);
                if (llService3 != null) {
                    LinearLayout llService4 = (LinearLayout) rootView.findViewById(R.id.ll_service4);
                    if (llService4 != null) {
                        // This cast needs the layout's root to be a LinearLayout. Any other root
                        // type throws ClassCastException here, even after all four children were
                        // found.
                        return new CreditService1Binding((LinearLayout) rootView, llService1, llService2, llService3, llService4);
                    }
                    id = R.id.ll_service4;
                } else {
                    id = R.id.ll_service3;
                }
            } else {
                id = R.id.ll_service2;
            }
        } else {
            id = R.id.ll_service1;
        }
        // getResourceName turns the numeric id into its full resource name for the message. For
        // example, a layout without ll_service3 reports that entry, because the lookup for
        // ll_service4 is never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
