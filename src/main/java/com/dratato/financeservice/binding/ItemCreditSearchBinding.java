/*
 * Holds the single TextView of the item_credit_search layout alongside its root LinearLayout;
 * inflate builds the tree and bind checks for company_name_tv before constructing the binding.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class ItemCreditSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child bound. company_name_tv is looked up within this root, so the same ID in other
     * layouts does not conflict.
     */
    @NonNull
    public final TextView companyNameText;

    private ItemCreditSearchBinding(@NonNull LinearLayout rootView,
            @NonNull TextView companyNameText) {
        this.rootView = rootView;
        this.companyNameText = companyNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the result is the layout's root. A non-null parent
        // only lends layout params until addView attaches the view.
        View root = inflater.inflate(R.layout.item_credit_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // With one lookup, the only ID the exception can name is company_name_tv.
        missingId: {
            id = R.id.company_name_tv;
            TextView companyNameText = rootView.findViewById(id);
            if (companyNameText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new ItemCreditSearchBinding((LinearLayout) rootView, companyNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
