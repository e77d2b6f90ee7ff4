/*
 * Binds the activity_h5_esign layout: a LinearLayout root holding an included title bar and a
 * WebView. bind resolves the title bar first and then the WebView. If either is missing, it throws
 * a NullPointerException naming whichever ID it failed to find.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class H5ESignBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind assigns both from the one cast.
     */
    public final LinearLayout rootLayout;

    public final TitleBarBinding topTitle;

    public final WebView webView;

    private H5ESignBinding(LinearLayout rootView, LinearLayout rootLayout, TitleBarBinding topTitle,
            WebView webView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.topTitle = topTitle;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static H5ESignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static H5ESignBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_h5_esign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static H5ESignBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type fails with
            // ClassCastException before any missing ID is reported.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.lv_top_title;
            View topTitle = rootView.findViewById(id);
            // A null title bar leaves the block without a break, so id stays at lv_top_title. A
            // null WebView breaks out with id at webview, and both paths reach the same throw.
            if (topTitle != null) {
                TitleBarBinding binding_topTitle = TitleBarBinding.bind(topTitle);
                id = R.id.webview;
                WebView webView = rootView.findViewById(id);
                if (webView == null) {
                    break missingId;
                }

                return new H5ESignBinding((LinearLayout) rootView, rootLayout, binding_topTitle, webView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
