/*
 * Binds the fragment_finance layout: a LinearLayout root holding a top bar, a RadioGroup, a search
 * TextView and a ViewPager. The inflate methods produce the view tree and route it through bind,
 * which checks the four ids in a fixed order. It builds the instance through the private
 * constructor only when all four are found, so callers can use every field without null checks.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratato.financeservice.R;

public final class FinanceBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout llTop;

    public final RadioGroup radioGroup;

    public final TextView tvSearch;

    public final ViewPager viewPager;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private FinanceBinding(LinearLayout rootView, LinearLayout llTop, RadioGroup radioGroup, TextView tvSearch, ViewPager viewPager) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.radioGroup = radioGroup;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    public static FinanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FinanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the inflated layout itself and attaches it to parent only when asked, so
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_finance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FinanceBinding bind(View rootView) {
        // Receives the failing id on whichever branch ends the lookup chain. The order is ll_top,
        // radioGroup, tv_search, then viewPager, so only the first absent view is ever reported.
        int id;
        LinearLayout llTop = (LinearLayout) rootView.findViewById(R.id.ll_top);
        if (llTop != null) {
            // Each lookup casts to the expected widget type. A view with the right id but another
            // class throws ClassCastException instead of the missing-view error.
            RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
            if (radioGroup != null) {
                TextView tvSearch = (TextView) rootView.findViewById(R.id.tv_search);
                if (tvSearch != null) {
                    ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
                    if (viewPager != null) {
                        // The root is taken as a LinearLayout by cast, with no id lookup for it.
                        return new FinanceBinding((LinearLayout) rootView, llTop, radioGroup, tvSearch, viewPager);
                    }
                    id = R.id.viewPager;
                } else {
                    id = R.id.tv_search;
                }
            } else {
                id = R.id.radioGroup;
            }
        } else {
            id = R.id.ll_top;
        }
        // The thrown message names the missing view's resource, which points to the layout file
        // that lacks it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
