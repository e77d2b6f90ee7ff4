/*
 * Binds CommonChangePwdActivity's header, tab labels, cursors and pager by id, and sends clicks on
 * the two tab labels and the back button to its onViewClicked. The back button is looked up only
 * for its listener and is stored in no activity field. unbind nulls the activity's fields, then
 * removes the three click listeners, and throws if called a second time.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class CommonChangePwdActivity_ViewBinding implements Unbinder {
  private CommonChangePwdActivity target;

  private View resetPwdTvView;

  private View changeJbrTvView;

  private View ivBackView;

  public CommonChangePwdActivity_ViewBinding(CommonChangePwdActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommonChangePwdActivity_ViewBinding(final CommonChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and it throws when the id is missing or
    // the view has another type.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_pwd_tv, "field 'resetPwdTv' and method 'onViewClicked'");
    target.resetPwdTv = Utils.castView(view, R.id.reset_pwd_tv, "field 'resetPwdTv'", TextView.class);
    resetPwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_jbr_tv, "field 'changeJbrTv' and method 'onViewClicked'");
    target.changeJbrTv = Utils.castView(view, R.id.change_jbr_tv, "field 'changeJbrTv'", TextView.class);
    changeJbrTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resetPwdCursorTv = Utils.findRequiredViewAsType(source, R.id.reset_pwd_cursor_tv, "field 'resetPwdCursorTv'", TextView.class);
    target.changeJbrCursorTv = Utils.findRequiredViewAsType(source, R.id.change_jbr_cursor_tv, "field 'changeJbrCursorTv'", TextView.class);
    target.changeLoginInfoVp = Utils.findRequiredViewAsType(source, R.id.change_login_info_vp, "field 'changeLoginInfoVp'", ViewPager.class);
    // With no field to fill, the lookup description names only the method, and that description
    // appears in the error if iv_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.tvTitle = null;
    target.resetPwdTv = null;
    target.changeJbrTv = null;
    target.resetPwdCursorTv = null;
    target.changeJbrCursorTv = null;
    target.changeLoginInfoVp = null;

    // resetPwdTvView and changeJbrTvView hold the same views as the activity fields nulled above,
    // so the listeners are removed through these private copies.
    resetPwdTvView.setOnClickListener(null);
    resetPwdTvView = null;
    changeJbrTvView.setOnClickListener(null);
    changeJbrTvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
