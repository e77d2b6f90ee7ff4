/*
 * Binds choosestructlist: a LinearLayout root with a cancel TextView, a clear ImageView, an
 * EditText, a RecyclerView, two nested LinearLayouts and a title TextView. inflate creates the
 * tree and passes it to bind, which looks up seven ids in order. bind builds the instance only if
 * all seven are found; otherwise it throws with the first absent id's name.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class StructListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView clearNameImage;

    /**
     * institutionsList holds institutions_rcv, and keywordInput holds keyword_et.
     */
    @NonNull
    public final RecyclerView institutionsList;

    @NonNull
    public final EditText keywordInput;

    @NonNull
    public final LinearLayout container;

    /**
     * listData and noData hold lv_listdata and lv_nodata. Unlike container, both are found by id
     * and are separate from the root.
     */
    @NonNull
    public final LinearLayout listData;

    @NonNull
    public final LinearLayout noData;

    @NonNull
    public final TextView title;

    private StructListBinding(
            @NonNull LinearLayout root,
            @NonNull TextView cancel,
            @NonNull ImageView clearNameImage,
            @NonNull RecyclerView institutionsList,
            @NonNull EditText keywordInput,
            @NonNull LinearLayout container,
            @NonNull LinearLayout listData,
            @NonNull LinearLayout noData,
            @NonNull TextView title
    ) {
        this.root = root;
        this.cancel = cancel;
        this.clearNameImage = clearNameImage;
        this.institutionsList = institutionsList;
        this.keywordInput = keywordInput;
        this.container = container;
        this.listData = listData;
        this.noData = noData;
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
    public static StructListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StructListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.choosestructlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StructListBinding bind(@NonNull View rootView) {
        // Breaks out to the error below as soon as a required view is missing.
        int id;
        // id tracks the last lookup. With lv_nodata missing, the four earlier lookups and
        // lv_listdata succeed and the message names lv_nodata.
        missingId:
        {
            id = R.id.cancel_tv;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.clear_farenname_iv;
            ImageView clearNameImage = rootView.findViewById(id);
            if (clearNameImage == null) {
                break missingId;
            }

            id = R.id.institutions_rcv;
            RecyclerView institutionsList = rootView.findViewById(id);
            if (institutionsList == null) {
                break missingId;
            }

            id = R.id.keyword_et;
            EditText keywordInput = rootView.findViewById(id);
            if (keywordInput == null) {
                break missingId;
            }

            // The root is cast before lv_listdata is looked up, so a root of another type throws a
            // ClassCastException even when later views are missing. This step leaves id untouched.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.lv_listdata;
            // Assigning to LinearLayout casts the found view. A view of another type with this id
            // throws a ClassCastException.
            LinearLayout listData = rootView.findViewById(id);
            if (listData == null) {
                break missingId;
            }

            id = R.id.lv_nodata;
            LinearLayout noData = rootView.findViewById(id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The one cast root is passed for both root and container.
            return new StructListBinding(
                    container,
                    cancel,
                    clearNameImage,
                    institutionsList,
                    keywordInput, container,
                    listData,
                    noData,
                    title
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
