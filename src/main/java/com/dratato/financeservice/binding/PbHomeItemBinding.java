/*
 * Binds the item_pb_home layout into a holder of four text views, resolved once by ID. inflate
 * builds the view tree and hands its root to bind. bind looks up the children in order and throws
 * on the first missing one, so a returned holder has no null field.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class PbHomeItemBinding implements ViewBinding {

    public final TextView tvException;

    public final TextView tvName;

    public final TextView tvVisit;

    public final TextView tvVisited;

    /**
     * Root of the inflated layout, returned by getRoot for placement in a container.
     */
    private final LinearLayout rootView;

    private PbHomeItemBinding(LinearLayout rootView, TextView tvException, TextView tvName, TextView tvVisit, TextView tvVisited) {
        this.rootView = rootView;
        this.tvException = tvException;
        this.tvName = tvName;
        this.tvVisit = tvVisit;
        this.tvVisited = tvVisited;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PbHomeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so bind gets the layout root. If attachToParent is true, parent must be
     * non-null or addView throws NullPointerException.
     */
    public static PbHomeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pb_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException at the first lookup. A mistyped child, or a root
     * that is not a LinearLayout, throws ClassCastException.
     */
    public static PbHomeItemBinding bind(View root) {
        // id is updated before each lookup, so a break leaves the ID of the first absent view.
        // With tv_exception and tv_name present but tv_visit missing, id is R.id.tv_visit.
        // tv_visit and tv_visited are separate IDs, and each is checked on its own.
        int id = R.id.tv_exception;
        missing_block: {
            TextView tvException = (TextView) root.findViewById(R.id.tv_exception);
            if (tvException == null) {
                break missing_block;
            }
            id = R.id.tv_name;
            TextView tvName = (TextView) root.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missing_block;
            }
            id = R.id.tv_visit;
            TextView tvVisit = (TextView) root.findViewById(R.id.tv_visit);
            if (tvVisit == null) {
                break missing_block;
            }
            id = R.id.tv_visited;
            TextView tvVisited = (TextView) root.findViewById(R.id.tv_visited);
            if (tvVisited == null) {
                break missing_block;
            }
            return new PbHomeItemBinding((LinearLayout) root, tvException, tvName, tvVisit, tvVisited);
        }
        // Turns the numeric ID into its resource name for a readable exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
