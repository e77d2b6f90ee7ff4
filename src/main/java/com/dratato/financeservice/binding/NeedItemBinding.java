/*
 * Binds the item_need layout into a holder exposing the root LinearLayout and one text view.
 * inflate builds the tree and passes its root to bind, which requires needText to be present.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class NeedItemBinding implements ViewBinding {

    /**
     * Refers to the same object as rootView, because bind casts the root itself into this field.
     */
    public final LinearLayout layout;

    public final TextView needText;

    private final LinearLayout rootView;

    private NeedItemBinding(LinearLayout rootView, LinearLayout layout, TextView needText) {
        this.rootView = rootView;
        this.layout = layout;
        this.needText = needText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static NeedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so bind gets the layout root. A true flag with a null parent throws
     * NullPointerException at addView.
     */
    public static NeedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_need, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NeedItemBinding bind(View root) {
        // The root is cast before needText is checked. A root that is not a LinearLayout throws
        // ClassCastException first, and a null root throws NullPointerException at findViewById.
        LinearLayout layout = (LinearLayout) root;
        TextView needText = (TextView) root.findViewById(R.id.needText);
        if (needText == null) {
            String resourceName = root.getResources().getResourceName(R.id.needText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new NeedItemBinding((LinearLayout) root, layout, needText);
    }
}
