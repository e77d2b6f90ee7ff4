/*
 * Binds the item_customs_credit_rating_info layout: five TextViews under a LinearLayout root. The
 * inflate overloads create the tree and forward it to bind. bind checks the five IDs in order and
 * either builds the binding or throws for the first absent one.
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

public final class ItemCustomsCreditRatingInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView businessCategoryText;

    @NonNull
    public final TextView creditRatingText;

    @NonNull
    public final TextView identificationTimeText;

    @NonNull
    public final TextView registeredCustomText;

    @NonNull
    public final TextView registrationDateText;

    /**
     * Private: bind is the only caller, and it passes only views it has checked are non-null.
     */
    private ItemCustomsCreditRatingInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView businessCategoryText, @NonNull TextView creditRatingText,
            @NonNull TextView identificationTimeText, @NonNull TextView registeredCustomText,
            @NonNull TextView registrationDateText) {
        this.rootView = rootView;
        this.businessCategoryText = businessCategoryText;
        this.creditRatingText = creditRatingText;
        this.identificationTimeText = identificationTimeText;
        this.registeredCustomText = registeredCustomText;
        this.registrationDateText = registrationDateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomsCreditRatingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the new tree is neither attached nor given the parent's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomsCreditRatingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than the parent because attachToRoot is false;
        // attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.item_customs_credit_rating_info, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null; with a null one this line
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomsCreditRatingInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // The five lookups run business_category_tv, credit_rating_tv, identification_time_tv,
        // registered_custom_tv, registration_date_tv. A miss at the third, for example, leaves id
        // at R.id.identification_time_tv and skips the last two.
        missingId: {
            id = R.id.business_category_tv;
            TextView businessCategoryText = rootView.findViewById(id);
            if (businessCategoryText == null) {
                break missingId;
            }

            id = R.id.credit_rating_tv;
            TextView creditRatingText = rootView.findViewById(id);
            if (creditRatingText == null) {
                break missingId;
            }

            id = R.id.identification_time_tv;
            TextView identificationTimeText = rootView.findViewById(id);
            if (identificationTimeText == null) {
                break missingId;
            }

            id = R.id.registered_custom_tv;
            TextView registeredCustomText = rootView.findViewById(id);
            if (registeredCustomText == null) {
                break missingId;
            }

            id = R.id.registration_date_tv;
            TextView registrationDateText = rootView.findViewById(id);
            if (registrationDateText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ItemCustomsCreditRatingInfoBinding((LinearLayout) rootView,
                    businessCategoryText, creditRatingText, identificationTimeText,
                    registeredCustomText, registrationDateText);
        }
        // Reached only through a break; the resource name lets the message identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
