/*
 * Gives field access to the three children of the item_component_want_loan layout: two
 * LinearLayouts and a RecyclerView. inflate builds the tree and passes it to bind. bind looks the
 * children up in order and either constructs the binding or throws for the first absent ID.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class ItemComponentWantLoanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout financeMore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout wantMoreLayout;

    private ItemComponentWantLoanBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout financeMore, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout wantMoreLayout) {
        this.rootView = rootView;
        this.financeMore = financeMore;
        this.recyclerView = recyclerView;
        this.wantMoreLayout = wantMoreLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComponentWantLoanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComponentWantLoanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root. Attaching, when asked, happens
        // through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_component_want_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComponentWantLoanBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Lookups go ll_finance_more, recyclerView, want_more_ll. id always holds the last one
        // tried, so a missing recyclerView leaves id at R.id.recyclerView when the block exits.
        missingId: {
            id = R.id.ll_finance_more;
            LinearLayout financeMore = rootView.findViewById(id);
            if (financeMore == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.want_more_ll;
            LinearLayout wantMoreLayout = rootView.findViewById(id);
            if (wantMoreLayout == null) {
                break missingId;
            }

            return new ItemComponentWantLoanBinding((LinearLayout) rootView, financeMore,
                    recyclerView, wantMoreLayout);
        }
        // Reached only by a break; the resource name makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
