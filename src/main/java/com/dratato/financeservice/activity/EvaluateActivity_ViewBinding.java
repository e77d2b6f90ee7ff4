/*
 * Connects EvaluateActivity's view fields to the layout and wires its clicks, as a ButterKnife
 * Unbinder. The constructor looks up each required view in the source tree and casts it to the
 * field's type. For the back button and the five rating views, it also installs a listener that
 * forwards to onViewClicked and keeps a reference to that view. unbind clears the activity's
 * fields and those six listeners, and it may run only once.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

/**
 * target is non-null from construction until unbind. A null target means the bindings are already
 * cleared.
 */
public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  private View ivBackView;
  private View evaluate1View;
  private View evaluate2View;
  private View evaluate3View;
  private View evaluate4View;
  private View evaluate5View;

  /**
   * Searches from the window's decor view, so the layout must already be set on the window or the
   * required lookups fail.
   */
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap calls
    // onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_1, "field 'evaluate1' and method 'onViewClicked'");
    target.evaluate1 = Utils.castView(view, R.id.evaluate_1, "field 'evaluate1'", TextView.class);
    evaluate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_2, "field 'evaluate2' and method 'onViewClicked'");
    target.evaluate2 = Utils.castView(view, R.id.evaluate_2, "field 'evaluate2'", TextView.class);
    evaluate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_3, "field 'evaluate3' and method 'onViewClicked'");
    target.evaluate3 = Utils.castView(view, R.id.evaluate_3, "field 'evaluate3'", TextView.class);
    evaluate3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_4, "field 'evaluate4' and method 'onViewClicked'");
    target.evaluate4 = Utils.castView(view, R.id.evaluate_4, "field 'evaluate4'", TextView.class);
    evaluate4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_5, "field 'evaluate5' and method 'onViewClicked'");
    target.evaluate5 = Utils.castView(view, R.id.evaluate_5, "field 'evaluate5'", TextView.class);
    evaluate5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four views have no click handler, so a typed lookup is enough and no view reference is
    // kept for unbind.
    target.evaluateText = Utils.findRequiredViewAsType(source, R.id.evaluate_text, "field 'evaluateText'", TextView.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.visitNameTv = Utils.findRequiredViewAsType(source, R.id.visit_name_tv, "field 'visitNameTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.evaluate1 = null;
    target.evaluate2 = null;
    target.evaluate3 = null;
    target.evaluate4 = null;
    target.evaluate5 = null;
    target.evaluateText = null;
    target.bankNameTv = null;
    target.visitNameTv = null;
    target.recyclerView = null;

    // Listeners are removed through the stored view references, because the activity's fields were
    // just set to null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    evaluate1View.setOnClickListener(null);
    evaluate1View = null;
    evaluate2View.setOnClickListener(null);
    evaluate2View = null;
    evaluate3View.setOnClickListener(null);
    evaluate3View = null;
    evaluate4View.setOnClickListener(null);
    evaluate4View = null;
    evaluate5View.setOnClickListener(null);
    evaluate5View = null;
  }
}
