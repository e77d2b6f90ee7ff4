/*
 * Binds the item_need_detail_credit layout into a holder of one card view and seven text views,
 * each resolved once by ID. inflate builds the view tree and hands its root to bind. bind looks up
 * the children in a fixed order and throws on the first one that is absent. A returned holder
 * therefore never has a null field, and callers can read the public fields directly.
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

public final class NeedDetailCreditItemBinding implements ViewBinding {

    public final CardView cvBtn;

    public final TextView tvDateBegin;

    public final TextView tvDateEnd;

    public final TextView tvMoney;

    public final TextView tvOrg;

    public final TextView tvPeople;

    public final TextView tvTel;

    public final TextView tvTitle;

    /**
     * The inflated root, returned by getRoot so callers can place the whole item.
     */
    private final LinearLayout rootView;

    private NeedDetailCreditItemBinding(LinearLayout rootView, CardView cvBtn, TextView tvDateBegin, TextView tvDateEnd, TextView tvMoney, TextView tvOrg, TextView tvPeople, TextView tvTel, TextView tvTitle) {
        this.rootView = rootView;
        this.cvBtn = cvBtn;
        this.tvDateBegin = tvDateBegin;
        this.tvDateEnd = tvDateEnd;
        this.tvMoney = tvMoney;
        this.tvOrg = tvOrg;
        this.tvPeople = tvPeople;
        this.tvTel = tvTel;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root is neither attached nor given layout params generated by a
     * container.
     */
    public static NeedDetailCreditItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that bind always receives the layout's root and not the
     * parent. When attachToParent is true, parent must be non-null or addView throws
     * NullPointerException.
     */
    public static NeedDetailCreditItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_need_detail_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException if root is null. Throws ClassCastException if a child is not of
     * the expected type, or if root is not a LinearLayout. The root cast happens only after every
     * child lookup has succeeded.
     */
    public static NeedDetailCreditItemBinding bind(View root) {
        // id always holds the ID currently being looked up, so after a break it names the first
        // missing view. For example, if cv_btn and tv_date_begin are found but tv_date_end is not,
        // id is R.id.tv_date_end when the block exits.
        int id = R.id.cv_btn;
        missing_block: {
            CardView cvBtn = (CardView) root.findViewById(R.id.cv_btn);
            if (cvBtn == null) {
                break missing_block;
            }
            id = R.id.tv_date_begin;
            TextView tvDateBegin = (TextView) root.findViewById(R.id.tv_date_begin);
            if (tvDateBegin == null) {
                break missing_block;
            }
            id = R.id.tv_date_end;
            TextView tvDateEnd = (TextView) root.findViewById(R.id.tv_date_end);
            if (tvDateEnd == null) {
                break missing_block;
            }
            id = R.id.tv_money;
            TextView tvMoney = (TextView) root.findViewById(R.id.tv_money);
            if (tvMoney == null) {
                break missing_block;
            }
            id = R.id.tv_org;
            TextView tvOrg = (TextView) root.findViewById(R.id.tv_org);
            if (tvOrg == null) {
                break missing_block;
            }
            id = R.id.tv_people;
            TextView tvPeople = (TextView) root.findViewById(R.id.tv_people);
            if (tvPeople == null) {
                break missing_block;
            }
            id = R.id.tv_tel;
            TextView tvTel = (TextView) root.findViewById(R.id.tv_tel);
            if (tvTel == null) {
                break missing_block;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) root.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missing_block;
            }
            return new NeedDetailCreditItemBinding((LinearLayout) root, cvBtn, tvDateBegin, tvDateEnd, tvMoney, tvOrg, tvPeople, tvTel, tvTitle);
        }
        // getResourceName turns the numeric ID into its readable resource name, so the message
        // identifies the layout entry instead of a raw integer.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
