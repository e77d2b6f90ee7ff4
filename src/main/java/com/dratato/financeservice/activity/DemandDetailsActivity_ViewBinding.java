/*
 * Binds the DemandDetailsActivity views by id and attaches click handling to four of them: back,
 * enterprise name, save and recording. For each clickable view, the raw view is found first, cast
 * into the activity field, remembered in a private field, and given a debouncing listener. All
 * four listeners forward the clicked view to one onViewClicked method, which must tell the sources
 * apart by view id. unbind clears every activity field and then detaches the four listeners
 * through the remembered views, so it must follow a completed constructor and may run only once.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class DemandDetailsActivity_ViewBinding implements Unbinder {
  private DemandDetailsActivity target;

  /**
   * Holds the raw back view only so that unbind can remove its listener; ivBack on the activity is
   * nulled separately.
   */
  private View ivBackView;

  /**
   * Held for the same reason as ivBackView, for the enterprise-name view.
   */
  private View enterpriseNameView;

  /**
   * Held for the same reason as ivBackView, for the save view.
   */
  private View saveView;

  /**
   * Held for the same reason as ivBackView, for the recording view.
   */
  private View recordingView;

  public DemandDetailsActivity_ViewBinding(DemandDetailsActivity target) {
    // Uses the decor view as the search root, so the activity's layout must be inflated before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public DemandDetailsActivity_ViewBinding(final DemandDetailsActivity target, View source) {
    this.target = target;

    // Reused for each of the four clickable views in turn; fields that take no click go through
    // findRequiredViewAsType instead.
    View view;
    // findRequiredView and castView are split so the untyped view is available for the listener
    // and for ivBackView, and the description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener routes the click through doClick and filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so the shared handler can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.serialNumber, "field 'serialNumber'", TextView.class);
    // Same find, cast, remember and listen sequence as the back button, here for the enterprise
    // name.
    view = Utils.findRequiredView(source, R.id.enterpriseName, "field 'enterpriseName' and method 'onViewClicked'");
    target.enterpriseName = Utils.castView(view, R.id.enterpriseName, "field 'enterpriseName'", TextView.class);
    enterpriseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.financingAmount = Utils.findRequiredViewAsType(source, R.id.financingAmount, "field 'financingAmount'", TextView.class);
    target.financingPeriod = Utils.findRequiredViewAsType(source, R.id.financingPeriod, "field 'financingPeriod'", TextView.class);
    target.guaranteeMethod = Utils.findRequiredViewAsType(source, R.id.guaranteeMethod, "field 'guaranteeMethod'", TextView.class);
    target.financingPurpose = Utils.findRequiredViewAsType(source, R.id.financingPurpose, "field 'financingPurpose'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
    target.loan_money = Utils.findRequiredViewAsType(source, R.id.loan_money, "field 'loan_money'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.projectStatus = Utils.findRequiredViewAsType(source, R.id.projectStatus, "field 'projectStatus'", TextView.class);
    // Same sequence for the save view.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nterestRate = Utils.findRequiredViewAsType(source, R.id.nterestRate, "field 'nterestRate'", TextView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // Same sequence for the recording view.
    view = Utils.findRequiredView(source, R.id.recording, "field 'recording' and method 'onViewClicked'");
    target.recording = Utils.castView(view, R.id.recording, "field 'recording'", TextView.class);
    recordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.isVisiableLocalBank = Utils.findRequiredViewAsType(source, R.id.is_visiable_local_bank, "field 'isVisiableLocalBank'", TextView.class);
    target.zxbg = Utils.findRequiredViewAsType(source, R.id.zxbg, "field 'zxbg'", TextView.class);
    // Every required lookup above throws if its id is absent or of the wrong type, so the layout
    // must contain all of these ids.
    target.tvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tvCompanyInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DemandDetailsActivity target = this.target;
    // A repeated unbind hits this check and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, including the four clickable ones.
    target.ivBack = null;
    target.tvTitle = null;
    target.remarks = null;
    target.serialNumber = null;
    target.enterpriseName = null;
    target.code = null;
    target.area = null;
    target.productName = null;
    target.financingAmount = null;
    target.financingPeriod = null;
    target.guaranteeMethod = null;
    target.financingPurpose = null;
    target.report = null;
    target.loan_money = null;
    target.cost = null;
    target.projectStatus = null;
    target.save = null;
    target.nterestRate = null;
    target.prompt = null;
    target.llParent = null;
    target.recording = null;
    target.isVisiableLocalBank = null;
    target.zxbg = null;
    target.tvCompanyInfo = null;

    // Removing each listener releases the anonymous instance that holds the activity, and the four
    // view fields are set only in the constructor, so this needs a completed constructor.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    enterpriseNameView.setOnClickListener(null);
    enterpriseNameView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    recordingView.setOnClickListener(null);
    recordingView = null;
  }
}
