/*
 * Binds the evaluation screen's back arrow, title bar, three StarBar views, text box and submit
 * card to NeedEvaluateActivity's fields, and routes clicks on the back arrow and submit card to
 * onViewClicked. The one-argument constructor searches the window's decor view. unbind clears
 * every field and listener once and throws if called again.
 */
package com.dratato.financeservice.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;
import com.dratato.financeservice.widget.StarBar;

public class NeedEvaluateActivity_ViewBinding implements Unbinder {
  private NeedEvaluateActivity target;

  /**
   * The two clickable views are held so unbind can detach their listeners.
   */
  private View viewIvBack;

  private View viewCvSubmit;

  public NeedEvaluateActivity_ViewBinding(NeedEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NeedEvaluateActivity_ViewBinding(final NeedEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is absent, and castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a quick double tap on
    // submit from posting the evaluation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.sb1 = Utils.findRequiredViewAsType(source, R.id.sb1, "field 'sb1'", StarBar.class);
    target.sb2 = Utils.findRequiredViewAsType(source, R.id.sb2, "field 'sb2'", StarBar.class);
    target.sb3 = Utils.findRequiredViewAsType(source, R.id.sb3, "field 'sb3'", StarBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cv_submit, "field 'cvSubmit' and method 'onViewClicked'");
    target.cvSubmit = Utils.castView(view, R.id.cv_submit, "field 'cvSubmit'", CardView.class);
    viewCvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NeedEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check.
    this.target = null;

    target.ivBack = null;
    target.llTitle = null;
    target.sb1 = null;
    target.sb2 = null;
    target.sb3 = null;
    target.editText = null;
    target.cvSubmit = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    // Removing the listeners drops the anonymous classes that hold the activity.
    viewCvSubmit.setOnClickListener(null);
    viewCvSubmit = null;
  }
}
