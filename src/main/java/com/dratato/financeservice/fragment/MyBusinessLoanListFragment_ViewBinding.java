/*
 * Connects the fragment's three @BindView fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.dratato.financeservice.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;

/**
 * findRequiredViewAsType looks up each id in source and casts it, failing with the quoted field
 * name when a view is missing or has another type.
 */
public class MyBusinessLoanListFragment_ViewBinding implements Unbinder {
  private MyBusinessLoanListFragment target;

  public MyBusinessLoanListFragment_ViewBinding(MyBusinessLoanListFragment target, View source) {
    this.target = target;

    target.rcvMyBusinessSearch = Utils.findRequiredViewAsType(source, R.id.rcv_my_business_search, "field 'rcvMyBusinessSearch'", RecyclerView.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'classicsHeader'", ClassicsHeader.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyBusinessLoanListFragment target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMyBusinessSearch = null;
    target.classicsHeader = null;
    target.smartRefresh = null;
  }
}
