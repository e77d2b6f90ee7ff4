/*
 * Binds the activity_credit_file layout: a title bar, a no-data text and a swipe-menu recycler
 * view under a LinearLayout root. inflate creates the tree and forwards it to bind. bind resolves
 * the three children in order and throws a NullPointerException naming the first absent ID. The
 * root is stored both as the private rootView, which getRoot returns, and as the public
 * rootLayout.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * View binding for the activity_credit_file layout.
 */
public final class ActivityCreditFileBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout rootLayout;

    /**
     * Wraps the view found under ll_title in its own TitleBarBinding rather than exposing the raw
     * view.
     */
    public final TitleBarBinding titleBar;

    public final TextView noDataText;

    /**
     * The recyclerView ID is expected to resolve to a SwipeMenuRecyclerView here, not a plain
     * RecyclerView.
     */
    public final SwipeMenuRecyclerView recyclerView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ActivityCreditFileBinding(LinearLayout rootView, LinearLayout rootLayout,
            TitleBarBinding titleBar, TextView noDataText, SwipeMenuRecyclerView recyclerView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ActivityCreditFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCreditFileBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that attaching stays under this method's control. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_credit_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCreditFileBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast comes first, so a root of another type throws ClassCastException before any
            // child is checked.
            LinearLayout rootLayout = (LinearLayout) rootView;
            // id tracks the lookup in progress. If ll_title and no_data_tv exist but recyclerView
            // does not, id is R.id.recyclerView at the break and the message names it.
            id = R.id.ll_title;
            View titleBar = rootView.findViewById(R.id.ll_title);
            if (titleBar != null) {
                // TitleBarBinding.bind is called as soon as ll_title is found, before no_data_tv
                // and recyclerView are searched.
                TitleBarBinding titleBinding = TitleBarBinding.bind(titleBar);
                id = R.id.no_data_tv;
                TextView noDataText = (TextView) rootView.findViewById(R.id.no_data_tv);
                if (noDataText != null) {
                    id = R.id.recyclerView;
                    SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) rootView.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        return new ActivityCreditFileBinding((LinearLayout) rootView, rootLayout,
                                titleBinding, noDataText, recyclerView);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
