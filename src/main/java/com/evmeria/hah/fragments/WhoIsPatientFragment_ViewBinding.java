/*
 * Looks up the five views of the patient-selection screen by id and stores them in the fragment's
 * fields; unbind sets them back to null. Some ids differ from the field names:
 * skip_to_waiting_room fills skip and whoispatient fills whoIsPatient. A missing id or wrong type
 * fails at bind time.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class WhoIsPatientFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private WhoIsPatientFragment target;

  public WhoIsPatientFragment_ViewBinding(WhoIsPatientFragment target, View source) {
    this.target = target;

    target.whoIsPatient = Utils.findRequiredViewAsType(source, R.id.whoispatient, "field 'whoIsPatient'", TextView.class);
    target.patientGroup = Utils.findRequiredViewAsType(source, R.id.patientGroup, "field 'patientGroup'", RadioGroup.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip_to_waiting_room, "field 'skip'", Button.class);
    target.emergency = Utils.findRequiredViewAsType(source, R.id.emergency, "field 'emergency'", TextView.class);
  }

  @Override
  public void unbind() {
    WhoIsPatientFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whoIsPatient = null;
    target.patientGroup = null;
    target.next = null;
    target.skip = null;
    target.emergency = null;
  }
}
