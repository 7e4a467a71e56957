/*
 * Links the nine view fields of VerifyEmailFragment to the views in an inflated layout and clears
 * them again. ButterKnife.bind in onCreateView creates it; its constructor looks up each id under
 * the given root view, casts the result and assigns it to the fragment's field, and unbind sets
 * the same fields back to null.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class VerifyEmailFragment_ViewBinding implements Unbinder {
  private VerifyEmailFragment target;

  public VerifyEmailFragment_ViewBinding(VerifyEmailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing from the layout or the view has another type.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_signup_next, "field 'btnNext'", Button.class);
    target.btnChangeEmail = Utils.findRequiredViewAsType(source, R.id.btn_signup_change_email, "field 'btnChangeEmail'", Button.class);
    target.btnResendCode = Utils.findRequiredViewAsType(source, R.id.btn_signup_verify_resend, "field 'btnResendCode'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_signup_verify_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_signup_verify_desc, "field 'tvDesc'", TextView.class);
    target.etD1 = Utils.findRequiredViewAsType(source, R.id.et_signup_verify_d1, "field 'etD1'", EditText.class);
    target.etD2 = Utils.findRequiredViewAsType(source, R.id.et_signup_verify_d2, "field 'etD2'", EditText.class);
    target.etD3 = Utils.findRequiredViewAsType(source, R.id.et_signup_verify_d3, "field 'etD3'", EditText.class);
    target.etD4 = Utils.findRequiredViewAsType(source, R.id.et_signup_verify_d4, "field 'etD4'", EditText.class);
  }

  @Override
  public void unbind() {
    VerifyEmailFragment target = this.target;
    // Unbind can succeed only once, because it clears target before nulling the fields, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
