/*
 * Binds the activity's view fields by id from a root view and routes clicks on the OK, clear and
 * back views to onViewClicked through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the root. Every lookup is required, so a missing id or a view of the
 * wrong type fails during construction. unbind clears the fields and the three listeners, and a
 * second call throws.
 */
package com.dratato.financeservice.view.finance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;
import com.dratato.financeservice.widget.WaveSideBar;

public class ChoosingFinancialInstitutionsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which nulls it so a later call can tell the bindings were already
     * cleared.
     */
    private ChoosingFinancialInstitutionsActivity target;

    /**
     * Kept so unbind can remove each listener; iv_back has no field on the activity, so this is
     * its only reference.
     */
    private View viewIvBack;
    private View viewClearIv;
    private View viewOkTv;

    public ChoosingFinancialInstitutionsActivity_ViewBinding(ChoosingFinancialInstitutionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChoosingFinancialInstitutionsActivity_ViewBinding(final ChoosingFinancialInstitutionsActivity target, View source) {
        this.target = target;

        View view;
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One lookup serves both the field and the click listener, and the description names both
        // uses so a failure reports each.
        view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
        target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
        viewOkTv = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap on OK reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.institutionsRcv = Utils.findRequiredViewAsType(source, R.id.institutions_rcv, "field 'institutionsRcv'", RecyclerView.class);
        target.seatchRcv = Utils.findRequiredViewAsType(source, R.id.seatch_rcv, "field 'seatchRcv'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", WaveSideBar.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
        target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
        viewClearIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
        target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", FrameLayout.class);
        // The back view is bound only for clicks; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChoosingFinancialInstitutionsActivity target = this.target;
        // Guards against a second unbind by checking the target cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headTitle = null;
        target.tvTitle = null;
        target.okTv = null;
        target.institutionsRcv = null;
        target.seatchRcv = null;
        target.sideBar = null;
        target.searchEt = null;
        target.clearIv = null;
        target.noDataTv = null;
        target.dataLayout = null;

        // Listeners are detached so the views no longer hold the activity through these callbacks.
        viewOkTv.setOnClickListener(null);
        viewOkTv = null;
        viewClearIv.setOnClickListener(null);
        viewClearIv = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
