package com.dratato.financeservice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class FinancialFragment_ViewBinding implements Unbinder {
  private FinancialFragment target;

  private View avatarView;

  private View topSettingView;

  private View mynewsView;

  private View mydownloadView;

  private View msgView;

  private View scanView;

  public FinancialFragment_ViewBinding(final FinancialFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newNumber = Utils.findRequiredViewAsType(source, R.id.newNumber, "field 'newNumber'", TextView.class);
    target.cv_red = Utils.findRequiredViewAsType(source, R.id.cv_red, "field 'cv_red'", CardView.class);
    target.textHello = Utils.findRequiredViewAsType(source, R.id.text_hello, "field 'textHello'", TextView.class);
    target.phoneName = Utils.findRequiredViewAsType(source, R.id.phoneName, "field 'phoneName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_setting, "field 'topSetting' and method 'onViewClicked'");
    target.topSetting = Utils.castView(view, R.id.top_setting, "field 'topSetting'", ImageView.class);
    topSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mynews, "field 'mynews' and method 'onViewClicked'");
    target.mynews = Utils.castView(view, R.id.mynews, "field 'mynews'", RelativeLayout.class);
    mynewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mydownload, "field 'mydownload' and method 'onViewClicked'");
    target.mydownload = Utils.castView(view, R.id.mydownload, "field 'mydownload'", RelativeLayout.class);
    mydownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.red_image = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'red_image'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinancialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.newNumber = null;
    target.cv_red = null;
    target.textHello = null;
    target.phoneName = null;
    target.address = null;
    target.topSetting = null;
    target.mynews = null;
    target.mydownload = null;
    target.red_image = null;
    target.recyclerView = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    topSettingView.setOnClickListener(null);
    topSettingView = null;
    mynewsView.setOnClickListener(null);
    mynewsView = null;
    mydownloadView.setOnClickListener(null);
    mydownloadView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
