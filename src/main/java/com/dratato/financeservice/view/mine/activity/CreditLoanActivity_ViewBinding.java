/*
 * Binds CreditLoanActivity's annotated fields to views found in a source view and sends
 * back-button clicks to onViewClicked. The constructor finds each required id, casts it to the
 * field's type, and stores it on the target, including the refresh layout and its classic header
 * and footer used by finishLoading. The back view is also kept so its listener can be detached
 * later. unbind nulls every bound field on the activity and removes that listener, and a second
 * call throws. The target's view fields are only usable between construction and unbind.
 */
package com.dratato.financeservice.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;

public class CreditLoanActivity_ViewBinding implements Unbinder {
  private CreditLoanActivity target;

  private View viewIvBack;

  @UiThread
  public CreditLoanActivity_ViewBinding(CreditLoanActivity target) {
    // The single-argument form searches the window's decor view, so the content layout must
    // already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditLoanActivity_ViewBinding(final CreditLoanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Held so unbind can clear the listener even after the target's ivBack field is set to null.
    viewIvBack = view;
    // The debouncing listener ignores rapid repeat taps, so onViewClicked, and with it finish,
    // runs once per burst.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditLoanActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes any repeat call fail instead
    // of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.classicsHeader = null;
    target.recyclerView = null;
    target.classicsFooter = null;
    target.smartRefresh = null;
    target.llTitle = null;

    // Removing the listener drops its reference to the activity, which the anonymous class holds
    // through target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
