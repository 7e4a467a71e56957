/*
 * Binds OurDoctorList's doctorsList field to the doctorsList view in the inflated layout and
 * clears it in unbind. unbind throws IllegalStateException if called a second time.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class OurDoctorList_ViewBinding implements Unbinder {
  private OurDoctorList target;

  public OurDoctorList_ViewBinding(OurDoctorList target, View source) {
    this.target = target;

    target.doctorsList = Utils.findRequiredViewAsType(source, R.id.doctorsList, "field 'doctorsList'", ListView.class);
  }

    public void unbind() {
    OurDoctorList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctorsList = null;
  }
}
