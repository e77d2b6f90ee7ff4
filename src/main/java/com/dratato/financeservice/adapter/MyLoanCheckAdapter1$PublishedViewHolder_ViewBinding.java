/*
 * Binds the fields of MyLoanCheckAdapter1.PublishedViewHolder to views in its row layout and
 * clears them again. It covers the same eight views as the MyLoanCheckAdapter binding, plus the
 * two RelativeLayout panels and five more text views. The constructor looks up every id in source.
 * unbind nulls those same fields once and throws if called again.
 */
package com.dratato.financeservice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class MyLoanCheckAdapter1$PublishedViewHolder_ViewBinding implements Unbinder {
  private MyLoanCheckAdapter1.PublishedViewHolder target;

  @UiThread
  public MyLoanCheckAdapter1$PublishedViewHolder_ViewBinding(
      MyLoanCheckAdapter1.PublishedViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or belongs to a different view class, so the row
    // layout must define all fifteen ids.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.companytage = Utils.findRequiredViewAsType(source, R.id.companytage, "field 'companytage'", TextView.class);
    target.requestNumber = Utils.findRequiredViewAsType(source, R.id.requestNumber, "field 'requestNumber'", TextView.class);
    target.tvReqNo = Utils.findRequiredViewAsType(source, R.id.tv_reqNo, "field 'tvReqNo'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.publicNumber = Utils.findRequiredViewAsType(source, R.id.publicNumber, "field 'publicNumber'", TextView.class);
    target.tvPublicNo = Utils.findRequiredViewAsType(source, R.id.tv_publicNo, "field 'tvPublicNo'", TextView.class);
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
    // rv_second1 and rv_second2 are the two alternative panels; bindHolder shows one and hides the
    // other.
    target.rv_second1 = Utils.findRequiredViewAsType(source, R.id.rv_second1, "field 'rv_second1'", RelativeLayout.class);
    target.rv_second2 = Utils.findRequiredViewAsType(source, R.id.rv_second2, "field 'rv_second2'", RelativeLayout.class);
    target.companyName1 = Utils.findRequiredViewAsType(source, R.id.companyName1, "field 'companyName1'", TextView.class);
    target.tvReqNo1 = Utils.findRequiredViewAsType(source, R.id.tv_reqNo1, "field 'tvReqNo1'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoanCheckAdapter1.PublishedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind hit the check
    // above.
    this.target = null;

    target.companyName = null;
    target.companytage = null;
    target.requestNumber = null;
    target.tvReqNo = null;
    target.view = null;
    target.publicNumber = null;
    target.tvPublicNo = null;
    target.llNo = null;
    target.rv_second1 = null;
    target.rv_second2 = null;
    target.companyName1 = null;
    target.tvReqNo1 = null;
    target.tvMoney = null;
    target.tvMonth = null;
    target.tvDate = null;
  }
}
