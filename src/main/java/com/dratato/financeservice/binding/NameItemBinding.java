/*
 * Binds applt_layout_, a LinearLayout root containing two TextViews with ids english and name.
 * inflate builds the tree and passes it to bind, which looks up both views and throws naming the
 * first absent id. container is the root itself and is not looked up.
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

public final class NameItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView english;

    @NonNull
    public final TextView name;

    /**
     * Always the root object, set from the second cast of rootView in bind.
     */
    @NonNull
    public final LinearLayout container;

    private NameItemBinding(
            @NonNull LinearLayout root,
            @NonNull TextView english,
            @NonNull TextView name,
            @NonNull LinearLayout container
    ) {
        this.root = root;
        this.english = english;
        this.name = name;
        this.container = container;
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
    public static NameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NameItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the item root. Attaching to parent needs a non-null parent.
        View root = inflater.inflate(R.layout.applt_layout_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NameItemBinding bind(@NonNull View rootView) {
        // Breaks out to the error below as soon as a required view is missing.
        int id;
        missingId:
        {
            // english is checked before name, so when both are absent the message names english.
            id = R.id.english;
            TextView english = rootView.findViewById(id);
            if (english == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // Both LinearLayout arguments are the same rootView, so root and container are one
            // view. A root of another type throws a ClassCastException here.
            return new NameItemBinding(
                    (LinearLayout) rootView,
                    english,
                    name,
                    (LinearLayout) rootView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
