/*
 * Assigns the two text views of a DataAdapter row holder from the inflated row, and nulls them on
 * unbind. A second unbind throws because the first one clears the target reference.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class DataAdapter$Holder_ViewBinding implements Unbinder {
  private DataAdapter.Holder target;

  public DataAdapter$Holder_ViewBinding(DataAdapter.Holder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the layout or the view is not a
    // TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DataAdapter.Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
  }
}
