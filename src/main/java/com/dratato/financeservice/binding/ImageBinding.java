/*
 * Binds the activity_image layout: an image view plus a title bar made of a back icon, a title
 * text and a three-dots icon inside a RelativeLayout. bind checks six IDs in order and either
 * returns a binding with all fields non-null or throws a NullPointerException naming the first
 * missing ID.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class ImageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView image;

    public final ImageView ivBack;

    /**
     * Same object as rootView, cast in bind and kept as a separate field.
     */
    public final LinearLayout rootLayout;

    public final ImageView threeDotsIv;

    /**
     * Found by the ID title; the field name and the ID differ.
     */
    public final LinearLayout titleBar;

    public final RelativeLayout titleRl;

    public final TextView tvTitle;

    private ImageBinding(LinearLayout rootView, ImageView image, ImageView ivBack,
            LinearLayout rootLayout, ImageView threeDotsIv, LinearLayout titleBar,
            RelativeLayout titleRl, TextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.threeDotsIv = threeDotsIv;
        this.titleBar = titleBar;
        this.titleRl = titleRl;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so the parent only supplies layout parameters. parent
        // must be non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            // The root is cast between lookups, so a root that is not a LinearLayout fails with
            // ClassCastException after image and iv_back are found and before three_dots_iv is
            // checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.three_dots_iv;
            ImageView threeDotsIv = rootView.findViewById(id);
            if (threeDotsIv == null) {
                break missingId;
            }
            id = R.id.title;
            LinearLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.title_rl;
            RelativeLayout titleRl = rootView.findViewById(id);
            if (titleRl == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ImageBinding((LinearLayout) rootView, image, ivBack, rootLayout, threeDotsIv, titleBar, titleRl, tvTitle);
        }
        // Example: if title_rl is missing, the lookups of image, iv_back, three_dots_iv and title
        // pass, id is R.id.title_rl, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
