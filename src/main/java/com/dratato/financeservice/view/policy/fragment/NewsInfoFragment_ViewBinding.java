/*
 * Connects a NewsInfoFragment to its inflated layout. The constructor looks up each required view
 * by id in source and stores it in the fragment's fields, and gives the three region tabs a click
 * listener that forwards to the fragment's viewOnClick. unbind reverses this and may run only once
 * per binding.
 */
package com.dratato.financeservice.view.policy.fragment;

import android.view.View;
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

public class NewsInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws IllegalStateException.
   */
  private NewsInfoFragment target;

  /**
   * The tab views are also kept here so unbind can still remove their listeners after it has
   * nulled the fragment's fields.
   */
  private View provincialNewsView;

  private View municipalNewsView;

  private View districtNewsView;

  @UiThread
  public NewsInfoFragment_ViewBinding(final NewsInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // class; the quoted text names the field in that error.
    target.newsInfoRcv = Utils.findRequiredViewAsType(source, R.id.news_info_rcv, "field 'newsInfoRcv'", RecyclerView.class);
    // The provincial tab is looked up once and used both as the fragment field and as the click
    // source, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.provincial_news_tv, "field 'provincialNewsTv' and method 'viewOnClick'");
    target.provincialNewsTv = Utils.castView(view, R.id.provincial_news_tv, "field 'provincialNewsTv'", TextView.class);
    provincialNewsView = view;
    // The debouncing listener ignores rapid repeat clicks and passes the tapped view on, so
    // viewOnClick can tell the tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.municipal_news_tv, "field 'municipalNewsTv' and method 'viewOnClick'");
    target.municipalNewsTv = Utils.castView(view, R.id.municipal_news_tv, "field 'municipalNewsTv'", TextView.class);
    municipalNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.district_news_tv, "field 'districtNewsTv' and method 'viewOnClick'");
    target.districtNewsTv = Utils.castView(view, R.id.district_news_tv, "field 'districtNewsTv'", TextView.class);
    districtNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    target.noInfoTv = Utils.findRequiredViewAsType(source, R.id.no_info_tv, "field 'noInfoTv'", TextView.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'classicsHeader'", ClassicsHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsFooter, "field 'classicsFooter'", ClassicsFooter.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsInfoRcv = null;
    target.provincialNewsTv = null;
    target.municipalNewsTv = null;
    target.districtNewsTv = null;
    target.noInfoTv = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
    target.smartRefresh = null;
    target.llFoot = null;

    // The listeners are removed before the references are dropped, because each anonymous listener
    // captures target.
    provincialNewsView.setOnClickListener(null);
    provincialNewsView = null;
    municipalNewsView.setOnClickListener(null);
    municipalNewsView = null;
    districtNewsView.setOnClickListener(null);
    districtNewsView = null;
  }
}
