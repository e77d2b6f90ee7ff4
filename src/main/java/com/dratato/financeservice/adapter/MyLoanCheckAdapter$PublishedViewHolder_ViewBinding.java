/*
 * Connects each view field of a MyLoanCheckAdapter.PublishedViewHolder to the matching view in its
 * row layout and later releases those references. The constructor looks up every id inside the
 * given source view and stores the result in the holder. unbind then clears the same fields.
 * unbind must come after the constructor and works once per binding, because the first call sets
 * the held target to null.
 */
package com.dratato.financeservice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class MyLoanCheckAdapter$PublishedViewHolder_ViewBinding implements Unbinder {
  private MyLoanCheckAdapter.PublishedViewHolder target;

  @UiThread
  public MyLoanCheckAdapter$PublishedViewHolder_ViewBinding(
      MyLoanCheckAdapter.PublishedViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from source or the view has a
    // different class. The quoted field name goes into that error message, so the row layout must
    // hold all eight ids.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.companytage = Utils.findRequiredViewAsType(source, R.id.companytage, "field 'companytage'", TextView.class);
    target.requestNumber = Utils.findRequiredViewAsType(source, R.id.requestNumber, "field 'requestNumber'", TextView.class);
    target.tvReqNo = Utils.findRequiredViewAsType(source, R.id.tv_reqNo, "field 'tvReqNo'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.publicNumber = Utils.findRequiredViewAsType(source, R.id.publicNumber, "field 'publicNumber'", TextView.class);
    target.tvPublicNo = Utils.findRequiredViewAsType(source, R.id.tv_publicNo, "field 'tvPublicNo'", TextView.class);
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoanCheckAdapter.PublishedViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.companytage = null;
    target.requestNumber = null;
    target.tvReqNo = null;
    target.view = null;
    target.publicNumber = null;
    target.tvPublicNo = null;
    target.llNo = null;
  }
}
