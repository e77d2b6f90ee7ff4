package com.dratato.financeservice.view.register.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;

/** Binds the views and back-button click of YouQiLoanActivity; every view is required. */
public class YouQiLoanActivity_ViewBinding implements Unbinder {
  private YouQiLoanActivity target;

  private View viewIvBack;

  public YouQiLoanActivity_ViewBinding(YouQiLoanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YouQiLoanActivity_ViewBinding(final YouQiLoanActivity target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'classicsHeader'", ClassicsHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsFooter, "field 'classicsFooter'", ClassicsFooter.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.ll_foot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'll_foot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YouQiLoanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivBack = null;
    target.title = null;
    target.classicsHeader = null;
    target.recyclerView = null;
    target.classicsFooter = null;
    target.smartRefresh = null;
    target.llTitle = null;
    target.no_data = null;
    target.ll_foot = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
