/*
 * Connects PdfRendererNewActivity's @BindView fields and its @OnClick handler to views found by id
 * under a source view. The constructor assigns the title text, header layout and PDF view, and
 * makes the back button call onViewClicked through a debouncing click listener. unbind nulls those
 * fields, removes the click listener, and throws if it is called a second time.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.dratato.financeservice.R;

public class PdfRendererNewActivity_ViewBinding implements Unbinder {
  private PdfRendererNewActivity target;

  private View viewIvBack;

  public PdfRendererNewActivity_ViewBinding(PdfRendererNewActivity target) {
    // Without an explicit source, the views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PdfRendererNewActivity_ViewBinding(final PdfRendererNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", LinearLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PdfRendererNewActivity target = this.target;
    // target is cleared on the first unbind, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.headTitle = null;
    target.pdfView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
