/*
 * Assigns IntroduceActivity's five view fields and sends clicks on iv_back, tv_next and tv_back to
 * onViewClicked. unbind reverses all of this. The three clickable views are kept in fields so
 * their listeners can be removed later, and unbind may run only once.
 */
package com.dratato.financeservice.view.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.register.activity.WeDroidAlignTextView;

public class IntroduceActivity_ViewBinding implements Unbinder {
    private IntroduceActivity target;

    private View ivBackView;
    private View tvNextView;
    private View tvBackView;

    public IntroduceActivity_ViewBinding(IntroduceActivity target) {
        // With no explicit source view, the search covers the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public IntroduceActivity_ViewBinding(final IntroduceActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type; the text names the field in
        // that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WeDroidAlignTextView.class);
        // The lookup and the cast are separate steps because the same view both fills the field
        // and gets a click listener. The text names the field and the method for the error
        // message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops further clicks until a re-enable posted to the main thread
        // has run. A quick double tap therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntroduceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above.
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.ivBack = null;
        target.tv_next = null;
        target.tv_back = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, each of
        // which refers to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
