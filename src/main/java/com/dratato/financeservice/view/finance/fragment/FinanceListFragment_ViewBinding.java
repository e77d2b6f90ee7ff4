/*
 * Binds the fragment's annotated view fields to views found by id in the given root view, and
 * clears them again on unbind.
 */
package com.dratato.financeservice.view.finance.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;

public class FinanceListFragment_ViewBinding implements Unbinder {
    private FinanceListFragment target;

    /**
     * Each lookup throws, naming the field, if the id is missing or the view has another type. A
     * layout that drops one of these ids therefore fails as soon as binding runs.
     */
    public FinanceListFragment_ViewBinding(FinanceListFragment financeListFragment, View source) {
        this.target = financeListFragment;
        financeListFragment.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'classicsHeader'", ClassicsHeader.class);
        financeListFragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        financeListFragment.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsFooter, "field 'classicsFooter'", ClassicsFooter.class);
        financeListFragment.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        financeListFragment.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
        financeListFragment.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
        financeListFragment.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // target is nulled on the first call, so unbinding twice throws. Afterwards the fragment's
        // view fields are null, and its callbacks must not use them.
        FinanceListFragment financeListFragment = this.target;
        if (financeListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        financeListFragment.classicsHeader = null;
        financeListFragment.recyclerView = null;
        financeListFragment.classicsFooter = null;
        financeListFragment.smartRefresh = null;
        financeListFragment.llScreen = null;
        financeListFragment.noDataTv = null;
        financeListFragment.llFoot = null;
    }
}
