/*
 * ButterKnife-style binding that looks up fifteen views by id inside a source view and stores
 * each, cast to its expected type, in a field of CreditReportActivity; unbind later clears those
 * fields. The views form three groups of five (a FrameLayout, a RecyclerView, a show and a hide
 * TextView, and a CardView), numbered 5, 6 and 7. The binding must be built after the activity's
 * layout is inflated, and unbind may run only once per instance.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class CreditReportActivity_ViewBinding implements Unbinder {
  private CreditReportActivity target;

  /**
   * Searches the whole window through the decor view, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public CreditReportActivity_ViewBinding(CreditReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditReportActivity_ViewBinding(CreditReportActivity target, View source) {
    // The target is kept so that unbind can reach the same activity and clear its fields.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not a
    // FrameLayout, and the quoted description is used in that error message.
    target.bidding = Utils.findRequiredViewAsType(source, R.id.bidding, "field 'bidding'", FrameLayout.class);
    target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recyclerView5, "field 'recyclerView5'", RecyclerView.class);
    target.tvShow5 = Utils.findRequiredViewAsType(source, R.id.tv_show5, "field 'tvShow5'", TextView.class);
    target.tvHide5 = Utils.findRequiredViewAsType(source, R.id.tv_hide5, "field 'tvHide5'", TextView.class);
    // All fifteen fields are assigned before the constructor returns, so a missing id in any group
    // leaves the binding unusable rather than partly filled.
    target.cardView5 = Utils.findRequiredViewAsType(source, R.id.cardView5, "field 'cardView5'", CardView.class);
    target.honour = Utils.findRequiredViewAsType(source, R.id.honour, "field 'honour'", FrameLayout.class);
    target.recyclerView6 = Utils.findRequiredViewAsType(source, R.id.recyclerView6, "field 'recyclerView6'", RecyclerView.class);
    target.tvShow6 = Utils.findRequiredViewAsType(source, R.id.tv_show6, "field 'tvShow6'", TextView.class);
    target.tvHide6 = Utils.findRequiredViewAsType(source, R.id.tv_hide6, "field 'tvHide6'", TextView.class);
    target.cardView6 = Utils.findRequiredViewAsType(source, R.id.cardView6, "field 'cardView6'", CardView.class);
    target.patent = Utils.findRequiredViewAsType(source, R.id.patent, "field 'patent'", FrameLayout.class);
    target.recyclerView7 = Utils.findRequiredViewAsType(source, R.id.recyclerView7, "field 'recyclerView7'", RecyclerView.class);
    target.tvShow7 = Utils.findRequiredViewAsType(source, R.id.tv_show7, "field 'tvShow7'", TextView.class);
    target.tvHide7 = Utils.findRequiredViewAsType(source, R.id.tv_hide7, "field 'tvHide7'", TextView.class);
    target.cardView7 = Utils.findRequiredViewAsType(source, R.id.cardView7, "field 'cardView7'", CardView.class);
  }

  @Override
  public void unbind() {
    CreditReportActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the guard above trips even if a later step fails.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any use after unbind
    // fails on null rather than touching a detached view.
    target.bidding = null;
    target.recyclerView5 = null;
    target.tvShow5 = null;
    target.tvHide5 = null;
    target.cardView5 = null;
    target.honour = null;
    target.recyclerView6 = null;
    target.tvShow6 = null;
    target.tvHide6 = null;
    target.cardView6 = null;
    target.patent = null;
    target.recyclerView7 = null;
    target.tvShow7 = null;
    target.tvHide7 = null;
    target.cardView7 = null;
  }
}
