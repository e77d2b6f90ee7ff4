/*
 * Binds the newer certification activity's layout to its fields in the same way as the older
 * screen. The constructor finds each id under a root view, type-checks it and stores it on the
 * activity. The same eight views get debounced listeners that all call onViewClicked(View). It
 * also binds three EditTexts and four ImageViews that the older screen does not have, and these
 * get no listener here. unbind clears every field and detaches the eight listeners, and it may be
 * called once.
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

public class EnterpriseInformationCertificationNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null here makes unbind throw.
   */
  private EnterpriseInformationCertificationNewActivity target;

  /**
   * Only the views given a click listener are kept here, so unbind can reach them after the
   * activity's own fields are nulled.
   */
  private View ivBackView;

  private View businesslicenseImageView;

  private View cityView;

  private View natureView;

  private View industryView;

  private View tvReUploadView;

  /**
   * Holds the back text view, which has no field on the activity and exists here only for listener
   * removal.
   */
  private View tvBackView;

  private View stvNextView;

  public EnterpriseInformationCertificationNewActivity_ViewBinding(
      EnterpriseInformationCertificationNewActivity target) {
    // Searches the whole decor view, so every required id below must be present in the activity's
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseInformationCertificationNewActivity_ViewBinding(
      final EnterpriseInformationCertificationNewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at once, naming the field or method in the
    // message. Fields bound before the failure stay set on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The same debounced listener pattern repeats for each clickable view: rapid repeated taps are
    // dropped and every click reaches the same onViewClicked, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookup plus cast for a view the activity uses without a click binding.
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
    // From here on, the icon and input views are bound without listeners; any click or text
    // handling for them is set up outside this binding.
    target.clearFarennameIv = Utils.findRequiredViewAsType(source, R.id.clear_farenname_iv, "field 'clearFarennameIv'", ImageView.class);
    target.scanFarenInfoIv = Utils.findRequiredViewAsType(source, R.id.scan_faren_info_iv, "field 'scanFarenInfoIv'", ImageView.class);
    target.clearCorpNameIv = Utils.findRequiredViewAsType(source, R.id.clear_corp_name_iv, "field 'clearCorpNameIv'", ImageView.class);
    target.clearUsccIv = Utils.findRequiredViewAsType(source, R.id.clear_uscc_iv, "field 'clearUsccIv'", ImageView.class);
    target.clearFarenPhoneIv = Utils.findRequiredViewAsType(source, R.id.clear_faren_phone_iv, "field 'clearFarenPhoneIv'", ImageView.class);
    target.clearFarenIdIv = Utils.findRequiredViewAsType(source, R.id.clear_farenid_iv, "field 'clearFarenIdIv'", ImageView.class);
    // The field name and the layout id differ in word order (farenIdEt vs et_faren_id), so
    // renaming one side needs care.
    target.farenIdEt = Utils.findRequiredViewAsType(source, R.id.et_faren_id, "field 'farenIdEt'", EditText.class);
    target.farenPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_faren_Phone, "field 'farenPhoneEt'", EditText.class);
    target.farenNameEt = Utils.findRequiredViewAsType(source, R.id.et_faren_name, "field 'farenNameEt'", EditText.class);
    // Only a listener is attached here; the activity never gets a reference to this view.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    // The anonymous listener captures the final constructor parameter, so the activity stays
    // reachable from this view until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseInformationCertificationNewActivity target = this.target;
    // Throws on a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call is rejected even if a step below fails.
    this.target = null;

    // All 26 activity view fields are nulled, including the seven this screen adds, so the
    // activity must not touch them after unbind.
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
    target.clearFarennameIv = null;
    target.scanFarenInfoIv = null;
    target.clearCorpNameIv = null;
    target.clearUsccIv = null;
    target.clearFarenPhoneIv = null;
    target.clearFarenIdIv = null;
    target.farenIdEt = null;
    target.farenPhoneEt = null;
    target.farenNameEt = null;

    // The stored View fields are used because the activity's fields are already null and tv_back
    // never had one; removing each listener drops its reference to the activity.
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
