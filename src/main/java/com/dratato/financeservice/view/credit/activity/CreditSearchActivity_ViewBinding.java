/*
 * Wires CreditSearchActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in a field on the activity. Five clickable views also get debounced click
 * listeners that all forward to target.onViewClicked. Those five are kept in this object's own
 * fields so that unbind can detach their listeners later. unbind may be called only once; after
 * it, the activity's bound fields are null and must not be used.
 */
package com.dratato.financeservice.view.credit.activity;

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

public class CreditSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CreditSearchActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners. For iv_back and
   * cancel_tv the activity has no field, so these are the only references to them.
   */
  private View clearView;

  private View historyDelView;

  private View searchDelView;

  private View ivBackView;

  private View cancelTvView;

  public CreditSearchActivity_ViewBinding(CreditSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CreditSearchActivity_ViewBinding(final CreditSearchActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the source tree or the view is not of
    // the given type. The quoted description is used only in that error message.
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.tvNoSearch = Utils.findRequiredViewAsType(source, R.id.products, "field 'tvNoSearch'", LinearLayout.class);
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    // A clickable view takes two steps: it is found once, then cast into the activity's field. The
    // same View instance is kept here and given the listener, so the field and the listener refer
    // to one view.
    View view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    clearView = view;
    // The debounced listener drops rapid repeat clicks. onViewClicked receives the clicked View
    // and has to tell the five buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.search_company_rcv, "field 'rvSearch'", RecyclerView.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.search_company_result_rcv, "field 'rvResult'", RecyclerView.class);
    target.searchCompanyNumTv = Utils.findRequiredViewAsType(source, R.id.search_company_num_tv, "field 'searchCompanyNumTv'", TextView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.history_del, "field 'historyDel' and method 'onViewClicked'");
    target.historyDel = Utils.castView(view, R.id.history_del, "field 'historyDel'", ImageView.class);
    historyDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_del, "field 'searchDel' and method 'onViewClicked'");
    target.searchDel = Utils.castView(view, R.id.search_del, "field 'searchDel'", ImageView.class);
    searchDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.popular = Utils.findRequiredViewAsType(source, R.id.popular, "field 'popular'", RecyclerView.class);
    target.relativeHistory = Utils.findRequiredViewAsType(source, R.id.relative_history, "field 'relativeHistory'", RelativeLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    target.flowSearch = Utils.findRequiredViewAsType(source, R.id.flow_search, "field 'flowSearch'", FlowGroupView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsFooter, "field 'classicsFooter'", ClassicsFooter.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Back and cancel are bound only for their clicks; nothing is stored on the activity for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreditSearchActivity target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLl = null;
    target.tvNoSearch = null;
    target.keywordEt = null;
    target.clearIv = null;
    target.rvSearch = null;
    target.rvResult = null;
    target.searchCompanyNumTv = null;
    target.noDataTv = null;
    target.historyDel = null;
    target.searchDel = null;
    target.relativeLayout = null;
    target.popular = null;
    target.relativeHistory = null;
    target.search = null;
    target.flowSearch = null;
    target.smartRefresh = null;
    target.classicsFooter = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped. Otherwise the views would keep
    // holding the anonymous listeners, and those listeners capture the activity.
    clearView.setOnClickListener(null);
    clearView = null;
    historyDelView.setOnClickListener(null);
    historyDelView = null;
    searchDelView.setOnClickListener(null);
    searchDelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
