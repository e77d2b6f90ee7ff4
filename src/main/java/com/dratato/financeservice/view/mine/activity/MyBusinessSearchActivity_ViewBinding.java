/*
 * Wires the views of a business search screen into the fields of a MyBusinessSearchActivity and
 * routes six clickable views to its onViewClicked. The constructor looks up each view by id in the
 * source view and casts it to the field's type. A missing id or a wrong type stops binding with an
 * exception whose text names the field or method. unbind undoes the work once: it nulls the
 * target's fields, detaches the click listeners and forgets the target, so a second call throws.
 */
package com.dratato.financeservice.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class MyBusinessSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private MyBusinessSearchActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewStartDate;

  private View viewEndDate;

  private View viewBack;

  private View viewFiltrate;

  private View viewFiltrateReset;

  private View viewFiltrateConfirm;

  public MyBusinessSearchActivity_ViewBinding(MyBusinessSearchActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyBusinessSearchActivity_ViewBinding(final MyBusinessSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup stands on its own, and the first missing or mistyped view throws and stops the
    // remaining bindings.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rgMyBusinessSearch = Utils.findRequiredViewAsType(source, R.id.rg_my_business_search, "field 'rgMyBusinessSearch'", RadioGroup.class);
    target.vpMyBusinessSearch = Utils.findRequiredViewAsType(source, R.id.vp_my_business_search, "field 'vpMyBusinessSearch'", ViewPager.class);
    target.rcvMbs = Utils.findRequiredViewAsType(source, R.id.rcv_mbs, "field 'rcvMbs'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    target.etFiltrateSearch = Utils.findRequiredViewAsType(source, R.id.et_filtrate_search, "field 'etFiltrateSearch'", EditText.class);
    // The start and end date rows are both stored in a field and given a click handler, so they
    // are fetched untyped first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.rl_filtrate_start_date, "field 'rlFiltrateStartDate' and method 'onViewClicked'");
    target.rlFiltrateStartDate = Utils.castView(view, R.id.rl_filtrate_start_date, "field 'rlFiltrateStartDate'", RelativeLayout.class);
    viewStartDate = view;
    // Every handler here is debounced and passes the clicked view to onViewClicked, which must
    // tell the sources apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filtrate_end_date, "field 'rlFiltrateEndDate' and method 'onViewClicked'");
    target.rlFiltrateEndDate = Utils.castView(view, R.id.rl_filtrate_end_date, "field 'rlFiltrateEndDate'", RelativeLayout.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four lists and the drawer are only bound to fields and get no click handler.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    target.rv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'rv4'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvFiltrateStart = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_start, "field 'tvFiltrateStart'", TextView.class);
    target.tvFiltrateEnd = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_end, "field 'tvFiltrateEnd'", TextView.class);
    // The back, filter, reset and confirm views only get a handler; the activity keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filtrate, "method 'onViewClicked'");
    viewFiltrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate_reset, "method 'onViewClicked'");
    viewFiltrateReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate_confirm, "method 'onViewClicked'");
    viewFiltrateConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBusinessSearchActivity target = this.target;
    // Clearing target before anything else makes any later call fail here instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.rgMyBusinessSearch = null;
    target.vpMyBusinessSearch = null;
    target.rcvMbs = null;
    target.searchEt = null;
    target.typeLl = null;
    target.etFiltrateSearch = null;
    target.rlFiltrateStartDate = null;
    target.rlFiltrateEndDate = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.rv4 = null;
    target.drawerLayout = null;
    target.tvFiltrateStart = null;
    target.tvFiltrateEnd = null;

    // Removing the listeners leaves the views with no reference to the target after unbinding.
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFiltrate.setOnClickListener(null);
    viewFiltrate = null;
    viewFiltrateReset.setOnClickListener(null);
    viewFiltrateReset = null;
    viewFiltrateConfirm.setOnClickListener(null);
    viewFiltrateConfirm = null;
  }
}
