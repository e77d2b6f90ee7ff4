/*
 * Assigns CBFinancialActivity's bound view fields from its layout and routes the back button's
 * clicks to onViewClicked. unbind nulls every field and detaches that click listener. Every lookup
 * uses the findRequired methods, and each call passes a description of the field or method being
 * bound.
 */
package com.dratato.financeservice.activity;

import android.view.View;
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

public class CBFinancialActivity_ViewBinding implements Unbinder {
  private CBFinancialActivity target;

  /**
   * Kept so unbind can remove the click listener set on the back button.
   */
  private View backView;

  public CBFinancialActivity_ViewBinding(CBFinancialActivity target) {
    // With no explicit root, all lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CBFinancialActivity_ViewBinding(final CBFinancialActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'classicsHeader'", ClassicsHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsFooter, "field 'classicsFooter'", ClassicsFooter.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    // The message names the handler method this view is required for.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CBFinancialActivity target = this.target;
    // Throws on a second call, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.tvTitle = null;
    target.classicsHeader = null;
    target.recyclerView = null;
    target.classicsFooter = null;
    target.smartRefresh = null;
    target.llScreen = null;
    target.noDataTv = null;

    // Detaching the listener drops its reference to the activity before the view reference is
    // released.
    backView.setOnClickListener(null);
    backView = null;
  }
}
