/*
 * Binds the fragment_guide layout: a RelativeLayout root with a CardView, a LinearLayout and two
 * plain views. Inflation goes through bind, which returns an instance only after the four id
 * lookups succeed in order. The root is stored twice, once as the private root and once as a
 * public field, and both references are the same object.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class GuideBinding2 implements ViewBinding {

    private final RelativeLayout rootView;

    public final CardView cardView;

    public final LinearLayout linearLayout;

    /**
     * Always the same object as rootView. It exposes the root as a public field, since rootView
     * itself is private.
     */
    public final RelativeLayout rootRelativeLayout;

    public final View view1;

    public final View view2;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private GuideBinding2(RelativeLayout rootView, CardView cardView, LinearLayout linearLayout, RelativeLayout rootRelativeLayout, View view1, View view2) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.rootRelativeLayout = rootRelativeLayout;
        this.view1 = view1;
        this.view2 = view2;
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    public static GuideBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GuideBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The returned root is the inflated layout. It joins parent only if attachToParent is
        // true, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GuideBinding2 bind(View rootView) {
        int id;
        CardView cardView = (CardView) rootView.findViewById(R.id.cardView);
        if (cardView != null) {
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout);
            if (linearLayout != null) {
                // The root is cast rather than looked up, so this step cannot fail as a missing
                // id. A non-RelativeLayout root throws ClassCastException here, after cardView and
                // linearLayout were found.
                RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;
                // Kept as a plain View with no cast, so any widget class under this id is
                // accepted.
                View view1 = rootView.findViewById(R.id.view1);
                if (view1 != null) {
                    View view2 = rootView.findViewById(R.id.view2);
                    if (view2 != null) {
                        // The same RelativeLayout is passed twice, filling both the private root
                        // and the public field.
                        return new GuideBinding2(rootRelativeLayout, cardView, linearLayout, rootRelativeLayout, view1, view2);
                    }
                    id = R.id.view2;
                } else {
                    id = R.id.view1;
                }
            } else {
                id = R.id.linearLayout;
            }
        } else {
            id = R.id.cardView;
        }
        // Reports the first absent id of cardView, linearLayout, view1 and view2 by its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
