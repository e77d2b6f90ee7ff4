/*
 * Binds the divider and seven text views of an OrgAdapter row into an OrgAdapter.Holder, and
 * clears them in unbind. Each field is looked up by id in source; unbind nulls all eight fields
 * and the holder reference, so it can run only once.
 */
package com.dratato.financeservice.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class OrgAdapter$Holder_ViewBinding implements Unbinder {
  private OrgAdapter.Holder target;

  @UiThread
  public OrgAdapter$Holder_ViewBinding(OrgAdapter.Holder target, View source) {
    this.target = target;

    // The divider is fetched as a plain View, and the other seven are checked to be TextViews; a
    // missing view fails with the field named.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
  }

  @Override
  public void unbind() {
    OrgAdapter.Holder target = this.target;
    // A repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.tvName = null;
    target.tvDistance = null;
    target.tvAddress = null;
    target.tvStatus = null;
    target.tvScore = null;
    target.tvRequest = null;
    target.tvRecommend = null;
  }
}
