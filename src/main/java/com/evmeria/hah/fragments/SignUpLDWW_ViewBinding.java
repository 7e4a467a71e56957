/*
 * Connects each SignUpLDWW view field to the view with the matching id inside the given root, and
 * clears those fields again in unbind. findRequiredViewAsType throws if a view is missing or has
 * another type, so a layout lacking any of these ids fails at bind time. unbind drops its
 * reference to the target and throws if called a second time.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public class SignUpLDWW_ViewBinding implements Unbinder {
  private SignUpLDWW target;

  public SignUpLDWW_ViewBinding(SignUpLDWW target, View source) {
    this.target = target;

    // The field name string is used only in the error message raised when lookup or casting fails.
    target.tvSignupTitle = Utils.findRequiredViewAsType(source, R.id.tv_signup_title, "field 'tvSignupTitle'", TextView.class);
    target.getTvSignupDesc = Utils.findRequiredViewAsType(source, R.id.tv_signup_desc, "field 'getTvSignupDesc'", TextView.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.tilPwd = Utils.findRequiredViewAsType(source, R.id.til_pwd, "field 'tilPwd'", TextInputLayout.class);
    target.tilConfirmPwd = Utils.findRequiredViewAsType(source, R.id.til_retype_password, "field 'tilConfirmPwd'", TextInputLayout.class);
    target.tilPolicyNum = Utils.findRequiredViewAsType(source, R.id.til_policy_num, "field 'tilPolicyNum'", TextInputLayout.class);
    target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btn_signup_next, "field 'btnSignUp'", Button.class);
    target.llPasswordPolicy = Utils.findRequiredViewAsType(source, R.id.ll_password_policy, "field 'llPasswordPolicy'", LinearLayout.class);
    target.tvPwdPolicy = Utils.findRequiredViewAsType(source, R.id.tv_link_email_pwd_policy, "field 'tvPwdPolicy'", TextView.class);
    target.tvPwdMinLength = Utils.findRequiredViewAsType(source, R.id.tv_link_email_pwd_min_length, "field 'tvPwdMinLength'", TextView.class);
    target.tvPwdOneLowercase = Utils.findRequiredViewAsType(source, R.id.tv_link_email_1_lower, "field 'tvPwdOneLowercase'", TextView.class);
    target.tvPwdOneUppercase = Utils.findRequiredViewAsType(source, R.id.tv_link_email_1_upper, "field 'tvPwdOneUppercase'", TextView.class);
    target.tvPwdOneNumber = Utils.findRequiredViewAsType(source, R.id.tv_link_email_1_number, "field 'tvPwdOneNumber'", TextView.class);
    target.tvPwdOneSpecialChar = Utils.findRequiredViewAsType(source, R.id.tv_link_email_1_special_char, "field 'tvPwdOneSpecialChar'", TextView.class);
  }

  @Override
  public void unbind() {
    SignUpLDWW target = this.target;
    // Clearing target first turns any second unbind into an IllegalStateException instead of a
    // silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be garbage collected while the fragment object lives on.
    target.tvSignupTitle = null;
    target.getTvSignupDesc = null;
    target.tilEmail = null;
    target.tilPwd = null;
    target.tilConfirmPwd = null;
    target.tilPolicyNum = null;
    target.btnSignUp = null;
    target.llPasswordPolicy = null;
    target.tvPwdPolicy = null;
    target.tvPwdMinLength = null;
    target.tvPwdOneLowercase = null;
    target.tvPwdOneUppercase = null;
    target.tvPwdOneNumber = null;
    target.tvPwdOneSpecialChar = null;
  }
}
