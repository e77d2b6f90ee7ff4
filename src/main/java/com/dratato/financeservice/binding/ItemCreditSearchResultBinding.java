/*
 * Binds the item_credit_search_result layout: ten TextViews and one LinearLayout under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind looks the children up in
 * a fixed order and stops at the first missing one, throwing with that ID's resource name. Only a
 * complete set reaches the private constructor, so every public field is non-null for the life of
 * the binding.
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

public final class ItemCreditSearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses the same company_name_tv ID as ItemCreditSearchBinding. Each lookup is scoped to its
     * own root, so the two layouts stay separate.
     */
    @NonNull
    public final TextView companyNameText;

    @NonNull
    public final TextView companyStatusText;

    @NonNull
    public final TextView legalNameText;

    @NonNull
    public final TextView legalText;

    @NonNull
    public final TextView line1Text;

    @NonNull
    public final TextView line2Text;

    /**
     * The one child that is not a TextView; a view of another type under name_ll would throw
     * ClassCastException at its lookup.
     */
    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final TextView registerTimeText;

    @NonNull
    public final TextView registerText;

    @NonNull
    public final TextView registeredCapitalText;

    @NonNull
    public final TextView registeredText;

    /**
     * Arguments come in the same order as the lookups in bind; both lists have to change together
     * when a view is added.
     */
    private ItemCreditSearchResultBinding(@NonNull LinearLayout rootView,
            @NonNull TextView companyNameText, @NonNull TextView companyStatusText,
            @NonNull TextView legalNameText, @NonNull TextView legalText,
            @NonNull TextView line1Text, @NonNull TextView line2Text,
            @NonNull LinearLayout nameLayout, @NonNull TextView registerTimeText,
            @NonNull TextView registerText, @NonNull TextView registeredCapitalText,
            @NonNull TextView registeredText) {
        this.rootView = rootView;
        this.companyNameText = companyNameText;
        this.companyStatusText = companyStatusText;
        this.legalNameText = legalNameText;
        this.legalText = legalText;
        this.line1Text = line1Text;
        this.line2Text = line2Text;
        this.nameLayout = nameLayout;
        this.registerTimeText = registerTimeText;
        this.registerText = registerText;
        this.registeredCapitalText = registeredCapitalText;
        this.registeredText = registeredText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout's root as the return value, which bind then casts.
        View root = inflater.inflate(R.layout.item_credit_search_result, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditSearchResultBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // id changes before each of the eleven lookups. If the first six succeed and name_ll is
        // absent, id equals R.id.name_ll at the break and the remaining four lookups are skipped.
        missingId: {
            id = R.id.company_name_tv;
            TextView companyNameText = rootView.findViewById(id);
            if (companyNameText == null) {
                break missingId;
            }

            id = R.id.company_status_tv;
            TextView companyStatusText = rootView.findViewById(id);
            if (companyStatusText == null) {
                break missingId;
            }

            id = R.id.legal_name_tv;
            TextView legalNameText = rootView.findViewById(id);
            if (legalNameText == null) {
                break missingId;
            }

            id = R.id.legal_tv;
            TextView legalText = rootView.findViewById(id);
            if (legalText == null) {
                break missingId;
            }

            id = R.id.line1;
            TextView line1Text = rootView.findViewById(id);
            if (line1Text == null) {
                break missingId;
            }

            id = R.id.line2;
            TextView line2Text = rootView.findViewById(id);
            if (line2Text == null) {
                break missingId;
            }

            id = R.id.name_ll;
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.register_time_tv;
            TextView registerTimeText = rootView.findViewById(id);
            if (registerTimeText == null) {
                break missingId;
            }

            id = R.id.register_tv;
            TextView registerText = rootView.findViewById(id);
            if (registerText == null) {
                break missingId;
            }

            id = R.id.registered_capital_tv;
            TextView registeredCapitalText = rootView.findViewById(id);
            if (registeredCapitalText == null) {
                break missingId;
            }

            id = R.id.registered_tv;
            TextView registeredText = rootView.findViewById(id);
            if (registeredText == null) {
                break missingId;
            }

            // Reached only when all eleven views were found; the root must be a LinearLayout or
            // this cast throws.
            return new ItemCreditSearchResultBinding((LinearLayout) rootView, companyNameText,
                    companyStatusText, legalNameText, legalText, line1Text, line2Text, nameLayout,
                    registerTimeText, registerText, registeredCapitalText, registeredText);
        }
        // Converts the ID left in id into its package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
