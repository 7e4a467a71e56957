/*
 * Connects the fragment's five @BindView fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.evmeria.hah.promo_code;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class WhoIsPatientFragment_Promo_ViewBinding implements Unbinder {
  private WhoIsPatientFragment_Promo target;

  public WhoIsPatientFragment_Promo_ViewBinding(WhoIsPatientFragment_Promo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type.
    target.whoIsPatient = Utils.findRequiredViewAsType(source, R.id.whoispatient, "field 'whoIsPatient'", TextView.class);
    target.patientGroup = Utils.findRequiredViewAsType(source, R.id.patientGroup, "field 'patientGroup'", RadioGroup.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip_to_waiting_room, "field 'skip'", Button.class);
    target.emergency = Utils.findRequiredViewAsType(source, R.id.emergency, "field 'emergency'", TextView.class);
  }

  @Override
  public void unbind() {
    WhoIsPatientFragment_Promo target = this.target;
    // target is cleared below, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whoIsPatient = null;
    target.patientGroup = null;
    target.next = null;
    target.skip = null;
    target.emergency = null;
  }
}
