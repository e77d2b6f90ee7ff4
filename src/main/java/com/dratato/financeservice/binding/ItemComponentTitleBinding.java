/*
 * Wraps the views of the item_component_title layout in one object, so callers reach each child
 * through a field instead of repeated lookups. Both inflate overloads build the tree from that
 * layout and pass its root to bind. bind looks up the eight children by ID in a fixed order. If
 * all are found it hands them to the private constructor; otherwise it throws, naming the first ID
 * it could not find.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class ItemComponentTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView redCard;

    @NonNull
    public final ImageView msgIcon;

    @NonNull
    public final ImageView scanIcon;

    @NonNull
    public final ImageView serviceIcon;

    @NonNull
    public final LinearLayout topButtons;

    @NonNull
    public final TextView newNumberText;

    @NonNull
    public final RelativeLayout titleBackground;

    @NonNull
    public final ImageView titleDesc;

    /**
     * Private so that instances come only from bind, after each argument has been checked for
     * null.
     */
    private ItemComponentTitleBinding(@NonNull LinearLayout rootView, @NonNull CardView redCard,
            @NonNull ImageView msgIcon, @NonNull ImageView scanIcon, @NonNull ImageView serviceIcon,
            @NonNull LinearLayout topButtons, @NonNull TextView newNumberText,
            @NonNull RelativeLayout titleBackground, @NonNull ImageView titleDesc) {
        this.rootView = rootView;
        this.redCard = redCard;
        this.msgIcon = msgIcon;
        this.scanIcon = scanIcon;
        this.serviceIcon = serviceIcon;
        this.topButtons = topButtons;
        this.newNumberText = newNumberText;
        this.titleBackground = titleBackground;
        this.titleDesc = titleDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComponentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the tree gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than the parent. The parent, if any, only supplies layout params, and addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.item_component_title, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComponentTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // id is set before each lookup, so on a failed check it still holds that view's ID. For
        // example, if cv_red is found but iv_msg is not, id equals R.id.iv_msg at the break and
        // the later lookups never run.
        missingId: {
            id = R.id.cv_red;
            CardView redCard = rootView.findViewById(id);
            if (redCard == null) {
                break missingId;
            }

            id = R.id.iv_msg;
            ImageView msgIcon = rootView.findViewById(id);
            if (msgIcon == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView scanIcon = rootView.findViewById(id);
            if (scanIcon == null) {
                break missingId;
            }

            id = R.id.iv_service;
            ImageView serviceIcon = rootView.findViewById(id);
            if (serviceIcon == null) {
                break missingId;
            }

            id = R.id.ll_top_btn;
            LinearLayout topButtons = rootView.findViewById(id);
            if (topButtons == null) {
                break missingId;
            }

            id = R.id.newNumber;
            TextView newNumberText = rootView.findViewById(id);
            if (newNumberText == null) {
                break missingId;
            }

            id = R.id.title_bg;
            RelativeLayout titleBackground = rootView.findViewById(id);
            if (titleBackground == null) {
                break missingId;
            }

            id = R.id.title_desc;
            ImageView titleDesc = rootView.findViewById(id);
            if (titleDesc == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view; the cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new ItemComponentTitleBinding((LinearLayout) rootView, redCard, msgIcon, scanIcon,
                    serviceIcon, topButtons, newNumberText, titleBackground, titleDesc);
        }
        // getResourceName turns the numeric ID into its package:id/name form, so the message names
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
