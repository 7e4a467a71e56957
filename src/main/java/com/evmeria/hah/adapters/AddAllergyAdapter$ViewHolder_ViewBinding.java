/*
 * Binds the two views of an AddAllergyAdapter row holder to its fields and clears them on unbind,
 * following ButterKnife's Unbinder contract. The target reference doubles as a state flag: the
 * constructor sets it and the first unbind nulls it.
 */
package com.evmeria.hah.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class AddAllergyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddAllergyAdapter.ViewHolder target;

  public AddAllergyAdapter$ViewHolder_ViewBinding(AddAllergyAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view is not of the
    // given class, so a layout change that drops either id fails here.
    target.allergy = Utils.findRequiredViewAsType(source, R.id.allergy_text, "field 'allergy'", TextView.class);
    target.removeAllergybutton = Utils.findRequiredViewAsType(source, R.id.remove_allergy_button, "field 'removeAllergybutton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AddAllergyAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allergy = null;
    target.removeAllergybutton = null;
  }
}
