/*
 * Binds banner_layout, a LinearLayout root holding a Banner view. inflate creates the tree, and
 * bind checks that the banner is present before building the instance.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;
import com.youth.banner.Banner;

public final class BannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Banner banner;

    /**
     * Not looked up by id: bind fills it with the root itself, so container and getRoot refer to
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout container;

    private BannerBinding(
            @NonNull LinearLayout root,
            @NonNull Banner banner,
            @NonNull LinearLayout container
    ) {
        this.root = root;
        this.banner = banner;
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
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        // Breaks out to the error below as soon as a required view is missing.
        int id;
        missingId:
        {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // Casting rootView twice yields one object. A root that is not a LinearLayout throws a
            // ClassCastException.
            return new BannerBinding(
                    (LinearLayout) rootView,
                    banner,
                    (LinearLayout) rootView
            );
        }
        // Only the banner lookup can break, so the message always names R.id.banner's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
