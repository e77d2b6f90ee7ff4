/*
 * Connects EnterpriseInformationManagementActivity to its layout. The constructor looks up 28
 * views by id in source and writes each into an activity field. Fourteen of them also get a
 * debounced listener that calls the activity's single onViewClicked(View) with the tapped view.
 * unbind reverses both steps and works only once: it throws when target is already null and clears
 * target before anything else.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class EnterpriseInformationManagementActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; non-null from construction until unbind.
   */
  private EnterpriseInformationManagementActivity target;

  /**
   * This and the view fields below hold only the views that received listeners, so unbind can
   * detach them. Views bound without a listener have no such field.
   */
  private View viewIvBack;

  private View viewBusinesslicense;

  private View viewAttorney;

  private View viewAttorney1;

  private View viewBusinesslicenseImage;

  private View viewAttorneyImage;

  private View viewCity;

  private View viewDistrict;

  private View viewStreet;

  private View viewTime;

  private View viewIndustry;

  private View viewNature;

  private View viewSave;

  private View viewUserName;

  public EnterpriseInformationManagementActivity_ViewBinding(
      EnterpriseInformationManagementActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseInformationManagementActivity_ViewBinding(
      final EnterpriseInformationManagementActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookups: the view must exist and be of the given class, or findRequiredViewAsType
    // throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // For each clickable view, one lookup feeds both the field, via castView, and the listener, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // Every listener passes the tapped view on, so the activity must tell all 14 views apart by id
    // within one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.businesslicense, "field 'businesslicense' and method 'onViewClicked'");
    target.businesslicense = Utils.castView(view, R.id.businesslicense, "field 'businesslicense'", ImageView.class);
    viewBusinesslicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.attorney, "field 'attorney' and method 'onViewClicked'");
    target.attorney = Utils.castView(view, R.id.attorney, "field 'attorney'", ImageView.class);
    viewAttorney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.attorney1, "field 'attorney1' and method 'onViewClicked'");
    target.attorney1 = Utils.castView(view, R.id.attorney1, "field 'attorney1'", ImageView.class);
    viewAttorney1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two image views are wired the same way as the three image views above, each with its own
    // listener.
    view = Utils.findRequiredView(source, R.id.businesslicense_image, "field 'businesslicenseImage' and method 'onViewClicked'");
    target.businesslicenseImage = Utils.castView(view, R.id.businesslicense_image, "field 'businesslicenseImage'", ImageView.class);
    viewBusinesslicenseImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.attorney_image, "field 'attorneyImage' and method 'onViewClicked'");
    target.attorneyImage = Utils.castView(view, R.id.attorney_image, "field 'attorneyImage'", ImageView.class);
    viewAttorneyImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // city, district, street, time, industry and nature are TextViews that take taps, unlike the
    // EditText fields bound further down, which get no listener.
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onViewClicked'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.district, "field 'district' and method 'onViewClicked'");
    target.district = Utils.castView(view, R.id.district, "field 'district'", TextView.class);
    viewDistrict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.street, "field 'street' and method 'onViewClicked'");
    target.street = Utils.castView(view, R.id.street, "field 'street'", TextView.class);
    viewStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.industry, "field 'industry' and method 'onViewClicked'");
    target.industry = Utils.castView(view, R.id.industry, "field 'industry'", TextView.class);
    viewIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nature, "field 'nature' and method 'onViewClicked'");
    target.nature = Utils.castView(view, R.id.nature, "field 'nature'", TextView.class);
    viewNature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // save reaches the activity through the same onViewClicked as every other tap, so its handling
    // also depends on the id check there.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // legalName and legalPhone are bound as EditText with no listener.
    target.legalName = Utils.findRequiredViewAsType(source, R.id.legalName, "field 'legalName'", EditText.class);
    target.legalPhone = Utils.findRequiredViewAsType(source, R.id.legalPhone, "field 'legalPhone'", EditText.class);
    // userName takes taps, while userPhone, bound just after it, does not.
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", TextView.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
    // These four are EditText; any other view class at their ids makes the lookup throw.
    target.registered = Utils.findRequiredViewAsType(source, R.id.registered, "field 'registered'", EditText.class);
    target.mailbox = Utils.findRequiredViewAsType(source, R.id.mailbox, "field 'mailbox'", EditText.class);
    target.userMailbox = Utils.findRequiredViewAsType(source, R.id.userMailbox, "field 'userMailbox'", EditText.class);
    target.scope = Utils.findRequiredViewAsType(source, R.id.scope, "field 'scope'", EditText.class);
    // creditCode and companyName are typed as TextView, a type that any subclass also satisfies.
    target.creditCode = Utils.findRequiredViewAsType(source, R.id.creditCode, "field 'creditCode'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.text1_1 = Utils.findRequiredViewAsType(source, R.id.text1_1, "field 'text1_1'", TextView.class);
    // credit is taken from the view with id ll_policy, not an id matching its name. That view must
    // be a TextView.
    target.credit = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'credit'", TextView.class);
    target.text1_2 = Utils.findRequiredViewAsType(source, R.id.text1_2, "field 'text1_2'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseInformationManagementActivity target = this.target;
    // target is cleared before the fields, so a second call hits the check above and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 fields are reset to null, so the activity must not touch them after unbind.
    target.tvTitle = null;
    target.llParent = null;
    target.iv_back = null;
    target.businesslicense = null;
    target.attorney = null;
    target.attorney1 = null;
    target.businesslicenseImage = null;
    target.attorneyImage = null;
    target.city = null;
    target.district = null;
    target.street = null;
    target.time = null;
    target.industry = null;
    target.nature = null;
    target.save = null;
    target.legalName = null;
    target.legalPhone = null;
    target.userName = null;
    target.userPhone = null;
    target.registered = null;
    target.mailbox = null;
    target.userMailbox = null;
    target.scope = null;
    target.creditCode = null;
    target.companyName = null;
    target.text1_1 = null;
    target.credit = null;
    target.text1_2 = null;

    // Each of the 14 listeners is removed before its view reference is dropped. The listeners hold
    // the activity, so this ends that link from the views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBusinesslicense.setOnClickListener(null);
    viewBusinesslicense = null;
    viewAttorney.setOnClickListener(null);
    viewAttorney = null;
    viewAttorney1.setOnClickListener(null);
    viewAttorney1 = null;
    viewBusinesslicenseImage.setOnClickListener(null);
    viewBusinesslicenseImage = null;
    viewAttorneyImage.setOnClickListener(null);
    viewAttorneyImage = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewDistrict.setOnClickListener(null);
    viewDistrict = null;
    viewStreet.setOnClickListener(null);
    viewStreet = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewIndustry.setOnClickListener(null);
    viewIndustry = null;
    viewNature.setOnClickListener(null);
    viewNature = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
  }
}
