/*
 * Butter Knife binding for PolicyDetailActivity. The constructor looks up each view by id, stores
 * it in the activity's fields and wires the download text and the back button to the activity's
 * onViewClicked. unbind undoes this by nulling the fields and removing the click listeners, and it
 * may run only once per binding. Until then the binding holds the activity and the two clickable
 * views.
 */
package com.dratato.financeservice.view.policy.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class PolicyDetailActivity_ViewBinding implements Unbinder {
    private PolicyDetailActivity target;

    /**
     * Kept only so unbind can detach its click listener; the back view has no matching field on
     * the activity.
     */
    private View ivBackView;

    private View downloadTvView;

    public PolicyDetailActivity_ViewBinding(PolicyDetailActivity target) {
        // Binds against the window's decor view, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PolicyDetailActivity_ViewBinding(final PolicyDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
        target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
        target.policyTitleTv = Utils.findRequiredViewAsType(source, R.id.policy_title_tv, "field 'policyTitleTv'", TextView.class);
        target.publishTimeTv = Utils.findRequiredViewAsType(source, R.id.publish_time_tv, "field 'publishTimeTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.download_tv, "field 'downloadTv' and method 'onViewClicked'");
        target.downloadTv = Utils.castView(view, R.id.download_tv, "field 'downloadTv'", TextView.class);
        downloadTvView = view;
        // Both clickable views call the same onViewClicked, so the activity must tell them apart
        // by the view passed in; the debouncing listener drops a click that comes too soon after
        // another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fileNameTv = Utils.findRequiredViewAsType(source, R.id.file_name_tv, "field 'fileNameTv'", TextView.class);
        target.fileLayout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'fileLayout'", LinearLayout.class);
        target.policyDetailWv = Utils.findRequiredViewAsType(source, R.id.policy_detail_wv, "field 'policyDetailWv'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PolicyDetailActivity target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLl = null;
        target.topRl = null;
        target.policyTitleTv = null;
        target.publishTimeTv = null;
        target.titleTv = null;
        target.downloadTv = null;
        target.fileNameTv = null;
        target.fileLayout = null;
        target.policyDetailWv = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        downloadTvView.setOnClickListener(null);
        downloadTvView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
