/*
 * Binds MySettingsActivity's views from a root view into the activity's fields and attaches click
 * listeners that forward to onViewClicked. The constructor does every lookup at once, so a missing
 * or wrongly typed view throws there rather than on later use. Clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind nulls the activity fields and those
 * references, and it may run only once.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class MySettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker for "already cleared".
   */
  private MySettingsActivity target;

  /**
   * These references exist only so unbind can remove the listeners. For tv_login_pwd and
   * rl_su_xin, they are the only references to the view, since the activity has no field for them.
   */
  private View viewIvBack;

  private View viewClearCache;

  private View viewService;

  private View viewPolicy;

  private View viewAbout;

  private View viewDropOut;

  private View viewIvGesture;

  private View viewTvChangeGesture;

  private View viewTvLoginPwd;

  private View viewRlSuXin;

  public MySettingsActivity_ViewBinding(MySettingsActivity target) {
    // Uses the window's decor view as the root, so every required id must be somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MySettingsActivity_ViewBinding(final MySettingsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Butter Knife's debouncing listener ignores further clicks on any bound view until it
    // re-enables itself on the main looper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For views with no click binding, the lookup and the typed cast are done in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clearCacheImage = Utils.findRequiredViewAsType(source, R.id.clearCache_image, "field 'clearCacheImage'", ImageView.class);
    target.clearCacheTextView = Utils.findRequiredViewAsType(source, R.id.clearCache_textView, "field 'clearCacheTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clearCache, "field 'clearCache' and method 'onViewClicked'");
    target.clearCache = Utils.castView(view, R.id.clearCache, "field 'clearCache'", RelativeLayout.class);
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.service_image, "field 'serviceImage'", ImageView.class);
    target.serviceImage2 = Utils.findRequiredViewAsType(source, R.id.service_image2, "field 'serviceImage2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", RelativeLayout.class);
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.policyImage = Utils.findRequiredViewAsType(source, R.id.policy_image, "field 'policyImage'", ImageView.class);
    target.policyImage2 = Utils.findRequiredViewAsType(source, R.id.policy_image2, "field 'policyImage2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.policy, "field 'policy' and method 'onViewClicked'");
    target.policy = Utils.castView(view, R.id.policy, "field 'policy'", RelativeLayout.class);
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aboutImage = Utils.findRequiredViewAsType(source, R.id.about_image, "field 'aboutImage'", ImageView.class);
    target.aboutImage2 = Utils.findRequiredViewAsType(source, R.id.about_image2, "field 'aboutImage2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onViewClicked'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", RelativeLayout.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drop_out, "field 'drop_out' and method 'onViewClicked'");
    target.drop_out = Utils.castView(view, R.id.drop_out, "field 'drop_out'", TextView.class);
    viewDropOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_gesture, "field 'ivGesture' and method 'onViewClicked'");
    target.ivGesture = Utils.castView(view, R.id.iv_gesture, "field 'ivGesture'", ImageView.class);
    viewIvGesture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_gesture, "field 'tvChangeGesture' and method 'onViewClicked'");
    target.tvChangeGesture = Utils.castView(view, R.id.tv_change_gesture, "field 'tvChangeGesture'", TextView.class);
    viewTvChangeGesture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvChangePhone = Utils.findRequiredViewAsType(source, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
    // Bound only for its click, so no activity field is written.
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "method 'onViewClicked'");
    viewTvLoginPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_su_xin, "method 'onViewClicked'");
    viewRlSuXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySettingsActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a failure partway through still leaves the binding
    // marked as cleared.
    this.target = null;

    // After this, any activity code that reads a bound field gets null, including response
    // callbacks that update ivGesture or tvChangeGesture.
    target.ivBack = null;
    target.tvTitle = null;
    target.clearCacheImage = null;
    target.clearCacheTextView = null;
    target.clearCache = null;
    target.serviceImage = null;
    target.serviceImage2 = null;
    target.service = null;
    target.policyImage = null;
    target.policyImage2 = null;
    target.policy = null;
    target.aboutImage = null;
    target.aboutImage2 = null;
    target.about = null;
    target.drop_out = null;
    target.llParent = null;
    target.ivGesture = null;
    target.tvChangeGesture = null;
    target.tvLine = null;
    target.tvChangePhone = null;

    // Removing the listeners drops their hold on target through the captured reference, so the
    // views no longer keep the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewDropOut.setOnClickListener(null);
    viewDropOut = null;
    viewIvGesture.setOnClickListener(null);
    viewIvGesture = null;
    viewTvChangeGesture.setOnClickListener(null);
    viewTvChangeGesture = null;
    viewTvLoginPwd.setOnClickListener(null);
    viewTvLoginPwd = null;
    viewRlSuXin.setOnClickListener(null);
    viewRlSuXin = null;
  }
}
