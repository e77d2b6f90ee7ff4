/*
 * Binds the item_org layout into a holder of seven text views and one plain view, each looked up
 * once by ID. inflate builds the tree and passes its root to bind. bind checks the children in a
 * fixed order and throws an exception naming the first one absent. Holders exist only through
 * bind, so no public field of a returned holder is null.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class OrgItemBinding implements ViewBinding {

    public final TextView tvAddress;

    public final TextView tvDistance;

    public final TextView tvName;

    public final TextView tvRecommend;

    public final TextView tvRequest;

    public final TextView tvScore;

    public final TextView tvStatus;

    /**
     * Typed as View, so the view behind R.id.view_line may be of any view class without a cast
     * failing.
     */
    public final View viewLine;

    private final LinearLayout rootView;

    private OrgItemBinding(LinearLayout rootView, TextView tvAddress, TextView tvDistance, TextView tvName, TextView tvRecommend, TextView tvRequest, TextView tvScore, TextView tvStatus, View viewLine) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
        this.tvRecommend = tvRecommend;
        this.tvRequest = tvRequest;
        this.tvScore = tvScore;
        this.tvStatus = tvStatus;
        this.viewLine = viewLine;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OrgItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so bind receives the layout root. With attachToParent true, a null
     * parent throws NullPointerException at addView.
     */
    public static OrgItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_org, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException on the first lookup. A text child of the wrong type,
     * or a root that is not a LinearLayout, throws ClassCastException.
     */
    public static OrgItemBinding bind(View root) {
        // id holds the ID being looked up at each step, so after a break it names the first
        // missing view. If tv_address through tv_request are found but tv_score is not, id is
        // R.id.tv_score.
        int id = R.id.tv_address;
        missing_block: {
            TextView tvAddress = (TextView) root.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missing_block;
            }
            id = R.id.tv_distance;
            TextView tvDistance = (TextView) root.findViewById(R.id.tv_distance);
            if (tvDistance == null) {
                break missing_block;
            }
            id = R.id.tv_name;
            TextView tvName = (TextView) root.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missing_block;
            }
            id = R.id.tv_recommend;
            TextView tvRecommend = (TextView) root.findViewById(R.id.tv_recommend);
            if (tvRecommend == null) {
                break missing_block;
            }
            id = R.id.tv_request;
            TextView tvRequest = (TextView) root.findViewById(R.id.tv_request);
            if (tvRequest == null) {
                break missing_block;
            }
            id = R.id.tv_score;
            TextView tvScore = (TextView) root.findViewById(R.id.tv_score);
            if (tvScore == null) {
                break missing_block;
            }
            id = R.id.tv_status;
            TextView tvStatus = (TextView) root.findViewById(R.id.tv_status);
            if (tvStatus == null) {
                break missing_block;
            }
            id = R.id.view_line;
            // The only lookup without a cast; it fails only when no view with this ID exists.
            View viewLine = root.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missing_block;
            }
            return new OrgItemBinding((LinearLayout) root, tvAddress, tvDistance, tvName, tvRecommend, tvRequest, tvScore, tvStatus, viewLine);
        }
        // Converts the ID into its resource name so the failure message identifies the layout
        // entry.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
