/*
 * Assigns the text view and card of a FiltrateMoneyAdapter row holder from the inflated row, and
 * nulls both fields on unbind. A repeated unbind throws because the first call clears the target.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class FiltrateMoneyAdapter$Holder_ViewBinding implements Unbinder {
  private FiltrateMoneyAdapter.Holder target;

  public FiltrateMoneyAdapter$Holder_ViewBinding(FiltrateMoneyAdapter.Holder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // The card is looked up as the androidx CardView type. A view of any other type fails here
    // with the field name in the error.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    FiltrateMoneyAdapter.Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textView = null;
    target.cardView = null;
  }
}
