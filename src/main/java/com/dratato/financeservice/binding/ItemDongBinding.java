/*
 * Binds the item_dong layout, whose root is a RelativeLayout holding a CardView and three
 * TextViews. inflate builds the tree and passes it to bind. bind looks up cardView, tv_name,
 * tv_position and tv_surname in order and throws for the first one absent.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class ItemDongBinding implements ViewBinding {
    /**
     * A RelativeLayout, not a LinearLayout; getRoot and the cast in bind both use this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final TextView surnameText;

    private ItemDongBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull TextView nameText, @NonNull TextView positionText,
            @NonNull TextView surnameText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.nameText = nameText;
        this.positionText = positionText;
        this.surnameText = surnameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDongBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the RelativeLayout root that bind casts.
        View root = inflater.inflate(R.layout.item_dong, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDongBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // If cardView is found but tv_name is not, id equals R.id.tv_name at the break and the
        // last two lookups are skipped.
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView positionText = rootView.findViewById(id);
            if (positionText == null) {
                break missingId;
            }

            id = R.id.tv_surname;
            TextView surnameText = rootView.findViewById(id);
            if (surnameText == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all four
            // lookups.
            return new ItemDongBinding((RelativeLayout) rootView, cardView, nameText,
                    positionText, surnameText);
        }
        // Reached only through a break; the resource name identifies the absent view in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
