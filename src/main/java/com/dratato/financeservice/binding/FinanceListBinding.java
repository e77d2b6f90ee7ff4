/*
 * Binds the fragment_finance_list layout: a RelativeLayout root holding a pull-to-refresh
 * container from the SmartRefreshLayout library with its classic header and footer, a
 * RecyclerView, a no-data TextView and two LinearLayouts. Either inflate overload inflates the
 * layout and hands the root to bind. bind resolves seven ids one after another and constructs the
 * instance only when all seven are present. A missing id ends the chain with an exception naming
 * it, so a built instance never holds a null view.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;

public final class FinanceListBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Found under the id classicsFooter. The field name and the id differ, which matters when
     * searching the layout for it.
     */
    public final ClassicsFooter footer;

    /**
     * Found under the id classicsHeader.
     */
    public final ClassicsHeader header;

    public final LinearLayout llFoot;

    public final LinearLayout llScreen;

    public final TextView noDataTv;

    public final RecyclerView recyclerView;

    /**
     * Looked up last, so a layout missing both this and an earlier view reports only the earlier
     * one.
     */
    public final SmartRefreshLayout smartRefresh;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private FinanceListBinding(RelativeLayout rootView, ClassicsFooter footer, ClassicsHeader header, LinearLayout llFoot, LinearLayout llScreen, TextView noDataTv, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.footer = footer;
        this.header = header;
        this.llFoot = llFoot;
        this.llScreen = llScreen;
        this.noDataTv = noDataTv;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    public static FinanceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FinanceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the method returns the inflated RelativeLayout. attachToParent
        // then adds it to parent by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_finance_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FinanceListBinding bind(View rootView) {
        // Records the first id that resolves to null. The nested checks run footer, header,
        // ll_foot, ll_screen, no_data_tv, recyclerView, then smartRefresh.
        int id;
        // Casts to the library's footer class. A plain view under this id throws
        // ClassCastException rather than the missing-view exception.
        ClassicsFooter footer = (ClassicsFooter) rootView.findViewById(R.id.classicsFooter);
        if (footer != null) {
            ClassicsHeader header = (ClassicsHeader) rootView.findViewById(R.id.classicsHeader);
            if (header != null) {
                LinearLayout llFoot = (LinearLayout) rootView.findViewById(R.id.ll_foot);
                if (llFoot != null) {
                    LinearLayout llScreen = (LinearLayout) rootView.findViewById(R.id.ll_screen);
                    if (llScreen != null) {
                        TextView noDataTv = (TextView) rootView.findViewById(R.id.no_data_tv);
                        if (noDataTv != null) {
                            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                            if (recyclerView != null) {
                                SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefresh);
                                if (smartRefresh != null) {
                                    // The root is cast to RelativeLayout, so the layout's
                                    // outermost element must be one. It is not found by id and
                                    // cannot be reported as missing.
                                    return new FinanceListBinding((RelativeLayout) rootView, footer, header, llFoot, llScreen, noDataTv, recyclerView, smartRefresh);
                                }
                                id = R.id.smartRefresh;
                            } else {
                                id = R.id.recyclerView;
                            }
                        } else {
                            id = R.id.no_data_tv;
                        }
                    } else {
                        id = R.id.ll_screen;
                    }
                } else {
                    id = R.id.ll_foot;
                }
            } else {
                id = R.id.classicsHeader;
            }
        } else {
            id = R.id.classicsFooter;
        }
        // For example, if no_data_tv is absent, the first four lookups succeed, id becomes
        // no_data_tv, and the message carries that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
