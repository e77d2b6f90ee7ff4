/*
 * Binds the certification activity's layout to its fields and click handling. The constructor
 * looks up each view by id inside a root view and stores it on the activity. Eight of those views
 * also get a debounced click listener, and every one of these listeners forwards to the activity's
 * single onViewClicked(View). unbind undoes this and can run only once. Each view that has a
 * listener is also kept in a field of this object, so that unbind can still detach the listener
 * after the activity's fields are cleared.
 */
package com.dratato.financeservice.view.register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.custom.ShapeTextView;

public class EnterpriseInformationCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released, which is how a second unbind call is detected.
   */
  private EnterpriseInformationCertificationActivity target;

  /**
   * This field and the other View fields below hold only the views that got a click listener, kept
   * so unbind can remove it; tvBackView has no matching field on the activity.
   */
  private View ivBackView;

  private View businesslicenseImageView;

  private View cityView;

  private View natureView;

  private View industryView;

  private View tvReUploadView;

  private View tvBackView;

  private View stvNextView;

  public EnterpriseInformationCertificationActivity_ViewBinding(
      EnterpriseInformationCertificationActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be in the window
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseInformationCertificationActivity_ViewBinding(
      final EnterpriseInformationCertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, putting the quoted description in
    // its message; castView then throws if the view is not an ImageView. Either failure stops
    // binding partway, with the earlier fields already set.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounced listener drops a click that arrives in quick succession after another, so one
    // tap cannot run onViewClicked twice. The anonymous class captures the final parameter target,
    // not the field, so it keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a listener are found and type-checked in one call, so no View reference is
    // stored for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.businesslicense = Utils.findRequiredViewAsType(source, R.id.businesslicense, "field 'businesslicense'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.businesslicense_image, "field 'businesslicenseImage' and method 'onViewClicked'");
    target.businesslicenseImage = Utils.castView(view, R.id.businesslicense_image, "field 'businesslicenseImage'", ImageView.class);
    businesslicenseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etUscc = Utils.findRequiredViewAsType(source, R.id.et_uscc, "field 'etUscc'", EditText.class);
    target.etCorpName = Utils.findRequiredViewAsType(source, R.id.et_corp_name, "field 'etCorpName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onViewClicked'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nature, "field 'nature' and method 'onViewClicked'");
    target.nature = Utils.castView(view, R.id.nature, "field 'nature'", TextView.class);
    natureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.industry, "field 'industry' and method 'onViewClicked'");
    target.industry = Utils.castView(view, R.id.industry, "field 'industry'", TextView.class);
    industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_re_upload, "field 'tvReUpload' and method 'onViewClicked'");
    target.tvReUpload = Utils.castView(view, R.id.tv_re_upload, "field 'tvReUpload'", TextView.class);
    tvReUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stv_next, "field 'stvNext' and method 'onViewClicked'");
    target.stvNext = Utils.castView(view, R.id.stv_next, "field 'stvNext'", ShapeTextView.class);
    stvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvItemInfo = Utils.findRequiredViewAsType(source, R.id.lv_item_info, "field 'lvItemInfo'", LinearLayout.class);
    target.lvTopTip = Utils.findRequiredViewAsType(source, R.id.lv_top_tip, "field 'lvTopTip'", LinearLayout.class);
    target.lvAll = Utils.findRequiredViewAsType(source, R.id.lv_all, "field 'lvAll'", LinearLayout.class);
    target.tvStruct = Utils.findRequiredViewAsType(source, R.id.tv_struct, "field 'tvStruct'", TextView.class);
    target.clearCorpNameIv = Utils.findRequiredViewAsType(source, R.id.clear_corp_name_iv, "field 'clearCorpNameIv'", ImageView.class);
    target.clearUsccIv = Utils.findRequiredViewAsType(source, R.id.clear_uscc_iv, "field 'clearUsccIv'", ImageView.class);
    // Looked up only to receive the listener and never stored on the activity, so onViewClicked
    // has to recognise it by its id.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseInformationCertificationActivity target = this.target;
    // A second call throws here instead of dereferencing fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a repeat call is rejected even if a later step throws.
    this.target = null;

    // After this the activity must not use these view fields.
    target.ivBack = null;
    target.tvTitle = null;
    target.businesslicense = null;
    target.businesslicenseImage = null;
    target.etUscc = null;
    target.etCorpName = null;
    target.city = null;
    target.nature = null;
    target.industry = null;
    target.tvUpload = null;
    target.tvReUpload = null;
    target.llParent = null;
    target.stvNext = null;
    target.lvItemInfo = null;
    target.lvTopTip = null;
    target.lvAll = null;
    target.tvStruct = null;
    target.clearCorpNameIv = null;
    target.clearUsccIv = null;

    // The listeners are removed because each one holds the activity. The stored View fields are
    // needed because the activity's fields were nulled above, and tv_back never had one.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    businesslicenseImageView.setOnClickListener(null);
    businesslicenseImageView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    natureView.setOnClickListener(null);
    natureView = null;
    industryView.setOnClickListener(null);
    industryView = null;
    tvReUploadView.setOnClickListener(null);
    tvReUploadView = null;
    stvNextView.setOnClickListener(null);
    stvNextView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
