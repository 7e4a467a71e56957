/*
 * Binds VerifyOtpFragment's annotated view fields from the inflated layout by id, and clears them
 * again on unbind. Each lookup requires the view to exist with the expected type. The field name
 * in each call is used to describe a failed lookup.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class VerifyOtpFragment_ViewBinding implements Unbinder {
  private VerifyOtpFragment target;

  /**
   * Keeps the target so unbind can find the fields later; every view is looked up in the given
   * source tree.
   */
  public VerifyOtpFragment_ViewBinding(VerifyOtpFragment target, View source) {
    this.target = target;

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_verify_otp_next, "field 'btnNext'", Button.class);
    target.btnChangeEmail = Utils.findRequiredViewAsType(source, R.id.btn_verify_otp_change_email, "field 'btnChangeEmail'", Button.class);
    target.btnResendCode = Utils.findRequiredViewAsType(source, R.id.btn_verify_otp_resend, "field 'btnResendCode'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_otp_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_verify_otp_desc, "field 'tvDesc'", TextView.class);
    target.etD1 = Utils.findRequiredViewAsType(source, R.id.et_verify_otp_d1, "field 'etD1'", EditText.class);
    target.etD2 = Utils.findRequiredViewAsType(source, R.id.et_verify_otp_d2, "field 'etD2'", EditText.class);
    target.etD3 = Utils.findRequiredViewAsType(source, R.id.et_verify_otp_d3, "field 'etD3'", EditText.class);
    target.etD4 = Utils.findRequiredViewAsType(source, R.id.et_verify_otp_d4, "field 'etD4'", EditText.class);
  }

  @Override
  public void unbind() {
    VerifyOtpFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once they are no longer
    // needed.
    target.btnNext = null;
    target.btnChangeEmail = null;
    target.btnResendCode = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.etD1 = null;
    target.etD2 = null;
    target.etD3 = null;
    target.etD4 = null;
  }
}
