/*
 * Binds the item_credit_loan layout, exposing ten TextViews plus a container field. bind takes the
 * passed root itself as the container. It then looks the text views up one by one in a fixed
 * order, stops at the first one missing and throws with its name. Both inflate overloads build the
 * tree from the layout and route it through bind, so both paths apply the same checks.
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

public final class ItemCreditLoanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView: bind casts the root into this field instead of looking it up,
     * so getRoot and container return one view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView abutmentText;

    /**
     * bottomText1 to bottomText3 map in order to tv_bottom1, tv_bottom2 and tv_bottom3.
     */
    @NonNull
    public final TextView bottomText1;

    @NonNull
    public final TextView bottomText2;

    @NonNull
    public final TextView bottomText3;

    @NonNull
    public final TextView deadlineText;

    @NonNull
    public final TextView guaranteeText;

    @NonNull
    public final TextView interestRateText;

    @NonNull
    public final TextView maxLimitText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView starText;

    /**
     * Takes the root twice, first as rootView and then as container.
     */
    private ItemCreditLoanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView abutmentText, @NonNull TextView bottomText1,
            @NonNull TextView bottomText2, @NonNull TextView bottomText3,
            @NonNull TextView deadlineText, @NonNull TextView guaranteeText,
            @NonNull TextView interestRateText, @NonNull TextView maxLimitText,
            @NonNull TextView nameText, @NonNull TextView starText) {
        this.rootView = rootView;
        this.container = container;
        this.abutmentText = abutmentText;
        this.bottomText1 = bottomText1;
        this.bottomText2 = bottomText2;
        this.bottomText3 = bottomText3;
        this.deadlineText = deadlineText;
        this.guaranteeText = guaranteeText;
        this.interestRateText = interestRateText;
        this.maxLimitText = maxLimitText;
        this.nameText = nameText;
        this.starText = starText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditLoanBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditLoanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the return value the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.item_credit_loan, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditLoanBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // The block has two exits: the return after the tenth lookup, or a break with id set to
        // the ID that failed.
        missingId: {
            // Taken from the root without a lookup, so it cannot trigger the break. A root that is
            // not a LinearLayout throws ClassCastException here, before any ID is checked.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_abutment;
            TextView abutmentText = rootView.findViewById(id);
            if (abutmentText == null) {
                break missingId;
            }

            id = R.id.tv_bottom1;
            TextView bottomText1 = rootView.findViewById(id);
            if (bottomText1 == null) {
                break missingId;
            }

            id = R.id.tv_bottom2;
            TextView bottomText2 = rootView.findViewById(id);
            if (bottomText2 == null) {
                break missingId;
            }

            id = R.id.tv_bottom3;
            TextView bottomText3 = rootView.findViewById(id);
            if (bottomText3 == null) {
                break missingId;
            }

            id = R.id.tv_deadline;
            TextView deadlineText = rootView.findViewById(id);
            if (deadlineText == null) {
                break missingId;
            }

            id = R.id.tv_guarantee;
            TextView guaranteeText = rootView.findViewById(id);
            if (guaranteeText == null) {
                break missingId;
            }

            id = R.id.tv_interest_rate;
            TextView interestRateText = rootView.findViewById(id);
            if (interestRateText == null) {
                break missingId;
            }

            id = R.id.tv_max_limit;
            TextView maxLimitText = rootView.findViewById(id);
            if (maxLimitText == null) {
                break missingId;
            }

            // tv_name is searched only within this root, so the same ID used in another layout
            // does not clash.
            id = R.id.tv_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_star;
            TextView starText = rootView.findViewById(id);
            if (starText == null) {
                break missingId;
            }

            // Reached once all ten text views are found; rootView is cast again and passed
            // alongside container.
            return new ItemCreditLoanBinding((LinearLayout) rootView, container, abutmentText,
                    bottomText1, bottomText2, bottomText3, deadlineText, guaranteeText,
                    interestRateText, maxLimitText, nameText, starText);
        }
        // Gets the readable resource name of the ID that stopped the block. For example, it names
        // tv_deadline if the first four text views were found but that one was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
