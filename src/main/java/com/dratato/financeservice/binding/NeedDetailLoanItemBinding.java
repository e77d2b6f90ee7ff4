/*
 * Binds the item_need_detail_loan layout into a holder of one card view and eight text views,
 * looked up once by ID. inflate creates the tree from the layout resource and passes the root to
 * bind. bind resolves the children one after another and stops at the first absent one with an
 * exception naming it. Because the constructor is private and only bind calls it, every public
 * field of a returned holder is non-null.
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

public final class NeedDetailLoanItemBinding implements ViewBinding {

    public final CardView cvBtn;

    public final TextView tvDateBegin;

    public final TextView tvDateEnd;

    public final TextView tvGuaType;

    public final TextView tvLoanConStt;

    public final TextView tvMoney;

    public final TextView tvMoneyLoan;

    public final TextView tvOrg;

    public final TextView tvTitle;

    /**
     * The layout's root LinearLayout; getRoot exposes it for insertion into a container.
     */
    private final LinearLayout rootView;

    private NeedDetailLoanItemBinding(LinearLayout rootView, CardView cvBtn, TextView tvDateBegin, TextView tvDateEnd, TextView tvGuaType, TextView tvLoanConStt, TextView tvMoney, TextView tvMoneyLoan, TextView tvOrg, TextView tvTitle) {
        this.rootView = rootView;
        this.cvBtn = cvBtn;
        this.tvDateBegin = tvDateBegin;
        this.tvDateEnd = tvDateEnd;
        this.tvGuaType = tvGuaType;
        this.tvLoanConStt = tvLoanConStt;
        this.tvMoney = tvMoney;
        this.tvMoneyLoan = tvMoneyLoan;
        this.tvOrg = tvOrg;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so nothing is attached and the root gets no container-generated layout
     * params.
     */
    public static NeedDetailLoanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached, and addView is applied separately. This way bind
     * gets the inflated root instead of the parent that inflate would return when attaching. A
     * true flag with a null parent fails at addView with NullPointerException.
     */
    public static NeedDetailLoanItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_need_detail_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException at the first findViewById. A child of the wrong
     * type, or a root that is not a LinearLayout, throws ClassCastException.
     */
    public static NeedDetailLoanItemBinding bind(View root) {
        // id is reassigned just before each lookup, so it always matches the view being searched
        // for. If tv_guaType is found but tv_loanConStt is not, the break leaves id at
        // R.id.tv_loanConStt, and the exception names that entry.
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
            id = R.id.tv_guaType;
            TextView tvGuaType = (TextView) root.findViewById(R.id.tv_guaType);
            if (tvGuaType == null) {
                break missing_block;
            }
            id = R.id.tv_loanConStt;
            TextView tvLoanConStt = (TextView) root.findViewById(R.id.tv_loanConStt);
            if (tvLoanConStt == null) {
                break missing_block;
            }
            id = R.id.tv_money;
            TextView tvMoney = (TextView) root.findViewById(R.id.tv_money);
            if (tvMoney == null) {
                break missing_block;
            }
            id = R.id.tv_money_loan;
            TextView tvMoneyLoan = (TextView) root.findViewById(R.id.tv_money_loan);
            if (tvMoneyLoan == null) {
                break missing_block;
            }
            id = R.id.tv_org;
            TextView tvOrg = (TextView) root.findViewById(R.id.tv_org);
            if (tvOrg == null) {
                break missing_block;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) root.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missing_block;
            }
            return new NeedDetailLoanItemBinding((LinearLayout) root, cvBtn, tvDateBegin, tvDateEnd, tvGuaType, tvLoanConStt, tvMoney, tvMoneyLoan, tvOrg, tvTitle);
        }
        // Reached only through a break. The ID is converted to its resource name so the message
        // points at the missing layout entry.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
