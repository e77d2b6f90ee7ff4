/*
 * Connects ChangeJbrFragment's fields and click handler to its layout views. The constructor finds
 * each required view, assigns the fields and routes clicks on both buttons to onViewClicked
 * through debouncing listeners. unbind clears the fields and listeners and may run only once.
 */
package com.dratato.financeservice.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class ChangeJbrFragment_ViewBinding implements Unbinder {
  private ChangeJbrFragment target;

  private View getCheckCodeView;
  private View conformView;

  public ChangeJbrFragment_ViewBinding(final ChangeJbrFragment target, View source) {
    this.target = target;

    target.oldPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.old_phone_number_tv, "field 'oldPhoneNumberTv'", TextView.class);
    View view;
    // This view is both a field and a click target, so one lookup serves both, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.get_check_code_tv, "field 'getCheckCodeTv' and method 'onViewClicked'");
    target.getCheckCodeTv = Utils.castView(view, R.id.get_check_code_tv, "field 'getCheckCodeTv'", TextView.class);
    getCheckCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkCodeEt = Utils.findRequiredViewAsType(source, R.id.check_code_et, "field 'checkCodeEt'", EditText.class);
    target.newPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.new_phone_number_et, "field 'newPhoneNumberEt'", EditText.class);
    // The confirm button gets only a click handler and no field; keeping the view lets unbind
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.conform_tv, "method 'onViewClicked'");
    conformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeJbrFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPhoneNumberTv = null;
    target.getCheckCodeTv = null;
    target.checkCodeEt = null;
    target.newPhoneNumberEt = null;

    // Removing the listeners drops their references to the fragment, which the anonymous listeners
    // capture.
    getCheckCodeView.setOnClickListener(null);
    getCheckCodeView = null;
    conformView.setOnClickListener(null);
    conformView = null;
  }
}
