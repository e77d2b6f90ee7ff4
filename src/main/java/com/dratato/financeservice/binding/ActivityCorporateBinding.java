/*
 * Binds the activity_corporate layout to typed view references. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up each required child by ID and either returns a
 * binding holding them or throws, naming the first ID it could not find. The root view is held
 * twice, as the private root returned by getRoot and as the public rootLayout; both are the same
 * LinearLayout.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * View binding for the activity_corporate layout.
 */
public final class ActivityCorporateBinding implements ViewBinding {
    private final LinearLayout root;

    public final LinearLayout rootLayout;

    public final TitleBarBinding titleBar;

    public final TextView tel;

    public final TextView tel1;

    @Override
    public View getRoot() {
        // getRoot goes through getRootLayout, so it returns the private root field rather than
        // rootLayout, although the two point at the same view.
        return getRootLayout();
    }

    private ActivityCorporateBinding(LinearLayout root, LinearLayout rootLayout, TitleBarBinding titleBar,
            TextView tel, TextView tel1) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.tel = tel;
        this.tel1 = tel1;
    }

    public LinearLayout getRootLayout() {
        return root;
    }

    public static ActivityCorporateBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToParent false leaves the inflated tree detached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityCorporateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can take layout params from
        // it without attaching. Attaching is done by hand just below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_corporate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCorporateBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so when one returns null and control falls out to
        // the break, id names that view. For example, if ll_title and tel exist but tel1 does not,
        // the message names tel1.
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view exception.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.ll_title;
            View titleBar = rootView.findViewById(R.id.ll_title);
            if (titleBar != null) {
                // The title bar's own binding is built from the view under ll_title before tel is
                // searched, so it is created even if a later lookup fails.
                TitleBarBinding titleBinding = TitleBarBinding.bind(titleBar);
                id = R.id.tel;
                TextView tel = (TextView) rootView.findViewById(R.id.tel);
                if (tel != null) {
                    id = R.id.tel1;
                    TextView tel1 = (TextView) rootView.findViewById(R.id.tel1);
                    if (tel1 != null) {
                        return new ActivityCorporateBinding((LinearLayout) rootView, rootLayout, titleBinding,
                                tel, tel1);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the integer ID back into its full resource name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
