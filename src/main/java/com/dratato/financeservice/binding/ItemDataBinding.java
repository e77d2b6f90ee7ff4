/*
 * Binds the item_data layout, a LinearLayout root with two TextViews. inflate builds the tree, and
 * bind checks tv_content then tv_name, constructing the binding only when both exist.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class ItemDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    /**
     * Found under tv_name, an ID also used by other layouts; the lookup is confined to this root.
     */
    @NonNull
    public final TextView nameText;

    private ItemDataBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the layout root, which bind needs for its cast.
        View root = inflater.inflate(R.layout.item_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDataBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // If tv_content is missing, id stays R.id.tv_content and tv_name is never looked up.
        missingId: {
            id = R.id.tv_content;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemDataBinding((LinearLayout) rootView, contentText, nameText);
        }
        // Names the missing view by its resource name instead of its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
