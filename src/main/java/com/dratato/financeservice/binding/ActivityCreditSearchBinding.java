/*
 * Binds the activity_credit_search layout, the largest of these bindings: a keyword box with
 * cancel and clear controls, history and popular areas, several recycler views, a
 * SmartRefreshLayout with a footer, and three plain views. inflate builds the tree and passes it
 * to bind, which checks 27 child IDs in one fixed order. bind either returns a binding in which
 * every field is non-null or throws a NullPointerException naming the first ID it could not find.
 * The root LinearLayout is stored both as the private rootView returned by getRoot and as the
 * public rootLayout.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.view.credit.activity.FlowGroupView;

/**
 * View binding for the activity_credit_search layout.
 */
public final class ActivityCreditSearchBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Bound from cancel_tv.
     */
    public final TextView cancelText;

    public final ClassicsFooter footer;

    /**
     * Bound from clear_iv.
     */
    public final ImageView clearButton;

    public final RelativeLayout contentLayout;

    /**
     * Same object as rootView; it is the root itself cast to LinearLayout, not a looked-up child.
     */
    public final LinearLayout rootLayout;

    /**
     * Bound from flow_search; the cast requires that view to be this project's FlowGroupView.
     */
    public final FlowGroupView flowSearch;

    /**
     * Bound from history_del.
     */
    public final ImageView historyDelete;

    public final ImageView backButton;

    /**
     * Bound from keyword_et; the cast requires that view to be an EditText.
     */
    public final EditText keywordEdit;

    public final TextView noDataText;

    /**
     * Bound from the popular ID.
     */
    public final RecyclerView popularRecycler;

    /**
     * Bound from the products ID.
     */
    public final LinearLayout productsLayout;

    public final RecyclerView recyclerView;

    public final RelativeLayout relativeHistory;

    public final RelativeLayout relativeLayout;

    /**
     * Bound from the search ID.
     */
    public final RelativeLayout searchLayout;

    /**
     * Bound from search_company_num_tv.
     */
    public final TextView searchCompanyNumText;

    /**
     * Bound from search_company_rcv.
     */
    public final RecyclerView searchCompanyRecycler;

    /**
     * Bound from search_company_result_rcv.
     */
    public final RecyclerView searchCompanyResultRecycler;

    /**
     * Bound from search_del.
     */
    public final ImageView searchDelete;

    public final SmartRefreshLayout smartRefresh;

    /**
     * textOne, textTwo and textThree come from the IDs text, text1 and text2 in that order, so
     * each field's number is one more than its ID suffix.
     */
    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    /**
     * divider, divider1 and divider3 come from the IDs view, view1 and view3. They are typed as
     * plain View, so any view class is accepted for them.
     */
    public final View divider;

    public final View divider1;

    public final View divider3;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Arguments must follow the field order exactly. Many share a type, such as the five
     * RecyclerView and four RelativeLayout parameters, so a swapped argument would still compile
     * and bind the wrong view to a field.
     */
    private ActivityCreditSearchBinding(LinearLayout rootView, TextView cancelText, ClassicsFooter footer,
            ImageView clearButton, RelativeLayout contentLayout, LinearLayout rootLayout,
            FlowGroupView flowSearch, ImageView historyDelete, ImageView backButton, EditText keywordEdit,
            TextView noDataText, RecyclerView popularRecycler, LinearLayout productsLayout,
            RecyclerView recyclerView, RelativeLayout relativeHistory, RelativeLayout relativeLayout,
            RelativeLayout searchLayout, TextView searchCompanyNumText, RecyclerView searchCompanyRecycler,
            RecyclerView searchCompanyResultRecycler, ImageView searchDelete, SmartRefreshLayout smartRefresh,
            TextView textOne, TextView textTwo, TextView textThree, View divider, View divider1,
            View divider3) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.footer = footer;
        this.clearButton = clearButton;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.flowSearch = flowSearch;
        this.historyDelete = historyDelete;
        this.backButton = backButton;
        this.keywordEdit = keywordEdit;
        this.noDataText = noDataText;
        this.popularRecycler = popularRecycler;
        this.productsLayout = productsLayout;
        this.recyclerView = recyclerView;
        this.relativeHistory = relativeHistory;
        this.relativeLayout = relativeLayout;
        this.searchLayout = searchLayout;
        this.searchCompanyNumText = searchCompanyNumText;
        this.searchCompanyRecycler = searchCompanyRecycler;
        this.searchCompanyResultRecycler = searchCompanyResultRecycler;
        this.searchDelete = searchDelete;
        this.smartRefresh = smartRefresh;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider3 = divider3;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ActivityCreditSearchBinding inflate(LayoutInflater inflater) {
        // No parent: the root is left detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityCreditSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the manual addView
        // below requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_credit_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCreditSearchBinding bind(View rootView) {
        int id;
        // Each nesting level sets id and then looks up that ID. The first null ends the chain and
        // falls out to the break with id still naming the failed lookup. Because the order is
        // fixed, a layout lacking both keyword_et and search_del reports keyword_et, the earlier
        // one.
        missingId: {
            id = R.id.cancel_tv;
            // findViewById searches the root and all its descendants. A view whose ID matches but
            // whose class differs from the cast throws ClassCastException, not the missing-view
            // exception.
            TextView cancelText = (TextView) rootView.findViewById(R.id.cancel_tv);
            if (cancelText != null) {
                id = R.id.classicsFooter;
                ClassicsFooter footer = (ClassicsFooter) rootView.findViewById(R.id.classicsFooter);
                if (footer != null) {
                    id = R.id.clear_iv;
                    ImageView clearButton = (ImageView) rootView.findViewById(R.id.clear_iv);
                    if (clearButton != null) {
                        id = R.id.content_layout;
                        RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_layout);
                        if (contentLayout != null) {
                            // The root cast sits between the content_layout and flow_search
                            // checks. A non-LinearLayout root therefore passes the first four
                            // lookups and then fails with ClassCastException.
                            LinearLayout rootLayout = (LinearLayout) rootView;
                            id = R.id.flow_search;
                            // flow_search must resolve to the custom FlowGroupView, or the cast
                            // fails.
                            FlowGroupView flowSearch = (FlowGroupView) rootView.findViewById(R.id.flow_search);
                            if (flowSearch != null) {
                                id = R.id.history_del;
                                ImageView historyDelete = (ImageView) rootView.findViewById(R.id.history_del);
                                if (historyDelete != null) {
                                    id = R.id.iv_back;
                                    ImageView backButton = (ImageView) rootView.findViewById(R.id.iv_back);
                                    if (backButton != null) {
                                        id = R.id.keyword_et;
                                        // keyword_et must resolve to an EditText; a plain TextView
                                        // would fail the cast.
                                        EditText keywordEdit = (EditText) rootView.findViewById(R.id.keyword_et);
                                        if (keywordEdit != null) {
                                            id = R.id.no_data_tv;
                                            TextView noDataText = (TextView) rootView.findViewById(R.id.no_data_tv);
                                            if (noDataText != null) {
                                                id = R.id.popular;
                                                // The ID popular is cast to RecyclerView; its name
                                                // alone does not show the type.
                                                RecyclerView popularRecycler = (RecyclerView) rootView.findViewById(R.id.popular);
                                                if (popularRecycler != null) {
                                                    id = R.id.products;
                                                    // The ID products is cast to LinearLayout, unlike
                                                    // the RelativeLayout lookups around it.
                                                    LinearLayout productsLayout = (LinearLayout) rootView.findViewById(R.id.products);
                                                    if (productsLayout != null) {
                                                        id = R.id.recyclerView;
                                                        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                                                        if (recyclerView != null) {
                                                            id = R.id.relative_history;
                                                            RelativeLayout relativeHistory = (RelativeLayout) rootView.findViewById(R.id.relative_history);
                                                            if (relativeHistory != null) {
                                                                id = R.id.relativeLayout;
                                                                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.relativeLayout);
                                                                if (relativeLayout != null) {
                                                                    id = R.id.search;
                                                                    // The ID search is cast to RelativeLayout and stored
                                                                    // as searchLayout.
                                                                    RelativeLayout searchLayout = (RelativeLayout) rootView.findViewById(R.id.search);
                                                                    if (searchLayout != null) {
                                                                        id = R.id.search_company_num_tv;
                                                                        TextView searchCompanyNumText = (TextView) rootView.findViewById(R.id.search_company_num_tv);
                                                                        if (searchCompanyNumText != null) {
                                                                            id = R.id.search_company_rcv;
                                                                            // Three company-search views in a row: a count text,
                                                                            // then two recycler views, search_company_rcv and
                                                                            // search_company_result_rcv.
                                                                            RecyclerView searchCompanyRecycler = (RecyclerView) rootView.findViewById(R.id.search_company_rcv);
                                                                            if (searchCompanyRecycler != null) {
                                                                                id = R.id.search_company_result_rcv;
                                                                                RecyclerView searchCompanyResultRecycler = (RecyclerView) rootView.findViewById(R.id.search_company_result_rcv);
                                                                                if (searchCompanyResultRecycler != null) {
                                                                                    id = R.id.search_del;
                                                                                    ImageView searchDelete = (ImageView) rootView.findViewById(R.id.search_del);
                                                                                    if (searchDelete != null) {
                                                                                        id = R.id.smartRefresh;
                                                                                        // smartRefresh is searched after footer
                                                                                        // (classicsFooter), so a layout lacking both reports
                                                                                        // classicsFooter.
                                                                                        SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefresh);
                                                                                        if (smartRefresh != null) {
                                                                                            id = R.id.text;
                                                                                            // These three lookups map text, text1 and text2 onto
                                                                                            // textOne, textTwo and textThree.
                                                                                            TextView textOne = (TextView) rootView.findViewById(R.id.text);
                                                                                            if (textOne != null) {
                                                                                                id = R.id.text1;
                                                                                                TextView textTwo = (TextView) rootView.findViewById(R.id.text1);
                                                                                                if (textTwo != null) {
                                                                                                    id = R.id.text2;
                                                                                                    TextView textThree = (TextView) rootView.findViewById(R.id.text2);
                                                                                                    if (textThree != null) {
                                                                                                        id = R.id.view;
                                                                                                        // The view lookups are not cast, so only their
                                                                                                        // presence is checked.
                                                                                                        View divider = rootView.findViewById(R.id.view);
                                                                                                        if (divider != null) {
                                                                                                            id = R.id.view1;
                                                                                                            View divider1 = rootView.findViewById(R.id.view1);
                                                                                                            if (divider1 != null) {
                                                                                                                id = R.id.view3;
                                                                                                                // After view1 the next lookup is view3; no view2 ID
                                                                                                                // is searched by this binding.
                                                                                                                View divider3 = rootView.findViewById(R.id.view3);
                                                                                                                if (divider3 != null) {
                                                                                                                    // Reached only when all 27 lookups succeeded.
                                                                                                                    // rootView and rootLayout get the same object.
                                                                                                                    return new ActivityCreditSearchBinding((LinearLayout) rootView,
                                                                                                                            cancelText, footer, clearButton, contentLayout,
                                                                                                                            rootLayout, flowSearch, historyDelete, backButton,
                                                                                                                            keywordEdit, noDataText, popularRecycler, productsLayout,
                                                                                                                            recyclerView, relativeHistory, relativeLayout,
                                                                                                                            searchLayout, searchCompanyNumText,
                                                                                                                            searchCompanyRecycler, searchCompanyResultRecycler,
                                                                                                                            searchDelete, smartRefresh, textOne, textTwo,
                                                                                                                            textThree, divider, divider1, divider3);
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
            // Control arrives here only after some lookup returned null, since the all-present
            // case returns above.
            break missingId;
        }
        // The integer ID left by the failed step becomes its full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
