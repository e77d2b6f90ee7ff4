/*
 * Binds the five annotated view fields of PeopleHomeActivity by id and clears them again in
 * unbind. It does this through ButterKnife's Unbinder contract.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class PeopleHomeActivity_ViewBinding implements Unbinder {
  private PeopleHomeActivity target;

  public PeopleHomeActivity_ViewBinding(PeopleHomeActivity target) {
    // This constructor searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PeopleHomeActivity_ViewBinding(PeopleHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. Its
    // message names the field.
    target.rbCity = Utils.findRequiredViewAsType(source, R.id.rb_city, "field 'rbCity'", RadioButton.class);
    target.rbBank = Utils.findRequiredViewAsType(source, R.id.rb_bank, "field 'rbBank'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PeopleHomeActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbCity = null;
    target.rbBank = null;
    target.radioGroup = null;
    target.tvCity = null;
    target.tvTitle = null;
  }
}
