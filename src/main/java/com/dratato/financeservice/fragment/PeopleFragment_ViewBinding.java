package com.dratato.financeservice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class PeopleFragment_ViewBinding implements Unbinder {
  private PeopleFragment target;

  private View applyView;

  private View avatarView;

  private View llPolicyView;

  private View ustomerServiceView;

  private View mynewsView;

  private View mydownloadView;

  private View topSettingView;

  public PeopleFragment_ViewBinding(final PeopleFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textHello = Utils.findRequiredViewAsType(source, R.id.text_hello, "field 'textHello'", TextView.class);
    target.phoneName = Utils.findRequiredViewAsType(source, R.id.phoneName, "field 'phoneName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'onViewClicked'");
    target.apply = Utils.castView(view, R.id.apply, "field 'apply'", LinearLayout.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_policy, "field 'llPolicy' and method 'onViewClicked'");
    target.llPolicy = Utils.castView(view, R.id.ll_policy, "field 'llPolicy'", LinearLayout.class);
    llPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ustomer_service, "field 'ustomerService' and method 'onViewClicked'");
    target.ustomerService = Utils.castView(view, R.id.ustomer_service, "field 'ustomerService'", LinearLayout.class);
    ustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.news = Utils.findRequiredViewAsType(source, R.id.news, "field 'news'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mynews, "field 'mynews' and method 'onViewClicked'");
    target.mynews = Utils.castView(view, R.id.mynews, "field 'mynews'", RelativeLayout.class);
    mynewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mydownload, "field 'mydownload' and method 'onViewClicked'");
    target.mydownload = Utils.castView(view, R.id.mydownload, "field 'mydownload'", RelativeLayout.class);
    mydownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.red_image = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'red_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_setting, "method 'onViewClicked'");
    topSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PeopleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.textHello = null;
    target.phoneName = null;
    target.address = null;
    target.apply = null;
    target.llPolicy = null;
    target.ustomerService = null;
    target.news = null;
    target.mynews = null;
    target.download = null;
    target.mydownload = null;
    target.red_image = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    llPolicyView.setOnClickListener(null);
    llPolicyView = null;
    ustomerServiceView.setOnClickListener(null);
    ustomerServiceView = null;
    mynewsView.setOnClickListener(null);
    mynewsView = null;
    mydownloadView.setOnClickListener(null);
    mydownloadView = null;
    topSettingView.setOnClickListener(null);
    topSettingView = null;
  }
}
