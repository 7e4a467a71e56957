/*
 * Binds the allergy TextView of an AllergyAdapter row holder and clears it on unbind, using target
 * as the live-binding marker.
 */
package com.evmeria.hah.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class AllergyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllergyAdapter.ViewHolder target;

  public AllergyAdapter$ViewHolder_ViewBinding(AllergyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the row layout has no such id or the view is not a TextView.
    target.allergy = Utils.findRequiredViewAsType(source, R.id.allergy, "field 'allergy'", TextView.class);
  }

  @Override
  public void unbind() {
    AllergyAdapter.ViewHolder target = this.target;
    // A second unbind hits the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allergy = null;
  }
}
