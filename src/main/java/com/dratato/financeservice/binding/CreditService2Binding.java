/*
 * Binds the fragment_credit_service2 layout to three LinearLayout fields and its root. The inflate
 * overloads build the view tree and pass it to bind, and bind returns an instance only when every
 * id resolves. Otherwise bind throws for the first missing id, checked in the order ll_service1,
 * ll_service2, ll_service3.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class CreditService2Binding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout llService1;

    public final LinearLayout llService2;

    public final LinearLayout llService3;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private CreditService2Binding(LinearLayout rootView, LinearLayout llService1, LinearLayout llService2, LinearLayout llService3) {
        this.rootView = rootView;
        this.llService1 = llService1;
        this.llService2 = llService2;
        this.llService3 = llService3;
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    public static CreditService2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreditService2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call so the inflated root, not the parent, is what
        // bind receives. The view is attached afterwards only on request, and that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_credit_service2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreditService2Binding bind(View rootView) {
        // Holds the id of the view that failed lookup. It is assigned on each path that ends at
        // the throw.
        int id;
        LinearLayout llService1 = (LinearLayout) rootView.findViewById(R.id.ll_service1);
        if (llService1 != null) {
            LinearLayout llService2 = (LinearLayout) rootView.findViewById(R.id.ll_service2);
            if (llService2 != null) {
                LinearLayout llService3 = (LinearLayout) rootView.findViewById(R.id.ll_service3);
                if (llService3 != null) {
                    // The root is cast, not looked up, so the layout's top element must itself be
                    // a LinearLayout.
                    return new CreditService2Binding((LinearLayout) rootView, llService1, llService2, llService3);
                }
                id = R.id.ll_service3;
            } else {
                id = R.id.ll_service2;
            }
        } else {
            id = R.id.ll_service1;
        }
        // Missing views surface as a NullPointerException whose message carries the resource name,
        // rather than as null fields later.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
