/*
 * Binds the single allergy text view of an AddAllergyAdapterStep4 row holder and nulls it on
 * unbind, which may run only once.
 */
package com.evmeria.hah.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class AddAllergyAdapterStep4$ViewHolder_ViewBinding implements Unbinder {
  private AddAllergyAdapterStep4.ViewHolder target;

  public AddAllergyAdapterStep4$ViewHolder_ViewBinding(AddAllergyAdapterStep4.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated row has no view with this id or that view is not a TextView.
    target.allergy = Utils.findRequiredViewAsType(source, R.id.allergy, "field 'allergy'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAllergyAdapterStep4.ViewHolder target = this.target;
    // Target is null after the first unbind, so repeated calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allergy = null;
  }
}
