/*
 * Binds the item_credit_detail layout, holding its RecyclerView and TextView beside the root
 * LinearLayout. inflate feeds the inflated root to bind, which checks both IDs in turn and throws
 * for the first one absent.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class ItemCreditDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The list child found under rv_data; nothing in this class configures it.
     */
    @NonNull
    public final RecyclerView dataList;

    @NonNull
    public final TextView showText;

    private ItemCreditDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView dataList, @NonNull TextView showText) {
        this.rootView = rootView;
        this.dataList = dataList;
        this.showText = showText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned as inflated. Attaching, if requested, is a separate addView on the
        // parent, which must then be non-null.
        View root = inflater.inflate(R.layout.item_credit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // With two lookups, the exception names rv_data if the list is absent, or tv_show if only
        // the text view is missing.
        missingId: {
            id = R.id.rv_data;
            RecyclerView dataList = rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.tv_show;
            TextView showText = rootView.findViewById(id);
            if (showText == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new ItemCreditDetailBinding((LinearLayout) rootView, dataList, showText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
