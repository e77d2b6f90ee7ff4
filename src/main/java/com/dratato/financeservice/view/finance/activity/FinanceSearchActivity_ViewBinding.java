/*
 * ButterKnife binding for FinanceSearchActivity. The constructor looks up each required view by id
 * in a root view, assigns it to the matching activity field and attaches debounced click listeners
 * to the four clickable views, each forwarding to onViewClicked. unbind reverses this: it nulls
 * the activity's fields, detaches those listeners and drops its own references. A lookup that
 * finds no view, or a view of the wrong type, throws, so the layout must contain every id listed.
 */
package com.dratato.financeservice.view.finance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.view.credit.activity.FlowGroupView;

public class FinanceSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FinanceSearchActivity target;

  /**
   * This field and the next three are kept only so unbind can detach their click listeners.
   */
  private View ivBackView;

  private View delView;

  private View clearIvView;

  private View cancelTvView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set.
   */
  public FinanceSearchActivity_ViewBinding(FinanceSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinanceSearchActivity_ViewBinding(final FinanceSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is missing or the view
    // has the wrong type.
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the next main-thread frame, which drops
    // rapid double taps on these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del, "field 'del' and method 'onViewClicked'");
    target.del = Utils.castView(view, R.id.del, "field 'del'", ImageView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    clearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsFooter, "field 'classicsFooter'", ClassicsFooter.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    // include is bound as a plain View with no cast, since only its layout margins are changed.
    target.include = Utils.findRequiredView(source, R.id.include, "field 'include'");
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
    target.llNoSearch1 = Utils.findRequiredViewAsType(source, R.id.ll_no_search1, "field 'llNoSearch1'", LinearLayout.class);
    target.flowSearch = Utils.findRequiredViewAsType(source, R.id.flow_search, "field 'flowSearch'", FlowGroupView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FinanceSearchActivity target = this.target;
    // A second call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywordEt = null;
    target.iv_back = null;
    target.del = null;
    target.clearIv = null;
    target.cancelTv = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.classicsFooter = null;
    target.smartRefresh = null;
    target.noDataTv = null;
    target.contentRl = null;
    target.include = null;
    target.llNoSearch = null;
    target.llNoSearch1 = null;
    target.flowSearch = null;
    target.search = null;

    // Detaching the listeners drops their references to the activity, so the views no longer hold
    // it after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    delView.setOnClickListener(null);
    delView = null;
    clearIvView.setOnClickListener(null);
    clearIvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
