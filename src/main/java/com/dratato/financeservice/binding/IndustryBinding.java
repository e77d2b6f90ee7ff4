/*
 * Binds applt_industry_layout: a LinearLayout root with a RecyclerView, four TextViews and three
 * ImageViews. inflate creates the tree and passes it to bind, which looks up eight ids in a fixed
 * order. The binding is constructed only when every id is found; otherwise bind throws naming the
 * first missing id.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class IndustryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView select;

    /**
     * selectIndustry holds select_industry and selectIndustryLabel holds select_industry_. The two
     * ids differ only by the trailing underscore.
     */
    @NonNull
    public final TextView selectIndustry;

    @NonNull
    public final TextView selectIndustryLabel;

    /**
     * Likewise, selectIndustryImage holds select_industry_image and selectIndustryIcon holds
     * select_industry_image_.
     */
    @NonNull
    public final ImageView selectIndustryImage;

    @NonNull
    public final ImageView selectIndustryIcon;

    @NonNull
    public final ImageView shutDownImage;

    @NonNull
    public final TextView title;

    private IndustryBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView select,
            @NonNull TextView selectIndustry,
            @NonNull TextView selectIndustryLabel,
            @NonNull ImageView selectIndustryImage,
            @NonNull ImageView selectIndustryIcon,
            @NonNull ImageView shutDownImage,
            @NonNull TextView title
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.select = select;
        this.selectIndustry = selectIndustry;
        this.selectIndustryLabel = selectIndustryLabel;
        this.selectIndustryImage = selectIndustryImage;
        this.selectIndustryIcon = selectIndustryIcon;
        this.shutDownImage = shutDownImage;
        this.title = title;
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
    public static IndustryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndustryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.applt_industry_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already inside parent.
        return bind(root);
    }

    @NonNull
    public static IndustryBinding bind(@NonNull View rootView) {
        // Breaks out to the error below as soon as a required view is missing.
        int id;
        // id records each lookup in turn. If select_industry_ is absent, recyclerView, select and
        // select_industry are found first and the message names select_industry_.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.select;
            TextView select = rootView.findViewById(id);
            if (select == null) {
                break missingId;
            }

            id = R.id.select_industry;
            TextView selectIndustry = rootView.findViewById(id);
            if (selectIndustry == null) {
                break missingId;
            }

            // Swapping this id with R.id.select_industry would silently bind the two TextViews to
            // each other's fields. Both have the same type, so neither lookup would fail.
            id = R.id.select_industry_;
            TextView selectIndustryLabel = rootView.findViewById(id);
            if (selectIndustryLabel == null) {
                break missingId;
            }

            id = R.id.select_industry_image;
            ImageView selectIndustryImage = rootView.findViewById(id);
            if (selectIndustryImage == null) {
                break missingId;
            }

            id = R.id.select_industry_image_;
            ImageView selectIndustryIcon = rootView.findViewById(id);
            if (selectIndustryIcon == null) {
                break missingId;
            }

            // shut_down, title and recyclerView are also used as ids by BankSelectBinding. Lookups
            // stay confined to rootView's tree, so they do not collide.
            id = R.id.shut_down;
            ImageView shutDownImage = rootView.findViewById(id);
            if (shutDownImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed. A root of another type throws
            // a ClassCastException.
            return new IndustryBinding(
                    (LinearLayout) rootView,
                    recyclerView,
                    select,
                    selectIndustry,
                    selectIndustryLabel,
                    selectIndustryImage,
                    selectIndustryIcon, shutDownImage,
                    title
            );
        }
        // getResourceName gives the package-qualified name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
