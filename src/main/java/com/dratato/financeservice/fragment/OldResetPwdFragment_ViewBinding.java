package com.dratato.financeservice.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class OldResetPwdFragment_ViewBinding implements Unbinder {
  private OldResetPwdFragment target;

  private View tvAffirmView;

  public OldResetPwdFragment_ViewBinding(final OldResetPwdFragment target, View source) {
    this.target = target;

    View view;
    target.oldPwdEt = Utils.findRequiredViewAsType(source, R.id.old_pwd_et, "field 'oldPwdEt'", EditText.class);
    target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_newPwd, "field 'editNewPwd'", EditText.class);
    target.editAgainPwd = Utils.findRequiredViewAsType(source, R.id.edit_againPwd, "field 'editAgainPwd'", EditText.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_affirm, "method 'onViewClicked'");
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OldResetPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwdEt = null;
    target.editNewPwd = null;
    target.editAgainPwd = null;
    target.errorTv = null;

    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
  }
}
