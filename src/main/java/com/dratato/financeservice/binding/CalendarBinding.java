/*
 * Binds the calendar layout: a LinearLayout root, a RecyclerView and five TextViews with ids text1
 * to text5, which bind finds in that order. inflate creates the tree and passes it to bind. The
 * instance is built only when all six views exist, and the first absent one is named in the thrown
 * exception.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class CalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * firstText through fifthText hold the views with ids text1 through text5, in order.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    private CalendarBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText,
            @NonNull TextView fifthText
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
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
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the root rather than the parent. Attaching
        // is a separate addView call that needs a non-null parent.
        View root = inflater.inflate(R.layout.calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind, so a missing view throws while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static CalendarBinding bind(@NonNull View rootView) {
        // Breaks out to the error below as soon as a required view is missing.
        int id;
        // id tracks the latest lookup so the tail can report it. For example, if text3 is missing,
        // recyclerView, text1 and text2 are found and the message names text3.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.text5;
            TextView fifthText = rootView.findViewById(id);
            if (fifthText == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A root that is not a LinearLayout
            // fails with a ClassCastException.
            return new CalendarBinding(
                    (LinearLayout) rootView,
                    recyclerView, firstText,
                    secondText,
                    thirdText,
                    fourthText,
                    fifthText
            );
        }
        // getResourceName supplies the package-qualified id name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
