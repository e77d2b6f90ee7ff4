/*
 * Wires SignPowerOfAttorneyActivity's layout views into its fields and routes clicks on eight of
 * them to its single onViewClicked handler, and unbind reverses both. The constructor looks up
 * each view by id under the given root, casts it to the field's type and stores it on the
 * activity. Each clickable view is also kept in a field of this class, so unbind can detach its
 * listener after the activity's fields have been cleared. The binding needs the activity's content
 * view to exist when it is created, and unbind may run only once.
 */
package com.dratato.financeservice.view.register.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.custom.ShapeTextView;

public class SignPowerOfAttorneyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private SignPowerOfAttorneyActivity target;

  /**
   * Each of these *View fields holds one clickable view, so unbind can still reach it to remove
   * its listener after the matching activity field is nulled.
   */
  private View ivBackView;

  private View promptView;

  private View downloadIvView;

  private View uploadIvView;

  private View authorizationIvView;

  private View nextUploadIvView;

  private View uploadAuthorizationLlView;

  private View stvNextView;

  public SignPowerOfAttorneyActivity_ViewBinding(SignPowerOfAttorneyActivity target) {
    // Uses the window's decor view as the search root, so every id below must be reachable from
    // anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SignPowerOfAttorneyActivity_ViewBinding(final SignPowerOfAttorneyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent. A layout that lacks any of these views therefore fails at bind time, not later with
    // a NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after a previous debounced
    // click, so a quick double tap reaches onViewClicked once. All eight views share that handler,
    // so it must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prompt, "field 'prompt' and method 'onViewClicked'");
    target.prompt = Utils.castView(view, R.id.prompt, "field 'prompt'", ImageView.class);
    promptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so this class keeps no extra field
    // for them to clean up.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_iv, "field 'downloadIv' and method 'onViewClicked'");
    target.downloadIv = Utils.castView(view, R.id.download_iv, "field 'downloadIv'", ImageView.class);
    downloadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_iv, "field 'uploadIv' and method 'onViewClicked'");
    target.uploadIv = Utils.castView(view, R.id.upload_iv, "field 'uploadIv'", ImageView.class);
    uploadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authorization_iv, "field 'authorizationIv' and method 'onViewClicked'");
    target.authorizationIv = Utils.castView(view, R.id.authorization_iv, "field 'authorizationIv'", ImageView.class);
    authorizationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_upload_iv, "field 'nextUploadIv' and method 'onViewClicked'");
    target.nextUploadIv = Utils.castView(view, R.id.next_upload_iv, "field 'nextUploadIv'", ImageView.class);
    nextUploadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_authorization_ll, "field 'uploadAuthorizationLl' and method 'onViewClicked'");
    // Bound as a RelativeLayout. The cast throws if the layout declares this id on another view
    // type.
    target.uploadAuthorizationLl = Utils.castView(view, R.id.upload_authorization_ll, "field 'uploadAuthorizationLl'", RelativeLayout.class);
    uploadAuthorizationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_next, "field 'stvNext' and method 'onViewClicked'");
    target.stvNext = Utils.castView(view, R.id.stv_next, "field 'stvNext'", ShapeTextView.class);
    stvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    SignPowerOfAttorneyActivity target = this.target;
    // A repeat call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.prompt = null;
    target.llParent = null;
    target.tvTitle = null;
    target.downloadIv = null;
    target.uploadIv = null;
    target.authorizationIv = null;
    target.nextUploadIv = null;
    target.uploadAuthorizationLl = null;
    target.stvNext = null;
    target.userName = null;
    target.userPhone = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    promptView.setOnClickListener(null);
    promptView = null;
    downloadIvView.setOnClickListener(null);
    downloadIvView = null;
    uploadIvView.setOnClickListener(null);
    uploadIvView = null;
    authorizationIvView.setOnClickListener(null);
    authorizationIvView = null;
    nextUploadIvView.setOnClickListener(null);
    nextUploadIvView = null;
    uploadAuthorizationLlView.setOnClickListener(null);
    uploadAuthorizationLlView = null;
    stvNextView.setOnClickListener(null);
    stvNextView = null;
  }
}
