/*
 * Connects a HomeFragment to the views of its inflated layout, and later clears that link. The
 * constructor finds each view by id under the source root and stores many of them into the
 * fragment's package-visible fields. It gives each clickable view a debouncing click listener that
 * passes the tapped view to either fragment.onViewClicked or fragment.onClick, so the fragment
 * tells views apart by the View it receives. Every clickable view is also kept in a field here so
 * that unbind can detach its listener. The constructor runs once on an inflated layout, and unbind
 * may run only once after it.
 */
package com.dratato.financeservice.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

/**
 * Implements ButterKnife's Unbinder so the owner can keep this object and call unbind when the
 * fragment's views go away. It holds no state but the fragment and the clickable views.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is non-null from construction until unbind, and the null check in
   * unbind uses it to reject a second call.
   */
  private HomeFragment fragment;

  /**
   * Each View field below holds one clickable view so that unbind can remove its listener. The
   * fragment may or may not also hold the same view in one of its own fields.
   */
  private View cvSearchView;

  private View tvServe1View;

  private View tvServe2View;

  private View tvServe3View;

  private View tvServe4View;

  private View tvServe5View;

  private View tvServe6View;

  private View tvFinanceMoreView;

  private View tvFinanceBtnView;

  /**
   * From here on, the views are looked up only for clicks and are never stored into the fragment,
   * so these fields are the only references this class keeps to them.
   */
  private View llFeature1View;

  private View llFeature2View;

  private View llSearchView;

  private View llAchievement1View;

  private View llAchievement2View;

  private View llAchievement3View;

  private View llAchievement4View;

  private View llFeature3View;

  private View llFeature4View;

  private View llFeature5View;

  private View llPhjrView;

  private View llFeature6View;

  private View ivScanView;

  /**
   * This view and the three after it forward taps to fragment.onClick rather than onViewClicked.
   */
  private View ivInterviewPbcView;

  private View ivInterviewYbjView;

  private View ivHomeInformView;

  private View llVisitView;

  /**
   * source is the root searched for every id. A missing id, or a view of the wrong class, makes
   * the ButterKnife Utils calls throw IllegalStateException with the quoted description in the
   * message. Construction then stops part way, with the earlier fields already set.
   */
  public HomeFragment_ViewBinding(final HomeFragment fragment, View source) {
    this.fragment = fragment;

    // Reused holder for the view just found, so the same reference can be cast into a fragment
    // field and also given a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step; it is used here for views that are only
    // read or updated, not clicked.
    fragment.homeSv = Utils.findRequiredViewAsType(source, R.id.home_sv, "field 'homeSv'", ScrollView.class);
    fragment.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    fragment.companyNumTv = Utils.findRequiredViewAsType(source, R.id.company_num_tv, "field 'companyNumTv'", TextView.class);
    fragment.productNumTv = Utils.findRequiredViewAsType(source, R.id.product_num_tv, "field 'productNumTv'", TextView.class);
    fragment.requestCountCurrentYearTv = Utils.findRequiredViewAsType(source, R.id.requestCountCurrentYear_tv, "field 'requestCountCurrentYearTv'", TextView.class);
    fragment.creditCountCurrentYearTv = Utils.findRequiredViewAsType(source, R.id.creditCountCurrentYear_tv, "field 'creditCountCurrentYearTv'", TextView.class);
    fragment.relativeTitle1 = Utils.findRequiredViewAsType(source, R.id.relative_title1, "field 'relativeTitle1'", LinearLayout.class);
    fragment.searchTv1 = Utils.findRequiredViewAsType(source, R.id.search_tv1, "field 'searchTv1'", TextView.class);
    fragment.cvRed = Utils.findRequiredViewAsType(source, R.id.cv_red, "field 'cvRed'", CardView.class);
    // A clickable view with a fragment field takes two steps: findRequiredView gets the raw View,
    // then castView checks its class. The description names both the field and the method, for the
    // error message.
    view = Utils.findRequiredView(source, R.id.cv_search, "field 'cvSearch' and method 'onViewClicked'");
    fragment.cvSearch = Utils.castView(view, R.id.cv_search, "field 'cvSearch'", CardView.class);
    // Kept so that unbind can detach the listener even after the fragment field has been cleared.
    cvSearchView = view;
    // DebouncingOnClickListener drops further clicks, across all such listeners, until a reset
    // posted to the main thread has run, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // fragment is the final constructor parameter captured by this listener, so the listener
        // keeps the fragment reachable until unbind removes it from the view.
        fragment.onViewClicked(v);
      }
    });
    // The six service entries follow the same find, cast, keep and listen steps. Because every
    // listener calls the same method, onViewClicked can tell them apart only by the View it
    // receives.
    view = Utils.findRequiredView(source, R.id.tv_serve1, "field 'tvServe1' and method 'onViewClicked'");
    fragment.tvServe1 = Utils.castView(view, R.id.tv_serve1, "field 'tvServe1'", TextView.class);
    tvServe1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serve2, "field 'tvServe2' and method 'onViewClicked'");
    fragment.tvServe2 = Utils.castView(view, R.id.tv_serve2, "field 'tvServe2'", TextView.class);
    tvServe2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serve3, "field 'tvServe3' and method 'onViewClicked'");
    fragment.tvServe3 = Utils.castView(view, R.id.tv_serve3, "field 'tvServe3'", TextView.class);
    tvServe3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serve4, "field 'tvServe4' and method 'onViewClicked'");
    fragment.tvServe4 = Utils.castView(view, R.id.tv_serve4, "field 'tvServe4'", TextView.class);
    tvServe4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serve5, "field 'tvServe5' and method 'onViewClicked'");
    fragment.tvServe5 = Utils.castView(view, R.id.tv_serve5, "field 'tvServe5'", TextView.class);
    tvServe5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serve6, "field 'tvServe6' and method 'onViewClicked'");
    fragment.tvServe6 = Utils.castView(view, R.id.tv_serve6, "field 'tvServe6'", TextView.class);
    tvServe6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finance_more, "field 'tvFinanceMore' and method 'onViewClicked'");
    fragment.tvFinanceMore = Utils.castView(view, R.id.tv_finance_more, "field 'tvFinanceMore'", TextView.class);
    tvFinanceMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Lookups of display-only views are mixed in with clickable ones. The order matters only for
    // which failure is reported first when several ids are missing.
    fragment.tvFinanceName = Utils.findRequiredViewAsType(source, R.id.tv_finance_name, "field 'tvFinanceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finance_btn, "field 'tvFinanceBtn' and method 'onViewClicked'");
    fragment.tvFinanceBtn = Utils.castView(view, R.id.tv_finance_btn, "field 'tvFinanceBtn'", TextView.class);
    tvFinanceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvFinanceRate = Utils.findRequiredViewAsType(source, R.id.tv_finance_rate, "field 'tvFinanceRate'", TextView.class);
    // The three radio buttons are bound here without a click listener.
    fragment.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    fragment.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    fragment.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    // SmartRefreshLayout is bound like any other view; only the reference is set here, and no
    // refresh callbacks are attached.
    fragment.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    fragment.tvFinanceDate = Utils.findRequiredViewAsType(source, R.id.tv_finance_date, "field 'tvFinanceDate'", TextView.class);
    fragment.tvFinanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_finance_money, "field 'tvFinanceMoney'", TextView.class);
    // Listener-only binding: the description names just the method, because no fragment field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.ll_feature1, "method 'onViewClicked'");
    llFeature1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feature2, "method 'onViewClicked'");
    llFeature2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_achievement1, "method 'onViewClicked'");
    llAchievement1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_achievement2, "method 'onViewClicked'");
    llAchievement2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_achievement3, "method 'onViewClicked'");
    llAchievement3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_achievement4, "method 'onViewClicked'");
    llAchievement4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feature3, "method 'onViewClicked'");
    llFeature3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feature4, "method 'onViewClicked'");
    llFeature4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feature5, "method 'onViewClicked'");
    llFeature5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phjr, "method 'onViewClicked'");
    llPhjrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feature6, "method 'onViewClicked'");
    llFeature6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Routes to fragment.onClick, a handler separate from onViewClicked, so both methods must
    // exist on HomeFragment and accept a View for this class to compile.
    view = Utils.findRequiredView(source, R.id.iv_interview_pbc, "method 'onClick'");
    ivInterviewPbcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_interview_ybj, "method 'onClick'");
    ivInterviewYbjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_inform, "method 'onClick'");
    ivHomeInformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visit, "method 'onClick'");
    llVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor bound and may be called at most once. Afterwards the
   * fragment's view fields are null, so any later code that touches them has to check for null.
   */
  @Override
  public void unbind() {
    // Read into a local first so the field can be cleared before the work below; a second call
    // then sees null and throws IllegalStateException.
    HomeFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Nulls every view field the constructor assigned, so the fragment keeps no references to the
    // views of a destroyed layout.
    fragment.homeSv = null;
    fragment.tvSearch = null;
    fragment.companyNumTv = null;
    fragment.productNumTv = null;
    fragment.requestCountCurrentYearTv = null;
    fragment.creditCountCurrentYearTv = null;
    fragment.relativeTitle1 = null;
    fragment.searchTv1 = null;
    fragment.cvRed = null;
    fragment.cvSearch = null;
    fragment.tvServe1 = null;
    fragment.tvServe2 = null;
    fragment.tvServe3 = null;
    fragment.tvServe4 = null;
    fragment.tvServe5 = null;
    fragment.tvServe6 = null;
    fragment.tvFinanceMore = null;
    fragment.tvFinanceName = null;
    fragment.tvFinanceBtn = null;
    fragment.tvFinanceRate = null;
    fragment.rb1 = null;
    fragment.rb2 = null;
    fragment.rb3 = null;
    fragment.smartRefresh = null;
    fragment.tvFinanceDate = null;
    fragment.tvFinanceMoney = null;

    // Removing each listener breaks the chain from view to listener to fragment, and then the
    // reference here is dropped. Listener-only views are handled the same way, since only this
    // class held them.
    cvSearchView.setOnClickListener(null);
    cvSearchView = null;
    tvServe1View.setOnClickListener(null);
    tvServe1View = null;
    tvServe2View.setOnClickListener(null);
    tvServe2View = null;
    tvServe3View.setOnClickListener(null);
    tvServe3View = null;
    tvServe4View.setOnClickListener(null);
    tvServe4View = null;
    tvServe5View.setOnClickListener(null);
    tvServe5View = null;
    tvServe6View.setOnClickListener(null);
    tvServe6View = null;
    tvFinanceMoreView.setOnClickListener(null);
    tvFinanceMoreView = null;
    tvFinanceBtnView.setOnClickListener(null);
    tvFinanceBtnView = null;
    llFeature1View.setOnClickListener(null);
    llFeature1View = null;
    llFeature2View.setOnClickListener(null);
    llFeature2View = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llAchievement1View.setOnClickListener(null);
    llAchievement1View = null;
    llAchievement2View.setOnClickListener(null);
    llAchievement2View = null;
    llAchievement3View.setOnClickListener(null);
    llAchievement3View = null;
    llAchievement4View.setOnClickListener(null);
    llAchievement4View = null;
    llFeature3View.setOnClickListener(null);
    llFeature3View = null;
    llFeature4View.setOnClickListener(null);
    llFeature4View = null;
    llFeature5View.setOnClickListener(null);
    llFeature5View = null;
    llPhjrView.setOnClickListener(null);
    llPhjrView = null;
    llFeature6View.setOnClickListener(null);
    llFeature6View = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivInterviewPbcView.setOnClickListener(null);
    ivInterviewPbcView = null;
    ivInterviewYbjView.setOnClickListener(null);
    ivInterviewYbjView = null;
    ivHomeInformView.setOnClickListener(null);
    ivHomeInformView = null;
    // The last pair. Any view given a listener in the constructor needs a matching pair here, or
    // its listener stays on the view and keeps the fragment reachable.
    llVisitView.setOnClickListener(null);
    llVisitView = null;
  }
}
