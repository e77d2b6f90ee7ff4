/*
 * Binds the five views of MyNeedsFragment from a root view and clears them again on unbind. The
 * constructor looks up each view by id and expected type and fails if one is missing or of another
 * type. unbind sets the fields to null.
 */
package com.dratato.financeservice.view.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;

public class MyNeedsFragment_ViewBinding implements Unbinder {
  private MyNeedsFragment target;

  public MyNeedsFragment_ViewBinding(MyNeedsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'classicsHeader'", ClassicsHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsFooter, "field 'classicsFooter'", ClassicsFooter.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyNeedsFragment target = this.target;
    // target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoData = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
    target.smartRefresh = null;
  }
}
