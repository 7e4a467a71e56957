/*
 * Binds the six views of a doctor row to a ViewHolder's fields by resource ID, and clears those
 * fields again on unbind. The constructor uses ButterKnife's required-view lookup, which throws
 * when a view is missing or has the wrong type; the quoted field description is used in that
 * error.
 */
package com.evmeria.hah.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;

public class OurDoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OurDoctorAdapter.ViewHolder target;

  public OurDoctorAdapter$ViewHolder_ViewBinding(OurDoctorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.doctorName = Utils.findRequiredViewAsType(source, R.id.textView_doctorName, "field 'doctorName'", TextView.class);
    target.doctorField = Utils.findRequiredViewAsType(source, R.id.textView_doctorField, "field 'doctorField'", TextView.class);
    target.speakTitle = Utils.findRequiredViewAsType(source, R.id.textView_speakTitle, "field 'speakTitle'", TextView.class);
    target.doctorLanguage = Utils.findRequiredViewAsType(source, R.id.textView_doctorLanguage, "field 'doctorLanguage'", TextView.class);
    target.shortBio = Utils.findRequiredViewAsType(source, R.id.textView_shortBio, "field 'shortBio'", TextView.class);
    target.drProfileImage = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'drProfileImage'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and then nulled first, so a second unbind call sees null and throws
    // instead of clearing twice.
    OurDoctorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctorName = null;
    target.doctorField = null;
    target.speakTitle = null;
    target.doctorLanguage = null;
    target.shortBio = null;
    target.drProfileImage = null;
  }
}
