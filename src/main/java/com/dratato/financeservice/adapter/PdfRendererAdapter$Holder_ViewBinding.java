/*
 * Fills PdfRendererAdapter.Holder's single imageView field from the row view and clears it on
 * unbind. The lookup throws if R.id.imageView is missing or is not an ImageView. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.dratato.financeservice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class PdfRendererAdapter$Holder_ViewBinding implements Unbinder {
  private PdfRendererAdapter.Holder target;

  @UiThread
  public PdfRendererAdapter$Holder_ViewBinding(PdfRendererAdapter.Holder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfRendererAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
