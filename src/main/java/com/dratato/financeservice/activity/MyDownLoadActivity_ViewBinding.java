/*
 * Connects MyDownLoadActivity's fields to views under a given root. Each required view is found by
 * id, cast to its field's type and stored, and the four clickable ones get listeners that forward
 * to onViewClicked. References to those four views are kept so unbind can detach their listeners.
 * unbind then clears every field it set and can run only once.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class MyDownLoadActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private MyDownLoadActivity target;

  private View ivBackView;

  private View creditFileView;

  private View policyFileView;

  private View financialFileView;

  public MyDownLoadActivity_ViewBinding(MyDownLoadActivity target) {
    // Uses the window's decor view as the search root, so it covers all content set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public MyDownLoadActivity_ViewBinding(final MyDownLoadActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source, and the description names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before onViewClicked's own
    // ClickUtil check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.creditFile, "field 'creditFile' and method 'onViewClicked'");
    target.creditFile = Utils.castView(view, R.id.creditFile, "field 'creditFile'", RelativeLayout.class);
    creditFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.policyFile, "field 'policyFile' and method 'onViewClicked'");
    target.policyFile = Utils.castView(view, R.id.policyFile, "field 'policyFile'", RelativeLayout.class);
    policyFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.financialFile, "field 'financialFile' and method 'onViewClicked'");
    target.financialFile = Utils.castView(view, R.id.financialFile, "field 'financialFile'", RelativeLayout.class);
    financialFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDownLoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching fields that are
    // already null.
    this.target = null;

    target.ivBack = null;
    target.text3 = null;
    target.creditFile = null;
    target.text1 = null;
    target.policyFile = null;
    target.text = null;
    target.financialFile = null;
    target.tvTitle = null;
    target.llParent = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop
    // referencing it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    creditFileView.setOnClickListener(null);
    creditFileView = null;
    policyFileView.setOnClickListener(null);
    policyFileView = null;
    financialFileView.setOnClickListener(null);
    financialFileView = null;
  }
}
