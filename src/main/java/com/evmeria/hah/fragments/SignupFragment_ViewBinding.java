/*
 * Connects the SignupFragment view fields to the views with matching ids under the given root, and
 * nulls them in unbind. findRequiredViewAsType fails at once when an id is missing or has the
 * wrong type, and a second unbind throws.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public class SignupFragment_ViewBinding implements Unbinder {
  private SignupFragment target;

  public SignupFragment_ViewBinding(SignupFragment target, View source) {
    this.target = target;

    target.cbConfirm = Utils.findRequiredViewAsType(source, R.id.cb_signup_confirm, "field 'cbConfirm'", CheckBox.class);
    target.cbConfirmTxt = Utils.findRequiredViewAsType(source, R.id.cb_signup_confirm_txt, "field 'cbConfirmTxt'", TextView.class);
    target.tv_register_promocode = Utils.findRequiredViewAsType(source, R.id.tv_register_promo_code, "field 'tv_register_promocode'", TextView.class);
    // This id is also bound by SignUpLDWW, so both layouts must define a view with it.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_signup_next, "field 'btnNext'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_signup_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_signup_desc, "field 'tvDesc'", TextView.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.til_signup_name, "field 'tilName'", TextInputLayout.class);
    target.tilEidOrInsurance = Utils.findRequiredViewAsType(source, R.id.til_signup_eid_or_insurance, "field 'tilEidOrInsurance'", TextInputLayout.class);
    target.tilYearOfBirth = Utils.findRequiredViewAsType(source, R.id.til_signup_yob, "field 'tilYearOfBirth'", TextInputLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignupFragment target = this.target;
    // The target reference is cleared before the fields are nulled, so the check above catches a
    // repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbConfirm = null;
    target.cbConfirmTxt = null;
    target.tv_register_promocode = null;
    target.btnNext = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tilName = null;
    target.tilEidOrInsurance = null;
    target.tilYearOfBirth = null;
    target.ll1 = null;
  }
}
