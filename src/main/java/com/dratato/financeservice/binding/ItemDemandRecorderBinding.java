/*
 * Binds the item_demand_recorder layout: five TextViews under a LinearLayout root. inflate
 * forwards the inflated root to bind. bind looks up deal_time_tv, operate_people_tv, operate_tv,
 * reason_tv and title_tv in that order and throws for the first one absent.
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

public final class ItemDemandRecorderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from deal_time_tv; like every field here, it is set once and never reassigned.
     */
    @NonNull
    public final TextView dealTimeText;

    @NonNull
    public final TextView operatePeopleText;

    @NonNull
    public final TextView operateText;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments follow the lookup order in bind; only bind calls this constructor.
     */
    private ItemDemandRecorderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dealTimeText, @NonNull TextView operatePeopleText,
            @NonNull TextView operateText, @NonNull TextView reasonText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.dealTimeText = dealTimeText;
        this.operatePeopleText = operatePeopleText;
        this.operateText = operateText;
        this.reasonText = reasonText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDemandRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDemandRecorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root. A parent, when given, only
        // provides layout params until addView.
        View root = inflater.inflate(R.layout.item_demand_recorder, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDemandRecorderBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // A miss at reason_tv, for example, leaves id at R.id.reason_tv after three successful
        // lookups and skips title_tv.
        missingId: {
            id = R.id.deal_time_tv;
            TextView dealTimeText = rootView.findViewById(id);
            if (dealTimeText == null) {
                break missingId;
            }

            id = R.id.operate_people_tv;
            TextView operatePeopleText = rootView.findViewById(id);
            if (operatePeopleText == null) {
                break missingId;
            }

            id = R.id.operate_tv;
            TextView operateText = rootView.findViewById(id);
            if (operateText == null) {
                break missingId;
            }

            id = R.id.reason_tv;
            TextView reasonText = rootView.findViewById(id);
            if (reasonText == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all five text views were found; the root must be a LinearLayout
            // for this cast.
            return new ItemDemandRecorderBinding((LinearLayout) rootView, dealTimeText,
                    operatePeopleText, operateText, reasonText, titleText);
        }
        // getResourceName gives the package:id/name form of the failing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
