/*
 * Finds the consent_webview view as a TextView for PatientCharterFragment's consentWebView field
 * and clears it in unbind. Because the target is held until then, a second unbind throws
 * IllegalStateException.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class PatientCharterFragment_ViewBinding implements Unbinder {
  private PatientCharterFragment target;

  public PatientCharterFragment_ViewBinding(PatientCharterFragment target, View source) {
    this.target = target;

    target.consentWebView = Utils.findRequiredViewAsType(source, R.id.consent_webview, "field 'consentWebView'", TextView.class);
  }

    public void unbind() {
    PatientCharterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consentWebView = null;
  }
}
