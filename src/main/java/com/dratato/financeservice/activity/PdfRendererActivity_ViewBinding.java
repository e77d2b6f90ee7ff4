/*
 * Connects PdfRendererActivity's five view fields to the views in a root view by id, and sends
 * back-button clicks to onViewClicked. unbind clears the fields and the listener, and it may run
 * only once per binding.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.dratato.financeservice.R;

public class PdfRendererActivity_ViewBinding implements Unbinder {
  private PdfRendererActivity activity;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View backButtonView;

  @UiThread
  public PdfRendererActivity_ViewBinding(PdfRendererActivity activity) {
    // Uses the window's decor view as the root for every lookup below.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PdfRendererActivity_ViewBinding(PdfRendererActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if the view is missing or has a different type, and the quoted text names
    // the field in that error.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", LinearLayout.class);
    activity.weContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'weContainer'", WebView.class);
    activity.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backButtonView = view;
    // The debouncing listener drops rapid follow-up taps on the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, because the activity's handler takes no argument.
        activity.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfRendererActivity activity = this.activity;
    // A second unbind throws instead of clearing the fields again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Clearing the fields stops the activity from holding views after unbind.
    activity.recyclerView = null;
    activity.tvTitle = null;
    activity.headTitle = null;
    activity.weContainer = null;
    activity.pdfView = null;

    // Removing the listener stops the back button from holding a reference to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
