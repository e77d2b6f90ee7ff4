/*
 * Binds FinanceCompanyActivity's layout views to its fields and sends back-icon clicks to the
 * activity's onViewClicked. The constructor looks up every view and the click listener, and unbind
 * undoes both. Each lookup goes through Utils.findRequired*, which throws when the id is absent or
 * the view has the wrong type, so the layout must contain all eight ids. unbind may run only once,
 * after construction.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.widget.MyRecyclerView;

public class FinanceCompanyActivity_ViewBinding implements Unbinder {
  private FinanceCompanyActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View viewIvBack;

  public FinanceCompanyActivity_ViewBinding(FinanceCompanyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FinanceCompanyActivity_ViewBinding(final FinanceCompanyActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing iv_back
    // reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener collapses quick repeated taps, so onViewClicked runs once rather
    // than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'classicsHeader'", ClassicsHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsFooter, "field 'classicsFooter'", ClassicsFooter.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FinanceCompanyActivity target = this.target;
    // The first call nulls target, so a second unbind fails here instead of silently clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.frameLayout = null;
    target.classicsHeader = null;
    target.recyclerView = null;
    target.classicsFooter = null;
    target.smartRefresh = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
