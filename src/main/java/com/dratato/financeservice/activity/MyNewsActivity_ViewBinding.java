/*
 * Binds MyNewsActivity's annotated view fields and click handler for ButterKnife. The constructor
 * finds each required view by id in a root view, casts it to the field's type and assigns it to
 * the activity. The six clickable views get a debouncing listener that forwards to onViewClicked.
 * Those six views are also kept here so unbind can detach their listeners after nulling every
 * bound field.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class MyNewsActivity_ViewBinding implements Unbinder {
  private MyNewsActivity target;

  /**
   * References to the six views that received click listeners, kept only so unbind can remove
   * those listeners.
   */
  private View ivBackView;
  private View allReadView;
  private View text1View;
  private View text2View;
  private View text3View;
  private View text4View;

  /**
   * Uses the activity window's decor view as the search root, so the activity's layout must be set
   * before this is constructed.
   */
  public MyNewsActivity_ViewBinding(MyNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyNewsActivity_ViewBinding(final MyNewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on a tab or on "all
    // read" triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_read, "field 'allRead' and method 'onViewClicked'");
    target.allRead = Utils.castView(view, R.id.all_read, "field 'allRead'", TextView.class);
    allReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", RelativeLayout.class);
    target.status1 = Utils.findRequiredViewAsType(source, R.id.status1, "field 'status1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text_1, "field 'text1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The underline views are bound as plain View with no cast, matching their declared field
    // type.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.status2 = Utils.findRequiredViewAsType(source, R.id.status2, "field 'status2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text_2, "field 'text2'", TextView.class);
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.status3 = Utils.findRequiredViewAsType(source, R.id.status3, "field 'status3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_3, "field 'text3' and method 'onViewClicked'");
    target.text3 = Utils.castView(view, R.id.text_3, "field 'text3'", TextView.class);
    text3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_3 = Utils.findRequiredView(source, R.id.view_3, "field 'view_3'");
    target.status4 = Utils.findRequiredViewAsType(source, R.id.status4, "field 'status4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_4, "field 'text4' and method 'onViewClicked'");
    target.text4 = Utils.castView(view, R.id.text_4, "field 'text4'", TextView.class);
    text4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_4 = Utils.findRequiredView(source, R.id.view_4, "field 'view_4'");
    target.no_data_sv = Utils.findRequiredViewAsType(source, R.id.empty_scrollview, "field 'no_data_sv'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyNewsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.allRead = null;
    target.headTitle = null;
    target.status1 = null;
    target.text1 = null;
    target.view_1 = null;
    target.status2 = null;
    target.text2 = null;
    target.view_2 = null;
    target.status3 = null;
    target.text3 = null;
    target.view_3 = null;
    target.status4 = null;
    target.text4 = null;
    target.view_4 = null;
    target.no_data_sv = null;
    target.recyclerView = null;
    target.llParent = null;

    // Listeners are removed from the stored views so they no longer hold a reference to the
    // activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    allReadView.setOnClickListener(null);
    allReadView = null;
    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    text3View.setOnClickListener(null);
    text3View = null;
    text4View.setOnClickListener(null);
    text4View = null;
  }
}
