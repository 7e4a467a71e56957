/*
 * Looks up the five views that OurDoctorDetail declares with @BindView and assigns each by type,
 * then nulls them all in unbind. Because the target is held between the calls, unbind works once;
 * a repeat call throws IllegalStateException.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;

public class OurDoctorDetail_ViewBinding implements Unbinder {
  private OurDoctorDetail target;

  public OurDoctorDetail_ViewBinding(OurDoctorDetail target, View source) {
    this.target = target;

    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.drDetailWebview = Utils.findRequiredViewAsType(source, R.id.drDetailWebview, "field 'drDetailWebview'", WebView.class);
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.textView_doctorName, "field 'doctorName'", TextView.class);
    target.doctorField = Utils.findRequiredViewAsType(source, R.id.textView_doctorField, "field 'doctorField'", TextView.class);
    // The avatar view in the layout must be a RoundImageView, or the typed lookup fails.
    target.drProfileImage = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'drProfileImage'", RoundImageView.class);
  }

    public void unbind() {
    OurDoctorDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.drDetailWebview = null;
    target.doctorName = null;
    target.doctorField = null;
    target.drProfileImage = null;
  }
}
