/*
 * Connects a GuideFragment's annotated fields to the views found in an inflated layout and wires
 * the card's click to onViewClicked. The constructor does the lookups and sets the listener;
 * unbind later clears every field and removes the listener, and it may run only once per instance.
 */
package com.dratato.financeservice.view.common.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view after the target's field is
   * cleared.
   */
  private View cardViewClickView;

  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    View view;
    // A required lookup: a layout without this id makes construction fail with the given
    // description rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    cardViewClickView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked, on top
    // of the fragment's own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  public void unbind() {
    GuideFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.cardView = null;
    target.linearLayout = null;
    target.view1 = null;
    target.view2 = null;

    cardViewClickView.setOnClickListener(null);
    cardViewClickView = null;
  }
}
