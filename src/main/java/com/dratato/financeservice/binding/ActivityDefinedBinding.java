/*
 * Binds the activity_defined layout, whose root is a FrameLayout holding four ImageViews and an
 * inner FrameLayout. inflate builds the tree and passes it to bind. bind resolves the five child
 * IDs in order and returns a binding with all references non-null, or throws for the first ID
 * absent. Unlike the LinearLayout bindings, getRoot and getRootLayout return the FrameLayout given
 * to bind.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * View binding for the activity_defined layout.
 */
public final class ActivityDefinedBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Bound from back_img.
     */
    public final ImageView backImage;

    /**
     * Bound from flush_btn.
     */
    public final ImageView flushButton;

    /**
     * Bound from img_btn.
     */
    public final ImageView imgButton;

    /**
     * Bound from the rim ID; it is a FrameLayout, not one of the images.
     */
    public final FrameLayout rim;

    /**
     * Bound from scan_area.
     */
    public final ImageView scanArea;

    @Override
    public View getRoot() {
        // getRoot returns the FrameLayout root through getRootLayout.
        return getRootLayout();
    }

    private ActivityDefinedBinding(FrameLayout rootView, ImageView backImage, ImageView flushButton,
            ImageView imgButton, FrameLayout rim, ImageView scanArea) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.flushButton = flushButton;
        this.imgButton = imgButton;
        this.rim = rim;
        this.scanArea = scanArea;
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    public static ActivityDefinedBinding inflate(LayoutInflater inflater) {
        // No parent: the view is returned detached and has no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityDefinedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the parent only provides layout params. Attaching is done by
        // hand, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_defined, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDefinedBinding bind(View rootView) {
        int id;
        missingId: {
            // Checks run back_img, flush_btn, img_btn, rim, scan_area, with id set before each. If
            // only rim and scan_area are absent, id is R.id.rim at the break and the message names
            // rim.
            id = R.id.back_img;
            ImageView backImage = (ImageView) rootView.findViewById(R.id.back_img);
            if (backImage != null) {
                id = R.id.flush_btn;
                ImageView flushButton = (ImageView) rootView.findViewById(R.id.flush_btn);
                if (flushButton != null) {
                    id = R.id.img_btn;
                    ImageView imgButton = (ImageView) rootView.findViewById(R.id.img_btn);
                    if (imgButton != null) {
                        id = R.id.rim;
                        // The cast to FrameLayout fails with ClassCastException if the view under
                        // rim has another class.
                        FrameLayout rim = (FrameLayout) rootView.findViewById(R.id.rim);
                        if (rim != null) {
                            id = R.id.scan_area;
                            ImageView scanArea = (ImageView) rootView.findViewById(R.id.scan_area);
                            if (scanArea != null) {
                                // The root is cast to FrameLayout only after all five lookups
                                // succeed, so a root of another type fails here.
                                return new ActivityDefinedBinding((FrameLayout) rootView, backImage, flushButton,
                                        imgButton, rim, scanArea);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, since the all-present case returns above.
            break missingId;
        }
        // The leftover integer ID is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
