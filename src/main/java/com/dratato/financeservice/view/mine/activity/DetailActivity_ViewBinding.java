/*
 * Binds the views of a DetailActivity layout to the activity's fields with ButterKnife, and routes
 * taps on the back icon to the activity's onViewClicked method. The constructor looks up each view
 * by id under the given root, checks its type and assigns it. The unbind method reverses this: it
 * nulls every field and detaches the click listener. Bind once and unbind once, because a second
 * unbind call throws.
 */
package com.dratato.financeservice.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so a null value means the bindings were already
   * released.
   */
  private DetailActivity target;

  /**
   * Holds the back view so unbind can remove its click listener after the activity's field has
   * been nulled.
   */
  private View backView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // the field and the method so the error message points at the binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // Each remaining view is both required and type-checked, so a missing id or a view of another
    // class throws here and leaves the activity partly bound.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tvState1'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    target.tvState3 = Utils.findRequiredViewAsType(source, R.id.tv_state3, "field 'tvState3'", TextView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
    target.tvState4 = Utils.findRequiredViewAsType(source, R.id.tv_state4, "field 'tvState4'", TextView.class);
    target.ivArrow4 = Utils.findRequiredViewAsType(source, R.id.iv_arrow4, "field 'ivArrow4'", ImageView.class);
    target.tvState5 = Utils.findRequiredViewAsType(source, R.id.tv_state5, "field 'tvState5'", TextView.class);
    target.ivArrow5 = Utils.findRequiredViewAsType(source, R.id.iv_arrow5, "field 'ivArrow5'", ImageView.class);
    target.tvState6 = Utils.findRequiredViewAsType(source, R.id.tv_state6, "field 'tvState6'", TextView.class);
    target.ivArrow6 = Utils.findRequiredViewAsType(source, R.id.iv_arrow6, "field 'ivArrow6'", ImageView.class);
    target.tvState7 = Utils.findRequiredViewAsType(source, R.id.tv_state7, "field 'tvState7'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.lvWdzl = Utils.findRequiredViewAsType(source, R.id.lv_wdzl, "field 'lvWdzl'", LinearLayout.class);
    target.lvCx = Utils.findRequiredViewAsType(source, R.id.lv_cx, "field 'lvCx'", LinearLayout.class);
    target.rvRevenue = Utils.findRequiredViewAsType(source, R.id.rv_revenue, "field 'rvRevenue'", RecyclerView.class);
    target.rvProfit = Utils.findRequiredViewAsType(source, R.id.rv_profit, "field 'rvProfit'", RecyclerView.class);
    target.tvLoanBalance = Utils.findRequiredViewAsType(source, R.id.tv_loan_balance, "field 'tvLoanBalance'", TextView.class);
    target.tvCx = Utils.findRequiredViewAsType(source, R.id.tv_cx, "field 'tvCx'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise go on to call setOnClickListener on a
    // backView that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so any later unbind call fails fast at the
    // check above.
    this.target = null;

    target.ivBack = null;
    target.llTitle = null;
    target.recyclerView = null;
    target.rvTab = null;
    target.radioGroup = null;
    target.tvState1 = null;
    target.ivArrow1 = null;
    target.tvState2 = null;
    target.ivArrow2 = null;
    target.tvState3 = null;
    target.ivArrow3 = null;
    target.tvState4 = null;
    target.ivArrow4 = null;
    target.tvState5 = null;
    target.ivArrow5 = null;
    target.tvState6 = null;
    target.ivArrow6 = null;
    target.tvState7 = null;
    target.llData = null;
    target.lvWdzl = null;
    target.lvCx = null;
    target.rvRevenue = null;
    target.rvProfit = null;
    target.tvLoanBalance = null;
    target.tvCx = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // keeps the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
