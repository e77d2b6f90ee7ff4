/*
 * Binds the city_dialog layout: a LinearLayout root with cancel and submit TextViews and three
 * TextConfigNumberPicker views. inflate creates the tree and hands it to bind. bind resolves
 * cancel_tv, picker1, picker2, picker3 and submit_tv in that order and constructs the binding only
 * once all five are found. The first absent id is reported by name through a NullPointerException.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.register.view.TextConfigNumberPicker;

public final class CityPickerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView cancel;

    /**
     * firstPicker, secondPicker and thirdPicker hold picker1, picker2 and picker3, so the field
     * order matches the id numbering.
     */
    @NonNull
    public final TextConfigNumberPicker firstPicker;

    @NonNull
    public final TextConfigNumberPicker secondPicker;

    @NonNull
    public final TextConfigNumberPicker thirdPicker;

    @NonNull
    public final TextView submit;

    private CityPickerDialogBinding(
            @NonNull LinearLayout root,
            @NonNull TextView cancel,
            @NonNull TextConfigNumberPicker firstPicker,
            @NonNull TextConfigNumberPicker secondPicker,
            @NonNull TextConfigNumberPicker thirdPicker,
            @NonNull TextView submit
    ) {
        this.root = root;
        this.cancel = cancel;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.thirdPicker = thirdPicker;
        this.submit = submit;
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
    public static CityPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CityPickerDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the dialog's own root. A true attachToParent requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.city_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CityPickerDialogBinding bind(@NonNull View rootView) {
        // Breaks out to the error below as soon as a required view is missing.
        int id;
        // id is overwritten before each lookup, so a break leaves it set to the missing view's id.
        // With picker2 absent, cancel_tv and picker1 are found and the message names picker2.
        missingId:
        {
            id = R.id.cancel_tv;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.picker1;
            // Assigning findViewById's result to TextConfigNumberPicker casts it. A view of
            // another type with this id throws a ClassCastException instead of breaking.
            TextConfigNumberPicker firstPicker = rootView.findViewById(id);
            if (firstPicker == null) {
                break missingId;
            }

            id = R.id.picker2;
            TextConfigNumberPicker secondPicker = rootView.findViewById(id);
            if (secondPicker == null) {
                break missingId;
            }

            id = R.id.picker3;
            TextConfigNumberPicker thirdPicker = rootView.findViewById(id);
            if (thirdPicker == null) {
                break missingId;
            }

            id = R.id.submit_tv;
            TextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds.
            return new CityPickerDialogBinding(
                    (LinearLayout) rootView,
                    cancel,
                    firstPicker,
                    secondPicker,
                    thirdPicker, submit
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
