/*
 * Binds the views of a quick registration screen into fields of the given activity. Clicks on four
 * of them (back, get code, next and visibility toggle) go to the activity's single onViewClicked
 * method. The clickable views are also kept in this object's own fields so unbind can detach their
 * listeners later. The constructor does every lookup at once, and unbind may run only once, since
 * a second call throws.
 */
package com.dratato.financeservice.view.register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.custom.ShapeTextView;

public class QuickRegistrationActivity_ViewBinding implements Unbinder {
    private QuickRegistrationActivity target;

    /**
     * Held only so unbind can clear this view's listener; the other three view fields below serve
     * the same purpose for their views.
     */
    private View viewIvBack;

    private View viewTvGetCode;

    private View viewStvNext;

    private View viewIvVisible;

    public QuickRegistrationActivity_ViewBinding(QuickRegistrationActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    public QuickRegistrationActivity_ViewBinding(final QuickRegistrationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout; the description string names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
        // reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // The field et_pwd is bound to the view with id password; the id and the field name
        // differ.
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.password, "field 'et_pwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_next, "field 'stvNext' and method 'onViewClicked'");
        target.stvNext = Utils.castView(view, R.id.stv_next, "field 'stvNext'", ShapeTextView.class);
        viewStvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_visible, "field 'ivVisible' and method 'onViewClicked'");
        target.ivVisible = Utils.castView(view, R.id.iv_visible, "field 'ivVisible'", ImageView.class);
        viewIvVisible = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        QuickRegistrationActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.llParent = null;
        target.tvTitle = null;
        target.etTel = null;
        target.etCode = null;
        target.et_pwd = null;
        target.tvGetCode = null;
        target.tv_agreement = null;
        target.stvNext = null;
        target.ivVisible = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so these
        // views no longer keep it reachable.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
        viewStvNext.setOnClickListener(null);
        viewStvNext = null;
        viewIvVisible.setOnClickListener(null);
        viewIvVisible = null;
    }
}
