/*
 * Connects ApplyActivity's layout to its fields: each field's view is looked up in the source view
 * and cast to its declared widget type. Five clickable views also get debounced listeners. Those
 * five views are kept in this object's own fields so unbind() can detach the listeners after
 * clearing the activity's fields. The constructor must run after the layout is inflated, since
 * each lookup throws when an id is missing or its view has another type; unbind() may run only
 * once.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

/**
 * Binds ApplyActivity's views; back, submit and the three pickers (area, industry, bank) go to
 * onViewClicked(View), which branches on the view id.
 */
public class ApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null to detect a second call.
   */
  private ApplyActivity target;
  /**
   * These five keep the views that got listeners, so each listener can still be removed after the
   * activity's field is nulled.
   */
  private View viewIvBack;
  private View viewEnterprise;
  private View viewIndustry;
  private View viewLl_bank;
  private View viewSubmit;

  /**
   * Binds against the window's decor view, so any view of the activity's content can be found once
   * setContentView has run.
   */
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    // The description text only appears in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a fast
    // double tap on back or submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.apply_linear = Utils.findRequiredViewAsType(source, R.id.apply_linear, "field 'apply_linear'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.linear_credit = Utils.findRequiredViewAsType(source, R.id.linear_credit, "field 'linear_credit'", LinearLayout.class);
    target.CreditCode = Utils.findRequiredViewAsType(source, R.id.CreditCode, "field 'CreditCode'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.enterpriseLoction = Utils.findRequiredViewAsType(source, R.id.enterprise_loction, "field 'enterpriseLoction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enterprise, "field 'enterprise' and method 'onViewClicked'");
    target.enterprise = Utils.castView(view, R.id.enterprise, "field 'enterprise'", LinearLayout.class);
    viewEnterprise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.enterpriseName = Utils.findRequiredViewAsType(source, R.id.enterpriseName, "field 'enterpriseName'", TextView.class);
    target.industryName = Utils.findRequiredViewAsType(source, R.id.industryName, "field 'industryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.industry, "field 'industry' and method 'onViewClicked'");
    target.industry = Utils.castView(view, R.id.industry, "field 'industry'", LinearLayout.class);
    viewIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.VisitBank = Utils.findRequiredViewAsType(source, R.id.VisitBank, "field 'VisitBank'", TextView.class);
    // The ll_bank field is bound to the view with id bank, not ll_bank; a rename on either side
    // must keep this pairing.
    view = Utils.findRequiredView(source, R.id.bank, "field 'll_bank' and method 'onViewClicked'");
    target.ll_bank = Utils.castView(view, R.id.bank, "field 'll_bank'", LinearLayout.class);
    viewLl_bank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button's id is submit_ with a trailing underscore.
    view = Utils.findRequiredView(source, R.id.submit_, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit_, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.ivBack = null;
    target.tvTitle = null;
    target.title = null;
    target.apply_linear = null;
    target.linear = null;
    target.linear_credit = null;
    target.CreditCode = null;
    target.companyName = null;
    target.person = null;
    target.phone = null;
    target.enterpriseLoction = null;
    target.enterprise = null;
    target.enterpriseName = null;
    target.industryName = null;
    target.industry = null;
    target.VisitBank = null;
    target.ll_bank = null;
    target.submit = null;

    // Removing each listener drops the anonymous class that holds the activity; then the view
    // reference itself is released.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewEnterprise.setOnClickListener(null);
    viewEnterprise = null;
    viewIndustry.setOnClickListener(null);
    viewIndustry = null;
    viewLl_bank.setOnClickListener(null);
    viewLl_bank = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
