/*
 * Connects a PolicyGuideFragment to its inflated layout. The constructor finds each required view
 * by id in source and assigns it to the fragment's field, and wires the four level tabs to the
 * fragment's viewOnClick through debouncing listeners. unbind nulls those fields and detaches the
 * listeners; it must follow construction and may run only once, because it clears target first.
 */
package com.dratato.financeservice.view.policy.fragment;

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

public class PolicyGuideFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a later unbind sees null and throws IllegalStateException instead of
   * clearing twice.
   */
  private PolicyGuideFragment target;

  /**
   * These four tab references exist only so unbind can detach the click listeners after the
   * fragment's own fields are nulled.
   */
  private View countryPolicyView;

  private View provincialPolicyView;

  private View municipalPolicyView;

  private View districtPolicyView;

  @UiThread
  public PolicyGuideFragment_ViewBinding(final PolicyGuideFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has the wrong class;
    // the quoted description names the field in that error.
    target.policyContentRcv = Utils.findRequiredViewAsType(source, R.id.policy_content_rcv, "field 'policyContentRcv'", RecyclerView.class);
    // The country tab is fetched once, cast into the fragment's field and kept as the click
    // source, so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.country_policy_tv, "field 'countryPolicyTv' and method 'viewOnClick'");
    target.countryPolicyTv = Utils.castView(view, R.id.country_policy_tv, "field 'countryPolicyTv'", TextView.class);
    countryPolicyView = view;
    // Rapid repeat taps are ignored; the tapped view is forwarded so viewOnClick can switch on its
    // id to pick the policy level.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.provincial_policy_tv, "field 'provincialPolicyTv' and method 'viewOnClick'");
    target.provincialPolicyTv = Utils.castView(view, R.id.provincial_policy_tv, "field 'provincialPolicyTv'", TextView.class);
    provincialPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.municipal_policy_tv, "field 'municipalPolicyTv' and method 'viewOnClick'");
    target.municipalPolicyTv = Utils.castView(view, R.id.municipal_policy_tv, "field 'municipalPolicyTv'", TextView.class);
    municipalPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.district_policy_tv, "field 'districtPolicyTv' and method 'viewOnClick'");
    target.districtPolicyTv = Utils.castView(view, R.id.district_policy_tv, "field 'districtPolicyTv'", TextView.class);
    districtPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    // The views from here on only receive fields and get no listeners, so unbind only nulls them.
    target.noInfoIv = Utils.findRequiredViewAsType(source, R.id.no_info_iv, "field 'noInfoIv'", ImageView.class);
    target.noInfoTv = Utils.findRequiredViewAsType(source, R.id.no_info_tv, "field 'noInfoTv'", TextView.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'classicsHeader'", ClassicsHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsFooter, "field 'classicsFooter'", ClassicsFooter.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyContentRcv = null;
    target.countryPolicyTv = null;
    target.provincialPolicyTv = null;
    target.municipalPolicyTv = null;
    target.districtPolicyTv = null;
    target.noInfoIv = null;
    target.noInfoTv = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
    target.smartRefresh = null;
    target.llFoot = null;

    // Each tab listener is removed before its reference is dropped, because every anonymous
    // listener holds the captured target.
    countryPolicyView.setOnClickListener(null);
    countryPolicyView = null;
    provincialPolicyView.setOnClickListener(null);
    provincialPolicyView = null;
    municipalPolicyView.setOnClickListener(null);
    municipalPolicyView = null;
    districtPolicyView.setOnClickListener(null);
    districtPolicyView = null;
  }
}
