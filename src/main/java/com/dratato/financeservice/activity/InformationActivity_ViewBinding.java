/*
 * Finds the views for InformationActivity's seven fields in the given root. It attaches debounced
 * click listeners to back, head and logout, each forwarding the clicked view to onViewClicked. The
 * logout view gets a listener but no field, so only this object's stvLogoutView holds it until
 * unbind(). unbind() nulls the activity's fields, removes the three listeners and throws if called
 * twice.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

/**
 * ButterKnife binder of InformationActivity's @BindView fields and @OnClick ids. The two numeric
 * ids of the @OnClick list name no view of this build and have no case in onViewClicked, so they
 * are not bound.
 */
public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  /**
   * These keep the three views that got listeners so unbind() can detach them.
   */
  private View ivHeadView;

  private View ivBackView;

  private View stvLogoutView;

  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the decor view, so any view of the content can be found once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.information1 = Utils.findRequiredViewAsType(source, R.id.information1, "field 'information1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    // The description names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.stv_logout, "method 'onViewClicked'");
    stvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.information1 = null;
    target.ivHead = null;
    target.name = null;
    target.phone = null;
    target.ll_parent = null;

    // Detaching each listener releases the anonymous class that holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    stvLogoutView.setOnClickListener(null);
    stvLogoutView = null;
  }
}
