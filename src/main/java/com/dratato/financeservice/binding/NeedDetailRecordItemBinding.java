/*
 * Binds the item_need_detail_record layout into a holder of one card view, seven text views and
 * the root layout, looked up once by ID. inflate creates the view tree and passes its root to
 * bind. bind finds each child in order, stopping with an exception at the first missing one. The
 * layout field and getRoot refer to the same LinearLayout, so callers may use either.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class NeedDetailRecordItemBinding implements ViewBinding {

    public final CardView cvBtn;

    /**
     * The same object as rootView, since bind casts the root itself into this field rather than
     * looking up a child.
     */
    public final LinearLayout layout;

    public final TextView tvAction;

    public final TextView tvBtn;

    public final TextView tvDate;

    public final TextView tvPeople;

    public final TextView tvReason;

    public final TextView tvState;

    public final TextView tvTitle;

    private final LinearLayout rootView;

    private NeedDetailRecordItemBinding(LinearLayout rootView, CardView cvBtn, LinearLayout layout, TextView tvAction, TextView tvBtn, TextView tvDate, TextView tvPeople, TextView tvReason, TextView tvState, TextView tvTitle) {
        this.rootView = rootView;
        this.cvBtn = cvBtn;
        this.layout = layout;
        this.tvAction = tvAction;
        this.tvBtn = tvBtn;
        this.tvDate = tvDate;
        this.tvPeople = tvPeople;
        this.tvReason = tvReason;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the root stays detached and has no container-generated layout params.
     */
    public static NeedDetailRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so bind receives the layout root. If attachToParent is true, parent must
     * be non-null or addView throws NullPointerException.
     */
    public static NeedDetailRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_need_detail_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException at the first lookup.
     */
    public static NeedDetailRecordItemBinding bind(View root) {
        // id follows the view being searched, so after a break it names the first missing child.
        // For example, if tv_action is found and tv_btn is not, id is R.id.tv_btn.
        int id = R.id.cv_btn;
        missing_block: {
            CardView cvBtn = (CardView) root.findViewById(R.id.cv_btn);
            if (cvBtn == null) {
                break missing_block;
            }
            // The cast runs after cv_btn is found but before the other lookups. A root that is not
            // a LinearLayout therefore throws ClassCastException even if later children are
            // absent.
            LinearLayout layout = (LinearLayout) root;
            id = R.id.tv_action;
            TextView tvAction = (TextView) root.findViewById(R.id.tv_action);
            if (tvAction == null) {
                break missing_block;
            }
            id = R.id.tv_btn;
            TextView tvBtn = (TextView) root.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missing_block;
            }
            id = R.id.tv_date;
            TextView tvDate = (TextView) root.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missing_block;
            }
            id = R.id.tv_people;
            TextView tvPeople = (TextView) root.findViewById(R.id.tv_people);
            if (tvPeople == null) {
                break missing_block;
            }
            id = R.id.tv_reason;
            TextView tvReason = (TextView) root.findViewById(R.id.tv_reason);
            if (tvReason == null) {
                break missing_block;
            }
            id = R.id.tv_state;
            TextView tvState = (TextView) root.findViewById(R.id.tv_state);
            if (tvState == null) {
                break missing_block;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) root.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missing_block;
            }
            // layout is passed twice because it serves as both the root and the exposed layout
            // field.
            return new NeedDetailRecordItemBinding(layout, cvBtn, layout, tvAction, tvBtn, tvDate, tvPeople, tvReason, tvState, tvTitle);
        }
        // Turns the ID into its resource name so the failure message names the missing entry.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
