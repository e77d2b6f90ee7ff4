/*
 * Binds the item_org_my_service layout, whose root view is itself a TextView, so no child lookups
 * are needed. The root and the exposed text field are the same object.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

import java.util.Objects;

public final class OrgMyServiceItemBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView text;

    private OrgMyServiceItemBinding(TextView rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static OrgMyServiceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so bind receives the TextView root. A true flag with a null parent
     * throws NullPointerException.
     */
    public static OrgMyServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_org_my_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrgMyServiceItemBinding bind(View root) {
        // A null root throws NullPointerException with the message rootView before the cast. A
        // root that is not a TextView throws ClassCastException.
        Objects.requireNonNull(root, "rootView");
        TextView text = (TextView) root;
        return new OrgMyServiceItemBinding((TextView) root, text);
    }
}
