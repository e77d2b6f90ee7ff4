/*
 * Binds the activity_credit layout to typed references for its back button, title layout, two
 * recycler views and money text. inflate builds the tree and passes it to bind. bind checks the
 * required IDs one by one and throws on the first one absent, so a successful binding always holds
 * five non-null children.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * View binding for the activity_credit layout.
 */
public final class ActivityCreditBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView backButton;

    public final LinearLayout titleLayout;

    public final RecyclerView recyclerView;

    public final RecyclerView creditMoneyRecycler;

    public final TextView moneyText;

    @Override
    public View getRoot() {
        // getRoot returns the same LinearLayout as getRootLayout, namely the root passed to bind.
        return getRootLayout();
    }

    private ActivityCreditBinding(LinearLayout rootView, ImageView backButton, LinearLayout titleLayout,
            RecyclerView recyclerView, RecyclerView creditMoneyRecycler, TextView moneyText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.creditMoneyRecycler = creditMoneyRecycler;
        this.moneyText = moneyText;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ActivityCreditBinding inflate(LayoutInflater inflater) {
        // Convenience overload: no parent, so the root gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityCreditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here, because attachToRoot is false. When
        // attachToParent is true, the view is added manually, so parent must not be null in that
        // case.
        View root = inflater.inflate(R.layout.activity_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCreditBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order (iv_back, ll_title, recyclerView, rv_credit_money,
            // tv_money), and id is updated before each one. The first null therefore decides which
            // ID appears in the exception even if later ones are also absent.
            id = R.id.iv_back;
            // findViewById searches the root and its descendants; each cast assumes the view with
            // that ID has the matching class, and a mismatch throws ClassCastException.
            ImageView backButton = (ImageView) rootView.findViewById(R.id.iv_back);
            if (backButton != null) {
                id = R.id.ll_title;
                LinearLayout titleLayout = (LinearLayout) rootView.findViewById(R.id.ll_title);
                if (titleLayout != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.rv_credit_money;
                        RecyclerView creditMoneyRecycler = (RecyclerView) rootView.findViewById(R.id.rv_credit_money);
                        if (creditMoneyRecycler != null) {
                            id = R.id.tv_money;
                            TextView moneyText = (TextView) rootView.findViewById(R.id.tv_money);
                            if (moneyText != null) {
                                // The root is cast to LinearLayout only after all five lookups
                                // succeed, so a wrong root type surfaces here and not earlier.
                                return new ActivityCreditBinding((LinearLayout) rootView, backButton, titleLayout,
                                        recyclerView, creditMoneyRecycler, moneyText);
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, because success returns from inside the
            // nested checks.
            break missingId;
        }
        // The integer ID left from the failed step is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
