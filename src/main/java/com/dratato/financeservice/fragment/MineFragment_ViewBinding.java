/*
 * Connects a MineFragment to the views of its inflated layout, and later undoes that link. The
 * constructor finds each view by id under source and stores most of them into the fragment's
 * fields. It gives every clickable view a debouncing listener that passes the tapped view to
 * fragment.onViewClicked, the single click handler for this screen. Clickable views are also held
 * here so that unbind can remove their listeners; unbind then nulls the fragment fields, and it
 * may run only once.
 */
package com.dratato.financeservice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a second call and throws.
   */
  private MineFragment fragment;

  /**
   * Each View field holds a clickable view so that unbind can detach its listener, whether or not
   * the fragment field still points at it.
   */
  private View avatarView;

  private View topSettingView;

  private View applyView;

  private View creditView;

  private View ustomerServiceView;

  private View verifiedView;

  private View powerView;

  private View loansView;

  private View mynewsView;

  private View mydownloadView;

  private View requirementsView;

  private View managementView;

  private View enterpriseView;

  private View ivScanView;

  private View ivMsgView;

  /**
   * Every lookup is required. An absent id, or a view of another class, makes the ButterKnife
   * Utils call throw IllegalStateException with the quoted description, and the fields set so far
   * stay in place.
   */
  public MineFragment_ViewBinding(final MineFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // A clickable view with a field is found as a plain View first, so the same reference can be
    // cast into the fragment field, kept here and given a listener.
    view =
        Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    fragment.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener ignores clicks on any debouncing listener until its reset, posted
    // to the main thread, has run, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same method, so onViewClicked must tell views
        // apart by v, for example by its id.
        fragment.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    fragment.textHello = Utils.findRequiredViewAsType(source, R.id.text_hello, "field 'textHello'", TextView.class);
    fragment.phoneName = Utils.findRequiredViewAsType(source, R.id.phoneName, "field 'phoneName'", TextView.class);
    fragment.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.top_setting, "field 'top_setting' and method 'onViewClicked'");
    fragment.top_setting = Utils.castView(view, R.id.top_setting, "field 'top_setting'", ImageView.class);
    topSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.newNumber = Utils.findRequiredViewAsType(source, R.id.newNumber, "field 'newNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'onViewClicked'");
    fragment.apply = Utils.castView(view, R.id.apply, "field 'apply'", LinearLayout.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The fragment field credit receives the view with id ll_policy. Since the field and the id
    // differ, changes to ll_policy in the layout change what credit points at.
    view = Utils.findRequiredView(source, R.id.ll_policy, "field 'credit' and method 'onViewClicked'");
    fragment.credit = Utils.castView(view, R.id.ll_policy, "field 'credit'", LinearLayout.class);
    creditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The names ustomerService and ustomer_service are used as they stand. The Java field and the
    // layout id must keep these exact spellings for this line to compile.
    view =
        Utils.findRequiredView(source, R.id.ustomer_service, "field 'ustomerService' and method 'onViewClicked'");
    fragment.ustomerService = Utils.castView(view, R.id.ustomer_service, "field 'ustomerService'", LinearLayout.class);
    ustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verified, "field 'verified' and method 'onViewClicked'");
    fragment.verified = Utils.castView(view, R.id.verified, "field 'verified'", LinearLayout.class);
    verifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.power, "field 'power' and method 'onViewClicked'");
    fragment.power = Utils.castView(view, R.id.power, "field 'power'", LinearLayout.class);
    powerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loans, "field 'loans' and method 'onViewClicked'");
    fragment.loans = Utils.castView(view, R.id.loans, "field 'loans'", LinearLayout.class);
    loansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.news = Utils.findRequiredViewAsType(source, R.id.news, "field 'news'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mynews, "field 'mynews' and method 'onViewClicked'");
    fragment.mynews = Utils.castView(view, R.id.mynews, "field 'mynews'", RelativeLayout.class);
    mynewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mydownload, "field 'mydownload' and method 'onViewClicked'");
    fragment.mydownload = Utils.castView(view, R.id.mydownload, "field 'mydownload'", RelativeLayout.class);
    mydownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.red_image = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'red_image'", ImageView.class);
    fragment.cv_red = Utils.findRequiredViewAsType(source, R.id.cv_red, "field 'cv_red'", CardView.class);
    fragment.acountStatus = Utils.findRequiredViewAsType(source, R.id.acountStatus, "field 'acountStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.requirements, "field 'requirements' and method 'onViewClicked'");
    fragment.requirements = Utils.castView(view, R.id.requirements, "field 'requirements'", LinearLayout.class);
    requirementsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.management, "field 'management' and method 'onViewClicked'");
    fragment.management = Utils.castView(view, R.id.management, "field 'management'", LinearLayout.class);
    managementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The last three views are looked up only to attach listeners. No fragment field receives
    // them, so this class holds the only references made here.
    view = Utils.findRequiredView(source, R.id.enterprise, "method 'onViewClicked'");
    enterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  /**
   * Must follow the constructor and may run only once. Afterwards the fragment's view fields are
   * null, and reading them needs a null check.
   */
  @Override
  public void unbind() {
    MineFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the rest of the work, so a repeated call fails at the null check above
    // instead of touching fields that were already dropped.
    this.fragment = null;

    // Nulls each field the constructor assigned, so the fragment holds no views from a layout that
    // is gone.
    fragment.avatar = null;
    fragment.textHello = null;
    fragment.phoneName = null;
    fragment.address = null;
    fragment.top_setting = null;
    fragment.newNumber = null;
    fragment.apply = null;
    fragment.credit = null;
    fragment.ustomerService = null;
    fragment.verified = null;
    fragment.power = null;
    fragment.loans = null;
    fragment.news = null;
    fragment.mynews = null;
    fragment.download = null;
    fragment.mydownload = null;
    fragment.red_image = null;
    fragment.cv_red = null;
    fragment.acountStatus = null;
    fragment.requirements = null;
    fragment.management = null;
    fragment.image = null;

    // Each listener captured the fragment, so it is removed from its view before the reference
    // here is dropped.
    avatarView.setOnClickListener(null);
    avatarView = null;
    topSettingView.setOnClickListener(null);
    topSettingView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    creditView.setOnClickListener(null);
    creditView = null;
    ustomerServiceView.setOnClickListener(null);
    ustomerServiceView = null;
    verifiedView.setOnClickListener(null);
    verifiedView = null;
    powerView.setOnClickListener(null);
    powerView = null;
    loansView.setOnClickListener(null);
    loansView = null;
    mynewsView.setOnClickListener(null);
    mynewsView = null;
    mydownloadView.setOnClickListener(null);
    mydownloadView = null;
    requirementsView.setOnClickListener(null);
    requirementsView = null;
    managementView.setOnClickListener(null);
    managementView = null;
    enterpriseView.setOnClickListener(null);
    enterpriseView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    // Closes the last pair. A view given a listener in the constructor needs the same removal
    // here, or that view keeps the fragment reachable.
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
  }
}
