/*
 * Wires MyNeedsActivity's views, including its pager, two radio groups, drawer and filter panel,
 * into the activity's fields, and hooks three clickable views to its onViewClicked. The
 * one-argument constructor uses the window's decor view as the search root, and the two-argument
 * one does the lookups. unbind clears the activity fields and listeners once, and a second call
 * throws.
 */
package com.dratato.financeservice.view.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class MyNeedsActivity_ViewBinding implements Unbinder {
  private MyNeedsActivity target;

  /**
   * Clicked views are kept here only so unbind can remove their listeners.
   */
  private View viewIvFiltrate;

  private View viewIvBack;

  private View viewLlNo2;

  public MyNeedsActivity_ViewBinding(MyNeedsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyNeedsActivity_ViewBinding(final MyNeedsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type, so the layout must hold every bound id.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.llFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'llFiltrate'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.rgFiltrate = Utils.findRequiredViewAsType(source, R.id.rg_filtrate, "field 'rgFiltrate'", RadioGroup.class);
    // iv_filtrate is both stored in ivFiltrate and made clickable, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_filtrate, "field 'ivFiltrate' and method 'onViewClicked'");
    target.ivFiltrate = Utils.castView(view, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    viewIvFiltrate = view;
    // DebouncingOnClickListener drops repeat clicks that come too fast, and all three listeners
    // pass the clicked view unchanged to target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no2, "method 'onViewClicked'");
    viewLlNo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyNeedsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above.
    this.target = null;

    target.radioGroup = null;
    target.viewPager = null;
    target.llTitle = null;
    target.frameLayout = null;
    target.llFiltrate = null;
    target.drawerLayout = null;
    target.rgFiltrate = null;
    target.ivFiltrate = null;

    viewIvFiltrate.setOnClickListener(null);
    viewIvFiltrate = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlNo2.setOnClickListener(null);
    viewLlNo2 = null;
  }
}
