/*
 * Binds the views of the activity_detail layout to typed final fields, so callers reach them
 * without their own findViewById calls. inflate builds the view tree from the layout, attaches it
 * to a parent if asked, and passes the root to bind. bind looks up each required child by id in a
 * fixed order and throws with the resource name of the first one it cannot find. The root must
 * itself be a LinearLayout. BaseViewBindingActivity reaches the one-argument inflate by reflection
 * when a subclass names this class as its type argument.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;
import com.dratato.financeservice.util.FinanceserviceStepView;

public final class ActivityDetailBinding implements ViewBinding {
    /**
     * arrow1 through arrow6 come from iv_arrow1 through iv_arrow6 and are looked up in that order.
     */
    public final ImageView arrow1;
    public final ImageView arrow2;
    public final ImageView arrow3;
    public final ImageView arrow4;
    public final ImageView arrow5;
    public final ImageView arrow6;
    /**
     * Found under the id iv_back.
     */
    public final ImageView backButton;
    /**
     * cxLayout and cxText come from lv_cx and tv_cx.
     */
    public final LinearLayout cxLayout;
    public final TextView cxText;
    /**
     * Found under ll_data.
     */
    public final LinearLayout dataLayout;
    public final TextView loanBalanceText;
    /**
     * profitList comes from rv_profit.
     */
    public final RecyclerView profitList;
    /**
     * tabGroup is found under the id radioGroup, which does not match the field name.
     */
    public final RadioGroup tabGroup;
    public final RecyclerView recyclerView;
    /**
     * revenueList comes from rv_revenue.
     */
    public final RecyclerView revenueList;
    /**
     * Private; callers get it only through getRoot, typed as LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * state1Text through state7Text come from tv_state1 through tv_state7, in number order.
     */
    public final TextView state1Text;
    public final TextView state2Text;
    public final TextView state3Text;
    public final TextView state4Text;
    public final TextView state5Text;
    public final TextView state6Text;
    public final TextView state7Text;
    /**
     * The app's own step view, found under hflowview6; its field name differs from that id.
     */
    public final FinanceserviceStepView stepView;
    /**
     * Found under ll_title.
     */
    public final LinearLayout titleLayout;
    /**
     * tabList comes from rv_tab, not from the RadioGroup above.
     */
    public final RecyclerView tabList;
    /**
     * wdzlLayout and wdzlText come from lv_wdzl and tv_wdzl.
     */
    public final LinearLayout wdzlLayout;
    public final TextView wdzlText;

    /**
     * Private, so instances come only from bind. The parameters are grouped by view class, in an
     * order that differs from the field declarations. A new view therefore has to be added at the
     * same position both here and in bind's constructor call.
     */
    private ActivityDetailBinding(LinearLayout rootView, FinanceserviceStepView stepView, ImageView arrow1, ImageView arrow2, ImageView arrow3, ImageView arrow4, ImageView arrow5, ImageView arrow6, ImageView backButton, LinearLayout dataLayout, LinearLayout titleLayout, LinearLayout cxLayout, LinearLayout wdzlLayout, RadioGroup tabGroup, RecyclerView recyclerView, RecyclerView profitList, RecyclerView revenueList, RecyclerView tabList, TextView cxText, TextView loanBalanceText, TextView state1Text, TextView state2Text, TextView state3Text, TextView state4Text, TextView state5Text, TextView state6Text, TextView state7Text, TextView wdzlText) {
        this.rootView = rootView;
        this.stepView = stepView;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.arrow4 = arrow4;
        this.arrow5 = arrow5;
        this.arrow6 = arrow6;
        this.backButton = backButton;
        this.dataLayout = dataLayout;
        this.titleLayout = titleLayout;
        this.cxLayout = cxLayout;
        this.wdzlLayout = wdzlLayout;
        this.tabGroup = tabGroup;
        this.recyclerView = recyclerView;
        this.profitList = profitList;
        this.revenueList = revenueList;
        this.tabList = tabList;
        this.cxText = cxText;
        this.loanBalanceText = loanBalanceText;
        this.state1Text = state1Text;
        this.state2Text = state2Text;
        this.state3Text = state3Text;
        this.state4Text = state4Text;
        this.state5Text = state5Text;
        this.state6Text = state6Text;
        this.state7Text = state7Text;
        this.wdzlText = wdzlText;
    }

    @Override
    public LinearLayout getRoot() {
        // The same LinearLayout that bind received, which is the tree's root and not any parent it
        // was attached to.
        return this.rootView;
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes; the caller places
        // the root itself, as BaseViewBindingActivity does with setContentView.
        return inflate(inflater, null, false);
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed here so the inflater returns the layout root itself; with true it
        // would return the parent, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.activity_detail, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root as the returned view; with attachToParent true, parent
            // must not be null, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id, so when one returns null, every later branch is
     * skipped and the throw at the end still holds that id. Example: if iv_arrow3 is missing, id
     * was last set to R.id.iv_arrow3, and the message names iv_arrow3 rather than any later view.
     */
    public static ActivityDetailBinding bind(View rootView) {
        // Starts at the first id, so a missing hflowview6 is reported as well.
        int id = R.id.hflowview6;
        // findViewById searches rootView and its descendants; a view of another class under this
        // id throws ClassCastException here instead of the missing-view error.
        FinanceserviceStepView stepView = (FinanceserviceStepView) rootView.findViewById(R.id.hflowview6);
        if (stepView != null) {
            id = R.id.iv_arrow1;
            ImageView arrow1 = (ImageView) rootView.findViewById(R.id.iv_arrow1);
            if (arrow1 != null) {
                id = R.id.iv_arrow2;
                ImageView arrow2 = (ImageView) rootView.findViewById(R.id.iv_arrow2);
                if (arrow2 != null) {
                    id = R.id.iv_arrow3;
                    ImageView arrow3 = (ImageView) rootView.findViewById(R.id.iv_arrow3);
                    if (arrow3 != null) {
                        id = R.id.iv_arrow4;
                        ImageView arrow4 = (ImageView) rootView.findViewById(R.id.iv_arrow4);
                        if (arrow4 != null) {
                            id = R.id.iv_arrow5;
                            ImageView arrow5 = (ImageView) rootView.findViewById(R.id.iv_arrow5);
                            if (arrow5 != null) {
                                id = R.id.iv_arrow6;
                                ImageView arrow6 = (ImageView) rootView.findViewById(R.id.iv_arrow6);
                                if (arrow6 != null) {
                                    id = R.id.iv_back;
                                    // The back button is checked only after all six arrows were
                                    // found.
                                    ImageView backButton = (ImageView) rootView.findViewById(R.id.iv_back);
                                    if (backButton != null) {
                                        id = R.id.ll_data;
                                        // The four LinearLayouts are checked next, in the order
                                        // ll_data, ll_title, lv_cx, lv_wdzl.
                                        LinearLayout dataLayout = (LinearLayout) rootView.findViewById(R.id.ll_data);
                                        if (dataLayout != null) {
                                            id = R.id.ll_title;
                                            LinearLayout titleLayout = (LinearLayout) rootView.findViewById(R.id.ll_title);
                                            if (titleLayout != null) {
                                                id = R.id.lv_cx;
                                                LinearLayout cxLayout = (LinearLayout) rootView.findViewById(R.id.lv_cx);
                                                if (cxLayout != null) {
                                                    id = R.id.lv_wdzl;
                                                    LinearLayout wdzlLayout = (LinearLayout) rootView.findViewById(R.id.lv_wdzl);
                                                    if (wdzlLayout != null) {
                                                        id = R.id.radioGroup;
                                                        // The RadioGroup and the four RecyclerViews follow,
                                                        // each needing both the right id and the right
                                                        // class.
                                                        RadioGroup tabGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
                                                        if (tabGroup != null) {
                                                            id = R.id.recyclerView;
                                                            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                                                            if (recyclerView != null) {
                                                                id = R.id.rv_profit;
                                                                RecyclerView profitList = (RecyclerView) rootView.findViewById(R.id.rv_profit);
                                                                if (profitList != null) {
                                                                    id = R.id.rv_revenue;
                                                                    RecyclerView revenueList = (RecyclerView) rootView.findViewById(R.id.rv_revenue);
                                                                    if (revenueList != null) {
                                                                        id = R.id.rv_tab;
                                                                        RecyclerView tabList = (RecyclerView) rootView.findViewById(R.id.rv_tab);
                                                                        if (tabList != null) {
                                                                            id = R.id.tv_cx;
                                                                            // The text views come last, from tv_cx through
                                                                            // tv_wdzl.
                                                                            TextView cxText = (TextView) rootView.findViewById(R.id.tv_cx);
                                                                            if (cxText != null) {
                                                                                id = R.id.tv_loan_balance;
                                                                                TextView loanBalanceText = (TextView) rootView.findViewById(R.id.tv_loan_balance);
                                                                                if (loanBalanceText != null) {
                                                                                    id = R.id.tv_state1;
                                                                                    // The seven state texts are checked in number order,
                                                                                    // so the lowest-numbered missing one is reported.
                                                                                    TextView state1Text = (TextView) rootView.findViewById(R.id.tv_state1);
                                                                                    if (state1Text != null) {
                                                                                        id = R.id.tv_state2;
                                                                                        TextView state2Text = (TextView) rootView.findViewById(R.id.tv_state2);
                                                                                        if (state2Text != null) {
                                                                                            id = R.id.tv_state3;
                                                                                            TextView state3Text = (TextView) rootView.findViewById(R.id.tv_state3);
                                                                                            if (state3Text != null) {
                                                                                                id = R.id.tv_state4;
                                                                                                TextView state4Text = (TextView) rootView.findViewById(R.id.tv_state4);
                                                                                                if (state4Text != null) {
                                                                                                    id = R.id.tv_state5;
                                                                                                    TextView state5Text = (TextView) rootView.findViewById(R.id.tv_state5);
                                                                                                    if (state5Text != null) {
                                                                                                        id = R.id.tv_state6;
                                                                                                        TextView state6Text = (TextView) rootView.findViewById(R.id.tv_state6);
                                                                                                        if (state6Text != null) {
                                                                                                            id = R.id.tv_state7;
                                                                                                            TextView state7Text = (TextView) rootView.findViewById(R.id.tv_state7);
                                                                                                            if (state7Text != null) {
                                                                                                                id = R.id.tv_wdzl;
                                                                                                                TextView wdzlText = (TextView) rootView.findViewById(R.id.tv_wdzl);
                                                                                                                if (wdzlText != null) {
                                                                                                                    // Reached only when all 27 child lookups succeeded;
                                                                                                                    // the cast also requires rootView itself to be a
                                                                                                                    // LinearLayout, or a ClassCastException is thrown.
                                                                                                                    return new ActivityDetailBinding((LinearLayout) rootView, stepView, arrow1, arrow2, arrow3, arrow4, arrow5, arrow6, backButton, dataLayout, titleLayout, cxLayout, wdzlLayout, tabGroup, recyclerView, profitList, revenueList, tabList, cxText, loanBalanceText, state1Text, state2Text, state3Text, state4Text, state5Text, state6Text, state7Text, wdzlText);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its package:type/name form for the message, for
        // example a name ending in id/iv_arrow3.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
