/*
 * Binds the activity_credit_loan layout, which pairs a title area with a SmartRefreshLayout list
 * and its classic header and footer. inflate builds the view tree and passes it to bind. bind
 * checks seven IDs in a fixed order and either constructs the binding with every reference
 * non-null or throws for the first ID absent. getRoot and getRootLayout both return the
 * LinearLayout given to bind.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;

/**
 * View binding for the activity_credit_loan layout.
 */
public final class ActivityCreditLoanBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Bound from the classicsFooter ID; the cast assumes that view is a ClassicsFooter.
     */
    public final ClassicsFooter footer;

    /**
     * Bound from the classicsHeader ID; the cast assumes that view is a ClassicsHeader.
     */
    public final ClassicsHeader header;

    public final ImageView backButton;

    public final LinearLayout titleLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefresh;

    /**
     * Bound from the title ID, not ll_title; ll_title supplies titleLayout instead.
     */
    public final TextView titleText;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ActivityCreditLoanBinding(LinearLayout rootView, ClassicsFooter footer,
            ClassicsHeader header, ImageView backButton, LinearLayout titleLayout,
            RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView titleText) {
        this.rootView = rootView;
        this.footer = footer;
        this.header = header;
        this.backButton = backButton;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.titleText = titleText;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ActivityCreditLoanBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root stays detached and has no layout params taken
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityCreditLoanBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only for layout params, because attachToRoot is false.
        // Attaching happens below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_credit_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCreditLoanBinding bind(View rootView) {
        int id;
        missingId: {
            // Order of checks: classicsFooter, classicsHeader, iv_back, ll_title, recyclerView,
            // smartRefresh, title. id is set just before each lookup, so a layout lacking both
            // iv_back and title reports iv_back, the earlier of the two.
            id = R.id.classicsFooter;
            ClassicsFooter footer = (ClassicsFooter) rootView.findViewById(R.id.classicsFooter);
            if (footer != null) {
                id = R.id.classicsHeader;
                ClassicsHeader header = (ClassicsHeader) rootView.findViewById(R.id.classicsHeader);
                if (header != null) {
                    id = R.id.iv_back;
                    ImageView backButton = (ImageView) rootView.findViewById(R.id.iv_back);
                    if (backButton != null) {
                        id = R.id.ll_title;
                        LinearLayout titleLayout = (LinearLayout) rootView.findViewById(R.id.ll_title);
                        if (titleLayout != null) {
                            id = R.id.recyclerView;
                            // Each findViewById walks the root and its descendants. A view with
                            // the right ID but another class makes the cast throw
                            // ClassCastException instead of the missing-view error.
                            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                            if (recyclerView != null) {
                                id = R.id.smartRefresh;
                                SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefresh);
                                if (smartRefresh != null) {
                                    id = R.id.title;
                                    TextView titleText = (TextView) rootView.findViewById(R.id.title);
                                    if (titleText != null) {
                                        // The root is cast to LinearLayout only here, after all
                                        // seven children have been found.
                                        return new ActivityCreditLoanBinding((LinearLayout) rootView, footer,
                                                header, backButton, titleLayout, recyclerView, smartRefresh,
                                                titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control gets here only when some lookup returned null, since the all-present case
            // returns above.
            break missingId;
        }
        // The failed step's integer ID is mapped to its resource name to make the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
