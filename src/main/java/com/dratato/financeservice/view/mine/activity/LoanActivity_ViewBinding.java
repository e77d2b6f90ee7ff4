/*
 * Binds a LoanActivity to its views: the constructor finds ll_title and recyclerView in the source
 * view, the window's decor view by default, and wires iv_back to onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener.
 */
package com.dratato.financeservice.view.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class LoanActivity_ViewBinding implements Unbinder {
  private LoanActivity target;

  private View ivBackView;

  public LoanActivity_ViewBinding(LoanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoanActivity_ViewBinding(final LoanActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoanActivity target = this.target;
    // Because target is nulled just below, a second unbind call fails here with
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.recyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
