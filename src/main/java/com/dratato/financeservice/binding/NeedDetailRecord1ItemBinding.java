/*
 * Binds the item_need_detail_record1 layout into a holder of one card view and seven text views,
 * each found once by ID. inflate produces the view tree and passes its root to bind. bind checks
 * each child in a set order and throws as soon as one is missing. Holders are built only by bind,
 * so each public field is guaranteed non-null.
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

public final class NeedDetailRecord1ItemBinding implements ViewBinding {

    public final CardView cvBtn;

    public final TextView tvAction;

    public final TextView tvBtn;

    public final TextView tvDate;

    public final TextView tvPeople;

    public final TextView tvReason;

    public final TextView tvState;

    public final TextView tvTitle;

    /**
     * Root of the inflated layout, exposed through getRoot.
     */
    private final LinearLayout rootView;

    private NeedDetailRecord1ItemBinding(LinearLayout rootView, CardView cvBtn, TextView tvAction, TextView tvBtn, TextView tvDate, TextView tvPeople, TextView tvReason, TextView tvState, TextView tvTitle) {
        this.rootView = rootView;
        this.cvBtn = cvBtn;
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
     * Uses a null parent, so the view is not attached and receives no layout params from a
     * container.
     */
    public static NeedDetailRecord1ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind works on the layout root itself. When attachToParent is
     * true, the root is added afterwards, and a null parent then throws NullPointerException.
     */
    public static NeedDetailRecord1ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_need_detail_record1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException on the first lookup. A mistyped child, or a root
     * that is not a LinearLayout, throws ClassCastException.
     */
    public static NeedDetailRecord1ItemBinding bind(View root) {
        // Before each lookup, id is set to the ID being searched, so the exception after a break
        // names the first absent view. With tv_btn present and tv_date missing, id ends at
        // R.id.tv_date.
        int id = R.id.cv_btn;
        missing_block: {
            CardView cvBtn = (CardView) root.findViewById(R.id.cv_btn);
            if (cvBtn == null) {
                break missing_block;
            }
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
            return new NeedDetailRecord1ItemBinding((LinearLayout) root, cvBtn, tvAction, tvBtn, tvDate, tvPeople, tvReason, tvState, tvTitle);
        }
        // Converts the numeric ID into its resource name so the failure message names the layout
        // entry rather than an integer.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
