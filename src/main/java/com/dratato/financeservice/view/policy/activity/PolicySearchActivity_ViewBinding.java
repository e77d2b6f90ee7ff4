/*
 * Butter Knife binding for PolicySearchActivity. The constructor fills the activity's view fields
 * from the layout and routes clicks on the clear icon, back arrow, cancel text and delete view to
 * the one onViewClicked method. Each clickable view is also kept in a private field so unbind can
 * remove its listener. unbind clears the activity's fields and listeners, and any later call
 * throws.
 */
package com.dratato.financeservice.view.policy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;
import com.dratato.financeservice.view.credit.activity.FlowGroupView;

public class PolicySearchActivity_ViewBinding implements Unbinder {
    private PolicySearchActivity target;

    /**
     * clearIvView and ivBackView hold the same views as the activity's clearIv and iv_back;
     * cancelTvView and delView have no activity field and exist only for unbind.
     */
    private View clearIvView;

    private View ivBackView;

    private View cancelTvView;

    private View delView;

    public PolicySearchActivity_ViewBinding(PolicySearchActivity target) {
        // Uses the decor view, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public PolicySearchActivity_ViewBinding(final PolicySearchActivity target, View source) {
        this.target = target;

        View view;
        // The topLl field is bound to the content_ll id, not to an id of its own name.
        target.topLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'topLl'", LinearLayout.class);
        // Kept as a plain View with no cast, so any view type with this id is accepted.
        target.include = Utils.findRequiredView(source, R.id.include, "field 'include'");
        target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
        // Looked up once as a View so the same instance can be cast into the field, saved for
        // unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
        target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
        clearIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchInfoRcv = Utils.findRequiredViewAsType(source, R.id.search_info_rcv, "field 'searchInfoRcv'", RecyclerView.class);
        target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
        target.popular = Utils.findRequiredViewAsType(source, R.id.popular, "field 'popular'", TextView.class);
        target.ll_no_search1 = Utils.findRequiredViewAsType(source, R.id.ll_no_search1, "field 'll_no_search1'", LinearLayout.class);
        // tv_no_search is cast to LinearLayout; the view with that id must be a LinearLayout or
        // binding throws.
        target.tv_no_search = Utils.findRequiredViewAsType(source, R.id.tv_no_search, "field 'tv_no_search'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.flowSearch = Utils.findRequiredViewAsType(source, R.id.flow_search, "field 'flowSearch'", FlowGroupView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        // A click-only binding: the view must exist but is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
        cancelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.del, "method 'onViewClicked'");
        delView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PolicySearchActivity target = this.target;
        // this.target is nulled before the fields are cleared, so this guard trips on any later
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLl = null;
        target.include = null;
        target.keywordEt = null;
        target.clearIv = null;
        target.searchInfoRcv = null;
        target.contentRl = null;
        target.noDataTv = null;
        target.popular = null;
        target.ll_no_search1 = null;
        target.tv_no_search = null;
        target.iv_back = null;
        target.recyclerView = null;
        target.flowSearch = null;
        target.search = null;
        target.smartRefresh = null;

        // Each listener set in the constructor is removed here; a new clickable view needs both a
        // private field and a line here.
        clearIvView.setOnClickListener(null);
        clearIvView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        cancelTvView.setOnClickListener(null);
        cancelTvView = null;
        delView.setOnClickListener(null);
        delView = null;
    }
}
